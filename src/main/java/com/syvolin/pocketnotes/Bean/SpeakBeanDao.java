/*
 * Maps SpeakBean objects to the SPEAK_BEAN table with columns _id, TITLE, TYPE and DETAIL.
 * Properties fixes each column's ordinal. bindValues writes an entity into a statement at ordinal
 * + 1, and readEntity reads the columns back at offset + ordinal. Keeping those three places in
 * the same order is what makes a round trip return the same values. updateKeyAfterInsert completes
 * an insert by copying the generated rowid into the entity.
 */
package com.syvolin.pocketnotes.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPEAK_BEAN".
*/
public class SpeakBeanDao extends AbstractDao<SpeakBean, Long> {

    public static final String TABLENAME = "SPEAK_BEAN";

    /**
     * Properties of entity SpeakBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable and the positions used in
         * bindValues and readEntity. Title, for example, is ordinal 1, bind index 2 and cursor
         * offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Detail = new Property(3, String.class, "detail", false, "DETAIL");
    }


    public SpeakBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SpeakBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TITLE carries a UNIQUE constraint, so the database itself rejects, or under INSERT OR
        // REPLACE replaces, a second row with the same title.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT UNIQUE ," + // 1: title
                "\"TYPE\" TEXT," + // 2: type
                "\"DETAIL\" TEXT);"); // 3: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeakBean entity) {
        // Clearing first ensures that a null field in this entity is stored as NULL rather than
        // keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite assigns a new key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind indices are one-based: title, at ordinal 1, binds to index 2.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeakBean entity) {
        // Same binding as the DatabaseStatement version above, for a raw SQLiteStatement. Any
        // change to one method has to be made in the other too.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SpeakBean readEntity(Cursor cursor, int offset) {
        // Builds a new object through the four-argument constructor. A NULL column becomes a null
        // field rather than 0 or an empty string.
        SpeakBean entity = new SpeakBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // detail
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpeakBean entity, int offset) {
        // Overwrites every field of the given object in place, which is used to refresh an entity
        // that has already been loaded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SpeakBean entity, long rowId) {
        // Writes the generated rowid back, so the same object can then be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SpeakBean entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpeakBean entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated from an entity instead of only
        // inserted.
        return true;
    }
    
}
