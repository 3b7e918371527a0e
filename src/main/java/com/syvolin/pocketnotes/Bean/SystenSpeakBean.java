/*
 * Holds a title and a type string; only the title can be read back.
 */
package com.syvolin.pocketnotes.Bean;

/**
 * 系统自带的话术标题
 */
public class SystenSpeakBean {
    private String title;
    private String type;

    public SystenSpeakBean(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }
}
