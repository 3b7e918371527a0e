/*
 * Database entity whose only column is an auto-incremented id; a null id lets SQLite assign the
 * key on insert.
 */
package com.syvolin.pocketnotes.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 打卡
 */
@Entity
public class PlanBean {
    @Id(autoincrement = true)
    private Long id;

    public PlanBean(Long id) {
        this.id = id;
    }

    public PlanBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
