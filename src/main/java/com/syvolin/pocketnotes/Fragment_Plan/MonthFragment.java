/*
 * Shows a month-plan screen with an editable month field plus one target, one action and one event
 * field, all backed by the "month" preferences file. onResume copies stored values into the
 * fields. Tapping the save area writes the four fields back under the keys month, target1, action1
 * and event1. Views are bound in onCreateView and unbound in onDestroyView. The context comes from
 * the constructor or, if none was given, from onAttach.
 */
package com.syvolin.pocketnotes.Fragment_Plan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.pocketnotes.R;

@SuppressLint("ValidFragment")
public class MonthFragment extends Fragment {
    @Bind(R.id.id_month_date)
    EditText mIdMonthDate;
    /**
     * The save area uses the id_day_save id, and the click handler below is bound to that same id.
     */
    @Bind(R.id.id_day_save)
    LinearLayout mIdDaySave;
    @Bind(R.id.id_month_target1)
    EditText mIdMonthTarget1;


    @Bind(R.id.id_month_action1)
    EditText mIdMonthAction1;

    @Bind(R.id.id_month_event1)
    EditText mIdMonthEvent1;
    private Activity mActivity;
    private Context mContext;

    @SuppressLint("ValidFragment")
    public MonthFragment(){

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A context set here is kept after attach, since onAttach fills mContext only when it is null.
     */
    @SuppressLint("ValidFragment")
    public MonthFragment(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mContext == null) mContext = activity;
        this.mActivity = activity;
    }

    public Activity getMyActivity() {
        return this.mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings, so the fields are rebound on the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A different preferences file from the day screen, so month and day entries never share
        // keys.
        SharedPreferences month = mContext.getSharedPreferences("month",
                Context.MODE_PRIVATE);
        // Missing keys read as empty strings, so on first run every field shows blank.
        String monthTex = month.getString("month", "");
        String target1 = month.getString("target1", "");
        String target2 = month.getString("target2", "");
        String target3 = month.getString("target3", "");

        String action1 = month.getString("action1", "");
        String action2 = month.getString("action2", "");
        String action3 = month.getString("action3", "");

        String event1 = month.getString("event1", "");
        String event2 = month.getString("event2", "");
        String event3 = month.getString("event3", "");

        // Only the first target, action and event slot is put on screen, matching what the save
        // handler writes.
        mIdMonthDate.setText(monthTex);
        mIdMonthTarget1.setText(target1);

        mIdMonthAction1.setText(action1);

        mIdMonthEvent1.setText(event1);
    }
    /**
     * Stores the month text exactly as typed, with no format check, and commit writes
     * synchronously before the toast appears.
     */
    @OnClick(R.id.id_day_save)
    public void onViewClicked() {
        //保存数据
        String date = mIdMonthDate.getText().toString();
        String target1 = mIdMonthTarget1.getText().toString();
        String action1 = mIdMonthAction1.getText().toString();
        String event1 = mIdMonthEvent1.getText().toString();

        SharedPreferences month = mContext.getSharedPreferences("month",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor mSpEdit = month.edit();

        mSpEdit.putString("month", date);
        mSpEdit.putString("target1", target1);
        mSpEdit.putString("action1", action1);
        mSpEdit.putString("event1", event1);

        mSpEdit.commit();

        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }
}
