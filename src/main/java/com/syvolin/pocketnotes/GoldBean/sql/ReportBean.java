/*
 * greenDAO entity that holds only an auto-incremented id; ReportBeanDao maps it to the REPORT_BEAN
 * table.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 报表
 */
@Entity
public class ReportBean {
    @Id(autoincrement = true)
    private Long id;

    public ReportBean(Long id) {
        this.id = id;
    }

    public ReportBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
