/*
 * Stand-in for the on-device text recognizer (HiAI OCR). No recognizer can run here: every call
 * recognises nothing and reports failure with a message.
 */
package com.example.hiaidevocrlibrary;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 文字识别封装（替身：本机无识别服务，始终返回失败）
 */
public class HIAIOCRSDK {

    private static final HIAIOCRSDK ourInstance = new HIAIOCRSDK();

    public static HIAIOCRSDK getInstance() {
        return ourInstance;
    }

    private HIAIOCRSDK() {
    }

    /**
     * description:识别图片中的文字；结果在调用线程上同步回调
     */
    public void OCRBitmap(Bitmap bitmap, OnOCRResultListener onOCRResultListener) {
        onOCRResultListener.result(false, "文字识别服务不可用", null);
    }

    public interface OnOCRResultListener {
        void result(boolean isSuccess, String msg, List<HwOCRBean> list);
    }
}
