/*
 * Shows the customer list as the main screen. Every resume reloads all customers from the database
 * and shows either an empty-state add panel or the list. A row opens that customer's file; past
 * the fifth row a VIP or ad dialog comes first, unless ADSDK.isCheck is set. A row's delete button
 * removes the customer plus the produce and picture records stored under its name. When
 * ADSDK.isCheck is false at creation, it looks up notice files on OSS, downloads the first after
 * storage permission is granted, and keeps showing its first entry at later launches until
 * confirmed.
 */
package com.syvolin.pocketnotes.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.hiaibanksdklibrary.ArrayGson;
import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBean;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.NoticeBean;
import com.syvolin.pocketnotes.GoldBean.sql.NoticeBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBean;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.Insure.WorksActivity;
import com.syvolin.pocketnotes.Insure.BirthdayActivity;
import com.syvolin.pocketnotes.Insure.CarFileActivity;
import com.syvolin.pocketnotes.R;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

public class NewMainActivity extends BaseActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    RelativeLayout mIdItemFileDel;
    ListView mIdListview;
    RelativeLayout mIdAdd;
    /**
     * Customer count as text, written in onResume and read by the title-click toast and the empty
     * check; onResume runs before any click, so the toast sees a value.
     */
    private String customerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmain);

        // Must run before the listener setup below, since it assigns mIdTitleBar and the other
        // views.
        initView();

        //全屏处理
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar; with IMMERSIVE the activity keeps receiving touches while it
        // is hidden, and an edge swipe brings the bar back.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);


        //标题栏点击效果
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                // Back opens CustomerFileActivity with no extras, the same target as the add
                // panel, instead of closing this screen.
                Intent intent = new Intent();
                intent.setClass(NewMainActivity.this, CustomerFileActivity.class);
                startActivity(intent);
            }

            @Override
            public void onMenuClick(View v) {
                popupDialog(v);
            }

            @Override
            public void onTitleClick(View v) {
                YYSDK.toast(YYSDK.YToastEnum.success,"您当前共有"+customerCount+"个客户");
            }
        });

        //检查更新
        if (!ADSDK.isCheck) {
            // The notice lookup runs only while ADSDK.isCheck is false, the same flag that lifts
            // the row limit below.
            searchList(YYOSSSDK.FileEnum.File);
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume is the single refresh point: the delete dialog calls it directly to reload the
        // count and the list.
        List<CustomerBean> list = CustomerBeanSqlUtil.getInstance().searchAll();
        customerCount = list.size() + "";
        mIdTitleBar.setTitle("客户档案管理 " + customerCount);
        // The count is kept as a string, so the empty case is found by comparing with "0"; zero
        // customers show only the add panel.
        if (customerCount.equals("0")) {
            mIdAdd.setVisibility(View.VISIBLE);
            mIdListview.setVisibility(View.GONE);
        } else {
            mIdAdd.setVisibility(View.GONE);
            mIdListview.setVisibility(View.VISIBLE);

            // A new adapter over this snapshot replaces the old one each time, so rows never
            // outlive a reload.
            MyAdapter adapter = new MyAdapter(list);
            mIdListview.setAdapter(adapter);
        }
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdItemFileDel = (RelativeLayout) findViewById(R.id.id_item_file_del);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdAdd = (RelativeLayout) findViewById(R.id.id_add);

        mIdAdd.setOnClickListener(this);
    }

    /**
     * Binds one CustomerBean per row from the snapshot taken in onResume; clicks don't use getItem
     * or getItemId, because each row's listeners capture their own bean and position.
     */
    private class MyAdapter extends BaseAdapter {

        List<CustomerBean> mList;

        public MyAdapter(List<CustomerBean> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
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
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call, without reusing the passed view, so each
            // row's listeners are bound anew to this position.
            view = View.inflate(NewMainActivity.this, R.layout.item_file, null);


            CustomerBean customerBean=mList.get(position);

            TextView mIdItemFileName = view.findViewById(R.id.id_item_file_name);
            TextView mIdItemFileSex = view.findViewById(R.id.id_item_file_sex);
            TextView mIdItemFileBirthday = view.findViewById(R.id.id_item_file_birthday);
            TextView mIdItemFilePhone = view.findViewById(R.id.id_item_file_phone);
            View mIdItemFileDel = view.findViewById(R.id.id_item_file_del);

            String Name=customerBean.getName();
            String sex=customerBean.getSex();
            String phone=customerBean.getPhone();
            String birthday=customerBean.getBirthday();

            mIdItemFileName.setText(Name);
            mIdItemFileSex.setText(sex);
            mIdItemFilePhone.setText(phone);
            mIdItemFileBirthday.setText(birthday);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With isCheck set every row opens directly, passing the customer's name as
                    // the "name" extra.
                    if(ADSDK.isCheck)
                    {
                        Intent intent = new Intent(NewMainActivity.this, CustomerFileActivity.class);
                        intent.putExtra("name", customerBean.getName());
                        startActivity(intent);
                    }else{
                        // Only positions 0 to 4 open at once; the sixth row, position 5, goes to
                        // the VIP dialog.
                        if(position<5)
                        {
                            Intent intent = new Intent(NewMainActivity.this, CustomerFileActivity.class);
                            intent.putExtra("name", customerBean.getName());
                            startActivity(intent);
                        }else{
                            // Confirming opens VipActivity; cancelling plays an ad and then opens
                            // the file.
                            YYSDK.getInstance().showSure(NewMainActivity.this,"VIP权益","非VIP用户只能查看前10条数据，是否开通会员，畅享所有权益？", "广告解锁", "确定", true,true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent =new Intent();
                                    intent.setClass(NewMainActivity.this, VipActivity.class);
                                    startActivity(intent);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // The ad result b is not checked, so the file opens whether or
                                    // not the ad finished.
                                    ADSDK.getInstance().showAD(NewMainActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean b) {
                                            Intent intent = new Intent(NewMainActivity.this, CustomerFileActivity.class);
                                            intent.putExtra("name", customerBean.getName());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            });
            mIdItemFileDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewMainActivity.this);
                    builder.setTitle("温馨提醒：");
                    builder.setMessage("确定要删除该客户档案吗？");
                    builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            /*
                             1. 删除当前客户
                             2. 删除当前客户相关的任务
                             3. 删除当前客户相关的图片记录
                             */
                            CustomerBeanSqlUtil.getInstance().delByID(customerBean.getName());
                            // Produce records are linked to a customer by mainName equal to the
                            // name; delByMainName runs once for each matching record found.
                            List<ProduceBean> left = ProduceBeanSqlUtil.getInstance().searchAll();
                            for (ProduceBean bean : left) {
                                String mainName = bean.mainName;
                                if(mainName.equals(Name))
                                {
                                    ProduceBeanSqlUtil.getInstance().delByMainName(mainName);
                                }
                            }
                            // Picture records are matched the same way, through their name field.
                            List<PictureBean> list = PictureBeanSqlUtil.getInstance().searchAll();
                            for (PictureBean pictureBean : list) {
                                String name = pictureBean.name;
                                if(name.equals(Name))
                                {
                                    PictureBeanSqlUtil.getInstance().delByID(name);
                                }
                            }

                            // Reloads the count, the title and the list after the deletions.
                            onResume();
                        }
                    });
                    builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling changes nothing but still reloads the list.
                            onResume();
                        }
                    });
                    AlertDialog dialog =builder.create();
                    dialog.show();
                }
            });

            return view;
        }
    }


    @Override
    public void onClick(View view) {
        // Only the add panel uses this handler; it opens the file screen without a "name" extra,
        // unlike a row click.
        Intent intent = new Intent();
        intent.setClass(NewMainActivity.this, CustomerFileActivity.class);
        startActivity(intent);
    }


    private void popupDialog(View v) {
        // Labels and icons are parallel arrays, and the index of each is the position handled in
        // the switch below.
        String[] data = new String[]{"设置", "活动量", "日程安排", "缴费提醒", "生日提醒", "车辆客户", "退出应用"};
        int[] images = new int[]{R.drawable.setting, R.drawable.activity, R.drawable.plan, R.drawable.pay, R.drawable.birthday, R.drawable.car, R.drawable.close2};

        YYSDK.getInstance().showPopup(this, data, images, v, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                Intent intent;

                // Positions 0 to 5 open one screen each; 6 asks for confirmation before exiting.
                switch (position) {
                    case 0:
                        intent = new Intent();
                        intent.setClass(NewMainActivity.this, SettingActivity.class);
                        startActivity(intent);

                        break;

                    case 1:
                        intent = new Intent();
                        intent.setClass(NewMainActivity.this, WorksActivity.class);
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent();
                        intent.setClass(NewMainActivity.this, PlanActivity.class);
                        startActivity(intent);

                        break;

                    case 3:
                        intent = new Intent();
                        intent.setClass(NewMainActivity.this, MoneyActivity.class);
                        startActivity(intent);

                        break;

                    case 4:
                        intent = new Intent();
                        intent.setClass(NewMainActivity.this, BirthdayActivity.class);
                        startActivity(intent);

                        break;

                    case 5:
                        intent = new Intent();
                        intent.setClass(NewMainActivity.this, CarFileActivity.class);
                        startActivity(intent);

                        break;
                    case 6:

                        YYSDK.getInstance().showSure(NewMainActivity.this,
                                "", "确定要退出《金牌业务助手》吗？",
                                "取消", "确定", true,true, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                        // Finishes only this activity.
                                        finish();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                });

                        break;
                }

            }
        });
    }

    /**
     * Returns true only when the context is non-null, an active network exists and it reports
     * available; every other case gives false.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }

        return false;
    }

    //获取本月有多少天
    public static int getCurrentMonthLastDay(){
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        // roll changes only the day and keeps the month, so day 1 rolled back by one wraps to the
        // month's last day, for example 30 in a 30-day month.
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 获取指定年月有多少天
     * @param year
     * @param month
     * @return
     */
    public static int getMonthLastDay(int year, int month)
    {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // month is 1-based but Calendar months start at 0, so month 2 sets MONTH to 1, February,
        // and the result is 28 or 29 depending on year.
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    //从OSS查询通知文件并下载
    private void searchList(YYOSSSDK.FileEnum file) {
        // Lists OSS entries of the given type under the key "jinpai_notice".
        YYOSSSDK.getInstance().searchList(file, "jinpai_notice", new YYOSSSDK.OnOssSearchListener() {
            @Override
            public void result(boolean b, String s, List<YYOSSSDK.FileBean> list) {
                // Switches to the UI thread before toasting or asking for permission, since the
                // callback may run off it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            if (list.size() == 0) {
                                Log.d("NewMainActivity", "当前没有查询到数据");
                            } else {
                                // Only the first listed file is downloaded; the others are
                                // ignored.
                                final YYOSSSDK.FileBean fileBean = list.get(0);
                                String fileURl = fileBean.getUrl();

                                // Storage permission is requested first because the download is
                                // written to external storage.
                                YYPerUtils.sd(new OnPerListener() {
                                    @Override
                                    public void result(boolean success, String msg) {
                                        if (success) {
                                            downloadNotice(fileBean.getFileName(), fileURl);
                                        } else {
                                            YYSDK.toast(YYSDK.YToastEnum.err, "需要申请存储权限！");
                                        }
                                    }
                                });

                            }
                        } else {
                            YYSDK.toast(YYSDK.YToastEnum.err, "搜索失败,请检查网络是否连接");
                        }
                    }
                });
            }
        });
    }


    private void downloadNotice(String fileName, String fileUrl) {
        // Downloads go into the AAAA folder at the external storage root, created when absent.
        File file = new File(Environment.getExternalStorageDirectory() + "/AAAA");
        if (!file.exists()) {
            file.mkdirs();
        }
        OkHttpUtils.get()//
                .url(fileUrl)//
                .build()//
                .execute(new FileCallBack(file.getAbsolutePath(), fileName)//
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed download only shows a toast; the next launch tries again.
                        YYSDK.toast(YYSDK.YToastEnum.err, "下载错误！");
                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }

                    @Override
                    public void onResponse(File response) {
                        String result = readFile(response.getAbsolutePath());
                        // Only the first entry is shown. A file with no entry, or not holding a
                        // JSON list (also a missing file, read as ""), shows nothing.
                        final List<NoticeBean> noticeBeanList = new ArrayGson().fromJsonList(result, NoticeBean.class);
                        if (noticeBeanList == null || noticeBeanList.isEmpty()) {
                            return;
                        }

                        // Notices are deduplicated by their detail text: the dialog appears only
                        // when no stored notice has the same detail.
                        NoticeBean noticeBean = NoticeBeanSqlUtil.getInstance().searchOneDetail(noticeBeanList.get(0).detail);
                        if (noticeBean == null) {
                            YYSDK.getInstance().showSure(NewMainActivity.this, "软件更新通知",
                                    noticeBeanList.get(0).detail, "取消", "确定", false,true, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Storing the notice on confirm stops it from showing
                                            // again; cancel stores nothing, so the same notice
                                            // reappears at the next launch.
                                            NoticeBean bean = new NoticeBean(null, "1", noticeBeanList.get(0).detail);
                                            NoticeBeanSqlUtil.getInstance().add(bean);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }


                    }
                });
    }


    /**
     * Joins the lines with no separators, so "[{" and "}]" on two lines become "[{}]". A missing
     * file gives "", and a read error gives null. Bytes are decoded with the platform default
     * charset.
     */
    public static String readFile(String filePath) {
        StringBuilder stringBuilder = new StringBuilder();
        //先判断文件是否存在
        File file = new File(filePath);
        if (file.exists()) {
            //文件存在，开始读取文件内容
            try {
                FileInputStream inputStream = new FileInputStream(file);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String line = null;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }
        return stringBuilder.toString();
    }

}
