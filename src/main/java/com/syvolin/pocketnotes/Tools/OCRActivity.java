/*
 * Shows recognised text and lets the user edit, copy, share it, view the source image, or pick a
 * new image to recognise again. The text comes from the "msgText" extra or, when that is missing,
 * from name, sex and ID number of an IDCardBean sent as JSON in "idCardBean". imgPath starts as
 * the "imgPath" extra and is shared by the preview button, the big-image view and the
 * re-recognition flow, which replaces it. The preview panel stays hidden until id_check shows it.
 */
package com.syvolin.pocketnotes.Tools;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.example.hiaidevocrlibrary.HIAIOCRSDK;
import com.example.hiaidevocrlibrary.HwOCRBean;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.R;
import com.brabevel.hiaiidsdklibrary.IDCardBean;
import com.brabevel.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.brabevel.imgsdklibrary.data.ImageBean;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class OCRActivity extends BaseActivity implements View.OnClickListener {
    TitleBarView mIdTitleBar;
    EditText mIdText;
    LinearLayout mIdShowText;
    RoundedImageView mIdImg;
    RelativeLayout mIdShowImg;
    Button mIdAgain;
    Button mIdCopy;
    Button mIdCheck;
    Button mIdShare;
    /**
     * Text passed in by the caller; null switches the screen to the ID card fields.
     */
    private String resultText;
    private String imgPath;
    private IDCardBean idCardBean;
    private String bankCardText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr);
        initView();
        imgPath = getIntent().getStringExtra("imgPath");
        resultText = getIntent().getStringExtra("msgText");
        // Gson turns the JSON extra into an IDCardBean; it is read only when msgText is absent.
        idCardBean = new Gson().fromJson(getIntent().getStringExtra("idCardBean"), IDCardBean.class);
        if (null !=  resultText){
            mIdText.setText(resultText);
        }else {
            mIdText.setText("姓名："+idCardBean.name+"\n"+"性别："+idCardBean.sex+"\n"+"身份证号码："+idCardBean.idNum);
        }
        // The preview panel starts hidden and opens only through id_check.
        mIdShowImg.setVisibility(View.GONE);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
            }
        });

    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdText = (EditText) findViewById(R.id.id_text);
        mIdShowText = (LinearLayout) findViewById(R.id.id_show_text);
        mIdImg = (RoundedImageView) findViewById(R.id.id_img);
        mIdShowImg = (RelativeLayout) findViewById(R.id.id_show_img);
        mIdAgain = (Button) findViewById(R.id.id_again);
        mIdCopy = (Button) findViewById(R.id.id_copy);
        mIdCheck = (Button) findViewById(R.id.id_check);
        mIdShare = (Button) findViewById(R.id.id_share);
        mIdText.setOnClickListener(this);
        mIdImg.setOnClickListener(this);
        mIdAgain.setOnClickListener(this);
        mIdCopy.setOnClickListener(this);
        mIdCheck.setOnClickListener(this);
        mIdShare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_img:
                // Opens the current imgPath as a full-size image, animating from the thumbnail
                // view.
                YYSDK.getInstance().showBigImg(this,mIdImg,imgPath,true);
                break;
            case R.id.id_text:
                // Tapping the text attaches a scrolling movement method so long results can scroll
                // inside the field.
                mIdText.setMovementMethod(new ScrollingMovementMethod());
                break;
            case R.id.id_again:
                // Hides the preview first, since it would otherwise still show the old image while
                // a new one is chosen.
                mIdShowImg.setVisibility(View.GONE);
                YYImgSDK.getInstance(this).chosePic("", false,1, new YYImgSDK.OnPicListener() {
                    @Override
                    public void result(boolean b, String s, final List<ImageBean> imageBeanList) {
                        if (b){
                            // Only the first chosen image is used; its file is decoded into a
                            // Bitmap and handed to the OCR library.
                            Bitmap bitmap = BitmapFactory.decodeFile(imageBeanList.get(0).getImagePath());
                            HIAIOCRSDK.getInstance().OCRBitmap(bitmap, new HIAIOCRSDK.OnOCRResultListener() {
                                @Override
                                public void result(boolean b, String s, List<HwOCRBean> list) {
                                      // imgPath is replaced only inside the OCR callback, so
                                      // id_check keeps showing the previous image until
                                      // recognition returns. A failed recognition keeps the
                                      // text and image and only shows its message.
                                      if (b) {
                                          imgPath = imageBeanList.get(0).getImagePath();
                                          mIdText.setText(s);
                                      } else {
                                          YYSDK.toast(YYSDK.YToastEnum.err, s);
                                      }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.id_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String text = mIdText.getText().toString();
                // Copies the field's current text, so the user's own edits are included.
                cm.setText(text);
                break;
            case R.id.id_check:
                mIdShowImg.setVisibility(View.VISIBLE);
                // Glide loads whatever path imgPath holds at the moment of the click.
                Glide.with(this).load(imgPath).into(mIdImg);
                break;
            case R.id.id_share:
                // Shares the current text as plain text through the system chooser titled "分享到";
                // the new-task flag goes on the send intent.
                Intent i_send = new Intent(Intent.ACTION_SEND);
                i_send.setType("text/plain");
                i_send.putExtra(Intent.EXTRA_TEXT,mIdText.getText().toString());
                i_send.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(i_send,"分享到"));
                break;
        }
    }
}
