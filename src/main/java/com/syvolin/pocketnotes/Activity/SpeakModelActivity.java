/*
 * Runs a screen for showing, creating and editing one titled text entry kept through
 * SpeakBeanSqlUtil. onCreate binds the views first, then initData reads the "type" and "title"
 * extras, loads any stored record with that title and picks which of the save and delete buttons
 * are shown. Clicks are routed through onClick: back closes the screen, delete asks for
 * confirmation before removing by the title box's text, the focus area opens the keyboard on the
 * detail box, and save checks the input before writing a record and closing. The opening title and
 * the loaded record are kept in fields so save can tell an edit from a new entry.
 */
package com.syvolin.pocketnotes.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.syvolin.pocketnotes.Bean.SpeakBean;
import com.syvolin.pocketnotes.Bean.SpeakBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

public class SpeakModelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Title and body boxes; their current text, not the intent extras, is what save and delete act
     * on.
     */
    EditText mIdTitle;
    EditText mIdDetail;
    /**
     * Tapping this area hands focus and the keyboard to the detail box.
     */
    RelativeLayout mIdGetfocus;
    RelativeLayout mIdBack;
    RelativeLayout mIdDel;
    RelativeLayout mIdSave;

    /**
     * Intent extras fixed at creation. Title stays the title the screen was opened with while the
     * user edits the box, so save can compare the typed title against it.
     */
    private String Type;
    private String Title;

    /**
     * Stored record for the opening title, or null when searchOne finds none; save uses it to
     * choose between a null id and this record's id.
     */
    private SpeakBean oldSpeakBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakmodel);
        // initView must run first, because initData writes to the view fields that initView
        // assigns and they are null before it.
        initView();
        initData();
    }

    private void initData() {
        // Loaded once, when the screen is created, so leaving and returning keeps unsaved edits
        // (and a recreated screen gets them back from the views' own saved state).
        Type = getIntent().getStringExtra("type");
        Title = getIntent().getStringExtra("title");

        // On save its id is reused, so an edit is written with the stored record's id rather than
        // a null one.
        oldSpeakBean = SpeakBeanSqlUtil.getInstance().searchOne(Title);

        // No title means a new entry: both boxes start blank, delete is hidden and only save is
        // offered.
        if (TextUtils.isEmpty(Title)){
            mIdDel.setVisibility(View.GONE);
            mIdSave.setVisibility(View.VISIBLE);
        }else {
            // A title with no type is a built-in entry. Save and delete are hidden, and the text
            // comes from showBuiltInDetail.
            if (TextUtils.isEmpty(Type)){
                mIdSave.setVisibility(View.GONE);
                mIdDel.setVisibility(View.GONE);
                mIdTitle.setText(Title);
                showBuiltInDetail();
            }else {
                //不为空
                SpeakBean speakBean = SpeakBeanSqlUtil.getInstance().searchOne(Title);
                mIdTitle.setText(Title);
                // No stored record is left once the entry was deleted and the screen recreated.
                if (speakBean != null){
                    mIdDetail.setText(speakBean.detail);
                }
                mIdDel.setVisibility(View.VISIBLE);
                mIdSave.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The title passed in is what onConfirm hands to delByID; cancelling does nothing, so the
     * record stays.
     */
    private void dialogDel(final String title){
        YYSDK.getInstance().showSure(this,"确定要删除该话术吗？","","取消","确定",true, true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                SpeakBeanSqlUtil.getInstance().delByID(title);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }



    /**
     * Title is non-null here because initData only calls this after the empty check. A title
     * matching no branch leaves the detail text unchanged.
     */
    private void showBuiltInDetail() {
        // Titles are checked in order and the first equal one sets the detail text. A title shown
        // this way fills the box, but it can't be saved or deleted because initData hid both
        // buttons.
        if (Title.equals("我有社保，不需要商保")){
            mIdDetail.setText("");
        }else if (Title.equals("我要和家人商量一下")){
            mIdDetail.setText("");
        }else if (Title.equals("投保容易，理赔难")){
            mIdDetail.setText("");
        }else if (Title.equals("保险公司倒闭了怎么办")){
            mIdDetail.setText("");
        }else if (Title.equals("等迟点有钱，再一次性买高保额")){
            // Embedded newlines lay out a heading and numbered points inside the multi-line detail
            // box.
            mIdDetail.setText("【处理】\n" +
                    "嗯，是的，很多人都是这样想的。一般我都会根据自己的专业，提出一些小建议，您不妨也听一下。\n" +
                    "比如，我们可以从最基础的重疾保额开始，在目前经济允许的范围内，先让自己有一份基础保障，自己安心，家人也放心。\n" +
                    "等经济好了，再加高重疾保额，做到保障全面。这样，既不会给自己造成经济压力，也不让自己的保障留有空窗期。\n" +
                    "\n" +
                    "还有一个非常重要的原因就是:身体和年龄是稀缺资源的承保资源：\n" +
                    "1.保险不是想买就可以随时买的，一个人的身体条件决定了他能否承保；\n" +
                    "2.一个人的年龄决定他以什么样的代价承保，年龄越大，保费越高。所以趁早投保，也是非常重要的，你觉得呢？");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("灵活要求转介绍")){
            mIdDetail.setText("【要求转介绍的技巧】\n" +
                    "1.你是不是觉得你买的这个保险非常好？你想不想把最好的东西分享给最亲的人？你想一想,跟你关系最好的两个人是谁？\n" +
                    "2.当你的亲戚朋友有困难的时候，他们会不会第一时间找你帮忙？假如他们发生风险需要一大笔钱，比如10万，甚至20万，你会不会立即借给他们？\n" +
                    "3.不管怎样，你一定会在借与不借之间做选择，这就陷入一种两难的境地了。借，你的家人可能会提出异议；不借，友情会处于危机。家庭，亲情，友情该如何取舍呢？\n" +
                    "4.假如我可以给你一个解决这个问题的方法，您想不想听一下？那就是，让他们拥有跟您一样全面的保障，规避掉这些潜在的风险，解决掉你的顾虑，你觉得好不好？\n" +
                    "5.您看您方便联系一下您的朋友吗？或者推荐他的电话和微信给我？您放心，我一定不会随便打扰您的朋友的，我只会在他们需要的时候，为他们提供专业优质的咨询服务。");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }else if (Title.equals("")){
            mIdDetail.setText("");
        }

    }

    private void initView() {
        // The casts assume these ids are a RelativeLayout or an EditText in activity_speakmodel;
        // any other view type there would throw ClassCastException.
        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdDel = (RelativeLayout) findViewById(R.id.id_del);
        mIdTitle = (EditText) findViewById(R.id.id_title);
        mIdDetail = (EditText) findViewById(R.id.id_detail);
        mIdGetfocus = (RelativeLayout) findViewById(R.id.id_getfocus);
        mIdSave = (RelativeLayout) findViewById(R.id.id_save);

        // The activity itself listens to all four views, so every click lands in onClick's switch.
        mIdBack.setOnClickListener(this);
        mIdDel.setOnClickListener(this);
        mIdGetfocus.setOnClickListener(this);
        mIdSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_back:
                finish();
                break;
            case R.id.id_del:
                // Delete uses the title box's current text, not the opening title, so an edited
                // but unsaved title deletes the record under the new name.
                String title = mIdTitle.getText().toString();
                if (TextUtils.isEmpty(title)){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"查无此标题的话术");
                }else {
                    dialogDel(title);
                }
                break;
            case R.id.id_getfocus:
                mIdDetail.requestFocus();  //编辑框获取焦点
                // Places the cursor after the last character so typing continues the existing
                // text.
                mIdDetail.setSelection(mIdDetail.getText().toString().length());
                // The 200 ms delay lets focus settle before the keyboard is requested.
                mIdDetail.postDelayed(new Runnable() { //显示软键盘
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mIdDetail, InputMethodManager.SHOW_FORCED);
                    }
                }, 200);
                break;
            case R.id.id_save:
                String updateTitle = mIdTitle.getText().toString();
                String updateDetail = mIdDetail.getText().toString();
                // Checks run in order (title present, title not taken, body present), and the
                // first failure shows a warning and keeps the screen open.
                if (TextUtils.isEmpty(updateTitle)){
                    YYSDK.toast(YYSDK.YToastEnum.warn,"请输入标题");
                }else {
                    //查询是否有该Item title
                    SpeakBean speakBean = SpeakBeanSqlUtil.getInstance().searchOne(updateTitle);
                    // Any other stored record with this title blocks saving; an edit may keep
                    // its own title.
                    if (speakBean != null && !updateTitle.equals(Title)){
                        // Example: opened with title A and saved as B while a B record exists,
                        // searchOne finds B and B differs from A, so saving is refused. Saved as
                        // A, the match is the record itself and the check passes. A new entry has
                        // a null Title, so any match refuses it.
                        YYSDK.toast(YYSDK.YToastEnum.warn,"已有该话术，请重新输入标题");
                    }else {
                        if (TextUtils.isEmpty(updateDetail)){
                            YYSDK.toast(YYSDK.YToastEnum.warn,"请输入正文");
                        }else {
                            // The category is written as the same fixed string whatever Type the
                            // screen was opened with; the two branches differ only in the id.
                            if (oldSpeakBean == null){
                                SpeakBean newSpeakBean = new SpeakBean(null,updateTitle,"自定义",updateDetail);
                                SpeakBeanSqlUtil.getInstance().add(newSpeakBean);
                            }else {
                                SpeakBean newSpeakBean = new SpeakBean(oldSpeakBean.getId(),updateTitle,"自定义",updateDetail);
                                SpeakBeanSqlUtil.getInstance().add(newSpeakBean);
                            }
                            // The screen closes only after a write; every failed check above
                            // leaves it open.
                            finish();
                        }
                    }
                }
                break;
        }
    }
}
