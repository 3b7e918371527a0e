/*
 * Plain data object for one row of the FENG_BEAN table, read and written by FengBeanDao. It
 * carries a time, a name and a detail text. The time column is unique, so no two saved rows can
 * share a time value.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 日记的分类（time 与日记相同）
 */
@Entity
public class FengBean {
    /**
     * Null on a new object, so SQLite picks the next rowid on insert; FengBeanDao then writes that
     * rowid back here.
     */
    @Id(autoincrement = true)
    private Long id;
    @Unique
    public String time;
    public String name;
    public String detail;

    public FengBean(Long id, String time, String name, String detail) {
        this.id = id;
        this.time = time;
        this.name = name;
        this.detail = detail;
    }

    public FengBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
