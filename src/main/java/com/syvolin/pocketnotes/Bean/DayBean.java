package com.syvolin.pocketnotes.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class DayBean {

    @Id(autoincrement = true)
    private Long id;
    @Unique
    public String date;

    public String edit1;
    public String edit2;
    public String edit3;
    public String edit4;
    public String edit5;
    public String edit6;
    public String edit7;
    public String edit8;
    public String edit9;

    @Generated(hash = 223518313)
    public DayBean(Long id, String date, String edit1, String edit2,
            String edit3, String edit4, String edit5, String edit6, String edit7,
            String edit8, String edit9) {
        this.id = id;
        this.date = date;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.edit3 = edit3;
        this.edit4 = edit4;
        this.edit5 = edit5;
        this.edit6 = edit6;
        this.edit7 = edit7;
        this.edit8 = edit8;
        this.edit9 = edit9;
    }

    @Generated(hash = 87471095)
    public DayBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEdit1() {
        return this.edit1;
    }

    public void setEdit1(String edit1) {
        this.edit1 = edit1;
    }

    public String getEdit2() {
        return this.edit2;
    }

    public void setEdit2(String edit2) {
        this.edit2 = edit2;
    }

    public String getEdit3() {
        return this.edit3;
    }

    public void setEdit3(String edit3) {
        this.edit3 = edit3;
    }

    public String getEdit4() {
        return this.edit4;
    }

    public void setEdit4(String edit4) {
        this.edit4 = edit4;
    }

    public String getEdit5() {
        return this.edit5;
    }

    public void setEdit5(String edit5) {
        this.edit5 = edit5;
    }

    public String getEdit6() {
        return this.edit6;
    }

    public void setEdit6(String edit6) {
        this.edit6 = edit6;
    }

    public String getEdit7() {
        return this.edit7;
    }

    public void setEdit7(String edit7) {
        this.edit7 = edit7;
    }

    public String getEdit8() {
        return this.edit8;
    }

    public void setEdit8(String edit8) {
        this.edit8 = edit8;
    }

    public String getEdit9() {
        return this.edit9;
    }

    public void setEdit9(String edit9) {
        this.edit9 = edit9;
    }
}
