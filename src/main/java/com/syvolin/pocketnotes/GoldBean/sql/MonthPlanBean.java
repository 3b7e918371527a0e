/*
 * Data object for one row of MONTH_PLAN_BEAN, holding savetime, day, time and detail text.
 * MonthPlanBeanSqlUtil uses savetime as the key to find, replace and delete plans, and the unique
 * column allows only one row per savetime value.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 月计划（savetime 为 yyyy年MM月）
 */
@Entity
public class MonthPlanBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique in the table, so saving a second bean with the same savetime through insertOrReplace
     * removes the older row instead of adding another one.
     */
    @Unique
    public String savetime;
    public String day;
    public String time;
    public String detail;

    public MonthPlanBean(Long id, String savetime, String day, String time, String detail) {
        this.id = id;
        this.savetime = savetime;
        this.day = day;
        this.time = time;
        this.detail = detail;
    }

    public MonthPlanBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSavetime() {
        return this.savetime;
    }

    public void setSavetime(String savetime) {
        this.savetime = savetime;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
