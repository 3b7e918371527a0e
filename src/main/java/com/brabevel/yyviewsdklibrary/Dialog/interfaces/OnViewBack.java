/*
 * Gives the caller the dialog and the inflated layout before the dialog is shown, so views can be
 * bound and the dialog dismissed from their handlers.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

import android.view.View;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;

/**
 * 自定义布局弹窗回调：返回弹窗和布局生成的View
 */
public interface OnViewBack {
    void result(XDialog xDialog, View view);
}
