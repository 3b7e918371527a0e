/*
 * Entity with only an auto-increment key; greenDAO stores each instance as a row in CAR_FILE_BEAN
 * that holds just that id.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 车辆档案
 */
@Entity
public class CarFileBean {
    @Id(autoincrement = true)
    private Long id;

    public CarFileBean(Long id) {
        this.id = id;
    }

    public CarFileBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
