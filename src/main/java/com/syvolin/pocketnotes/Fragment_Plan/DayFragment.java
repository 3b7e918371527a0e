/*
 * Shows a day-plan screen with a date label and three text fields. The fields are loaded from the
 * "DataUtil_1" preferences file each time the fragment resumes and written back there when the
 * save area is tapped. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView, so the bound fields are usable only between those two calls. The context for
 * preferences comes from the constructor or, if none was given, from onAttach, which runs before
 * onResume and any click. Each of the three clock icons opens the system set-alarm screen and
 * tints itself red.
 */
package com.syvolin.pocketnotes.Fragment_Plan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;

@SuppressLint("ValidFragment")
public class DayFragment extends Fragment {

    private static final String TAG = "DayFragment";
    @Bind(R.id.id_day_date)
    TextView mIdDayDate;
    @Bind(R.id.id_day_save)
    LinearLayout mIdDaySave;
    @Bind(R.id.id_day_edit1)
    EditText mIdDayEdit1;
    @Bind(R.id.id_day_edit4)
    EditText mIdDayEdit4;
    @Bind(R.id.id_day_edit7)
    EditText mIdDayEdit7;
    @Bind(R.id.id_day_clock1)
    ImageView mIdDayClock1;
    @Bind(R.id.id_day_clock2)
    ImageView mIdDayClock2;
    @Bind(R.id.id_day_clock3)
    ImageView mIdDayClock3;


    /**
     * Set in onAttach and returned by getMyActivity; it stays null until the fragment is attached.
     */
    private Activity mActivity;

    private Context mContext;
    @SuppressLint("ValidFragment")
    public DayFragment(){

    }

    /**
     * A context passed here wins over the activity later given to onAttach, because onAttach fills
     * mContext only while it is still null.
     */
    @SuppressLint("ValidFragment")
    public DayFragment(Context context) {
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root does not get layout params from a container.
        View view = inflater.inflate(R.layout.fragment_day, null);
        ButterKnife.bind(this, view);
        // The date label is filled from TimeUtils.getTime whenever the view is created; it is
        // never read from or restored by preferences.
        String time = TimeUtils.getTime();
        mIdDayDate.setText(time);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps a constructor-supplied context; otherwise the host activity is used for every
        // preferences read and write.
        if (mContext == null) mContext = activity;
        this.mActivity = activity;
    }

    public Activity getMyActivity() {
        return this.mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings, so the view fields must not be touched after this until
        // onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so the bound EditTexts exist here; a key that was never saved
        // reads as the empty-string default.
        SharedPreferences mSp = mContext.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE);
        String edit1 = mSp.getString("edit1", "");
        String edit2 = mSp.getString("edit2", "");
        String edit3 = mSp.getString("edit3", "");

        String edit4 = mSp.getString("edit4", "");
        String edit5 = mSp.getString("edit5", "");
        String edit6 = mSp.getString("edit6", "");

        String edit7 = mSp.getString("edit7", "");
        String edit8 = mSp.getString("edit8", "");
        String edit9 = mSp.getString("edit9", "");

        // Only keys edit1, edit4 and edit7 reach the screen, matching the three keys the save
        // handler writes.
        mIdDayEdit1.setText(edit1);
        mIdDayEdit4.setText(edit4);
        mIdDayEdit7.setText(edit7);


    }

    @OnClick({R.id.id_day_clock1, R.id.id_day_clock2, R.id.id_day_clock3})
    public void onViewClicked(View view) {
        // 打开系统设置闹钟界面
        Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
        // Every branch starts the same set-alarm intent; they differ only in which icon gets the
        // red tint.
        switch (view.getId()) {
            case R.id.id_day_clock1:
                startActivity(alarmIntent);
                mIdDayClock1.setColorFilter(Color.RED);
                break;
            case R.id.id_day_clock2:
                startActivity(alarmIntent);
                mIdDayClock2.setColorFilter(Color.RED);
                break;
            case R.id.id_day_clock3:
                startActivity(alarmIntent);
                mIdDayClock3.setColorFilter(Color.RED);
                break;
        }
    }

    /**
     * Saves the three fields under edit1, edit4 and edit7; commit writes synchronously before the
     * confirmation toast is shown.
     */
    @OnClick(R.id.id_day_save)
    public void onViewClicked() {
        //保存数据
        String date = mIdDayDate.getText().toString();
        String edit1 = mIdDayEdit1.getText().toString();
        String edit4 = mIdDayEdit4.getText().toString();
        String edit7 = mIdDayEdit7.getText().toString();
        SharedPreferences mSp = mContext.getSharedPreferences("DataUtil_1",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor mSpEdit = mSp.edit();
        mSpEdit.putString("edit1", edit1);

        mSpEdit.putString("edit4", edit4);

        mSpEdit.putString("edit7", edit7);
        mSpEdit.commit();

        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

    }
}
