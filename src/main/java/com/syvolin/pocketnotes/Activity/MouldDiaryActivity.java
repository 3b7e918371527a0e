/*
 * Edits one diary entry made of a date and four slots, each holding time, address, people and
 * free-text fields plus one picture. onCreate either stamps the current time for a new entry or,
 * given a "date" extra, loads the stored entry. The save button writes all seventeen strings
 * through DiaryBeanSqlUtil and closes the screen. Pictures are not part of the saved bean: each
 * slot's picture is a file in a folder under external storage, named from the date text plus a
 * two-digit slot number. A picture click sets saveImgName and opens a dialog whose preview is kept
 * in img; camera and gallery results come back to onActivityResult, which reads or writes that
 * file, so saveImgName and mImgPath must be set before those intents start and are kept across
 * recreation.
 */
package com.syvolin.pocketnotes.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.syvolin.pocketnotes.Bean.DiaryBean;
import com.syvolin.pocketnotes.Bean.DiaryBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Screen state is split between the bound views, which hold the entry text, and the picture
 * fields, which track the one slot whose dialog was opened last.
 */
public class MouldDiaryActivity extends AppCompatActivity {
    /**
     * Save button. The groups of bindings after it repeat once per slot 1 to 4, and each slot's
     * number reappears as the suffix 01 to 04 of its picture file name.
     */
    @Bind(R.id.id_mould_save)
    LinearLayout mIdMouldSave;
    @Bind(R.id.id_mould_diary_date)
    TextView mIdMouldDiaryDate;
    @Bind(R.id.id_mould_diary_time1)
    EditText mIdMouldDiaryTime1;
    @Bind(R.id.id_mould_diary_address1)
    EditText mIdMouldDiaryAddress1;
    @Bind(R.id.id_mould_diary_people1)
    EditText mIdMouldDiaryPeople1;
    @Bind(R.id.id_mould_diary_edit1)
    EditText mIdMouldDiaryEdit1;
    @Bind(R.id.id_picture1)
    ImageView mIdPicture1;
    /**
     * Tapping this area moves focus to the slot's free-text field and shows the keyboard; see
     * onViewClicked.
     */
    @Bind(R.id.id_mould_diary_getfocus1)
    RelativeLayout mIdMouldDiaryGetfocus1;
    @Bind(R.id.id_mould_diary_time2)
    EditText mIdMouldDiaryTime2;
    @Bind(R.id.id_mould_diary_address2)
    EditText mIdMouldDiaryAddress2;
    @Bind(R.id.id_mould_diary_people2)
    EditText mIdMouldDiaryPeople2;
    @Bind(R.id.id_mould_diary_edit2)
    EditText mIdMouldDiaryEdit2;
    @Bind(R.id.id_picture2)
    ImageView mIdPicture2;
    @Bind(R.id.id_mould_diary_getfocus2)
    RelativeLayout mIdMouldDiaryGetfocus2;
    @Bind(R.id.id_mould_diary_time3)
    EditText mIdMouldDiaryTime3;
    @Bind(R.id.id_mould_diary_address3)
    EditText mIdMouldDiaryAddress3;
    @Bind(R.id.id_mould_diary_people3)
    EditText mIdMouldDiaryPeople3;
    @Bind(R.id.id_mould_diary_edit3)
    EditText mIdMouldDiaryEdit3;
    @Bind(R.id.id_picture3)
    ImageView mIdPicture3;
    @Bind(R.id.id_mould_diary_getfocus3)
    RelativeLayout mIdMouldDiaryGetfocus3;
    @Bind(R.id.id_mould_diary_time4)
    EditText mIdMouldDiaryTime4;
    @Bind(R.id.id_mould_diary_address4)
    EditText mIdMouldDiaryAddress4;
    @Bind(R.id.id_mould_diary_people4)
    EditText mIdMouldDiaryPeople4;
    @Bind(R.id.id_mould_diary_edit4)
    EditText mIdMouldDiaryEdit4;
    @Bind(R.id.id_picture4)
    ImageView mIdPicture4;
    @Bind(R.id.id_mould_diary_getfocus4)
    RelativeLayout mIdMouldDiaryGetfocus4;
    /**
     * Preview ImageView of the most recent picture dialog. It is null until showDialog runs and is
     * not restored after recreation, so onResume and onActivityResult check it for null.
     */
    private ImageView img;
    /**
     * Last decoded picture, from the slot file, the camera or the gallery; it is replaced on each
     * load.
     */
    private Bitmap bitmap;
    /**
     * File name, without .png, of the slot being edited: the date text at click time plus 01 to
     * 04. Editing the date after a click does not change it, but the next click uses the new date.
     */
    private String saveImgName;
    /**
     * The "date" extra; empty or absent means a new entry.
     */
    private String dateOld;
    /**
     * Stored entry being edited, or null for a new one. Save uses it to choose between a null id
     * and the existing id.
     */
    private DiaryBean OlddiaryBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mould_diary);
        ButterKnife.bind(this);
        // After a recreation (the camera or album was in front) the slot and camera path come
        // back, so their result still reaches the chosen slot's file.
        if (savedInstanceState != null) {
            saveImgName = savedInstanceState.getString("saveImgName");
            mImgPath = savedInstanceState.getString("mImgPath");
        }
        Intent intent = getIntent();
        dateOld = intent.getStringExtra("date");
        // With no extra, the date field gets TimeUtils.getTime(); that text is also what save
        // requires and what picture file names start with.
        if (TextUtils.isEmpty(dateOld)) {
            mIdMouldDiaryDate.setText(TimeUtils.getTime());
        } else {
            OldSetData();
        }
    }

    /**
     * 旧数据加载
     */
    private void OldSetData() {
        // Looked up by the date string passed in, and the result is used without a null check, so
        // the date must match a stored entry.
        OlddiaryBean = DiaryBeanSqlUtil.getInstance().searchOne(dateOld);
        mIdMouldDiaryDate.setText(OlddiaryBean.getDate());
        mIdMouldDiaryTime1.setText(OlddiaryBean.getTime1());
        mIdMouldDiaryAddress1.setText(OlddiaryBean.getAddress1());
        mIdMouldDiaryPeople1.setText(OlddiaryBean.getPeople1());
        mIdMouldDiaryEdit1.setText(OlddiaryBean.getEdit1());
        mIdMouldDiaryTime2.setText(OlddiaryBean.getTime2());
        mIdMouldDiaryAddress2.setText(OlddiaryBean.getAddress2());
        mIdMouldDiaryPeople2.setText(OlddiaryBean.getPeople2());
        mIdMouldDiaryEdit2.setText(OlddiaryBean.getEdit2());
        mIdMouldDiaryTime3.setText(OlddiaryBean.getTime3());
        mIdMouldDiaryAddress3.setText(OlddiaryBean.getAddress3());
        mIdMouldDiaryPeople3.setText(OlddiaryBean.getPeople3());
        mIdMouldDiaryEdit3.setText(OlddiaryBean.getEdit3());
        mIdMouldDiaryTime4.setText(OlddiaryBean.getTime4());
        mIdMouldDiaryAddress4.setText(OlddiaryBean.getAddress4());
        mIdMouldDiaryPeople4.setText(OlddiaryBean.getPeople4());
        mIdMouldDiaryEdit4.setText(OlddiaryBean.getEdit4());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values point a pending camera or gallery result at the right file if the activity
        // is destroyed while that app is in front.
        outState.putString("saveImgName", saveImgName);
        outState.putString("mImgPath", mImgPath);
    }

    /**
     * 返回界面时，若文件存在就重新加载
     */
    @Override
    protected void onResume() {
        super.onResume();
        // No dialog opened yet means there is no preview to refresh.
        if (img == null) {
            return;
        } else if (img.getVisibility() == View.VISIBLE) {
            // Re-reads the slot file so the preview shows what the camera wrote into it; a missing
            // file leaves the preview unchanged.
            File file = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", saveImgName + ".png");
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                img.setImageBitmap(bitmap);
            }
        }
    }

    @OnClick({
            R.id.id_mould_save, R.id.id_mould_diary_getfocus1,
            R.id.id_picture1, R.id.id_mould_diary_getfocus2,
            R.id.id_picture2, R.id.id_mould_diary_getfocus3,
            R.id.id_picture3, R.id.id_mould_diary_getfocus4,
            R.id.id_picture4
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_mould_save:
                // All seventeen fields are read as typed. Only the date is checked, and blank slot
                // fields are saved as empty strings.
                String date = mIdMouldDiaryDate.getText().toString();
                String time1 = mIdMouldDiaryTime1.getText().toString();
                String address1 = mIdMouldDiaryAddress1.getText().toString();
                String people1 = mIdMouldDiaryPeople1.getText().toString();
                String edit1 = mIdMouldDiaryEdit1.getText().toString();
                String time2 = mIdMouldDiaryTime2.getText().toString();
                String address2 = mIdMouldDiaryAddress2.getText().toString();
                String people2 = mIdMouldDiaryPeople2.getText().toString();
                String edit2 = mIdMouldDiaryEdit2.getText().toString();
                String time3 = mIdMouldDiaryTime3.getText().toString();
                String address3 = mIdMouldDiaryAddress3.getText().toString();
                String people3 = mIdMouldDiaryPeople3.getText().toString();
                String edit3 = mIdMouldDiaryEdit3.getText().toString();
                String time4 = mIdMouldDiaryTime4.getText().toString();
                String address4 = mIdMouldDiaryAddress4.getText().toString();
                String people4 = mIdMouldDiaryPeople4.getText().toString();
                String edit4 = mIdMouldDiaryEdit4.getText().toString();
                if (TextUtils.isEmpty(date)) {
                    Toast.makeText(this, "您还没填写日期", Toast.LENGTH_SHORT).show();
                } else {
                    // A new entry passes a null id and an edited entry passes OlddiaryBean's id;
                    // both go through the same add call and then finish the screen.
                    if (OlddiaryBean == null) {
                        DiaryBean diaryBean = new DiaryBean(null,
                                date, time1, address1, people1, edit1,
                                time2, address2, people2, edit2,
                                time3, address3, people3, edit3,
                                time4, address4, people4, edit4
                        );
                        DiaryBeanSqlUtil.getInstance().add(diaryBean);
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        DiaryBean diaryBean = new DiaryBean(OlddiaryBean.getId(),
                                date, time1, address1, people1, edit1,
                                time2, address2, people2, edit2,
                                time3, address3, people3, edit3,
                                time4, address4, people4, edit4);
                        DiaryBeanSqlUtil.getInstance().add(diaryBean);
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;
            case R.id.id_mould_diary_getfocus1:
                // Puts the cursor after the last character, then asks for the keyboard 200 ms
                // later on the UI thread, after requestFocus has returned. The other three focus
                // cases do the same for their own slots.
                mIdMouldDiaryEdit1.requestFocus();
                mIdMouldDiaryEdit1.setSelection(mIdMouldDiaryEdit1.getText().length());
                mIdMouldDiaryEdit1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager keyboard = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.showSoftInput(mIdMouldDiaryEdit1, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 200);
                break;
            case R.id.id_mould_diary_getfocus2:
                mIdMouldDiaryEdit2.requestFocus();
                mIdMouldDiaryEdit2.setSelection(mIdMouldDiaryEdit2.getText().length());
                mIdMouldDiaryEdit2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager keyboard = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.showSoftInput(mIdMouldDiaryEdit2, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 200);
                break;
            case R.id.id_mould_diary_getfocus3:
                mIdMouldDiaryEdit3.requestFocus();
                mIdMouldDiaryEdit3.setSelection(mIdMouldDiaryEdit3.getText().length());
                mIdMouldDiaryEdit3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager keyboard = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.showSoftInput(mIdMouldDiaryEdit3, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 200);
                break;
            case R.id.id_mould_diary_getfocus4:
                mIdMouldDiaryEdit4.requestFocus();
                mIdMouldDiaryEdit4.setSelection(mIdMouldDiaryEdit4.getText().length());
                mIdMouldDiaryEdit4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager keyboard = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyboard.showSoftInput(mIdMouldDiaryEdit4, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 200);
                break;
            case R.id.id_picture1:
                // Example: date text D gives file D01.png for slot 1. The name is set before
                // showDialog because the dialog reads it immediately.
                saveImgName = mIdMouldDiaryDate.getText().toString() + "01";
                showDialog();
                break;
            case R.id.id_picture2:
                saveImgName = mIdMouldDiaryDate.getText().toString() + "02";
                showDialog();
                break;
            case R.id.id_picture3:
                saveImgName = mIdMouldDiaryDate.getText().toString() + "03";
                showDialog();
                break;
            case R.id.id_picture4:
                saveImgName = mIdMouldDiaryDate.getText().toString() + "04";
                showDialog();
                break;
        }
    }

    /**
     * 显示图片的本地存储
     */
    private void showDialog() {
        // Each call builds a new dialog and rebinds img to its preview, so later results update
        // only the newest dialog's preview.
        View inflate = LayoutInflater.from(this).inflate(R.layout.image_view, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .setTitle("图片存根：")
                .create();
        Button camera = (Button) inflate.findViewById(R.id.id_image_view_camera);
        Button picture = (Button) inflate.findViewById(R.id.id_image_view_picture);
        Button photo = (Button) inflate.findViewById(R.id.id_image_view_photo);
        Button back = (Button) inflate.findViewById(R.id.id_image_view_back);
        img = (ImageView) inflate.findViewById(R.id.id_mould_diary_image);
        // Shows the slot's existing picture if its file exists; otherwise the layout's default
        // image stays.
        File file = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", saveImgName + ".png");
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            img.setImageBitmap(bitmap);
        }
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenCamera();
            }
        });
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChosePhoto();
            }
        });
        // This button deletes the slot file rather than picking a picture.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 弹出一个底部对话框
     */
    public static Dialog createDailog(Context context, @LayoutRes int layoutId) {
        // Builds a title-less dialog from layoutId, anchored to the bottom at full width and
        // content height, and shows it before returning. Any exception during setup is printed,
        // and the dialog is still returned, possibly unshown or only partly set up.
        Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutId);
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            window.setBackgroundDrawableResource(R.drawable.dialog_bg_trants0dp);
            WindowManager.LayoutParams wl = window.getAttributes();
            // Gravity is set on the window and the size on its attributes, which setAttributes
            // then writes back.
            window.setGravity(Gravity.BOTTOM);
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 从相册选择照片
     */
    private void ChosePhoto() {
        // GET_CONTENT with OPENABLE asks for a picker whose result can be opened as a stream,
        // which onActivityResult needs for request 1001.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");    //选择图片
        startActivityForResult(intent, 1001);
    }

    /**
     * 打开相机
     */
    private void OpenCamera() {
        // The camera starts only inside onGranted, once storage read, storage write and camera
        // permissions are all granted; nothing happens on denial.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        try {
                            File f = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手");
                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            // Creating the empty slot file first gives the camera a fixed target,
                            // and mImgPath records it so request 1008 can decode the same file
                            // even after recreation.
                            File fe = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", saveImgName + ".png");
                            if (!fe.exists()) {
                                File parentFile = new File(fe.getParent());
                                parentFile.mkdirs();
                                fe.createNewFile();
                            }
                            mImgPath = fe.getAbsolutePath();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mImgPath)));
                            // The camera writes the full image to the EXTRA_OUTPUT file, so the
                            // result intent's data is not used for 1008.
                            startActivityForResult(intent, 1008);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MouldDiaryActivity.this, "无法打开相机", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    /**
     * Absolute path handed to the camera; it is kept in onSaveInstanceState.
     */
    private String mImgPath;

    /**
     * 删除图片文件并恢复默认图片
     */
    private void del() {
        // The placeholder is set whether or not a file existed, so the preview always ends on the
        // default image.
        File file = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手",
                saveImgName + ".png");
        if (file.exists()) {
            file.delete();
            img.setImageResource(R.drawable.plan);
        } else {
            img.setImageResource(R.drawable.plan);
        }
    }

    private String mAbsolutePath;

    /**
     * Dispatches on request codes 1008 (camera) and 1001 (gallery), both started while saveImgName
     * named the current slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery returns here without touching the preview, and any empty
        // file created for the camera stays as it was.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        //选择相机图片的结果
        if (requestCode == 1008) {
            // Decodes from the path that was handed to the camera through EXTRA_OUTPUT. After a
            // recreation the dialog and its preview (img) are gone; the photo is in the slot file.
            bitmap = BitmapFactory.decodeFile(mImgPath);
            if (img != null) {
                img.setImageBitmap(bitmap);
            }
        } else if (requestCode == 1001) {
            //对应点击选择本地照片按钮的反馈
            Uri imageUri = data.getData();
            try {
                // The picked image is decoded from the content resolver's stream and then copied
                // into the slot file rather than referenced, so it stays under the slot's name
                // whatever its source was.
                InputStream in = getContentResolver().openInputStream(imageUri);
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
                //先创建图片放置的文件夹
                File dir = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                //创建图片文件名
                File file = new File(Environment.getExternalStorageDirectory() + "/金牌业务助手", saveImgName + ".png");
                // Opening the stream replaces any earlier picture for this slot.
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    // Compresses at quality 100; the finally block closes the file even if
                    // compress or flush throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
                //保存文件的绝对路径
                mAbsolutePath = file.getAbsolutePath();
                // The preview changes only once the slot file is written (img is gone after a
                // recreation).
                if (img != null) {
                    img.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // Any failure to read, decode or write ends here, and the preview is left
                // unchanged because it is set only after the write.
                e.printStackTrace();
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
