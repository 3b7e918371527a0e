/*
 * Maps HistoryDiaryBean objects to the HISTORY_DIARY_BEAN table for greenDAO. Properties lists the
 * six columns by position, createTable and dropTable run the DDL, bindValues writes an entity into
 * a statement, and readEntity rebuilds one from a cursor row. These must all agree on column
 * order: property ordinal n is cursor column offset + n and statement parameter n + 1. After an
 * insert, the base class calls updateKeyAfterInsert to copy the new row id into the entity, and it
 * uses getKey and hasKey to tell whether an entity already has a row.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryDiaryBeanDao extends AbstractDao<HistoryDiaryBean, Long> {

    public static final String TABLENAME = "HISTORY_DIARY_BEAN";

    /**
     * Properties of entity HistoryDiaryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the "_id" column, bind index 1
         * and cursor column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TIME is declared UNIQUE, so an insert-or-replace of a bean whose time already exists
         * replaces that row; SQLite treats NULLs as distinct, so rows with a null time never
         * conflict.
         */
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Yuefang = new Property(2, int.class, "yuefang", false, "YUEFANG");
        public final static Property Tall = new Property(3, int.class, "tall", false, "TALL");
        public final static Property Planbook = new Property(4, int.class, "planbook", false, "PLANBOOK");
        public final static Property Done = new Property(5, int.class, "done", false, "DONE");
    }


    public HistoryDiaryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDiaryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DIARY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"YUEFANG\" INTEGER NOT NULL ," + // 2: yuefang
                "\"TALL\" INTEGER NOT NULL ," + // 3: tall
                "\"PLANBOOK\" INTEGER NOT NULL ," + // 4: planbook
                "\"DONE\" INTEGER NOT NULL );"); // 5: done
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DIARY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryDiaryBean entity) {
        // The statement is reused between entities, so clearing first makes a null id or time bind
        // as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite's AUTOINCREMENT assigns the next
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        // The four int columns are NOT NULL and are always bound; for example, done = 3 is bound
        // as 3L at index 6.
        stmt.bindLong(3, entity.getYuefang());
        stmt.bindLong(4, entity.getTall());
        stmt.bindLong(5, entity.getPlanbook());
        stmt.bindLong(6, entity.getDone());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryDiaryBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getYuefang());
        stmt.bindLong(4, entity.getTall());
        stmt.bindLong(5, entity.getPlanbook());
        stmt.bindLong(6, entity.getDone());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in the cursor, for example after
        // another entity's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryDiaryBean readEntity(Cursor cursor, int offset) {
        // Only id and time are checked for NULL, because the int columns are NOT NULL in the
        // schema and are read directly.
        HistoryDiaryBean entity = new HistoryDiaryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.getInt(offset + 2), // yuefang
            cursor.getInt(offset + 3), // tall
            cursor.getInt(offset + 4), // planbook
            cursor.getInt(offset + 5) // done
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryDiaryBean entity, int offset) {
        // Refills an existing object in place instead of allocating one, in the same column order
        // as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYuefang(cursor.getInt(offset + 2));
        entity.setTall(cursor.getInt(offset + 3));
        entity.setPlanbook(cursor.getInt(offset + 4));
        entity.setDone(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistoryDiaryBean entity, long rowId) {
        // For example, an insert with a null id into a table whose last assigned id is 7 gets
        // rowId 8, which is written back so the bean now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryDiaryBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HistoryDiaryBean entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh entities of this type.
        return true;
    }
    
}
