/*
 * Called when the confirm button of a YYSDK confirm dialog is pressed.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

/**
 * 确认按钮回调
 */
public interface OnConfirmListener {
    void onConfirm();
}
