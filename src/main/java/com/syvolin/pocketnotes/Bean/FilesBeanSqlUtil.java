/*
 * Gives the whole app one shared access point to FilesBean records. initDbHelp opens a writable
 * database file named "FilesBean_db", separate from the day-record database, builds a session and
 * keeps its FilesBeanDao, and every other method delegates to that DAO. initDbHelp must be called
 * first; before that mFilesBeanDao is null and any method throws NullPointerException. Lookups and
 * deletes match on the Name property. searchOne, searchList and searchListByLike print query
 * errors instead of throwing them.
 */
package com.syvolin.pocketnotes.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class FilesBeanSqlUtil {

    /**
     * Eagerly created when the class loads, so all callers share one instance and one DAO.
     */
    private static final FilesBeanSqlUtil ourInstance = new FilesBeanSqlUtil();
    private FilesBeanDao mFilesBeanDao;

    public static FilesBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private FilesBeanSqlUtil() {
    }

    /**
     * 初始化数据库
     * @param mContext
     */
    public void initDbHelp(Context mContext) {
        // Each call builds a new helper and session and replaces the stored DAO.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "FilesBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        this.mFilesBeanDao = daoSession.getFilesBeanDao();
    }

    public void add(FilesBean FilesBean) {
        // insertOrReplace overwrites an existing row that conflicts on a key instead of failing.
        mFilesBeanDao.insertOrReplace(FilesBean);
    }

    public void addList(List<FilesBean> beanList) {
        // Inserts or replaces the whole list inside a single transaction.
        mFilesBeanDao.insertOrReplaceInTx(beanList);
    }

    /**
     * 更新
     * @param FilesBean
     */
    public void update(FilesBean FilesBean) {
        // update locates the row by the bean's key, so the bean should come from a search or an
        // earlier insert.
        mFilesBeanDao.update(FilesBean);
    }

    /**
     * 删除指定名称的记录
     * @param name
     */
    public void delByID(String name) {
        // Collects every row whose Name equals the argument; all matches are deleted together.
        List<FilesBean> FilesBean = mFilesBeanDao.queryBuilder()
                .where(FilesBeanDao.Properties.Name.eq(name)).list();
        // Skips the delete transaction when no row matched.
        if (FilesBean.size() > 0){
            mFilesBeanDao.deleteInTx(FilesBean);
        }
    }

    /**
     * 删除全部
     */
    public void delAll() {
        try {
            // Reads all rows and then removes them in one transaction; errors are printed and
            // swallowed.
            List<FilesBean> FilesBeans = mFilesBeanDao.queryBuilder().build().list();
            mFilesBeanDao.deleteInTx(FilesBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索 指定名称的1个
     * @param name
     * @return
     */
    public FilesBean searchOne(String name) {
        // Gives the first row with that name, or null when there is no match or the query fails.
        List<FilesBean> FilesBeanList = new ArrayList<>();
        FilesBean FilesBean = null;
        try {
            FilesBeanList = mFilesBeanDao.queryBuilder()
                    .where(FilesBeanDao.Properties.Name.eq(name)).list();
            if (FilesBeanList != null && FilesBeanList.size() > 0) {
                FilesBean = FilesBeanList.get(0);
            } else {
                FilesBean = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FilesBean;
    }

    /**
     * 查询 指定名称的list
     * @param name
     * @return
     */
    public List<FilesBean> searchList(String name) {
        List<FilesBean> resultData = null;
        try {
            // Exact name match, which may return several rows.
            resultData = mFilesBeanDao.queryBuilder()
                    .where(FilesBeanDao.Properties.Name.eq(name)).list();
            if (resultData == null) {
                resultData = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (resultData == null) {
                // Guarantees a non-null list, empty at worst, even after an exception, so callers
                // can iterate without a null check.
                resultData = new ArrayList<>();
            }
        }
        return resultData;
    }

    /**
     * 模糊查询 名称包含关键字的list
     * @param name
     * @return
     */
    public List<FilesBean> searchListByLike(String name) {
        List<FilesBean> resultData = null;
        try {
            resultData = mFilesBeanDao.queryBuilder()
                    .where(FilesBeanDao.Properties.Name.like("%"+name+"%")).list();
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
    public List<FilesBean> searchAll () {
        //查询类
        QueryBuilder<FilesBean> mFilesBeanQueryBuilder = mFilesBeanDao.queryBuilder();
        // No try/catch here, so a failing query throws to the caller rather than returning an
        // empty list.
        List<FilesBean> list = mFilesBeanQueryBuilder.build().list();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

}
