/*
 * Flat database entity holding one customer's profile as text columns. It has a main person's
 * details, four numbered sets of name, relation, birthday and insure, and three numbered sets of
 * insure, quota, money, num and year. Every value is a nullable String with no parsing or
 * validation. Only id and name carry constraints: id is assigned by the database and name must be
 * unique across rows.
 */
package com.syvolin.pocketnotes.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 客户资料模板
 */
@Entity
public class FilesBean {
    /**
     * Leave this null on a new record so SQLite assigns the next rowid on insert. Setting it makes
     * an insert-or-replace overwrite the row with that id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Declared unique, so two records can't share a name. With an insert-or-replace write, saving
     * a new record under an existing name deletes the old row, which takes its id with it, and
     * stores the new one.
     */
    @Unique
    public String name;
    /**
     * The fields from here to insure are free text for the main person. Nothing checks their
     * format, so a value such as a height or weight is stored exactly as entered.
     */
    public String sex;
    public String birthday;
    public String height;
    public String weight;
    public String degree;
    public String jiguan;
    public String nation;
    public String jieshaoren;
    public String phone;
    public String address;
    public String works;
    public String insure;
    /**
     * Slot 1 of four parallel slots, each with name, relation, birthday and insure. The digit
     * keeps the four fields of one slot together, so copying or clearing a slot means touching all
     * four fields with the same digit.
     */
    public String name1;
    public String relation1;
    public String birthday1;
    public String insure1;
    public String name2;
    public String relation2;
    public String birthday2;
    public String insure2;
    public String name3;
    public String relation3;
    public String birthday3;
    public String insure3;
    public String name4;
    public String relation4;
    public String birthday4;
    public String insure4;
    /**
     * insure11, insure22 and insure33 begin a second numbered series that runs in step with quota,
     * money, num and year 1 to 3. They are a different field set from the insure1 to insure4 of
     * the four slots above.
     */
    public String insure11;
    public String insure22;
    public String insure33;
    /**
     * Money- and count-like fields are kept as String too. Any arithmetic needs explicit parsing,
     * and an empty or null value has to be handled by whoever reads it.
     */
    public String quota1;
    public String quota2;
    public String quota3;
    public String money1;
    public String money2;
    public String money3;
    public String num1;
    public String num2;
    public String num3;
    /**
     * remarks, idcard and the year fields follow the numbered blocks and are unconstrained text
     * like the rest.
     */
    public String remarks;
    public String idcard;
    public String year1;
    public String year2;
    public String year3;

    /**
     * Takes every column in field declaration order. Adding, removing or reordering a field means
     * changing this parameter list in the same position, or values land in the wrong column.
     */
    public FilesBean(Long id, String name, String sex, String birthday, String height, String weight, String degree, String jiguan, String nation, String jieshaoren, String phone, String address, String works, String insure, String name1, String relation1, String birthday1, String insure1, String name2, String relation2, String birthday2, String insure2, String name3, String relation3, String birthday3, String insure3, String name4, String relation4, String birthday4, String insure4, String insure11, String insure22, String insure33, String quota1, String quota2, String quota3, String money1, String money2, String money3, String num1, String num2, String num3, String remarks, String idcard, String year1, String year2, String year3) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.weight = weight;
        this.degree = degree;
        this.jiguan = jiguan;
        this.nation = nation;
        this.jieshaoren = jieshaoren;
        this.phone = phone;
        this.address = address;
        this.works = works;
        this.insure = insure;
        this.name1 = name1;
        this.relation1 = relation1;
        this.birthday1 = birthday1;
        this.insure1 = insure1;
        this.name2 = name2;
        this.relation2 = relation2;
        this.birthday2 = birthday2;
        this.insure2 = insure2;
        this.name3 = name3;
        this.relation3 = relation3;
        this.birthday3 = birthday3;
        this.insure3 = insure3;
        this.name4 = name4;
        this.relation4 = relation4;
        this.birthday4 = birthday4;
        this.insure4 = insure4;
        this.insure11 = insure11;
        this.insure22 = insure22;
        this.insure33 = insure33;
        this.quota1 = quota1;
        this.quota2 = quota2;
        this.quota3 = quota3;
        this.money1 = money1;
        this.money2 = money2;
        this.money3 = money3;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.remarks = remarks;
        this.idcard = idcard;
        this.year1 = year1;
        this.year2 = year2;
        this.year3 = year3;
    }

    /**
     * The no-argument form leaves every field null, including id. Saving such an object gives it a
     * new row, unless its null name clashes under the unique rule.
     */
    public FilesBean() {
    }

    /**
     * Returns null until the record has been inserted and the database has written the generated
     * key back.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Changing the id of an already-stored record makes the next replace-write target a different
     * row rather than move the existing one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each getter and setter reads or writes the public field directly with no conversion.
     * Assigning the field works the same as calling the setter.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Renaming to a name another record already holds makes the next insert-or-replace remove that
     * other record.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return this.height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDegree() {
        return this.degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getJiguan() {
        return this.jiguan;
    }

    public void setJiguan(String jiguan) {
        this.jiguan = jiguan;
    }

    public String getNation() {
        return this.nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getJieshaoren() {
        return this.jieshaoren;
    }

    public void setJieshaoren(String jieshaoren) {
        this.jieshaoren = jieshaoren;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorks() {
        return this.works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public String getInsure() {
        return this.insure;
    }

    public void setInsure(String insure) {
        this.insure = insure;
    }

    /**
     * Getters for the numbered slots return null for any slot never filled, so callers have to
     * treat each slot as optional.
     */
    public String getName1() {
        return this.name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getRelation1() {
        return this.relation1;
    }

    public void setRelation1(String relation1) {
        this.relation1 = relation1;
    }

    public String getBirthday1() {
        return this.birthday1;
    }

    public void setBirthday1(String birthday1) {
        this.birthday1 = birthday1;
    }

    public String getInsure1() {
        return this.insure1;
    }

    public void setInsure1(String insure1) {
        this.insure1 = insure1;
    }

    public String getName2() {
        return this.name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getRelation2() {
        return this.relation2;
    }

    public void setRelation2(String relation2) {
        this.relation2 = relation2;
    }

    public String getBirthday2() {
        return this.birthday2;
    }

    public void setBirthday2(String birthday2) {
        this.birthday2 = birthday2;
    }

    public String getInsure2() {
        return this.insure2;
    }

    public void setInsure2(String insure2) {
        this.insure2 = insure2;
    }

    public String getName3() {
        return this.name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getRelation3() {
        return this.relation3;
    }

    public void setRelation3(String relation3) {
        this.relation3 = relation3;
    }

    public String getBirthday3() {
        return this.birthday3;
    }

    public void setBirthday3(String birthday3) {
        this.birthday3 = birthday3;
    }

    public String getInsure3() {
        return this.insure3;
    }

    public void setInsure3(String insure3) {
        this.insure3 = insure3;
    }

    public String getName4() {
        return this.name4;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public String getRelation4() {
        return this.relation4;
    }

    public void setRelation4(String relation4) {
        this.relation4 = relation4;
    }

    public String getBirthday4() {
        return this.birthday4;
    }

    public void setBirthday4(String birthday4) {
        this.birthday4 = birthday4;
    }

    public String getInsure4() {
        return this.insure4;
    }

    public void setInsure4(String insure4) {
        this.insure4 = insure4;
    }

    /**
     * Second-series accessors like this one pair by digit with quota, money, num and year: for
     * example, insure11 goes with quota1, money1, num1 and year1.
     */
    public String getInsure11() {
        return this.insure11;
    }

    public void setInsure11(String insure11) {
        this.insure11 = insure11;
    }

    public String getInsure22() {
        return this.insure22;
    }

    public void setInsure22(String insure22) {
        this.insure22 = insure22;
    }

    public String getInsure33() {
        return this.insure33;
    }

    public void setInsure33(String insure33) {
        this.insure33 = insure33;
    }

    public String getQuota1() {
        return this.quota1;
    }

    public void setQuota1(String quota1) {
        this.quota1 = quota1;
    }

    public String getQuota2() {
        return this.quota2;
    }

    public void setQuota2(String quota2) {
        this.quota2 = quota2;
    }

    public String getQuota3() {
        return this.quota3;
    }

    public void setQuota3(String quota3) {
        this.quota3 = quota3;
    }

    public String getMoney1() {
        return this.money1;
    }

    public void setMoney1(String money1) {
        this.money1 = money1;
    }

    public String getMoney2() {
        return this.money2;
    }

    public void setMoney2(String money2) {
        this.money2 = money2;
    }

    public String getMoney3() {
        return this.money3;
    }

    public void setMoney3(String money3) {
        this.money3 = money3;
    }

    public String getNum1() {
        return this.num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return this.num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return this.num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Stored as plain text, with no length or checksum check.
     */
    public String getIdcard() {
        return this.idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getYear1() {
        return this.year1;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public String getYear2() {
        return this.year2;
    }

    public void setYear2(String year2) {
        this.year2 = year2;
    }

    public String getYear3() {
        return this.year3;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }
}
