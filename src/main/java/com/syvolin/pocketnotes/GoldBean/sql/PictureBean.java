/*
 * Data object for one PICTURE_BEAN row, holding a time, a name and an image path string. No column
 * is unique, so several rows may share a time, name or path, and only id tells them apart.
 */
package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 客户照片
 */
@Entity
public class PictureBean {
    /**
     * Null until inserted, when the DAO copies SQLite's new rowid into it.
     */
    @Id(autoincrement = true)
    private Long id;
    public String time;
    public String name;
    public String imgPath;

    public PictureBean(Long id, String time, String name, String imgPath) {
        this.id = id;
        this.time = time;
        this.name = name;
        this.imgPath = imgPath;
    }

    public PictureBean() {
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

    public String getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
