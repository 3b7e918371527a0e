/*
 * Shows a form for one insurance policy, used both to create a new record and to edit or delete an
 * existing one, and stores it through ProduceBeanSqlUtil. onCreate picks the mode from the "num"
 * extra. When that extra is empty the form starts blank, optionally with the insured person's name
 * and ID card filled in and locked. Otherwise the stored ProduceBean is loaded into every field
 * and kept in OldProduceBean. The date picker in choseTime sets both the shown date and saveDate,
 * the yyyyMMdd string the save branch writes, while an OCR flow puts text recognized from a chosen
 * or taken photo into a side panel that the open and close buttons show or hide.
 */
package com.syvolin.pocketnotes.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hiaidevocrlibrary.HIAIOCRSDK;
import com.example.hiaidevocrlibrary.HwOCRBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBean;
import com.syvolin.pocketnotes.GoldBean.sql.ProduceBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.brabevel.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.brabevel.imgsdklibrary.data.ImageBean;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * insuranceNum, saveDate and OldProduceBean carry the record's state from onCreate through the
 * date picker to the save branch of onClick.
 */
public class InsuranceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 删除
     */
    RelativeLayout mIdDel;

    /**
     * 保存
     */
    RelativeLayout mIdSave;

    /**
     * 保单号
     */
    EditText mIdInsuranceNum;

    /**
     * 被保人姓名
     */
    EditText mIdBname;

    /**
     * 被保人身份证
     */
    EditText mIdIdcard;

    /**
     * 投保人姓名
     */
    EditText mIdTname;

    /**
     * 投保人身份证
     */
    EditText mIdIdcardtou;

    /**
     * 受益人姓名
     */
    EditText mIdSname;

    /**
     * 保险名称
     */
    EditText mIdInsuranceName;

    /**
     * 保险日期
     */
    TextView mIdDate;

    /**
     * 选择日期
     */
    ImageView mIdChosetime;

    /**
     * 银行卡号
     */
    EditText mIdBankCard;

    /**
     * 缴费时间
     */
    EditText mIdMoneyTime;

    /**
     * 缴费金额
     */
    EditText mIdMoney;

    /**
     * 保障时间
     */
    EditText mIdProtectIme;

    /**
     * 保险简介
     */
    EditText mIdInsuranceDetail;

    /**
     * 整个的布局
     */
    LinearLayout mIdShowOne;

    /**
     * 扫描到的文字
     */
    EditText mIdText;

    /**
     * 隐藏扫描文字
     */
    RelativeLayout mIdClose;

    /**
     * 显示扫描文字
     */
    RelativeLayout mIdOpen;

    /**
     * 扫描文字的布局
     */
    RelativeLayout mIdShowText;

    /**
     * 返回
     */
    Button mIdBack;

    /**
     * Ocr
     */
    Button mIdOcr;

    /**
     * 传入的mainName
     */
    private String mainName;

    /**
     * 传的姓名
     */
    private String Name;

    /**
     * 被点击的保单号
     */
    private String insuranceNum;

    /**
     * 投保日期
     */
    private String ToubaoDate;

    /**
     * 保存的时间  数据库里面的时间
     */
    private String saveDate;

    /**
     * 旧的保单的ProduceBean
     */
    private ProduceBean OldProduceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        // initView has to run before the intent handling below, since every branch writes into
        // views it looks up.
        initView();

        // The three extras decide the mode: "num" names a stored policy to edit, while "mainName"
        // and "name" only matter for a new policy, where mainName is written into the new record
        // and name prefills the insured person.
        Intent intent = getIntent();
        mainName = intent.getStringExtra("mainName");
        Name = getIntent().getStringExtra("name");
        insuranceNum = getIntent().getStringExtra("num");

        // Focusing the scanned-text box does not raise the soft keyboard; the box and its open and
        // close buttons start hidden until the OCR or open button reveals them.
        mIdText.setShowSoftInputOnFocus(false);
        mIdText.setVisibility(View.GONE);
        mIdOpen.setVisibility(View.GONE);
        mIdClose.setVisibility(View.GONE);

        // An empty policy number, null or "", means a new record, which is also why delete only
        // warns and save builds a ProduceBean with a null id.
        if (TextUtils.isEmpty(insuranceNum)) {
            if (!TextUtils.isEmpty(Name)) {
                mIdBname.setText(Name);
                // The insured name comes from the caller and is locked so the new policy stays
                // with that person.
                mIdBname.setEnabled(false);
                // If a record already exists for this name, its insured ID card is copied and
                // locked too; with no match the field stays empty and editable.
                ProduceBean produceBean = ProduceBeanSqlUtil.getInstance().searchName(Name);
                if (null != produceBean) {
                    mIdIdcard.setText(produceBean.IDCardBei);
                    mIdIdcard.setEnabled(false);
                }
            }
        } else {
            // saveDate starts as the stored date so that saving without touching the picker keeps
            // the original date.
            OldProduceBean = ProduceBeanSqlUtil.getInstance().searchOne(insuranceNum);
            saveDate = OldProduceBean.getDate();
            mIdInsuranceNum.setText(OldProduceBean.getInsuranceNum());
            mIdBname.setText(OldProduceBean.getBeiName());
            mIdIdcard.setText(OldProduceBean.getIDCardBei());
            mIdTname.setText(OldProduceBean.getTouName());
            mIdIdcardtou.setText(OldProduceBean.getIDCardTou());
            mIdSname.setText(OldProduceBean.getShouName());
            mIdInsuranceName.setText(OldProduceBean.getProduceName());
            String beginDate = OldProduceBean.getDate();
            if (TextUtils.isEmpty(beginDate)) {
                mIdDate.setText("");
            } else {
                // The stored date is kept as yyyyMMdd and shown as yyyy年MM月dd日, e.g. 20240305
                // becomes 2024年03月05日; this needs at least eight characters.
                mIdDate.setText(beginDate.substring(0, 4) + "年" + beginDate.substring(4, 6) + "月" + beginDate.substring(6, 8) + "日");
            }
            mIdBankCard.setText(OldProduceBean.getBankCard());
            mIdMoneyTime.setText(OldProduceBean.getMoneyTime());
            mIdMoney.setText(OldProduceBean.getMoney());
            mIdProtectIme.setText(OldProduceBean.getProtectTime());
            mIdInsuranceDetail.setText(OldProduceBean.getDetail());

        }
    }

    /**
     * 选择日期的逻辑
     */
    private void choseTime() {

        // The parsing below assumes the date-time text starts like "2024年3月5日", so the formatter
        // uses Locale.CHINA whatever the device language.
        final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.CHINA);
        // The calendar starts at the current date, which the dialog opens on, and the listener
        // overwrites year, month and day in place before formatting.
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String date = dateFormat.format(calendar.getTime());
                // Cuts to 11 characters, the length of the longest date part such as 2024年12月15日;
                // the branches below find 月 and 日 by position to tell one-digit months and days
                // from two-digit ones.
                date = date.substring(0, 11);
                String date6 = date.substring(6, 7);
                String date7;
                String date8;
                String date9;

                // 月和日补零，统一成 yyyy年MM月dd日
                if (date6.equals("月")) {
                    // A one-digit month puts 月 at index 6; 日 at index 8 then means a one-digit
                    // day, so 2024年3月5日 gets two zeros and starts 2024年03月05日, while 日 at index 9
                    // means a two-digit day, so 2024年3月15日 starts 2024年03月15日.
                    date8 = date.substring(8, 9);
                    if (date8.equals("日")) {
                        ToubaoDate = date.substring(0, 5) + "0" + date.substring(5, 7) + "0" + date.substring(7, 10);
                    } else {
                        date9 = date.substring(9, 10);
                        if (date9.equals("日")) {
                            ToubaoDate = date.substring(0, 5) + "0" + date.substring(5, 11);
                        }
                    }
                } else {
                    // A two-digit month puts 月 at index 7; 日 at index 9 pads only the day, so
                    // 2024年12月5日 starts 2024年12月05日, while 日 at index 10 is already the full form
                    // 2024年12月15日.
                    date7 = date.substring(7, 8);
                    if (date7.equals("月")) {
                        date8 = date.substring(9, 10);
                        if (date8.equals("日")) {
                            ToubaoDate = date.substring(0, 8) + "0" + date.substring(8, 11);
                        } else {
                            date9 = date.substring(10, 11);
                            if (date9.equals("日")) {
                                ToubaoDate = date.substring(0, 11);
                            }
                        }
                    }
                }

                mIdDate.setText(ToubaoDate);

                // Reads the digits at fixed positions 0–3, 5–6 and 8–9 of the padded text, so
                // 2024年03月05日 gives 20240305, the eight-character form that the edit save check
                // requires and onCreate converts back.
                saveDate = ToubaoDate.substring(0, 4) + ToubaoDate.substring(5, 7) + ToubaoDate.substring(8, 10);

            }
        };

        // Calendar months are zero-based, the same as DatePickerDialog takes and returns, so they
        // pass through without adjustment.
        DatePickerDialog dpd = new DatePickerDialog(this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpd.show();

    }

    /**
     * OCR选择图片的弹框
     */
    private void OCRDialog() {
        // The confirm callback picks one image from the album with chosePic and the cancel
        // callback opens the camera; both decode the first returned image path to a Bitmap and
        // pass it to HIAIOCRSDK.
        YYSDK.getInstance().showSure(this, "请选择图片", "", "拍照", "相册", true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                YYImgSDK.getInstance(InsuranceActivity.this).chosePic("", false, 1, new YYImgSDK.OnPicListener() {
                    @Override
                    public void result(boolean isResult, String msg, List<ImageBean> imgData) {
                        if (isResult) {
                            String path = imgData.get(0).getImagePath();
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            HIAIOCRSDK.getInstance().OCRBitmap(bitmap, new HIAIOCRSDK.OnOCRResultListener() {
                                @Override
                                public void result(boolean isResult, String msg, List<HwOCRBean> hwOCRBeanList) {
                                    // Whatever text arrives in msg replaces the panel's content,
                                    // which onClick has already made visible.
                                    mIdText.setText(msg);
                                }
                            });
                        }
                    }
                });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

                // Same path as the album branch: the first image's file is decoded, sent to OCR,
                // and the result lands in the scanned-text box.
                YYImgSDK.getInstance(InsuranceActivity.this).camera("", new YYImgSDK.OnPicListener() {
                    @Override
                    public void result(boolean isResult, String msg, List<ImageBean> imgData) {
                        if (isResult) {
                            String path = imgData.get(0).getImagePath();
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            HIAIOCRSDK.getInstance().OCRBitmap(bitmap, new HIAIOCRSDK.OnOCRResultListener() {
                                @Override
                                public void result(boolean isResult, String msg, List<HwOCRBean> hwOCRBeanList) {
                                    mIdText.setText(msg);
                                }
                            });
                        }
                    }
                });

            }
        });
    }

    /**
     * 删除的弹框
     */
    private void delDialog() {
        // Only reached when insuranceNum is set, since onClick checks it first; on confirm the
        // record is removed by that policy number and the screen closes, while cancel changes
        // nothing.
        YYSDK.getInstance().showSure(this, "确定要删除这份保单吗？", "",
                "取消", "确定", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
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
     * Binds the layout's views and registers this activity as click listener for the seven
     * interactive ones, which onClick tells apart by id.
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
        mIdText = (EditText) findViewById(R.id.id_text);
        mIdClose = (RelativeLayout) findViewById(R.id.id_close);
        mIdOpen = (RelativeLayout) findViewById(R.id.id_open);
        mIdShowText = (RelativeLayout) findViewById(R.id.id_show_text);
        mIdBack = (Button) findViewById(R.id.id_back);
        mIdOcr = (Button) findViewById(R.id.id_ocr);

        mIdDel.setOnClickListener(this);
        mIdSave.setOnClickListener(this);
        mIdChosetime.setOnClickListener(this);
        mIdClose.setOnClickListener(this);
        mIdOpen.setOnClickListener(this);
        mIdBack.setOnClickListener(this);
        mIdOcr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_del:
                // In new-record mode nothing is stored yet, so only a warning is shown.
                if (TextUtils.isEmpty(insuranceNum)) {
                    YYSDK.toast(YYSDK.YToastEnum.warn, "您还未保存过保单！");
                } else {
                    delDialog();
                }
                break;
            case R.id.id_save:

                // All fields are read as text; only the policy number and the date are validated,
                // the rest may be empty.
                String mIdInsuranceNum1 = mIdInsuranceNum.getText().toString();
                String mIdBname1 = mIdBname.getText().toString();
                String mIdIdcard1 = mIdIdcard.getText().toString();
                String mIdInsuranceName1 = mIdInsuranceName.getText().toString();
                String mIdDate1 = mIdDate.getText().toString();
                String mIdTname1 = mIdTname.getText().toString();
                String mIdIdcardtou1 = mIdIdcardtou.getText().toString();
                String mIdSname1 = mIdSname.getText().toString();
                String mIdBankCard1 = mIdBankCard.getText().toString();
                String mIdMoneyTime1 = mIdMoneyTime.getText().toString();
                String mIdMoney1 = mIdMoney.getText().toString();
                String mIdProtectIme1 = mIdProtectIme.getText().toString();
                String mIdInsuranceDetail1 = mIdInsuranceDetail.getText().toString();

                // A new record needs a policy number and a picked date; the date view is compared
                // with 选择日期, text the picker never writes, so an untouched date is refused.
                if (TextUtils.isEmpty(insuranceNum)) {
                    if (TextUtils.isEmpty(mIdInsuranceNum1)) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请输入保单号！");
                        return;
                    }


                    if (mIdDate1.equals("选择日期")) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请选择投保日期");
                        return;
                    }

                    // The null id and the caller's mainName go into the new record, with saveDate
                    // in yyyyMMdd.
                    ProduceBean produceBean = new ProduceBean(null, mIdInsuranceNum1, mainName, mIdBname1, mIdIdcard1, mIdInsuranceName1, saveDate, mIdTname1,
                            mIdIdcardtou1, mIdSname1, mIdBankCard1, mIdMoneyTime1, mIdMoney1, mIdProtectIme1, mIdInsuranceDetail1);
                    ProduceBeanSqlUtil.getInstance().add(produceBean);
                } else {

                    // When editing, the date must be non-empty and saveDate must be eight
                    // characters, the yyyyMMdd form the picker writes, so a stored date of any
                    // other length has to be picked again before saving.
                    if (TextUtils.isEmpty(mIdDate1)) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请选择投保日期");
                        return;
                    }
                    if (saveDate.length() != 8) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请按新格式选择投保日期");
                        return;
                    }

                    // Keeps the old record's id and mainName and takes every other value from the
                    // form before passing it to add.
                    ProduceBean NewProduceBean = new ProduceBean(OldProduceBean.getId(), mIdInsuranceNum1, OldProduceBean.mainName, mIdBname1, mIdIdcard1, mIdInsuranceName1, saveDate, mIdTname1,
                            mIdIdcardtou1, mIdSname1, mIdBankCard1, mIdMoneyTime1, mIdMoney1, mIdProtectIme1, mIdInsuranceDetail1);
                    ProduceBeanSqlUtil.getInstance().add(NewProduceBean);
                }

                YYSDK.toast(YYSDK.YToastEnum.success, "保存成功");
                finish();
                break;
            case R.id.id_chosetime:
                choseTime();
                break;
            case R.id.id_open:
                // Open shows the scanned text and swaps to the close button, and close below does
                // the reverse, so only one of the two is visible at a time.
                mIdText.setVisibility(View.VISIBLE);
                mIdOpen.setVisibility(View.GONE);
                mIdClose.setVisibility(View.VISIBLE);

                break;
            case R.id.id_close:
                mIdText.setVisibility(View.GONE);
                mIdOpen.setVisibility(View.VISIBLE);
                mIdClose.setVisibility(View.GONE);
                break;
            case R.id.id_ocr:
                // The text panel is shown first so the recognized text appears there when the
                // result comes back from the OCR callback.
                mIdText.setVisibility(View.VISIBLE);
                mIdOpen.setVisibility(View.GONE);
                mIdClose.setVisibility(View.VISIBLE);

                OCRDialog();
                break;

            case R.id.id_back:
                finish();//关闭页面
                break;
        }
    }
}
