package com.syvolin.pocketnotes.GoldBean.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper around TodoBeanDao, using its own database file "TodoBean_db".
 */
public class TodoBeanSqlUtil {

    private TodoBeanDao mTodoBeanDao;

    private static final TodoBeanSqlUtil ourInstance = new TodoBeanSqlUtil();

    public static TodoBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private TodoBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "TodoBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        mTodoBeanDao = mDaoSession.getTodoBeanDao();
    }

    public void add(TodoBean todoBean) {
        // Because savetime is unique, adding an item whose savetime is already stored replaces the
        // stored item.
        mTodoBeanDao.insertOrReplace(todoBean);
    }

    public void update(TodoBean todoBean) {
        // Matches the row by id, so the entity must carry its id, either because it was read from
        // the table or because it was already inserted.
        mTodoBeanDao.update(todoBean);
    }

    public void delByID(String savetime) {
        List<TodoBean> list = mTodoBeanDao.queryBuilder().where(TodoBeanDao.Properties.Savetime.eq(savetime)).list();
        if (list.size() > 0) {
            mTodoBeanDao.deleteInTx(list);
        }
    }

    public List<TodoBean> searchList(String type) {
        List<TodoBean> allFund = new ArrayList<>();
        try {
            // A failed query is logged and falls through to the empty-list default, so callers get
            // an empty list rather than an exception.
            allFund = mTodoBeanDao.queryBuilder().where(TodoBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allFund == null) {
            allFund = new ArrayList<>();
        }
        return allFund;
    }
}
