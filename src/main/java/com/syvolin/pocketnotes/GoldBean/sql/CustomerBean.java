/*
 * Holds one customer record for greenDAO: a nullable auto-increment id, a unique name, sex, phone
 * and birthday, and four more name and birthday pairs numbered 2 to 5. CustomerBeanDao builds
 * instances through the all-fields constructor, whose parameter order equals the table column
 * order. The DAO saves an instance by reading the getters and refills one through the setters. All
 * values are stored as text, so a birthday keeps whatever format the caller writes.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 客户档案：本人与最多四位家人的姓名、生日
 */
@Entity
public class CustomerBean {
    /**
     * Null until the first insert, when the DAO copies the new row id here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Becomes a UNIQUE column, so two customers cannot share a non-null name; an insert-or-replace
     * with an existing name replaces that row.
     */
    @Unique
    public String name;
    public String sex;
    public String phone;
    public String birthday;
    /**
     * name2 to name5 each pair with the birthday field of the same number. Each pair sits side by
     * side in the column order, for example at columns 5 and 6 for the second pair.
     */
    public String name2;
    public String birthday2;
    public String name3;
    public String birthday3;
    public String name4;
    public String birthday4;
    public String name5;
    public String birthday5;

    /**
     * Parameters follow the column order: id, name, sex, phone, birthday, then the numbered pairs.
     * readEntity relies on this order when it passes cursor values.
     */
    public CustomerBean(Long id, String name, String sex, String phone, String birthday, String name2, String birthday2, String name3, String birthday3, String name4, String birthday4, String name5, String birthday5) {
        this.id = id;
        this.name = name;
        this.sex = sex;
        this.phone = phone;
        this.birthday = birthday;
        this.name2 = name2;
        this.birthday2 = birthday2;
        this.name3 = name3;
        this.birthday3 = birthday3;
        this.name4 = name4;
        this.birthday4 = birthday4;
        this.name5 = name5;
        this.birthday5 = birthday5;
    }

    public CustomerBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getName2() {
        return this.name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getBirthday2() {
        return this.birthday2;
    }

    public void setBirthday2(String birthday2) {
        this.birthday2 = birthday2;
    }

    public String getName3() {
        return this.name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getBirthday3() {
        return this.birthday3;
    }

    public void setBirthday3(String birthday3) {
        this.birthday3 = birthday3;
    }

    public String getName4() {
        return this.name4;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public String getBirthday4() {
        return this.birthday4;
    }

    public void setBirthday4(String birthday4) {
        this.birthday4 = birthday4;
    }

    public String getName5() {
        return this.name5;
    }

    public void setName5(String name5) {
        this.name5 = name5;
    }

    public String getBirthday5() {
        return this.birthday5;
    }

    public void setBirthday5(String birthday5) {
        this.birthday5 = birthday5;
    }
}
