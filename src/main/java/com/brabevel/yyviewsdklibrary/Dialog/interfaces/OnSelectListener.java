/*
 * Receives the tapped entry from YYSDK's popup or bottom list menu; the menu is dismissed before
 * this runs.
 */
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

/**
 * 列表选择回调：position 与传入数组的下标一致
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
