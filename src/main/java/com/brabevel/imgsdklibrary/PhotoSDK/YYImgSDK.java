/*
 * Entry point for picking images or taking a photo. Each call stores the listener in
 * YYImgActivity's static field and starts that activity with extras for camera mode and the
 * maximum count; the activity later answers through OnPicListener. getInstance builds a new
 * wrapper on every call, holding only the given Context.
 */
package com.brabevel.imgsdklibrary.PhotoSDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brabevel.imgsdklibrary.data.ImageBean;

import java.util.List;

/**
 * 相册选图、相机拍照封装：由透明的 YYImgActivity 调起系统相册/相机并回调结果，调用方无需转发 onActivityResult
 */
public class YYImgSDK {

    private final Context mContext;

    public static YYImgSDK getInstance(Context context) {
        return new YYImgSDK(context);
    }

    private YYImgSDK(Context context) {
        mContext = context;
    }

    /**
     * description:从相册选图
     *
     * @param path   保留参数，调用方均传空串；图片复制到应用私有目录
     * @param isCrop 保留参数，不裁剪
     * @param maxNum 最多选择张数
     */
    public void chosePic(String path, boolean isCrop, int maxNum, OnPicListener onPicListener) {
        // path and isCrop are not read, and no cropping takes place.
        start(false, maxNum, onPicListener);
    }

    /**
     * description:拍照
     *
     * @param path 保留参数，调用方均传空串；照片存放在应用私有目录
     */
    public void camera(String path, OnPicListener onPicListener) {
        start(true, 1, onPicListener);
    }

    private void start(boolean isCamera, int maxNum, OnPicListener onPicListener) {
        // The listener is set before the start so the activity finds it when it returns. A call
        // made while another is still pending replaces the earlier listener.
        YYImgActivity.mListener = onPicListener;
        Intent intent = new Intent(mContext, YYImgActivity.class);
        intent.putExtra(YYImgActivity.EXTRA_CAMERA, isCamera);
        intent.putExtra(YYImgActivity.EXTRA_MAX, maxNum);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * 成功时 msg 为第一张图片的路径；取消或失败时 isSuccess 为 false，列表为空
     */
    public interface OnPicListener {
        void result(boolean isSuccess, String msg, List<ImageBean> list);
    }
}
