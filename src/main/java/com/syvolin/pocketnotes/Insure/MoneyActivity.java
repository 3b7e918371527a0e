/*
 * Lists saved insurance policies with the days left until each one's yearly payment date, and
 * opens a policy in InsuranceActivity when its row is tapped. onResume reloads every policy from
 * ProduceBeanSqlUtil on each return, so edits and deletions made in the editor show up. VIP users,
 * and anyone with three or fewer policies, see the full list. Other users are offered the VIP
 * screen, or only the first three policies after an ad. AccountDay turns two yyyyMMdd strings into
 * the whole-day difference the adapter shows.
 */
package com.syvolin.pocketnotes.Insure;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.HandlerUtil;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.syvolin.pocketnotes.Activity.VipActivity;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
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
    TitleBarView mIdTitleBar;
    ListView mIdListview;
    Button mIdShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_money);

        initView();


    }

    @Override
    protected void onResume() {
        super.onResume();

        //查询所有数据
        final List<ProduceBean> allList = ProduceBeanSqlUtil.getInstance().searchAll();
        // The show-all button appears only when there are more policies than the three a non-VIP
        // user sees.
        if (allList.size() > 3) {
            mIdShowAll.setVisibility(View.VISIBLE);
        } else {
            mIdShowAll.setVisibility(View.GONE);
        }

        //会员显示全部保单
        if (PhoneUtil.getVip(MyApp.getContext())) {
            mIdShowAll.setVisibility(View.GONE);
            MyAdapter adapter = new MyAdapter(allList);
            mIdListview.setAdapter(adapter);
        } else {
            //如果非会员
            if (allList.size() > 3) {
                // The list is only set inside these callbacks, so it stays unset until the user
                // chooses. Confirm opens VipActivity, and the next onResume runs this check again.
                YYSDK.getInstance().showSure(this, "VIP权益", "非会员只显示前三个客户保单，是否开通会员，畅享所有权益？", "暂不开通", "去开通", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.setClass(MoneyActivity.this, VipActivity.class);
                        startActivity(intent);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // After the ad reports back, whatever isComplate is, the first three
                        // policies are shown. allList has more than three entries here, so indices
                        // 0-2 exist.
                        ADSDK.getInstance().showAD(MoneyActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isComplate) {
                                List<ProduceBean> onlyThree = new ArrayList<>();
                                // Copies just the first three policies, in the order searchAll
                                // returned them.
                                for (int i = 0; i < 3; i++) {
                                    ProduceBean bean = allList.get(i);
                                    onlyThree.add(bean);
                                }
                                MyAdapter adapter = new MyAdapter(onlyThree);
                                mIdListview.setAdapter(adapter);
                            }
                        });


                    }
                });
            } else {
                MyAdapter adapter = new MyAdapter(allList);
                mIdListview.setAdapter(adapter);
            }
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_show_all:
                // Waits on HandlerUtil.start(3000, …), then shows an ad. When it finishes, the
                // list is reloaded in full and the button is hidden until the next onResume.
                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员哦，广告后即可查看所有客户保单");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean istrue) {
                        ADSDK.getInstance().showAD(MoneyActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean isComplate) {
                                List<ProduceBean> list = ProduceBeanSqlUtil.getInstance().searchAll();
                                MyAdapter adapter = new MyAdapter(list);
                                mIdListview.setAdapter(adapter);
                                mIdShowAll.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Adapter over a fixed list of policies. Rows are inflated anew for each call, and getItem and
     * getItemId are not used to look anything up.
     */
    private class MyAdapter extends BaseAdapter {
        List<ProduceBean> allList;

        public MyAdapter(List<ProduceBean> allList) {
            this.allList = allList;
        }

        @Override
        public int getCount() {
            return allList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated each time and the recycled view argument is ignored, so
            // every row gets its own click listener bound to its policy.
            View viewList = View.inflate(MoneyActivity.this, R.layout.money_listview, null);

            //条目总布局
            final ProduceBean produceBean = allList.get(i);

            //获取内部每个布局
            TextView mIdName = viewList.findViewById(R.id.id_name);
            TextView mIdProduce = viewList.findViewById(R.id.id_produce);
            TextView mIdMoney = viewList.findViewById(R.id.id_money);
            TextView mIdDate = viewList.findViewById(R.id.id_date);
            TextView mIdNext = viewList.findViewById(R.id.id_next);

            //获取数据
            final String beiName = produceBean.getBeiName();
            String produceName = produceBean.getProduceName();
            String money = produceBean.getMoney();
            final String date = produceBean.getDate();

            //填充数据
            mIdName.setText(beiName);
            mIdProduce.setText(produceName);
            mIdMoney.setText(money);
            if (TextUtils.isEmpty(date)) {
                mIdDate.setText("");
            } else {
                mIdDate.setText(date);
            }

            //计算日期
            if (date != null && date.length() == 8) {
                //当前日期
                String currentTime = TimeUtils.createID().substring(0, 8);
                double days = AccountDay(date, currentTime);

                String currentMonthDay = currentTime.substring(4, 8);
                String payDay = date.substring(4, 8);


                // Compares MMdd as integers. Today 1215 against a payment day of 0301 gives 1215 >
                // 301, so this year's payment has passed and the target is the same MMdd next
                // year.
                if (Integer.parseInt(currentMonthDay) > Integer.parseInt(payDay)) {
                    //如果今年的缴费日已经过了
                    String currentYear = currentTime.substring(0, 4);
                    String nexty = (Integer.parseInt(currentYear) + 1) + "";
                    String Mday = date.substring(4, 8);
                    // The target is next year plus the stored month and day. A stored 0229 in a
                    // year without one is rolled forward by SimpleDateFormat's default lenient
                    // parsing.
                    String nextPayDay = nexty + Mday;
                    double nextDaa = AccountDay(currentTime, nextPayDay);
                    Double doublenextDays = new Double(nextDaa);
                    // AccountDay already returns a whole number, so intValue just drops the ".0".
                    int intnextdays = doublenextDays.intValue();
                    mIdNext.setText(intnextdays + "天");
                } else if (Integer.parseInt(currentMonthDay) == Integer.parseInt(payDay)) {
                    mIdNext.setText("今天缴费");
                    mIdNext.setTextColor(Color.RED);
                } else {
                    // The payment day is still ahead this year, so the target uses the current
                    // year.
                    String currentYear = currentTime.substring(0, 4);

                    String Mday = date.substring(4, 8);
                    String nextPayDay = currentYear + Mday;
                    double nextDaa = AccountDay(currentTime, nextPayDay);
                    Double doublenextDays = new Double(nextDaa);
                    int intnextdays = doublenextDays.intValue();
                    mIdNext.setText(intnextdays + "天");
                }
            } else {
                mIdNext.setText("");
            }

            //给点击事件
            viewList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击条目跳转到该保单
                    Intent intent = new Intent(MoneyActivity.this, InsuranceActivity.class);
                    intent.putExtra("num", produceBean.getInsuranceNum());
                    startActivity(intent);
                }
            });

            return viewList;

        }

    }

    /**
     * 计算日期相差天数
     *
     * @注意 大端减小端
     */
    private double AccountDay(String beforeTime, String afterTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(beforeTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            d2 = sdf.parse(afterTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each calendar is created in the default time zone and given one parsed date, so both
        // millisecond values count from the same local midnight basis.
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        cal1.setTime(d1);
        cal2.setTime(d2);

        long time1 = cal1.getTimeInMillis();
        long time2 = cal2.getTimeInMillis();
        // 86,400,000 ms per day. Rounding keeps a span across a daylight-saving change, an hour
        // short or long, at its whole number of days.
        long between_days = Math.round((time2 - time1) / 86400000d);

        return (double) between_days;
    }

    /**
     * Binds the title bar, list and show-all button. The title bar's back action closes the
     * screen, and its menu and title taps do nothing.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdShowAll = (Button) findViewById(R.id.id_show_all);
        mIdShowAll.setOnClickListener(this);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

}
