/*
 * Sells a VIP membership: the user picks a month, season or year plan and WeChat or Alipay, then
 * pays through HttpUtilXYPro. onClick keeps mLevel, mMoney and mIsWx in step with the on-screen
 * check marks, and the pay button reads them in payMenthod, which first confirms the chosen
 * payment app is installed. A WeChat order is simply sent to HttpUtilXYPro.wxPay. For Alipay,
 * zfbPay returns order info that payByInfo hands to the Alipay SDK on a worker thread. That thread
 * posts a PayResult on EventBus, which onMessageEvent receives on the main thread, so the activity
 * must stay registered from onCreate until onDestroy.
 */
package com.syvolin.pocketnotes.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.AD.LogUtil;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Pay.HttpUtilXYPro;
import com.syvolin.pocketnotes.Pay.OnBasicListener;
import com.syvolin.pocketnotes.Pay.PayResult;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
import com.syvolin.pocketnotes.R;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout mIdBack;
    TextView mIdTitle;
    TextView mIdMoney1;
    RelativeLayout mIdMonth;
    TextView mIdMoney2;
    RelativeLayout mIdSeason;
    TextView mIdMoney3;
    RelativeLayout mIdYear;
    TextView mIdMoney;
    RelativeLayout mIdPay;
    ImageView mIdZhi;
    LinearLayout mIdZhifubao;
    ImageView mIdWei;
    LinearLayout mIdWeixin;
    ImageView mIdCheck1;
    ImageView mIdCheck2;
    ImageView mIdCheck3;
    private Intent intent;
    private LinearLayout mIdService;
    /**
     * Selected plan and its price in whole units. The defaults match the year row that onCreate
     * marks as checked, and onClick always changes both fields together, so they must stay paired.
     */
    private String mLevel = "year";
    private int mMoney = 29;
    private static final String TAG = "VipActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        initView();
        // Draws the three per-plan amounts struck through.
        mIdMoney1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mIdMoney2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mIdMoney3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mIdCheck1.setVisibility(View.GONE);
        mIdCheck2.setVisibility(View.GONE);
        mIdCheck3.setVisibility(View.VISIBLE);
        mIdZhi.setVisibility(View.VISIBLE);
        mIdWei.setVisibility(View.GONE);

        // The Alipay result arrives through EventBus (onMessageEvent); register once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity and delivers no later PayResult to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * False selects Alipay; the field's default agrees with onCreate showing the Alipay mark and
     * hiding the WeChat one.
     */
    private boolean mIsWx;

    /**
     * Checks that the chosen app's package is installed before any order is created, and warns and
     * returns otherwise.
     */
    private void payMenthod() {
        if (mIsWx) {
            if (!checkPackName(MyApp.getContext(), "com.tencent.mm")) {
                ToastUtil.warning("请先安装微信！");
                return;
            }
            startWxPay();
        } else {
            if (!checkPackName(MyApp.getContext(), "com.eg.android.AlipayGphone")) {
                ToastUtil.warning("请先安装支付宝！");
                return;
            }
            aliPay(this);
        }
    }

    /**
     * Scans every installed package for an exact package-name match; a null list or no match gives
     * false.
     */
    public static boolean checkPackName(Context context, String pageName) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals(pageName)) return true;
            }
        }
        return false;
    }

    private void startWxPay() {
        // Level code used in the order remark; "D" when no known level matches
        String leave = "D";
        // Maps mLevel to a one-letter code, and any other value keeps D. aliPay repeats the same
        // mapping, so both must change together.
        switch (mLevel) {
            case "month":
                leave = "M";
                break;
            case "season":
                leave = "S";
                break;
            case "year":
                leave = "Y";
                break;
        }
        // The remark is the id from PhoneUtil, an underscore, the level code and a fixed suffix,
        // so the year plan gives id_YVIP费用.
        String mark = PhoneUtil.getWxID(this) + "_" + leave + "VIP费用";
        // The amount is sent as a string in hundredths: year's 29 becomes "2900", and month's 6
        // becomes "600".
        int temp = mMoney * 100;
        HttpUtilXYPro.getInstance().wxPay(mLevel, "" + temp, mark);
    }


    public void aliPay(final Context context) {
        String leave = "D";
        switch (mLevel) {
            case "month":
                leave = "M";
                break;
            case "season":
                leave = "S";
                break;
            case "year":
                leave = "Y";
                break;
        }
        String mark = PhoneUtil.getWxID(context) + "_" + leave + "VIP费用";
        int temp = mMoney * 100;
        // On success, info carries the order info that is passed to payByInfo; on failure, info is
        // shown as the error text.
        HttpUtilXYPro.getInstance().zfbPay(mLevel, "" + temp, mark, new OnBasicListener() {
            @Override
            public void result(boolean success, String info) {
                if (success) {
                    payByInfo(info);
                } else {
                    ToastUtil.err(info);
                }
            }
        });
    }

    private void payByInfo(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on its own thread rather
        // than the main thread. The true argument lets the SDK show its loading UI.
        Thread payThread = new Thread() {
            @Override
            public void run() {
                super.run();
                LogUtil.d(TAG, "支付宝付款信息：" + orderInfo);
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                PayResult payResult = new PayResult(result);
                LogUtil.d("PayDemoActivity", "付款结果：" + payResult.getResult() + ":" + payResult.getResultStatus());
                // The result reaches the UI through EventBus instead of direct view calls, because
                // this worker thread must not touch views.
                EventBus.getDefault().post(payResult);
            }
        };
        payThread.start();
    }

    /**
     * Runs on the main thread per ThreadMode.MAIN. Only resultStatus "9000" counts as success, and
     * every other status shows the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayResult event) {
        LogUtil.d(TAG, "支付宝付款结果：" + event.getResult());
        if (TextUtils.equals(event.getResultStatus(), "9000")) {
            ToastUtil.success("支付成功");
            // After a success, findUserBean is called with a listener that ignores its outcome.
            HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
                @Override
                public void result(boolean success, String info) {
                }
            });
        } else {
            ToastUtil.err("支付失败");
        }
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated activity_vip layout.
     * All click listeners route to onClick.
     */
    private void initView() {
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdMoney1 = (TextView) findViewById(R.id.id_money1);
        mIdCheck1 = (ImageView) findViewById(R.id.id_check1);
        mIdMonth = (RelativeLayout) findViewById(R.id.id_month);
        mIdMoney2 = (TextView) findViewById(R.id.id_money2);
        mIdCheck2 = (ImageView) findViewById(R.id.id_check2);
        mIdSeason = (RelativeLayout) findViewById(R.id.id_season);
        mIdMoney3 = (TextView) findViewById(R.id.id_money3);
        mIdCheck3 = (ImageView) findViewById(R.id.id_check3);
        mIdYear = (RelativeLayout) findViewById(R.id.id_year);
        mIdZhi = (ImageView) findViewById(R.id.id_zhi);
        mIdZhifubao = (LinearLayout) findViewById(R.id.id_zhifubao);
        mIdWei = (ImageView) findViewById(R.id.id_wei);
        mIdWeixin = (LinearLayout) findViewById(R.id.id_weixin);
        mIdMoney = (TextView) findViewById(R.id.id_money);
        mIdPay = (RelativeLayout) findViewById(R.id.id_pay);
        mIdService = (LinearLayout) findViewById(R.id.id_service);

        mIdBack.setOnClickListener(this);
        mIdMonth.setOnClickListener(this);
        mIdSeason.setOnClickListener(this);
        mIdYear.setOnClickListener(this);
        mIdZhifubao.setOnClickListener(this);
        mIdWeixin.setOnClickListener(this);
        mIdPay.setOnClickListener(this);
        mIdService.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each plan row shows exactly one check mark and sets the button label, mLevel and mMoney
        // together. Payment rows flip mIsWx and swap the highlight between the two rows. Nothing
        // is charged until id_pay is clicked.
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_month:
                mIdCheck1.setVisibility(View.VISIBLE);
                mIdCheck2.setVisibility(View.GONE);
                mIdCheck3.setVisibility(View.GONE);
                mIdMoney.setText("立即支付 ￥6");
                mLevel = "month";
                mMoney = 6;
                break;
            case R.id.id_season:
                mIdCheck1.setVisibility(View.GONE);
                mIdCheck2.setVisibility(View.VISIBLE);
                mIdCheck3.setVisibility(View.GONE);
                mIdMoney.setText("立即支付 ￥15");
                mLevel = "season";
                mMoney = 15;
                break;
            case R.id.id_year:
                mIdCheck1.setVisibility(View.GONE);
                mIdCheck2.setVisibility(View.GONE);
                mIdCheck3.setVisibility(View.VISIBLE);
                mIdMoney.setText("立即支付 ￥29");
                mLevel = "year";
                mMoney = 29;
                break;
            case R.id.id_zhifubao:
                mIsWx = false;
                mIdZhifubao.setBackgroundResource(R.drawable.bg1);
                mIdWeixin.setBackgroundColor(0xfffaced3);
                mIdZhi.setVisibility(View.VISIBLE);
                mIdWei.setVisibility(View.GONE);
                break;
            case R.id.id_weixin:
                mIsWx = true;
                mIdZhifubao.setBackgroundColor(0xfffaced3);
                mIdWeixin.setBackgroundResource(R.drawable.bg1);
                mIdZhi.setVisibility(View.GONE);
                mIdWei.setVisibility(View.VISIBLE);
                break;
            case R.id.id_pay:
                payMenthod();
                break;
            case R.id.id_service:
                // Opens the in-app web view on a page whose path includes ADSDK.appFlag.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "https://www.app-vendor.example/download/" + ADSDK.appFlag + "/payserver.html");
                startActivity(intent);
                break;
        }
    }
}
