/*
 * Receives the outcome of a permission request, granted or not, with a short message.
 */
package com.brabevel.yypermissionlibrary.SDK;

/**
 * 权限申请结果回调
 */
public interface OnPerListener {
    void result(boolean isGranted, String msg);
}
