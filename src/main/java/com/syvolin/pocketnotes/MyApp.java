/*
 * Sets up process-wide state when the app starts. onCreate stores the instance for static access,
 * initialises the view and permission libraries, registers a lifecycle tracker, and opens every
 * table helper's database before any screen runs. The tracker keeps a list of created activities,
 * which exit() finishes in one pass. getApi creates the WeChat API object on first use, and
 * checkLogin uses it to start a WeChat authorisation when no WeChat id is stored.
 */
package com.syvolin.pocketnotes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvolin.pocketnotes.Activity.VipActivity;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;


/**
 * 应用入口：持有全局 Context，启动时初始化数据库与各库
 */
public class MyApp extends Application {

    /**
     * Set at the top of onCreate; getContext and getInstance return null before that.
     */
    private static MyApp instance;

    /**
     * 微信开放平台应用编号（与 HttpUtilXYPro 下单所用的相同）
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * 微信开放平台应用密钥（占位），登录回调用 code 换取用户信息时使用
     */
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private IWXAPI api;

    /**
     * 已打开的界面，exit() 时逐个关闭
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything initialised below can already reach getContext.
        instance = this;
        YYSDK.init(this);
        YYPerUtils.init(this);
        // Registered before the first activity is created, so the list misses none.
        // activityTracker is a field initialiser, so it is already non-null at this point.
        registerActivityLifecycleCallbacks(activityTracker);
        // Each helper opens its own database file here on the main thread, and every later SqlUtil
        // call depends on this having run.
        com.syvolin.pocketnotes.GoldBean.sql.CarBeansSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.CustomerBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.DayPlanBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.DiaryBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.EventBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.FengBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.ImportantBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.MonthPlanBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.NoticeBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.PictureBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.PlanDetailBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.GoldBean.sql.TodoBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.Bean.DayBeanSqlUtil.getInstance().initDbHelp(this);
        // This is a different class from the GoldBean.sql class of the same name; both are
        // initialised, so each is written with its full package name.
        com.syvolin.pocketnotes.Bean.DiaryBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.Bean.FilesBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.Bean.PlanBeanSqlUtil.getInstance().initDbHelp(this);
        com.syvolin.pocketnotes.Bean.SpeakBeanSqlUtil.getInstance().initDbHelp(this);
    }

    public static Context getContext() {
        return instance;
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * 微信接口，首次使用时创建并注册
     */
    public IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            // Runs only when the object is first created, so registration happens once per
            // process.
            api.registerApp(WX_APP_ID);
        }
        return api;
    }

    /**
     * 判断是否未登录：未登录时发起微信登录（未安装微信则提示安装）并返回 true，已登录返回 false
     */
    public boolean checkLogin(Context context) {
        if (TextUtils.isEmpty(PhoneUtil.getWxID(context))) {
            // Both early exits return true, so callers should stop on true whether or not a login
            // request was actually sent.
            if (!VipActivity.checkPackName(context, "com.tencent.mm")) {
                ToastUtil.warning("请先安装微信！");
                return true;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The package name goes into state, and the authorisation response echoes it back so
            // the callback can match it to this request.
            req.state = context.getPackageName();
            getApi().sendReq(req);
            return true;
        }
        return false;
    }

    /**
     * 直接退出App：关闭所有界面
     */
    public void exit() {
        // Iterates over a copy because onActivityDestroyed removes each finished activity, which
        // would otherwise change the list during iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    private final ActivityLifecycleCallbacks activityTracker = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Adds and removes pair up over each activity's life, so the list holds the activities
            // that have been created and not yet destroyed.
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };
}
