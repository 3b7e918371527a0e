/*
 * Edits one vehicle record for a customer, keyed by the customer's name, and stores it as a
 * CarBeans through CarBeansSqlUtil. A non-empty "name" extra puts the screen in edit mode:
 * onCreate loads that record into the fields and shows the customer's photo from
 * PictureBeanSqlUtil, while no extra gives a blank form that creates a new record. The title bar's
 * menu button runs save, which checks the name and ends the activity. Camera and album captures
 * share mImgPath and name the image file after customerNewName, returning through onActivityResult
 * with request codes 1008 and 1001; tapping the image opens CustomerPictureActivity instead.
 */
package com.syvolin.pocketnotes.Insure;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.CarBeans;
import com.syvolin.pocketnotes.GoldBean.sql.CarBeansSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBean;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CarActivity extends BaseActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    EditText mIdName;
    EditText mIdNum;
    EditText mIdType;
    EditText mIdAddress;
    EditText mIdUsing;
    EditText mIdTypeNum;
    EditText mIdIdentifier;
    EditText mIdEngine;
    EditText mIdRegiste;
    EditText mIdGet;
    EditText mIdInsure;
    ImageView mIdImg;
    EditText mIdPhone;
    EditText mIdInsureDetail;
    EditText mIdDetail;
    /**
     * Absolute path of an image taken or picked during this session, null until then; when
     * editing, save falls back to the stored path while this is null.
     */
    private String mImgPath;
    /**
     * Name from the intent; a non-empty value means edit mode, and the edited record keeps this
     * name.
     */
    private String customerPassName;
    /**
     * Record loaded in edit mode; null makes save create a new record.
     */
    private CarBeans carBeansOld;
    private String pictureTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        initView();

        Window window = CarActivity.this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Hides the navigation bar, and the immersive flag keeps it hidden until the user swipes
        // in from the screen edge.
        int option=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        attributes.systemUiVisibility=option;
        window.setAttributes(attributes);

        // The title bar's menu slot becomes the save button.
        mIdTitleBar.setMenu("保存");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                CarActivity.this.finish();
            }

            @Override
            public void onMenuClick(View v) {
                save();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        customerPassName = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(customerPassName)) {
            //数据回显
            CarBeans carBeans = CarBeansSqlUtil.getInstance().searchOne(customerPassName);
            carBeansOld = carBeans;
            mIdName.setText(carBeans.getName());
            mIdNum.setText(carBeansOld.getNum());
            mIdType.setText(carBeansOld.getType());
            mIdAddress.setText(carBeansOld.getAddress());
            mIdUsing.setText(carBeansOld.getUsing());
            mIdTypeNum.setText(carBeansOld.getTypeNum());
            mIdIdentifier.setText(carBeansOld.getIdentifier());
            mIdEngine.setText(carBeansOld.getEngine());
            mIdRegiste.setText(carBeansOld.getRegiste());
            mIdGet.setText(carBeansOld.getGetDate());
            mIdInsure.setText(carBeansOld.getInsure());
            mIdPhone.setText(carBeansOld.getPhone());
            mIdInsureDetail.setText(carBeansOld.getInsureDetail());
            mIdDetail.setText(carBeansOld.getDetail());
            //照片
            PictureBean oneBean = PictureBeanSqlUtil.getInstance().searchOne(customerPassName);
            if (oneBean != null) {
                Glide.with(this).load(oneBean.imgPath).into(mIdImg);
            }
        }
    }

    /**
     * Set only by save; the camera and album flows also use it as the image file name.
     */
    private String customerNewName;

    /**
     * Reads every field and stores a CarBeans. A name is required, and an existing record under
     * the entered name stops the save unless it is the record being edited.
     */
    private void save() {
        customerNewName = mIdName.getText().toString();
        String num = mIdNum.getText().toString();
        String type = mIdType.getText().toString();
        String address = mIdAddress.getText().toString();
        String using = mIdUsing.getText().toString();
        String typeNum = mIdTypeNum.getText().toString();
        String identifier = mIdIdentifier.getText().toString();
        String engine = mIdEngine.getText().toString();
        String registe = mIdRegiste.getText().toString();
        String getDate = mIdGet.getText().toString();
        String insure = mIdInsure.getText().toString();
        String phone = mIdPhone.getText().toString();
        String insureDetail = mIdInsureDetail.getText().toString();
        String detail = mIdDetail.getText().toString();

        if (TextUtils.isEmpty(customerNewName)) {
            Toast.makeText(this, "请输入客户姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // A record found under the entered name is allowed only when that name is the one passed
        // in. Example: editing "A" and saving as "A" passes, but a new form named "A" is refused
        // when "A" exists.
        CarBeans carBeansNew = CarBeansSqlUtil.getInstance().searchOne(customerNewName);
        if (carBeansNew != null && !customerNewName.equals(customerPassName)) {
            Toast.makeText(this, "该用户已保存过，请修改客户姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (carBeansOld == null) {
            // New record: a null id, and the image path from this session, which may still be
            // null.
            CarBeans carBeans = new CarBeans(null, customerNewName, num, type, address, using, typeNum, identifier, engine, registe, getDate, insure, mImgPath, phone, insureDetail, detail);
            CarBeansSqlUtil.getInstance().add(carBeans);
            finish();
        } else {
            // Editing keeps the old id and the name passed in the intent, not the edited name
            // field, and the stored image path unless a photo was taken or picked this session.
            CarBeans carBeans = new CarBeans(carBeansOld.getId(), customerPassName, num, type, address, using, typeNum, identifier, engine, registe, getDate, insure, mImgPath != null ? mImgPath : carBeansOld.getImgPath(), phone, insureDetail, detail);
            CarBeansSqlUtil.getInstance().add(carBeans);
            finish();
        }
    }


    /**
     * Four-button chooser; setCancelable(false) means back presses and outside taps do not close
     * it, only its buttons do.
     */
    private void showDialog() {
        //先得到构造器
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_car_picture, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(false);
        View id_camera = view.findViewById(R.id.id_camera);
        View id_album = view.findViewById(R.id.id_album);
        View id_del = view.findViewById(R.id.id_del);
        View id_back = view.findViewById(R.id.id_back);
        id_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });
        id_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                dialog.dismiss();
            }
        });
        id_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the displayed image; mImgPath and any stored path keep their values.
                mIdImg.setImageResource(R.drawable.picture);
                dialog.dismiss();
            }
        });
        id_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Requests storage and camera permissions through Acp and, once they are granted, starts the
     * system camera writing straight to a file; a denial does nothing.
     */
    private void openCamera() {
        //时间戳
        pictureTime = TimeUtils.getTimeThree();
        //1.申请SD卡和相机权限
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).build(), new AcpListener() {
            @Override
            public void onGranted() {
                try {
                    // Images go in a fixed folder under external storage, which is created on
                    // first use.
                    File direction = new File(Environment.getExternalStorageDirectory() + "/" + "金牌业务助手");
                    if (!direction.exists()) {
                        boolean mkdirs = direction.mkdirs();
                    }
                    //姓名
                    File outPutImage = new File(Environment.getExternalStorageDirectory() + "/" + "金牌业务助手", customerNewName + ".png");
                    // The file name is customerNewName plus .png, so later captures for the same
                    // name write to the same file; an existing file is reused as is.
                    if (!outPutImage.exists()) {
                        File parentFile = new File(outPutImage.getParent());
                        boolean mkdirs = parentFile.mkdirs();
                        boolean newFile = outPutImage.createNewFile();
                    }
                    // Set before the camera starts, because onActivityResult reads the picture
                    // back from this path.
                    mImgPath = outPutImage.getAbsolutePath();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera write the full image to this file instead of
                    // returning a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(mImgPath)));
                    startActivityForResult(intent, 1008);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    private void openAlbum() {
        //时间戳
        pictureTime = TimeUtils.getTimeThree();
        // The permission request is not awaited on API 23 and above; the picker starts right away
        // either way.
        if (Build.VERSION.SDK_INT >= 23) {
            int readStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream, which
        // onActivityResult needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1001);
    }

    private Bitmap bitmap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out keeps the previous image and mImgPath.
        if (resultCode == RESULT_CANCELED) {return;}

        // Camera request from openCamera; the picture is already in the file at mImgPath.
        if (requestCode == 1008) {
            //系统相机返回
            bitmap = BitmapFactory.decodeFile(mImgPath);
            mIdImg.setImageBitmap(bitmap);
        } else if (requestCode == 1001) {
            //相册返回
            Uri uri = data.getData();
            // The picked image is copied into the app folder under customerNewName and re-encoded
            // as JPEG at quality 100, and mImgPath moves to the copy only after the write
            // finishes.
            try {
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                File direction = new File(Environment.getExternalStorageDirectory() + "/" + "金牌业务助手");
                if (!direction.exists()) {
                    direction.mkdir();
                }
                //姓名
                File outPutImage = new File(Environment.getExternalStorageDirectory() + "/" + "金牌业务助手", customerNewName + ".png");
                FileOutputStream fileOutputStream = new FileOutputStream(outPutImage);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                mImgPath = outPutImage.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when the copy failed. If decoding gave null, compress threw, mImgPath kept
            // its old value, and the view is cleared here.
            mIdImg.setImageBitmap(bitmap);
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdName = (EditText) findViewById(R.id.id_name);
        mIdNum = (EditText) findViewById(R.id.id_num);
        mIdType = (EditText) findViewById(R.id.id_type);
        mIdAddress = (EditText) findViewById(R.id.id_address);
        mIdUsing = (EditText) findViewById(R.id.id_using);
        mIdTypeNum = (EditText) findViewById(R.id.id_type_num);
        mIdIdentifier = (EditText) findViewById(R.id.id_identifier);
        mIdEngine = (EditText) findViewById(R.id.id_engine);
        mIdRegiste = (EditText) findViewById(R.id.id_registe);
        mIdGet = (EditText) findViewById(R.id.id_get);
        mIdInsure = (EditText) findViewById(R.id.id_insure);
        mIdPhone = (EditText) findViewById(R.id.id_phone);
        mIdInsureDetail = (EditText) findViewById(R.id.id_insure_detail);
        mIdDetail = (EditText) findViewById(R.id.id_detail);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdImg.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A tap on the image needs a non-empty name, which is passed on to
        // CustomerPictureActivity.
        String name = mIdName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入客户姓名", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(CarActivity.this, CustomerPictureActivity.class);
            intent.putExtra("name", name);
            startActivity(intent);
        }
    }
}
