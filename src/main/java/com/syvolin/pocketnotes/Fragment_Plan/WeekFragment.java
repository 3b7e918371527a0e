/*
 * Keeps a weekly plan form in step with a private SharedPreferences file named "week".
 * onCreateView inflates the layout and binds the fields, onResume fills them from the stored
 * strings each time the fragment comes to the foreground, and a click on the save row writes the
 * field text back under the same keys. Both preference calls use mContext, which comes from the
 * one-argument constructor or, failing that, from onAttach. The ButterKnife binding made in
 * onCreateView is released in onDestroyView, so the fields can only be used between those two
 * calls.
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
public class WeekFragment extends Fragment {


    /**
     * Each field pairs with a preference key: mIdWeekDate with "week", mIdDay1 to mIdDay7 with
     * "day1" to "day7", and mIdWeekEditN with "editN", for example mIdWeekEdit4 with "edit4".
     */
    @Bind(R.id.id_week_date)
    EditText mIdWeekDate;
    @Bind(R.id.id_day1)
    EditText mIdDay1;
    @Bind(R.id.id_day2)
    EditText mIdDay2;
    @Bind(R.id.id_day3)
    EditText mIdDay3;
    @Bind(R.id.id_day4)
    EditText mIdDay4;
    @Bind(R.id.id_day5)
    EditText mIdDay5;
    @Bind(R.id.id_day6)
    EditText mIdDay6;
    @Bind(R.id.id_day7)
    EditText mIdDay7;
    @Bind(R.id.id_week_edit1)
    EditText mIdWeekEdit1;
    @Bind(R.id.id_week_edit4)
    EditText mIdWeekEdit4;
    @Bind(R.id.id_week_edit7)
    EditText mIdWeekEdit7;
    @Bind(R.id.id_week_edit10)
    EditText mIdWeekEdit10;
    @Bind(R.id.id_week_edit13)
    EditText mIdWeekEdit13;
    @Bind(R.id.id_week_edit16)
    EditText mIdWeekEdit16;
    @Bind(R.id.id_week_edit19)
    EditText mIdWeekEdit19;
    @Bind(R.id.id_day_save)
    LinearLayout mIdDaySave;

    private Context mContext;
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params on the root of fragment_week are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_week,null);
        // Binding has to happen here, before onResume writes into these fields.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so text that was typed but not saved is replaced by the
        // stored value when the fragment returns to the foreground.
        SharedPreferences sp = mContext.getSharedPreferences("week", Context.MODE_PRIVATE);
        // A key that was never saved yields "", so the form starts empty on first use.
        String week = sp.getString("week", "");
        String day1 = sp.getString("day1", "");
        String day2 = sp.getString("day2", "");
        String day3 = sp.getString("day3", "");
        String day4 = sp.getString("day4", "");
        String day5 = sp.getString("day5", "");
        String day6 = sp.getString("day6", "");
        String day7 = sp.getString("day7", "");
        String edit1 = sp.getString("edit1", "");
        String edit2 = sp.getString("edit2", "");
        String edit3 = sp.getString("edit3", "");
        String edit4 = sp.getString("edit4", "");
        String edit5 = sp.getString("edit5", "");
        String edit6 = sp.getString("edit6", "");
        String edit7 = sp.getString("edit7", "");
        String edit8 = sp.getString("edit8", "");
        String edit9 = sp.getString("edit9", "");
        String edit10 = sp.getString("edit10", "");
        String edit11 = sp.getString("edit11", "");
        String edit12 = sp.getString("edit12", "");
        String edit13 = sp.getString("edit13", "");
        String edit14 = sp.getString("edit14", "");
        String edit15 = sp.getString("edit15", "");
        String edit16 = sp.getString("edit16", "");
        String edit17 = sp.getString("edit17", "");
        String edit18 = sp.getString("edit18", "");
        String edit19 = sp.getString("edit19", "");
        String edit20 = sp.getString("edit20", "");
        String edit21 = sp.getString("edit21", "");

        mIdWeekDate.setText(week);
        mIdDay1.setText(day1);
        mIdDay2.setText(day2);
        mIdDay3.setText(day3);
        mIdDay4.setText(day4);
        mIdDay5.setText(day5);
        mIdDay6.setText(day6);
        mIdDay7.setText(day7);
        mIdWeekEdit1.setText(edit1);

        mIdWeekEdit4.setText(edit4);

        mIdWeekEdit7.setText(edit7);

        mIdWeekEdit10.setText(edit10);

        mIdWeekEdit13.setText(edit13);

        mIdWeekEdit16.setText(edit16);

        mIdWeekEdit19.setText(edit19);

    }

    @OnClick(R.id.id_day_save)
    public void onViewClicked() {
        // An empty field is stored as "" rather than removed, and onResume reads that back the
        // same way as a missing key.
        String week = mIdWeekDate.getText().toString();
        String day1 = mIdDay1.getText().toString();
        String day2 = mIdDay2.getText().toString();
        String day3 = mIdDay3.getText().toString();
        String day4 = mIdDay4.getText().toString();
        String day5 = mIdDay5.getText().toString();
        String day6 = mIdDay6.getText().toString();
        String day7 = mIdDay7.getText().toString();
        String edit1 = mIdWeekEdit1.getText().toString();


        String edit4 = mIdWeekEdit4.getText().toString();

        String edit7 = mIdWeekEdit7.getText().toString();

        String edit10 = mIdWeekEdit10.getText().toString();

        String edit13 = mIdWeekEdit13.getText().toString();

        String edit16 = mIdWeekEdit16.getText().toString();

        String edit19 = mIdWeekEdit19.getText().toString();

        // The file name and mode match onResume, so the values read there are the ones written
        // here.
        SharedPreferences sp = mContext.getSharedPreferences("week", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("week",week);
        editor.putString("day1",day1);
        editor.putString("day2",day2);
        editor.putString("day3",day3);
        editor.putString("day4",day4);
        editor.putString("day5",day5);
        editor.putString("day6",day6);
        editor.putString("day7",day7);
        editor.putString("edit1",edit1);

        editor.putString("edit4",edit4);

        editor.putString("edit7",edit7);

        editor.putString("edit10",edit10);

        editor.putString("edit13",edit13);

        editor.putString("edit16",edit16);

        editor.putString("edit19",edit19);

        // commit writes synchronously on the calling thread, so the toast appears only after the
        // write has finished.
        editor.commit(); //提交修改
        Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ValidFragment")
    public WeekFragment() {
        // Required empty public constructor

    }
    /**
     * mContext is assigned here, or in onAttach after the no-argument constructor; both onResume
     * and onViewClicked read it.
     */
    @SuppressLint("ValidFragment")
    public WeekFragment(Context context) {
        mContext=context;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The null check keeps a context passed to the constructor, so the activity is used only
        // when the no-argument constructor was called.
        if (mContext == null) mContext = activity;
        this.mActivity = activity;
    }

    /**
     * Returns null until onAttach has run.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView; the next onCreateView binds fresh
        // ones before onResume uses them.
        ButterKnife.unbind(this);
    }

}
