/*
 * Stand-in for the on-device ID card recognizer (ML Kit ID card). No recognizer can run here:
 * every call reports failure with a message.
 */
package com.brabevel.hiaiidsdklibrary;

import android.graphics.Bitmap;

/**
 * 身份证识别封装（替身：本机无识别服务，始终返回失败）
 */
public class HIAIDCardSDK {

    private static final HIAIDCardSDK ourInstance = new HIAIDCardSDK();

    public static HIAIDCardSDK getInstance() {
        return ourInstance;
    }

    private HIAIDCardSDK() {
    }

    /**
     * description:输入图片识别身份证；结果在调用线程上同步回调
     *
     * @param b 保留参数（调用方传 false）
     */
    public void inputID(Bitmap bitmap, boolean b, OnIDResultListener onIDResultListener) {
        onIDResultListener.result(false, "身份证识别服务不可用", null, null);
    }

    public interface OnIDResultListener {
        void result(boolean isSuccess, String msg, IDCardBean idCardBean, Bitmap bitmap);
    }
}
