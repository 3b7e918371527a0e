/*
 * Stores, replaces, deletes and looks up MonthPlanBean rows keyed by savetime through a single
 * MonthPlanBeanDao. initDbHelp must run before any other method, because it is the only place that
 * sets the DAO. add uses insertOrReplace, so the unique savetime column keeps one row per key.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around MonthPlanBeanDao, using its own database file "MonthPlanBean_db".
 */
public class MonthPlanBeanSqlUtil {

    /**
     * Null until initDbHelp runs. Before that, add, delByID and searchAll throw
     * NullPointerException, while searchOne catches the exception and returns null.
     */
    private MonthPlanBeanDao mMonthPlanBeanDao;

    private static final MonthPlanBeanSqlUtil ourInstance = new MonthPlanBeanSqlUtil();

    public static MonthPlanBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private MonthPlanBeanSqlUtil() {
    }

    /**
     * Each call opens the "MonthPlanBean_db" file again and replaces the stored DAO with one from
     * a new session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "MonthPlanBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mMonthPlanBeanDao = mDaoSession.getMonthPlanBeanDao();
    }

    public void add(MonthPlanBean monthPlanBean) {
        mMonthPlanBeanDao.insertOrReplace(monthPlanBean);
    }

    /**
     * Matches on savetime, not id; the unique column means at most one row is found, and when none
     * is found nothing is deleted.
     */
    public void delByID(String savetime) {
        List<MonthPlanBean> list = mMonthPlanBeanDao.queryBuilder().where(MonthPlanBeanDao.Properties.Savetime.eq(savetime)).list();
        if (list.size() > 0) {
            mMonthPlanBeanDao.deleteInTx(list);
        }
    }

    /**
     * Returns null when nothing matches or the query throws.
     */
    public MonthPlanBean searchOne(String savetime) {
        List<MonthPlanBean> allFund = new ArrayList<>();
        try {
            allFund = mMonthPlanBeanDao.queryBuilder().where(MonthPlanBeanDao.Properties.Savetime.eq(savetime)).list();
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every row, or an empty list when the table has no rows.
     */
    public List<MonthPlanBean> searchAll() {
        List<MonthPlanBean> list = mMonthPlanBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
