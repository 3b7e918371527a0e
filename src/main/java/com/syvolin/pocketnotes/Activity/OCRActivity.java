/*
 * Shows recognised text for review, either taken as is from the msgText extra or built from an
 * IDCardBean passed as JSON. The source image stays hidden until requested. The buttons rerun OCR
 * on a newly picked image, copy or share the current text, and show the image at imgPath. imgPath
 * starts as the intent's path and is replaced after each successful recognition.
 */
package com.syvolin.pocketnotes.Activity;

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
    private String imgPath;
    private String bankCardText;
    private String resultText;
    private IDCardBean idCardBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr);

        initView();

        // imgPath is used by Check and by the image tap; resultText decides which text is shown
        // below.
        imgPath = getIntent().getStringExtra("imgPath");
        resultText = getIntent().getStringExtra("msgText");


        String idCardJson=getIntent().getStringExtra("idCardBean");
        idCardBean = new Gson().fromJson(idCardJson, IDCardBean.class);



        // msgText takes priority; without it the ID card JSON supplies the text, so the intent
        // needs one of the two extras.
        if (resultText != null) {

            mIdText.setText(resultText);
        } else {


            // Name, sex and ID number go one per line, each with its own label.
            mIdText.setText("姓名：" + idCardBean.name + "\n" +
                    "性别：" + idCardBean.sex + "\n" +
                            "身份证号码：" + idCardBean.idNum);
        }
        // The image panel starts hidden and appears only through Check.
        mIdShowImg.setVisibility(View.GONE);

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // Back simply closes the screen; menu and title taps do nothing.
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_text:
                // Tapping the text turns on scrolling for long results.
                mIdText.setMovementMethod(new ScrollingMovementMethod());
                break;

            case R.id.id_img:
                // Opens imgPath at full size from the thumbnail.
                YYSDK.getInstance().showBigImg(OCRActivity.this, mIdImg, imgPath, true);
                break;

            case R.id.id_again:
                // Hides the image panel so it doesn't show a picture that no longer matches the
                // text.
                mIdShowImg.setVisibility(View.GONE);

                // Picks one image and runs OCR on it. imgPath changes only inside the OCR
                // callback, so Check shows the previous image until recognition returns. A failed
                // recognition keeps the text and image and only shows its message.
                YYImgSDK.getInstance(OCRActivity.this).chosePic("", false, 1, new YYImgSDK.OnPicListener() {
                    @Override
                    public void result(boolean b, String s, final List<ImageBean> list) {
                        if (b) {
                            // Only one image is requested, so only the first entry is decoded.
                            Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getImagePath());

                            HIAIOCRSDK.getInstance().OCRBitmap(bitmap, new HIAIOCRSDK.OnOCRResultListener() {
                                @Override
                                public void result(boolean b, String s, List<HwOCRBean> list1) {
                                    if (b) {
                                        imgPath = list.get(0).getImagePath();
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
                ClipboardManager clipboard = (ClipboardManager) getSystemService(
                        Context.CLIPBOARD_SERVICE);
                // Copies whatever the editor holds now, including the user's edits.
                clipboard.setText(mIdText.getText().toString());

                break;

            case R.id.id_check:
                mIdShowImg.setVisibility(View.VISIBLE);
                // imgPath is the intent's path or the last image recognised through Again.
                Glide.with(this).load(imgPath).into(mIdImg);

                break;

            case R.id.id_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Shares the current editor text as plain text through a chooser titled "分享到".
                shareIntent.putExtra(Intent.EXTRA_TEXT, mIdText.getText().toString());
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(shareIntent, "分享到"));


                break;

        }
    }
}
