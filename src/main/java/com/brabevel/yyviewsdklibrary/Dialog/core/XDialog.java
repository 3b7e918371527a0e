/*
 * A dialog without a title bar, in which YYSDK places its own content. Theme 0 uses the context's
 * default dialog theme.
 */
package com.brabevel.yyviewsdklibrary.Dialog.core;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Window;

/**
 * 弹窗：无标题栏，内容由YYSDK放入
 */
public class XDialog extends AppCompatDialog {

    public XDialog(Context context) {
        this(context, 0);
    }

    public XDialog(Context context, int theme) {
        super(context, theme);
        // The window feature must be requested before any setContentView, which is why it sits in
        // the constructor.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
