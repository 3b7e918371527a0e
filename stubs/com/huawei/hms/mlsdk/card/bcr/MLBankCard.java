/*
 * Stand-in for the Huawei ML Kit bank card result. HIAIBankSDK copies it into BankResBean with Gson
 * by field name, so the fields carry BankResBean's names. The analyzer stand-in never makes one.
 */
package com.huawei.hms.mlsdk.card.bcr;

public class MLBankCard {
    private String number;
    private String issuer;
    private String expire;
    private String owner;
    private String type;
    private String organization;
    private int retCode;
    private int tipsCode;
}
