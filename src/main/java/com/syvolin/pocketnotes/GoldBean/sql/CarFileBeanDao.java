/*
 * Converts CarFileBean objects to and from the single-column CAR_FILE_BEAN table. createTable
 * declares only the _id key, bindValues places it at position 1, and readKey and readEntity read
 * it back from the column at offset. After an insert, updateKeyAfterInsert copies SQLite's row id
 * into the entity so later updates and deletes can address the row.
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
 * DAO for table "CAR_FILE_BEAN".
*/
public class CarFileBeanDao extends AbstractDao<CarFileBean, Long> {

    public static final String TABLENAME = "CAR_FILE_BEAN";

    /**
     * Properties of entity CarFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public CarFileBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CarFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The only column is an AUTOINCREMENT key, so inserting an entity with a null id still
        // creates a new row with the next unused id.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarFileBean entity) {
        // After clearing, a null id leaves position 1 unbound; SQLite treats it as NULL and
        // generates a key on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above does.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarFileBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CarFileBean readEntity(Cursor cursor, int offset) {
        // A NULL key column yields an entity with a null id rather than 0.
        CarFileBean entity = new CarFileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CarFileBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /**
     * Example: inserting into an empty table returns rowId 1, which is stored as the entity's id.
     */
    @Override
    protected final Long updateKeyAfterInsert(CarFileBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CarFileBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(CarFileBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
