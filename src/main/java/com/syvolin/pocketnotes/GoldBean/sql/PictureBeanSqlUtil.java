/*
 * Wraps a greenDAO PictureBeanDao in one shared object so callers can add, update, delete and look
 * up PictureBean rows in the PictureBean_db database. initDbHelp must run first, because it sets
 * the DAO that every other method uses. Lookups and deletes by key compare against the Name
 * property, except delByTime, which compares against Time. Several methods catch query errors,
 * print them and return null or an empty list instead of throwing.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PictureBeanSqlUtil {
    /**
     * Created when the class loads, so getInstance always returns this one object and all callers
     * share its DAO.
     */
    private static final PictureBeanSqlUtil ourInstance = new PictureBeanSqlUtil();

    public static PictureBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PictureBeanSqlUtil() {
    }

    /**
     * Null until initDbHelp runs, so any other method called earlier fails with a
     * NullPointerException.
     */
    private PictureBeanDao mPictureBeanDao;

    /**
     * Each call opens a new helper and session and replaces the stored DAO, so later calls use the
     * newest connection.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PictureBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mPictureBeanDao = mDaoSession.getPictureBeanDao();
    }

    /**
     * Insert-or-replace: a bean that conflicts with an existing row's key overwrites that row
     * instead of raising an error.
     */
    public void add(PictureBean bean) {
        mPictureBeanDao.insertOrReplace(bean);
    }


    /**
     * Writes the whole list in one transaction, with the same replace-on-conflict rule as add.
     */
    public void addList(List<PictureBean> addList) {
        mPictureBeanDao.insertOrReplaceInTx(addList);
    }


    /**
     * Matches the row by the bean's key; unlike add, it never inserts a row that does not exist.
     */
    public void update(PictureBean bean) {
        mPictureBeanDao.update(bean);
    }


    /**
     * The id is compared with the Name property, and every matching row is deleted in one
     * transaction; an empty result skips the delete.
     */
    public void delByID(String id) {
        ArrayList<PictureBean> delList = (ArrayList<PictureBean>)
                mPictureBeanDao.queryBuilder()
                        .where(PictureBeanDao.Properties.Name.eq(id))
                        .list();
        if (delList.size() > 0) {
            mPictureBeanDao.deleteInTx(delList);
        }
    }

    /**
     * Exact match on Time, so every picture saved with that same time string is removed.
     */
    public void delByTime(String TIME_YMD) {
        ArrayList<PictureBean> delList = (ArrayList<PictureBean>)
                mPictureBeanDao.queryBuilder()
                        .where(PictureBeanDao.Properties.Time.eq(TIME_YMD))
                        .list();
        if (delList.size() > 0) {
            mPictureBeanDao.deleteInTx(delList);
        }
    }


    /**
     * Loads every row first, then deletes them as one batch; any failure is printed and not
     * rethrown.
     */
    public void delAll() {
        try {
            List<PictureBean> delList = mPictureBeanDao.queryBuilder().build().list();
            mPictureBeanDao.deleteInTx(delList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the first row whose Name equals key, or null when nothing matches or the query
     * throws.
     */
    public PictureBean searchOne(String key) {
        ArrayList<PictureBean> arrayList = new ArrayList<>();
        PictureBean bean = null;
        try {
            arrayList = (ArrayList<PictureBean>)
                    mPictureBeanDao.queryBuilder()
                            .where(PictureBeanDao.Properties.Name.eq(key))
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
     * If the query throws, arrayList still holds the empty list made here, and the finally block
     * returns it, so callers never get null.
     */
    public List<PictureBean> searchList(String key) {
        ArrayList<PictureBean> arrayList = new ArrayList<>();
        try {
            arrayList = (ArrayList<PictureBean>)
                    mPictureBeanDao.queryBuilder()
                            .where(PictureBeanDao.Properties.Name.eq(key))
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
    public List<PictureBean> searchListByLike(String key) {
        // Wraps key in % wildcards, so key "cat" becomes "%cat%" and matches "black cat.jpg"; a %
        // or _ inside key also acts as a wildcard.
        ArrayList<PictureBean> arrayList = new ArrayList<>();
        try {
            arrayList = (ArrayList<PictureBean>)
                    mPictureBeanDao.queryBuilder()
                            .where(PictureBeanDao.Properties.Name.like("%" + key + "%"))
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
     * There is no try block here, so a query failure reaches the caller.
     */
    public List<PictureBean> searchAll() {
        List<PictureBean> list = mPictureBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
