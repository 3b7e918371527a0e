/*
 * Keeps one process-wide instance that opens the DayPlanBean_db database and runs add, update,
 * delete and lookup calls on DAY_PLAN_BEAN through a single DayPlanBeanDao. initDbHelp must run
 * before any other method, because until then the DAO field is null. Until then, methods without a
 * try block throw NullPointerException, and the others print it and return null or an empty list.
 * searchOne, delByID and searchListByLike match their argument against savetime, not the primary
 * key.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.Query;

import java.util.ArrayList;
import java.util.List;

public class DayPlanBeanSqlUtil {
    private static final DayPlanBeanSqlUtil ourInstance = new DayPlanBeanSqlUtil();
    private DayPlanBeanDao mDayPlanBeanDao;

    public static DayPlanBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private DayPlanBeanSqlUtil() {
    }

    /**
     * Each call opens a new helper and session and replaces the DAO, so later calls use the most
     * recently opened database.
     */
    public void initDbHelp(Context mContext) {
        String DB_NAME = "DayPlanBean_db";
        DaoMaster.DevOpenHelper mHelper = new DaoMaster.DevOpenHelper(mContext, DB_NAME, null);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        mDayPlanBeanDao = daoSession.getDayPlanBeanDao();
    }

    /*********
     * 增
     **********/
    public void add(DayPlanBean dayPlanBean) {
        // Because savetime is UNIQUE, insertOrReplace makes a bean whose savetime is already
        // stored replace that row, even when the bean's id is null.
        mDayPlanBeanDao.insertOrReplace(dayPlanBean);
    }

    public void addList(List<DayPlanBean> dayPlanBeans) {
        // All beans are written in one transaction.
        mDayPlanBeanDao.insertOrReplaceInTx(dayPlanBeans);
    }

    /*********
     * 改
     **********/
    public void update(DayPlanBean dayPlanBean) {
        // Updates by primary key, so the bean's id must be set.
        mDayPlanBeanDao.update(dayPlanBean);
    }

    /*********
     * 删
     **********/
    public void delByID(String ID) {
        List<DayPlanBean> listall = new ArrayList<>();
        // ID is compared with savetime, not with _id. Every matching row is deleted in one
        // transaction, and nothing happens when no row matches.
        listall = mDayPlanBeanDao.queryBuilder().where(DayPlanBeanDao.Properties.Savetime.eq(ID)).list();
        if (listall.size() > 0) {
            mDayPlanBeanDao.deleteInTx(listall);
        }
    }

    public void delAll() {
        try {
            // Loads every row, then deletes them in one transaction; any failure is printed and
            // swallowed.
            Query<DayPlanBean> query = mDayPlanBeanDao.queryBuilder().build();
            List<DayPlanBean> list_del = query.list();
            mDayPlanBeanDao.deleteInTx(list_del);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********
     * 查
     **********/
    public DayPlanBean searchOne(String ID) {
        List<DayPlanBean> listall = new ArrayList<>();
        try {
            listall = mDayPlanBeanDao.queryBuilder().where(DayPlanBeanDao.Properties.Savetime.eq(ID)).list();
            if (listall != null && listall.size() > 0) {
                DayPlanBean person = listall.get(0);
                return person;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public DayPlanBean searchTime(String Time) {
        List<DayPlanBean> listall = new ArrayList<>();
        try {
            // TIME is not unique, so only the first returned match comes back, and no sort order
            // is set.
            listall = mDayPlanBeanDao.queryBuilder().where(DayPlanBeanDao.Properties.Time.eq(Time)).list();
            if (listall != null && listall.size() > 0) {
                DayPlanBean person = listall.get(0);
                return person;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<DayPlanBean> searchListDay(String day) {
        List<DayPlanBean> listall = new ArrayList<>();
        try {
            listall = mDayPlanBeanDao.queryBuilder().where(DayPlanBeanDao.Properties.Day.eq(day)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally overrides the exception path. listall still holds the empty
            // list from its declaration, so a failed query yields an empty list.
            if (listall != null) {
                return listall;
            } else {
                return new ArrayList<>();
            }
        }
    }

    public List<DayPlanBean> searchListByLike(String msg) {
        List<DayPlanBean> listall = new ArrayList<>();
        try {
            // msg is wrapped in %, which gives a substring match on savetime. Any % or _ inside
            // msg also acts as a LIKE wildcard; for example, msg "12" matches "0312".
            listall = mDayPlanBeanDao.queryBuilder().where(DayPlanBeanDao.Properties.Savetime.like("%" + msg + "%")).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (listall != null) {
                return listall;
            } else {
                return new ArrayList<>();
            }
        }
    }

    public List<DayPlanBean> searchAll() {
        List<DayPlanBean> listall = new ArrayList<>();
        // There is no try block here, so a query error reaches the caller.
        listall = mDayPlanBeanDao.queryBuilder().build().list();
        if (listall != null) {
            return listall;
        } else {
            return new ArrayList<>();
        }
    }

}
