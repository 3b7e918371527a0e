/*
 * Wraps CarBeansDao in one shared instance that works on its own database file, CarBeans_db.
 * initDbHelp must be called before any other method, because until then the DAO field is null;
 * searchOne then returns null and the other methods throw NullPointerException.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around CarBeansDao, using its own database file "CarBeans_db".
 */
public class CarBeansSqlUtil {

    private CarBeansDao mCarBeansDao;

    private static final CarBeansSqlUtil ourInstance = new CarBeansSqlUtil();

    public static CarBeansSqlUtil getInstance() {
        return ourInstance;
    }

    private CarBeansSqlUtil() {
    }

    /**
     * Opens or creates CarBeans_db for writing and keeps only the CarBeans DAO from a new session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "CarBeans_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mCarBeansDao = mDaoSession.getCarBeansDao();
    }

    public void add(CarBeans carBeans) {
        // Insert-or-replace: a matching id or unique name replaces the existing row instead of
        // failing.
        mCarBeansDao.insertOrReplace(carBeans);
    }

    public void addList(List<CarBeans> carBeanss) {
        mCarBeansDao.insertOrReplaceInTx(carBeanss);
    }

    public void delByID(String name) {
        // Matches on name, not id, and deletes every row found inside one transaction.
        List<CarBeans> list = mCarBeansDao.queryBuilder().where(CarBeansDao.Properties.Name.eq(name)).list();
        if (list.size() > 0) {
            mCarBeansDao.deleteInTx(list);
        }
    }

    public CarBeans searchOne(String name) {
        List<CarBeans> allFund = new ArrayList<>();
        try {
            allFund = mCarBeansDao.queryBuilder().where(CarBeansDao.Properties.Name.eq(name)).list();
            // A search with no match returns null, and so does any caught exception.
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<CarBeans> searchAll() {
        List<CarBeans> list = mCarBeansDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
