/*
 * Lists saved customers with the days left until each of up to five birthdays per record, and caps
 * the list at ten records for non-VIP users. onResume reloads every customer from
 * CustomerBeanSqlUtil and picks a layout from VIP status and record count, so the choice is made
 * again each time the screen returns to the foreground. MyAdapter builds one row per CustomerBean
 * and sends each birthday cell through CheckBirthday, which calls AccountDay for the day span. For
 * a non-VIP user with more than ten records, the first ten appear after the prompt is declined and
 * an ad finishes, and the full list appears after the show-all button's delay and ad.
 */
package com.syvolin.pocketnotes.Insure;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.Activity.CustomerFileActivity;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBean;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBeanSqlUtil;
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

public class BirthdayActivity extends BaseActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    /**
     * Placeholder shown in place of the list when the database holds no customers.
     */
    RelativeLayout mIdImg;
    ListView mIdListview;
    /**
     * Shown only to non-VIP users with more than ten customers; onClick hides it once the full
     * list is loaded.
     */
    Button mIdShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday);
        initView();
        Window window = BirthdayActivity.this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Hides the navigation bar, and the immersive flag keeps it hidden until the user swipes
        // in from the screen edge.
        int option=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        attributes.systemUiVisibility=option;
        window.setAttributes(attributes);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                BirthdayActivity.this.finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Final so that the dialog and ad callbacks below can read this same list.
        final List<CustomerBean> allList = CustomerBeanSqlUtil.getInstance().searchAll();
        // VIP users always get every record, and the show-all button stays hidden.
        if (PhoneUtil.getVip(MyApp.getContext())) {
            mIdShowAll.setVisibility(View.GONE);
            if (allList.size() == 0) {
                mIdImg.setVisibility(View.VISIBLE);
                mIdListview.setVisibility(View.GONE);
            } else {
                mIdImg.setVisibility(View.GONE);
                mIdListview.setVisibility(View.VISIBLE);
                MyAdapter myAdapter = new MyAdapter(allList);
                mIdListview.setAdapter(myAdapter);
            }
        } else {
            // The limit starts above ten records; exactly ten still show in full through the else
            // branch.
            if (allList.size() > 10) {
                mIdImg.setVisibility(View.GONE);
                mIdShowAll.setVisibility(View.VISIBLE);
                mIdListview.setVisibility(View.VISIBLE);
                // Because this runs in onResume, the prompt appears again each time a non-VIP user
                // with over ten customers comes back to the screen, and returning from VipActivity
                // reruns the VIP check.
                YYSDK.getInstance().showSure(this, "VIP权益", "非会员只显示前十个客户生日，是否开通会员，畅享所有权益？", "暂不开通", "去开通", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.setClass(BirthdayActivity.this, VipActivity.class);
                        startActivity(intent);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // The list gets its first ten rows only here, after the ad callback,
                        // whatever its show flag says.
                        ADSDK.getInstance().showAD(BirthdayActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean show) {
                                List<CustomerBean> list = new ArrayList<>();
                                // get(i) for i below 10 stays in range, since this branch is
                                // reached only with more than ten records.
                                for (int i = 0; i < 10; i++) {
                                    CustomerBean customerBean = allList.get(i);
                                    list.add(customerBean);
                                }
                                MyAdapter myAdapter = new MyAdapter(list);
                                mIdListview.setAdapter(myAdapter);
                            }
                        });
                    }
                });
            } else {
                // Up to ten records show in full for a non-VIP user, with no prompt.
                if (allList.size() == 0) {
                    mIdShowAll.setVisibility(View.GONE);
                    mIdListview.setVisibility(View.GONE);
                    mIdImg.setVisibility(View.VISIBLE);
                } else {
                    mIdImg.setVisibility(View.GONE);
                    mIdListview.setVisibility(View.VISIBLE);
                    mIdShowAll.setVisibility(View.GONE);
                    MyAdapter myAdapter = new MyAdapter(allList);
                    mIdListview.setAdapter(myAdapter);
                }
            }
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdImg = (RelativeLayout) findViewById(R.id.id_img);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdShowAll = (Button) findViewById(R.id.id_show_all);
        mIdImg.setOnClickListener(this);
        mIdShowAll.setOnClickListener(this);
    }

    /**
     * Reads the list passed to its constructor directly, and getCount follows its size. getItem
     * returns null and getItemId 0, so item lookups carry no data; taps are handled by the
     * listener set in getView.
     */
    private class MyAdapter extends BaseAdapter {

        List<CustomerBean> allList = new ArrayList<>();

        public MyAdapter(List<CustomerBean> allList) {
            this.allList = allList;
        }

        @Override
        public int getCount() {
            return allList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so a text color
            // set by CheckBirthday never carries over to another customer's row.
            View view = View.inflate(BirthdayActivity.this, R.layout.birthda_listview, null);
            final CustomerBean customerBean = allList.get(position);
            TextView id_name1 = (TextView) view.findViewById(R.id.id_name1);
            TextView id_name2 = (TextView) view.findViewById(R.id.id_name2);
            TextView id_name3 = (TextView) view.findViewById(R.id.id_name3);
            TextView id_name4 = (TextView) view.findViewById(R.id.id_name4);
            TextView id_name5 = (TextView) view.findViewById(R.id.id_name5);

            TextView id_day1 = (TextView) view.findViewById(R.id.id_day1);
            TextView id_day2 = (TextView) view.findViewById(R.id.id_day2);
            TextView id_day3 = (TextView) view.findViewById(R.id.id_day3);
            TextView id_day4 = (TextView) view.findViewById(R.id.id_day4);
            TextView id_day5 = (TextView) view.findViewById(R.id.id_day5);

            String name = customerBean.getName();
            String name2 = customerBean.getName2();
            String name3 = customerBean.getName3();
            String name4 = customerBean.getName4();
            String name5 = customerBean.getName5();

            String birthday = customerBean.getBirthday();
            String birthday2 = customerBean.getBirthday2();
            String birthday3 = customerBean.getBirthday3();
            String birthday4 = customerBean.getBirthday4();
            String birthday5 = customerBean.getBirthday5();

            id_name1.setText(name);
            id_name2.setText(name2);
            id_name3.setText(name3);
            id_name4.setText(name4);
            id_name5.setText(name5);

            // Each of the five slots is formatted on its own; a slot whose birthday is not eight
            // characters ends up blank.
            CheckBirthday(id_day1, birthday);
            CheckBirthday(id_day2, birthday2);
            CheckBirthday(id_day3, birthday3);
            CheckBirthday(id_day4, birthday4);
            CheckBirthday(id_day5, birthday5);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first name is passed, and CustomerFileActivity gets no other key
                    // for the record.
                    Intent intent = new Intent(BirthdayActivity.this, CustomerFileActivity.class);
                    intent.putExtra("name", customerBean.getName());
                    startActivity(intent);
                }
            });

            return view;
        }
    }

    /**
     * Shows the days until the next birthday in id_day. Only 8-character values are used, read as
     * yyyyMMdd. Only the MMdd part matters, so the birth year is ignored. Any other length clears
     * the text.
     */
    private void CheckBirthday(TextView id_day, String birthday) {
        // birthday must be non-null because length() is called first, and an eight-character value
        // must be all digits or parseInt throws.
        if (birthday.length() == 8) {
            // The first eight characters of TimeUtils.createID() are read as today's yyyyMMdd: the
            // first four as the year, the next four as MMdd.
            String timeID = TimeUtils.createID().substring(0, 8);
            String substring = timeID.substring(4, 8);
            String substring1 = birthday.substring(4, 8);
            // MMdd values compare as plain integers, which orders them by month and then by day.
            // Example: today 1220 and birthday 0105 give 1220 > 105, so the target is 0105 of next
            // year, and AccountDay returns 16.
            if (Integer.parseInt(substring) > Integer.parseInt(substring1)) {
                //需要跨年
                String newYear = "" + (Integer.parseInt(timeID.substring(0, 4)) + 1);
                //跨年情况
                double s = AccountDay(timeID, newYear + birthday.substring(4, 8));
                String num = "" + (new Double(s).intValue());
                id_day.setText(num + "天");
                // Seven days or fewer turns the text orange; later birthdays keep the row layout's
                // color.
                if (new Double(s).intValue() <= 7) {
                    id_day.setTextColor(0xFFC76B14);
                }
            } else if (Integer.parseInt(substring) == Integer.parseInt(substring1)) {
                id_day.setText("今天生日");
                id_day.setTextColor(Color.RED);
            } else {
                //不需要跨年
                double s1 = AccountDay(timeID, timeID.substring(0, 4) + birthday.substring(4, 8));
                String num = "" + (new Double(s1).intValue());
                //小于等于7天变色
                if (new Double(s1).intValue() <= 7) {
                    id_day.setText(num + "天");
                    id_day.setTextColor(0xFFC76B14);
                } else {
                    id_day.setText(num + "天");
                }
            }
        } else {
            id_day.setText("");
        }
    }

    /**
     * Returns the whole number of days from beginTime to endTime, both yyyyMMdd, measured between
     * midnights in the default time zone, and negative if endTime is earlier. SimpleDateFormat
     * parses leniently by default, so a 0229 birthday in a non-leap year is read as 0301.
     */
    private double AccountDay(String beginTime, String endTime) {
        long days = 0;
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyyMMdd");
        Date before = null;
        Date after = null;
        try {
            before = myFormat.parse(beginTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            after = myFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        cal1.setTime(before);
        cal2.setTime(after);
        long b = cal2.getTimeInMillis();
        long a = cal1.getTimeInMillis();

        // 86,400,000 ms per day. Rounding keeps a span across a daylight-saving change, an hour
        // short or long, at its whole number of days.
        days = Math.round((b - a) / 86400000d);
        return days;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // After a toast and a 3000 ms wait from HandlerUtil, an ad runs, and then every
            // customer is shown and the button is hidden.
            case R.id.id_show_all:
                YYSDK.toast(YYSDK.YToastEnum.warn, "您还不是会员哦，广告后即可查看所有客户生日");
                HandlerUtil.start(3000, new HandlerUtil.OnTimeResult() {
                    @Override
                    public void result(boolean finished) {
                        ADSDK.getInstance().showAD(BirthdayActivity.this, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean show) {
                                // Read again here because the list in onResume is local to that
                                // method.
                                List<CustomerBean> allList = CustomerBeanSqlUtil.getInstance().searchAll();
                                MyAdapter myAdapter = new MyAdapter(allList);
                                mIdListview.setAdapter(myAdapter);
                                mIdShowAll.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                break;
            // Tapping the empty-list placeholder opens CustomerFileActivity with no name extra.
            case R.id.id_img:
                Intent intent = new Intent();
                intent.setClass(this, CustomerFileActivity.class);
                startActivity(intent);
                break;
        }
    }
}
