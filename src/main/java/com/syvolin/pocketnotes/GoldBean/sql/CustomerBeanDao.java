/*
 * Converts CustomerBean objects to and from rows of the CUSTOMER_BEAN table. Thirteen columns
 * share one order across the Properties ordinals, the createTable column list, the bind positions
 * and the cursor offsets, so a change in one place must be repeated in the others. greenDAO's
 * AbstractDao calls bindValues when saving, readKey and readEntity when loading query results, and
 * updateKeyAfterInsert once SQLite reports the new row id. Every column except the key is text.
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
 * DAO for table "CUSTOMER_BEAN".
*/
public class CustomerBeanDao extends AbstractDao<CustomerBean, Long> {

    /**
     * Must match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CUSTOMER_BEAN";

    /**
     * Properties of entity CustomerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key and ordinals 1 to 12 are text columns, so ordinal 12,
         * BIRTHDAY5, is the last.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, String.class, "sex", false, "SEX");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Birthday = new Property(4, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Name2 = new Property(5, String.class, "name2", false, "NAME2");
        public final static Property Birthday2 = new Property(6, String.class, "birthday2", false, "BIRTHDAY2");
        public final static Property Name3 = new Property(7, String.class, "name3", false, "NAME3");
        public final static Property Birthday3 = new Property(8, String.class, "birthday3", false, "BIRTHDAY3");
        public final static Property Name4 = new Property(9, String.class, "name4", false, "NAME4");
        public final static Property Birthday4 = new Property(10, String.class, "birthday4", false, "BIRTHDAY4");
        public final static Property Name5 = new Property(11, String.class, "name5", false, "NAME5");
        public final static Property Birthday5 = new Property(12, String.class, "birthday5", false, "BIRTHDAY5");
    }


    /**
     * Used when the DAO is built without a session; the other constructor also passes a DaoSession
     * to the base class.
     */
    public CustomerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CustomerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so running this on an existing database does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT prevents the reuse of ids from deleted rows, and NAME is UNIQUE, so a
        // second row with the same non-null name conflicts.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT UNIQUE ," + // 1: name
                "\"SEX\" TEXT," + // 2: sex
                "\"PHONE\" TEXT," + // 3: phone
                "\"BIRTHDAY\" TEXT," + // 4: birthday
                "\"NAME2\" TEXT," + // 5: name2
                "\"BIRTHDAY2\" TEXT," + // 6: birthday2
                "\"NAME3\" TEXT," + // 7: name3
                "\"BIRTHDAY3\" TEXT," + // 8: birthday3
                "\"NAME4\" TEXT," + // 9: name4
                "\"BIRTHDAY4\" TEXT," + // 10: birthday4
                "\"NAME5\" TEXT," + // 11: name5
                "\"BIRTHDAY5\" TEXT);"); // 12: birthday5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every customer row in it; with ifExists true, a missing table is
        // not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Bind position is ordinal plus one: for example, name2 has ordinal 5 and is bound at position
     * 6, and birthday5 is bound at 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerBean entity) {
        // The statement is reused between entities, so it is cleared first. Any null field below
        // is then sent as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, position 1 stays NULL, and on insert SQLite then generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(5, birthday);
        }
 
        String name2 = entity.getName2();
        if (name2 != null) {
            stmt.bindString(6, name2);
        }
 
        String birthday2 = entity.getBirthday2();
        if (birthday2 != null) {
            stmt.bindString(7, birthday2);
        }
 
        String name3 = entity.getName3();
        if (name3 != null) {
            stmt.bindString(8, name3);
        }
 
        String birthday3 = entity.getBirthday3();
        if (birthday3 != null) {
            stmt.bindString(9, birthday3);
        }
 
        String name4 = entity.getName4();
        if (name4 != null) {
            stmt.bindString(10, name4);
        }
 
        String birthday4 = entity.getBirthday4();
        if (birthday4 != null) {
            stmt.bindString(11, birthday4);
        }
 
        String name5 = entity.getName5();
        if (name5 != null) {
            stmt.bindString(12, name5);
        }
 
        // The last placeholder, 13, matches the thirteen columns of the table.
        String birthday5 = entity.getBirthday5();
        if (birthday5 != null) {
            stmt.bindString(13, birthday5);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for the platform
     * SQLiteStatement; both must bind identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(5, birthday);
        }
 
        String name2 = entity.getName2();
        if (name2 != null) {
            stmt.bindString(6, name2);
        }
 
        String birthday2 = entity.getBirthday2();
        if (birthday2 != null) {
            stmt.bindString(7, birthday2);
        }
 
        String name3 = entity.getName3();
        if (name3 != null) {
            stmt.bindString(8, name3);
        }
 
        String birthday3 = entity.getBirthday3();
        if (birthday3 != null) {
            stmt.bindString(9, birthday3);
        }
 
        String name4 = entity.getName4();
        if (name4 != null) {
            stmt.bindString(10, name4);
        }
 
        String birthday4 = entity.getBirthday4();
        if (birthday4 != null) {
            stmt.bindString(11, birthday4);
        }
 
        String name5 = entity.getName5();
        if (name5 != null) {
            stmt.bindString(12, name5);
        }
 
        String birthday5 = entity.getBirthday5();
        if (birthday5 != null) {
            stmt.bindString(13, birthday5);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor row, so the key sits at offset +
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads thirteen columns from offset onward. The isNull checks turn SQL NULL into a Java null,
     * which getLong alone cannot return for id.
     */
    @Override
    public CustomerBean readEntity(Cursor cursor, int offset) {
        CustomerBean entity = new CustomerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // birthday
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthday2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name4
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // birthday4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // name5
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // birthday5
        );
        return entity;
    }
     
    /**
     * Uses the same mapping as the constructor form but overwrites the given entity, so existing
     * references see the loaded values.
     */
    @Override
    public void readEntity(Cursor cursor, CustomerBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBirthday(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBirthday2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setName4(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBirthday4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBirthday5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * Copies the new row id into the entity after an insert, so later updates reach that row. For
     * example, an id of null becomes 7 when the row is stored as rowid 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(CustomerBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(CustomerBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads from entity without a null check, so callers must pass a non-null object.
     */
    @Override
    public boolean hasKey(CustomerBean entity) {
        return entity.getId() != null;
    }

    /**
     * True lets greenDAO run update statements for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
