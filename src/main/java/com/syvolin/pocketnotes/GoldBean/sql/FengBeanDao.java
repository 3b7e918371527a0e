/*
 * Maps FengBean objects to and from the FENG_BEAN table for greenDAO's AbstractDao, which calls
 * these methods during inserts, updates and queries. Writes go through bindValues, which fills
 * statement parameters 1 to 4 in column order. Reads go through readEntity and readKey, which take
 * cursor columns starting at a given offset. After an insert, updateKeyAfterInsert copies the new
 * rowid into the entity, so later updates and deletes can find the row by id. The Property
 * ordinals, the column order in createTable, the bind positions and the cursor offsets must all
 * stay in step.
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
 * DAO for table "FENG_BEAN".
*/
public class FengBeanDao extends AbstractDao<FengBean, Long> {

    public static final String TABLENAME = "FENG_BEAN";

    /**
     * Properties of entity FengBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position: reads use offset plus this number
         * and binds use this number plus one. For example, Time at 1 is read at offset + 1 and
         * bound to parameter 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Detail = new Property(3, String.class, "detail", false, "DETAIL");
    }


    public FengBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FengBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS "FENG_BEAN" (...), so the call does
        // nothing when the table already exists instead of failing. Because TIME is UNIQUE, a
        // plain insert of a second row with the same time fails with a constraint error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FENG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"NAME\" TEXT," + // 2: name
                "\"DETAIL\" TEXT);"); // 3: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FENG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FengBean entity) {
        // Resets every parameter to NULL first, so each null field skipped below is stored as NULL
        // rather than a value left from the statement's previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FengBean entity) {
        // Same four bindings as the DatabaseStatement version, for Android's SQLiteStatement; the
        // two methods must bind the same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is nonzero when other
        // columns come before them in the result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FengBean readEntity(Cursor cursor, int offset) {
        FengBean entity = new FengBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // detail
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FengBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FengBean entity, long rowId) {
        // Without this, a bean inserted with a null id would keep null and hasKey would return
        // false for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FengBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FengBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
