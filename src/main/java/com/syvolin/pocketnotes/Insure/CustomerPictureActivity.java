/*
 * Shows the photos stored for one customer, whose name arrives in the launching intent's "name"
 * extra, and lets the user add or delete them. onResume reads every PictureBean and keeps those
 * whose name matches. It then shows either the grid with its add button or, when none match, only
 * the empty-state add area. Either add control runs choseImg, which chains two dialogs into the
 * camera or the album picker, saves the first returned image under a timestamp and the customer
 * name, and calls onResume again to reload. Deleting removes a picture by its time value and
 * reloads the same way.
 */
package com.syvolin.pocketnotes.Insure;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBean;
import com.syvolin.pocketnotes.GoldBean.sql.PictureBeanSqlUtil;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.brabevel.imgsdklibrary.data.ImageBean;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class CustomerPictureActivity extends AppCompatActivity implements View.OnClickListener {

    TitleBarView mIdTitleBar;
    GridView mIdGridview;
    Button mIdButton;
    RelativeLayout mIdShowAdd;
    /**
     * Set in onResume from the intent. choseImg's callbacks later read it as the owner of each new
     * picture.
     */
    private String customerName;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerpicture);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(lp);
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View back) {
                finish();
            }

            @Override
            public void onTitleClick(View back) {
            }

            @Override
            public void onMenuClick(View back) {
            }
        });
    }

    protected void onResume() {
        super.onResume();
        // A missing extra leaves customerName null. The title then shows "null", and equals
        // against null is false for every non-null stored name, so the empty state appears.
        customerName = getIntent().getStringExtra("name");
        mIdTitleBar.setTitle("客户：" + customerName);
        List<PictureBean> pictureBeanList = PictureBeanSqlUtil.getInstance().searchAll();
        //然后得到其中匹配name的
        List<PictureBean> newList = new ArrayList<>();
        // Filtering is done in memory over every stored picture, comparing names exactly and
        // case-sensitively.
        for (PictureBean picture : pictureBeanList) {
            if (picture.getName().equals(customerName)) {
                newList.add(picture);
            }
        }
        // The grid and its button are hidden together and the add area is shown, so one add
        // control is visible in each state. An empty result sets no adapter, so the hidden grid
        // keeps whatever adapter it had before.
        if (newList.size() == 0) {
            mIdGridview.setVisibility(View.GONE);
            mIdButton.setVisibility(View.GONE);
            mIdShowAdd.setVisibility(View.VISIBLE);
        } else {
            mIdGridview.setVisibility(View.VISIBLE);
            mIdButton.setVisibility(View.VISIBLE);
            mIdShowAdd.setVisibility(View.GONE);
            MyAdapter myAdapter = new MyAdapter(newList);
            mIdGridview.setAdapter(myAdapter);
        }
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIdGridview = findViewById(R.id.id_gridview);
        mIdButton = findViewById(R.id.id_button);
        mIdShowAdd = findViewById(R.id.id_show_add);
        // Both controls share this activity's onClick, which sends either one to choseImg.
        mIdButton.setOnClickListener(this);
        mIdShowAdd.setOnClickListener(this);
    }

    /**
     * Holds the filtered list built by onResume; a new adapter replaces it after every reload.
     */
    private class MyAdapter extends BaseAdapter {

        List<PictureBean> pictureBeanList;

        public MyAdapter(List<PictureBean> newList) {
            this.pictureBeanList = newList;
        }

        public int getCount() {
            return pictureBeanList.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflated fresh on each call, so each row's listeners capture that row's ImageView,
            // path and bean.
            convertView = View.inflate(CustomerPictureActivity.this, R.layout.item_gridview, null);
            final PictureBean pictureBean = pictureBeanList.get(position);
            final ImageView mIdImg = convertView.findViewById(R.id.id_img);
            final String pictureBeanImg = pictureBean.getImgPath();
            // Glide loads the stored path into the thumbnail asynchronously.
            Glide.with(CustomerPictureActivity.this).load(pictureBeanImg).into(mIdImg);
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The thumbnail view is passed together with the same path it was loaded from.
                    YYSDK.getInstance().showBigImg(CustomerPictureActivity.this, mIdImg, pictureBeanImg, true);
                }
            });
            convertView.findViewById(R.id.id_del).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    YYSDK.getInstance().showSure(CustomerPictureActivity.this, "确定要删除这张图片吗？", "", "取消", "确定", true, true, new OnConfirmListener() {
                        public void onConfirm() {
                            // Deletion is keyed on the picture's time field, which choseImg fills
                            // from one timestamp per add session. onResume then rebuilds the grid.
                            PictureBeanSqlUtil.getInstance().delByTime(pictureBean.time);
                            onResume();
                        }
                    }, new OnCancelListener() {
                        public void onCancel() {
                        }
                    });
                }
            });
            return convertView;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_show_add:
            case R.id.id_button:
                choseImg();
                break;
        }
    }

    private void choseImg() {
        // Taken once when the chooser opens, not when an image returns, so the stored time is the
        // moment the user tapped add. Both branches below capture this same value.
        final String time = TimeUtils.getTimeThree();
        // The confirm callback leads to the camera path and the cancel callback to the album path.
        // Each first shows a permission notice, and cancelling that notice does nothing.
        YYSDK.getInstance().showSure(this, "请选择图片", "", "打开相册", "打开相机", true, true, new OnConfirmListener() {
            public void onConfirm() {
                YYSDK.getInstance().showSure(CustomerPictureActivity.this, "温馨提示：", "打开相机需要申请拍照权限，是否继续？", "取消", "确定", true, true, new OnConfirmListener() {
                    public void onConfirm() {
                        YYImgSDK.getInstance(CustomerPictureActivity.this).camera("", new YYImgSDK.OnPicListener() {
                            public void result(boolean isChose, String showImgPath, List<ImageBean> data) {
                                // Only the first ImageBean is used. When isChose is false, nothing
                                // is saved or reloaded.
                                if (isChose) {
                                    PictureBean pictureBean = new PictureBean(null,
                                            time,
                                            customerName,
                                            data.get(0).getImagePath());
                                    PictureBeanSqlUtil.getInstance().add(pictureBean);
                                    YYSDK.toast(YYSDK.YToastEnum.success, "图片保存成功");
                                    onResume();
                                }
                            }
                        });
                    }
                }, new OnCancelListener() {
                    public void onCancel() {
                    }
                });
            }
        }, new OnCancelListener() {
            public void onCancel() {
                YYSDK.getInstance().showSure(CustomerPictureActivity.this, "温馨提示：", "打开相册需要申请存储权限，是否继续？", "取消", "确定", true, true, new OnConfirmListener() {
                    public void onConfirm() {
                        YYImgSDK.getInstance(CustomerPictureActivity.this).chosePic("", false, 1, new YYImgSDK.OnPicListener() {
                            public void result(boolean isChose, String showImgPath, List<ImageBean> data) {
                                if (isChose) {
                                    PictureBean pictureBean = new PictureBean(null,
                                            time,
                                            customerName,
                                            data.get(0).getImagePath());
                                    PictureBeanSqlUtil.getInstance().add(pictureBean);
                                    YYSDK.toast(YYSDK.YToastEnum.success, "图片保存成功");
                                    onResume();
                                }
                            }
                        });
                    }
                }, new OnCancelListener() {
                    public void onCancel() {
                    }
                });
            }
        });
    }

}
