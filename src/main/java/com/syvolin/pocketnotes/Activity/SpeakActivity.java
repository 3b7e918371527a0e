/*
 * Shows a screen of five category tabs over one ListView, where picking a tab highlights it and
 * refills the list. The first four tabs build fixed lists of five titles through showList and
 * MyAdapter, while the last reads saved entries from SpeakBeanSqlUtil into ZiDingYoiAdapter.
 * Tapping a row or the add button opens SpeakModelActivity, and a row tap passes that row's title
 * as an extra. Views are looked up once in initView and shared by the lifecycle and click
 * handlers, so initView must run before onResume or onClick touch them.
 */
package com.syvolin.pocketnotes.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.pocketnotes.Bean.SpeakBean;
import com.syvolin.pocketnotes.Bean.SpeakBeanSqlUtil;
import com.syvolin.pocketnotes.Bean.SystenSpeakBean;
import com.syvolin.pocketnotes.R;

import java.util.ArrayList;
import java.util.List;

public class SpeakActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references filled by initView; they stay null until onCreate has set the content view
     * and run it.
     */
    RelativeLayout mIdBack;
    TextView mIdTitle;
    RelativeLayout mIdYaoyue;
    RelativeLayout mIdYiyi;
    RelativeLayout mIdCucheng;
    RelativeLayout mIdZengyuan;
    RelativeLayout mIdZidingyi;
    ListView mIdListview;
    RelativeLayout mIdAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak);
        // Must follow setContentView, since findViewById only finds views after the layout is
        // inflated, and onResume later dereferences these fields.
        initView();
    }

    //默认显示邀约分类
    @Override
    public void onResume() {
        // Runs on every return to this screen, including after SpeakModelActivity closes, so the
        // selection always resets to the first tab and its list, whatever tab was chosen before.
        super.onResume();
        // Exactly one tab gets drawable bg and the other four get bg2; every tab branch in onClick
        // keeps this one-highlighted rule.
        mIdYaoyue.setBackgroundResource(R.drawable.bg);
        mIdYiyi.setBackgroundResource(R.drawable.bg2);
        mIdCucheng.setBackgroundResource(R.drawable.bg2);
        mIdZengyuan.setBackgroundResource(R.drawable.bg2);
        mIdZidingyi.setBackgroundResource(R.drawable.bg2);
        showList("邀约","邀约1","邀约2","邀约3","邀约4","邀约5");

    }

    /**
     * Wraps the five titles into SystenSpeakBean objects that all share the given type, then swaps
     * in a fresh MyAdapter. For example, the id_yiyi tab yields a five-row list in which each row
     * carries its category string as type. The old adapter and its list are dropped rather than
     * updated.
     */
    private void showList(String type,String title1,String title2, String title3, String title4, String title5) {

        List<SystenSpeakBean> list = new ArrayList<>();
        list.add(new SystenSpeakBean(title1,type));
        list.add(new SystenSpeakBean(title2,type));
        list.add(new SystenSpeakBean(title3,type));
        list.add(new SystenSpeakBean(title4,type));
        list.add(new SystenSpeakBean(title5,type));
        MyAdapter adapter = new MyAdapter(list);

        mIdListview.setAdapter(adapter);
    }

    private void initView() {
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdYaoyue = (RelativeLayout) findViewById(R.id.id_yaoyue);
        mIdYiyi = (RelativeLayout) findViewById(R.id.id_yiyi);
        mIdCucheng = (RelativeLayout) findViewById(R.id.id_cucheng);
        mIdZengyuan = (RelativeLayout) findViewById(R.id.id_zengyuan);
        mIdZidingyi = (RelativeLayout) findViewById(R.id.id_zidingyi);
        mIdListview = (ListView) findViewById(R.id.id_listview);
        mIdAdd = (RelativeLayout) findViewById(R.id.id_add);

        mIdBack.setOnClickListener(this);
        mIdYaoyue.setOnClickListener(this);
        mIdYiyi.setOnClickListener(this);
        mIdCucheng.setOnClickListener(this);
        mIdZengyuan.setOnClickListener(this);
        mIdZidingyi.setOnClickListener(this);
        mIdAdd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each tab case first sets the one-highlighted background pattern, then replaces the
        // ListView's adapter, so the visible list matches the highlighted tab.
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_yaoyue:
                mIdYaoyue.setBackgroundResource(R.drawable.bg);
                mIdYiyi.setBackgroundResource(R.drawable.bg2);
                mIdCucheng.setBackgroundResource(R.drawable.bg2);
                mIdZengyuan.setBackgroundResource(R.drawable.bg2);
                mIdZidingyi.setBackgroundResource(R.drawable.bg2);
                // Reuses onResume to reapply the same highlight and rebuild the first category's
                // list instead of calling showList directly, so the five backgrounds are set twice
                // on this path.
                onResume();
                break;
            case R.id.id_yiyi:
                mIdYaoyue.setBackgroundResource(R.drawable.bg2);
                mIdYiyi.setBackgroundResource(R.drawable.bg);
                mIdCucheng.setBackgroundResource(R.drawable.bg2);
                mIdZengyuan.setBackgroundResource(R.drawable.bg2);
                mIdZidingyi.setBackgroundResource(R.drawable.bg2);
                showList("异议","我有社保，不需要商保","我要和家人商量一下","等迟点有钱，再一次性买高保额","保险公司倒闭了怎么办","投保容易，理赔难");
                break;
            case R.id.id_cucheng:
                mIdYaoyue.setBackgroundResource(R.drawable.bg2);
                mIdYiyi.setBackgroundResource(R.drawable.bg2);
                mIdCucheng.setBackgroundResource(R.drawable.bg);
                mIdZengyuan.setBackgroundResource(R.drawable.bg2);
                mIdZidingyi.setBackgroundResource(R.drawable.bg2);
                showList("促成","促成1","促成2","促成3","促成4","灵活要求转介绍");
                break;
            case R.id.id_zengyuan:
                mIdYaoyue.setBackgroundResource(R.drawable.bg2);
                mIdYiyi.setBackgroundResource(R.drawable.bg2);
                mIdCucheng.setBackgroundResource(R.drawable.bg2);
                mIdZengyuan.setBackgroundResource(R.drawable.bg);
                mIdZidingyi.setBackgroundResource(R.drawable.bg2);
                showList("增员","增员1","增员2","增员3","增员4","增员5");
                break;
            case R.id.id_zidingyi:
                mIdYaoyue.setBackgroundResource(R.drawable.bg2);
                mIdYiyi.setBackgroundResource(R.drawable.bg2);
                mIdCucheng.setBackgroundResource(R.drawable.bg2);
                mIdZengyuan.setBackgroundResource(R.drawable.bg2);
                mIdZidingyi.setBackgroundResource(R.drawable.bg);
                // Reads every saved SpeakBean through the shared SpeakBeanSqlUtil instance on each
                // click, so entries added since the last visit show up. Because onResume switches
                // back to the first tab, this tab must be chosen again after returning from
                // another screen.
                List<SpeakBean> list = SpeakBeanSqlUtil.getInstance().searchAll();
                ZiDingYoiAdapter adapter = new ZiDingYoiAdapter(list);
                mIdListview.setAdapter(adapter);
                break;
            case R.id.id_add:
                // Opens SpeakModelActivity with no title or type extra, unlike the row taps below.
                Intent intent = new Intent();
                intent.setClass(this,SpeakModelActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Adapter for the fixed category lists; its row count is the list size, which showList always
     * makes five.
     */
    private class MyAdapter extends BaseAdapter {
        List<SystenSpeakBean> speakBeanList;

        public MyAdapter(List<SystenSpeakBean> speakBeanList) {
            this.speakBeanList = speakBeanList;

        }

        @Override
        public int getCount() {
            return speakBeanList.size();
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
            // Inflates a fresh row on every call, ignoring convertView, and attaches a new click
            // listener to it.
            View itemView = View.inflate(SpeakActivity.this, R.layout.item_listview_speak, null);
            SystenSpeakBean bean = speakBeanList.get(position);
            TextView mTitle = (TextView) itemView.findViewById(R.id.id_title);

            // Declared final so the anonymous listener can capture the title shown in this row.
            final String title = bean.getTitle();
            mTitle.setText(title);


            //进行相应的跳转
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SpeakActivity.this,SpeakModelActivity.class);
                    // Only the title is sent; the type held by the bean is not passed on.
                    intent.putExtra("title",title);
                    startActivity(intent);
                }
            });


            return itemView;
        }


    }


    //显示查询出来的自定义listview的值
    private class ZiDingYoiAdapter extends BaseAdapter {


        /**
         * Holds the rows returned by searchAll; getCount reads its size directly, so the list must
         * not be null.
         */
        List<SpeakBean> speakBeanList;

        public ZiDingYoiAdapter(List<SpeakBean> speakBeanList) {
            this.speakBeanList = speakBeanList;

        }

        @Override
        public int getCount() {
            return speakBeanList.size();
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
            View itemView = View.inflate(SpeakActivity.this, R.layout.item_listview_speak, null);
            SpeakBean bean = speakBeanList.get(position);
            TextView mTitle = (TextView) itemView.findViewById(R.id.id_title);

            final String title = bean.getTitle();
            mTitle.setText(title);


            //进行相应的跳转
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SpeakActivity.this,SpeakModelActivity.class);
                    intent.putExtra("title",title);
                    // The type extra is a fixed string here, so rows from this adapter reach
                    // SpeakModelActivity with both title and type, while MyAdapter rows carry only
                    // title.
                    intent.putExtra("type","自定义");
                    startActivity(intent);
                }
            });


            return itemView;
        }


    }

}
