package com.syvolin.pocketnotes.Activity;

import android.os.Bundle;

import com.syvolin.pocketnotes.GoldFragment.PlanFragment;

/**
 * 日程安排：整页显示PlanFragment（日计划、月计划、待办事项）
 */
public class PlanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 每次都放入新的PlanFragment：碎片只从构造方法拿到Context，系统重建的实例没有
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PlanFragment(this)).commit();
    }
}
