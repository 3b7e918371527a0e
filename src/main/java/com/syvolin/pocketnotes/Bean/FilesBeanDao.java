/*
 * Maps FilesBean objects to and from the SQLite table FILES_BEAN through greenDAO's AbstractDao,
 * which calls the hooks here when it inserts, loads, updates or refreshes rows. Column position
 * ties every part together: a Property with ordinal N is read from cursor column offset + N in
 * both readEntity methods and bound at index N + 1 in both bindValues methods, and createTable
 * lists the columns in that same order. The table must exist, through createTable, before rows are
 * read or written, and dropTable removes it along with every row. The key is a nullable Long id,
 * which updateKeyAfterInsert fills from the rowid after an insert.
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
 * DAO for table "FILES_BEAN".
*/
public class FilesBeanDao extends AbstractDao<FilesBean, Long> {

    /**
     * createTable and dropTable write the table name as their own literal, so changing this
     * constant alone does not rename the table they build or drop.
     */
    public static final String TABLENAME = "FILES_BEAN";

    /**
     * Properties of entity FilesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only key property, marked primary key by the fourth argument and stored in
         * column _id rather than ID. Its Long type lets it stay null until an entity is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal here equals the cursor offset used in readEntity, while bindValues binds at
         * ordinal + 1; Name, for example, is read at offset + 1 and bound at index 2. Its NAME
         * column is declared UNIQUE in createTable.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(2, String.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(3, String.class, "birthday", false, "BIRTHDAY");
        /**
         * Height and Weight are Strings like every property after Id, and their columns are TEXT,
         * so any caller doing arithmetic on them has to parse them first.
         */
        public final static Property Height = new Property(4, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(5, String.class, "weight", false, "WEIGHT");
        public final static Property Degree = new Property(6, String.class, "degree", false, "DEGREE");
        public final static Property Jiguan = new Property(7, String.class, "jiguan", false, "JIGUAN");
        public final static Property Nation = new Property(8, String.class, "nation", false, "NATION");
        public final static Property Jieshaoren = new Property(9, String.class, "jieshaoren", false, "JIESHAOREN");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property Works = new Property(12, String.class, "works", false, "WORKS");
        public final static Property Insure = new Property(13, String.class, "insure", false, "INSURE");
        /**
         * Ordinals 14 to 29 hold four repeated groups of name, relation, birthday and insure,
         * suffixed 1 to 4. Each group takes four consecutive ordinals, so Name2 starts at 14 + 4 =
         * 18 and Name4 at 26.
         */
        public final static Property Name1 = new Property(14, String.class, "name1", false, "NAME1");
        public final static Property Relation1 = new Property(15, String.class, "relation1", false, "RELATION1");
        public final static Property Birthday1 = new Property(16, String.class, "birthday1", false, "BIRTHDAY1");
        public final static Property Insure1 = new Property(17, String.class, "insure1", false, "INSURE1");
        public final static Property Name2 = new Property(18, String.class, "name2", false, "NAME2");
        public final static Property Relation2 = new Property(19, String.class, "relation2", false, "RELATION2");
        public final static Property Birthday2 = new Property(20, String.class, "birthday2", false, "BIRTHDAY2");
        public final static Property Insure2 = new Property(21, String.class, "insure2", false, "INSURE2");
        public final static Property Name3 = new Property(22, String.class, "name3", false, "NAME3");
        public final static Property Relation3 = new Property(23, String.class, "relation3", false, "RELATION3");
        public final static Property Birthday3 = new Property(24, String.class, "birthday3", false, "BIRTHDAY3");
        public final static Property Insure3 = new Property(25, String.class, "insure3", false, "INSURE3");
        public final static Property Name4 = new Property(26, String.class, "name4", false, "NAME4");
        public final static Property Relation4 = new Property(27, String.class, "relation4", false, "RELATION4");
        public final static Property Birthday4 = new Property(28, String.class, "birthday4", false, "BIRTHDAY4");
        public final static Property Insure4 = new Property(29, String.class, "insure4", false, "INSURE4");
        /**
         * Insure11, Insure22 and Insure33 are separate columns from Insure1, Insure2 and Insure3,
         * each with its own ordinal and its own bind index.
         */
        public final static Property Insure11 = new Property(30, String.class, "insure11", false, "INSURE11");
        public final static Property Insure22 = new Property(31, String.class, "insure22", false, "INSURE22");
        public final static Property Insure33 = new Property(32, String.class, "insure33", false, "INSURE33");
        /**
         * Quota, Money and Num each come as a run of three consecutive ordinals from 33 to 41,
         * grouped by name rather than by suffix, so Quota2 is 34, Money2 is 37 and Num2 is 40.
         */
        public final static Property Quota1 = new Property(33, String.class, "quota1", false, "QUOTA1");
        public final static Property Quota2 = new Property(34, String.class, "quota2", false, "QUOTA2");
        public final static Property Quota3 = new Property(35, String.class, "quota3", false, "QUOTA3");
        public final static Property Money1 = new Property(36, String.class, "money1", false, "MONEY1");
        public final static Property Money2 = new Property(37, String.class, "money2", false, "MONEY2");
        public final static Property Money3 = new Property(38, String.class, "money3", false, "MONEY3");
        public final static Property Num1 = new Property(39, String.class, "num1", false, "NUM1");
        public final static Property Num2 = new Property(40, String.class, "num2", false, "NUM2");
        public final static Property Num3 = new Property(41, String.class, "num3", false, "NUM3");
        /**
         * Remarks and Idcard sit between the Num and Year groups at ordinals 42 and 43, so they
         * are read at offset + 42 and offset + 43 and bound at 43 and 44.
         */
        public final static Property Remarks = new Property(42, String.class, "remarks", false, "REMARKS");
        public final static Property Idcard = new Property(43, String.class, "idcard", false, "IDCARD");
        public final static Property Year1 = new Property(44, String.class, "year1", false, "YEAR1");
        public final static Property Year2 = new Property(45, String.class, "year2", false, "YEAR2");
        /**
         * Year3 is the last of 47 properties, with ordinals 0 to 46. A new property would take
         * ordinal 47 and must also be added, at the matching position, to createTable, to both
         * bindValues methods and to both readEntity methods.
         */
        public final static Property Year3 = new Property(46, String.class, "year3", false, "YEAR3");
    }


    /**
     * Builds the DAO from a DaoConfig alone and passes no session to the base class.
     */
    public FilesBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the config and the session to the base class.
     */
    public FilesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause lets repeated calls succeed when the table already exists; with
        // ifNotExists false and the table present, SQLite rejects the statement. For example, true
        // produces CREATE TABLE IF NOT EXISTS "FILES_BEAN" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must follow the ordinals noted at the end of each line. Because _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id that is never reused whenever NULL is
        // inserted. NAME is UNIQUE, so a second row with the same non-null name makes the insert
        // fail, while several NULL names are allowed. Every other column is TEXT, so
        // numeric-looking values compare as text, and "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"FILES_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT UNIQUE ," + // 1: name
                "\"SEX\" TEXT," + // 2: sex
                "\"BIRTHDAY\" TEXT," + // 3: birthday
                "\"HEIGHT\" TEXT," + // 4: height
                "\"WEIGHT\" TEXT," + // 5: weight
                "\"DEGREE\" TEXT," + // 6: degree
                "\"JIGUAN\" TEXT," + // 7: jiguan
                "\"NATION\" TEXT," + // 8: nation
                "\"JIESHAOREN\" TEXT," + // 9: jieshaoren
                "\"PHONE\" TEXT," + // 10: phone
                "\"ADDRESS\" TEXT," + // 11: address
                "\"WORKS\" TEXT," + // 12: works
                "\"INSURE\" TEXT," + // 13: insure
                "\"NAME1\" TEXT," + // 14: name1
                "\"RELATION1\" TEXT," + // 15: relation1
                "\"BIRTHDAY1\" TEXT," + // 16: birthday1
                "\"INSURE1\" TEXT," + // 17: insure1
                "\"NAME2\" TEXT," + // 18: name2
                "\"RELATION2\" TEXT," + // 19: relation2
                "\"BIRTHDAY2\" TEXT," + // 20: birthday2
                "\"INSURE2\" TEXT," + // 21: insure2
                "\"NAME3\" TEXT," + // 22: name3
                "\"RELATION3\" TEXT," + // 23: relation3
                "\"BIRTHDAY3\" TEXT," + // 24: birthday3
                "\"INSURE3\" TEXT," + // 25: insure3
                "\"NAME4\" TEXT," + // 26: name4
                "\"RELATION4\" TEXT," + // 27: relation4
                "\"BIRTHDAY4\" TEXT," + // 28: birthday4
                "\"INSURE4\" TEXT," + // 29: insure4
                "\"INSURE11\" TEXT," + // 30: insure11
                "\"INSURE22\" TEXT," + // 31: insure22
                "\"INSURE33\" TEXT," + // 32: insure33
                "\"QUOTA1\" TEXT," + // 33: quota1
                "\"QUOTA2\" TEXT," + // 34: quota2
                "\"QUOTA3\" TEXT," + // 35: quota3
                "\"MONEY1\" TEXT," + // 36: money1
                "\"MONEY2\" TEXT," + // 37: money2
                "\"MONEY3\" TEXT," + // 38: money3
                "\"NUM1\" TEXT," + // 39: num1
                "\"NUM2\" TEXT," + // 40: num2
                "\"NUM3\" TEXT," + // 41: num3
                "\"REMARKS\" TEXT," + // 42: remarks
                "\"IDCARD\" TEXT," + // 43: idcard
                "\"YEAR1\" TEXT," + // 44: year1
                "\"YEAR2\" TEXT," + // 45: year2
                "\"YEAR3\" TEXT);"); // 46: year3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; with false, SQLite reports an
        // error. The drop deletes every stored row, and createTable has to run again before the
        // DAO can be used.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILES_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills greenDAO's statement for an insert or update from entity. Positions are 1-based, one
     * past the Property ordinal: Sex (ordinal 2) binds to index 3 and Year3 (ordinal 46) to index
     * 47.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FilesBean entity) {
        // Null fields are skipped rather than bound, so they depend on this reset to end up NULL.
        // Without it, a reused statement would keep the previous entity's value at that position.
        stmt.clearBindings();
 
        // A null id leaves index 1 NULL, so on insert SQLite picks the new _id. A set id makes the
        // statement use that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Binding a name that another row already holds breaks the UNIQUE constraint on NAME when
        // the statement runs.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(4, birthday);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(6, weight);
        }
 
        String degree = entity.getDegree();
        if (degree != null) {
            stmt.bindString(7, degree);
        }
 
        String jiguan = entity.getJiguan();
        if (jiguan != null) {
            stmt.bindString(8, jiguan);
        }
 
        String nation = entity.getNation();
        if (nation != null) {
            stmt.bindString(9, nation);
        }
 
        String jieshaoren = entity.getJieshaoren();
        if (jieshaoren != null) {
            stmt.bindString(10, jieshaoren);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        String works = entity.getWorks();
        if (works != null) {
            stmt.bindString(13, works);
        }
 
        // The indexes form an unbroken run, so each getter from here on binds to exactly one
        // position between 14 and 47.
        String insure = entity.getInsure();
        if (insure != null) {
            stmt.bindString(14, insure);
        }
 
        String name1 = entity.getName1();
        if (name1 != null) {
            stmt.bindString(15, name1);
        }
 
        String relation1 = entity.getRelation1();
        if (relation1 != null) {
            stmt.bindString(16, relation1);
        }
 
        String birthday1 = entity.getBirthday1();
        if (birthday1 != null) {
            stmt.bindString(17, birthday1);
        }
 
        String insure1 = entity.getInsure1();
        if (insure1 != null) {
            stmt.bindString(18, insure1);
        }
 
        String name2 = entity.getName2();
        if (name2 != null) {
            stmt.bindString(19, name2);
        }
 
        String relation2 = entity.getRelation2();
        if (relation2 != null) {
            stmt.bindString(20, relation2);
        }
 
        String birthday2 = entity.getBirthday2();
        if (birthday2 != null) {
            stmt.bindString(21, birthday2);
        }
 
        String insure2 = entity.getInsure2();
        if (insure2 != null) {
            stmt.bindString(22, insure2);
        }
 
        String name3 = entity.getName3();
        if (name3 != null) {
            stmt.bindString(23, name3);
        }
 
        String relation3 = entity.getRelation3();
        if (relation3 != null) {
            stmt.bindString(24, relation3);
        }
 
        String birthday3 = entity.getBirthday3();
        if (birthday3 != null) {
            stmt.bindString(25, birthday3);
        }
 
        String insure3 = entity.getInsure3();
        if (insure3 != null) {
            stmt.bindString(26, insure3);
        }
 
        String name4 = entity.getName4();
        if (name4 != null) {
            stmt.bindString(27, name4);
        }
 
        String relation4 = entity.getRelation4();
        if (relation4 != null) {
            stmt.bindString(28, relation4);
        }
 
        String birthday4 = entity.getBirthday4();
        if (birthday4 != null) {
            stmt.bindString(29, birthday4);
        }
 
        String insure4 = entity.getInsure4();
        if (insure4 != null) {
            stmt.bindString(30, insure4);
        }
 
        // insure11 binds at 31, right after insure4 at 30, not next to insure1 at 18, because the
        // order follows the ordinals and not the names.
        String insure11 = entity.getInsure11();
        if (insure11 != null) {
            stmt.bindString(31, insure11);
        }
 
        String insure22 = entity.getInsure22();
        if (insure22 != null) {
            stmt.bindString(32, insure22);
        }
 
        String insure33 = entity.getInsure33();
        if (insure33 != null) {
            stmt.bindString(33, insure33);
        }
 
        String quota1 = entity.getQuota1();
        if (quota1 != null) {
            stmt.bindString(34, quota1);
        }
 
        String quota2 = entity.getQuota2();
        if (quota2 != null) {
            stmt.bindString(35, quota2);
        }
 
        String quota3 = entity.getQuota3();
        if (quota3 != null) {
            stmt.bindString(36, quota3);
        }
 
        String money1 = entity.getMoney1();
        if (money1 != null) {
            stmt.bindString(37, money1);
        }
 
        String money2 = entity.getMoney2();
        if (money2 != null) {
            stmt.bindString(38, money2);
        }
 
        String money3 = entity.getMoney3();
        if (money3 != null) {
            stmt.bindString(39, money3);
        }
 
        String num1 = entity.getNum1();
        if (num1 != null) {
            stmt.bindString(40, num1);
        }
 
        String num2 = entity.getNum2();
        if (num2 != null) {
            stmt.bindString(41, num2);
        }
 
        String num3 = entity.getNum3();
        if (num3 != null) {
            stmt.bindString(42, num3);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(43, remarks);
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(44, idcard);
        }
 
        String year1 = entity.getYear1();
        if (year1 != null) {
            stmt.bindString(45, year1);
        }
 
        String year2 = entity.getYear2();
        if (year2 != null) {
            stmt.bindString(46, year2);
        }
 
        // Index 47, the last one, equals the total column count, so the statement has to carry 47
        // placeholders in this order.
        String year3 = entity.getYear3();
        if (year3 != null) {
            stmt.bindString(47, year3);
        }
    }

    /**
     * Binds the same values for Android's own SQLiteStatement. Both overloads have to list the
     * same getters at the same indexes, so that a row comes out identical whichever statement type
     * the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FilesBean entity) {
        // Clears earlier values for the same reason as in the other overload: skipped nulls have
        // to end up NULL instead of keeping a stale value.
        stmt.clearBindings();
 
        // The key follows the same rule here. It is left unbound when null so that AUTOINCREMENT
        // fills it on insert.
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
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(4, birthday);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(6, weight);
        }
 
        String degree = entity.getDegree();
        if (degree != null) {
            stmt.bindString(7, degree);
        }
 
        String jiguan = entity.getJiguan();
        if (jiguan != null) {
            stmt.bindString(8, jiguan);
        }
 
        String nation = entity.getNation();
        if (nation != null) {
            stmt.bindString(9, nation);
        }
 
        String jieshaoren = entity.getJieshaoren();
        if (jieshaoren != null) {
            stmt.bindString(10, jieshaoren);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        String works = entity.getWorks();
        if (works != null) {
            stmt.bindString(13, works);
        }
 
        String insure = entity.getInsure();
        if (insure != null) {
            stmt.bindString(14, insure);
        }
 
        // The four repeated groups bind at 15 to 30 here too, four indexes per group, matching the
        // DatabaseStatement overload line for line.
        String name1 = entity.getName1();
        if (name1 != null) {
            stmt.bindString(15, name1);
        }
 
        String relation1 = entity.getRelation1();
        if (relation1 != null) {
            stmt.bindString(16, relation1);
        }
 
        String birthday1 = entity.getBirthday1();
        if (birthday1 != null) {
            stmt.bindString(17, birthday1);
        }
 
        String insure1 = entity.getInsure1();
        if (insure1 != null) {
            stmt.bindString(18, insure1);
        }
 
        String name2 = entity.getName2();
        if (name2 != null) {
            stmt.bindString(19, name2);
        }
 
        String relation2 = entity.getRelation2();
        if (relation2 != null) {
            stmt.bindString(20, relation2);
        }
 
        String birthday2 = entity.getBirthday2();
        if (birthday2 != null) {
            stmt.bindString(21, birthday2);
        }
 
        String insure2 = entity.getInsure2();
        if (insure2 != null) {
            stmt.bindString(22, insure2);
        }
 
        String name3 = entity.getName3();
        if (name3 != null) {
            stmt.bindString(23, name3);
        }
 
        String relation3 = entity.getRelation3();
        if (relation3 != null) {
            stmt.bindString(24, relation3);
        }
 
        String birthday3 = entity.getBirthday3();
        if (birthday3 != null) {
            stmt.bindString(25, birthday3);
        }
 
        String insure3 = entity.getInsure3();
        if (insure3 != null) {
            stmt.bindString(26, insure3);
        }
 
        String name4 = entity.getName4();
        if (name4 != null) {
            stmt.bindString(27, name4);
        }
 
        String relation4 = entity.getRelation4();
        if (relation4 != null) {
            stmt.bindString(28, relation4);
        }
 
        String birthday4 = entity.getBirthday4();
        if (birthday4 != null) {
            stmt.bindString(29, birthday4);
        }
 
        String insure4 = entity.getInsure4();
        if (insure4 != null) {
            stmt.bindString(30, insure4);
        }
 
        String insure11 = entity.getInsure11();
        if (insure11 != null) {
            stmt.bindString(31, insure11);
        }
 
        String insure22 = entity.getInsure22();
        if (insure22 != null) {
            stmt.bindString(32, insure22);
        }
 
        String insure33 = entity.getInsure33();
        if (insure33 != null) {
            stmt.bindString(33, insure33);
        }
 
        String quota1 = entity.getQuota1();
        if (quota1 != null) {
            stmt.bindString(34, quota1);
        }
 
        String quota2 = entity.getQuota2();
        if (quota2 != null) {
            stmt.bindString(35, quota2);
        }
 
        String quota3 = entity.getQuota3();
        if (quota3 != null) {
            stmt.bindString(36, quota3);
        }
 
        String money1 = entity.getMoney1();
        if (money1 != null) {
            stmt.bindString(37, money1);
        }
 
        String money2 = entity.getMoney2();
        if (money2 != null) {
            stmt.bindString(38, money2);
        }
 
        String money3 = entity.getMoney3();
        if (money3 != null) {
            stmt.bindString(39, money3);
        }
 
        String num1 = entity.getNum1();
        if (num1 != null) {
            stmt.bindString(40, num1);
        }
 
        String num2 = entity.getNum2();
        if (num2 != null) {
            stmt.bindString(41, num2);
        }
 
        String num3 = entity.getNum3();
        if (num3 != null) {
            stmt.bindString(42, num3);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(43, remarks);
        }
 
        String idcard = entity.getIdcard();
        if (idcard != null) {
            stmt.bindString(44, idcard);
        }
 
        String year1 = entity.getYear1();
        if (year1 != null) {
            stmt.bindString(45, year1);
        }
 
        String year2 = entity.getYear2();
        if (year2 != null) {
            stmt.bindString(46, year2);
        }
 
        // Index 47 is the last one here as well, and any new column needs a matching bind in both
        // overloads.
        String year3 = entity.getYear3();
        if (year3 != null) {
            stmt.bindString(47, year3);
        }
    }

    /**
     * Reads only the key column at offset + 0, so a caller reading a joined row can point offset
     * at the first column of this table. Checking isNull first keeps a NULL _id as null instead of
     * passing it to getLong.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FilesBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its constructor, whose parameter order must follow ordinals
        // 0 to 46. With offset 3, for example, id comes from column 3, name from column 4 and
        // year3 from column 49. Every column is checked with isNull before getLong or getString,
        // so NULL stays null.
        FilesBean entity = new FilesBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // birthday
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // weight
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // degree
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // jiguan
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nation
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // jieshaoren
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // works
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // insure
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // name1
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // relation1
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // birthday1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // insure1
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // name2
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // relation2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // birthday2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // insure2
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // name3
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // relation3
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // birthday3
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // insure3
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // name4
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // relation4
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // birthday4
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // insure4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // insure11
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // insure22
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // insure33
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // quota1
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // quota2
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // quota3
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // money1
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // money2
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // money3
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // num1
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // num2
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // num3
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // remarks
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // idcard
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // year1
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // year2
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // year3
        );
        // A new object is returned on every call; refilling an object that already exists goes
        // through the other readEntity.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, the id included, using the same
     * column positions as the constructing readEntity. No field is skipped, so a NULL column
     * clears whatever value the entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, FilesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Reads name from offset + 1, the position Name has in Properties and in the constructing
        // readEntity.
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBirthday(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeight(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDegree(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJiguan(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJieshaoren(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWorks(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInsure(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // The four groups are read from offset + 14 to offset + 29, in the same order the
        // constructor receives them.
        entity.setName1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRelation1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBirthday1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInsure1(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setName2(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRelation2(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBirthday2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setInsure2(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setName3(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRelation3(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBirthday3(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setInsure3(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setName4(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRelation4(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBirthday4(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setInsure4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setInsure11(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setInsure22(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setInsure33(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setQuota1(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setQuota2(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setQuota3(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMoney1(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setMoney2(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMoney3(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setNum1(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setNum2(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setNum3(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setRemarks(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIdcard(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setYear1(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setYear2(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // Year3 at offset + 46 is the last column, and the two readEntity methods have to keep
        // identical offsets.
        entity.setYear3(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /**
     * Stores the rowid that the insert returned as the entity's id. Because _id is INTEGER PRIMARY
     * KEY, that column holds the same value as the rowid, so the entity matches its stored key.
     * For example, rowId 12 sets id to 12 and returns 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(FilesBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity; otherwise returns the id, which stays null until it is set
     * or filled by updateKeyAfterInsert.
     */
    @Override
    public Long getKey(FilesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId without a null check, so entity must not be null. True means
     * an id has been assigned or stored.
     */
    @Override    
    public boolean hasKey(FilesBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that FilesBean objects may be changed in place, which
     * both updateKeyAfterInsert and the refilling readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
