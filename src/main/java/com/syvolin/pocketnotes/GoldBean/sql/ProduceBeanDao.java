/*
 * Maps ProduceBean objects to the fifteen-column PRODUCE_BEAN table for greenDAO's AbstractDao: an
 * id key plus fourteen text columns from insuranceNum to detail. AbstractDao calls bindValues to
 * write an entity's fields into insert and update statements. It calls readEntity to build or
 * refill entities from query cursors, and updateKeyAfterInsert to store the rowid of a new row.
 * Every value except id, money and date included, is kept as text, so this layer checks no numeric
 * or date format. Column order is set by the Property ordinals and must match createTable, the
 * bind positions and the cursor offsets.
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
 * DAO for table "PRODUCE_BEAN".
*/
public class ProduceBeanDao extends AbstractDao<ProduceBean, Long> {

    public static final String TABLENAME = "PRODUCE_BEAN";

    /**
     * Properties of entity ProduceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, whether it is the primary key,
         * and column name; Id is the only key and maps to SQLite's "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InsuranceNum = new Property(1, String.class, "insuranceNum", false, "INSURANCE_NUM");
        public final static Property MainName = new Property(2, String.class, "mainName", false, "MAIN_NAME");
        public final static Property BeiName = new Property(3, String.class, "beiName", false, "BEI_NAME");
        /**
         * The fields IDCardBei and IDCardTou map to columns IDCARD_BEI and IDCARD_TOU; queries
         * should use these Property objects rather than spelling the column names by hand.
         */
        public final static Property IDCardBei = new Property(4, String.class, "IDCardBei", false, "IDCARD_BEI");
        public final static Property ProduceName = new Property(5, String.class, "produceName", false, "PRODUCE_NAME");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
        public final static Property TouName = new Property(7, String.class, "touName", false, "TOU_NAME");
        public final static Property IDCardTou = new Property(8, String.class, "IDCardTou", false, "IDCARD_TOU");
        public final static Property ShouName = new Property(9, String.class, "shouName", false, "SHOU_NAME");
        public final static Property BankCard = new Property(10, String.class, "bankCard", false, "BANK_CARD");
        public final static Property MoneyTime = new Property(11, String.class, "moneyTime", false, "MONEY_TIME");
        /**
         * Money is ordinal 12, so it is read from cursor column offset + 12 and bound to statement
         * parameter 13. A new property would need ordinal 15 and matching changes in createTable
         * and in every bind and read method below.
         */
        public final static Property Money = new Property(12, String.class, "money", false, "MONEY");
        public final static Property ProtectTime = new Property(13, String.class, "protectTime", false, "PROTECT_TIME");
        public final static Property Detail = new Property(14, String.class, "detail", false, "DETAIL");
    }


    public ProduceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ProduceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS, so the call can run when the table
        // already exists; with false it fails if the table is there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint; none of the text columns is UNIQUE or NOT NULL, so duplicate
        // or missing values are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INSURANCE_NUM\" TEXT," + // 1: insuranceNum
                "\"MAIN_NAME\" TEXT," + // 2: mainName
                "\"BEI_NAME\" TEXT," + // 3: beiName
                "\"IDCARD_BEI\" TEXT," + // 4: IDCardBei
                "\"PRODUCE_NAME\" TEXT," + // 5: produceName
                "\"DATE\" TEXT," + // 6: date
                "\"TOU_NAME\" TEXT," + // 7: touName
                "\"IDCARD_TOU\" TEXT," + // 8: IDCardTou
                "\"SHOU_NAME\" TEXT," + // 9: shouName
                "\"BANK_CARD\" TEXT," + // 10: bankCard
                "\"MONEY_TIME\" TEXT," + // 11: moneyTime
                "\"MONEY\" TEXT," + // 12: money
                "\"PROTECT_TIME\" TEXT," + // 13: protectTime
                "\"DETAIL\" TEXT);"); // 14: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProduceBean entity) {
        // Resets all fifteen parameters to NULL, so each null field skipped below is written as
        // NULL instead of a value left from the statement's previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and on insert SQLite then picks the next rowid
            // for the AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }
 
        String insuranceNum = entity.getInsuranceNum();
        if (insuranceNum != null) {
            // Parameters are 1-based: insuranceNum, ordinal 1, goes to position 2, and each later
            // field follows at its ordinal plus one, up to detail at 15.
            stmt.bindString(2, insuranceNum);
        }
 
        String mainName = entity.getMainName();
        if (mainName != null) {
            stmt.bindString(3, mainName);
        }
 
        String beiName = entity.getBeiName();
        if (beiName != null) {
            stmt.bindString(4, beiName);
        }
 
        String IDCardBei = entity.getIDCardBei();
        if (IDCardBei != null) {
            stmt.bindString(5, IDCardBei);
        }
 
        String produceName = entity.getProduceName();
        if (produceName != null) {
            stmt.bindString(6, produceName);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String touName = entity.getTouName();
        if (touName != null) {
            stmt.bindString(8, touName);
        }
 
        String IDCardTou = entity.getIDCardTou();
        if (IDCardTou != null) {
            stmt.bindString(9, IDCardTou);
        }
 
        String shouName = entity.getShouName();
        if (shouName != null) {
            stmt.bindString(10, shouName);
        }
 
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(11, bankCard);
        }
 
        String moneyTime = entity.getMoneyTime();
        if (moneyTime != null) {
            stmt.bindString(12, moneyTime);
        }
 
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(13, money);
        }
 
        String protectTime = entity.getProtectTime();
        if (protectTime != null) {
            stmt.bindString(14, protectTime);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(15, detail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProduceBean entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement; both must bind the
        // same positions, or rows written through one path would read back into the wrong fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String insuranceNum = entity.getInsuranceNum();
        if (insuranceNum != null) {
            stmt.bindString(2, insuranceNum);
        }
 
        String mainName = entity.getMainName();
        if (mainName != null) {
            stmt.bindString(3, mainName);
        }
 
        String beiName = entity.getBeiName();
        if (beiName != null) {
            stmt.bindString(4, beiName);
        }
 
        String IDCardBei = entity.getIDCardBei();
        if (IDCardBei != null) {
            stmt.bindString(5, IDCardBei);
        }
 
        String produceName = entity.getProduceName();
        if (produceName != null) {
            stmt.bindString(6, produceName);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String touName = entity.getTouName();
        if (touName != null) {
            stmt.bindString(8, touName);
        }
 
        String IDCardTou = entity.getIDCardTou();
        if (IDCardTou != null) {
            stmt.bindString(9, IDCardTou);
        }
 
        String shouName = entity.getShouName();
        if (shouName != null) {
            stmt.bindString(10, shouName);
        }
 
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(11, bankCard);
        }
 
        String moneyTime = entity.getMoneyTime();
        if (moneyTime != null) {
            stmt.bindString(12, moneyTime);
        }
 
        String money = entity.getMoney();
        if (money != null) {
            stmt.bindString(13, money);
        }
 
        String protectTime = entity.getProtectTime();
        if (protectTime != null) {
            stmt.bindString(14, protectTime);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(15, detail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; it is nonzero when other
        // columns precede them in a result. A NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProduceBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean through its fifteen-argument constructor, whose parameter order must
        // match ordinals 0 to 14; each NULL column becomes a null field.
        ProduceBean entity = new ProduceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // insuranceNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mainName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // beiName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IDCardBei
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // produceName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // touName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // IDCardTou
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shouName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bankCard
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // moneyTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // money
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // protectTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // detail
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProduceBean entity, int offset) {
        // Refills an existing bean in place and overwrites every field, so fields whose columns
        // are NULL become null rather than keeping old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInsuranceNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMainName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBeiName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIDCardBei(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProduceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTouName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIDCardTou(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShouName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBankCard(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMoneyTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMoney(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProtectTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDetail(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProduceBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the bean, so a later update or delete by key finds
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProduceBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProduceBean entity) {
        // Unlike getKey, this reads the id directly, so the entity must not be null; false means
        // the bean has no rowid yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update methods write changed beans back by their id.
        return true;
    }
    
}
