package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 计划的存储对象，方便对计划的增删查改
 */
@Entity
public class PlanDetailBean {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    public String savetime;//同时用作唯一标识
    public String detail;

    @Generated(hash = 526367643)
    public PlanDetailBean(Long id, String savetime, String detail) {
        this.id = id;
        this.savetime = savetime;
        this.detail = detail;
    }

    @Generated(hash = 30035450)
    public PlanDetailBean() {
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

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
