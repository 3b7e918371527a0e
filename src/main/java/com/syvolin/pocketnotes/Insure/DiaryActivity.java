/*
 * Shows the user's diary entries for one month in a grid, with a switch to a list of every diary
 * and a button that opens DiaryModelActivity to write a new one. onCreate sets the month and
 * onResume does the rest: it loads all diaries, keeps those whose time starts with the month,
 * sorts them by time and binds them to the grid. The date picker, the view toggle and the delete
 * dialogs all change the shared fields Month, search and showType and then call onResume directly
 * to rebuild the grid. Tapping a row opens DiaryModelActivity with that diary's time as the "time"
 * extra, sometimes after an ad.
 */
package com.syvolin.pocketnotes.Insure;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.DiaryBean;
import com.syvolin.pocketnotes.GoldBean.sql.DiaryBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.FengBean;
import com.syvolin.pocketnotes.GoldBean.sql.FengBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiaryActivity extends BaseActivity implements View.OnClickListener {
    private TextView mIdDate;
    private TextView mIdTitle;
    private TextView mIdNum;
    private RelativeLayout mIdChosetype;
    private GridView mIdGridview;
    private ListView mIdListview;
    private ImageView mIdImg;
    private Button mIdButton;
    /**
     * Six characters, four of year and two of month, matched against the first six characters of
     * each diary time in onResume.
     */
    private String Month;
    /**
     * Set to true by the first date pick and never set back, so after that an empty month gives a
     * toast instead of the placeholder image.
     */
    private boolean search = false;
    /**
     * True while the month grid is shown and false while the all-diaries list is shown.
     */
    private boolean showType = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        initView();
        mIdListview.setVisibility(View.GONE);
        // The first six characters of the generated ID are taken as year and month, which is how
        // onResume slices Month for the header text.
        Month = TimeUtils.createID().substring(0, 6);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, Month "202403" is shown as 2024年03月.
        mIdDate.setText(Month.substring(0, 4)+"年"+Month.substring(4, 6)+"月");
        /**
         * 查询
         */
        List<DiaryBean> diaryList = DiaryBeanSqlUtil.getInstance().searchAll();
        // The counter shows the total of all diaries, not only those in the shown month.
        mIdNum.setText(diaryList.size() + "");
        List<DiaryBean> diaryBeanList = new ArrayList<>();
        for (DiaryBean diaryBean : diaryList) {
            // Each diary time must be at least six characters long, since it is cut to six here
            // and to eight later in the adapter.
            if (diaryBean.getTime().substring(0, 6).equals(Month)) {
                diaryBeanList.add(diaryBean);
            }
        }
        int len = diaryBeanList.size();
        if (len == 0) {
            if (search) {
                YYSDK.toast(YYSDK.YToastEnum.warn,"查询月份没有日记！");
            } else {
                mIdImg.setVisibility(View.VISIBLE);
            }
            // An empty adapter is still set so that the grid is cleared of the previous month's
            // entries.
            MyAdapter myAdapter = new MyAdapter(diaryBeanList);
            mIdGridview.setAdapter(myAdapter);
        } else {
            mIdImg.setVisibility(View.GONE);
            // With a single entry there is nothing to sort, so the filtered list is bound as it
            // is.
            if (len > 1) {
                /**
                 * 获取所有时间列表，从小到大排序
                 */
                String[] times = new String[len];
                for (int i = 0; i < len; i++) {
                    times[i] = diaryBeanList.get(i).getTime();
                }
                /**
                 * 第j+1个小于第j个则交换
                 */
                for (int i = 0; i < len - 1; i++) {//控制次数
                    for (int j = 0; j < len - 1 - i; j++) {//控制每次找最大值的位置
                        // The times are compared as numbers, so each one must be all digits and
                        // fit in an int, or parseInt throws. For example, ["20240315", "20240302"]
                        // is swapped to ["20240302", "20240315"], which puts the earliest day
                        // first.
                        if (Integer.parseInt(times[j]) > Integer.parseInt(times[j + 1])) {
                            String temp = times[j];
                            times[j] = times[j + 1];
                            times[j + 1] = temp;
                        }
                    }
                }
                // The sort moves only the time strings, so each diary is fetched again by its time
                // to build the ordered list.
                List<DiaryBean> diaryBeans = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    DiaryBean diaryBean = DiaryBeanSqlUtil.getInstance().searchOne(times[i]);
                    diaryBeans.add(diaryBean);
                }
                MyAdapter myAdapter = new MyAdapter(diaryBeans);
                mIdGridview.setAdapter(myAdapter);
            } else {
                MyAdapter myAdapter = new MyAdapter(diaryBeanList);
                mIdGridview.setAdapter(myAdapter);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // onCreate hides the list and showType starts true, so the first tap on the type switch
        // moves to the list.
        switch (v.getId()) {
            case R.id.id_date:
                searchList();
                break;
            case R.id.id_chosetype:
                if (showType) {
                    showType = false;
                    mIdGridview.setVisibility(View.GONE);
                    mIdListview.setVisibility(View.VISIBLE);
                    mIdTitle.setText("所有日记");
                    // The list adapter is rebuilt from the database each time the list is opened,
                    // and it is not filtered by month. Switching back to the grid keeps the
                    // adapter onResume last set on it.
                    List<DiaryBean> diaryListAll = DiaryBeanSqlUtil.getInstance().searchAll();
                    AllAdapter allAdapter = new AllAdapter(diaryListAll);
                    mIdListview.setAdapter(allAdapter);
                } else {
                    showType = true;
                    mIdGridview.setVisibility(View.VISIBLE);
                    mIdListview.setVisibility(View.GONE);
                    mIdTitle.setText("日记");
                }
                break;
            case R.id.id_button:
                /**
                 * 去记录
                 */
                Intent intent = new Intent();
                // No "time" extra is passed here, unlike the row taps, which pass the diary's
                // time.
                intent.setClass(this, DiaryModelActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 查询列表
     */
    private void searchList() {
        // The flag is set before the dialog opens, so it stays set even if the user cancels the
        // picker.
        search = true;
        // The MEDIUM date-time text in Locale.CHINA is what the index checks in onDateSet rely on.
        final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);//获得日历 
        DatePickerDialog dialog = new DatePickerDialog(this, 
                new DatePickerDialog.OnDateSetListener() {//日历控件 

            @Override 
            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {//选择后的回调函数 

                /* 将界面中Date控件的显示文字改为日历控件中选择的日期 */ 
                calendar.set(Calendar.YEAR, year);//设置年份 
                calendar.set(Calendar.MONTH, monthOfYear);//设置月份 
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);//设置日期 
                // The date is cut from the Locale.CHINA date-time text, which is expected to start
                // "yyyy年M月d日" with a four-digit year. Month and day may each be one or two digits,
                // so '月' lands at index 6 or 7 and '日' at index 8, 9 or 10. The branches below
                // work out the layout from those positions.
                String time = format.format(calendar.getTime()).substring(0, 11);
                // These single characters probe index 6 or 7 for '月' and index 8, 9 or 10 for '日',
                // which covers the four mixes of one-digit and two-digit months and days.
                String yue = time.substring(6, 7);
                String ri = time.substring(8, 9);
                String ri1 = time.substring(9, 10);
                String yue2 = time.substring(7, 8);
                String ri2 = time.substring(9, 10);
                String ri3 = time.substring(10, 11);
                // 月、日为一位数时补0
                if (yue.equals("月") && ri.equals("日")) {
                    // For example, "2024年3月5日 ..." becomes "2024年" + "0" + "3月" + "0" + "5日 ",
                    // which is "2024年03月05日 ".
                    time = time.substring(0, 5)+"0"+time.substring(5, 7)+"0"+time.substring(7, 10);
                } else if (yue.equals("月") && ri1.equals("日")) {
                    // For example, "2024年3月15日 ..." gets a "0" before the month and becomes
                    // "2024年03月15日 ".
                    time = time.substring(0, 5)+"0"+time.substring(5, 11);
                } else if (yue2.equals("月") && ri2.equals("日")) {
                    // For example, "2024年12月5日 ..." gets a "0" before the day and becomes
                    // "2024年12月05日 ".
                    time = time.substring(0, 8)+"0"+time.substring(8, 11);
                } else if (yue2.equals("月") && ri3.equals("日")) {
                    time = time.substring(0, 11);
                } else {
                    time = null;
                }
                // After padding, index 5 onward always starts with the two-digit month. For
                // example, "2024年03月05日" gives Month "202403", and the header shows "2024年03月".
                Month = time.substring(0, 4)+time.substring(5, 7);
                mIdDate.setText(time.substring(0, 8));
                mIdGridview.setVisibility(View.VISIBLE);
                mIdListview.setVisibility(View.GONE);
                // The grid is shown again, so the mode and title go back to it as well.
                showType = true;
                mIdTitle.setText("日记");
                // onResume is called directly to run the month query again with the new Month and
                // rebind the grid.
                onResume();
            }
        }
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 星期
     * @param strTime
     * @return
     */
    private int getDayofWeek(String strTime){
        // If parsing fails, date stays null and the calendar keeps the current time, so a bad
        // string gives today's weekday.
        Calendar cal= Calendar.getInstance();
        // An empty string falls back to the current day.
        if(("").equals(strTime)){
            cal.setTime(new Date(System.currentTimeMillis()));
        }else{
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = format.parse(strTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(date!=null){
                cal.setTime(new Date(date.getTime()));
            }
        }
        // The result follows Calendar's numbering, from SUNDAY = 1 to SATURDAY = 7, which Week
        // maps to day names.
        return  cal.get(Calendar.DAY_OF_WEEK);
    }
    private String Week(String time) {
        String Week = "";
        // DAY_OF_WEEK is always 1 to 7, so one of these cases always matches.
        switch (getDayofWeek(time)) {
            case 1:
                Week = "星期日";
                break;
            case 2:
                Week = "星期一";
                break;
            case 3:
                Week = "星期二";
                break;
            case 4:
                Week = "星期三";
                break;
            case 5:
                Week = "星期四";
                break;
            case 6:
                Week = "星期五";
                break;
            case 7:
                Week = "星期六";
                break;
        }
        return Week;
    }

    /**
     * Binds the sorted diaries of one month to the grid. Each cell shows the day, weekday,
     * weather, the related FengBean data and a random background, and has tap and delete actions.
     */
    private class MyAdapter extends BaseAdapter {
        List<DiaryBean> diaryBeanList;

        public MyAdapter(List<DiaryBean> diaryBeanList) {
            this.diaryBeanList = diaryBeanList;
        }

        @Override
        public int getCount() {
            return diaryBeanList.size();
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
            // A new view is inflated for every position and convertView is not reused, so each
            // cell gets fresh listeners for its own diary.
            convertView = View.inflate(DiaryActivity.this, R.layout.item_diary, null);
            final DiaryBean diaryBean = diaryBeanList.get(position);
            TextView id_day = convertView.findViewById(R.id.id_day);
            TextView id_week = convertView.findViewById(R.id.id_week);
            TextView id_weather = convertView.findViewById(R.id.id_weather);
            TextView id_name = convertView.findViewById(R.id.id_name);
            TextView id_type = convertView.findViewById(R.id.id_type);
            ImageView id_img = convertView.findViewById(R.id.id_img);
            ImageView id_del = convertView.findViewById(R.id.id_del);
            final String Day = diaryBean.getTime();
            // The time "yyyyMMdd..." is rebuilt as "yyyy-MM-dd" so that getDayofWeek's format can
            // parse it. For example, "20240305" gives "2024-03-05".
            final String Week = Week(Day.substring(0, 4)+"-"+Day.substring(4, 6)+"-"+Day.substring(6, 8));
            String weather = diaryBean.getWeather();
            id_day.setText(Day.substring(6, 8));
            id_week.setText(Week);
            id_weather.setText(weather);
            // The FengBean is looked up by the same time key as the diary. When none exists, the
            // name and type fields keep their layout text.
            FengBean fengBean = FengBeanSqlUtil.getInstance().searchOne(Day);
            if (fengBean != null) {
                id_name.setText(fengBean.name);
                id_type.setText(fengBean.detail);
            }
            // Math.random() is in [0, 1), so choseImg runs from 1 to 11 and every value has an
            // image below. For example, 0.5 gives 1 + 5 = 6, which is bg_img6. A new image is
            // picked each time the cell is bound.
            int choseImg = 1 + (int) (Math.random() * (12 - 1));
            if (choseImg == 1) {
                id_img.setImageResource(R.drawable.bg_img1);
            } else if (choseImg == 2) {
                id_img.setImageResource(R.drawable.bg_img2);
            } else if (choseImg == 3) {
                id_img.setImageResource(R.drawable.bg_img3);
            } else if (choseImg == 4) {
                id_img.setImageResource(R.drawable.bg_img4);
            } else if (choseImg == 5) {
                id_img.setImageResource(R.drawable.bg_img5);
            } else if (choseImg == 6) {
                id_img.setImageResource(R.drawable.bg_img6);
            } else if (choseImg == 7) {
                id_img.setImageResource(R.drawable.bg_img7);
            } else if (choseImg == 8) {
                id_img.setImageResource(R.drawable.bg_img8);
            } else if (choseImg == 9) {
                id_img.setImageResource(R.drawable.bg_img9);
            } else if (choseImg == 10) {
                id_img.setImageResource(R.drawable.bg_img10);
            } else if (choseImg == 11) {
                id_img.setImageResource(R.drawable.bg_img11);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ADSDK.mIsGDT is set, the diary opens without the ad roll.
                    if (ADSDK.mIsGDT) {
                        Intent intent = new Intent(DiaryActivity.this, DiaryModelActivity.class);
                        intent.putExtra("time", Day);
                        startActivity(intent);
                    } else {
                        /**
                         * 1~3
                         */
                        int b = 1 + (int) (Math.random() * (4 - 1));
                        if (b == 1) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "广告后马上回来！");
                            ADSDK.getInstance().showAD(DiaryActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isSucess) {
                                    Intent intent = new Intent(DiaryActivity.this, DiaryModelActivity.class);
                                    intent.putExtra("time", Day);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(DiaryActivity.this, DiaryModelActivity.class);
                            intent.putExtra("time", Day);
                            startActivity(intent);
                        }
                    }

                }
            });
            id_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(DiaryActivity.this, "确定要删除这条日记吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The diary row goes with the FengBean stored under the same time,
                            // as in the all-diaries list.
                            DiaryBeanSqlUtil.getInstance().delByID(Day);
                            FengBeanSqlUtil.getInstance().delByID(Day);
                            onResume();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            return convertView;
        }
    }

    /**
     * Binds every diary, in the order searchAll returns them, to the list view. Each row shows the
     * full date and has the same tap and delete actions as the grid.
     */
    private class AllAdapter extends BaseAdapter {
        List<DiaryBean> diaryBeanList;

        public AllAdapter(List<DiaryBean> diaryBeanList) {
            this.diaryBeanList = diaryBeanList;
        }

        @Override
        public int getCount() {
            return diaryBeanList.size();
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
            convertView = View.inflate(DiaryActivity.this, R.layout.item_diary_all, null);
            final DiaryBean diaryBean = diaryBeanList.get(position);
            TextView id_day = convertView.findViewById(R.id.id_day);
            ImageView id_del = convertView.findViewById(R.id.id_del);
            final String Day = diaryBean.getTime();
            // For example, "20240305" is shown as 2024年03月05日.
            id_day.setText(Day.substring(0, 4)+"年"+Day.substring(4, 6)+"月"+Day.substring(6, 8)+"日");
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 随机获取1~3
                     */
                    int b = 1 + (int) (Math.random() * (4 - 1));
                    if (ADSDK.mIsGDT) {
                        Intent intent = new Intent(DiaryActivity.this, DiaryModelActivity.class);
                        intent.putExtra("time", Day);
                        startActivity(intent);
                    } else {
                        if (b == 1) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "广告后马上回来！");
                            ADSDK.getInstance().showAD(DiaryActivity.this, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean isSucess) {
                                    Intent intent = new Intent(DiaryActivity.this, DiaryModelActivity.class);
                                    intent.putExtra("time", Day);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(DiaryActivity.this, DiaryModelActivity.class);
                            intent.putExtra("time", Day);
                            startActivity(intent);
                        }
                    }

                }
            });
            id_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(DiaryActivity.this, "确定要删除这条日记吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            DiaryBeanSqlUtil.getInstance().delByID(Day);
                            FengBeanSqlUtil.getInstance().delByID(Day);
                            // onResume only rebuilds the month grid, so the list adapter is
                            // replaced next to drop the deleted row from this view.
                            onResume();
                            mIdListview.setAdapter(new AllAdapter(DiaryBeanSqlUtil.getInstance().searchAll()));
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            return convertView;
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // setContentView must run before these lookups, or findViewById has no layout to search.
        mIdDate = (TextView) findViewById(R.id.id_date);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdNum = (TextView) findViewById(R.id.id_num);
        mIdChosetype = (RelativeLayout) findViewById(R.id.id_chosetype);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdButton = (Button) findViewById(R.id.id_button);

        // The activity handles all three header clicks in onClick, by switching on the view id.
        mIdDate.setOnClickListener(this);
        mIdChosetype.setOnClickListener(this);
        mIdButton.setOnClickListener(this);
    }
}
