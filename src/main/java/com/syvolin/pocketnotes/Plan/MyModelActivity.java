/*
 * Lists the day plans stored under the day "自定义", ordered by their "HH:mm" time, and lets the user
 * add, edit or delete one through a custom dialog. A row click sets the shared fields Check and
 * checkdaySavetime before opening the dialog, and the dialog's callbacks read them to choose
 * between edit and add mode. onResume reloads and sorts the list, and the dialog's save and delete
 * handlers call it directly to refresh the rows. Save refuses an empty detail and a time already
 * taken by another plan of the same day.
 */
package com.syvolin.pocketnotes.Plan;

import android.app.TimePickerDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.syvolin.pocketnotes.GoldBean.sql.DayPlanBean;
import com.syvolin.pocketnotes.GoldBean.sql.DayPlanBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.core.XDialog;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnViewBack;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class MyModelActivity extends AppCompatActivity {
    private TitleBarView mIdTitleBar;
    private ListView mIdDayListview;
    /**
     * True while the dialog edits the stored plan whose savetime is in checkdaySavetime; false
     * when it creates a new plan.
     */
    private boolean Check = false;
    /**
     * Savetime of the last clicked row; it is the key passed to searchOne and delByID.
     */
    private String checkdaySavetime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_model);
        initView();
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
                // A row's dialog closed without save or delete leaves Check set, so the menu
                // clears it to open the dialog in add mode.
                Check = false;
                AddDayplanDialog();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each reload, including the direct calls after save and delete, returns the screen to add
        // mode.
        Check = false;
        List<DayPlanBean> todayBeanList = DayPlanBeanSqlUtil.getInstance().searchListDay("自定义");
        int size = todayBeanList.size();
        // Lists of zero or one plan need no ordering and go to the adapter as loaded.
        if (size > 1) {
            String[] timeKeys = new String[size];
            //声明一个String数组
            for (int i = 0; i < size; i++)//给timeKeys赋值
            {
                // Drops the colon from the fixed-width "HH:mm" text to get a sortable key, e.g.
                // "09:05" gives "0905", which parses to 905; this relies on getTimePickerDialog
                // always writing two-digit hours and minutes.
                timeKeys[i] = todayBeanList.get(i).getTime().substring(0, 2) + todayBeanList.get(i).getTime().substring(3, 5);
            }
            // Compares the keys as integers so "0905" (905) sorts before "1230" (1230).
            for (int i = 0; i < size - 1; i++)//冒泡排序
            {
                for (int j = 0; j < (size - 1) - i; j++) {
                    if (Integer.parseInt(timeKeys[j]) > Integer.parseInt(timeKeys[j + 1])) {
                        String t = timeKeys[j];
                        timeKeys[j] = timeKeys[j + 1];
                        timeKeys[j + 1] = t;
                    }
                }
            }
            // Rebuilds the bean list in key order by scanning all loaded beans for each sorted key
            // and taking those whose time gives the same key.
            List<DayPlanBean> todayBeanList1 = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                for (DayPlanBean dayPlanBean : todayBeanList) {
                    String timedata = dayPlanBean.getTime().substring(0, 2) + dayPlanBean.getTime().substring(3, 5);
                    if (timeKeys[i].equals(timedata)) {
                        todayBeanList1.add(dayPlanBean);
                    }
                }
            }
            DayAdapter dayAdapter = new DayAdapter(todayBeanList1);
            mIdDayListview.setAdapter(dayAdapter);
        }else {
            DayAdapter dayAdapter = new DayAdapter(todayBeanList);
            mIdDayListview.setAdapter(dayAdapter);
        }
    }

    /**
     * 设置日程
     */
    private void AddDayplanDialog() {


        // The OnViewBack callback receives the dialog and its inflated dialog_day view; all field
        // setup and button wiring happen there, each time the dialog opens.
        YYSDK.getInstance().showDefine(this, true, true, R.layout.dialog_day, new OnViewBack() {
            @Override
            public void result(final XDialog xdialog, View view) {
                final TextView textView = view.findViewById(R.id.id_time);
                final EditText editText = view.findViewById(R.id.id_detail);
                ImageView del = view.findViewById(R.id.id_del);
                Button save = view.findViewById(R.id.id_save);
                TextPaint tp = textView.getPaint();
                tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                // Edit mode fills the fields from the stored plan; add mode hides the delete icon,
                // since there is no stored plan to remove.
                if (Check){
                    DayPlanBean dayPlanBean = DayPlanBeanSqlUtil.getInstance().searchOne(checkdaySavetime);
                    textView.setText(dayPlanBean.getTime());
                    editText.setText(dayPlanBean.getDetail());

                }else {
                    del.setVisibility(View.GONE);
                }
                // The picker writes its chosen time straight into textView, which save then reads
                // back as the plan's time.
                final TimePickerDialog timePickerDialog = getTimePickerDialog(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePickerDialog.show();
                    }
                });
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YYSDK.getInstance().showSure(MyModelActivity.this, "", "确定要删除这条计划吗？",
                                "取消", "确定", true, true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Deletes by the savetime key, closes the form, then
                                        // reloads the list through onResume.
                                        DayPlanBeanSqlUtil.getInstance().delByID(checkdaySavetime);
                                        xdialog.dismiss();
                                        onResume();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DayPlanBean dayPlanBean = null;
                        if (Check) {
                            DayPlanBean old = DayPlanBeanSqlUtil.getInstance().searchOne(checkdaySavetime);
                            String time = textView.getText().toString();
                            String detail = editText.getText().toString();
                            boolean b = true;
                            // The clash check runs only when the time changed, so saving with the
                            // same time does not collide with the plan itself; it searches the
                            // plan's own day.
                            if (!time.equals(old.getTime())) {//不等于当前数据的原有时间时
                                List<DayPlanBean> todayBeanList = DayPlanBeanSqlUtil.getInstance().searchListDay(old.getDay());
                                for (DayPlanBean dayPlanBean1 : todayBeanList) {
                                    if (dayPlanBean1.getTime().equals(time)) {
                                        YYSDK.toast(YYSDK.YToastEnum.err, "该时段已有安排，请重新选择时间！");
                                        b = false;
                                        break;
                                    }
                                }
                            }
                            if (b) {
                                if (detail.equals("")) {
                                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入日程内容！");
                                    return;
                                } else {
                                    // Keeps the old id, savetime and day and stores the new time
                                    // and detail, so the checkdaySavetime key still finds this
                                    // plan.
                                    dayPlanBean = new DayPlanBean(old.getId(),old.savetime, old.getDay(), time, detail, false);
                                    DayPlanBeanSqlUtil.getInstance().add(dayPlanBean);
                                }
                            }else {
                                return;
                            }
                        } else {
                            // The new plan's savetime comes from TimeUtils.getTimeThree and
                            // becomes its key for later edits and deletes.
                            String savetime = TimeUtils.getTimeThree();
                            String time = textView.getText().toString();
                            String detail = editText.getText().toString();
                            boolean b = true;
                            // Text still equal to "选择时间" means no time was picked yet.
                            if (time.equals("选择时间")) {
                                YYSDK.toast(YYSDK.YToastEnum.err, "请选择时间！");
                                return;
                            }
                            // Any existing custom plan with the exact same "HH:mm" text blocks the
                            // save.
                            List<DayPlanBean> todayBeanList = DayPlanBeanSqlUtil.getInstance().searchListDay("自定义");
                            for (DayPlanBean dayPlanBean1 : todayBeanList) {
                                if (dayPlanBean1.getTime().equals(time)){
                                    b=false;
                                    YYSDK.toast(YYSDK.YToastEnum.err,"该时段已有安排，请重新选择时间!");
                                    break;
                                }
                            }
                            if (b){
                                if (detail.equals("")) {
                                    YYSDK.toast(YYSDK.YToastEnum.err, "请输入日程内容！");
                                    return;
                                } else {
                                    // A new plan gets a null id, the fixed day "自定义" and false for
                                    // the last flag.
                                    dayPlanBean = new DayPlanBean(null, savetime, "自定义", time, detail, false);
                                    DayPlanBeanSqlUtil.getInstance().add(dayPlanBean);
                                }
                            }else {
                                return;
                            }
                        }
                        // Reloads the list before closing; the direct onResume call also clears
                        // Check.
                        onResume();
                        xdialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds a 24-hour picker starting at 00:00 whose listener pads hour and minute to two digits,
     * e.g. 7 and 5 give "07:05", 14 and 30 give "14:30"; onResume's substring(0, 2) and
     * substring(3, 5) depend on this width.
     */
    private TimePickerDialog getTimePickerDialog(final TextView mView) {

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                if (hour < 10) {
                    if (minute < 10) {
                        mView.setText("0" + hour + ":" + "0" + minute);
                    } else {
                        mView.setText("0" + hour + ":" + minute);
                    }
                } else {
                    if (minute < 10) {
                        mView.setText(hour + ":" + "0" + minute);
                    } else {
                        mView.setText(hour + ":" + minute);
                    }
                }
            }
        }, 0, 0, true);
        return timePickerDialog;
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdDayListview = (ListView) findViewById(R.id.id_day_listview);
    }
    /**
     * Shows each plan as a time and detail row; getItem returns null and getItemId 0, so the row's
     * own click listener carries the plan to the dialog.
     */
    private class DayAdapter extends BaseAdapter{
        List<DayPlanBean> dayPlanBeanList;
        public DayAdapter(List<DayPlanBean> dayPlanBeanList){
            this.dayPlanBeanList = dayPlanBeanList;
        }

        @Override
        public int getCount() {
            return dayPlanBeanList.size();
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
            // A new row view is inflated on every call; convertView is not reused.
            View item = View.inflate(MyModelActivity.this, R.layout.item_day_plan, null);
            final DayPlanBean dayPlanBean = dayPlanBeanList.get(position);
            TextView itemTime = (TextView) item.findViewById(R.id.id_time);
            TextView itemDetail = (TextView) item.findViewById(R.id.id_detail);
            String time = dayPlanBean.getTime();
            String detail = dayPlanBean.getDetail();
            itemTime.setText(time);
            itemDetail.setText(detail);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit mode and the key must be set before AddDayplanDialog, since its
                    // callback reads both.
                    Check = true;
                    checkdaySavetime = dayPlanBean.getSavetime();
                    AddDayplanDialog();
                }
            });
            return item;
        }
    }
}
