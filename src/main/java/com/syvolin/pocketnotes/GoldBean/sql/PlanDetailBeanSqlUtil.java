/*
 * A single shared object around PlanDetailBeanDao that stores plans in the PlanDetailBean_db
 * database and finds them by their savetime string. initDbHelp must run once before any other
 * method, because it sets the DAO they all use. Because SAVETIME is unique, savetime acts as each
 * plan's key: delByID, searchOne and searchList match it exactly, and searchListByLike matches
 * substrings of it.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailBeanSqlUtil {


    /**
     * Built when the class loads, so all callers share it and its DAO.
     */
    private static final PlanDetailBeanSqlUtil ourInstance = new PlanDetailBeanSqlUtil();

    public static PlanDetailBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PlanDetailBeanSqlUtil() {
    }

    /**
     * Null until initDbHelp runs, so earlier calls throw a NullPointerException.
     */
    private PlanDetailBeanDao mPlanDetailBeanDao;

    /**
     * Opens the database, creating it if needed, and keeps the session's DAO; calling this again
     * replaces that DAO.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PlanDetailBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mPlanDetailBeanDao = mDaoSession.getPlanDetailBeanDao();
    }

    /**
     * Insert-or-replace: a bean with a null id whose savetime already exists replaces the old row,
     * and the new row gets a newly assigned id.
     */
    public void add(PlanDetailBean bean) {
        mPlanDetailBeanDao.insertOrReplace(bean);
    }


    /**
     * One transaction for the whole list, with the same replace rule as add.
     */
    public void addList(List<PlanDetailBean> addList) {
        mPlanDetailBeanDao.insertOrReplaceInTx(addList);
    }


    /**
     * Matches the row by id, so the bean must carry the id read from the database; a bean built
     * only from savetime and detail has no key to update by.
     */
    public void update(PlanDetailBean bean) {
        mPlanDetailBeanDao.update(bean);
    }


    /**
     * Deletes the plan whose savetime equals id; the UNIQUE column means at most one row matches a
     * non-null value.
     */
    public void delByID(String id) {
        ArrayList<PlanDetailBean> delList = (ArrayList<PlanDetailBean>)
                mPlanDetailBeanDao.queryBuilder()
                        .where(PlanDetailBeanDao.Properties.Savetime.eq(id))
                        .list();
        if (delList.size() > 0) {
            mPlanDetailBeanDao.deleteInTx(delList);
        }
    }

    /**
     * Reads every row before deleting them in one transaction; errors are printed and not
     * rethrown.
     */
    public void delAll() {
        try {
            List<PlanDetailBean> delList = mPlanDetailBeanDao.queryBuilder().build().list();
            mPlanDetailBeanDao.deleteInTx(delList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the plan with this savetime, or null when none exists or the query throws.
     */
    public PlanDetailBean searchOne(String key) {
        ArrayList<PlanDetailBean> arrayList = new ArrayList<>();
        PlanDetailBean bean = null;
        try {
            arrayList = (ArrayList<PlanDetailBean>)
                    mPlanDetailBeanDao.queryBuilder()
                            .where(PlanDetailBeanDao.Properties.Savetime.eq(key))
                            .list();
            if (arrayList != null && arrayList.size() > 0) {
                bean = arrayList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * Exact match on savetime, so the list holds at most one plan; a query error returns the empty
     * list created above.
     */
    public List<PlanDetailBean> searchList(String key) {
        ArrayList<PlanDetailBean> arrayList = new ArrayList<>();
        try {
            arrayList = (ArrayList<PlanDetailBean>)
                    mPlanDetailBeanDao.queryBuilder()
                            .where(PlanDetailBeanDao.Properties.Savetime.eq(key))
                            .list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (arrayList == null) {
                return new ArrayList<>();
            } else {
                return arrayList;
            }
        }
    }

    //模糊查询
    public List<PlanDetailBean> searchListByLike(String key) {
        // Substring match on savetime: key "12" becomes "%12%" and matches any savetime that
        // contains 12. A % or _ in key also acts as a wildcard.
        ArrayList<PlanDetailBean> arrayList = new ArrayList<>();
        try {
            arrayList = (ArrayList<PlanDetailBean>)
                    mPlanDetailBeanDao.queryBuilder()
                            .where(PlanDetailBeanDao.Properties.Savetime.like("%" + key + "%")
                            )
                            .list();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (arrayList == null) {
                return new ArrayList<>();
            } else {
                return arrayList;
            }
        }
    }

    /**
     * Unlike the search methods, this does not catch a query failure.
     */
    public List<PlanDetailBean> searchAll() {
        List<PlanDetailBean> list = mPlanDetailBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
