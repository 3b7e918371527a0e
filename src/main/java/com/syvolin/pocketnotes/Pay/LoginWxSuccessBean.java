package com.syvolin.pocketnotes.Pay;

/**
 * 微信登录成功事件（EventBus）
 */
public class LoginWxSuccessBean {
}
