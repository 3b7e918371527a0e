/*
 * Stand-in for the Huawei ML Kit bank card analyzer. Recognition is a device ML service that
 * cannot run here: every frame gives a task that has failed with a message.
 */
package com.huawei.hms.mlsdk.card.bcr;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLBcrAnalyzer {

    public Task<MLBankCard> asyncAnalyseFrame(MLFrame frame) {
        final Exception failure = new Exception("bank card recognition not available");
        return new Task<MLBankCard>() {
            @Override
            public Task<MLBankCard> addOnSuccessListener(OnSuccessListener<MLBankCard> listener) {
                return this;
            }

            @Override
            public Task<MLBankCard> addOnFailureListener(OnFailureListener listener) {
                listener.onFailure(failure);
                return this;
            }
        };
    }

    public void stop() throws IOException {
    }
}
