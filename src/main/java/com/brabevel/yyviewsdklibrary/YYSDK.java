/*
 * Singleton of UI helpers: confirm dialogs, a popup menu under a view, a bottom list menu, a
 * full-screen image viewer, a dialog around any layout, and toasts. The dialog methods build their
 * views in code from the Context passed in and show them at once. Menu items come from createItem
 * and report the tapped index and text through OnSelectListener after dismissing. Only toast uses
 * static state: the Context stored by init, which must run first, and a main-thread Handler for
 * switching threads.
 */
package com.brabevel.yyviewsdklibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.bumptech.glide.Glide;
import com.syvolin.pocketnotes.R;

/**
 * 弹窗与提示封装：确认框、弹出菜单、底部列表、大图查看、自定义布局弹窗、Toast
 */
public class YYSDK {

    /**
     * The instance holds no state; every field it uses is static.
     */
    private static final YYSDK ourInstance = new YYSDK();

    /**
     * 全局Context，由Application启动时传入，Toast使用
     */
    private static Context mContext;

    /**
     * The Handler is bound to the main looper, so posted toasts run on the UI thread whatever the
     * calling thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static YYSDK getInstance() {
        return ourInstance;
    }

    private YYSDK() {
    }

    /**
     * description:初始化，保存Application的Context
     */
    public static void init(Context context) {
        // Storing the application context keeps no Activity in the static field.
        mContext = context.getApplicationContext();
    }

    /**
     * description:提示类型
     */
    public enum YToastEnum {
        success, warn, err
    }

    /**
     * description:显示提示，非主线程调用时切换到主线程
     */
    public static void toast(final YToastEnum type, final String msg) {
        // The check is true only on the main thread; any other thread reposts, even one with its
        // own Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Errors use the long duration, success and warn the short one. mContext must have
            // been set by init.
            Toast.makeText(mContext, msg, type == YToastEnum.err ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Re-enters toast on the main thread, where the first branch now applies.
                    toast(type, msg);
                }
            });
        }
    }

    /**
     * description:确认框
     *
     * @param cancelText       取消按钮文字
     * @param confirmText      确认按钮文字
     * @param dismissOnOutside 点击外部是否关闭
     * @param dismissOnBack    返回键是否关闭
     */
    public void showSure(Context context, String title, String content, String cancelText, String confirmText,
                         boolean dismissOnOutside, boolean dismissOnBack,
                         final OnConfirmListener onConfirmListener, final OnCancelListener onCancelListener) {
        // Empty content becomes a null message, so no message area is shown.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(TextUtils.isEmpty(content) ? null : content)
                .setNegativeButton(cancelText, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int which) {
                        if (onCancelListener != null) {
                            onCancelListener.onCancel();
                        }
                    }
                })
                .setPositiveButton(confirmText, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialogInterface, int which) {
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm();
                        }
                    }
                })
                .create();
        // Back or outside cancellation calls neither listener. setCanceledOnTouchOutside(true)
        // also makes a Dialog cancelable, so with dismissOnOutside true the back key closes it as
        // well.
        dialog.setCancelable(dismissOnBack);
        dialog.setCanceledOnTouchOutside(dismissOnOutside);
        dialog.show();
    }

    /**
     * description:依附在anchor下方的弹出菜单，data与images按下标对应
     */
    public void showPopup(Context context, String[] data, int[] images, View anchor, final OnSelectListener onSelectListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The popup is focusable, so it takes taps and the back key; with the background and
        // outside touch set below, a tap outside dismisses it.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < data.length; i++) {
            TextView item = createItem(context, data[i]);
            // images may be null or shorter than data, and entries past its end get no icon. For
            // example, 3 entries with 2 icons leave the third plain.
            if (images != null && i < images.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(images[i], 0, 0, 0);
                item.setCompoundDrawablePadding(dp(context, 10));
            }
            // The click handler captures final copies of the index and text.
            final int position = i;
            final String text = data[i];
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(position, text);
                    }
                }
            });
            layout.addView(item);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * description:底部列表菜单，title为空时不显示标题
     */
    public void showBottomListMenu(Context context, String title, String[] data, final OnSelectListener onSelectListener) {
        final XDialog dialog = new XDialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The title row reuses the item style in gray and has no click handler.
        if (!TextUtils.isEmpty(title)) {
            TextView tit = createItem(context, title);
            tit.setTextColor(Color.GRAY);
            layout.addView(tit);
        }
        for (int i = 0; i < data.length; i++) {
            TextView item = createItem(context, data[i]);
            final int position = i;
            final String text = data[i];
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(position, text);
                    }
                }
            });
            layout.addView(item);
        }
        dialog.setContentView(layout);
        // A tap outside closes the menu without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity plus full width and wrapped height make the dialog sit as a strip
            // along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * description:全屏查看大图
     *
     * @param srcView        被点击的缩略图，图片路径为空时显示它的图片
     * @param clickToDismiss 点击大图是否关闭
     */
    public void showBigImg(Context context, ImageView srcView, String imgPath, boolean clickToDismiss) {
        final XDialog dialog = new XDialog(context);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With no path, the thumbnail's current drawable object is reused rather than reloaded; a
        // null srcView leaves the view empty.
        if (TextUtils.isEmpty(imgPath)) {
            imageView.setImageDrawable(srcView == null ? null : srcView.getDrawable());
        } else {
            // Glide loads asynchronously, so the view stays black until the image arrives.
            Glide.with(context).load(imgPath).into(imageView);
        }
        if (clickToDismiss) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.setContentView(imageView);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and height let the black background fill the window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    /**
     * description:自定义布局弹窗，宽度与AlertDialog相同，布局生成后通过onViewBack交给调用方
     */
    public void showDefine(Context context, boolean dismissOnOutside, boolean dismissOnBack, int layoutId, OnViewBack onViewBack) {
        TypedValue alertTheme = new TypedValue();
        // Resolving alertDialogTheme from the context's theme gives XDialog the same theme, and so
        // the same width, as an AlertDialog. If the attribute is missing, resourceId stays 0 and
        // the default dialog theme applies.
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, alertTheme, true);
        XDialog dialog = new XDialog(context, alertTheme.resourceId);
        // With a null parent, the root's layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view);
        dialog.setCancelable(dismissOnBack);
        dialog.setCanceledOnTouchOutside(dismissOnOutside);
        // The callback runs before show, so views and handlers can be bound while the dialog is
        // not yet visible.
        if (onViewBack != null) {
            onViewBack.result(dialog, view);
        }
        dialog.show();
    }

    /**
     * Shared row style for menu entries: black 16sp text, at least 48dp tall, with 20dp horizontal
     * padding.
     */
    private static TextView createItem(Context context, String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setMinHeight(dp(context, 48));
        item.setPadding(dp(context, 20), 0, dp(context, 20), 0);
        return item;
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel, in the same way as TitleBarView.dp.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
