/*
 * Converts CarBeans objects to and from rows of the CAR_BEANS table for greenDAO. The Properties
 * ordinals, the column list in createTable, the 1-based bind positions in bindValues and the
 * cursor offsets in readEntity all share one column order, with id first and detail sixteenth. A
 * field that is added or moved must therefore change in all four places together. The base
 * AbstractDao calls bindValues before it runs insert and update statements, readEntity or readKey
 * while it walks query results, and updateKeyAfterInsert once SQLite returns the new row id.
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
 * DAO for table "CAR_BEANS".
*/
public class CarBeansDao extends AbstractDao<CarBeans, Long> {

    /**
     * Must match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CAR_BEANS";

    /**
     * Properties of entity CarBeans.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; only Id is marked as the key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Num = new Property(2, String.class, "num", false, "NUM");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Using = new Property(5, String.class, "using", false, "USING");
        public final static Property TypeNum = new Property(6, String.class, "typeNum", false, "TYPE_NUM");
        public final static Property Identifier = new Property(7, String.class, "identifier", false, "IDENTIFIER");
        public final static Property Engine = new Property(8, String.class, "engine", false, "ENGINE");
        public final static Property Registe = new Property(9, String.class, "registe", false, "REGISTE");
        public final static Property GetDate = new Property(10, String.class, "getDate", false, "GET_DATE");
        public final static Property Insure = new Property(11, String.class, "insure", false, "INSURE");
        public final static Property ImgPath = new Property(12, String.class, "imgPath", false, "IMG_PATH");
        public final static Property Phone = new Property(13, String.class, "phone", false, "PHONE");
        public final static Property InsureDetail = new Property(14, String.class, "insureDetail", false, "INSURE_DETAIL");
        public final static Property Detail = new Property(15, String.class, "detail", false, "DETAIL");
    }


    /**
     * Used when the DAO is built without a session; the other constructor also passes a DaoSession
     * to the base class.
     */
    public CarBeansDao(DaoConfig config) {
        super(config);
    }
    
    public CarBeansDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, and NAME TEXT UNIQUE
        // turns a second row with the same non-null name into a constraint conflict.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_BEANS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT UNIQUE ," + // 1: name
                "\"NUM\" TEXT," + // 2: num
                "\"TYPE\" TEXT," + // 3: type
                "\"ADDRESS\" TEXT," + // 4: address
                "\"USING\" TEXT," + // 5: using
                "\"TYPE_NUM\" TEXT," + // 6: typeNum
                "\"IDENTIFIER\" TEXT," + // 7: identifier
                "\"ENGINE\" TEXT," + // 8: engine
                "\"REGISTE\" TEXT," + // 9: registe
                "\"GET_DATE\" TEXT," + // 10: getDate
                "\"INSURE\" TEXT," + // 11: insure
                "\"IMG_PATH\" TEXT," + // 12: imgPath
                "\"PHONE\" TEXT," + // 13: phone
                "\"INSURE_DETAIL\" TEXT," + // 14: insureDetail
                "\"DETAIL\" TEXT);"); // 15: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "CAR_BEANS", which succeeds even
        // when the table is absent; either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_BEANS\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity. Each placeholder position is the Properties
     * ordinal plus one, so id goes to 1, name to 2 and detail to 16.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CarBeans entity) {
        // The statement is reused between entities, so it is cleared first. Any field left unbound
        // below is then sent as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, which on insert makes SQLite assign the next
        // AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(3, num);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String using = entity.getUsing();
        if (using != null) {
            stmt.bindString(6, using);
        }
 
        String typeNum = entity.getTypeNum();
        if (typeNum != null) {
            stmt.bindString(7, typeNum);
        }
 
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(8, identifier);
        }
 
        String engine = entity.getEngine();
        if (engine != null) {
            stmt.bindString(9, engine);
        }
 
        String registe = entity.getRegiste();
        if (registe != null) {
            stmt.bindString(10, registe);
        }
 
        String getDate = entity.getGetDate();
        if (getDate != null) {
            stmt.bindString(11, getDate);
        }
 
        String insure = entity.getInsure();
        if (insure != null) {
            stmt.bindString(12, insure);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(13, imgPath);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(14, phone);
        }
 
        String insureDetail = entity.getInsureDetail();
        if (insureDetail != null) {
            stmt.bindString(15, insureDetail);
        }
 
        // Detail is the last column, at position 16, matching the sixteen columns created in
        // createTable.
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(16, detail);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, but to the platform SQLiteStatement.
     * The two must stay identical, or a saved row would depend on which statement type greenDAO
     * uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarBeans entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(3, num);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String using = entity.getUsing();
        if (using != null) {
            stmt.bindString(6, using);
        }
 
        String typeNum = entity.getTypeNum();
        if (typeNum != null) {
            stmt.bindString(7, typeNum);
        }
 
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            stmt.bindString(8, identifier);
        }
 
        String engine = entity.getEngine();
        if (engine != null) {
            stmt.bindString(9, engine);
        }
 
        String registe = entity.getRegiste();
        if (registe != null) {
            stmt.bindString(10, registe);
        }
 
        String getDate = entity.getGetDate();
        if (getDate != null) {
            stmt.bindString(11, getDate);
        }
 
        String insure = entity.getInsure();
        if (insure != null) {
            stmt.bindString(12, insure);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(13, imgPath);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(14, phone);
        }
 
        String insureDetail = entity.getInsureDetail();
        if (insureDetail != null) {
            stmt.bindString(15, insureDetail);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(16, detail);
        }
    }

    /**
     * Reads only the primary key, found in the first column of this entity's slice of the cursor;
     * offset lets the entity's columns start anywhere in a wider result row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from sixteen consecutive columns starting at offset. Each column is
     * tested with isNull first because getLong returns a primitive and cannot give null for a NULL
     * id.
     */
    @Override
    public CarBeans readEntity(Cursor cursor, int offset) {
        CarBeans entity = new CarBeans( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // num
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // using
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typeNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // identifier
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // engine
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // registe
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // getDate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // insure
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // imgPath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // phone
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // insureDetail
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // detail
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place with the same column mapping, so code that holds that
     * object sees the loaded values without a new instance.
     */
    @Override
    public void readEntity(Cursor cursor, CarBeans entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsing(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTypeNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdentifier(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEngine(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegiste(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGetDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInsure(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImgPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhone(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInsureDetail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDetail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * Called after an insert with the row id that SQLite assigned; storing it in the entity lets a
     * later update or delete find the row. Example: the first insert into an empty table gives
     * rowId 1, so the entity's id goes from null to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(CarBeans entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(CarBeans entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads from entity without a null check, so the argument must not be
     * null; false means the object has never been given a row id.
     */
    @Override
    public boolean hasKey(CarBeans entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update calls on CarBeans rows instead of treating the entity as
     * insert-only.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
