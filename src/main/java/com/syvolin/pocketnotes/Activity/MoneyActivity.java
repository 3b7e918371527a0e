/*
 * Lists saved insurance policies with insured name, product, amount, start date and the days left
 * until the next yearly payment, and opens a tapped row in InsuranceActivity for editing. The list
 * is reloaded from ProduceBeanSqlUtil in every onResume, so edits show up on return. VIP users see
 * every policy, and so does everyone else when there are at most three. Otherwise a dialog offers
 * the VIP page or an ad after which the first three are shown. The show-all button plays an ad
 * after a short delay and then lists everything.
 */
package com.syvolin.pocketnotes.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.HandlerUtil;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class MoneyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 标题
     */
    TitleBarView mIdTitleBar;

    /**
     * 保单显示的列表
     */
    ListView mIdListview;

    /**
     * 查看全部
     */
    Button mIdShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        initView();

        Window window = getWindow();
        final WindowManager.LayoutParams attrs = window.getAttributes();
        // Hides the navigation bar in immersive mode for this screen.
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(attrs);

        //标题点击事件监听
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                //标题统一 点击返回的逻辑
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                //右上角的图标点击

            }

            @Override
            public void onTitleClick(View v) {
                //中间文字的点击事件

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the adapter is rebuilt from a fresh query each
        // time.
        List<ProduceBean> list = ProduceBeanSqlUtil.getInstance().searchAll();

        // The show-all button only appears when more than three policies exist; the VIP branch
        // hides it again because VIP users already get the full list.
        if (list.size() > 3) {
            mIdShowAll.setVisibility(View.VISIBLE);
        } else {
            mIdShowAll.setVisibility(View.GONE);
        }


        if (PhoneUtil.getVip(this)) {
            mIdShowAll.setVisibility(View.GONE);
            MyAdapter m = new MyAdapter(list);
            mIdListview.setAdapter(m);
        } else {
            // A non-VIP user with more than three policies picks the VIP page or an ad. Choosing
            // the VIP page sets no adapter here, and the next onResume repeats this check. Since
            // list holds at least four entries here, indices 0 to 2 stay in range.
            if (list.size() > 3) {
                YYSDK.getInstance().showSure(this, "VIP权益", "非会员只显示前三个客户保单，是否开通会员，畅享所有权益？",
                        "暂不开通", "去开通", true, true, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent();
                                intent.setClass(MoneyActivity.this, VipActivity.class);
                                startActivity(intent);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                ADSDK.getInstance().showAD(MoneyActivity.this, false, new ADSDK.OnADFinishListener() {
                                    @Override
                                    public void result(boolean adFinish) {
                                        // The first three policies are shown whatever adFinish
                                        // reports.
                                        List<ProduceBean> list1 = new ArrayList<>();
                                        for (int i = 0; i < 3; i++) {
                                            list1.add(list.get(i));
                                        }
                                        MyAdapter myAdapter = new MyAdapter(list1);
                                        mIdListview.setAdapter(myAdapter);
                                    }
                                });
                            }
                        });

            } else {
                MyAdapter m = new MyAdapter(list);
                mIdListview.setAdapter(m);
            }
        }
    }

    /**
     * view初始化  安卓原生的
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdShowAll = (Button) findViewById(R.id.id_show_all);


        mIdShowAll.setOnClickListener(this);
    }

    /**
     * 查看全部按钮的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_show_all:
                //查看全部数据按钮被按下
                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员哦，广告后即可查看所有客户保单");

                // Waits 3000 ms after the toast, then plays an ad; when it returns, the full list
                // is queried again and the button hidden.
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean isFinish) {
                        ADSDK.getInstance().showAD(MoneyActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean adFinish) {
                                List<ProduceBean> list = ProduceBeanSqlUtil.getInstance().searchAll();
                                MyAdapter m = new MyAdapter(list);
                                mIdListview.setAdapter(m);
                                mIdShowAll.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * 适配器的创建
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * Rows to show, either the full query result or a three-item copy; getCount reads its
         * size.
         */
        List<ProduceBean> allList;

        public MyAdapter(List<ProduceBean> allList) {
            this.allList = allList;
        }

        @Override
        public int getCount() {
            return allList.size();
        }

        /**
         * Rows are not looked up through getItem or getItemId; each row view carries its own click
         * listener instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, so convertView is not reused and the red
            // color set for a due date cannot carry over to another row.
            View view = View.inflate(MoneyActivity.this, R.layout.money_listview, null);

            final ProduceBean produceBean = allList.get(position);
            TextView mIdName = (TextView) view.findViewById(R.id.id_name);
            TextView mIdProduce = (TextView) view.findViewById(R.id.id_produce);
            TextView mIdMoney = (TextView) view.findViewById(R.id.id_money);
            TextView mIdDate = (TextView) view.findViewById(R.id.id_date);
            TextView mIdNext = (TextView) view.findViewById(R.id.id_next);


            String name = produceBean.getBeiName();
            String pname = produceBean.getProduceName();
            String money = produceBean.getMoney();
            String beginDate = produceBean.getDate();

            mIdName.setText(name);
            mIdProduce.setText(pname);
            mIdMoney.setText(money);

            if (TextUtils.isEmpty(beginDate)) {
                mIdDate.setText("");
            } else {
                mIdDate.setText(beginDate);
            }

            // The countdown only applies to an eight-character start date, the yyyyMMdd form; any
            // other value leaves the column blank.
            if (beginDate != null && beginDate.length() == 8) {

                // Treats the first eight characters of TimeUtils.createID() as today's date in
                // yyyyMMdd, the format AccountDay parses.
                final String nowdate = TimeUtils.createID().substring(0, 8);
                final double Dateacc = AccountDay(beginDate, nowdate);

                String str1 = nowdate.substring(4, 8);
                String str2 = beginDate.substring(4, 8);

                // Month and day become one number, MMdd, so comparing them compares dates within a
                // year, e.g. 0610 is 610 and 0305 is 305.
                int nowMonthDay = Integer.parseInt(str1);
                int beginMonthDay = Integer.parseInt(str2);

                // 距下次缴费的天数：今年的缴费日已过则按明年算
                if (nowMonthDay > beginMonthDay) {
                    // This year's anniversary has passed, so the next one falls in the following
                    // year: today 20240610 with start 20200305 gives 20250305, 268 days away.
                    int year1 = Integer.parseInt(nowdate.substring(0, 4));
                    year1++;
                    String nextPayDate = "" + year1 + beginDate.substring(4, 8);

                    final double DateNext = AccountDay(nowdate, nextPayDate);
                    String DateN = "" + new Double(DateNext).intValue();
                    mIdNext.setText(DateN + "天");

                } else {
                    // The anniversary is today, so no count is shown and the text turns red.
                    if (nowMonthDay == beginMonthDay) {
                        mIdNext.setText("今天缴费");
                        mIdNext.setTextColor(Color.RED);
                    } else {
                        // The anniversary is still ahead this year: today 20240210 with start
                        // 20200305 gives 20240305, 24 days away in leap-year 2024.
                        String year1 = nowdate.substring(0, 4);
                        String nextPayDate = year1 + beginDate.substring(4, 8);

                        final double DateNext = AccountDay(nowdate, nextPayDate);
                        String DateN = "" + new Double(DateNext).intValue();
                        mIdNext.setText(DateN + "天");
                    }
                }
            } else {
                mIdNext.setText("");
            }
            // Passes only the policy number, so InsuranceActivity loads this record instead of
            // starting a new one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MoneyActivity.this, InsuranceActivity.class);
                    intent.putExtra("num", produceBean.getInsuranceNum());
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Returns the signed number of days from date1 to date2, both parsed as yyyyMMdd; the result
     * is positive when date2 is later.
     */
    private double AccountDay(String date1, String date2) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyyMMdd");

        Date date_1 = null;
        try {
            date_1 = myFormatter.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date_2 = null;
        try {
            date_2 = myFormatter.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(date_1);
        gc2.setTime(date_2);

        // Rounded to whole days, so a span an hour short across a daylight-saving change still
        // counts its full days, e.g. 20240101 to 20240103 gives 2.0.
        return Math.round((gc2.getTimeInMillis() - gc1.getTimeInMillis()) / 86400000d);
    }
}
