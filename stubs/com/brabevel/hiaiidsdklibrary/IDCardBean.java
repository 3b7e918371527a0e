/*
 * Stand-in for the ID card recognizer's result (ML Kit ID card): the fields the app reads.
 */
package com.brabevel.hiaiidsdklibrary;

/**
 * 身份证识别结果
 */
public class IDCardBean {
    public String name;//姓名
    public String sex;//性别
    public String idNum;//身份证号码
}
