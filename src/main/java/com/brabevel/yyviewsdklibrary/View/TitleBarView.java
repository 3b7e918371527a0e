/*
 * Builds a title bar in code: a blue background with three white text views, each 48dp tall, for
 * back on the left, the title in the center and a menu on the right. The constructor creates the
 * views, applies the yy_back, yy_title and yy_menu attributes, then wires clicks to one optional
 * onItemClickListener. The menu stays hidden until it has non-empty text.
 */
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.pocketnotes.R;

/**
 * 标题栏：左侧返回、中间标题、右侧菜单（设置文字后显示）；布局中可用 yy_back、yy_title、yy_menu 设置文字
 */
public class TitleBarView extends RelativeLayout {

    private TextView mBack;
    private TextView mTitle;
    private TextView mMenu;
    private onItemClickListener mOnItemClickListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#2F6FB0"));
        setMinimumHeight(dp(48));

        // The children get fixed ids from the app's R, so they can be looked up by id.
        mBack = createText(context, R.id.yy_title_back, "返回", 16);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(mBack, backParams);

        mTitle = createText(context, R.id.yy_title_text, "", 18);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        titleParams.addRule(CENTER_IN_PARENT);
        // The 64dp side margins keep a long title clear of back and menu. The title stays centered
        // and is cut off with an ellipsis at the end.
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(mTitle, titleParams);

        mMenu = createText(context, R.id.yy_title_menu, "", 16);
        mMenu.setVisibility(GONE);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        menuParams.addRule(ALIGN_PARENT_RIGHT);
        menuParams.addRule(CENTER_VERTICAL);
        addView(mMenu, menuParams);

        // attrs is null when the view is built from code. Each getString then returns null, so the
        // title is empty and the menu hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        // Back keeps its default "返回" unless the attribute is set.
        if (a.getString(R.styleable.TitleBarView_yy_back) != null) {
            mBack.setText(a.getString(R.styleable.TitleBarView_yy_back));
        }
        setTitle(a.getString(R.styleable.TitleBarView_yy_title));
        setMenu(a.getString(R.styleable.TitleBarView_yy_menu));
        a.recycle();

        // The handlers read mOnItemClickListener at click time, so a listener set later still
        // takes effect, and clicks do nothing while it is null.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onBackClick(v);
                }
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTitleClick(v);
                }
            }
        });
        mMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMenuClick(v);
                }
            }
        });
    }

    /**
     * description:设置标题
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * description:设置右侧菜单文字，为空时隐藏菜单
     */
    public void setMenu(String menu) {
        mMenu.setText(menu);
        // isEmpty treats null and "" alike, so either value hides the menu.
        mMenu.setVisibility(TextUtils.isEmpty(menu) ? GONE : VISIBLE);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * description:返回、标题、菜单的点击回调
     */
    public interface onItemClickListener {
        void onBackClick(View view);

        void onTitleClick(View view);

        void onMenuClick(View view);
    }

    /**
     * Shared style for the three children: white, centered text with 16dp horizontal padding; sp
     * is the text size in scaled pixels.
     */
    private TextView createText(Context context, int id, String text, int sp) {
        TextView textView = new TextView(context);
        textView.setId(id);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 10dp at density 1.75 is 17.5, and adding 0.5
        // gives 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
