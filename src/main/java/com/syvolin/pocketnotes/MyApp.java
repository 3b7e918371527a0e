package com.syvolin.pocketnotes;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：持有全局 Context，启动时初始化数据库与各库
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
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
}
