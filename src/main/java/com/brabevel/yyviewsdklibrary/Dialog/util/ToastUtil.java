/*
 * Shorthand for YYSDK.toast with a fixed type. Errors stay on screen for the long duration and the
 * others for the short one. YYSDK.init must have supplied the Context first.
 */
package com.brabevel.yyviewsdklibrary.Dialog.util;

import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * 提示工具：成功、警告、错误三种提示
 */
public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * description:成功提示
     */
    public static void success(String msg) {
        YYSDK.toast(YYSDK.YToastEnum.success, msg);
    }

    /**
     * description:警告提示
     */
    public static void warning(String msg) {
        YYSDK.toast(YYSDK.YToastEnum.warn, msg);
    }

    /**
     * description:错误提示
     */
    public static void err(String msg) {
        YYSDK.toast(YYSDK.YToastEnum.err, msg);
    }
}
