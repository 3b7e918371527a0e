/*
 * Wraps the greenDAO DAO for HistoryDiaryBean rows in its own "HistoryDiaryBean_db" database
 * behind one shared instance. Lookups and deletes match the TIME column. initDbHelp must be called
 * before anything else, because every other method uses the DAO field it assigns and throws
 * NullPointerException while that field is null. Because TIME is unique, each non-null time names
 * at most one row, so adds with an existing time overwrite that row. delAll and the
 * search-by-value methods swallow exceptions after printing them; the rest let them propagate.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class HistoryDiaryBeanSqlUtil {

    private HistoryDiaryBeanDao mHistoryDiaryBeanDao;

    /**
     * Created when the class loads; all callers share this instance and therefore the one DAO
     * field.
     */
    private static final HistoryDiaryBeanSqlUtil ourInstance = new HistoryDiaryBeanSqlUtil();

    public static HistoryDiaryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private HistoryDiaryBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // The file name keeps these rows in a database separate from the files opened by the
        // FengBean and ImportantBean helpers.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "HistoryDiaryBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mHistoryDiaryBeanDao = mDaoSession.getHistoryDiaryBeanDao();
    }

    public void add(HistoryDiaryBean historyDiaryBean) {
        // Because of the unique TIME column, adding a bean with time "x" twice leaves one row,
        // holding the second bean's values.
        mHistoryDiaryBeanDao.insertOrReplace(historyDiaryBean);
    }

    public void addList(List<HistoryDiaryBean> historyDiaryBeans) {
        // All beans are written in one transaction, and a later bean in the list overwrites an
        // earlier one that has the same time.
        mHistoryDiaryBeanDao.insertOrReplaceInTx(historyDiaryBeans);
    }

    public void update(HistoryDiaryBean historyDiaryBean) {
        // Updates the row matched by the bean's id, so the bean must carry an id from an insert or
        // a query.
        mHistoryDiaryBeanDao.update(historyDiaryBean);
    }

    public void delByID(String daima) {
        // With TIME unique, a non-null argument matches at most one row; that row is deleted in a
        // transaction, and when nothing matches nothing is issued.
        List<HistoryDiaryBean> list = mHistoryDiaryBeanDao.queryBuilder().where(HistoryDiaryBeanDao.Properties.Time.eq(daima)).list();
        if (list.size() > 0) {
            mHistoryDiaryBeanDao.deleteInTx(list);
        }
    }

    public void delAll() {
        try {
            List<HistoryDiaryBean> list = mHistoryDiaryBeanDao.queryBuilder().build().list();
            mHistoryDiaryBeanDao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HistoryDiaryBean searchOne(String daima) {
        List<HistoryDiaryBean> allFund = new ArrayList<>();
        try {
            allFund = mHistoryDiaryBeanDao.queryBuilder().where(HistoryDiaryBeanDao.Properties.Time.eq(daima)).list();
            // No match and a failed query both give null, so callers cannot tell the two apart.
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<HistoryDiaryBean> searchList(String daima) {
        List<HistoryDiaryBean> allFund = new ArrayList<>();
        try {
            allFund = mHistoryDiaryBeanDao.queryBuilder().where(HistoryDiaryBeanDao.Properties.Time.eq(daima)).list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally turns any query exception into the initial empty list.
            if (allFund == null) {
                allFund = new ArrayList<>();
            }
            return allFund;
        }
    }
    public List<HistoryDiaryBean> searchListByLike(String daima) {
        List<HistoryDiaryBean> allFund = new ArrayList<>();
        try {
            // Wrapping the argument in % makes this a substring match; % or _ inside the argument
            // also act as wildcards.
            allFund = mHistoryDiaryBeanDao.queryBuilder().where(HistoryDiaryBeanDao.Properties.Time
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

    public List<HistoryDiaryBean> searchAll() {
        // Unlike the search methods, this has no try, so a query failure reaches the caller.
        List<HistoryDiaryBean> list = mHistoryDiaryBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
