/*
 * Runs as a pass-through page that opens either the system image picker or the camera, turns the
 * outcome into local file paths under the app's private "imgsdk" folder, hands them to the static
 * listener and finishes. YYImgSDK stores mListener before starting this activity, and back() reads
 * and clears it, so one stored listener is called at most once. For the camera, the target file is
 * chosen before the capture intent is sent, and its path survives recreation through the saved
 * state. For the picker, each returned content Uri is copied into a new file, up to the EXTRA_MAX
 * count.
 */
package com.brabevel.imgsdklibrary.PhotoSDK;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.brabevel.imgsdklibrary.data.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 透明中转页：调起系统相机/相册，把结果存成本地文件后回调 YYImgSDK.OnPicListener 并关闭自己
 */
public class YYImgActivity extends Activity {

    static final String EXTRA_CAMERA = "yyimg_camera";
    static final String EXTRA_MAX = "yyimg_max";
    private static final int REQ_CAMERA = 1;
    private static final int REQ_PICK = 2;
    private static final String KEY_PHOTO = "yyimg_photo";

    /**
     * The field is static so the caller's listener outlives the handoff from YYImgSDK. It is
     * written before startActivity and cleared in back(), so a second start before the first
     * returns replaces it.
     */
    static YYImgSDK.OnPicListener mListener;

    /**
     * Holds the capture target of the current camera run. It is null until openCamera runs or a
     * recreated instance restores it from KEY_PHOTO.
     */
    private File mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here avoids launching a second picker or camera. The pending result is then
        // delivered to this new instance, which needs mPhoto to find the captured file.
        if (savedInstanceState != null) {
            // 重建时系统相机/相册仍在前台，只恢复照片路径
            String photo = savedInstanceState.getString(KEY_PHOTO);
            mPhoto = photo == null ? null : new File(photo);
            return;
        }
        if (!getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Multiple selection is requested only when more than one image is allowed, so with
            // the default of 1 the picker allows a single image.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
            launch(intent, REQ_PICK);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // Once the user answers, onRequestPermissionsResult either opens the camera or reports
            // failure.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQ_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first entry is checked because exactly one permission was requested. An empty
        // array, which an interrupted request produces, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            back(new ArrayList<ImageBean>(), "缺少相机权限");
        }
    }

    private void openCamera() {
        // The name comes from a millisecond timestamp. The file is not created here; the camera
        // app writes into it through the Uri.
        mPhoto = new File(imgDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".imgsdk". It must match a FileProvider declared
        // by the app whose paths cover files/imgsdk, otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".imgsdk", mPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags give the camera app access to the content Uri, so it can write the photo.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launch(intent, REQ_CAMERA);
    }

    /**
     * Any failure to start, such as no app handling the intent, closes this page with an empty
     * list and an error message.
     */
    private void launch(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            back(new ArrayList<ImageBean>(), "无法打开相机或相册");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture target, so a recreated instance can still read the photo in
        // onActivityResult.
        if (mPhoto != null) {
            outState.putString(KEY_PHOTO, mPhoto.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<ImageBean> list = new ArrayList<>();
        // Any non-OK result, including pressing back in the camera or picker, ends with an empty
        // list and "已取消".
        if (resultCode != RESULT_OK) {
            back(list, "已取消");
            return;
        }
        if (requestCode == REQ_CAMERA) {
            // length() returns 0 for a missing file, so a missing or empty photo leaves the list
            // empty. Then back() reports "拍照失败"; the message is used only when the list is empty.
            if (mPhoto != null && mPhoto.length() > 0) {
                list.add(new ImageBean(mPhoto.getAbsolutePath()));
            }
            back(list, "拍照失败");
            return;
        }
        // 相册返回的是 content:// 地址，复制成本地文件以便调用方按路径解码
        List<Uri> uris = new ArrayList<>();
        // With multiple selection the Uris arrive in ClipData. A single pick may only set
        // getData(), so ClipData is checked first and getData() is the fallback.
        ClipData clipData = data == null ? null : data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        // Uris beyond max are ignored. For example, with max 3 and 5 selected images, only indexes
        // 0 to 2 are copied.
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        try {
            for (int i = 0; i < uris.size() && i < max; i++) {
                // The index suffix keeps names distinct within one batch, where the timestamp can
                // repeat, e.g. IMG_<ms>_0.jpg and IMG_<ms>_1.jpg.
                File file = new File(imgDir(), "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
                InputStream in = getContentResolver().openInputStream(uris.get(i));
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.close();
                in.close();
                list.add(new ImageBean(file.getAbsolutePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure discards every copy already listed, so the caller gets either all images
            // up to max, or none with "读取图片失败".
            list.clear();
        }
        back(list, "读取图片失败");
    }

    private File imgDir() {
        File dir = new File(getFilesDir(), "imgsdk");
        // mkdirs does nothing when the folder already exists, and its result is not checked.
        dir.mkdirs();
        return dir;
    }

    /**
     * 关闭中转页并回调：有图片即成功，msg 为第一张路径
     */
    private void back(List<ImageBean> list, String errMsg) {
        finish();
        YYImgSDK.OnPicListener listener = mListener;
        // The listener is cleared before it is called. A listener that starts a new pick therefore
        // sets a fresh mListener that is not wiped afterwards.
        mListener = null;
        if (listener != null) {
            // Success depends only on a non-empty list. On success errMsg is ignored and msg
            // becomes the first image path.
            if (list.isEmpty()) {
                listener.result(false, errMsg, list);
            } else {
                listener.result(true, list.get(0).getImagePath(), list);
            }
        }
    }
}
