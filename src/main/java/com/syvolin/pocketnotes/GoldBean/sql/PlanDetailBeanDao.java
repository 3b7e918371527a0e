/*
 * Maps PlanDetailBean objects to rows of the PLAN_DETAIL_BEAN table for greenDAO. It creates and
 * drops the table, binds an entity's fields into statements and rebuilds entities from cursor
 * rows. Properties, createTable, both bindValues overloads and both readEntity methods share the
 * column order id, savetime, detail, so a column that is added or moved must change in all of
 * them. The id is the row key: when it is null, SQLite assigns one, and updateKeyAfterInsert
 * copies it back into the entity.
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
 * 数据处理对象
 */

public class PlanDetailBeanDao extends AbstractDao<PlanDetailBean,Long> {


    public static final String TABLENAME = "PLAN_DETAIL_BEAN";


    /**
     * Each Property gives the ordinal, Java type, field name, whether it is the primary key, and
     * the column name; the ordinal is the column's position in the table and in the cursor reads
     * below.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true,"_id");
        public final static Property Savetime= new Property(1, String.class, "savetime",false,"SAVETIME");
        public final static Property Detail = new Property(2, String.class, "detail",false,"DETAIL");
    }

    public PlanDetailBeanDao(DaoConfig config) {
        super(config);
    }

    public PlanDetailBeanDao(DaoConfig config,DaoSession session){
        super(config,session);
    }

    /**
     * SAVETIME is UNIQUE, so a second row with the same savetime fails on a plain insert, and with
     * insert-or-replace it deletes the older row. With ifNotExists false, this throws if the table
     * already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAN_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SAVETIME\" TEXT UNIQUE ," + // 1: savetime
                "\"DETAIL\" TEXT);"); // 2: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAN_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a null field leaves its placeholder NULL instead of keeping
     * a value from an earlier entity. Bind indexes are 1-based, one more than the Property
     * ordinal.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt,PlanDetailBean entity){
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt,PlanDetailBean entity){
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String savetime = entity.getSavetime();
        if (savetime != null) {
            stmt.bindString(2, savetime);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
    }

    /**
     * offset is where this table's columns start in the cursor, and the key is the first of them;
     * a SQL NULL gives a null Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from columns offset through offset+2 in Property order, and each NULL
     * column becomes a null field.
     */
    @Override
    public PlanDetailBean readEntity(Cursor cursor, int offset) {
        PlanDetailBean entity = new PlanDetailBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // savetime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // detail
        );
        return entity;
    }

    /**
     * Fills an existing entity in place from the same columns, overwriting all three fields.
     */
    @Override
    public void readEntity(Cursor cursor, PlanDetailBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSavetime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Stores the row id the database assigned, so a bean inserted with a null id carries its real
     * id afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(PlanDetailBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(PlanDetailBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(PlanDetailBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run updates on this entity, which PlanDetailBeanSqlUtil.update
     * calls.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
