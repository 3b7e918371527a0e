/*
 * Database entity for a titled text record: id is generated by the database, title must be unique,
 * and type and detail are free text. Lookups and deletes in SpeakBeanSqlUtil go by title, not by
 * id.
 */
package com.syvolin.pocketnotes.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 自定义话术
 */
@Entity
public class SpeakBean {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique at the column level, so saving another record with an existing title through
     * insert-or-replace removes the older row.
     */
    @Unique
    public String title;
    public String type;
    public String detail;

    /**
     * Takes values in column order id, title, type, detail, which matches the order SpeakBeanDao
     * reads them from a cursor.
     */
    public SpeakBean(Long id, String title, String type, String detail) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.detail = detail;
    }

    public SpeakBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
