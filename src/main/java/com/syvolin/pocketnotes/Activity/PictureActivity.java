/*
 * Shows one image file, decoded from the path in the "Picture" extra, and closes on a tap on the
 * image.
 */
package com.syvolin.pocketnotes.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.syvolin.pocketnotes.R;

public class PictureActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView mIdImg;
    private String getPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);

        initView();
        getPicture=getIntent().getStringExtra("Picture");

        //加载图片
        Bitmap decodeFile = BitmapFactory.decodeFile(getPicture);
        mIdImg.setImageBitmap(decodeFile);
    }

    private void initView() {
        mIdImg = (ImageView) findViewById(R.id.id_img);

        mIdImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any tap on the image ends the activity and returns to the caller.
        finish();
    }
}
