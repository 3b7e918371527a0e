/*
 * Wraps the greenDAO DAO for ImportantBean rows in a separate "ImportantBean_db" database behind
 * one shared instance, and keys lookups and deletes on the SAVETIME column. initDbHelp must run
 * before any other method, because every other method uses the DAO field it sets and throws
 * NullPointerException while it is null. Because SAVETIME is unique, a savetime identifies at most
 * one non-null row, and adding a bean with the same savetime replaces it. delAll and the
 * search-by-value methods print and swallow exceptions; the others let them propagate.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ImportantBeanSqlUtil {

    private ImportantBeanDao mImportantBeanDao;

    /**
     * Built once at class load and shared by every caller, together with its DAO field.
     */
    private static final ImportantBeanSqlUtil ourInstance = new ImportantBeanSqlUtil();

    public static ImportantBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ImportantBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // Each call makes a new helper, connection and session and replaces the stored DAO.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "ImportantBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mImportantBeanDao = mDaoSession.getImportantBeanDao();
    }

    public void add(ImportantBean importantBean) {
        // Saving a bean whose savetime already exists replaces that row; for example, saving "s"
        // with true and then "s" with false leaves one row with false.
        mImportantBeanDao.insertOrReplace(importantBean);
    }

    public void addList(List<ImportantBean> importantBeans) {
        // One transaction for the whole list; beans repeating a savetime end with the later one's
        // values.
        mImportantBeanDao.insertOrReplaceInTx(importantBeans);
    }

    public void update(ImportantBean importantBean) {
        // Matches the row by id, so the bean needs a key from an earlier insert or query.
        mImportantBeanDao.update(importantBean);
    }

    public void delByID(String daima) {
        // A non-null savetime matches at most one row because of the unique column, and an empty
        // result skips the delete.
        List<ImportantBean> list = mImportantBeanDao.queryBuilder().where(ImportantBeanDao.Properties.Savetime.eq(daima)).list();
        if (list.size() > 0) {
            mImportantBeanDao.deleteInTx(list);
        }
    }

    public void delAll() {
        try {
            List<ImportantBean> list = mImportantBeanDao.queryBuilder().build().list();
            mImportantBeanDao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImportantBean searchOne(String daima) {
        List<ImportantBean> allFund = new ArrayList<>();
        try {
            allFund = mImportantBeanDao.queryBuilder().where(ImportantBeanDao.Properties.Savetime.eq(daima)).list();
            // An empty result and a caught exception both return null.
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<ImportantBean> searchList(String daima) {
        List<ImportantBean> allFund = new ArrayList<>();
        try {
            allFund = mImportantBeanDao.queryBuilder().where(ImportantBeanDao.Properties.Savetime.eq(daima)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The return in finally means a failed query yields the empty list created at the
            // start.
            if (allFund == null) {
                allFund = new ArrayList<>();
            }
            return allFund;
        }
    }
    public List<ImportantBean> searchListByLike(String daima) {
        List<ImportantBean> allFund = new ArrayList<>();
        try {
            // Substring match on SAVETIME: the argument sits between % wildcards, and any % or _
            // it contains also matches as a wildcard.
            allFund = mImportantBeanDao.queryBuilder().where(ImportantBeanDao.Properties.Savetime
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

    public List<ImportantBean> searchAll() {
        // No try here, so a query failure propagates to the caller.
        List<ImportantBean> list = mImportantBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
