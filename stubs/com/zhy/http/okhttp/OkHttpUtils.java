/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp, the 2.5-era API with two-argument
 * callbacks), which is not served here. Real HTTP through okhttp3; results are delivered on the
 * main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
