/*
 * Settings screen that shows the signed-in account, copies its ID, logs out, opens VIP purchase,
 * backs up or restores the local tables as a JSON file, and opens the agreement, privacy,
 * feedback, update and share actions. The account area is redrawn in one place, findUserBean, from
 * values kept through PhoneUtil. That method is called from onResume, after logout confirms, and
 * after a login event arrives over EventBus. Backup and restore each chain a storage permission
 * request, a picker and the database work through nested callbacks. The EventBus registration made
 * in onCreate is paired with the unregistration in onDestroy.
 */
package com.syvolin.pocketnotes.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brabevel.hiaibanksdklibrary.ArrayGson;
import com.google.gson.Gson;
import com.tencent.bugly.beta.Beta;
import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.GoldBean.sql.CarBeans;
import com.syvolin.pocketnotes.GoldBean.sql.CarBeansSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBean;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBeanSqlUtil;
import com.syvolin.pocketnotes.Bean.DiaryBean;
import com.syvolin.pocketnotes.Bean.DiaryBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.EventBean;
import com.syvolin.pocketnotes.GoldBean.sql.EventBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBean;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBean;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBeanSqlUtil;
import com.syvolin.pocketnotes.Bean.PlanBean;
import com.syvolin.pocketnotes.Bean.PlanBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.PlanDetailBean;
import com.syvolin.pocketnotes.GoldBean.sql.PlanDetailBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.Bean.SaveBackUpBean;
import com.syvolin.pocketnotes.Bean.SpeakBean;
import com.syvolin.pocketnotes.Bean.SpeakBeanSqlUtil;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Pay.FileUtils;
import com.syvolin.pocketnotes.Pay.HttpUtilXYPro;
import com.syvolin.pocketnotes.Pay.LoginWxSuccessBean;
import com.syvolin.pocketnotes.Pay.OnBasicListener;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyfilepickerlibrary.SDK.YYPickSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing OnClickListener lets initView register this single instance on every clickable
 * view, and onClick tells the views apart by id.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by the agreement and privacy clicks; each of them assigns a fresh Intent here before
     * starting it, so extras from one never carry into the other.
     */
    private Intent intent;

    /**
     * The view fields are bound in initView and stay null until onCreate has called it.
     */
    ImageView mIdImg;
    TextView mIdName;
    TextView mIdUserid;
    RelativeLayout mIdCopy;
    TextView mIdOfftime;
    LinearLayout mIdRegister;
    ImageView mIdBackup;
    RelativeLayout mIdVip;
    LinearLayout mIdMyFeedback;
    TextView mIdVersion;
    LinearLayout mIdMyEdition;
    LinearLayout mIdMyAgreement;
    LinearLayout mIdMySecret;
    LinearLayout mIdMyShare;
    LinearLayout mIdLoginOut;
    TextView mIdMyQuit;
    private String userName;
    private String userKeyword;
    private String loginPhone;
    private String loginKeyword;
    private String userPhone;

    private static final String signKey = "YOUR_SIGN_KEY";
    private static final String URL = "https://www.notes-vendor.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come after setContentView, because findViewById only finds views once the
        // layout is set; every later step in onCreate uses the bound views.
        setContentView(R.layout.activity_setting);
        initView();

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // HIDE_NAVIGATION hides the navigation bar, and IMMERSIVE keeps it hidden while the user
        // touches the screen, until they swipe in from the edge.
        layoutParams.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        window.setAttributes(layoutParams);


        // If getAppVersionName fails it returns null, and string concatenation then shows the text
        // null after the label.
        mIdVersion.setText("软件当前版本为：" + getAppVersionName(this));

        // When ADSDK.isCheck is set, the register row, backup button and VIP row are hidden.
        // findUserBean can still set the VIP row visible later, for a logged-in non-VIP user whose
        // refresh succeeds.
        if (ADSDK.isCheck) {
            mIdRegister.setVisibility(View.GONE);
            mIdBackup.setVisibility(View.GONE);
            mIdVip.setVisibility(View.GONE);
        }


        // The guard matters because EventBus throws an exception when a subscriber that is already
        // registered is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Released here so the bus no longer holds the closed screen or sends it login events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 选择备份还是恢复备份
     */
    private void backUpMethod() {
        // The order of this array matters: the switch below maps position 0 to backup and position
        // 1 to restore.
        final String[] arr = new String[]{"备份数据", "恢复备份"};
        YYSDK.getInstance().showBottomListMenu(this, null, arr, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                switch (position){
                    case 0://备份数据
                        // Storage permission is requested first. The folder chooser opens only
                        // when it is granted; otherwise the missing-permission error toast is
                        // shown.
                        YYPerUtils.sd(new OnPerListener() {
                            @Override
                            public void result(boolean ret, String msg) {
                                if(ret){
                                    ToastUtil.warning("请选择要保存的路径");
                                    YYPickSDK.getInstance(SettingActivity.this).choseFolder(new YYPickSDK.OnFolderListener() {
                                        @Override
                                        public void result(boolean ret, String msg, String path) {
                                            // When the chooser returns ret false, nothing is read
                                            // or written and no toast appears.
                                            if(ret){
                                                try {
                                                    // All ten tables are read in full and held in memory
                                                    // together, so the backup holds every row of each
                                                    // table in one object.
                                                    List<DiaryBean> diaryBeanList= DiaryBeanSqlUtil.getInstance().searchAll();
                                                    List<CarBeans> carBeansList=CarBeansSqlUtil.getInstance().searchAll();
                                                    List<PictureBean> pictureBeanList=PictureBeanSqlUtil.getInstance().searchAll();
                                                    List<CustomerBean> customerBeanList=CustomerBeanSqlUtil.getInstance().searchAll();
                                                    List<ProduceBean> produceBeanList=ProduceBeanSqlUtil.getInstance().searchAll();
                                                    List<SpeakBean> speakBeanList=SpeakBeanSqlUtil.getInstance().searchAll();
                                                    List<PlanBean> planBeanList=PlanBeanSqlUtil.getInstance().searchAll();
                                                    List<PlanDetailBean> planDetailBeanList=PlanDetailBeanSqlUtil.getInstance().searchAll();
                                                    List<HistoryDiaryBean> historyDiaryBeanList=HistoryDiaryBeanSqlUtil.getInstance().searchAll();
                                                    List<EventBean> eventBeanList=EventBeanSqlUtil.getInstance().searchAll();

                                                    SaveBackUpBean saveBackUpBean=new SaveBackUpBean();
                                                    saveBackUpBean.setDiaryBeanList(diaryBeanList);
                                                    saveBackUpBean.setCarBeansList(carBeansList);
                                                    saveBackUpBean.setPictureBeanList(pictureBeanList);
                                                    saveBackUpBean.setCustomerBeanList(customerBeanList);
                                                    saveBackUpBean.setProduceBeanList(produceBeanList);
                                                    saveBackUpBean.setSpeakBeanList(speakBeanList);
                                                    saveBackUpBean.setPlanBeanList(planBeanList);
                                                    saveBackUpBean.setPlanDetailBeanList(planDetailBeanList);
                                                    saveBackUpBean.setHistoryDiaryBeanList(historyDiaryBeanList);
                                                    saveBackUpBean.setEventBeanList(eventBeanList);

                                                    // Gson turns the whole bean into one JSON string;
                                                    // restore parses this same shape back into
                                                    // SaveBackUpBean.
                                                    String tojson = new Gson().toJson(saveBackUpBean);
                                                    File file=new File(path);
                                                    // The chosen folder is created, with any missing
                                                    // parents, if it does not exist.
                                                    if(!file.exists()){
                                                        file.mkdirs();
                                                    }
                                                    // The name is a fixed prefix, then
                                                    // TimeUtils.getCurrentTime(), then the .bckf
                                                    // extension. The restore picker filters on bckf, so
                                                    // if the extension changes the restore filter must
                                                    // change with it.
                                                    File saveFile =new File(file,"金牌业务助手备份文件"+TimeUtils.getCurrentTime()+".bckf");
                                                    if (!saveFile.exists())
                                                    {
                                                        // The parent folder is made again and the empty file
                                                        // is created before saveStringToFile writes the JSON
                                                        // into it.
                                                        new File(saveFile.getParent()).mkdirs();
                                                        saveFile.createNewFile();
                                                    }
                                                    FileUtils.saveStringToFile(tojson,saveFile);
                                                    ToastUtil.success("备份成功！");
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                    ToastUtil.err("备份失败！");
                                                }
                                            }
                                        }
                                    });
                                }else {
                                    ToastUtil.err("缺少必要权限！");
                                }
                            }
                        });
                        break;
                    case 1://恢复备份
                        YYPerUtils.sd(new OnPerListener() {
                            @Override
                            public void result(boolean ret, String msg) {
                                if(ret){
                                    // The picker is asked for bckf files with a count of 1. Only
                                    // the first path in the returned list is used.
                                    YYPickSDK.getInstance(SettingActivity.this).choseFile("bckf", 1, true, new YYPickSDK.OnPickListener() {
                                        @Override
                                        public void result(boolean ret, String msg, List<String> list) {
                                            if(ret){
                                                String filepath = list.get(0);
                                                // The whole file is read as text, and ArrayGson
                                                // parses it into the same SaveBackUpBean that backup
                                                // serialised.
                                                String json = FileUtils.ReadTxtFile(filepath);
                                                SaveBackUpBean  saveBackUpBean=new ArrayGson().fromJson(json,SaveBackUpBean.class);
                                                // A null result means the file held no backup
                                                // object or was not JSON; nothing is written and only
                                                // the failure toast is shown.
                                                if(saveBackUpBean!=null){
                                                    // Each table is restored only when its list is
                                                    // present and non-empty, so a backup that lacks one
                                                    // list still restores the rest. Existing rows are
                                                    // not cleared first; addList runs on top of the
                                                    // current data. Example: a file with 3 diaries and
                                                    // no events adds the 3 diaries and skips the event
                                                    // table.
                                                    List<DiaryBean> diaryBeanList= saveBackUpBean.getDiaryBeanList();
                                                    if (diaryBeanList!=null&&diaryBeanList.size()>0){
                                                        DiaryBeanSqlUtil.getInstance().addList(diaryBeanList);
                                                    }

                                                    List<CarBeans> carBeansList=saveBackUpBean.getCarBeansList();
                                                    if (carBeansList!=null&&carBeansList.size()>0){
                                                        CarBeansSqlUtil.getInstance().addList(carBeansList);
                                                    }

                                                    List<PictureBean> pictureBeanList=saveBackUpBean.getPictureBeanList();
                                                    if (pictureBeanList!=null&&pictureBeanList.size()>0){
                                                        PictureBeanSqlUtil.getInstance().addList(pictureBeanList);
                                                    }

                                                    List<CustomerBean> customerBeanList= saveBackUpBean.getCustomerBeanList();
                                                    if (customerBeanList!=null&&customerBeanList.size()>0){
                                                        CustomerBeanSqlUtil.getInstance().addList(customerBeanList);
                                                    }

                                                    List<ProduceBean> produceBeanList= saveBackUpBean.getProduceBeanList();
                                                    if (produceBeanList!=null&&produceBeanList.size()>0){
                                                        ProduceBeanSqlUtil.getInstance().addList(produceBeanList);
                                                    }

                                                    List<SpeakBean> speakBeanList= saveBackUpBean.getSpeakBeanList();
                                                    if (speakBeanList!=null&&speakBeanList.size()>0){
                                                        SpeakBeanSqlUtil.getInstance().addList(speakBeanList);
                                                    }

                                                    List<PlanBean> planBeanList=saveBackUpBean.getPlanBeanList();
                                                    if (planBeanList!=null&&planBeanList.size()>0){
                                                        PlanBeanSqlUtil.getInstance().addList(planBeanList);
                                                    }

                                                    List<PlanDetailBean > planDetailBeanList=saveBackUpBean.getPlanDetailBeanList();
                                                    if (planDetailBeanList!=null&&planDetailBeanList.size()>0){
                                                        PlanDetailBeanSqlUtil.getInstance().addList(planDetailBeanList);
                                                    }

                                                    List<HistoryDiaryBean > historyDiaryBeanList=saveBackUpBean.getHistoryDiaryBeanList();
                                                    if (historyDiaryBeanList!=null&&historyDiaryBeanList.size()>0){
                                                        HistoryDiaryBeanSqlUtil.getInstance().addList(historyDiaryBeanList);
                                                    }
                                                    List<EventBean> eventBeanList=saveBackUpBean.getEventBeanList();
                                                    if (eventBeanList!=null&&eventBeanList.size()>0){
                                                        EventBeanSqlUtil.getInstance().addList(eventBeanList);
                                                    }
                                                    // No event is posted after the inserts, so the toast
                                                    // asks the user to refresh other screens themselves.
                                                    ToastUtil.success("恢复成功，请刷新页面！");
                                                }else {
                                                    ToastUtil.err("恢复备份失败！");
                                                }
                                            }
                                        }
                                    });
                                }else {
                                    ToastUtil.err("缺少必要权限！");
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void loginOut(){
        // Only the confirm button changes anything; the cancel callback is empty, so cancelling
        // leaves the account as it was.
        YYSDK.getInstance().showSure(this, "温馨提示", "您是否要退出登录么？", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Clearing the stored WxID is what sends findUserBean into its logged-out branch.
                // The nickname, image, VIP flag and off time are also reset, so none of the old
                // account's values remain stored.
                PhoneUtil.setWxID(MyApp.getContext(),"");
                PhoneUtil.setWxNickName(MyApp.getContext(),"");
                PhoneUtil.setWxImg(MyApp.getContext(),"");
                PhoneUtil.setVip(MyApp.getContext(),false);
                PhoneUtil.setOffTime(MyApp.getContext(),"");
                // Trace: the WxID is now the empty string, TextUtils.isEmpty is true, and the
                // screen switches to the register/login prompt at once, with the logout row
                // hidden.
                findUserBean();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * 接受EventBus的信息
     * @param event 微信登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginWxSuccessBean event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the view work in findUserBean
        // runs there. For each login event, regist is called with "wx". The screen redraws only on
        // success; otherwise the message given to the callback is shown as an error toast.
        HttpUtilXYPro.getInstance().regist("wx",new OnBasicListener() {
            @Override
            public void result(boolean ret, String msg) {
                if(ret){
                    findUserBean();
                }else {
                    ToastUtil.err(msg);
                }
            }
        });
    }
    /**
     * Runs each time the screen becomes visible, including on return from VipActivity, so the VIP
     * row and expiry text follow the values stored at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This is the only call made on resume; all account display work happens inside
        // findUserBean.
        findUserBean();
    }
    private void findUserBean(){
        // A non-empty stored WxID counts as logged in. Both an unset value (null) and the empty
        // string written by loginOut make TextUtils.isEmpty true, so both lead to the logged-out
        // branch.
        if(!TextUtils.isEmpty(PhoneUtil.getWxID(MyApp.getContext()))){
            mIdLoginOut.setVisibility(View.VISIBLE);
            // The logout row is shown before the request, and the rest of the account area is
            // filled only when the callback returns.
            HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
                @Override
                public void result(boolean ret, String msg) {
                    // Avatar, nickname and ID are drawn from stored values whatever ret is, so a
                    // failed refresh still shows the last saved account. The VIP row and expiry
                    // line change only when ret is true.
                    Glide.with(SettingActivity.this).load(PhoneUtil.getWxImg(MyApp.getContext())).into(mIdImg);
                    mIdName.setText(PhoneUtil.getWxNickName(MyApp.getContext()));
                    mIdUserid.setText(PhoneUtil.getWxID(MyApp.getContext()));
                    if(ret){
                        // A VIP hides the purchase row and shows the expiry date. A non-VIP gets
                        // the purchase row back and the expiry line hidden.
                        if(PhoneUtil.getVip(MyApp.getContext())){
                            mIdVip.setVisibility(View.GONE);
                            mIdOfftime.setVisibility(View.VISIBLE);
                            mIdOfftime.setText("会员到期时间："+PhoneUtil.getOffTime(MyApp.getContext()));
                        }else {
                            mIdVip.setVisibility(View.VISIBLE);
                            mIdOfftime.setVisibility(View.GONE);
                        }

                    }
                }
            });
        }else {
            // In the logged-out state the logout row is hidden, the default image and prompt texts
            // are shown, and the expiry line is hidden. The VIP row's visibility is left as it
            // was.
            mIdLoginOut.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.bgg).into(mIdImg);
            mIdName.setText("注册/登录");
            mIdUserid.setText("登录后可支持数据备份哦");
            mIdOfftime.setVisibility(View.GONE);

        }
    }

    /**
     * 得到当前的版本
     *
     * @param context 上下文
     * @return 版本名，获取失败时为 null
     */
    public static String getAppVersionName(Context context) {
        String versionName;
        // Looks up this app's own package with flags 0 and reads its versionName. Any exception is
        // logged under the VersionInfo tag, and null is returned.
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = null;
        }
        return versionName;
    }
    /**
     * Binds every view from activity_setting and registers this activity as the click listener on
     * each clickable one. It must run before any other method touches the view fields.
     */
    private void initView() {
        mIdImg = (ImageView) findViewById(R.id.id_img);
        mIdName = (TextView) findViewById(R.id.id_name);
        mIdUserid = (TextView) findViewById(R.id.id_userid);
        mIdCopy = (RelativeLayout) findViewById(R.id.id_copy);
        mIdOfftime = (TextView) findViewById(R.id.id_offtime);
        mIdRegister = (LinearLayout) findViewById(R.id.id_register);
        mIdBackup = (ImageView) findViewById(R.id.id_backup);
        mIdVip = (RelativeLayout) findViewById(R.id.id_vip);
        mIdMyFeedback = (LinearLayout) findViewById(R.id.id_my_feedback);
        mIdVersion = (TextView) findViewById(R.id.id_version);
        mIdMyEdition = (LinearLayout) findViewById(R.id.id_my_edition);
        mIdMyAgreement = (LinearLayout) findViewById(R.id.id_my_agreement);
        mIdMySecret = (LinearLayout) findViewById(R.id.id_my_secret);
        mIdMyShare = (LinearLayout) findViewById(R.id.id_my_share);
        mIdLoginOut = (LinearLayout) findViewById(R.id.id_login_out);
        mIdMyQuit = (TextView) findViewById(R.id.id_my_quit);
        mIdCopy.setOnClickListener(this);
        mIdRegister.setOnClickListener(this);
        mIdBackup.setOnClickListener(this);
        mIdVip.setOnClickListener(this);
        mIdMyFeedback.setOnClickListener(this);
        mIdMyEdition.setOnClickListener(this);
        mIdMyAgreement.setOnClickListener(this);
        mIdMySecret.setOnClickListener(this);
        mIdMyShare.setOnClickListener(this);
        mIdLoginOut.setOnClickListener(this);
        mIdMyQuit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view id not listed below does nothing.
        switch (v.getId()) {
            case R.id.id_copy://复制
                // Copies whatever mIdUserid currently shows. When logged out, that is the login
                // prompt text set in findUserBean, not an ID.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, mIdUserid.getText().toString());
                cm.setPrimaryClip(mClipData);
                YYSDK.toast(YYSDK.YToastEnum.success,"复制成功");
                break;
            case R.id.id_register://注册
                // When checkLogin returns true the click stops here. Nothing else follows for this
                // row in either case, so its only effect is the checkLogin call itself.
                if(MyApp.getInstance().checkLogin(SettingActivity.this)){
                    return;
                }
                break;
            case R.id.id_login_out://退出登录
                loginOut();
                break;
            case R.id.id_backup://数据备份
                // Backup first passes the same checkLogin gate and then a VIP check. Only a
                // logged-in VIP reaches the backup/restore menu.
                if(MyApp.getInstance().checkLogin(SettingActivity.this)){
                    return;
                }
                if(!PhoneUtil.getVip(MyApp.getContext())){
                    // A non-VIP gets a confirm dialog; confirming opens VipActivity, and
                    // cancelling does nothing.
                    YYSDK.getInstance().showSure(SettingActivity.this, "温馨提示", "目前备份和恢复备份只对会员开放哦，您是否需要开通会员？", "取消", "确定", true, true, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent=new Intent();
                            intent.setClass(SettingActivity.this,VipActivity.class);
                            startActivity(intent);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }else {
                    backUpMethod();
                }
                break;
            case R.id.id_vip://vip
                // Opening VIP also passes the checkLogin gate first.
                if(MyApp.getInstance().checkLogin(SettingActivity.this)){
                    return;
                }
                // This local intent shadows the field of the same name, so this click does not
                // change the field used by the agreement and privacy rows.
                Intent intent=new Intent();
                intent.setClass(SettingActivity.this,VipActivity.class);
                startActivity(intent);
                break;
            case R.id.id_my_feedback://联系客服
                // The dialog has one button, and its empty handler simply lets the dialog close.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:\n微信：demo_contact01\nQQ：10000001");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {}});
                builder.create().show();
                break;
            case R.id.id_my_edition://检测更新
                // Hands the check to the Bugly Beta upgrade module; this screen does nothing
                // further with the result.
                Beta.checkUpgrade();
                break;
            case R.id.id_my_agreement://服务协议
                // The agreement page is loaded from the app's bundled assets, and WebViewActivity
                // receives the title and url extras.
                this.intent=new Intent(SettingActivity.this,WebViewActivity.class);
                this.intent.putExtra("title","《服务协议》");
                this.intent.putExtra("url","file:///android_asset/server.html");
                startActivity(this.intent);
                break;
            case R.id.id_my_secret://隐私政策
                this.intent=new Intent(SettingActivity.this,WebViewActivity.class);
                this.intent.putExtra("title","《隐私政策》");
                // The privacy page URL is built at click time with ADSDK.appFlag placed in the
                // path, so each app flag value gets its own page.
                this.intent.putExtra("url", "https://www.notes-privacy.example/download/" + ADSDK.appFlag + "/private_new.html");
                startActivity(this.intent);
                break;
            case R.id.id_my_share://分享
                // Shares a fixed plain-text link through the system chooser.
                // FLAG_ACTIVITY_NEW_TASK is set on the inner send intent, not on the chooser.
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                intentShare.putExtra(Intent.EXTRA_TEXT, "https://7ed17af01171bb8492942b93b568c0fc.rdt.tfogc.com:49156/imtt" +
                        ".dd.qq.com/sjy.10001/sjy.00004/70F9FEB84B66FE6D/16891/apk/7A3446261B15B739626AE45E0B19CAA6.apk?mkey=631968ea52" +
                        "72f1cf6028b7fc7d39739b&arrive_key=181524655788&fsname=com.syvolin.pocketnotes_V2.2.3_23.apk&csr=3554&cip=203.0.113.10&proto=https");
                intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intentShare, "分享到"));
                break;
            case R.id.id_my_quit://退出应用
                // finish ends only this Activity; any other activities in the task stay as they
                // are.
                finish();
                break;
        }
    }
}
