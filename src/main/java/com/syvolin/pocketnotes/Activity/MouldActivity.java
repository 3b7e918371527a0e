/*
 * Shows an editable form for one stored FilesBean record and writes the form back through
 * FilesBeanSqlUtil. onCreate checks the "name" intent extra: if it is non-empty, it loads the
 * matching record with searchOne and copies every field into the form; if not, the form starts
 * blank. onViewClicked handles two clickable layouts. One moves focus to the remarks box and opens
 * the keyboard. The other reads every box into a new FilesBean and passes it to add(), then closes
 * the screen.
 */
package com.syvolin.pocketnotes.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.pocketnotes.Bean.FilesBean;
import com.syvolin.pocketnotes.Bean.FilesBeanSqlUtil;
import com.syvolin.pocketnotes.R;

/**
 * Each EditText below maps one to one to a FilesBean field of the same suffix. Loading and saving
 * both list the fields by hand, so a new field must be added to the bindings, to onCreate and to
 * both constructor calls.
 */
public class MouldActivity extends AppCompatActivity {

    /**
     * Fields filled by ButterKnife.bind in onCreate. They are null until that call returns.
     */
    @Bind(R.id.id_mould_name)
    EditText mIdMouldName;
    @Bind(R.id.id_mould_sex)
    EditText mIdMouldSex;
    @Bind(R.id.id_mould_birthday)
    EditText mIdMouldBirthday;
    @Bind(R.id.id_mould_height)
    EditText mIdMouldHeight;
    @Bind(R.id.id_mould_weight)
    EditText mIdMouldWeight;
    @Bind(R.id.id_mould_degree)
    EditText mIdMouldDegree;
    @Bind(R.id.id_mould_jiguan)
    EditText mIdMouldJiguan;
    @Bind(R.id.id_mould_nation)
    EditText mIdMouldNation;
    @Bind(R.id.id_mould_jieshaoren)
    EditText mIdMouldJieshaoren;
    @Bind(R.id.id_mould_phone)
    EditText mIdMouldPhone;
    @Bind(R.id.id_mould_address)
    EditText mIdMouldAddress;
    @Bind(R.id.id_mould_works)
    EditText mIdMouldWorks;
    @Bind(R.id.id_mould_insure)
    EditText mIdMouldInsure;
    /**
     * Fields suffixed 1 to 4 form four repeated groups of name, relation, birthday and insure.
     * They are read and written group by group with matching getters.
     */
    @Bind(R.id.id_mould_name1)
    EditText mIdMouldName1;
    @Bind(R.id.id_mould_relation1)
    EditText mIdMouldRelation1;
    @Bind(R.id.id_mould_birthday1)
    EditText mIdMouldBirthday1;
    @Bind(R.id.id_mould_insure1)
    EditText mIdMouldInsure1;
    @Bind(R.id.id_mould_name2)
    EditText mIdMouldName2;
    @Bind(R.id.id_mould_relation2)
    EditText mIdMouldRelation2;
    @Bind(R.id.id_mould_birthday2)
    EditText mIdMouldBirthday2;
    @Bind(R.id.id_mould_insure2)
    EditText mIdMouldInsure2;
    @Bind(R.id.id_mould_name3)
    EditText mIdMouldName3;
    @Bind(R.id.id_mould_relation3)
    EditText mIdMouldRelation3;
    @Bind(R.id.id_mould_birthday3)
    EditText mIdMouldBirthday3;
    @Bind(R.id.id_mould_insure3)
    EditText mIdMouldInsure3;
    @Bind(R.id.id_mould_name4)
    EditText mIdMouldName4;
    @Bind(R.id.id_mould_relation4)
    EditText mIdMouldRelation4;
    @Bind(R.id.id_mould_birthday4)
    EditText mIdMouldBirthday4;
    @Bind(R.id.id_mould_insure4)
    EditText mIdMouldInsure4;
    /**
     * Fields suffixed 11/22/33 and 1 to 3 form three rows of insure, quota, money and num. The
     * year1 to year3 fields below also belong to these rows.
     */
    @Bind(R.id.id_mould_insure11)
    EditText mIdMouldInsure11;
    @Bind(R.id.id_mould_quota1)
    EditText mIdMouldQuota1;
    @Bind(R.id.id_mould_money1)
    EditText mIdMouldMoney1;
    @Bind(R.id.id_mould_num1)
    EditText mIdMouldNum1;
    @Bind(R.id.id_mould_insure22)
    EditText mIdMouldInsure22;
    @Bind(R.id.id_mould_quota2)
    EditText mIdMouldQuota2;
    @Bind(R.id.id_mould_money2)
    EditText mIdMouldMoney2;
    @Bind(R.id.id_mould_num2)
    EditText mIdMouldNum2;
    @Bind(R.id.id_mould_insure33)
    EditText mIdMouldInsure33;
    @Bind(R.id.id_mould_quota3)
    EditText mIdMouldQuota3;
    @Bind(R.id.id_mould_money3)
    EditText mIdMouldMoney3;
    @Bind(R.id.id_mould_num3)
    EditText mIdMouldNum3;
    @Bind(R.id.id_mould_remarks)
    EditText mIdMouldRemarks;
    /**
     * Clickable layout that moves focus to the remarks box. It is not an input field.
     */
    @Bind(R.id.id_mould_getfocus)
    LinearLayout mIdMouldGetfocus;
    /**
     * Clickable layout that saves the form.
     */
    @Bind(R.id.id_mould_save)
    LinearLayout mIdMouldSave;
    @Bind(R.id.id_mould_idcard)
    EditText mIdMouldIdcard;
    @Bind(R.id.id_mould_year1)
    EditText mIdMouldYear1;
    @Bind(R.id.id_mould_year2)
    EditText mIdMouldYear2;
    @Bind(R.id.id_mould_year3)
    EditText mIdMouldYear3;
    
    TextView mIdMouldFocus;
    /**
     * Value of the "name" extra, used as the lookup key for searchOne. It is null when the
     * activity was started without that extra.
     */
    private String nameOld;
    /**
     * The record being edited. It is assigned only in onCreate. If it stays null, save inserts a
     * record with no id; otherwise save reuses its id.
     */
    private FilesBean OldfilesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the views by id in
        // the content view. Binding earlier would leave every field null.
        setContentView(R.layout.activity_mould);
        ButterKnife.bind(this);

        // TextUtils.isEmpty treats both null and "" as empty. A missing extra or an empty name
        // therefore opens a blank form, and OldfilesBean stays null.
        nameOld = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(nameOld)) {
            // The whole record is fetched by name, so the name typed here is the key that
            // identifies which stored entry is edited.
            OldfilesBean = FilesBeanSqlUtil.getInstance().searchOne(nameOld);
            // Each stored value is pushed into its box so that saving without changes writes the
            // same values back.
            mIdMouldName.setText(OldfilesBean.getName());//姓名
            mIdMouldSex.setText(OldfilesBean.getSex());//性别
            mIdMouldBirthday.setText(OldfilesBean.getBirthday());//生日
            mIdMouldHeight.setText(OldfilesBean.getHeight());//身高
            mIdMouldWeight.setText(OldfilesBean.getWeight());//体重
            mIdMouldDegree.setText(OldfilesBean.getDegree());//文化程度
            mIdMouldJiguan.setText(OldfilesBean.getJiguan());//籍贯
            mIdMouldNation.setText(OldfilesBean.getNation());//名族
            mIdMouldJieshaoren.setText(OldfilesBean.getJieshaoren());//介绍人
            mIdMouldPhone.setText(OldfilesBean.getPhone());//联系方式
            mIdMouldAddress.setText(OldfilesBean.getAddress());//人员具体住址
            mIdMouldWorks.setText(OldfilesBean.getWorks());//工作单位
            mIdMouldInsure.setText(OldfilesBean.getInsure());//保单号码

            mIdMouldName1.setText(OldfilesBean.getName1());//姓名
            mIdMouldRelation1.setText(OldfilesBean.getRelation1());// 关系
            mIdMouldBirthday1.setText(OldfilesBean.getBirthday1());//生日
            mIdMouldInsure1.setText(OldfilesBean.getInsure1());//保单号码

            mIdMouldName2.setText(OldfilesBean.getName2());//姓名
            mIdMouldRelation2.setText(OldfilesBean.getRelation2());// 关系
            mIdMouldBirthday2.setText(OldfilesBean.getBirthday2());//生日
            mIdMouldInsure2.setText(OldfilesBean.getInsure2());//保单号码

            mIdMouldName3.setText(OldfilesBean.getName3());//姓名
            mIdMouldRelation3.setText(OldfilesBean.getRelation3());// 关系
            mIdMouldBirthday3.setText(OldfilesBean.getBirthday3());//生日
            mIdMouldInsure3.setText(OldfilesBean.getInsure3());//保单号码

            mIdMouldName4.setText(OldfilesBean.getName4());//姓名
            mIdMouldRelation4.setText(OldfilesBean.getRelation4());// 关系
            mIdMouldBirthday4.setText(OldfilesBean.getBirthday4());//生日
            mIdMouldInsure4.setText(OldfilesBean.getInsure4());//保单号码

            mIdMouldInsure11.setText(OldfilesBean.getInsure11());//身故保单号
            mIdMouldInsure22.setText(OldfilesBean.getInsure22());//身故保单号
            mIdMouldInsure33.setText(OldfilesBean.getInsure33());//身故保单号
            mIdMouldQuota1.setText(OldfilesBean.getQuota1());//保额
            mIdMouldQuota2.setText(OldfilesBean.getQuota2());//保额
            mIdMouldQuota3.setText(OldfilesBean.getQuota3());//保额
            mIdMouldMoney1.setText(OldfilesBean.getMoney1());//年金
            mIdMouldMoney2.setText(OldfilesBean.getMoney2());//年金
            mIdMouldMoney3.setText(OldfilesBean.getMoney3());//年金
            mIdMouldNum1.setText(OldfilesBean.getNum1());//期限
            mIdMouldNum2.setText(OldfilesBean.getNum2());//期限
            mIdMouldNum3.setText(OldfilesBean.getNum3());//期限
            mIdMouldRemarks.setText(OldfilesBean.getRemarks());//备注
            mIdMouldIdcard.setText(OldfilesBean.getIdcard());//身份证号码
            mIdMouldYear1.setText(OldfilesBean.getYear1());//交费年期
            mIdMouldYear2.setText(OldfilesBean.getYear2());//交费年期
            mIdMouldYear3.setText(OldfilesBean.getYear3());//交费年期

        }

    }

    /**
     * ButterKnife routes clicks on both layouts to this one method. The switch on the view id
     * picks the branch.
     */
    @OnClick({R.id.id_mould_getfocus, R.id.id_mould_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_mould_getfocus://获取焦点
                mIdMouldRemarks.requestFocus();//获取焦点
                // Places the cursor after the existing text. For example, with 12 characters of
                // remarks the cursor goes to index 12; with empty remarks it goes to 0.
                mIdMouldRemarks.setSelection(mIdMouldRemarks.getText().length());
                // 延迟200弹出
                mIdMouldRemarks.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService
                                (INPUT_METHOD_SERVICE);
                        // SHOW_FORCED asks the input method to open even though the focus change
                        // did not come from a touch on the box itself.
                        inputManager.showSoftInput(mIdMouldRemarks, InputMethodManager.SHOW_FORCED);
                    }
                }, 200);
                break;
            case R.id.id_mould_save://保存
                // EditText.getText().toString() returns "" for an empty box, never null. Blank
                // fields are therefore stored as empty strings.
                String name = mIdMouldName.getText().toString();//姓名
                String sex = mIdMouldSex.getText().toString();//性别
                String birthday = mIdMouldBirthday.getText().toString();//生日
                String height = mIdMouldHeight.getText().toString();//身高
                String weight = mIdMouldWeight.getText().toString();//体重
                String degree = mIdMouldDegree.getText().toString();//文化程度
                String jiguan = mIdMouldJiguan.getText().toString();//籍贯
                String nation = mIdMouldNation.getText().toString();//名族
                String jieshaoren = mIdMouldJieshaoren.getText().toString();//介绍人
                String phone = mIdMouldPhone.getText().toString();//联系方式
                String address = mIdMouldAddress.getText().toString();//人员具体住址
                String works = mIdMouldWorks.getText().toString();//工作单位
                String insure = mIdMouldInsure.getText().toString();//保单号码

                String name1 = mIdMouldName1.getText().toString();//姓名
                String relation1 = mIdMouldRelation1.getText().toString();// 关系
                String birthday1 = mIdMouldBirthday1.getText().toString();//生日
                String insure1 = mIdMouldInsure1.getText().toString();//保单号码

                String name2 = mIdMouldName2.getText().toString();//姓名
                String relation2 = mIdMouldRelation2.getText().toString();// 关系
                String birthday2 = mIdMouldBirthday2.getText().toString();//生日
                String insure2 = mIdMouldInsure2.getText().toString();//保单号码

                String name3 = mIdMouldName3.getText().toString();//姓名
                String relation3 = mIdMouldRelation3.getText().toString();// 关系
                String birthday3 = mIdMouldBirthday3.getText().toString();//生日
                String insure3 = mIdMouldInsure3.getText().toString();//保单号码

                String name4 = mIdMouldName4.getText().toString();//姓名
                String relation4 = mIdMouldRelation4.getText().toString();// 关系
                String birthday4 = mIdMouldBirthday4.getText().toString();//生日
                String insure4 = mIdMouldInsure4.getText().toString();//保单号码

                String insure11 = mIdMouldInsure11.getText().toString();//身故保单号
                String insure22 = mIdMouldInsure22.getText().toString();//身故保单号
                String insure33 = mIdMouldInsure33.getText().toString();//身故保单号

                String quota1 = mIdMouldQuota1.getText().toString();//保额
                String quota2 = mIdMouldQuota2.getText().toString();//保额
                String quota3 = mIdMouldQuota3.getText().toString();//保额

                String money1 = mIdMouldMoney1.getText().toString();//年金
                String money2 = mIdMouldMoney2.getText().toString();//年金
                String money3 = mIdMouldMoney3.getText().toString();//年金

                String num1 = mIdMouldNum1.getText().toString();//期限
                String num2 = mIdMouldNum2.getText().toString();//期限
                String num3 = mIdMouldNum3.getText().toString();//期限

                String remarks = mIdMouldRemarks.getText().toString();//备注
                String idcard = mIdMouldIdcard.getText().toString();//身份证号码

                String year1 = mIdMouldYear1.getText().toString();//交费年期
                String year2 = mIdMouldYear2.getText().toString();//交费年期
                String year3 = mIdMouldYear3.getText().toString();//交费年期

                // The name is the only required field. With it empty, a short toast is shown,
                // nothing is saved and the screen stays open.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "您还没输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // A null OldfilesBean means the form was opened blank, so the record is built
                    // with a null id.
                    if (OldfilesBean == null) {
                        //新增
                        FilesBean filesBean = new FilesBean(null, name, sex, birthday, height,
                                weight, degree, jiguan, nation, jieshaoren, phone, address, works, insure, name1,
                                relation1, birthday1, insure1, name2, relation2, birthday2, insure2, name3,
                                relation3, birthday3, insure3, name4, relation4, birthday4, insure4
                                , insure11, insure22, insure33, quota1, quota2, quota3, money1, money2,
                                money3, num1, num2, num3, remarks, idcard, year1, year2, year3);
                        FilesBeanSqlUtil.getInstance().add(filesBean);
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        // Closes the screen after the add call, returning to whatever activity
                        // started it.
                        finish();
                    } else {
                        // The edit branch passes the loaded record's id instead of null and
                        // otherwise builds the bean exactly like the insert branch. Both branches
                        // hand the result to add().
                        FilesBean filesBean = new FilesBean(OldfilesBean.getId(), name, sex, birthday, height,
                                weight, degree, jiguan, nation, jieshaoren, phone, address, works, insure, name1,
                                relation1, birthday1, insure1, name2, relation2, birthday2, insure2, name3,
                                relation3, birthday3, insure3, name4, relation4, birthday4, insure4
                                , insure11, insure22, insure33, quota1, quota2, quota3, money1, money2,
                                money3, num1, num2, num3, remarks, idcard, year1, year2, year3);
                        // The same add() call as the insert branch. Only the id carried by the
                        // bean differs between the two cases.
                        FilesBeanSqlUtil.getInstance().add(filesBean);
                        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                break;
        }
    }
}
