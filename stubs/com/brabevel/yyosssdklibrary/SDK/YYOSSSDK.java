/*
 * Stand-in for the cloud object storage service (OSS object listing). It lists the objects under a
 * prefix from the base URL in the system property "oss.base.url" (GET <base>/?prefix=<prefix>,
 * reading the <Key> entries of the ListBucketResult XML reply). Without that setting it reports
 * failure and touches no network.
 */
package com.brabevel.yyosssdklibrary.SDK;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 云存储文件查询封装（替身）
 */
public class YYOSSSDK {

    /**
     * 存储地址的设置项（系统属性）
     */
    public static final String BASE_URL_PROPERTY = "oss.base.url";

    private static final YYOSSSDK ourInstance = new YYOSSSDK();

    private final OkHttpClient mClient = new OkHttpClient();

    public static YYOSSSDK getInstance() {
        return ourInstance;
    }

    private YYOSSSDK() {
    }

    /**
     * description:查询前缀下的文件；结果在工作线程回调，未设置存储地址时直接回调失败
     *
     * @param fileEnum 文件类型（此替身不区分）
     * @param prefix   文件夹前缀
     */
    public void searchList(FileEnum fileEnum, String prefix, final OnOssSearchListener onOssSearchListener) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        final HttpUrl url = base == null ? null : HttpUrl.parse(base);
        if (url == null) {
            onOssSearchListener.result(false, "未设置存储地址 " + BASE_URL_PROPERTY, null);
            return;
        }
        final String root = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("prefix", prefix).build())
                .build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onOssSearchListener.result(false, "查询失败：" + e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                List<FileBean> list = new ArrayList<>();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(response.body().charStream());
                    for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                        if (type == XmlPullParser.START_TAG && "Key".equals(parser.getName())) {
                            String key = parser.nextText();
                            // 以 / 结尾的是文件夹占位对象，不算文件
                            if (!key.endsWith("/")) {
                                list.add(new FileBean(root + "/" + key, key.substring(key.lastIndexOf('/') + 1)));
                            }
                        }
                    }
                } catch (Exception e) {
                    onOssSearchListener.result(false, "查询失败：" + e.getMessage(), null);
                    return;
                } finally {
                    response.close();
                }
                onOssSearchListener.result(true, "查询成功", list);
            }
        });
    }

    public enum FileEnum {
        File
    }

    public static class FileBean {
        private final String url;
        private final String fileName;

        FileBean(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public interface OnOssSearchListener {
        void result(boolean isSuccess, String msg, List<FileBean> list);
    }
}
