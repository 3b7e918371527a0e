/*
 * Holds one bank-card recognition result: text fields, return and tips codes, the original,
 * corrected and card-number bitmaps, and a map of border points. HIAIBankSDK fills it by
 * serializing the recognizer's card object to JSON and reading that JSON back into this class. A
 * field is therefore set only when its name matches a key in that JSON.
 */
package com.brabevel.hiaibanksdklibrary;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no no-arg constructor, so when Gson builds an instance it skips this class's
 * constructors and field initializers. Any field the JSON does not supply is then left at its
 * default.
 */
public class BankResBean {
    private String number;//卡号
    private String issuer;//发卡行
    private String expire;//有效日期
    private String owner;//持卡人
    private String type;//卡类型
    private String organization;//组织
    private int retCode;//返回码
    private Bitmap original;//原图
    private Bitmap correct;//矫正后图片
    private int tipsCode;//提示码
    private Bitmap numberBitmap;//卡号图
    /**
     * Each Integer key maps to an array of points. The empty map here applies only when an object
     * is created with new, and the constructor replaces it with whatever is passed, including
     * null.
     */
    private Map<Integer, Point[]> border = new HashMap<>();//边线

    /**
     * Stores every argument as given, bitmaps and map included, with no copying or checks.
     */
    public BankResBean(String number, String issuer, String expire, String owner, String type, String organization, int retCode, Bitmap original, Bitmap correct, int tipsCode, Bitmap numberBitmap, Map<Integer, Point[]> border) {
        this.number = number;
        this.issuer = issuer;
        this.expire = expire;
        this.owner = owner;
        this.type = type;
        this.organization = organization;
        this.retCode = retCode;
        this.original = original;
        this.correct = correct;
        this.tipsCode = tipsCode;
        this.numberBitmap = numberBitmap;
        this.border = border;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public Bitmap getOriginal() {
        return original;
    }

    public void setOriginal(Bitmap original) {
        this.original = original;
    }

    public Bitmap getCorrect() {
        return correct;
    }

    public void setCorrect(Bitmap correct) {
        this.correct = correct;
    }

    public int getTipsCode() {
        return tipsCode;
    }

    public void setTipsCode(int tipsCode) {
        this.tipsCode = tipsCode;
    }

    public Bitmap getNumberBitmap() {
        return numberBitmap;
    }

    public void setNumberBitmap(Bitmap numberBitmap) {
        this.numberBitmap = numberBitmap;
    }

    public Map<Integer, Point[]> getBorder() {
        return border;
    }

    public void setBorder(Map<Integer, Point[]> border) {
        this.border = border;
    }
}
