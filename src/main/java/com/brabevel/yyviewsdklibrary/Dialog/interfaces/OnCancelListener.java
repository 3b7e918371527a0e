/*
 * Called when the cancel button of a YYSDK confirm dialog is pressed.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

/**
 * 取消按钮回调
 */
public interface OnCancelListener {
    void onCancel();
}
