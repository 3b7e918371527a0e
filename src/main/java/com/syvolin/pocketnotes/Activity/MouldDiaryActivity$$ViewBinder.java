package com.syvolin.pocketnotes.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.pocketnotes.R;

public class MouldDiaryActivity$$ViewBinder<T extends com.syvolin.pocketnotes.Activity.MouldDiaryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup; each listener captures target, not view,
        // so reassigning view later does not affect it.
        View view;
        // findRequiredView fails with this description if the layout has no view with this id, so
        // removing a view from the layout breaks binding instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.id_mould_save, "field 'mIdMouldSave' and method 'onViewClicked'");
        // castView checks the view against the field's type and reports a mismatch using the same
        // description.
        target.mIdMouldSave = finder.castView(view, R.id.id_mould_save, "field 'mIdMouldSave'");
        // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Date, time, address, people and text views are only bound, with no listener. Only the
        // nine ids in the activity's @OnClick list receive clicks.
        view = finder.findRequiredView(source, R.id.id_mould_diary_date, "field 'mIdMouldDiaryDate'");
        target.mIdMouldDiaryDate = finder.castView(view, R.id.id_mould_diary_date, "field 'mIdMouldDiaryDate'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_time1, "field 'mIdMouldDiaryTime1'");
        target.mIdMouldDiaryTime1 = finder.castView(view, R.id.id_mould_diary_time1, "field 'mIdMouldDiaryTime1'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_address1, "field 'mIdMouldDiaryAddress1'");
        target.mIdMouldDiaryAddress1 = finder.castView(view, R.id.id_mould_diary_address1, "field 'mIdMouldDiaryAddress1'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_people1, "field 'mIdMouldDiaryPeople1'");
        target.mIdMouldDiaryPeople1 = finder.castView(view, R.id.id_mould_diary_people1, "field 'mIdMouldDiaryPeople1'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_edit1, "field 'mIdMouldDiaryEdit1'");
        target.mIdMouldDiaryEdit1 = finder.castView(view, R.id.id_mould_diary_edit1, "field 'mIdMouldDiaryEdit1'");
        // Every picture and focus area forwards to the same onViewClicked, which tells them apart
        // by view id.
        view = finder.findRequiredView(source, R.id.id_picture1, "field 'mIdPicture1' and method 'onViewClicked'");
        target.mIdPicture1 = finder.castView(view, R.id.id_picture1, "field 'mIdPicture1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_getfocus1, "field 'mIdMouldDiaryGetfocus1' and method 'onViewClicked'");
        target.mIdMouldDiaryGetfocus1 = finder.castView(view, R.id.id_mould_diary_getfocus1, "field 'mIdMouldDiaryGetfocus1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_time2, "field 'mIdMouldDiaryTime2'");
        target.mIdMouldDiaryTime2 = finder.castView(view, R.id.id_mould_diary_time2, "field 'mIdMouldDiaryTime2'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_address2, "field 'mIdMouldDiaryAddress2'");
        target.mIdMouldDiaryAddress2 = finder.castView(view, R.id.id_mould_diary_address2, "field 'mIdMouldDiaryAddress2'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_people2, "field 'mIdMouldDiaryPeople2'");
        target.mIdMouldDiaryPeople2 = finder.castView(view, R.id.id_mould_diary_people2, "field 'mIdMouldDiaryPeople2'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_edit2, "field 'mIdMouldDiaryEdit2'");
        target.mIdMouldDiaryEdit2 = finder.castView(view, R.id.id_mould_diary_edit2, "field 'mIdMouldDiaryEdit2'");
        view = finder.findRequiredView(source, R.id.id_picture2, "field 'mIdPicture2' and method 'onViewClicked'");
        target.mIdPicture2 = finder.castView(view, R.id.id_picture2, "field 'mIdPicture2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_getfocus2, "field 'mIdMouldDiaryGetfocus2' and method 'onViewClicked'");
        target.mIdMouldDiaryGetfocus2 = finder.castView(view, R.id.id_mould_diary_getfocus2, "field 'mIdMouldDiaryGetfocus2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_time3, "field 'mIdMouldDiaryTime3'");
        target.mIdMouldDiaryTime3 = finder.castView(view, R.id.id_mould_diary_time3, "field 'mIdMouldDiaryTime3'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_address3, "field 'mIdMouldDiaryAddress3'");
        target.mIdMouldDiaryAddress3 = finder.castView(view, R.id.id_mould_diary_address3, "field 'mIdMouldDiaryAddress3'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_people3, "field 'mIdMouldDiaryPeople3'");
        target.mIdMouldDiaryPeople3 = finder.castView(view, R.id.id_mould_diary_people3, "field 'mIdMouldDiaryPeople3'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_edit3, "field 'mIdMouldDiaryEdit3'");
        target.mIdMouldDiaryEdit3 = finder.castView(view, R.id.id_mould_diary_edit3, "field 'mIdMouldDiaryEdit3'");
        view = finder.findRequiredView(source, R.id.id_picture3, "field 'mIdPicture3' and method 'onViewClicked'");
        target.mIdPicture3 = finder.castView(view, R.id.id_picture3, "field 'mIdPicture3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_getfocus3, "field 'mIdMouldDiaryGetfocus3' and method 'onViewClicked'");
        target.mIdMouldDiaryGetfocus3 = finder.castView(view, R.id.id_mould_diary_getfocus3, "field 'mIdMouldDiaryGetfocus3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_time4, "field 'mIdMouldDiaryTime4'");
        target.mIdMouldDiaryTime4 = finder.castView(view, R.id.id_mould_diary_time4, "field 'mIdMouldDiaryTime4'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_address4, "field 'mIdMouldDiaryAddress4'");
        target.mIdMouldDiaryAddress4 = finder.castView(view, R.id.id_mould_diary_address4, "field 'mIdMouldDiaryAddress4'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_people4, "field 'mIdMouldDiaryPeople4'");
        target.mIdMouldDiaryPeople4 = finder.castView(view, R.id.id_mould_diary_people4, "field 'mIdMouldDiaryPeople4'");
        view = finder.findRequiredView(source, R.id.id_mould_diary_edit4, "field 'mIdMouldDiaryEdit4'");
        target.mIdMouldDiaryEdit4 = finder.castView(view, R.id.id_mould_diary_edit4, "field 'mIdMouldDiaryEdit4'");
        view = finder.findRequiredView(source, R.id.id_picture4, "field 'mIdPicture4' and method 'onViewClicked'");
        target.mIdPicture4 = finder.castView(view, R.id.id_picture4, "field 'mIdPicture4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_mould_diary_getfocus4, "field 'mIdMouldDiaryGetfocus4' and method 'onViewClicked'");
        target.mIdMouldDiaryGetfocus4 = finder.castView(view, R.id.id_mould_diary_getfocus4, "field 'mIdMouldDiaryGetfocus4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every bound field so the activity no longer holds its views. The click listeners set
     * in bind remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.mIdMouldSave = null;
        target.mIdMouldDiaryDate = null;
        target.mIdMouldDiaryTime1 = null;
        target.mIdMouldDiaryAddress1 = null;
        target.mIdMouldDiaryPeople1 = null;
        target.mIdMouldDiaryEdit1 = null;
        target.mIdPicture1 = null;
        target.mIdMouldDiaryGetfocus1 = null;
        target.mIdMouldDiaryTime2 = null;
        target.mIdMouldDiaryAddress2 = null;
        target.mIdMouldDiaryPeople2 = null;
        target.mIdMouldDiaryEdit2 = null;
        target.mIdPicture2 = null;
        target.mIdMouldDiaryGetfocus2 = null;
        target.mIdMouldDiaryTime3 = null;
        target.mIdMouldDiaryAddress3 = null;
        target.mIdMouldDiaryPeople3 = null;
        target.mIdMouldDiaryEdit3 = null;
        target.mIdPicture3 = null;
        target.mIdMouldDiaryGetfocus3 = null;
        target.mIdMouldDiaryTime4 = null;
        target.mIdMouldDiaryAddress4 = null;
        target.mIdMouldDiaryPeople4 = null;
        target.mIdMouldDiaryEdit4 = null;
        target.mIdPicture4 = null;
        target.mIdMouldDiaryGetfocus4 = null;
    }
}
