/*
 * Maps DayBean objects to rows of the DAY_BEAN SQLite table, supplying the hooks that greenDAO's
 * AbstractDao calls while inserting, updating and loading. One fixed column order runs through the
 * class: index 0 is _id, 1 is DATE, and 2 to 10 are EDIT1 to EDIT9. Properties, createTable, both
 * bindValues overloads (bind slots 1 to 11) and both readEntity methods (cursor offset+0 to
 * offset+10) must all follow that order. Null fields are left unbound on write and come back as
 * null on read. After an insert, the generated row id is copied back into the entity so later
 * updates and deletes can find it by key.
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
 * DAO for table "DAY_BEAN".
 */
public class DayBeanDao extends AbstractDao<DayBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DAY_BEAN";

    /**
     * Properties of entity DayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column index that bindValues and readEntity rely on,
         * and true marks _id as the primary key. These constants feed query conditions such as
         * Properties.Date.eq(date).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Edit1 = new Property(2, String.class, "edit1", false, "EDIT1");
        public final static Property Edit2 = new Property(3, String.class, "edit2", false, "EDIT2");
        public final static Property Edit3 = new Property(4, String.class, "edit3", false, "EDIT3");
        public final static Property Edit4 = new Property(5, String.class, "edit4", false, "EDIT4");
        public final static Property Edit5 = new Property(6, String.class, "edit5", false, "EDIT5");
        public final static Property Edit6 = new Property(7, String.class, "edit6", false, "EDIT6");
        public final static Property Edit7 = new Property(8, String.class, "edit7", false, "EDIT7");
        public final static Property Edit8 = new Property(9, String.class, "edit8", false, "EDIT8");
        public final static Property Edit9 = new Property(10, String.class, "edit9", false, "EDIT9");
    }


    public DayBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor, which gives the DAO a reference to the DaoSession that owns it;
     * the single-argument form above passes no session.
     */
    public DayBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DAY_BEAN" (...),
        // so repeated calls are harmless; with false, a second call fails in SQLite because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DATE is UNIQUE, so at most one row holds a given date string, and an INSERT OR REPLACE
        // with an existing date replaces that row. AUTOINCREMENT keeps SQLite from reusing ids of
        // deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT UNIQUE ," + // 1: date
                "\"EDIT1\" TEXT," + // 2: edit1
                "\"EDIT2\" TEXT," + // 3: edit2
                "\"EDIT3\" TEXT," + // 4: edit3
                "\"EDIT4\" TEXT," + // 5: edit4
                "\"EDIT5\" TEXT," + // 6: edit5
                "\"EDIT6\" TEXT," + // 7: edit6
                "\"EDIT7\" TEXT," + // 8: edit7
                "\"EDIT8\" TEXT," + // 9: edit8
                "\"EDIT9\" TEXT);"); // 10: edit9
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a missing table does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayBean entity) {
        // Statements are reused across entities, and clearing resets every slot to NULL. Without
        // it, a field that is null now would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound (NULL), so on insert SQLite assigns the next rowid to the
        // INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            // The bind slot is the column index plus one; for example, date at column 1 binds to
            // slot 2, and edit9 at column 10 binds to slot 11.
            stmt.bindString(2, date);
        }
 
        String edit1 = entity.getEdit1();
        if (edit1 != null) {
            stmt.bindString(3, edit1);
        }
 
        String edit2 = entity.getEdit2();
        if (edit2 != null) {
            stmt.bindString(4, edit2);
        }
 
        String edit3 = entity.getEdit3();
        if (edit3 != null) {
            stmt.bindString(5, edit3);
        }
 
        String edit4 = entity.getEdit4();
        if (edit4 != null) {
            stmt.bindString(6, edit4);
        }
 
        String edit5 = entity.getEdit5();
        if (edit5 != null) {
            stmt.bindString(7, edit5);
        }
 
        String edit6 = entity.getEdit6();
        if (edit6 != null) {
            stmt.bindString(8, edit6);
        }
 
        String edit7 = entity.getEdit7();
        if (edit7 != null) {
            stmt.bindString(9, edit7);
        }
 
        String edit8 = entity.getEdit8();
        if (edit8 != null) {
            stmt.bindString(10, edit8);
        }
 
        String edit9 = entity.getEdit9();
        if (edit9 != null) {
            stmt.bindString(11, edit9);
        }
    }

    /**
     * Overload for Android's own SQLiteStatement. Its slot numbering and null handling must stay
     * identical to the DatabaseStatement version, or rows written through the two paths would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DayBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String edit1 = entity.getEdit1();
        if (edit1 != null) {
            stmt.bindString(3, edit1);
        }
 
        String edit2 = entity.getEdit2();
        if (edit2 != null) {
            stmt.bindString(4, edit2);
        }
 
        String edit3 = entity.getEdit3();
        if (edit3 != null) {
            stmt.bindString(5, edit3);
        }
 
        String edit4 = entity.getEdit4();
        if (edit4 != null) {
            stmt.bindString(6, edit4);
        }
 
        String edit5 = entity.getEdit5();
        if (edit5 != null) {
            stmt.bindString(7, edit5);
        }
 
        String edit6 = entity.getEdit6();
        if (edit6 != null) {
            stmt.bindString(8, edit6);
        }
 
        String edit7 = entity.getEdit7();
        if (edit7 != null) {
            stmt.bindString(9, edit7);
        }
 
        String edit8 = entity.getEdit8();
        if (edit8 != null) {
            stmt.bindString(10, edit8);
        }
 
        String edit9 = entity.getEdit9();
        if (edit9 != null) {
            stmt.bindString(11, edit9);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so offset+0 is _id; a
        // NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DayBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, and each SQL NULL becomes a null field
        // instead of an empty string or 0.
        DayBean entity = new DayBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // edit1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // edit2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // edit3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // edit4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // edit5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // edit6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // edit7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // edit8
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // edit9
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DayBean entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same index mapping as
        // the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEdit1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEdit2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEdit3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEdit4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEdit5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEdit6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEdit7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEdit8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEdit9(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DayBean entity, long rowId) {
        // Writes the SQLite rowId into the entity; the returned value becomes the key AbstractDao
        // records for this object.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DayBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DayBean entity) {
        // Dereferences entity directly, so the caller must pass a non-null bean.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
