/*
 * Plain data holder for one payment order: the order itself, the app it belongs to, the amount,
 * level, message, time and company. Every field is a String, the amount included, so no numeric
 * format or range is checked here. Field names are snake_case, and a serializer that maps by field
 * name, such as Gson by default, uses these exact names as keys.
 */
package com.syvolin.pocketnotes.Pay.XyProBean.Order;

/**
 * The only constructor takes all thirteen fields, so there is no no-arg constructor. Every
 * instance made with new starts fully assigned, though any argument may be null.
 */
public class PayBean {
    private String order_id;//用户支付订单号
    private String order_name;//商品名称
    private String order_detail;//订单详情
    private String order_type;//订单类型
    private String app_dev_id;//开发者编号
    private String app_name;//应用名称
    private String app_pack_name;//应用包名
    /**
     * Kept as text exactly as given; any arithmetic or comparison on the amount needs parsing by
     * the caller.
     */
    private String app_pay_money;//交易金额
    private String app_pay_level;//交易等级
    private String app_pay_msg;//支付信息
    private String order_time;//创建时间
    private String company;//支付公司信息
    private String app_id;//应用编号

    /**
     * All thirteen parameters are Strings in field order, so swapping two arguments still compiles
     * and stores the values in the wrong fields. Keep every call site in this order.
     */
    public PayBean(String order_id, String order_name, String order_detail, String order_type, String app_dev_id, String app_name, String app_pack_name, String app_pay_money, String app_pay_level, String app_pay_msg, String order_time, String company, String app_id) {
        this.order_id = order_id;
        this.order_name = order_name;
        this.order_detail = order_detail;
        this.order_type = order_type;
        this.app_dev_id = app_dev_id;
        this.app_name = app_name;
        this.app_pack_name = app_pack_name;
        this.app_pay_money = app_pay_money;
        this.app_pay_level = app_pay_level;
        this.app_pay_msg = app_pay_msg;
        this.order_time = order_time;
        this.company = company;
        this.app_id = app_id;
    }

    /**
     * The getters and setters below read and write the fields directly, with no validation,
     * trimming or null handling.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getApp_dev_id() {
        return app_dev_id;
    }

    public void setApp_dev_id(String app_dev_id) {
        this.app_dev_id = app_dev_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_pack_name() {
        return app_pack_name;
    }

    public void setApp_pack_name(String app_pack_name) {
        this.app_pack_name = app_pack_name;
    }

    public String getApp_pay_money() {
        return app_pay_money;
    }

    public void setApp_pay_money(String app_pay_money) {
        this.app_pay_money = app_pay_money;
    }

    public String getApp_pay_level() {
        return app_pay_level;
    }

    public void setApp_pay_level(String app_pay_level) {
        this.app_pay_level = app_pay_level;
    }

    public String getApp_pay_msg() {
        return app_pay_msg;
    }

    public void setApp_pay_msg(String app_pay_msg) {
        this.app_pay_msg = app_pay_msg;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
