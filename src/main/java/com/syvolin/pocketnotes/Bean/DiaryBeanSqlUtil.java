/*
 * Keeps one DiaryBeanDao for the whole app and routes diary reads and writes through it.
 * initDbHelp opens the database and stores the DAO. add, addList, searchOne and searchAll all use
 * that stored DAO, so initDbHelp has to run first. Every method goes through the single shared
 * instance returned by getInstance.
 */
package com.syvolin.pocketnotes.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around DiaryBeanDao, using its own database file "MouldDiaryBean_db". The name
 * differs from GoldBean.sql's "DiaryBean_db", whose DIARY_BEAN table has other columns.
 */
public class DiaryBeanSqlUtil {

    /**
     * Stays null until initDbHelp runs, so any call to add, addList, searchOne or searchAll before
     * then throws a NullPointerException.
     */
    private DiaryBeanDao mDiaryBeanDao;

    private static final DiaryBeanSqlUtil ourInstance = new DiaryBeanSqlUtil();

    public static DiaryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private DiaryBeanSqlUtil() {
    }

    /**
     * Opens the writable database, builds a DaoMaster and a fresh DaoSession on it, and keeps only
     * that session's DiaryBeanDao. Calling this again replaces the DAO with one from a new
     * session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "MouldDiaryBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mDiaryBeanDao = mDaoSession.getDiaryBeanDao();
    }

    public void add(DiaryBean diaryBean) {
        // Uses INSERT OR REPLACE, so an entity whose key matches an existing row overwrites that
        // row instead of failing.
        mDiaryBeanDao.insertOrReplace(diaryBean);
    }

    public void addList(List<DiaryBean> diaryBeans) {
        // Writes the whole list in one transaction, with the same replace-on-conflict rule as add.
        mDiaryBeanDao.insertOrReplaceInTx(diaryBeans);
    }

    /**
     * Matches on the Date column and returns only the first row found. It returns null when
     * nothing matches or when the query throws, so callers can't tell a missing date from a failed
     * query.
     */
    public DiaryBean searchOne(String date) {
        List<DiaryBean> allFund = new ArrayList<>();
        try {
            allFund = mDiaryBeanDao.queryBuilder().where(DiaryBeanDao.Properties.Date.eq(date)).list();
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<DiaryBean> searchAll() {
        // Builds an unfiltered query, so this loads every row of the table into memory.
        List<DiaryBean> list = mDiaryBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
