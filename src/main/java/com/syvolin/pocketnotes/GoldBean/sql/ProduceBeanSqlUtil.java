/*
 * Gives app code one shared access point to the ProduceBean table. initDbHelp opens the database
 * file and takes the DAO from a fresh greenDAO session, and every other method delegates to that
 * DAO. Rows are written with insert-or-replace, removed by insurance number or main name, and read
 * by insurance number, by bei name, or all at once. initDbHelp must run before any other call,
 * because the DAO field stays null until then.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around ProduceBeanDao, using its own database file "ProduceBean_db".
 */
public class ProduceBeanSqlUtil {

    /**
     * Null until initDbHelp runs, and every data method dereferences it, so an earlier call throws
     * NullPointerException.
     */
    private ProduceBeanDao mProduceBeanDao;

    private static final ProduceBeanSqlUtil ourInstance = new ProduceBeanSqlUtil();

    public static ProduceBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ProduceBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "ProduceBean_db", null);
        // Opens or creates the database file on the calling thread, so this call does disk I/O.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mProduceBeanDao = mDaoSession.getProduceBeanDao();
    }

    public void add(ProduceBean produceBean) {
        // Under SQLite's INSERT OR REPLACE, a row whose primary key or unique column matches is
        // replaced instead of causing a conflict error.
        mProduceBeanDao.insertOrReplace(produceBean);
    }

    public void addList(List<ProduceBean> produceBeans) {
        mProduceBeanDao.insertOrReplaceInTx(produceBeans);
    }

    public void delByID(String insuranceNum) {
        List<ProduceBean> list = mProduceBeanDao.queryBuilder().where(ProduceBeanDao.Properties.InsuranceNum.eq(insuranceNum)).list();
        // Skips the delete transaction when nothing matches, so an unknown number does nothing.
        if (list.size() > 0) {
            mProduceBeanDao.deleteInTx(list);
        }
    }

    public void delByMainName(String mainName) {
        List<ProduceBean> list = mProduceBeanDao.queryBuilder().where(ProduceBeanDao.Properties.MainName.eq(mainName)).list();
        if (list.size() > 0) {
            mProduceBeanDao.deleteInTx(list);
        }
    }

    public ProduceBean searchOne(String insuranceNum) {
        List<ProduceBean> allFund = new ArrayList<>();
        try {
            allFund = mProduceBeanDao.queryBuilder().where(ProduceBeanDao.Properties.InsuranceNum.eq(insuranceNum)).list();
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            // When several rows share the insurance number, only the first is returned. A query
            // failure also yields null, so null does not tell a missing row from a failed query.
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ProduceBean searchName(String beiName) {
        List<ProduceBean> allFund = new ArrayList<>();
        try {
            allFund = mProduceBeanDao.queryBuilder().where(ProduceBeanDao.Properties.BeiName.eq(beiName)).list();
            if (allFund == null || allFund.size() <= 0) {
                return null;
            }
            return allFund.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<ProduceBean> searchAll() {
        List<ProduceBean> list = mProduceBeanDao.queryBuilder().build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
