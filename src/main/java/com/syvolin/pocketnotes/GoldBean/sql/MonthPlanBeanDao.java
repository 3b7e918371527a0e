/*
 * Maps MonthPlanBean objects to the five-column MONTH_PLAN_BEAN table for greenDAO's AbstractDao.
 * bindValues copies an entity's fields into statement parameters 1 to 5 for inserts and updates.
 * The two readEntity methods build a new bean, or refill an existing one, from a cursor row.
 * updateKeyAfterInsert stores the rowid SQLite gave a new row. MonthPlanBeanSqlUtil queries
 * through Properties.Savetime, whose column carries the table's only UNIQUE constraint. Property
 * ordinals, createTable column order, bind positions and cursor offsets must stay aligned.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MONTH_PLAN_BEAN".
*/
public class MonthPlanBeanDao extends AbstractDao<MonthPlanBean, Long> {

    public static final String TABLENAME = "MONTH_PLAN_BEAN";

    /**
     * Properties of entity MonthPlanBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, whether it is the primary key,
         * and column name; Id is the only key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Used in where clauses such as Savetime.eq(savetime) to match the SAVETIME column.
         */
        public final static Property Savetime = new Property(1, String.class, "savetime", false, "SAVETIME");
        public final static Property Day = new Property(2, String.class, "day", false, "DAY");
        /**
         * Time is ordinal 3, so it is read at cursor column offset + 3 and bound to parameter 4.
         */
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Detail = new Property(4, String.class, "detail", false, "DETAIL");
    }


    public MonthPlanBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MonthPlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS, so the call can run against a database
        // that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MONTH_PLAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVETIME\" TEXT UNIQUE ," + // 1: savetime
                "\"DAY\" TEXT," + // 2: day
                "\"TIME\" TEXT," + // 3: time
                "\"DETAIL\" TEXT);"); // 4: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MONTH_PLAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MonthPlanBean entity) {
        // Clearing first makes every skipped null field below land as NULL in its column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next
            // AUTOINCREMENT rowid.
            stmt.bindLong(1, id);
        }
 
        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(3, day);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MonthPlanBean entity) {
        // Must bind the same positions as the DatabaseStatement version, or rows written through
        // one path would read back into the wrong fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(3, day);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MonthPlanBean readEntity(Cursor cursor, int offset) {
        // The constructor's argument order, from id to detail, has to match ordinals 0 to 4; a
        // NULL column becomes a null field.
        MonthPlanBean entity = new MonthPlanBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savetime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // day
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // detail
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MonthPlanBean entity, int offset) {
        // Overwrites every field of the given bean, so a NULL column sets that field to null
        // rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MonthPlanBean entity, long rowId) {
        // Gives the bean its new key, so a later update or delete by id reaches this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MonthPlanBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MonthPlanBean entity) {
        // Unlike getKey, this reads the id directly, so the entity must not be null; false means
        // no rowid has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update methods write changed beans back by id.
        return true;
    }
    
}
