/*
 * Lists every saved month plan as a grid of tiles, each titled with its savetime followed by 行程计划.
 * A tile tap opens ShowPlanActivity with that savetime as the "time" extra. When ADSDK.mIsGDT is
 * false, about one tap in four first shows a toast, waits a second and plays an ad before opening
 * the plan. Deleting a tile removes the month plan, then every PlanDetailBean and ImportantBean
 * whose savetime starts with the month's savetime. It then re-runs onResume, which queries all
 * month plans again and rebuilds the grid.
 */
package com.syvolin.pocketnotes.Plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.GoldBean.sql.ImportantBean;
import com.syvolin.pocketnotes.GoldBean.sql.ImportantBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.MonthPlanBean;
import com.syvolin.pocketnotes.GoldBean.sql.MonthPlanBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.PlanDetailBean;
import com.syvolin.pocketnotes.GoldBean.sql.PlanDetailBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.HandlerUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class HistoryPlanActivity extends AppCompatActivity {
    TitleBarView mIdTitleBar;
    GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyplan);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                HistoryPlanActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                // Opens ShowPlanActivity without a "time" extra, while a tile tap passes the
                // tile's savetime.
                Intent intent = new Intent();
                intent.setClass(HistoryPlanActivity.this, ShowPlanActivity.class);
                startActivity(intent);
            }
        });

        List<MonthPlanBean> planBeanList = MonthPlanBeanSqlUtil.getInstance().searchAll();
        MyAdapter myAdapter = new MyAdapter(planBeanList);
        mIdGridview.setAdapter(myAdapter);
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
    }

    private class MyAdapter extends BaseAdapter {
        List<MonthPlanBean> planBeanList;

        public MyAdapter(List<MonthPlanBean> planBeanList) {
            this.planBeanList = planBeanList;
        }

        @Override
        public int getCount() {
            return planBeanList.size();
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
            // Inflates a new tile on every call and does not reuse convertView.
            View view = View.inflate(HistoryPlanActivity.this, R.layout.item_gridview_plan, null);
            final MonthPlanBean bean = planBeanList.get(position);
            TextView IdTitle = (TextView) view.findViewById(R.id.id_title);
            View IdDel = view.findViewById(R.id.id_del);
            // The savetime serves three purposes: the tile label, the key passed to
            // ShowPlanActivity, and the key for deleting the month and its entries.
            final String time = bean.getSavetime();
            IdTitle.setText(time + "行程计划");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the flag is true, the tile opens the plan at once and no ad is shown.
                    if (ADSDK.mIsGDT) {
                        Intent intent = new Intent(HistoryPlanActivity.this, ShowPlanActivity.class);
                        intent.putExtra("time", time);
                        startActivity(intent);
                    } else {
                        // Math.random() * 4 truncated gives 0 to 3, so num ranges from 1 to 4. For
                        // example, 0.2 gives 0.8, then 0, then num 1, which takes the ad path. A
                        // value of 0.6 gives 2.4, then 2, then num 3, which opens the plan
                        // directly.
                        int num = (int) (Math.random() * 4) + 1;
                        if (num == 1) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，马上回来！");
                            // Waits 1000 ms after the toast before showing the ad. The plan opens
                            // in the ad's finish callback, and that callback does not check the
                            // isFinish value it receives.
                            HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isFinish) {
                                    ADSDK.getInstance().showAD(HistoryPlanActivity.this, false, new ADSDK.OnADFinishListener() {
                                            @Override
                                            public void result(boolean isFinish) {
                                                Intent intent = new Intent(HistoryPlanActivity.this, ShowPlanActivity.class);
                                                intent.putExtra("time", time);
                                                startActivity(intent);
                                            }
                                        });
                                   }
                                });
                            }else {
                            Intent intent = new Intent(HistoryPlanActivity.this, ShowPlanActivity.class);
                            intent.putExtra("time", time);
                            startActivity(intent);
                        }
                    }
                }
            });


            IdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YYSDK.getInstance().showSure(HistoryPlanActivity.this, "确定要删除该月的行程安排吗？", "", "取消", "确定", true, true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Deletes the month record whose key is this tile's savetime.
                                    MonthPlanBeanSqlUtil.getInstance().delByID(time);
                                    // A detail belongs to this month when the first eight
                                    // characters of its savetime equal the month's savetime, so
                                    // each matching detail is deleted by its own full savetime.
                                    List<PlanDetailBean> DetailList = PlanDetailBeanSqlUtil.getInstance().searchAll();
                                    for (PlanDetailBean bean : DetailList) {
                                        if (bean.getSavetime().substring(0, 8).equals(time)) {
                                            PlanDetailBeanSqlUtil.getInstance().delByID(bean.getSavetime());
                                        }
                                    }
                                    // Important entries are deleted by the same eight-character
                                    // prefix rule as the plan details.
                                    List<ImportantBean> beanList = ImportantBeanSqlUtil.getInstance().searchAll();
                                    for (ImportantBean bean : beanList) {
                                        if (bean.getSavetime().substring(0, 8).equals(time)) {
                                            ImportantBeanSqlUtil.getInstance().delByID(bean.getSavetime());
                                        }
                                    }
                                    // Re-running onResume queries all month plans again and sets a
                                    // new adapter, so the deleted tile disappears.
                                    onResume();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            });


                }
            });

            return view;
        }
    }
}
