package com.syvolin.pocketnotes.GoldBean.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 保险单
 */
@Entity
public class ProduceBean {
    @Id(autoincrement = true)
    private Long id;

    //投保人
    public String touName;
    public String IDCardTou;
    public String date;

    //被保人
    public String beiName;
    public String IDCardBei;

    //受益人
    public String shouName;

    //主险
    public String mainName;
    public String insuranceNum;
    public String produceName;
    //缴费
    public String protectTime;
    public String money;
    public String moneyTime;
    public String bankCard;
    //备注
    public String detail;

    @Generated(hash = 341339161)
    public ProduceBean(Long id, String insuranceNum, String mainName, String beiName, String IDCardBei, String produceName, String date, String touName, String IDCardTou, String shouName,
            String bankCard, String moneyTime, String money, String protectTime, String detail) {
        this.id = id;
        this.insuranceNum = insuranceNum;
        this.mainName = mainName;
        this.beiName = beiName;
        this.IDCardBei = IDCardBei;
        this.produceName = produceName;
        this.date = date;
        this.touName = touName;
        this.IDCardTou = IDCardTou;
        this.shouName = shouName;
        this.bankCard = bankCard;
        this.moneyTime = moneyTime;
        this.money = money;
        this.protectTime = protectTime;
        this.detail = detail;
    }

    @Generated(hash = 953736227)
    public ProduceBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInsuranceNum() {
        return this.insuranceNum;
    }

    public void setInsuranceNum(String insuranceNum) {
        this.insuranceNum = insuranceNum;
    }

    public String getMainName() {
        return this.mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getBeiName() {
        return this.beiName;
    }

    public void setBeiName(String beiName) {
        this.beiName = beiName;
    }

    public String getIDCardBei() {
        return this.IDCardBei;
    }

    public void setIDCardBei(String IDCardBei) {
        this.IDCardBei = IDCardBei;
    }

    public String getProduceName() {
        return this.produceName;
    }

    public void setProduceName(String produceName) {
        this.produceName = produceName;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTouName() {
        return this.touName;
    }

    public void setTouName(String touName) {
        this.touName = touName;
    }

    public String getIDCardTou() {
        return this.IDCardTou;
    }

    public void setIDCardTou(String IDCardTou) {
        this.IDCardTou = IDCardTou;
    }

    public String getShouName() {
        return this.shouName;
    }

    public void setShouName(String shouName) {
        this.shouName = shouName;
    }

    public String getBankCard() {
        return this.bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getMoneyTime() {
        return this.moneyTime;
    }

    public void setMoneyTime(String moneyTime) {
        this.moneyTime = moneyTime;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getProtectTime() {
        return this.protectTime;
    }

    public void setProtectTime(String protectTime) {
        this.protectTime = protectTime;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }


}
