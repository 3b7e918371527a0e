/*
 * Keeps one PlanBeanDao on the file "PlanBean_db" for the whole app. initDbHelp must run before
 * addList or searchAll, because both use the DAO it stores.
 */
package com.syvolin.pocketnotes.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around PlanBeanDao, using its own database file "PlanBean_db".
 */
public class PlanBeanSqlUtil {

    private PlanBeanDao mPlanBeanDao;

    private static final PlanBeanSqlUtil ourInstance = new PlanBeanSqlUtil();

    public static PlanBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PlanBeanSqlUtil() {
    }

    /**
     * Each call opens the database and replaces the stored DAO with one from a new session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "PlanBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mPlanBeanDao = mDaoSession.getPlanBeanDao();
    }

    public void addList(List<PlanBean> planBeans) {
        // Uses INSERT OR REPLACE in a single transaction, so an entity with an existing id
        // overwrites that row.
        mPlanBeanDao.insertOrReplaceInTx(planBeans);
    }

    public List<PlanBean> searchAll() {
        // Loads every PLAN_BEAN row into memory and returns an empty list rather than null.
        List<PlanBean> list = mPlanBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
