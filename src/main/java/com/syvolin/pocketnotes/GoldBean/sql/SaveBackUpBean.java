/*
 * Holds one list per backed-up table so that a whole backup can be written and read as a single
 * object. It has no logic of its own, only a getter and a setter per list.
 */
package com.syvolin.pocketnotes.GoldBean.sql;


import java.util.List;

/**
 * 备份文件的内容：各表的全部记录（Gson 以字段名为键）
 */
public class SaveBackUpBean {
    /**
     * The field names are the JSON keys. Renaming any of these fields changes the backup format,
     * and an older backup file would then leave the renamed list unfilled.
     */
    private List<DiaryBean> diaryBeanList;
    private List<CarBeans> carBeansList;
    private List<PictureBean> pictureBeanList;
    private List<CustomerBean> customerBeanList;
    private List<ProduceBean> produceBeanList;
    private List<HistoryDiaryBean> historyDiaryBeanList;
    /**
     * Any of these lists can be null, for example when a backup lacks that key, so readers must
     * check before iterating.
     */
    private List<EventBean> eventBeanList;

    public List<DiaryBean> getDiaryBeanList() {
        return diaryBeanList;
    }

    public void setDiaryBeanList(List<DiaryBean> diaryBeanList) {
        this.diaryBeanList = diaryBeanList;
    }

    public List<CarBeans> getCarBeansList() {
        return carBeansList;
    }

    public void setCarBeansList(List<CarBeans> carBeansList) {
        this.carBeansList = carBeansList;
    }

    public List<PictureBean> getPictureBeanList() {
        return pictureBeanList;
    }

    public void setPictureBeanList(List<PictureBean> pictureBeanList) {
        this.pictureBeanList = pictureBeanList;
    }

    public List<CustomerBean> getCustomerBeanList() {
        return customerBeanList;
    }

    public void setCustomerBeanList(List<CustomerBean> customerBeanList) {
        this.customerBeanList = customerBeanList;
    }

    public List<ProduceBean> getProduceBeanList() {
        return produceBeanList;
    }

    public void setProduceBeanList(List<ProduceBean> produceBeanList) {
        this.produceBeanList = produceBeanList;
    }

    public List<HistoryDiaryBean> getHistoryDiaryBeanList() {
        return historyDiaryBeanList;
    }

    public void setHistoryDiaryBeanList(List<HistoryDiaryBean> historyDiaryBeanList) {
        this.historyDiaryBeanList = historyDiaryBeanList;
    }

    public List<EventBean> getEventBeanList() {
        return eventBeanList;
    }

    public void setEventBeanList(List<EventBean> eventBeanList) {
        this.eventBeanList = eventBeanList;
    }
}
