/*
 * Runs bank-card recognition on a single bitmap through the HMS ML Kit analyzer and reports the
 * outcome through a callback. input creates an analyzer, starts an asynchronous analysis and
 * returns at once. Later, the success or failure listener calls the caller's listener and then
 * stops the analyzer. The recognized card is turned into a BankResBean by a JSON round trip.
 */
package com.brabevel.hiaibanksdklibrary;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.card.MLBcrAnalyzerFactory;
import com.huawei.hms.mlsdk.card.bcr.MLBankCard;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzerSetting;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * 银行卡识别封装
 */
public class HIAIBankSDK {

    private static final String TAG = "HIAIBankSDK";

    /**
     * Created eagerly when the class loads. The class keeps no per-call state, so this one
     * instance serves every call.
     */
    private static final HIAIBankSDK ourInstance = new HIAIBankSDK();

    public static HIAIBankSDK getInstance() {
        return ourInstance;
    }

    private HIAIBankSDK() {
    }

    /**
     * description:输入图片识别
     */
    public void input(Bitmap bitMap, OnBankResultListener onBankResultListener) {
        // A new analyzer with default settings is made for every call and stopped in whichever
        // listener runs, so analyzers are never reused across calls.
        MLBcrAnalyzerSetting setting = new MLBcrAnalyzerSetting.Factory()
                .create();
        MLBcrAnalyzer analyzer = MLBcrAnalyzerFactory.getInstance().getBcrAnalyzer(setting);
        Task<MLBankCard> task = analyzer.asyncAnalyseFrame(MLFrame.fromBitmap(bitMap));
        task.addOnSuccessListener(new OnSuccessListener<MLBankCard>() {
            @Override
            public void onSuccess(MLBankCard mlBankCard) {
                // Serializing the card object and parsing that JSON as BankResBean copies only the
                // fields whose names match. The bitmaps passed to the listener come from that
                // copy.
                String jsonStr = new Gson().toJson(mlBankCard);
                BankResBean bankResBean = new Gson().fromJson(jsonStr, BankResBean.class);
                if (onBankResultListener != null) {
                    onBankResultListener.result(true, "识别成功", bankResBean, bankResBean.getCorrect(), bankResBean.getNumberBitmap());
                }

                if (analyzer != null) {
                    try {
                        // Stop the analyzer to release resources.
                        analyzer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure the exception is not passed on; the listener gets false, an error
                // message and three nulls.
                if (onBankResultListener != null) {
                    onBankResultListener.result(false, "识别错误", null, null, null);
                }

                if (analyzer != null) {
                    try {
                        // Stop the analyzer to release resources.
                        analyzer.stop();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });


    }


    public interface OnBankResultListener {
        void result(boolean isSuccess, String msg, BankResBean bankResBean, Bitmap correct, Bitmap numberBitmap);
    }


}
