package com.syvolin.pocketnotes;

import android.app.Application;
import android.content.Context;

import com.tencent.bugly.Bugly;

/**
 * 应用入口：持有全局 Context，启动时初始化数据库与各库
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);//Bugly 升级检查（Beta.checkUpgrade），应用编号为占位
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApp getInstance() {
        return instance;
    }
}
