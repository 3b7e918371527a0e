/*
 * Maps DayPlanBean objects to rows of the DAY_PLAN_BEAN table for greenDAO: it creates and drops
 * the table, binds an entity's fields into an insert or update statement, and rebuilds entities
 * from a cursor. Properties, the CREATE TABLE columns, the bind indices and the cursor offsets all
 * follow one column order (id, savetime, day, time, detail, important), so adding or moving a
 * column means changing all four together. AbstractDao calls these hooks, and after an insert it
 * passes the new row id back through updateKeyAfterInsert.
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
 * DAO for table "DAY_PLAN_BEAN".
*/
public class DayPlanBeanDao extends AbstractDao<DayPlanBean, Long> {

    public static final String TABLENAME = "DAY_PLAN_BEAN";

    /**
     * Properties of entity DayPlanBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to column _id. Each ordinal equals the cursor
         * offset used in readEntity and is one less than the bind index, since SQLite parameters
         * count from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Savetime = new Property(1, String.class, "savetime", false, "SAVETIME");
        public final static Property Day = new Property(2, String.class, "day", false, "DAY");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Detail = new Property(4, String.class, "detail", false, "DETAIL");
        public final static Property Important = new Property(5, boolean.class, "important", false, "IMPORTANT");
    }


    public DayPlanBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DayPlanBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SAVETIME is UNIQUE, so an insert-or-replace with a savetime already stored removes the
        // old row. IMPORTANT is NOT NULL and holds 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_PLAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVETIME\" TEXT UNIQUE ," + // 1: savetime
                "\"DAY\" TEXT," + // 2: day
                "\"TIME\" TEXT," + // 3: time
                "\"DETAIL\" TEXT," + // 4: detail
                "\"IMPORTANT\" INTEGER NOT NULL );"); // 5: important
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_PLAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayPlanBean entity) {
        // Clearing first matters because the statement is reused, and a value bound for the
        // previous entity would otherwise be written for a field that is now null. Unbound
        // parameters are stored as NULL, and for a null id that lets SQLite assign the next key.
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
        // The boolean is always bound, as 1 or 0, to match the NOT NULL column.
        stmt.bindLong(6, entity.getImportant() ? 1L: 0L);
    }

    /**
     * Same binding as the Database overload but on Android's SQLiteStatement; the two must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DayPlanBean entity) {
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
        stmt.bindLong(6, entity.getImportant() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code can read a
        // row whose columns follow those of another table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DayPlanBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so that a NULL id stays null instead
        // of being read as 0. important reads any nonzero value as true, so a stored 1 becomes
        // true and 0 becomes false.
        DayPlanBean entity = new DayPlanBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savetime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // day
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detail
            cursor.getShort(offset + 5) != 0 // important
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DayPlanBean entity, int offset) {
        // Fills an existing entity in place, using the same column reading as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImportant(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DayPlanBean entity, long rowId) {
        // The row id SQLite returns is the _id value, because _id is declared INTEGER PRIMARY KEY.
        // For example, the first insert into a new table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DayPlanBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DayPlanBean entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update() calls on this DAO.
        return true;
    }
    
}
