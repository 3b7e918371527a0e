/*
 * Lists stored car customers from CarBeansSqlUtil and routes the title bar's three buttons: back
 * closes the screen, the title shows the record count, and the menu adds a record. onResume
 * reloads every record, stores the count in Num and binds a fresh MyAdapter, so the list refreshes
 * whenever the screen returns to the foreground and after a delete. Opening a row and adding a
 * record both lead to CarActivity. Unless ADSDK.mIsGDT is set, two cases first show a dialog
 * offering VipActivity or an ad: rows at index 10 or beyond, and adds by a non-VIP user once five
 * or more records exist.
 */
package com.syvolin.pocketnotes.Insure;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.CarBeans;
import com.syvolin.pocketnotes.GoldBean.sql.CarBeansSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Activity.VipActivity;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class CarFileActivity extends BaseActivity {

    TitleBarView mIdTitleBar;
    ListView mIdListview;

    /**
     * Record count from the latest onResume. The title-click toast reads it, so it reflects the
     * list as last loaded rather than a fresh query.
     */
    private int Num;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_file);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Hides the navigation bar in immersive mode, so it reappears only when the user swipes.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(lp);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View back) {
                finish();
            }

            @Override
            public void onTitleClick(View back) {
                // Num is set in onResume, which runs after onCreate, so a count is available by
                // the time the title can be clicked.
                YYSDK.toast(YYSDK.YToastEnum.success, "当前车辆客户储备量为：" + Num);
            }

            @Override
            public void onMenuClick(View back) {
                add();
            }
        });
    }

    /**
     * Runs on every return to the screen and is also called directly by del's dialog buttons. Each
     * call queries all records and replaces the adapter, so a deletion, or an add made in
     * CarActivity, shows up here. An empty result still leaves the list visible, just with no
     * rows.
     */
    public void onResume() {
        super.onResume();
        List<CarBeans> carBeanList = CarBeansSqlUtil.getInstance().searchAll();
        Num = carBeanList.size();
        mIdTitleBar.setTitle("车辆客户：" + Num);
        mIdListview.setVisibility(View.VISIBLE);
        MyAdapter myAdapter = new MyAdapter(carBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdListview = findViewById(R.id.id_listview);
    }


    /**
     * Binds car records to rows. It holds the list reference passed in by onResume and is replaced
     * wholesale on each reload rather than notified of changes.
     */
    private class MyAdapter extends BaseAdapter {


        List<CarBeans> mList;

        public MyAdapter(List<CarBeans> carBeanList) {
            this.mList = carBeanList;
        }

        public int getCount() {
            return mList.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so the click listeners below capture this
            // position's bean and index.
            convertView = View.inflate(CarFileActivity.this, R.layout.item_car, null);
            final CarBeans carBeans = mList.get(position);
            TextView mIdName = convertView.findViewById(R.id.id_name);
            TextView mIdNum = convertView.findViewById(R.id.id_num);
            TextView mIdInsure = convertView.findViewById(R.id.id_insure);
            ImageView mIdDel = convertView.findViewById(R.id.id_del);
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The position is passed so click can tell whether the row falls within the
                    // first ten (indexes 0 to 9).
                    click(carBeans, position);
                }
            });
            mIdDel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    del(carBeans);
                }
            });
            String name = carBeans.getName();
            String num = carBeans.getNum();
            String insure = carBeans.getInsure();
            mIdName.setText(name);
            mIdNum.setText(num);
            mIdInsure.setText(insure);
            return convertView;
        }
    }

    /**
     * i is the zero-based row index: index 9, the tenth row, opens directly, while index 10 and
     * above go through the dialog. In each branch CarActivity receives the car's name under the
     * "name" extra.
     */
    private void click(final CarBeans carBeans, int i) {
        if (ADSDK.mIsGDT) {//广告版本直接解锁所有的权益
            Intent intent = new Intent(CarFileActivity.this, CarActivity.class);
            intent.putExtra("name", carBeans.getName());
            startActivity(intent);
        } else {
            if (i < 10) {
                Intent intent = new Intent(CarFileActivity.this, CarActivity.class);
                intent.putExtra("name", carBeans.getName());
                startActivity(intent);
            } else {
                // In showSure the fourth label belongs to the cancel button, so the ad path runs
                // from onCancel while confirm leads to VipActivity.
                YYSDK.getInstance().showSure(CarFileActivity.this, "VIP权益", "非VIP用户只能查看前10条数据，是否开通会员，畅享所有权益？", "广告后解锁查看限制", "确定", true, true, new OnConfirmListener() {
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.setClass(CarFileActivity.this, VipActivity.class);
                        startActivity(intent);
                    }
                }, new OnCancelListener() {
                    public void onCancel() {
                        ADSDK.getInstance().showAD(CarFileActivity.this, false, new ADSDK.OnADFinishListener() {
                            public void result(boolean vipGet) {
                                Intent intent = new Intent(CarFileActivity.this, CarActivity.class);
                                intent.putExtra("name", carBeans.getName());
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Confirm deletes the record looked up by the car's name and reloads. Cancel also calls
     * onResume, which just rebuilds the same list.
     */
    private void del(final CarBeans carBeans) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CarFileActivity.this);
        builder.setTitle("温馨提醒：");
        builder.setMessage("确定要删除该客户车辆吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CarBeansSqlUtil.getInstance().delByID(carBeans.getName());
                onResume();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onResume();
            }
        });
        builder.create().show();
    }

    /**
     * Opens CarActivity with no extras, for a new record. The limit check counts all stored
     * records at tap time. With 4 stored, the add goes straight through. With 5, a non-VIP user
     * sees the dialog and a VIP user passes.
     */
    private void add() {
        if (ADSDK.mIsGDT) {//广告版本直接解锁所有的权益
            Intent intent = new Intent();
            intent.setClass(CarFileActivity.this, CarActivity.class);
            startActivity(intent);
        } else {
            if (CarBeansSqlUtil.getInstance().searchAll().size() >= 5) {//非会员最大的储备量为5个
                if (!PhoneUtil.getVip(MyApp.getContext())) {
                    //非会员，但是已达到5个储量
                    YYSDK.getInstance().showSure(CarFileActivity.this, "VIP权益", "非会员最多只能保存5条数据，是否开通会员，畅享所有权益？", "广告后可免费添加", "确定", true, true, new OnConfirmListener() {
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.setClass(CarFileActivity.this, VipActivity.class);
                            startActivity(intent);
                        }
                    }, new OnCancelListener() {
                        // Declining VIP plays an ad and then opens CarActivity, so a non-VIP user
                        // can add past five records one ad at a time.
                        public void onCancel() {
                            ADSDK.getInstance().showAD(CarFileActivity.this, false, new ADSDK.OnADFinishListener() {
                                public void result(boolean vipGet) {
                                    Intent intent = new Intent();
                                    intent.setClass(CarFileActivity.this, CarActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    //是会员，那么会有无限次
                    Intent intent = new Intent();
                    intent.setClass(CarFileActivity.this, CarActivity.class);
                    startActivity(intent);
                }
            } else {//储量小于5个的直接跳转
                Intent intent = new Intent();
                intent.setClass(CarFileActivity.this, CarActivity.class);
                startActivity(intent);
            }
        }
    }

}
