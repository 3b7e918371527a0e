/*
 * Wraps the greenDAO DAO for FengBean records in the "FengBean_db" database behind one shared
 * instance, and matches and deletes rows by the Time property. initDbHelp must run before any
 * other method: every other method uses the DAO field it sets, and while that field is null they
 * throw NullPointerException. add, addList, update, delByID and searchAll let database exceptions
 * propagate. delAll and the search-by-value methods catch them, print the stack trace and return
 * null or an empty list.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FengBeanSqlUtil {

    private FengBeanDao mFengBeanDao;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share the single DAO field.
     */
    private static final FengBeanSqlUtil ourInstance = new FengBeanSqlUtil();

    public static FengBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private FengBeanSqlUtil() {
    }

    /**
     * Each call builds a fresh helper, writable connection, session and DAO and overwrites the
     * field, so the last call decides which connection the other methods use.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "FengBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mFengBeanDao = mDaoSession.getFengBeanDao();
    }

    public void add(FengBean fengBean) {
        mFengBeanDao.insertOrReplace(fengBean);
    }

    public void addList(List<FengBean> fengBeans) {
        mFengBeanDao.insertOrReplaceInTx(fengBeans);
    }

    public void update(FengBean fengBean) {
        mFengBeanDao.update(fengBean);
    }

    public void delByID(String daima) {
        // Deletes every row whose Time equals the argument, in one transaction; when nothing
        // matches, no delete is issued.
        List<FengBean> list = mFengBeanDao.queryBuilder().where(FengBeanDao.Properties.Time.eq(daima)).list();
        if (list.size() > 0) {
            mFengBeanDao.deleteInTx(list);
        }
    }

    public void delAll() {
        try {
            // Loads every row into memory first and then deletes them as one transaction; a
            // failure is only printed.
            List<FengBean> list = mFengBeanDao.queryBuilder().build().list();
            mFengBeanDao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FengBean searchOne(String daima) {
        List<FengBean> allFund = new ArrayList<>();
        try {
            allFund = mFengBeanDao.queryBuilder().where(FengBeanDao.Properties.Time.eq(daima)).list();
            // Only the first matching row is returned, and both no match and an exception yield
            // null.
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<FengBean> searchList(String daima) {
        List<FengBean> allFund = new ArrayList<>();
        try {
            allFund = mFengBeanDao.queryBuilder().where(FengBeanDao.Properties.Time.eq(daima)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The return sits in finally, so after a failed query the method still returns the
            // empty list made at the start instead of throwing.
            if (allFund == null) {
                allFund = new ArrayList<>();
            }
            return allFund;
        }
    }
    public List<FengBean> searchListByLike(String daima) {
        List<FengBean> allFund = new ArrayList<>();
        try {
            // The argument is wrapped in % wildcards, so any Time containing it matches; for
            // example, "ab" matches "xaby", and % or _ inside the argument also act as wildcards.
            allFund = mFengBeanDao.queryBuilder().where(FengBeanDao.Properties.Time
                    .like("%" + daima + "%")).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (allFund == null) {
                allFund = new ArrayList<>();
            }
            return allFund;
        }
    }

    public List<FengBean> searchAll() {
        List<FengBean> list = mFengBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
