/*
 * Maps ImportantBean objects to the IMPORTANT_BEAN table for greenDAO: an auto-incremented id, a
 * unique SAVETIME text and an IMPORTANT flag. Properties, createTable, bindValues and readEntity
 * share one column order, where ordinal n is cursor column offset + n and bind index n + 1. The
 * flag is stored as an INTEGER, written as 1 or 0 and read back as nonzero. After an insert,
 * updateKeyAfterInsert writes the row id into the entity, and getKey and hasKey report whether it
 * already has one.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImportantBeanDao extends AbstractDao<ImportantBean, Long> {

    public static final String TABLENAME = "IMPORTANT_BEAN";

    /**
     * Properties of entity ImportantBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SAVETIME is UNIQUE, so an insert-or-replace with an existing savetime replaces that row;
         * NULL savetimes never conflict with each other.
         */
        public final static Property Savetime = new Property(1, String.class, "savetime", false, "SAVETIME");
        /**
         * Declared boolean here, but the column created below is an INTEGER NOT NULL.
         */
        public final static Property Important = new Property(2, boolean.class, "important", false, "IMPORTANT");
    }


    public ImportantBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ImportantBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the DDL adds IF NOT EXISTS, so creating an already existing table
        // is a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMPORTANT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVETIME\" TEXT UNIQUE ," + // 1: savetime
                "\"IMPORTANT\" INTEGER NOT NULL );"); // 2: important
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMPORTANT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImportantBean entity) {
        // Clearing is needed because the statement is reused: a null id or savetime must bind
        // NULL, not the value left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound when null makes SQLite's AUTOINCREMENT choose the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
        // true is stored as 1L and false as 0L, which keeps the NOT NULL column filled.
        stmt.bindLong(3, entity.getImportant() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImportantBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }
        stmt.bindLong(3, entity.getImportant() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first of this entity's columns, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImportantBean readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
        ImportantBean entity = new ImportantBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savetime
            cursor.getShort(offset + 2) != 0 // important
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImportantBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refills an existing object in place, converting the flag the same way as the
        // constructor-based overload.
        entity.setImportant(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImportantBean entity, long rowId) {
        // The new row id becomes the entity's key, so a later update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImportantBean entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ImportantBean entity) {
        // This dereferences entity without a check, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates and refreshes for this entity type.
        return true;
    }
    
}
