package com.syvolin.pocketnotes.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 页面基类：各页面共同的父类
 */
public class BaseActivity extends AppCompatActivity {
}
