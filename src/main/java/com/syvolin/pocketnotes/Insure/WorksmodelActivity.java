/*
 * Shows one day's activity records in a list and totals how many have each of four flags set:
 * yuefang, tall, planbook and done. The day is the "time" extra in compact yyyyMMdd form, or today
 * when the extra is absent. onResume rebuilds the title bar, the list and the four totals from the
 * event table each time it runs. The menu button and row taps open EventmodelActivity. Deleting a
 * row re-runs onResume and then calls Save, which reads the refreshed totals back from the
 * TextViews, writes them as a HistoryDiaryBean for that day and closes the screen.
 */
package com.syvolin.pocketnotes.Insure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.List;

public class WorksmodelActivity extends AppCompatActivity {
    TitleBarView mIdTitleBar;
    TextView mIdNum1;
    TextView mIdNum2;
    TextView mIdNum3;
    TextView mIdNum4;
    ListView mIdListview;
    /**
     * Num1 to Num4 count the day's events whose yuefang, tall, planbook and done flags are true,
     * in that order, and onResume resets them to zero before each recount.
     */
    private int Num1;
    private int Num2;
    private int Num3;
    private int Num4;
    /**
     * Compact yyyyMMdd day key taken from the "time" extra; null selects the today branch in
     * onResume, the menu handler and Save.
     */
    private String Searchday;
    /**
     * The code takes the year from characters 0-3, the month from 5-6 and the day from 8-9 of this
     * string, so it expects one separator character after the year and one after the month.
     */
    private String Today;
    private HistoryDiaryBean OldBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worksmodel);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar, and the immersive flag keeps it hidden while the user
        // interacts with the screen, until they swipe it back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);

        Today = TimeUtils.getTime();
        // Read once in onCreate, so every later onResume works on the same day.
        Searchday = getIntent().getStringExtra("time");
    }


    @Override
    public void onResume() {
        super.onResume();

        mIdTitleBar.setMenu("保存");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                WorksmodelActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                if (Searchday == null) {
                    // Turns a value shaped like "yyyy-MM-dd" into "yyyyMMdd", the same form that
                    // Searchday and the event table's day key use.
                    String s1 = Today.substring(0, 4);
                    String s2 = Today.substring(5, 7);
                    String s3 = Today.substring(8, 10);
                    String TodayT = s1 + s2 + s3;
                    Intent intent = new Intent(WorksmodelActivity.this, EventmodelActivity.class);
                    intent.putExtra("time", TodayT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WorksmodelActivity.this, EventmodelActivity.class);
                    intent.putExtra("time", Searchday);
                    startActivity(intent);
                }
            }
        });

        // Both branches do the same work and differ only in the title text and the day key used
        // for the query.
        if (Searchday == null) {
            mIdTitleBar.setTitle(Today + "活动量");
            String s1 = Today.substring(0, 4);
            String s2 = Today.substring(5, 7);
            String s3 = Today.substring(8, 10);
            String TodayT = s1 + s2 + s3;
            List<EventBean> beanList = EventBeanSqlUtil.getInstance().searchList(TodayT);
            MyAdapter myAdapter = new MyAdapter(beanList);
            mIdListview.setAdapter(myAdapter);
            // The counters are fields that keep their values between onResume calls, so without
            // this reset a refresh would add to the old totals.
            Num1 = 0;
            Num2 = 0;
            Num3 = 0;
            Num4 = 0;
            // One event can raise several counters: an event with yuefang and done both true adds
            // 1 to Num1 and 1 to Num4.
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getYuefang()) {
                    Num1++;
                }
                if (beanList.get(i).getTall()) {
                    Num2++;
                }
                if (beanList.get(i).getPlanbook()) {
                    Num3++;
                }
                if (beanList.get(i).getDone()) {
                    Num4++;
                }
            }
            // These TextViews are the source that Save parses, so they must hold plain integer
            // text.
            mIdNum1.setText(Num1 + "");
            mIdNum2.setText(Num2 + "");
            mIdNum3.setText(Num3 + "");
            mIdNum4.setText(Num4 + "");
        } else {
            // Splits the key 4/2/2 into year, month and day and joins the parts with 年, 月 and 日,
            // so Searchday must be at least eight characters long.
            mIdTitleBar.setTitle(Searchday.substring(0, 4) + "年" + Searchday.substring(4, 6) + "月" + Searchday.substring(6, 8) + "日活动量");
            List<EventBean> beanList = EventBeanSqlUtil.getInstance().searchList(Searchday);
            MyAdapter myAdapter = new MyAdapter(beanList);
            mIdListview.setAdapter(myAdapter);
            Num1 = 0;
            Num2 = 0;
            Num3 = 0;
            Num4 = 0;
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getYuefang()) {
                    Num1++;
                }
                if (beanList.get(i).getTall()) {
                    Num2++;
                }
                if (beanList.get(i).getPlanbook()) {
                    Num3++;
                }
                if (beanList.get(i).getDone()) {
                    Num4++;
                }

            }
            mIdNum1.setText(Num1 + "");
            mIdNum2.setText(Num2 + "");
            mIdNum3.setText(Num3 + "");
            mIdNum4.setText(Num4 + "");
        }


    }


    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdNum1 = (TextView) findViewById(R.id.id_num1);
        mIdNum2 = (TextView) findViewById(R.id.id_num2);
        mIdNum3 = (TextView) findViewById(R.id.id_num3);
        mIdNum4 = (TextView) findViewById(R.id.id_num4);
    }


    /**
     * Row adapter over a day's events; getItem and getItemId return placeholders and are not used
     * by this screen.
     */
    private class MyAdapter extends BaseAdapter {
        List<EventBean> eventBeanList;

        public MyAdapter(List<EventBean> beanList) {
            this.eventBeanList = beanList;
        }


        @Override
        public int getCount() {
            return eventBeanList.size();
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
            // Inflates a fresh row on each call and ignores convertView, so an indicator whose
            // flag is false keeps the layout's default background.
            View view = View.inflate(WorksmodelActivity.this, R.layout.item_customer, null);
            final EventBean eventBean = eventBeanList.get(position);
            TextView Idname = (TextView) view.findViewById(R.id.id_name);
            View View1 = view.findViewById(R.id.id_yuefang);
            View View2 = view.findViewById(R.id.id_tall);
            View View3 = view.findViewById(R.id.id_planbook);
            View View4 = view.findViewById(R.id.id_done);
            TextView Iddetail = (TextView) view.findViewById(R.id.id_detail);
            ImageView IdDel = (ImageView) view.findViewById(R.id.id_del);

            String name = eventBean.getName();
            String detail = eventBean.getDetail();
            boolean yuefang = eventBean.getYuefang();
            boolean tall = eventBean.getTall();
            boolean planbook = eventBean.getPlanbook();
            boolean done = eventBean.getDone();

            Idname.setText(name);
            Iddetail.setText(detail);

            if (yuefang) {

                View1.setBackgroundResource(R.drawable.edgin27);
            }
            if (tall) {

                View2.setBackgroundResource(R.drawable.edgin27);
            }
            if (planbook) {

                View3.setBackgroundResource(R.drawable.edgin27);
            }
            if (done) {
                View4.setBackgroundResource(R.drawable.edgin27);
            }


            // A row tap sends the event's eventTime together with its own eventDay, which
            // identifies the existing event to EventmodelActivity.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(WorksmodelActivity.this, EventmodelActivity.class);
                    intent.putExtra("eventTime", eventBean.getEventTime());
                    intent.putExtra("time", eventBean.getEventDay());
                    startActivity(intent);
                }
            });

            // Hands the row's own bean, captured as a final local, to Del.
            IdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Del(eventBean);
                }
            });
            return view;
        }
    }

    /**
     * Asks for confirmation, then deletes the event by its eventTime, re-runs onResume to
     * refresh both the list and the totals, and saves the day's new totals.
     */
    private void Del(final EventBean eventBean) {
        YYSDK.getInstance().showSure(this, "", "确定删除该活动量吗？", "取消", "确定", true, true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EventBeanSqlUtil.getInstance().delByID(eventBean.getEventTime());
                        // onResume must run before Save, because Save parses the totals from the
                        // TextViews that onResume refreshes; in the reverse order the saved totals
                        // would still include the deleted event.
                        onResume();
                        Save();
                    }
                }
                , new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Stores the four displayed totals as the day's history record, then shows a success toast and
     * finishes the activity.
     */
    private void Save() {
        int num1 = Integer.parseInt(mIdNum1.getText().toString());
        int num2 = Integer.parseInt(mIdNum2.getText().toString());
        int num3 = Integer.parseInt(mIdNum3.getText().toString());
        int num4 = Integer.parseInt(mIdNum4.getText().toString());
        if (Searchday == null) {
            String s1 = Today.substring(0, 4);
            String s2 = Today.substring(5, 7);
            String s3 = Today.substring(8, 10);
            // Today is replaced by its compact yyyyMMdd form, the key under which the history
            // record is stored; finish() follows, so this activity does not go on to use the
            // changed value.
            Today = s1 + s2 + s3;
            // A null id is passed in the today branch, while the other branch reuses an existing
            // record's id.
            HistoryDiaryBean bean = new HistoryDiaryBean(null, Today, num1, num2, num3, num4);
            HistoryDiaryBeanSqlUtil.getInstance().add(bean);
        } else {
            // Looks up the stored history record for the searched day so that its id can be passed
            // into the new bean.
            OldBean = HistoryDiaryBeanSqlUtil.getInstance().searchOne(Searchday);
            HistoryDiaryBean bean = new HistoryDiaryBean(OldBean.getId(), Searchday, num1, num2, num3, num4);
            HistoryDiaryBeanSqlUtil.getInstance().add(bean);
        }

        YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
        // Closes the screen right after a deletion, so the user goes back to the previous screen.
        finish();
    }
}
