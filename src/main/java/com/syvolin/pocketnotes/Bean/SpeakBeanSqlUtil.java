/*
 * Keeps one SpeakBeanDao on the file "SpeakBean_db" for the whole app. initDbHelp must run first,
 * because every other method uses the DAO it stores. Single-record lookups and deletes select by
 * the unique title, not by id.
 */
package com.syvolin.pocketnotes.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around SpeakBeanDao, using its own database file "SpeakBean_db".
 */
public class SpeakBeanSqlUtil {

    private SpeakBeanDao mSpeakBeanDao;

    private static final SpeakBeanSqlUtil ourInstance = new SpeakBeanSqlUtil();

    public static SpeakBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private SpeakBeanSqlUtil() {
    }

    /**
     * Replaces the stored DAO with one from a new session on each call.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "SpeakBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mSpeakBeanDao = mDaoSession.getSpeakBeanDao();
    }

    public void add(SpeakBean speakBean) {
        // With a null id and a title that already exists, the old row is deleted and the entity is
        // inserted under a new id. Code holding the old id then no longer finds it.
        mSpeakBeanDao.insertOrReplace(speakBean);
    }

    public void addList(List<SpeakBean> speakBeans) {
        // Applies the same replace rules to the whole list inside one transaction.
        mSpeakBeanDao.insertOrReplaceInTx(speakBeans);
    }

    /**
     * Despite the name, this deletes by title. Because the title is unique, the matched list
     * normally holds at most one row, and nothing is done when no row matches.
     */
    public void delByID(String title) {
        List<SpeakBean> list = mSpeakBeanDao.queryBuilder().where(SpeakBeanDao.Properties.Title.eq(title)).list();
        if (list.size() > 0) {
            mSpeakBeanDao.deleteInTx(list);
        }
    }

    /**
     * Returns the first row whose title matches, or null when none matches or the query throws.
     */
    public SpeakBean searchOne(String title) {
        List<SpeakBean> allFund = new ArrayList<>();
        try {
            allFund = mSpeakBeanDao.queryBuilder().where(SpeakBeanDao.Properties.Title.eq(title)).list();
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<SpeakBean> searchAll() {
        // Loads every row and returns an empty list instead of null.
        List<SpeakBean> list = mSpeakBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
