/*
 * Edits one insurance policy record. The screen opens blank to add a policy, or, when the intent
 * carries a policy number, loads that ProduceBean and fills every field. The date picker shows a
 * padded date on the label and keeps a compact yyyyMMdd copy in saveDate, which is the value save
 * stores. onCreate seeds saveDate from the stored record, so an unchanged date is kept. Save reads
 * every field, checks the required ones, builds a ProduceBean and passes it to
 * ProduceBeanSqlUtil.add. A successful save and a confirmed delete both finish the activity.
 */
package com.syvolin.pocketnotes.Insure;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.pocketnotes.Activity.BaseActivity;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class InsuranceActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout mIdDel;
    RelativeLayout mIdSave;
    EditText mIdTname;
    EditText mIdIdcardtou;
    EditText mIdInsuranceNum;
    EditText mIdBname;
    EditText mIdIdcard;
    EditText mIdSname;
    EditText mIdInsuranceName;
    TextView mIdDate;
    ImageView mIdChosetime;
    EditText mIdBankCard;
    EditText mIdMoneyTime;
    EditText mIdMoney;
    EditText mIdProtectIme;
    EditText mIdInsuranceDetail;
    LinearLayout mIdShowOne;
    /**
     * Insured person's name from the "name" extra; when present on a new policy it is written into
     * the insured-name field and locked.
     */
    private String Name;
    /**
     * Owner name from the "mainName" extra; only new records store it, while edits keep the one
     * already on the record.
     */
    private String mainName;
    /**
     * Padded display form yyyy年MM月dd日 built by the date picker; saveDate is cut out of it.
     */
    private String ToubaoDate;
    /**
     * Policy number from the "num" extra. Empty means add mode, otherwise edit mode; delete also
     * uses it as the key.
     */
    private String insuranceNum;
    /**
     * Record loaded in edit mode; its id and mainName are carried into the saved bean.
     */
    private ProduceBean OldProduceBean;
    /**
     * Eight-digit yyyyMMdd date that save writes. It is set from the loaded record in edit mode
     * and replaced on each pick.
     */
    private String saveDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        initView();
        mainName = getIntent().getStringExtra("mainName");
        Name = getIntent().getStringExtra("name");
        insuranceNum = getIntent().getStringExtra("num");
        // In add mode an insured name, if given, also pulls that person's ID card number from an
        // existing record, so both stay consistent and read-only.
        if (TextUtils.isEmpty(insuranceNum)) {
            if (!TextUtils.isEmpty(Name)) {
                mIdBname.setText(Name);
                mIdBname.setEnabled(false);
                ProduceBean produceBean = ProduceBeanSqlUtil.getInstance().searchName(Name);
                if (produceBean != null) {
                    mIdIdcard.setText(produceBean.getIDCardBei());
                    mIdIdcard.setEnabled(false);
                }
            }
        } else {
            // Edit mode copies every stored column into the matching field; saveDate starts as the
            // stored date so saving without picking again keeps it.
            OldProduceBean = ProduceBeanSqlUtil.getInstance().searchOne(insuranceNum);
            saveDate = OldProduceBean.getDate();

            mIdInsuranceNum.setText(OldProduceBean.getInsuranceNum());
            mIdBname.setText(OldProduceBean.getBeiName());
            mIdIdcard.setText(OldProduceBean.getIDCardBei());
            mIdTname.setText(OldProduceBean.getTouName());
            mIdIdcardtou.setText(OldProduceBean.getIDCardTou());
            mIdSname.setText(OldProduceBean.getShouName());
            mIdInsuranceName.setText(OldProduceBean.getProduceName());

            String date = OldProduceBean.getDate();
            if (TextUtils.isEmpty(date)) {
                mIdDate.setText("");
            } else {
                // The stored date is expected as yyyyMMdd. Characters 0-3, 4-5 and 6-7 become
                // year, month and day, the same padded form the picker produces.
                mIdDate.setText(date.substring(0, 4) + "年" + date.substring(4, 6) + "月" + date.substring(6, 8) + "日");
            }
            mIdBankCard.setText(OldProduceBean.getBankCard());
            mIdMoneyTime.setText(OldProduceBean.getMoneyTime());
            mIdMoney.setText(OldProduceBean.getMoney());
            mIdProtectIme.setText(OldProduceBean.getProtectTime());
            mIdInsuranceDetail.setText(OldProduceBean.getDetail());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_back://返回
                finish();
                break;
            case R.id.id_del://删除
                if (TextUtils.isEmpty(insuranceNum)) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还未保存过保单！");
                    return;
                } else {
                    delDialog();//提示删除对话框
                }
                break;
            case R.id.id_save://保存
                // These locals shadow the insuranceNum field. The local holds the typed number,
                // while this.insuranceNum (from the intent) decides between add and edit.
                String insuranceNum = mIdInsuranceNum.getText().toString();
                String bname = mIdBname.getText().toString();
                String idcard = mIdIdcard.getText().toString();
                String insuranceName = mIdInsuranceName.getText().toString();
                String date = mIdDate.getText().toString();
                String tname = mIdTname.getText().toString();
                String idcardtou = mIdIdcardtou.getText().toString();
                String sname = mIdSname.getText().toString();
                String bankCard = mIdBankCard.getText().toString();
                String moneyTime = mIdMoneyTime.getText().toString();
                String money = mIdMoney.getText().toString();
                String protectTime = mIdProtectIme.getText().toString();
                String detail = mIdInsuranceDetail.getText().toString();

                if (TextUtils.isEmpty(this.insuranceNum)) {//代表新增
                    if (TextUtils.isEmpty(insuranceNum)) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请输入保单号！");
                        return;
                    }
                    // The label still holding the prompt text means no date has been picked in add
                    // mode; picking replaces that text.
                    if (date.equals("选择日期")) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请选择投保日期");
                        return;
                    }
                    //新增，保存数据
                    ProduceBean bean = new ProduceBean(null, insuranceNum, mainName, bname, idcard, insuranceName, saveDate, tname, idcardtou, sname, bankCard, moneyTime, money, protectTime, detail);
                    // A new record passes a null id, with mainName taken from the intent.
                    ProduceBeanSqlUtil.getInstance().add(bean);
                } else {
                    // Edit mode needs a non-empty label, and saveDate must be exactly eight
                    // characters. A stored date in any other shape has to be picked again before
                    // saving.
                    if (TextUtils.isEmpty(date)) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请选择投保日期");
                        return;
                    }

                    if (saveDate.length() != 8) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请按新格式选择投保日期");
                        return;
                    }
                    // Reusing the loaded record's id and mainName ties this bean to the existing
                    // row, though add is called in both branches.
                    ProduceBean bean = new ProduceBean(OldProduceBean.getId(), insuranceNum, OldProduceBean.mainName, bname, idcard, insuranceName, saveDate, tname, idcardtou, sname, bankCard, moneyTime, money, protectTime, detail);
                    ProduceBeanSqlUtil.getInstance().add(bean);
                }
                YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                this.finish();
                break;
            case R.id.id_chosetime://选择投保日期
                choseTime();
                break;
        }
    }

    /**
     * Opens a picker preset to today. On confirm it pads the chosen month and day to two digits
     * for display and derives saveDate from the padded text.
     */
    private void choseTime() {
        // The parsing below relies on the Locale.CHINA date-time text starting with yyyy年M月d日,
        // where month and day carry no zero padding.
        final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        /**
         * 下面这个是日期选择控件，第一个参数表示Activity，第二个表示监听器；调用在自己定义的方法中。
         */
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //把日期设置到Calendar中
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                //根据Format格式化的到日期
                String dateString = format.format(calendar.getTime()).substring(0, 11);
                String data6 = dateString.substring(6, 7);
                String data8 = dateString.substring(8, 9);
                String data9 = dateString.substring(9, 10);
                String data7 = dateString.substring(7, 8);
                String data10 = dateString.substring(9, 10);
                String data11 = dateString.substring(10, 11);
                // 月 at 6 and 日 at 8 mean a one-digit month and a one-digit day, so a zero is put
                // before each.
                if (data6.equals("月") && data8.equals("日")) {
                    ToubaoDate = dateString.substring(0, 5) + "0" + dateString.substring(5, 7) + "0" + dateString.substring(7, 10);
                } else if (data6.equals("月") && data9.equals("日")) {
                    ToubaoDate = dateString.substring(0, 5) + "0" + dateString.substring(5, 11);
                } else if (data7.equals("月") && data10.equals("日")) {
                    ToubaoDate = dateString.substring(0, 8) + "0" + dateString.substring(8, 11);
                } else if (data7.equals("月") && data11.equals("日")) {
                    ToubaoDate = dateString.substring(0, 11);
                }
                mIdDate.setText(ToubaoDate);
                // In the padded text the year is at 0-3, the month at 5-6 and the day at 8-9.
                // Joining them gives yyyyMMdd, so month 3 and day 7 become "03" and "07".
                saveDate = ToubaoDate.substring(0, 4) + ToubaoDate.substring(5, 7) + ToubaoDate.substring(8, 10);

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 保单删除确认对话框
     */
    private void delDialog() {
        // Only a confirm deletes and closes; cancel leaves the screen as it is.
        YYSDK.getInstance().showSure(this, "确定要删除这份保单吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes by the policy number received in the intent, not by any value edited on
                // screen.
                ProduceBeanSqlUtil.getInstance().delByID(insuranceNum);
                finish();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Binds the form views. The delete, save, date-icon and back views share onClick, which
     * branches on the view id.
     */
    private void initView() {
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdSave = (RelativeLayout) findViewById(R.id.id_save);
        mIdInsuranceNum = (EditText) findViewById(R.id.id_insurance_num);
        mIdBname = (EditText) findViewById(R.id.id_bname);
        mIdIdcard = (EditText) findViewById(R.id.id_idcard);
        mIdTname = (EditText) findViewById(R.id.id_tname);
        mIdIdcardtou = (EditText) findViewById(R.id.id_idcardtou);
        mIdSname = (EditText) findViewById(R.id.id_sname);
        mIdInsuranceName = (EditText) findViewById(R.id.id_insurance_name);
        mIdDate = (TextView) findViewById(R.id.id_date);
        mIdChosetime = (ImageView) findViewById(R.id.id_chosetime);
        mIdBankCard = (EditText) findViewById(R.id.id_bank_card);
        mIdMoneyTime = (EditText) findViewById(R.id.id_money_time);
        mIdMoney = (EditText) findViewById(R.id.id_money);
        mIdProtectIme = (EditText) findViewById(R.id.id_protect_ime);
        mIdInsuranceDetail = (EditText) findViewById(R.id.id_insurance_detail);
        mIdShowOne = (LinearLayout) findViewById(R.id.id_show_one);

        mIdDel.setOnClickListener(this);
        mIdSave.setOnClickListener(this);
        mIdChosetime.setOnClickListener(this);
        findViewById(R.id.id_back).setOnClickListener(this);
    }
}
