/*
 * Shows one month of daily activity records with their totals and a signing rate. onResume keeps
 * only the HistoryDiaryBean rows whose time starts with the same six characters as
 * TimeUtils.createID(). It lists them through MyAdapter, sums the four counters into the Sum_
 * fields and writes them out with a result line; searchList does the same for a month picked in a
 * DatePickerDialog. Row taps open WorksmodelActivity with the row's time, the add button opens it
 * with no extra, and the title menu opens ReportActivity. Deleting goes through Del, which removes
 * the diary row and that day's EventBean rows, then calls onResume to rebuild the screen.
 */
package com.syvolin.pocketnotes.Insure;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.EventBean;
import com.syvolin.pocketnotes.GoldBean.sql.EventBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBean;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/*
 * 日报表界面
 *
 */
public class WorksActivity extends BaseActivity implements View.OnClickListener {
    TitleBarView mIdTitleBar;
    ListView mIdListview;
    Button mIdAdd;
    TextView mIdYuefang;//约访数
    TextView mIdTall;//倾谈数
    TextView mIdPlanbook;//要保书
    TextView mIdDone;//签单数
    TextView mIdResult;//结果
    /**
     * thisMonth holds the first six characters of TimeUtils.createID(). A record belongs to the
     * shown month when its time starts with the same six characters.
     */
    private String thisMonth;

    /**
     * The four sums are fields rather than locals, and they are reset to zero before each recount.
     * Without the reset, a second onResume would add the month's counts on top of the previous
     * totals.
     */
    private int Sum_yuefang;
    private int Sum_tall;
    private int Sum_planbook;
    private int Sum_done;
    /**
     * searchMonth holds the first 11 characters of the formatted picked date. finalMonth first
     * holds that text with its month and day zero-padded, then is cut down to the six-character
     * year-month key.
     */
    private String searchMonth;
    private String finalMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; with SYSTEM_UI_FLAG_IMMERSIVE it stays hidden while the user
        // interacts, until they swipe in from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        Sum_yuefang = 0;
        Sum_tall = 0;
        Sum_planbook = 0;
        Sum_done = 0;
        thisMonth = TimeUtils.createID().substring(0, 6);
        // The title shows the first eight characters of TimeUtils.getTime() followed by the label.
        String date = TimeUtils.getTime().substring(0, 8);
        mIdTitleBar.setTitle(date + "活动量");

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WorksActivity.this, ReportActivity.class);
                startActivity(intent);
            }
        });

        // All diary rows are loaded and filtered in memory by their six-character prefix. A record
        // whose time is shorter than six characters makes substring throw.
        List<HistoryDiaryBean> historyDiaryBeanList = HistoryDiaryBeanSqlUtil.getInstance().searchAll();
        List<HistoryDiaryBean> historyDiaryList = new ArrayList<>();
        for (HistoryDiaryBean historyDiaryBean : historyDiaryBeanList) {
            String month = historyDiaryBean.getTime().substring(0, 6);
            if (month.equals(thisMonth)) {
                historyDiaryList.add(historyDiaryBean);
            }
        }
        WorksActivity.MyAdapter adapter = new WorksActivity.MyAdapter(historyDiaryList);
        mIdListview.setAdapter(adapter);

        // For a month with no records the sums stay 0, and the red message for no signed deals is
        // shown.
        for (int i = 0; i < historyDiaryList.size(); i++) {
            Sum_yuefang += historyDiaryList.get(i).yuefang;
            Sum_tall += historyDiaryList.get(i).tall;
            Sum_planbook += historyDiaryList.get(i).planbook;
            Sum_done += historyDiaryList.get(i).done;
        }
        mIdYuefang.setText(Sum_yuefang + "");
        mIdTall.setText(Sum_tall + "");
        mIdPlanbook.setText(Sum_planbook + "");
        mIdDone.setText(Sum_done + "");

        // 计算转化率
        if (Sum_done == 0) {
            mIdResult.setText("本月还未签单，加油哦！");
            mIdResult.setTextColor(Color.RED);
        } else {
            // get throws when its second argument is zero, so the rate is asked for only when
            // Sum_yuefang is nonzero; otherwise just the signed count is shown. For example,
            // Sum_done 3 and Sum_yuefang 12 give "25%".
            if (Sum_yuefang != 0) {
                mIdResult.setTextColor(Color.BLUE);
                mIdResult.setText("本月已签" + Sum_done + "单，转化率为：" + get(Sum_done, Sum_yuefang));
            } else {
                mIdResult.setTextColor(Color.BLUE);
                mIdResult.setText("本月已签" + Sum_done + "单");
            }
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdAdd = (Button) findViewById(R.id.id_add);
        mIdYuefang = (TextView) findViewById(R.id.id_yuefang);
        mIdTall = (TextView) findViewById(R.id.id_tall);
        mIdPlanbook = (TextView) findViewById(R.id.id_planbook);
        mIdDone = (TextView) findViewById(R.id.id_done);
        mIdResult = (TextView) findViewById(R.id.id_result);

        // Only the add button is wired to this activity's onClick; rows get their own listeners in
        // MyAdapter.
        mIdAdd.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_add:
                Intent intent1 = new Intent();
                intent1.setClass(WorksActivity.this, WorksmodelActivity.class);
                startActivity(intent1);
                break;
        }
    }


    /**
     * Del shows its own confirm dialog. The row's delete control already asks once before calling
     * it, so a delete from the list takes two confirmations.
     */
    private void Del(String date) {
        YYSDK.getInstance().showSure(WorksActivity.this,
                "",
                "确定要删除这条记录吗？",
                "取消",
                "确定",
                true,
                true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //点击确定后做什么--删除
                        HistoryDiaryBeanSqlUtil.getInstance().delByID(date);
                        // The diary row has just been deleted with date passed as its ID. Each
                        // event whose getEventDay equals that same string is then deleted by its
                        // eventTime.
                        List<EventBean> eventBeanList = EventBeanSqlUtil.getInstance().searchAll();
                        for (EventBean eventBean : eventBeanList) {
                            String d = eventBean.getEventDay();
                            if (d.equals(date)) {
                                EventBeanSqlUtil.getInstance().delByID(eventBean.eventTime);
                            }
                        }

                        // onResume recounts the totals and rebinds the list, so the deleted row
                        // and its counts drop off the screen.
                        onResume();
                    }
                },
                new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        //点击取消后做什么
                    }
                });

    }

    private void searchList() {

        // The format and calendar are final so the date listener can use them. The calendar starts
        // at the current date, which also sets the dialog's initial selection.
        final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //获取目标日期数据
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The fixed offsets rely on the Locale.CHINA format, whatever the device language,
                // printing the date starting as year年month月day日, with month and day not
                // zero-padded. The four branches pad each part to two digits, e.g. "YYYY年M月D日"
                // becomes "YYYY年0M月0D日".
                searchMonth = dateFormat.format(calendar.getTime()).substring(0, 11);
                String month = searchMonth.substring(6, 7);
                String day = searchMonth.substring(8, 9);
                String day2 = searchMonth.substring(9, 10);
                String monthsecond = searchMonth.substring(7, 8);
                String daysecond = searchMonth.substring(9, 10);
                String daythird = searchMonth.substring(10, 11);

                if (month.equals("月") && day.equals("日")) {
                    finalMonth = searchMonth.substring(0, 5) + "0" + searchMonth.substring(5, 7) + "0" + searchMonth.substring(7, 10);
                } else if (month.equals("月") && day2.equals("日")) {
                    finalMonth = searchMonth.substring(0, 5) + "0" + searchMonth.substring(5, 11);
                } else if (monthsecond.equals("月") && daysecond.equals("日")) {
                    finalMonth = searchMonth.substring(0, 8) + "0" + searchMonth.substring(8, 11);
                } else if (monthsecond.equals("月") && daythird.equals("日")) {
                    finalMonth = searchMonth.substring(0, 11);
                }

                // After padding, the first eight characters are the year and month part, e.g.
                // "YYYY年0M月", used for the title. The key keeps the four year digits plus the two
                // month digits after 年, giving "YYYY0M" to compare with the first six characters
                // of each record's time.
                String s = finalMonth.substring(0, 8);
                finalMonth = finalMonth.substring(0, 4) + finalMonth.substring(5, 7);
                List<HistoryDiaryBean> historyDiaryBeanList = HistoryDiaryBeanSqlUtil.getInstance().searchAll();
                List<HistoryDiaryBean> historyDiaryList = new ArrayList<>();
                for (HistoryDiaryBean historyDiaryBean : historyDiaryBeanList) {
                    String monthid = historyDiaryBean.getTime().substring(0, 6);
                    if (monthid.equals(finalMonth)) {
                        historyDiaryList.add(historyDiaryBean);
                    }
                }
                // An empty month is still applied: the list gets an empty adapter, the title
                // switches to the picked month, and the totals and result are blanked. This keeps
                // the previous month's figures from staying on screen.
                if (historyDiaryList.size() == 0) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "该月没有数据，请重新选择！");

                    WorksActivity.MyAdapter adapter = new WorksActivity.MyAdapter(historyDiaryList);
                    mIdListview.setAdapter(adapter);

                    mIdTitleBar.setTitle(s+"活动量");

                    mIdYuefang.setText("");
                    mIdTall.setText("");
                    mIdPlanbook.setText("");
                    mIdDone.setText("");
                    mIdResult.setText("");
                } else {
                    WorksActivity.MyAdapter adapter = new WorksActivity.MyAdapter(historyDiaryList);
                    mIdListview.setAdapter(adapter);

                    // The fields still hold the previously shown month's totals, so they are
                    // cleared before summing the picked month.
                    Sum_yuefang = 0;
                    Sum_tall = 0;
                    Sum_planbook = 0;
                    Sum_done = 0;

                    for (int i = 0; i < historyDiaryList.size(); i++) {
                        Sum_yuefang += historyDiaryList.get(i).yuefang;
                        Sum_tall += historyDiaryList.get(i).tall;
                        Sum_planbook += historyDiaryList.get(i).planbook;
                        Sum_done += historyDiaryList.get(i).done;
                    }

                    mIdTitleBar.setTitle(s+"活动量");

                    mIdYuefang.setText(Sum_yuefang + "");
                    mIdTall.setText(Sum_tall + "");
                    mIdPlanbook.setText(Sum_planbook + "");
                    mIdDone.setText(Sum_done + "");

                    if (Sum_done == 0) {
                        mIdResult.setText("本月还未签单，加油哦！");
                        mIdResult.setTextColor(Color.RED);
                    } else {
                        mIdResult.setTextColor(Color.BLUE);
                        // Unlike onResume, this shows only the rate when Sum_yuefang is nonzero,
                        // and only the signed count when it is zero. That zero case also keeps get
                        // from being called with a zero divisor.
                        mIdResult.setText(Sum_yuefang == 0 ? "本月已签" + Sum_done + "单" : "转化率为：" + get(Sum_done, Sum_yuefang));
                    }
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * Formats numerator over denominator as a whole-number percentage. The quotient is rounded
     * half-up to two decimals, then "#%" multiplies it by 100 and prints no decimals; e.g. 2 and 3
     * give 0.666… → 0.67 → "67%". A zero denominator throws a RuntimeException, and a quotient
     * above 1 prints above 100%.
     */
    public static String get(int numerator, int denominator) {
        if (denominator == 0) {
            throw new RuntimeException("Divisor cannot be zero");
        }

        // 计算百分比数值
        double percentage = (float) numerator / denominator;

        // 保留两位小数
        BigDecimal bd = new BigDecimal(percentage).setScale(2, BigDecimal.ROUND_HALF_UP);
        double result = bd.doubleValue();

        // 格式化为百分比字符串
        DecimalFormat df = new DecimalFormat("#%");
        return df.format(result);
    }

    /**
     * Holds the list built by onResume or searchList. getItem and getItemId return null and 0, so
     * rows are reached only by position through historyDiaryBeanList.
     */
    private class MyAdapter extends BaseAdapter {
        List<HistoryDiaryBean> historyDiaryBeanList;

        public MyAdapter(List<HistoryDiaryBean> list) {
            this.historyDiaryBeanList = list;
        }

        @Override
        public int getCount() {
            return historyDiaryBeanList.size();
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
            View v = View.inflate(WorksActivity.this, R.layout.item_listview_diary, null);
            HistoryDiaryBean historyDiaryBean = historyDiaryBeanList.get(i);
            TextView mIdDate = v.findViewById(R.id.id_date);
            TextView mIdYuefang = v.findViewById(R.id.id_yuefang);
            TextView mIdTall = v.findViewById(R.id.id_tall);
            TextView mIdPlanbook = v.findViewById(R.id.id_planbook);
            TextView mIdDone = v.findViewById(R.id.id_done);
            View mLong = v.findViewById(R.id.id_click);

            // date is final so both listeners can use it. It is passed to WorksmodelActivity as
            // the "time" extra and to Del as the record's ID.
            final String date = historyDiaryBean.getTime();
            String yuefang = "" + historyDiaryBean.getYuefang();
            String tall = "" + historyDiaryBean.getTall();
            String planbook = "" + historyDiaryBean.getPlanbook();
            String done = "" + historyDiaryBean.getDone();
            mIdDate.setText(date);
            mIdYuefang.setText(yuefang);
            mIdTall.setText(tall);
            mIdPlanbook.setText(planbook);
            mIdDone.setText(done);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(WorksActivity.this, WorksmodelActivity.class);
                    intent.putExtra("time", date);
                    startActivity(intent);

                }
            });
            // A plain click on the id_click view opens a confirm dialog, and confirming calls Del
            // for this row's date.
            mLong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YYSDK.getInstance().showSure(WorksActivity.this,
                            "",
                            "确定删除这条记录吗？",
                            "取消",
                            "确定",
                            true,
                            true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //点击确定后做什么--删除
                                    Del(date);
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    //点击取消后做什么
                                }
                            });
                }
            });
            return v;
        }
    }
}
