package com.syvolin.pocketnotes.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.pocketnotes.R;

/**
 * Binds every annotated field of MouldActivity to its view and routes the two clickable views to
 * onViewClicked. It assigns the fields directly, so they must stay non-private and in this
 * package. Each field needs a matching line both in bind and in unbind.
 */
public class MouldActivity$$ViewBinder<T extends com.syvolin.pocketnotes.Activity.MouldActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field and the method when the id is
        // absent from the inflated layout. A view removed from the layout therefore surfaces here
        // at bind time rather than as a null later.
        view = finder.findRequiredView(source, R.id.id_mould_save, "field 'mIdMouldSave' and method 'onViewClicked'");
        // castView checks the view against the field's declared type. A layout view of another
        // type fails here, and the message names the field.
        target.mIdMouldSave = finder.castView(view, R.id.id_mould_save, "field 'mIdMouldSave'");
        // The debouncing listener ignores further taps until the main thread has processed the
        // first one. This keeps a quick double tap on save from running the save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is forwarded, because onViewClicked tells the two
                // sources apart by id.
                target.onViewClicked(p0);
            }
        });
        // Plain fields are only looked up and cast; they get no listener.
        target.mIdMouldName = finder.castView(finder.findRequiredView(source, R.id.id_mould_name, "field 'mIdMouldName'"), R.id.id_mould_name, "field 'mIdMouldName'");
        target.mIdMouldSex = finder.castView(finder.findRequiredView(source, R.id.id_mould_sex, "field 'mIdMouldSex'"), R.id.id_mould_sex, "field 'mIdMouldSex'");
        target.mIdMouldBirthday = finder.castView(finder.findRequiredView(source, R.id.id_mould_birthday, "field 'mIdMouldBirthday'"), R.id.id_mould_birthday, "field 'mIdMouldBirthday'");
        target.mIdMouldHeight = finder.castView(finder.findRequiredView(source, R.id.id_mould_height, "field 'mIdMouldHeight'"), R.id.id_mould_height, "field 'mIdMouldHeight'");
        target.mIdMouldWeight = finder.castView(finder.findRequiredView(source, R.id.id_mould_weight, "field 'mIdMouldWeight'"), R.id.id_mould_weight, "field 'mIdMouldWeight'");
        target.mIdMouldDegree = finder.castView(finder.findRequiredView(source, R.id.id_mould_degree, "field 'mIdMouldDegree'"), R.id.id_mould_degree, "field 'mIdMouldDegree'");
        target.mIdMouldJiguan = finder.castView(finder.findRequiredView(source, R.id.id_mould_jiguan, "field 'mIdMouldJiguan'"), R.id.id_mould_jiguan, "field 'mIdMouldJiguan'");
        target.mIdMouldNation = finder.castView(finder.findRequiredView(source, R.id.id_mould_nation, "field 'mIdMouldNation'"), R.id.id_mould_nation, "field 'mIdMouldNation'");
        target.mIdMouldJieshaoren = finder.castView(finder.findRequiredView(source, R.id.id_mould_jieshaoren, "field 'mIdMouldJieshaoren'"), R.id.id_mould_jieshaoren, "field 'mIdMouldJieshaoren'");
        target.mIdMouldPhone = finder.castView(finder.findRequiredView(source, R.id.id_mould_phone, "field 'mIdMouldPhone'"), R.id.id_mould_phone, "field 'mIdMouldPhone'");
        target.mIdMouldAddress = finder.castView(finder.findRequiredView(source, R.id.id_mould_address, "field 'mIdMouldAddress'"), R.id.id_mould_address, "field 'mIdMouldAddress'");
        target.mIdMouldWorks = finder.castView(finder.findRequiredView(source, R.id.id_mould_works, "field 'mIdMouldWorks'"), R.id.id_mould_works, "field 'mIdMouldWorks'");
        target.mIdMouldInsure = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure, "field 'mIdMouldInsure'"), R.id.id_mould_insure, "field 'mIdMouldInsure'");
        target.mIdMouldName1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_name1, "field 'mIdMouldName1'"), R.id.id_mould_name1, "field 'mIdMouldName1'");
        target.mIdMouldRelation1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_relation1, "field 'mIdMouldRelation1'"), R.id.id_mould_relation1, "field 'mIdMouldRelation1'");
        target.mIdMouldBirthday1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_birthday1, "field 'mIdMouldBirthday1'"), R.id.id_mould_birthday1, "field 'mIdMouldBirthday1'");
        target.mIdMouldInsure1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure1, "field 'mIdMouldInsure1'"), R.id.id_mould_insure1, "field 'mIdMouldInsure1'");
        target.mIdMouldName2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_name2, "field 'mIdMouldName2'"), R.id.id_mould_name2, "field 'mIdMouldName2'");
        target.mIdMouldRelation2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_relation2, "field 'mIdMouldRelation2'"), R.id.id_mould_relation2, "field 'mIdMouldRelation2'");
        target.mIdMouldBirthday2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_birthday2, "field 'mIdMouldBirthday2'"), R.id.id_mould_birthday2, "field 'mIdMouldBirthday2'");
        target.mIdMouldInsure2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure2, "field 'mIdMouldInsure2'"), R.id.id_mould_insure2, "field 'mIdMouldInsure2'");
        target.mIdMouldName3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_name3, "field 'mIdMouldName3'"), R.id.id_mould_name3, "field 'mIdMouldName3'");
        target.mIdMouldRelation3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_relation3, "field 'mIdMouldRelation3'"), R.id.id_mould_relation3, "field 'mIdMouldRelation3'");
        target.mIdMouldBirthday3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_birthday3, "field 'mIdMouldBirthday3'"), R.id.id_mould_birthday3, "field 'mIdMouldBirthday3'");
        target.mIdMouldInsure3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure3, "field 'mIdMouldInsure3'"), R.id.id_mould_insure3, "field 'mIdMouldInsure3'");
        target.mIdMouldName4 = finder.castView(finder.findRequiredView(source, R.id.id_mould_name4, "field 'mIdMouldName4'"), R.id.id_mould_name4, "field 'mIdMouldName4'");
        target.mIdMouldRelation4 = finder.castView(finder.findRequiredView(source, R.id.id_mould_relation4, "field 'mIdMouldRelation4'"), R.id.id_mould_relation4, "field 'mIdMouldRelation4'");
        target.mIdMouldBirthday4 = finder.castView(finder.findRequiredView(source, R.id.id_mould_birthday4, "field 'mIdMouldBirthday4'"), R.id.id_mould_birthday4, "field 'mIdMouldBirthday4'");
        target.mIdMouldInsure4 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure4, "field 'mIdMouldInsure4'"), R.id.id_mould_insure4, "field 'mIdMouldInsure4'");
        target.mIdMouldInsure11 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure11, "field 'mIdMouldInsure11'"), R.id.id_mould_insure11, "field 'mIdMouldInsure11'");
        target.mIdMouldQuota1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_quota1, "field 'mIdMouldQuota1'"), R.id.id_mould_quota1, "field 'mIdMouldQuota1'");
        target.mIdMouldMoney1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_money1, "field 'mIdMouldMoney1'"), R.id.id_mould_money1, "field 'mIdMouldMoney1'");
        target.mIdMouldNum1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_num1, "field 'mIdMouldNum1'"), R.id.id_mould_num1, "field 'mIdMouldNum1'");
        target.mIdMouldInsure22 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure22, "field 'mIdMouldInsure22'"), R.id.id_mould_insure22, "field 'mIdMouldInsure22'");
        target.mIdMouldQuota2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_quota2, "field 'mIdMouldQuota2'"), R.id.id_mould_quota2, "field 'mIdMouldQuota2'");
        target.mIdMouldMoney2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_money2, "field 'mIdMouldMoney2'"), R.id.id_mould_money2, "field 'mIdMouldMoney2'");
        target.mIdMouldNum2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_num2, "field 'mIdMouldNum2'"), R.id.id_mould_num2, "field 'mIdMouldNum2'");
        target.mIdMouldInsure33 = finder.castView(finder.findRequiredView(source, R.id.id_mould_insure33, "field 'mIdMouldInsure33'"), R.id.id_mould_insure33, "field 'mIdMouldInsure33'");
        target.mIdMouldQuota3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_quota3, "field 'mIdMouldQuota3'"), R.id.id_mould_quota3, "field 'mIdMouldQuota3'");
        target.mIdMouldMoney3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_money3, "field 'mIdMouldMoney3'"), R.id.id_mould_money3, "field 'mIdMouldMoney3'");
        target.mIdMouldNum3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_num3, "field 'mIdMouldNum3'"), R.id.id_mould_num3, "field 'mIdMouldNum3'");
        target.mIdMouldRemarks = finder.castView(finder.findRequiredView(source, R.id.id_mould_remarks, "field 'mIdMouldRemarks'"), R.id.id_mould_remarks, "field 'mIdMouldRemarks'");
        // The focus row uses the same handler as save. ButterKnife's debouncing is shared by all
        // such listeners, so a tap here and a tap on save in quick succession count as one.
        view = finder.findRequiredView(source, R.id.id_mould_getfocus, "field 'mIdMouldGetfocus' and method 'onViewClicked'");
        target.mIdMouldGetfocus = finder.castView(view, R.id.id_mould_getfocus, "field 'mIdMouldGetfocus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bind order has no effect on the activity. All fields are set before bind returns, and
        // bind runs before onCreate reads any of them.
        target.mIdMouldIdcard = finder.castView(finder.findRequiredView(source, R.id.id_mould_idcard, "field 'mIdMouldIdcard'"), R.id.id_mould_idcard, "field 'mIdMouldIdcard'");
        target.mIdMouldYear1 = finder.castView(finder.findRequiredView(source, R.id.id_mould_year1, "field 'mIdMouldYear1'"), R.id.id_mould_year1, "field 'mIdMouldYear1'");
        target.mIdMouldYear2 = finder.castView(finder.findRequiredView(source, R.id.id_mould_year2, "field 'mIdMouldYear2'"), R.id.id_mould_year2, "field 'mIdMouldYear2'");
        target.mIdMouldYear3 = finder.castView(finder.findRequiredView(source, R.id.id_mould_year3, "field 'mIdMouldYear3'"), R.id.id_mould_year3, "field 'mIdMouldYear3'");
    }

    /**
     * Clears every field set in bind so the activity no longer holds the views. After this, every
     * bound field is null. The click listeners set in bind are not removed from the views.
     */
    @Override
    public void unbind(T target) {
        target.mIdMouldSave = null;
        target.mIdMouldName = null;
        target.mIdMouldSex = null;
        target.mIdMouldBirthday = null;
        target.mIdMouldHeight = null;
        target.mIdMouldWeight = null;
        target.mIdMouldDegree = null;
        target.mIdMouldJiguan = null;
        target.mIdMouldNation = null;
        target.mIdMouldJieshaoren = null;
        target.mIdMouldPhone = null;
        target.mIdMouldAddress = null;
        target.mIdMouldWorks = null;
        target.mIdMouldInsure = null;
        target.mIdMouldName1 = null;
        target.mIdMouldRelation1 = null;
        target.mIdMouldBirthday1 = null;
        target.mIdMouldInsure1 = null;
        target.mIdMouldName2 = null;
        target.mIdMouldRelation2 = null;
        target.mIdMouldBirthday2 = null;
        target.mIdMouldInsure2 = null;
        target.mIdMouldName3 = null;
        target.mIdMouldRelation3 = null;
        target.mIdMouldBirthday3 = null;
        target.mIdMouldInsure3 = null;
        target.mIdMouldName4 = null;
        target.mIdMouldRelation4 = null;
        target.mIdMouldBirthday4 = null;
        target.mIdMouldInsure4 = null;
        target.mIdMouldInsure11 = null;
        target.mIdMouldQuota1 = null;
        target.mIdMouldMoney1 = null;
        target.mIdMouldNum1 = null;
        target.mIdMouldInsure22 = null;
        target.mIdMouldQuota2 = null;
        target.mIdMouldMoney2 = null;
        target.mIdMouldNum2 = null;
        target.mIdMouldInsure33 = null;
        target.mIdMouldQuota3 = null;
        target.mIdMouldMoney3 = null;
        target.mIdMouldNum3 = null;
        target.mIdMouldRemarks = null;
        target.mIdMouldGetfocus = null;
        target.mIdMouldIdcard = null;
        target.mIdMouldYear1 = null;
        target.mIdMouldYear2 = null;
        target.mIdMouldYear3 = null;
    }
}
