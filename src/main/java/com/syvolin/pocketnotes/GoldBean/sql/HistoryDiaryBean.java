package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class HistoryDiaryBean {
    @Id(autoincrement = true)
    private Long id;

    @Unique
    public String time;

    public int yuefang;
    public int tall;
    public int planbook;
    public int done;
    @Generated(hash = 443361867)
    public HistoryDiaryBean(Long id, String time, int yuefang, int tall,
            int planbook, int done) {
        this.id = id;
        this.time = time;
        this.yuefang = yuefang;
        this.tall = tall;
        this.planbook = planbook;
        this.done = done;
    }
    @Generated(hash = 292061163)
    public HistoryDiaryBean() {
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
    public int getYuefang() {
        return this.yuefang;
    }
    public void setYuefang(int yuefang) {
        this.yuefang = yuefang;
    }
    public int getTall() {
        return this.tall;
    }
    public void setTall(int tall) {
        this.tall = tall;
    }
    public int getPlanbook() {
        return this.planbook;
    }
    public void setPlanbook(int planbook) {
        this.planbook = planbook;
    }
    public int getDone() {
        return this.done;
    }
    public void setDone(int done) {
        this.done = done;
    }


}
