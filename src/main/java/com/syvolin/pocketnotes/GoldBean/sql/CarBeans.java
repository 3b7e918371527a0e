/*
 * Holds one vehicle customer record for greenDAO: a nullable auto-increment key plus fifteen text
 * fields, with name declared unique. The generated CarBeansDao builds instances through the
 * all-fields constructor and saves them by reading the getters. The no-argument constructor and
 * the setters let the DAO refill an existing object from a cursor. The fields are public as well
 * as wrapped by accessors, so code may change them either way, and a change reaches the database
 * only when the object is saved again.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 车辆客户
 */
@Entity
public class CarBeans {
    /**
     * Stays null until the first insert, when the DAO writes the new row id back here; a null id
     * lets SQLite pick the next AUTOINCREMENT value.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Becomes a UNIQUE column, so saving a record whose name already exists through an
     * insert-or-replace deletes the older row instead of adding a second one.
     */
    @Unique
    public String name;
    public String num;
    public String type;
    public String address;
    public String using;
    public String typeNum;
    public String identifier;
    public String engine;
    public String registe;
    public String getDate;
    public String insure;
    public String imgPath;
    public String phone;
    public String insureDetail;
    public String detail;

    /**
     * Parameter order follows the table's column order, which CarBeansDao.readEntity relies on
     * when it passes cursor values by position.
     */
    public CarBeans(Long id, String name, String num, String type, String address, String using, String typeNum, String identifier, String engine, String registe, String getDate, String insure, String imgPath, String phone, String insureDetail, String detail) {
        this.id = id;
        this.name = name;
        this.num = num;
        this.type = type;
        this.address = address;
        this.using = using;
        this.typeNum = typeNum;
        this.identifier = identifier;
        this.engine = engine;
        this.registe = registe;
        this.getDate = getDate;
        this.insure = insure;
        this.imgPath = imgPath;
        this.phone = phone;
        this.insureDetail = insureDetail;
        this.detail = detail;
    }

    /**
     * Lets greenDAO create an empty instance that it then fills through the setters.
     */
    public CarBeans() {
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

    public String getNum() {
        return this.num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsing() {
        return this.using;
    }

    public void setUsing(String using) {
        this.using = using;
    }

    public String getTypeNum() {
        return this.typeNum;
    }

    public void setTypeNum(String typeNum) {
        this.typeNum = typeNum;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEngine() {
        return this.engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getRegiste() {
        return this.registe;
    }

    public void setRegiste(String registe) {
        this.registe = registe;
    }

    public String getGetDate() {
        return this.getDate;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public String getInsure() {
        return this.insure;
    }

    public void setInsure(String insure) {
        this.insure = insure;
    }

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInsureDetail() {
        return this.insureDetail;
    }

    public void setInsureDetail(String insureDetail) {
        this.insureDetail = insureDetail;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
