/*
 * Maps PictureBean objects to the four-column PICTURE_BEAN table for greenDAO's AbstractDao.
 * bindValues writes id, time, name and imgPath into parameters 1 to 4 for inserts and updates. The
 * readEntity methods read them back from cursor columns offset to offset + 3. updateKeyAfterInsert
 * records the new rowid on the bean. Only the image path string is stored here, not image data.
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
 * DAO for table "PICTURE_BEAN".
*/
public class PictureBeanDao extends AbstractDao<PictureBean, Long> {

    public static final String TABLENAME = "PICTURE_BEAN";

    /**
     * Properties of entity PictureBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, whether it is the primary key,
         * and column name; Id is the only key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * The field imgPath maps to column IMG_PATH; queries should use this Property rather than
         * spelling the column by hand.
         */
        public final static Property ImgPath = new Property(3, String.class, "imgPath", false, "IMG_PATH");
    }


    public PictureBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PictureBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so running this on a database that already has the
        // table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint, so duplicate or NULL time, name and path values are all
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"NAME\" TEXT," + // 2: name
                "\"IMG_PATH\" TEXT);"); // 3: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false the DROP raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PICTURE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PictureBean entity) {
        // Resets all parameters to NULL, so a null field skipped below is written as NULL rather
        // than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and on insert SQLite then assigns the next rowid.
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
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(4, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PictureBean entity) {
        // Must bind the same positions as the DatabaseStatement version, or fields would be
        // swapped when read back.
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
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(4, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; it is nonzero when
        // other columns come before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PictureBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 3; for example, imgPath comes from offset +
        // 3.
        PictureBean entity = new PictureBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imgPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PictureBean entity, int offset) {
        // Overwrites every field of the given bean, setting null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PictureBean entity, long rowId) {
        // Without copying the rowid back, the bean would keep a null id and later updates by key
        // could not find it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PictureBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PictureBean entity) {
        // Reads the id directly, so the entity must not be null; false means it has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update methods write changed beans back by id.
        return true;
    }
    
}
