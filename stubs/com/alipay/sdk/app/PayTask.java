/*
 * Stand-in for the Alipay SDK's PayTask (payment; the SDK is not served here). No Alipay is
 * reachable, so nothing is ever paid: payV2 answers with a failed status, never "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available here: nothing was paid");
        return result;
    }
}
