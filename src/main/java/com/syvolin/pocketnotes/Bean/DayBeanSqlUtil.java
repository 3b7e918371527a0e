/*
 * Gives the whole app one shared access point to the DAY_BEAN table. initDbHelp opens a writable
 * database file named "DayBean_db", builds a session and keeps its DayBeanDao, and every other
 * method delegates to that DAO. initDbHelp must run first: until then mDayBeanDao is null and
 * every call throws NullPointerException. Lookups and deletes match on the DATE column, which the
 * table keeps unique. searchOne, searchList and searchListByLike print query errors instead of
 * throwing them.
 */
package com.syvolin.pocketnotes.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class DayBeanSqlUtil {

    /**
     * Eagerly created when the class loads, so every caller shares the same instance and the same
     * DAO.
     */
    private static final DayBeanSqlUtil ourInstance = new DayBeanSqlUtil();
    private DayBeanDao mDayBeanDao;

    public static DayBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private DayBeanSqlUtil() {
    }

    /**
     * 初始化数据库
     * @param mContext
     */
    public void initDbHelp(Context mContext) {
        // Calling initDbHelp again opens a new helper and replaces the stored DAO with one from a
        // fresh session.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "DayBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        this.mDayBeanDao = daoSession.getDayBeanDao();
    }

    public void add(DayBean DayBean) {
        // Because DATE is unique, adding a bean whose date already exists replaces the old row
        // instead of adding a second one.
        mDayBeanDao.insertOrReplace(DayBean);
    }

    public void addList(List<DayBean> beanList) {
        // Writes the whole list in one transaction, with the same replace-on-conflict behavior as
        // add.
        mDayBeanDao.insertOrReplaceInTx(beanList);
    }

    /**
     * 更新
     * @param DayBean
     */
    public void update(DayBean DayBean) {
        // Rows are matched by id, so the bean needs a non-null id, for example one returned by
        // searchOne or assigned during insert.
        mDayBeanDao.update(DayBean);
    }

    /**
     * 删除指定日期的记录
     * @param date
     */
    public void delByID(String date) {
        // Matches on DATE; since DATE is unique, the list holds at most one row.
        List<DayBean> DayBean = mDayBeanDao.queryBuilder()
                .where(DayBeanDao.Properties.Date.eq(date)).list();
        if (DayBean.size() > 0){
            mDayBeanDao.deleteInTx(DayBean);
        }
    }

    /**
     * 删除全部
     */
    public void delAll() {
        try {
            // Loads every row and then deletes them in one transaction; any failure is printed and
            // not passed on to the caller.
            List<DayBean> DayBeans = mDayBeanDao.queryBuilder().build().list();
            mDayBeanDao.deleteInTx(DayBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索 指定日期的1个
     * @param date
     * @return
     */
    public DayBean searchOne(String date) {
        // Returns the first match, or null when nothing matches or the query throws.
        List<DayBean> DayBeanList = new ArrayList<>();
        DayBean DayBean = null;
        try {
            DayBeanList = mDayBeanDao.queryBuilder()
                    .where(DayBeanDao.Properties.Date.eq(date)).list();
            if (DayBeanList != null && DayBeanList.size() > 0) {
                DayBean = DayBeanList.get(0);
            } else {
                DayBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DayBean;
    }

    /**
     * 查询 指定日期的list
     * @param date
     * @return
     */
    public List<DayBean> searchList(String date) {
        List<DayBean> resultData = null;
        try {
            resultData = mDayBeanDao.queryBuilder()
                    .where(DayBeanDao.Properties.Date.eq(date)).list();
            if (resultData == null) {
                resultData = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ensures callers always receive a list, empty at worst, even when the query throws.
            if (resultData == null) {
                resultData = new ArrayList<>();
            }
        }
        return resultData;
    }

    /**
     * 模糊查询 日期包含关键字的list
     * @param date
     * @return
     */
    public List<DayBean> searchListByLike(String date) {
        List<DayBean> resultData = null;
        try {
            resultData = mDayBeanDao.queryBuilder()
                    .where(DayBeanDao.Properties.Date.like("%"+date+"%")).list();
            if (resultData == null) {
                resultData = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (resultData == null) {
                resultData = new ArrayList<>();
            }
        }
        return resultData;
    }

    /**
     * 获取全部list
     * @return
     */
    public List<DayBean> searchAll () {
        //查询类
        QueryBuilder<DayBean> mDayBeanQueryBuilder = mDayBeanDao.queryBuilder();
        // Unlike the other searches, this has no try/catch, so query exceptions reach the caller.
        List<DayBean> list = mDayBeanQueryBuilder.build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

}
