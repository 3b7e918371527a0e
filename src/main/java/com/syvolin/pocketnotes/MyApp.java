package com.syvolin.pocketnotes;

import android.app.Application;
import android.content.Context;

import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * 应用入口：持有全局 Context，启动时初始化数据库与各库
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        YYSDK.init(this);
        YYPerUtils.init(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApp getInstance() {
        return instance;
    }
}
