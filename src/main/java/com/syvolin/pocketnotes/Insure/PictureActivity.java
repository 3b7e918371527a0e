/*
 * Shows an image loaded from the file path passed in the "Picture" extra, and closes when the
 * image is tapped. BitmapFactory.decodeFile returns null for a path it cannot decode, which leaves
 * the ImageView empty.
 */
package com.syvolin.pocketnotes.Insure;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.syvolin.pocketnotes.R;

public class PictureActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView mIdImg;
    private String getPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);

        initView();
        getPicture=getIntent().getStringExtra("Picture");
        Bitmap bitmap=BitmapFactory.decodeFile(getPicture);
        mIdImg.setImageBitmap(bitmap);
    }

    private void initView() {
        mIdImg=(ImageView)findViewById(R.id.id_img);
        mIdImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
            // Only mIdImg is registered with this listener, so any call means the image was
            // tapped.
            finish();
    }
}
