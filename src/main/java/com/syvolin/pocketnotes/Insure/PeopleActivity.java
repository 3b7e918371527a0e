/*
 * Lists every stored customer record and lets the user open, add or delete one. onResume reads all
 * CustomerBean rows through CustomerBeanSqlUtil and hands them to MyAdapter, so the list is
 * rebuilt each time the screen comes back and after each delete. A row tap and the title bar's
 * menu button both lead to CustomerFileActivity; the row tap also passes the customer's name as
 * the "name" extra. When ADSDK.mIsGDT is false, a random share of those taps first shows an ad to
 * users that PhoneUtil.getVip does not report as VIP. Deleting a row also removes the ProduceBean
 * and PictureBean rows tied to the same name.
 */
package com.syvolin.pocketnotes.Insure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvolin.pocketnotes.AD.ADSDK;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Activity.CustomerFileActivity;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBean;
import com.syvolin.pocketnotes.GoldBean.sql.CustomerBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBean;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.HandlerUtil;
import com.syvolin.pocketnotes.Pay.PhoneUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class PeopleActivity extends AppCompatActivity {
    private TitleBarView mIdTitleBar;
    private ListView mIdListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs in onResume rather than onCreate so that records changed while another
        // screen was on top are shown. The delete handler also calls onResume directly to refresh
        // the list. Each call builds a new adapter to replace the previous one.
        List<CustomerBean> customerBeanList=CustomerBeanSqlUtil.getInstance().searchAll();
        MyAdapter adapter=new MyAdapter(customerBeanList);
        mIdListview.setAdapter(adapter);

    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdListview = (ListView) findViewById(R.id.id_listview);

        // Back closes the screen and a title tap does nothing. The menu button opens
        // CustomerFileActivity with no "name" extra, unlike a row tap, which passes one.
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
                // With ADSDK.mIsGDT set, the random ad draw is skipped and the next screen opens
                // at once.
                if (ADSDK.mIsGDT){
                    Intent intent=new Intent();
                    intent.setClass(PeopleActivity.this,CustomerFileActivity.class);
                    startActivity(intent);
                }   else {
                    // nom is spread evenly over 1..4, so about one tap in four takes the ad path.
                    // Even then the ad shows only when PhoneUtil.getVip returns false.
                    int 	nom = (int) (Math.random()*4) +1;
                    if (nom == 1) {
                        if (!PhoneUtil.getVip(MyApp.getContext())) {
                            YYSDK.toast(YYSDK.YToastEnum.warn, "随机广告，马上回来！");
                            // The toast warns the user first, and the ad is requested from the
                            // HandlerUtil.start callback after the 1500 passed to it. The isOk
                            // flag is not checked, so the ad is requested whatever it reports.
                            HandlerUtil.start(1500, new HandlerUtil.OnTimeResult() {
                                @Override
                                public void result(boolean isOk) {
                                    // The finish listener opens CustomerFileActivity whatever
                                    // isFinish holds, so the user always reaches the next screen
                                    // once the ad reports back.
                                    ADSDK.getInstance().showAD(PeopleActivity.this, false, new ADSDK.OnADFinishListener() {
                                        @Override
                                        public void result(boolean isFinish) {
                                            Intent intent = new Intent();
                                            intent.setClass(PeopleActivity.this, CustomerFileActivity.class);
                                            startActivity(intent);
                                        }

                                    });
                                }
                            });
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(PeopleActivity.this, CustomerFileActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(PeopleActivity.this, CustomerFileActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });



    }
    /**
     * Binds one CustomerBean per row. getItem returns null and getItemId returns 0, so rows are
     * reached only by position through mList.
     */
    private class MyAdapter extends BaseAdapter{

        List<CustomerBean> mList;

        public MyAdapter(List<CustomerBean> list) {
            this.mList=list;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call and the passed-in view is not used. Each
            // row therefore gets its own listeners, bound to that position's customerBean.
            View v=View.inflate(PeopleActivity.this,R.layout.item_file,null);
            final CustomerBean customerBean=mList.get(i);
           TextView mIdFileName=v.findViewById(R.id.id_item_file_name);
           TextView mIdFileSex= v.findViewById(R.id.id_item_file_sex);
           TextView mIdFileBtihday=v.findViewById(R.id.id_item_file_birthday);
           TextView mIdFilePhone=v.findViewById(R.id.id_item_file_phone);
           ImageView mIdDel=v.findViewById(R.id.id_del);
            // Name and Phone are final so the click listeners below can capture them. Name is read
            // once at bind time and is the key the delete handler matches against.
            final String Name=customerBean.getName();
            String Sex=customerBean.getSex();
            final String Phone=customerBean.getPhone();
            String Birthday=customerBean.getBirthday();
            mIdFileName.setText(Name);
            mIdFileSex.setText(Sex);
            mIdFilePhone.setText(Phone);
            mIdFileBtihday.setText(Birthday);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // nom is spread evenly over 1..3, so about one row tap in three takes the ad
                    // path. Unlike the menu button, there is no toast or delay before the ad.
                    int nom=(int) (Math.random() * 3) + 1 ;

                                if (ADSDK.mIsGDT){
                                    Intent intent=new Intent(PeopleActivity.this,CustomerFileActivity.class);
                                    intent.putExtra("name",customerBean.getName());
                                    startActivity(intent);
                                }else {
                                    if (nom == 1) {
                                        // Every branch ends by starting CustomerFileActivity with
                                        // the customer's name as the "name" extra. For non-VIP
                                        // users on the ad path, that happens only from the ad's
                                        // finish callback.
                                        if (!PhoneUtil.getVip(MyApp.getContext())) {
                                            ADSDK.getInstance().showAD(PeopleActivity.this, false, new ADSDK.OnADFinishListener() {
                                                @Override
                                                public void result(boolean isFinish) {
                                                    Intent intent = new Intent(PeopleActivity.this, CustomerFileActivity.class);
                                                    intent.putExtra("name",customerBean.getName());
                                                    startActivity(intent);
                                                }

                                            });
                                        }else {
                                            Intent intent = new Intent(PeopleActivity.this, CustomerFileActivity.class);
                                            intent.putExtra("name",customerBean.getName());
                                            startActivity(intent);

                                        }
                                    } else {
                                        Intent intent = new Intent(PeopleActivity.this, CustomerFileActivity.class);
                                        intent.putExtra("name",customerBean.getName());
                                        startActivity(intent);
                                    }
                                }
                }
            });

            mIdDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A confirm dialog guards the delete; cancelling leaves everything as it is.
                    YYSDK.getInstance().showSure(PeopleActivity.this,
                            "确定要删除这条档案？",
                            "",
                            "取消",
                            "确定",
                            true,
                            true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //点击确定后做什么
                                    CustomerBeanSqlUtil.getInstance().delByID(customerBean.getName());

                                    // The customer row has just been deleted with its name passed
                                    // as the ID. The loops below clear rows in other tables that
                                    // carry the same name. For each ProduceBean whose mainName
                                    // equals Name, delByMainName is called, so several matches
                                    // repeat the same call once per match.
                                    List<ProduceBean> produceBeanList=ProduceBeanSqlUtil.getInstance().searchAll();
                                    for(ProduceBean produceBean:produceBeanList){
                                        String mainName=produceBean.mainName;
                                        if (mainName .equals(Name)){
                                            ProduceBeanSqlUtil.getInstance().delByMainName(mainName);
                                        }
                                    }

                                    // Pictures are matched on their name field and removed through
                                    // delByID with that name.
                                    List<PictureBean> pictureBeanList=PictureBeanSqlUtil.getInstance().searchAll();
                                    for (PictureBean pictureBean:pictureBeanList){
                                        String name=pictureBean.name;
                                        if (name.equals(Name)){
                                            PictureBeanSqlUtil.getInstance().delByID(name);
                                        }
                                    }
                                    // Calling onResume reruns the customer query and installs a
                                    // new adapter, which is how the deleted row leaves the list.
                                    onResume();
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    //点击取消后做什么
                                }
                            });
                }
            });
            return v;
        }
    }

}
