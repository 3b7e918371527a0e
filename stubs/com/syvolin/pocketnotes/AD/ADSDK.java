/*
 * Stand-in for the ad network (a full-screen/rewarded ad SDK) that cannot be had here.
 * It shows no ad: showAD always reports back, on the main thread, that no ad was shown.
 */
package com.syvolin.pocketnotes.AD;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 广告封装（替身：不展示广告）
 */
public class ADSDK {

    /**
     * 审核模式总开关：为true时隐藏付费入口并跳过所有限制与广告
     */
    public static boolean isCheck = false;

    /**
     * 广告版本开关：为true时跳过旧版的所有限制与广告
     */
    public static boolean mIsGDT = false;

    /**
     * 应用标识，用于厂商网页地址
     */
    public static String appFlag = "pocketnotes";

    private static final ADSDK ourInstance = new ADSDK();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    /**
     * description:展示广告；这里没有广告网络，不展示广告，在主线程回调false
     */
    public void showAD(Context context, boolean flag, final OnADFinishListener onADFinishListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onADFinishListener != null) {
                    onADFinishListener.result(false);
                }
            }
        });
    }

    public interface OnADFinishListener {
        void result(boolean isFinish);
    }
}
