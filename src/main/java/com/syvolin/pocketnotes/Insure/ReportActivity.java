/*
 * Builds a per-month activity report from every HistoryDiaryBean record. onCreate reads all
 * records synchronously and sums four counters per month into a map sorted newest first. It then
 * hands the map's entries to a list adapter that renders one row per month.
 */
package com.syvolin.pocketnotes.Insure;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBean;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * 活动量报表界面：按月汇总约访、倾谈、要保书、签单及转化率，最近的月份在前
 *
 */
public class ReportActivity extends BaseActivity {
    TitleBarView mIdTitleBar;
    ListView mIdListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);

        mIdTitleBar.setTitle("活动量报表");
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

            }
        });

        // 按月份(yyyyMM)累加：约访、倾谈、要保书、签单
        TreeMap<String, int[]> monthMap = new TreeMap<>(Collections.<String>reverseOrder());
        List<HistoryDiaryBean> historyDiaryBeanList = HistoryDiaryBeanSqlUtil.getInstance().searchAll();
        for (HistoryDiaryBean historyDiaryBean : historyDiaryBeanList) {
            // Takes the first six characters of time as the month key, so time must be at least
            // six characters long or substring throws. Two records whose times start with the same
            // six characters share one int[4].
            String month = historyDiaryBean.getTime().substring(0, 6);
            int[] sum = monthMap.get(month);
            // The first record of a month creates a zeroed counter array and stores it; later
            // records of that month add to the same array in place.
            if (sum == null) {
                sum = new int[4];
                monthMap.put(month, sum);
            }
            // The slot order is fixed as 0 yuefang, 1 tall, 2 planbook, 3 done, and getView reads
            // the same slots. For example, yuefang values 3 and 2 in one month give sum[0] = 5.
            sum[0] += historyDiaryBean.yuefang;
            sum[1] += historyDiaryBean.tall;
            sum[2] += historyDiaryBean.planbook;
            sum[3] += historyDiaryBean.done;
        }
        // Copies the entries into a list for positional access. The keys are fixed-width six-digit
        // strings, so reverse text order is also reverse month order, and position 0 is the latest
        // month.
        mIdListview.setAdapter(new MyAdapter(new ArrayList<>(monthMap.entrySet())));
    }

    /**
     * 每行一个月：月份、四项合计、转化率（没有约访时不显示）
     */
    private class MyAdapter extends BaseAdapter {
        List<Map.Entry<String, int[]>> monthList;

        public MyAdapter(List<Map.Entry<String, int[]>> list) {
            this.monthList = list;
        }

        @Override
        public int getCount() {
            return monthList.size();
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
            View v = View.inflate(ReportActivity.this, R.layout.item_report, null);
            String month = monthList.get(i).getKey();
            // The key is split into year (characters 0–3) and month (characters 4–5) for the date
            // label. The result column stays blank when sum[0] is zero, so get is never called
            // with zero visits.
            int[] sum = monthList.get(i).getValue();
            ((TextView) v.findViewById(R.id.id_date)).setText(month.substring(0, 4) + "年" + month.substring(4, 6) + "月");
            ((TextView) v.findViewById(R.id.id_yuefang)).setText(sum[0] + "");
            ((TextView) v.findViewById(R.id.id_tall)).setText(sum[1] + "");
            ((TextView) v.findViewById(R.id.id_planbook)).setText(sum[2] + "");
            ((TextView) v.findViewById(R.id.id_done)).setText(sum[3] + "");
            ((TextView) v.findViewById(R.id.id_result)).setText(sum[0] == 0 ? "" : WorksActivity.get(sum[3], sum[0]));
            return v;
        }
    }
}
