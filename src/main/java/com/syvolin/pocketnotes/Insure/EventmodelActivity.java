/*
 * Records one client activity for a given day, with a name, detail text and four on/off flags,
 * then refreshes that day's summary counts. The "time" extra gives the day as "yyyyMMdd". An
 * optional "eventTime" extra selects an existing EventBean to edit. The four boolean flags are
 * shared state: onCreate loads them, onClick toggles them together with their checkmark images,
 * and the save handler writes them. After each save, every event for the day is re-read and the
 * four totals are written to that day's single HistoryDiaryBean.
 */
package com.syvolin.pocketnotes.Insure;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvolin.pocketnotes.GoldBean.sql.EventBean;
import com.syvolin.pocketnotes.GoldBean.sql.EventBeanSqlUtil;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBean;
import com.syvolin.pocketnotes.GoldBean.sql.HistoryDiaryBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.List;

public class EventmodelActivity extends AppCompatActivity implements View.OnClickListener {


    TitleBarView mIdTitleBar;
    EditText mIdName;
    ImageView mIdImg1;
    RelativeLayout mIdYuefang;
    ImageView mIdImg2;
    RelativeLayout mIdTall;
    ImageView mIdImg3;
    RelativeLayout mIdPlanbook;
    ImageView mIdImg4;
    RelativeLayout mIdDone;
    EditText mIdDetail;
    RelativeLayout mIdGetfocus;

    private boolean yuefang = false;
    private boolean tall = false;
    private boolean planbook = false;
    private boolean done = false;

    private String eventTime;
    private String oldEventTime;
    private String eventDay;

    private EventBean oldEventBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventmodel);
        initView();
        // All checkmarks start hidden to match the false defaults of the four flags; edit mode
        // then shows those whose stored flag is true.
        mIdImg1.setVisibility(View.GONE);
        mIdImg2.setVisibility(View.GONE);
        mIdImg3.setVisibility(View.GONE);
        mIdImg4.setVisibility(View.GONE);
        oldEventTime = getIntent().getStringExtra("eventTime");
        if (oldEventTime != null) {
            // When eventTime is passed, an EventBean must exist for it, since its fields are read
            // without a null check.
            oldEventBean = EventBeanSqlUtil.getInstance().searchOne(oldEventTime);
            mIdName.setText(oldEventBean.name);
            mIdDetail.setText(oldEventBean.detail);
            yuefang = oldEventBean.yuefang;
            tall = oldEventBean.tall;
            planbook = oldEventBean.planbook;
            done = oldEventBean.done;
            if (yuefang) {
                mIdImg1.setVisibility(View.VISIBLE);
            } else {
                mIdImg1.setVisibility(View.GONE);
            }
            if (tall) {
                mIdImg2.setVisibility(View.VISIBLE);
            } else {
                mIdImg2.setVisibility(View.GONE);
            }
            if (planbook) {
                mIdImg3.setVisibility(View.VISIBLE);
            } else {
                mIdImg3.setVisibility(View.GONE);
            }
            if (done) {
                mIdImg4.setVisibility(View.VISIBLE);
            } else {
                mIdImg4.setVisibility(View.GONE);
            }
        }
        // "time" must be present and at least eight characters, because it is sliced into year,
        // month and day for the title.
        eventDay = getIntent().getStringExtra("time");
        // A fresh time key is made on every open, so an edited event is saved with a new eventTime
        // while keeping its old id.
        eventTime = TimeUtils.createID();
        mIdTitleBar.setTitle(eventDay.substring(0,4) + "年" + eventDay.substring(4,6) + "月" + eventDay.substring(6,8) + "日活动量");
        mIdTitleBar.setMenu("保存");
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {
                // Both branches require a client name and differ only in the id: null for a new
                // event, the loaded event's id for an edit.
                if (oldEventBean == null) {
                    String name = mIdName.getText().toString();
                    String detail = mIdDetail.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请输入客户姓名");
                        return;
                    }
                    EventBean eventBean = new EventBean(null, eventTime, eventDay, name, detail, yuefang, tall, planbook, done);
                    EventBeanSqlUtil.getInstance().add(eventBean);
                } else {
                    String name = mIdName.getText().toString();
                    String detail = mIdDetail.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        YYSDK.toast(YYSDK.YToastEnum.warn, "请输入客户姓名");
                        return;
                    }
                    EventBean eventBean = new EventBean(oldEventBean.getId(), eventTime, eventDay, name, detail, yuefang, tall, planbook, done);
                    EventBeanSqlUtil.getInstance().add(eventBean);
                }
                // The recount runs after the add, so it reflects the day's events as stored after
                // this save. For example, three events of which two have yuefang set give
                // yuefangCount 2; one event may add to several counters.
                List<EventBean> list = EventBeanSqlUtil.getInstance().searchList(eventDay);
                int yuefangCount = 0;
                int tallCount = 0;
                int planbookCount = 0;
                int doneCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).yuefang) {
                        yuefangCount += 1;
                    }
                    if (list.get(i).tall) {
                        tallCount += 1;
                    }
                    if (list.get(i).planbook) {
                        planbookCount += 1;
                    }
                    if (list.get(i).done) {
                        doneCount += 1;
                    }
                }
                // Each day keeps one summary: an existing one is written again with its id and the
                // new totals, otherwise a new one is added with a null id.
                HistoryDiaryBean historyDiaryBean = HistoryDiaryBeanSqlUtil.getInstance().searchOne(eventDay);
                if (historyDiaryBean != null) {
                    HistoryDiaryBean historyDiaryBean1 = new HistoryDiaryBean(historyDiaryBean.getId(), eventDay, yuefangCount, tallCount, planbookCount, doneCount);
                    HistoryDiaryBeanSqlUtil.getInstance().add(historyDiaryBean1);
                } else {
                    HistoryDiaryBean historyDiaryBean1 = new HistoryDiaryBean(null, eventDay, yuefangCount, tallCount, planbookCount, doneCount);
                    HistoryDiaryBeanSqlUtil.getInstance().add(historyDiaryBean1);
                }
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdName = (EditText) findViewById(R.id.id_name);
        mIdImg1 = (ImageView) findViewById(R.id.id_img1);
        mIdYuefang = (RelativeLayout) findViewById(R.id.id_yuefang);
        mIdImg2 = (ImageView) findViewById(R.id.id_img2);
        mIdTall = (RelativeLayout) findViewById(R.id.id_tall);
        mIdImg3 = (ImageView) findViewById(R.id.id_img3);
        mIdPlanbook = (RelativeLayout) findViewById(R.id.id_planbook);
        mIdImg4 = (ImageView) findViewById(R.id.id_img4);
        mIdDone = (RelativeLayout) findViewById(R.id.id_done);
        mIdDetail = (EditText) findViewById(R.id.id_detail);
        mIdGetfocus = (RelativeLayout) findViewById(R.id.id_getfocus);

        mIdYuefang.setOnClickListener(this);
        mIdTall.setOnClickListener(this);
        mIdPlanbook.setOnClickListener(this);
        mIdDone.setOnClickListener(this);
        mIdGetfocus.setOnClickListener(this);
    }

    /**
     * Each flag row flips its boolean and sets its checkmark to match, VISIBLE when the flag
     * becomes true and GONE when it becomes false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_yuefang:
                if (yuefang) {
                    yuefang = !yuefang;
                    mIdImg1.setVisibility(View.GONE);
                } else {
                    yuefang = !yuefang;
                    mIdImg1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.id_tall:
                if (tall) {
                    tall = !tall;
                    mIdImg2.setVisibility(View.GONE);
                } else {
                    tall = !tall;
                    mIdImg2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.id_planbook:
                if (planbook) {
                    planbook = !planbook;
                    mIdImg3.setVisibility(View.GONE);
                } else {
                    planbook = !planbook;
                    mIdImg3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.id_done:
                if (done) {
                    done = !done;
                    mIdImg4.setVisibility(View.GONE);
                } else {
                    done = !done;
                    mIdImg4.setVisibility(View.VISIBLE);
                }
                break;
            // Tapping the focus area moves focus to the detail field with the cursor at the end of
            // its text. It then posts a keyboard request on mIdDetail 200 ms later, after
            // requestFocus has run.
            case R.id.id_getfocus:
                mIdDetail.requestFocus();
                mIdDetail.setSelection(mIdDetail.getText().toString().length());
                mIdDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager keyWord = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        keyWord.showSoftInput(mIdDetail, InputMethodManager.SHOW_FORCED);//显示键盘
                    }
                }, 200);
                break;
            default:
                break;
        }
    }
}
