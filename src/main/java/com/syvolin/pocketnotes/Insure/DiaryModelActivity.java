/*
 * Lets the user write a new diary entry or edit an existing one, keyed by an eight-character date
 * string laid out as year, month and day. onCreate reads the "time" extra. When it is empty, the
 * screen is a new entry dated from the first eight characters of TimeUtils.createID(). Otherwise
 * it loads the stored DiaryBean and the optional FengBean for that key and fills the fields. The
 * displayed text "yyyy年MM月dd日" is the shared state: ChoseDay rewrites it, and SaveDiary slices it
 * back into the "yyyyMMdd" key used for both records. weekDay turns a "yyyy-MM-dd" string into a
 * Chinese weekday name.
 */
package com.syvolin.pocketnotes.Insure;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.DiaryBean;
import com.syvolin.pocketnotes.GoldBean.sql.DiaryBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.FengBean;
import com.syvolin.pocketnotes.GoldBean.sql.FengBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DiaryModelActivity extends BaseActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    TextView mIdDay;
    TextView mIdWeek;
    TextView mIdWeather;
    EditText mIdDetail;
    EditText mIdName;
    EditText mIdType;
    RelativeLayout mIdChosetype;
    //创建时间
    private String Time;
    //已有日记
    private DiaryBean oldBean;//保存日记
    private String Today;//保存日期
    private String Week;//保存星期
    //已有日记的事件内容
    private FengBean oldFengBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diarymodel);
        initView();
        // Time stays set for the life of the screen, and its emptiness decides add or edit mode
        // here, in SaveDiary and in onClick.
        Time = getIntent().getStringExtra("time");
        if (TextUtils.isEmpty(Time)) {
            //添加日记
            Today = TimeUtils.createID().substring(0, 8);
            // Today is read as "yyyyMMdd": characters 0-4, 4-6 and 6-8 become "yyyy年MM月dd日" for
            // display and "yyyy-MM-dd" for weekDay.
            mIdDay.setText(Today.substring(0, 4) + "年" + Today.substring(4, 6) + "月" + Today.substring(6, 8) + "日");
            Week = weekDay(Today.substring(0, 4) + "-" + Today.substring(4, 6) + "-" + Today.substring(6, 8));
            mIdWeek.setText(Week);
        } else {
            //修改日记
            mIdTitleBar.setTitle("我的日记");
            //查询已有日记
            oldBean = DiaryBeanSqlUtil.getInstance().searchOne(Time);
            oldFengBean = FengBeanSqlUtil.getInstance().searchOne(Time);
            // A DiaryBean must exist for Time, because its fields are read directly, while
            // oldFengBean may be null and is checked below.
            Today = oldBean.getTime();
            mIdDay.setText(Today.substring(0, 4) + "年" + Today.substring(4, 6) + "月" + Today.substring(6, 8) + "日");
            Week = weekDay(Today.substring(0, 4) + "-" + Today.substring(4, 6) + "-" + Today.substring(6, 8));
            mIdWeek.setText(Week);
            mIdWeather.setText(oldBean.getWeather());
            mIdDetail.setText(oldBean.getDetail());
            // With no event record, the name and type fields stay empty, and SaveDiary creates a
            // new FengBean on save.
            if (oldFengBean != null) {
                mIdName.setText(oldFengBean.name);
                mIdType.setText(oldFengBean.detail);
            }
        }

        mIdTitleBar.setMenu("保存");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                SaveDiary();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    /**
     * Builds both records from the screen and stores them under the key made from the displayed
     * date. It takes characters 0-4, 5-7 and 8-10 of "yyyy年MM月dd日", so month and day must be
     * zero-padded for the key to be "yyyyMMdd". A toast is shown and the activity stays open when
     * validation fails or the date is taken. The activity finishes only after a successful add.
     */
    private void SaveDiary() {
        String day = mIdDay.getText().toString();
        String week = mIdWeek.getText().toString();
        String weather = mIdWeather.getText().toString();
        String detail = mIdDetail.getText().toString();
        String name = mIdName.getText().toString();
        String type = mIdType.getText().toString();
        DiaryBean diaryBean;
        // The weather text must have been changed from the literal "天气". The only other source is
        // the bottom-list pick in onClick.
        if (weather.equals("天气")) {
            YYSDK.toast(YYSDK.YToastEnum.warn, "请选择天气");
        } else if (TextUtils.isEmpty(detail)) {
            YYSDK.toast(YYSDK.YToastEnum.warn, "请输入日记内容");
        } else {
            if (TextUtils.isEmpty(Time)) {
                //查询当前日期是否已经写过日记
                String tempday = day.substring(0, 4) + day.substring(5, 7) + day.substring(8, 10);
                // Add mode allows one diary per date: if a DiaryBean already exists under the key,
                // nothing is saved and the user is asked to pick another date.
                if (DiaryBeanSqlUtil.getInstance().searchOne(tempday) != null) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, day + "的日记已写，请重新选择日期！");
                } else {
                    //添加日记
                    diaryBean = new DiaryBean(null, day.substring(0, 4) + day.substring(5, 7) + day.substring(8, 10), week, weather, detail);
                    DiaryBeanSqlUtil.getInstance().add(diaryBean);
                    FengBean diaryType = new FengBean(null, day.substring(0, 4) + day.substring(5, 7) + day.substring(8, 10), name, type);
                    FengBeanSqlUtil.getInstance().add(diaryType);
                    finish();
                }
            } else {
                //修改日记
                diaryBean = new DiaryBean(oldBean.getId(), day.substring(0, 4) + day.substring(5, 7) + day.substring(8, 10), week, weather, detail);
                // Edit mode skips the duplicate check because onClick blocks date changes here, so
                // the key comes from oldBean's stored time. Passing oldBean's id, instead of null
                // as in add mode, ties the save to the existing row.
                DiaryBeanSqlUtil.getInstance().add(diaryBean);
                // The event record gets a null id if none was stored for this date before, and
                // reuses the old id otherwise.
                if (oldFengBean == null) {
                    FengBean diaryType = new FengBean(null, day.substring(0, 4) + day.substring(5, 7) + day.substring(8, 10), name, type);
                    FengBeanSqlUtil.getInstance().add(diaryType);
                } else {
                    FengBean diaryType = new FengBean(oldFengBean.getId(), day.substring(0, 4) + day.substring(5, 7) + day.substring(8, 10), name, type);
                    FengBeanSqlUtil.getInstance().add(diaryType);
                }
                finish();
            }
        }
    }

    /**
     * Opens a DatePickerDialog preset to today and writes the picked date into id_day as
     * "yyyy年MM月dd日". Its weekday name goes into Week.
     */
    private void ChoseDay(final TextView id_day, final TextView Week) {
        final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(calendar.YEAR, year);
                // DatePicker's month is zero-based like Calendar.MONTH, so it is set without
                // adjustment.
                calendar.set(calendar.MONTH, month);
                calendar.set(calendar.DAY_OF_MONTH, dayOfMonth);
                // Assumes the Locale.CHINA date-time format begins "yyyy年M月d日" with an unpadded month
                // and day. The branches below find where 月 and 日 sit and insert zeros.
                String tmpdate = format.format(calendar.getTime()).substring(0, 11);
                // These single characters probe where 月 and 日 fall in the first 11 characters.
                // With an unpadded month, 月 is at index 6; with a two-digit month it is at 7. 日
                // then sits at 8, 9 or 10 depending on both widths.
                String tmpyue = tmpdate.substring(6, 7);
                String tmpday1 = tmpdate.substring(8, 9);//个位数字的日期
                String tmpday2 = tmpdate.substring(9, 10);//两位数字的日期
                String tmpyue2 = tmpdate.substring(7, 8);//两位数字的月份
                String tmpday21 = tmpdate.substring(9, 10);//个位数字的日期
                String tmpday22 = tmpdate.substring(10, 11);//两位数字的日期
                String realString = null;

                // In the one-digit month and one-digit day layout (月 at 6, 日 at 8), a "0" goes
                // before the month at index 5 and before the day at index 7. The next two branches
                // pad only the day or only the month, and a fully two-digit date is kept as is.
                if (tmpyue.equals("月") && tmpday1.equals("日")) {
                    realString = tmpdate.substring(0, 5) + "0" + tmpdate.substring(5, 7) + "0" + tmpdate.substring(7, 10);
                } else if (tmpyue.equals("月") && tmpday2.equals("日")) {
                    realString = tmpdate.substring(0, 5) + "0" + tmpdate.substring(5, 11);
                } else if (tmpyue2.equals("月") && tmpday21.equals("日")) {
                    realString = tmpdate.substring(0, 8) + "0" + tmpdate.substring(8, 11);
                } else if (tmpyue2.equals("月") && tmpday22.equals("日")) {
                    realString = tmpdate.substring(0, 11);
                }
                id_day.setText(realString);
                // The padded text puts the year at 0-4, month at 5-7 and day at 8-10, which are
                // rejoined as "yyyy-MM-dd" for weekDay.
                String WEEk = weekDay(realString.substring(0, 4) + "-" + realString.substring(5, 7) + "-" + realString.substring(8, 10));
                Week.setText(WEEk);
            }
        }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. An empty string means
     * today. A string that fails to parse also leaves cal at the current time, because cal starts
     * as now and is only reset on a successful parse.
     */
    private int getDayofWeek(String date) {
        Calendar cal = Calendar.getInstance();
        if (date.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            Date date1 = null;
            try {
                date1 = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date1 != null) {
                cal.setTime(new Date(date1.getTime()));
            }
        }
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Maps getDayofWeek's 1..7 to 星期日..星期六, so 1 (Sunday) gives "星期日". Any other value returns "".
     */
    private String weekDay(String date) {
        String d = "";
        switch (getDayofWeek(date)) {
            case 1:
                d = "星期日";
                break;
            case 2:
                d = "星期一";
                break;
            case 3:
                d = "星期二";
                break;
            case 4:
                d = "星期三";
                break;
            case 5:
                d = "星期四";
                break;
            case 6:
                d = "星期五";
                break;
            case 7:
                d = "星期六";
                break;
            default:
                break;
        }
        return d;
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdDay = (TextView) findViewById(R.id.id_day);
        mIdWeek = (TextView) findViewById(R.id.id_week);
        mIdWeather = (TextView) findViewById(R.id.id_weather);
        mIdDetail = (EditText) findViewById(R.id.id_detail);
        mIdName = (EditText) findViewById(R.id.id_name);
        mIdType = (EditText) findViewById(R.id.id_type);
        // Only the date, weather and event-type views react to clicks; the text fields are edited
        // directly.
        mIdChosetype = (RelativeLayout) findViewById(R.id.id_chosetype);

        mIdDay.setOnClickListener(this);
        mIdWeather.setOnClickListener(this);
        mIdChosetype.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String[] all;
        switch (v.getId()) {
            case R.id.id_day:
                // The date can be picked only when adding, which keeps an edited entry on its
                // original key.
                if (TextUtils.isEmpty(Time)) {
                    ChoseDay(mIdDay, mIdWeek);
                } else {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "不可修改日期！");
                }
                break;
            case R.id.id_weather:
                // The chosen label replaces the weather text, which is what makes SaveDiary's "天气"
                // check pass.
                all = new String[]{"晴", "阴", "小雨", "大雨", "雪", "霜", "台风", "地震"};
                YYSDK.getInstance().showBottomListMenu(DiaryModelActivity.this, "选择天气", all, new OnSelectListener() {
                    @Override
                    public void onSelect(int pos, String string) {
                        mIdWeather.setText(string);
                    }
                });
                break;
            case R.id.id_chosetype:
                // The chosen event type goes into mIdType, whose text SaveDiary stores as the
                // FengBean's last field, the same field onCreate reads back as detail.
                all = new String[]{"约访", "面谈", "签单", "创说会", "产说会"};
                YYSDK.getInstance().showBottomListMenu(DiaryModelActivity.this, "选择事件类型", all, new OnSelectListener() {
                    @Override
                    public void onSelect(int pos, String string) {
                        mIdType.setText(string);
                    }
                });
                break;
            default:
                break;
        }
    }
}
