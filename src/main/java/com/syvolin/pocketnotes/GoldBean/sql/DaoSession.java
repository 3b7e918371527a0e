/*
 * Builds one greenDAO session over a database and hands out a single DAO per entity table. The
 * constructor runs in three fixed phases. First it copies each table's DaoConfig out of the
 * supplied map and gives the copy an identity scope of the requested type. Then it builds each DAO
 * on its copy with this session as owner, and finally it registers each DAO under its entity
 * class. The sixteen configs are the state the session shares with its DAOs, so clear() empties
 * the same caches the DAOs read from, and the getters return the instances built here.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from the constructor's map. Each one holds the identity
     * scope its DAO caches entities in, which is why clear() works on these configs and not on the
     * DAOs.
     */
    private final DaoConfig carBeansDaoConfig;
    private final DaoConfig carFileBeanDaoConfig;
    private final DaoConfig customerBeanDaoConfig;
    private final DaoConfig dayPlanBeanDaoConfig;
    private final DaoConfig diaryBeanDaoConfig;
    private final DaoConfig eventBeanDaoConfig;
    private final DaoConfig fengBeanDaoConfig;
    private final DaoConfig historyDiaryBeanDaoConfig;
    private final DaoConfig importantBeanDaoConfig;
    private final DaoConfig monthPlanBeanDaoConfig;
    private final DaoConfig noticeBeanDaoConfig;
    private final DaoConfig pictureBeanDaoConfig;
    private final DaoConfig planDetailBeanDaoConfig;
    private final DaoConfig produceBeanDaoConfig;
    private final DaoConfig reportBeanDaoConfig;
    private final DaoConfig todoBeanDaoConfig;

    /**
     * One DAO per entity table, created once in the constructor and never replaced, so every
     * caller of a getter shares the same instance and its cache.
     */
    private final CarBeansDao carBeansDao;
    private final CarFileBeanDao carFileBeanDao;
    private final CustomerBeanDao customerBeanDao;
    private final DayPlanBeanDao dayPlanBeanDao;
    private final DiaryBeanDao diaryBeanDao;
    private final EventBeanDao eventBeanDao;
    private final FengBeanDao fengBeanDao;
    private final HistoryDiaryBeanDao historyDiaryBeanDao;
    private final ImportantBeanDao importantBeanDao;
    private final MonthPlanBeanDao monthPlanBeanDao;
    private final NoticeBeanDao noticeBeanDao;
    private final PictureBeanDao pictureBeanDao;
    private final PlanDetailBeanDao planDetailBeanDao;
    private final ProduceBeanDao produceBeanDao;
    private final ReportBeanDao reportBeanDao;
    private final TodoBeanDao todoBeanDao;

    /**
     * Expects daoConfigMap to hold an entry for each of the sixteen DAO classes. A missing entry
     * makes get return null, and the clone call then throws NullPointerException before any DAO
     * exists. The type argument decides what kind of identity scope (for example a session cache
     * or none) every DAO in this session gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope attaches the scope to this session's own copy, not to
        // the shared map entry that other sessions also clone.
        carBeansDaoConfig = daoConfigMap.get(CarBeansDao.class).clone();
        carBeansDaoConfig.initIdentityScope(type);

        carFileBeanDaoConfig = daoConfigMap.get(CarFileBeanDao.class).clone();
        carFileBeanDaoConfig.initIdentityScope(type);

        customerBeanDaoConfig = daoConfigMap.get(CustomerBeanDao.class).clone();
        customerBeanDaoConfig.initIdentityScope(type);

        dayPlanBeanDaoConfig = daoConfigMap.get(DayPlanBeanDao.class).clone();
        dayPlanBeanDaoConfig.initIdentityScope(type);

        diaryBeanDaoConfig = daoConfigMap.get(DiaryBeanDao.class).clone();
        diaryBeanDaoConfig.initIdentityScope(type);

        eventBeanDaoConfig = daoConfigMap.get(EventBeanDao.class).clone();
        eventBeanDaoConfig.initIdentityScope(type);

        fengBeanDaoConfig = daoConfigMap.get(FengBeanDao.class).clone();
        fengBeanDaoConfig.initIdentityScope(type);

        historyDiaryBeanDaoConfig = daoConfigMap.get(HistoryDiaryBeanDao.class).clone();
        historyDiaryBeanDaoConfig.initIdentityScope(type);

        importantBeanDaoConfig = daoConfigMap.get(ImportantBeanDao.class).clone();
        importantBeanDaoConfig.initIdentityScope(type);

        monthPlanBeanDaoConfig = daoConfigMap.get(MonthPlanBeanDao.class).clone();
        monthPlanBeanDaoConfig.initIdentityScope(type);

        noticeBeanDaoConfig = daoConfigMap.get(NoticeBeanDao.class).clone();
        noticeBeanDaoConfig.initIdentityScope(type);

        pictureBeanDaoConfig = daoConfigMap.get(PictureBeanDao.class).clone();
        pictureBeanDaoConfig.initIdentityScope(type);

        planDetailBeanDaoConfig = daoConfigMap.get(PlanDetailBeanDao.class).clone();
        planDetailBeanDaoConfig.initIdentityScope(type);

        produceBeanDaoConfig = daoConfigMap.get(ProduceBeanDao.class).clone();
        produceBeanDaoConfig.initIdentityScope(type);

        reportBeanDaoConfig = daoConfigMap.get(ReportBeanDao.class).clone();
        reportBeanDaoConfig.initIdentityScope(type);

        todoBeanDaoConfig = daoConfigMap.get(TodoBeanDao.class).clone();
        todoBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since a greenDAO DAO
        // takes the scope from its config when it is constructed. Passing this lets each DAO reach
        // back to the session.
        carBeansDao = new CarBeansDao(carBeansDaoConfig, this);
        carFileBeanDao = new CarFileBeanDao(carFileBeanDaoConfig, this);
        customerBeanDao = new CustomerBeanDao(customerBeanDaoConfig, this);
        dayPlanBeanDao = new DayPlanBeanDao(dayPlanBeanDaoConfig, this);
        diaryBeanDao = new DiaryBeanDao(diaryBeanDaoConfig, this);
        eventBeanDao = new EventBeanDao(eventBeanDaoConfig, this);
        fengBeanDao = new FengBeanDao(fengBeanDaoConfig, this);
        historyDiaryBeanDao = new HistoryDiaryBeanDao(historyDiaryBeanDaoConfig, this);
        importantBeanDao = new ImportantBeanDao(importantBeanDaoConfig, this);
        monthPlanBeanDao = new MonthPlanBeanDao(monthPlanBeanDaoConfig, this);
        noticeBeanDao = new NoticeBeanDao(noticeBeanDaoConfig, this);
        pictureBeanDao = new PictureBeanDao(pictureBeanDaoConfig, this);
        planDetailBeanDao = new PlanDetailBeanDao(planDetailBeanDaoConfig, this);
        produceBeanDao = new ProduceBeanDao(produceBeanDaoConfig, this);
        reportBeanDao = new ReportBeanDao(reportBeanDaoConfig, this);
        todoBeanDao = new TodoBeanDao(todoBeanDaoConfig, this);

        // Registration maps each entity class to its DAO. The session's generic calls, such as
        // insert(entity) or load(Class, key), use this map to find the right DAO from the entity's
        // class, and they fail for a class that was never registered.
        registerDao(CarBeans.class, carBeansDao);
        registerDao(CarFileBean.class, carFileBeanDao);
        registerDao(CustomerBean.class, customerBeanDao);
        registerDao(DayPlanBean.class, dayPlanBeanDao);
        registerDao(DiaryBean.class, diaryBeanDao);
        registerDao(EventBean.class, eventBeanDao);
        registerDao(FengBean.class, fengBeanDao);
        registerDao(HistoryDiaryBean.class, historyDiaryBeanDao);
        registerDao(ImportantBean.class, importantBeanDao);
        registerDao(MonthPlanBean.class, monthPlanBeanDao);
        registerDao(NoticeBean.class, noticeBeanDao);
        registerDao(PictureBean.class, pictureBeanDao);
        registerDao(PlanDetailBean.class, planDetailBeanDao);
        registerDao(ProduceBean.class, produceBeanDao);
        registerDao(ReportBean.class, reportBeanDao);
        registerDao(TodoBean.class, todoBeanDao);
    }
    
    /**
     * Empties every identity scope without touching the database. Entities loaded earlier are no
     * longer handed back from cache, so the next load reads the row again, while objects callers
     * already hold keep their current state.
     */
    public void clear() {
        carBeansDaoConfig.clearIdentityScope();
        carFileBeanDaoConfig.clearIdentityScope();
        customerBeanDaoConfig.clearIdentityScope();
        dayPlanBeanDaoConfig.clearIdentityScope();
        diaryBeanDaoConfig.clearIdentityScope();
        eventBeanDaoConfig.clearIdentityScope();
        fengBeanDaoConfig.clearIdentityScope();
        historyDiaryBeanDaoConfig.clearIdentityScope();
        importantBeanDaoConfig.clearIdentityScope();
        monthPlanBeanDaoConfig.clearIdentityScope();
        noticeBeanDaoConfig.clearIdentityScope();
        pictureBeanDaoConfig.clearIdentityScope();
        planDetailBeanDaoConfig.clearIdentityScope();
        produceBeanDaoConfig.clearIdentityScope();
        reportBeanDaoConfig.clearIdentityScope();
        todoBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor, never a new one.
     */
    public CarBeansDao getCarBeansDao() {
        return carBeansDao;
    }

    public CarFileBeanDao getCarFileBeanDao() {
        return carFileBeanDao;
    }

    public CustomerBeanDao getCustomerBeanDao() {
        return customerBeanDao;
    }

    public DayPlanBeanDao getDayPlanBeanDao() {
        return dayPlanBeanDao;
    }

    public DiaryBeanDao getDiaryBeanDao() {
        return diaryBeanDao;
    }

    public EventBeanDao getEventBeanDao() {
        return eventBeanDao;
    }

    public FengBeanDao getFengBeanDao() {
        return fengBeanDao;
    }

    public HistoryDiaryBeanDao getHistoryDiaryBeanDao() {
        return historyDiaryBeanDao;
    }

    public ImportantBeanDao getImportantBeanDao() {
        return importantBeanDao;
    }

    public MonthPlanBeanDao getMonthPlanBeanDao() {
        return monthPlanBeanDao;
    }

    public NoticeBeanDao getNoticeBeanDao() {
        return noticeBeanDao;
    }

    public PictureBeanDao getPictureBeanDao() {
        return pictureBeanDao;
    }

    public PlanDetailBeanDao getPlanDetailBeanDao() {
        return planDetailBeanDao;
    }

    public ProduceBeanDao getProduceBeanDao() {
        return produceBeanDao;
    }

    public ReportBeanDao getReportBeanDao() {
        return reportBeanDao;
    }

    public TodoBeanDao getTodoBeanDao() {
        return todoBeanDao;
    }

}
