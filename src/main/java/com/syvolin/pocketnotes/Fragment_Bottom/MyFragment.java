/*
 * Drives the account screen. onCreateView binds the views, sends the clicks of twelve of them to
 * onClick and registers the fragment on the EventBus. onResume, logout and a LoginWxSuccessBean
 * event all end in findUserBean, which redraws the header from values stored through PhoneUtil. A
 * LoginWxSuccessBean posted while the view exists first triggers a server registration before that
 * redraw. For users whose stored VIP flag is set, the backup entry can write ten database tables
 * into one JSON file, or read such a file back and insert its rows. Other entries copy the shown
 * id, open pages, show an ad, share text, check for upgrades, log out or exit.
 */
package com.syvolin.pocketnotes.Fragment_Bottom;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brabevel.hiaibanksdklibrary.ArrayGson;
import com.google.gson.Gson;
import com.tencent.bugly.beta.Beta;
import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.Activity.VipActivity;
import com.syvolin.pocketnotes.Activity.WebViewActivity;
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
import com.syvolin.pocketnotes.Utils.HandlerUtil;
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

/*我的界面*/
public class MyFragment extends Fragment implements View.OnClickListener {
    /**
     * Set by the one-argument constructor or, failing that, by onAttach; everything that needs a
     * Context here reads this field rather than the attached activity.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Reused by the agreement and privacy cases of onClick; the VIP case declares its own local
     * intent of the same name, which hides this field inside that case.
     */
    private Intent intent;


    /**
     * View references filled in onCreateView; they stay null until then, so findUserBean and
     * onClick must not run before the view is created.
     */
    ImageView mIdImg;
    TextView mIdName;
    TextView mIdUserid;
    RelativeLayout mIdCopy;
    TextView mIdOfftime;
    LinearLayout mIdRegister;
    ImageView mIdBackup;
    RelativeLayout mIdVip;
    LinearLayout mIdMyZan;
    LinearLayout mIdMyFeedback;
    TextView mIdVersion;
    LinearLayout mIdMyEdition;
    LinearLayout mIdMyAgreement;
    LinearLayout mIdMySecret;
    LinearLayout mIdMyShare;
    LinearLayout mIdLoginOut;
    TextView mIdMyQuit;


    /**
     * Views, dialogs, Glide and the clipboard all go through mContext. This constructor sets it;
     * after the no-argument constructor, onAttach does.
     */
    public MyFragment(Context context) {
        this.mContext = context;
    }

    public MyFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mContext == null) mContext = activity;
        this.mActivity = activity;
    }

    /**
     * Returns the activity stored by onAttach, or null before the fragment is attached.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every findViewById below relies on the inflated fragment_my layout holding these ids; a
        // missing id yields null and the setOnClickListener calls below would throw.
        View view = inflater.inflate(R.layout.fragment_my, null);
        mIdImg=view.findViewById(R.id.id_img);
        mIdName=view.findViewById(R.id.id_name);
        mIdUserid=view.findViewById(R.id.id_userid);
        mIdCopy=view.findViewById(R.id.id_copy);
        mIdOfftime=view.findViewById(R.id.id_offtime);
        mIdRegister=view.findViewById(R.id.id_register);
        mIdBackup=view.findViewById(R.id.id_backup);
        mIdVip=view.findViewById(R.id.id_vip);
        mIdMyZan=view.findViewById(R.id.id_my_zan);
        mIdMyFeedback=view.findViewById(R.id.id_my_feedback);
        mIdVersion=view.findViewById(R.id.id_version);
        mIdMyEdition=view.findViewById(R.id.id_my_edition);
        mIdMyAgreement=view.findViewById(R.id.id_my_agreement);
        mIdMySecret=view.findViewById(R.id.id_my_secret);
        mIdMyShare=view.findViewById(R.id.id_my_share);
        mIdLoginOut=view.findViewById(R.id.id_login_out);
        mIdMyQuit=view.findViewById(R.id.id_my_quit);
        mIdCopy.setOnClickListener(this);
        mIdRegister.setOnClickListener(this);
        mIdBackup.setOnClickListener(this);
        mIdVip.setOnClickListener(this);
        mIdMyZan.setOnClickListener(this);
        mIdMyFeedback.setOnClickListener(this);
        mIdMyEdition.setOnClickListener(this);
        mIdMyAgreement.setOnClickListener(this);
        mIdMySecret.setOnClickListener(this);
        mIdMyShare.setOnClickListener(this);
        mIdLoginOut.setOnClickListener(this);
        mIdMyQuit.setOnClickListener(this);
        // getAppVersionName reads versionName from the PackageManager; the label shows whatever it
        // returns, including its null result when the lookup throws.
        mIdVersion.setText("软件当前版本为："+getAppVersionName(mContext));

        // When ADSDK.isCheck is set, the register, backup and VIP entries are hidden, so their
        // onClick cases cannot be reached by tapping; onClick also skips the ad in the like case
        // under the same flag.
        if(ADSDK.isCheck){
            mIdRegister.setVisibility(View.GONE);//注册关闭
            mIdBackup.setVisibility(View.GONE);//备份关闭
            mIdVip.setVisibility(View.GONE);//会员关闭
        }
        // onDestroyView releases the registration. EventBus throws if a subscriber is registered
        // twice, so the check stays.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the conditional register in onCreateView, so LoginWxSuccessBean events are
        // delivered only while this fragment has a view.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*备份数据与恢复备份*/
    private void backUpMethod() {
        // The menu index passed to onSelect follows this array order: 0 starts a backup, 1 starts
        // a restore; any other index falls through the switch and does nothing.
        String[]  chooses=new String[]{"备份数据","恢复备份"};

        YYSDK.getInstance().showBottomListMenu(mContext, null, chooses, new OnSelectListener() {
            @Override
            public void onSelect(int which, String s) {

                // Both branches run the same chain of callbacks: storage permission through
                // YYPerUtils.sd, then a picker, then the database work; each step runs only if the
                // previous callback reports success.
                switch (which){
                    case 0:
                       // Without the permission the flow stops here with an error toast and no
                       // picker is shown.
                       YYPerUtils.sd(new OnPerListener() {
                           @Override
                           public void result(boolean b, String s) {
                               if(b){
                                   ToastUtil.warning("请选择要保存的路径");
                                   // Picker result: the boolean reports success and the third
                                   // argument is used as the target folder path; when the boolean
                                   // is false nothing is written and no toast is shown.
                                   YYPickSDK.getInstance(mContext).choseFolder(new YYPickSDK.OnFolderListener() {
                                       @Override
                                       public void result(boolean b, String s, String s1) {
                                           if(b){
                                               // Reads each table completely with searchAll and
                                               // sets every list on one SaveBackUpBean, so the file
                                               // holds a snapshot of all ten tables at the moment
                                               // of the tap. Any exception while reading,
                                               // serialising or writing lands in the catch and
                                               // shows the failure toast.
                                               try{
                                                   //读取全部数据
                                                   List<DiaryBean> diaryBeanList=DiaryBeanSqlUtil.getInstance().searchAll();//记事
                                                   List<CarBeans> carBeansList=CarBeansSqlUtil.getInstance().searchAll();//车记
                                                   List<PictureBean> pictureBeanList=PictureBeanSqlUtil.getInstance().searchAll();//画图
                                                   List<CustomerBean> customerBeanList=CustomerBeanSqlUtil.getInstance().searchAll();//客户
                                                   List<ProduceBean> produceBeanList=ProduceBeanSqlUtil.getInstance().searchAll();//产品
                                                   List<SpeakBean> speakBeanList=SpeakBeanSqlUtil.getInstance().searchAll();//说话
                                                   List<PlanBean> planBeanList=PlanBeanSqlUtil.getInstance().searchAll();//打卡
                                                   List<PlanDetailBean> planDetailBeanList=PlanDetailBeanSqlUtil.getInstance().searchAll();//打卡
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
                                                   //Bean数据转Json
                                                   String saveBackUpBeanJson = new Gson().toJson(saveBackUpBean);
                                                   // The chosen folder is created if missing so the
                                                   // file can be created inside it.
                                                   File s1File=new File(s1);
                                                   if(!s1File.exists()){
                                                       s1File.mkdirs();
                                                   }
                                                   // The name joins a fixed prefix, the time from
                                                   // TimeUtils.getCurrentTime and the extension bckf,
                                                   // which is the extension the restore picker filters
                                                   // on. createNewFile runs only when no file of that
                                                   // name exists yet; otherwise
                                                   // FileUtils.saveStringToFile writes to the existing
                                                   // one.
                                                   File file = new File(s1File,"金牌业务助手备份文件"+TimeUtils.getCurrentTime()+".bckf");
                                                   if (!file.exists()) { //如果文件不存在
                                                       File fileParent = new File(file.getParent());
                                                       fileParent.mkdirs();
                                                       file.createNewFile();
                                                   }
                                                   //保存Json到文件
                                                   FileUtils.saveStringToFile(saveBackUpBeanJson,file);
                                                   // Reached only when every step above completed
                                                   // without throwing.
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
                    case 1:
                        // Restore uses the same permission gate as backup before opening the file
                        // picker.
                        YYPerUtils.sd(new OnPerListener() {
                            @Override
                            public void result(boolean b, String s) {
                                if(b){
                                    // Filters on the bckf extension written by the backup branch;
                                    // only the first path in the returned list is read.
                                    YYPickSDK.getInstance(mContext).choseFile("bckf",1,true,new YYPickSDK.OnPickListener() {
                                        @Override
                                        public void result(boolean b, String s, List<String> list) {
                                            if(b){
                                                String json= FileUtils.ReadTxtFile(list.get(0));
                                                // A null result from fromJson, or a file that is not
                                                // valid JSON, takes the failure branch below.
                                                SaveBackUpBean recover = new ArrayGson().fromJson(json, SaveBackUpBean.class);
                                                // A null result shows the failure toast and inserts
                                                // nothing.
                                                if (recover != null) {
                                                    //数据进行恢复
                                                    List<DiaryBean> diaryBeanList=recover.getDiaryBeanList();
                                                    // Each list is inserted with addList only when it is
                                                    // present and non-empty, so a file lacking a table,
                                                    // or holding an empty one, leaves that table
                                                    // untouched. Rows already stored are not deleted
                                                    // first; the restored rows are added alongside them.
                                                    // The ten tables are inserted one after another in
                                                    // the same order as the backup reads them.
                                                    if(diaryBeanList!=null&&diaryBeanList.size()>0){
                                                        DiaryBeanSqlUtil.getInstance().addList(diaryBeanList);
                                                    }
                                                    List<CarBeans> carBeansList=recover.getCarBeansList();
                                                    if(carBeansList!=null&&carBeansList.size()>0){
                                                        CarBeansSqlUtil.getInstance().addList(carBeansList);
                                                    }
                                                    List<PictureBean> pictureBeanList=recover.getPictureBeanList();
                                                    if(pictureBeanList!=null&&pictureBeanList.size()>0){
                                                        PictureBeanSqlUtil.getInstance().addList(pictureBeanList);
                                                    }
                                                    List<CustomerBean> customerBeanList=recover.getCustomerBeanList();
                                                    if(customerBeanList!=null&&customerBeanList.size()>0){
                                                        CustomerBeanSqlUtil.getInstance().addList(customerBeanList);
                                                    }
                                                    List<ProduceBean> produceBeanList=recover.getProduceBeanList();
                                                    if(produceBeanList!=null&&produceBeanList.size()>0){
                                                        ProduceBeanSqlUtil.getInstance().addList(produceBeanList);
                                                    }
                                                    List<SpeakBean> speakBeanList=recover.getSpeakBeanList();
                                                    if(speakBeanList!=null&&speakBeanList.size()>0){
                                                        SpeakBeanSqlUtil.getInstance().addList(speakBeanList);
                                                    }
                                                    List<PlanBean> planBeanList=recover.getPlanBeanList();
                                                    if(planBeanList!=null&&planBeanList.size()>0){
                                                        PlanBeanSqlUtil.getInstance().addList(planBeanList);
                                                    }
                                                    List<PlanDetailBean> planDetailBeanList=recover.getPlanDetailBeanList();
                                                    if(planDetailBeanList!=null&&planDetailBeanList.size()>0){
                                                        PlanDetailBeanSqlUtil.getInstance().addList(planDetailBeanList);
                                                    }
                                                    List<HistoryDiaryBean> historyDiaryBeanList=recover.getHistoryDiaryBeanList();
                                                    if(historyDiaryBeanList!=null&&historyDiaryBeanList.size()>0){
                                                        HistoryDiaryBeanSqlUtil.getInstance().addList(historyDiaryBeanList);
                                                    }
                                                    List<EventBean> eventBeanList=recover.getEventBeanList();
                                                    if(eventBeanList!=null&&eventBeanList.size()>0){
                                                        EventBeanSqlUtil.getInstance().addList(eventBeanList);
                                                    }
                                                    // The toast asks for a manual refresh because
                                                    // nothing here tells other screens that their tables
                                                    // changed.
                                                    ToastUtil.success("恢复成功，请刷新页面！");
                                                } else {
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

    /*退出登录*/
    private void loginOut() {
        // Nothing is cleared unless the user confirms; the cancel listener is empty.
        YYSDK.getInstance().showSure(mContext,"温馨提示", "您是否要退出登录么？" ,"取消","确定",true,true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Clears the stored id, nickname, avatar, VIP flag and expiry. findUserBean then
                // sees an empty id and draws the logged-out header with the logout entry hidden.
                PhoneUtil.setWxID(MyApp.getContext(),"");
                PhoneUtil.setWxNickName(MyApp.getContext(),"");
                PhoneUtil.setWxImg(MyApp.getContext(),"");
                PhoneUtil.setVip(MyApp.getContext(),false);
                PhoneUtil.setOffTime(MyApp.getContext(),"");
                // Redraws immediately so the header reflects the cleared values without waiting
                // for onResume.
                findUserBean();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. On success the header is redrawn
     * through findUserBean; on failure the message string from the listener is shown as an error
     * toast and the header is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginWxSuccessBean bean){
        //登录成功，注册上去
        HttpUtilXYPro.getInstance().regist("wx", new OnBasicListener() {
            @Override
            public void result(boolean b, String s) {
                //刷新页面
                if(b){
                    findUserBean();
                }else {
                    ToastUtil.err(s);
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a change in login or VIP state made elsewhere,
        // such as after VipActivity, shows up here.
        findUserBean();
    }

    /*查询用户信息，会员信息*/
    private void findUserBean() {
        // The stored id decides the branch: an empty or null id means logged out, any other value
        // means logged in.
        if(!TextUtils.isEmpty(PhoneUtil.getWxID(MyApp.getContext()))){
            //已登录
            mIdLoginOut.setVisibility(View.VISIBLE);
            // The callback sets avatar, nickname and id from PhoneUtil whether or not the request
            // succeeded, so it shows whatever is stored at that moment. Only a successful result
            // updates the VIP area.
            HttpUtilXYPro.getInstance().findUserBean(new OnBasicListener() {
                @Override
                public void result(boolean b, String s) {

                    //刷新界面
                    Glide.with(mContext).load(PhoneUtil.getWxImg(MyApp.getContext())).into(mIdImg);
                    mIdName.setText(PhoneUtil.getWxNickName(MyApp.getContext()));
                    mIdUserid.setText(PhoneUtil.getWxID(MyApp.getContext()));
                    // With b true, a stored VIP flag hides the VIP entry and shows the expiry
                    // text; a cleared flag shows the entry and hides the expiry. With b false both
                    // views keep their current visibility.
                    if(b){
                        //先获取会员状态
                        if(PhoneUtil.getVip(MyApp.getContext())){
                            //会员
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
            //未登录过
            mIdLoginOut.setVisibility(View.GONE);
            // The logged-out branch makes no network call and hides the expiry line, but leaves
            // the VIP entry's visibility as it was.
            Glide.with(mContext).load(R.drawable.bgg).into(mIdImg);
            mIdName.setText("注册/登录");
            mIdUserid.setText("登录后可支持数据备份哦");
            mIdOfftime.setVisibility(View.GONE);
        }
    }

    /**
     * @Description：获取本地软件版本号名称
     */
    public static String getAppVersionName(Context context) {
        // Stays null if the package lookup throws; the exception is only logged.
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; the twelve cases match the twelve views given
        // this listener in onCreateView.
        switch (v.getId()){
            case R.id.id_copy:
                //复制ID
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown in the id view, so in the logged-out state the
                // placeholder hint is copied instead of an id.
                cmb.setPrimaryClip(ClipData.newPlainText(null,
                        mIdUserid.getText().toString()));
                YYSDK.toast(YYSDK.YToastEnum.success,"复制成功");
                break;
            // The boolean returned by checkLogin is not used in this case; the call itself is the
            // whole action.
            case R.id.id_register:
                //点击头像，是否会进入登录，如果没有登录，进入微信登录
                MyApp.getInstance().checkLogin(mContext);//点击进入登录
                break;
            case R.id.id_backup:
                // When checkLogin returns true the case returns without the VIP check or the
                // backup menu; the VIP case below uses the same guard.
                if(MyApp.getInstance().checkLogin(mContext)){
                    return;
                }
                //点击备份
                if(!PhoneUtil.getVip(MyApp.getContext())){
                    //不是会员，问他是否购买一下
                    YYSDK.getInstance().showSure(mContext,"温馨提示", "目前备份和恢复备份只对会员开放哦，您是否需要开通会员？" ,"取消","确定",true,true, new OnConfirmListener() {
                        // Confirming opens VipActivity; declining does nothing. Only users whose
                        // stored VIP flag is set reach backUpMethod.
                        @Override
                        public void onConfirm() {
                            //进入会员
                            Intent intent=new Intent();
                            intent.setClass(mContext, VipActivity.class);
                            startActivity(intent);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    });
                }else {
                    //是会员
                    backUpMethod();
                }
                break;
            case R.id.id_vip:
                if(MyApp.getInstance().checkLogin(mContext)){
                    return;
                }
                // This local intent hides the intent field for the rest of the switch block.
                Intent intent=new Intent();
                intent.setClass(mContext,VipActivity.class);
                startActivity(intent);
                break;
            case R.id.id_my_zan:
                // With ADSDK.isCheck set only a toast appears; otherwise the toast is followed by
                // an ad.
                if(ADSDK.isCheck){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"感谢您的点赞支持！");
                }else {
                    // HandlerUtil.start schedules the ad call after a delay of 1000, which gives
                    // the toast time to be seen; the ad finish callback is empty, so the result of
                    // the ad is ignored.
                    YYSDK.toast(YYSDK.YToastEnum.warn,"感谢您的点赞支持，广告后马上回来！");
                    //延迟显示广告
                    HandlerUtil.start(1000, new HandlerUtil.OnTimeResult() {
                        @Override
                        public void result(boolean b) {
                            //显示广告
                            ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                                @Override
                                public void result(boolean b) {

                                }
                            });
                        }
                    });
                }

                break;
            case R.id.id_my_feedback:
                //意见反馈
                //弹出对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // A plain message dialog whose confirm button only closes it.
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:"+"\n"+"微信：demo_wx01"+"\n"+"QQ：100001");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
                break;
            case R.id.id_my_edition:
                // Asks the Bugly Beta module to look for a newer version; any prompt comes from
                // that library.
                Beta.checkUpgrade();//检查更新
                break;
            case R.id.id_my_agreement:
                // WebViewActivity receives its title and page address through the extras named
                // title and url; this entry loads a page bundled in the app's assets.
                this.intent=new Intent(mContext, WebViewActivity.class);//用户协议
                this.intent.putExtra("title","《服务协议》");
                this.intent.putExtra("url","file:///android_asset/server.html");
                startActivity(this.intent);
                break;
            case R.id.id_my_secret:
                this.intent=new Intent(mContext, WebViewActivity.class);
                this.intent.putExtra("title","《隐私政策》");
                // The privacy page address is built with ADSDK.appFlag inserted as one path
                // segment, so each value of that flag loads its own page.
                this.intent.putExtra("url","https://www.notesvendor.example/download/"+ADSDK.appFlag+"/private_new.html");
                startActivity(this.intent);
                break;
            case R.id.id_my_share:
                // Shares a fixed plain-text string through the system chooser; the chooser title
                // is the only other text set.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://7ed17af01171bb8492942b93b568c0fc.rdt.tfogc.com:49156/imtt.dd.qq.com/sjy.10001/sjy.00004/70F9FEB84B66FE6D/16891/apk/7A3446261B15B739626AE45E0B19CAA6.apk?mkey=631968ea5272f1cf6028b7fc7d39739b&arrive_key=181524655788&fsname=com.syvolin.pocketnotes_V2.2.3_23.apk&csr=3554&cip=203.0.113.10&proto=https");
                // FLAG_ACTIVITY_NEW_TASK lets the started activity run in a new task.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(shareIntent, "分享到"));
                break;
            // Calls MyApp.exit directly, with no confirmation dialog.
            case R.id.id_my_quit:
                //直接退出App
                MyApp.getInstance().exit();
                break;
            // Unlike quitting the app, logging out first asks for confirmation in loginOut.
            case R.id.id_login_out:
                //退出登录
                loginOut();
                break;
        }
    }
}
