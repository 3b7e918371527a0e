/*
 * Lets callers record a NoticeBean and later check whether one with a given detail text exists.
 * initDbHelp must be called first, because it opens "NoticeBean_db" and sets the DAO that add and
 * searchOneDetail use.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around NoticeBeanDao, using its own database file "NoticeBean_db".
 */
public class NoticeBeanSqlUtil {

    private NoticeBeanDao mNoticeBeanDao;

    private static final NoticeBeanSqlUtil ourInstance = new NoticeBeanSqlUtil();

    public static NoticeBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private NoticeBeanSqlUtil() {
    }

    /**
     * Each call opens the file again and replaces the stored DAO.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "NoticeBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mNoticeBeanDao = mDaoSession.getNoticeBeanDao();
    }

    public void add(NoticeBean noticeBean) {
        // A bean with a null id is inserted as a new row; a bean with an id replaces the row that
        // has that id.
        mNoticeBeanDao.insertOrReplace(noticeBean);
    }

    /**
     * Returns null when nothing matches or the query throws, including before initDbHelp. Detail
     * is not unique, so with several matches it returns whichever row the query lists first.
     */
    public NoticeBean searchOneDetail(String detail) {
        List<NoticeBean> allFund = new ArrayList<>();
        try {
            allFund = mNoticeBeanDao.queryBuilder().where(NoticeBeanDao.Properties.Detail.eq(detail)).list();
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
