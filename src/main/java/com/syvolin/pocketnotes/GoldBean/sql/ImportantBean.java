package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class ImportantBean {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    public String savetime;
    public boolean important;
    @Generated(hash = 1984357261)
    public ImportantBean(Long id, String savetime, boolean important) {
        this.id = id;
        this.savetime = savetime;
        this.important = important;
    }
    @Generated(hash = 393798269)
    public ImportantBean() {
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
    public boolean getImportant() {
        return this.important;
    }
    public void setImportant(boolean important) {
        this.important = important;
    }
    
    



}
