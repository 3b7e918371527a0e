/*
 * Singleton client for the backend's user and order endpoints. Each call builds a request bean and
 * wraps it with getRealPostBean in a head carrying a signed nonce and timestamp. The wrapped bean
 * is serialized with Gson, encrypted with AesUtilHttp.set3DesString, and the Base64 text is posted
 * to URL plus an endpoint path. Responses are parsed as plain JSON into BasicResBean, where
 * errcode 1 means success, and getRealResBean converts the data field into a typed bean. The
 * device identity is whatever PhoneUtil.getWxID holds. Results go to an optional OnBasicListener
 * or to toasts, and findUserBean writes the VIP state back into PhoneUtil's preferences.
 */
package com.syvolin.pocketnotes.Pay;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.syvolin.pocketnotes.AD.LogUtil;
import com.syvolin.pocketnotes.MyApp;
import com.syvolin.pocketnotes.Pay.XyProBean.BasicPostBean;
import com.syvolin.pocketnotes.Pay.XyProBean.BasicResBean;
import com.syvolin.pocketnotes.Pay.XyProBean.Order.AliPayResBean;
import com.syvolin.pocketnotes.Pay.XyProBean.Order.PayBean;
import com.syvolin.pocketnotes.Pay.XyProBean.Order.PayResBean;
import com.syvolin.pocketnotes.Pay.XyProBean.User.FindUserBean;
import com.syvolin.pocketnotes.Pay.XyProBean.User.RegistBean;
import com.syvolin.pocketnotes.Pay.XyProBean.User.UserBean;
import com.syvolin.pocketnotes.R;
import com.syvolin.pocketnotes.Utils.TimeUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

public class HttpUtilXYPro {
    private static final String TAG = "HttpUtilXYPro";
    /**
     * Ends with a slash, so each endpoint path is appended without a leading one.
     */
    public final static String URL = "https://www.notes-backend.example/";

    private static final int pageCount = 6;
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final HttpUtilXYPro ourInstance = new HttpUtilXYPro();

    public static HttpUtilXYPro getInstance() {
        return ourInstance;
    }

    private HttpUtilXYPro() {
    }

    /**
     * 注册
     */
    public void regist(String devType, final OnBasicListener onBasicListener) {
        // dev_id and bind_wx_id both come from getWxID, so the registration is keyed to the stored
        // ID, and findUserBean later searches by that same value. dev_size is a fixed string and
        // is not read from the device.
        RegistBean registBean = new RegistBean();

        registBean.setDev_id(PhoneUtil.getWxID(MyApp.getContext()));
        registBean.setDev_type(devType);
        registBean.setDev_brand(PhoneUtil.getBrand());
        registBean.setDev_model(PhoneUtil.getModel());
        registBean.setDev_os(PhoneUtil.getSystemVersion());
        registBean.setDev_size("1080*1920");
        registBean.setRegist_type("app");
        registBean.setBind_app_name(MyApp.getContext().getString(R.string.app_name));
        registBean.setBind_pack_name(MyApp.getContext().getPackageName());
        registBean.setBind_app_version(PhoneUtil.getAPPVersion());
        registBean.setBind_app_store("");
        registBean.setBind_admin_id("");
        registBean.setBind_admin_name("");
        registBean.setBind_phone("");
        registBean.setBind_wx_id("" + PhoneUtil.getWxID(MyApp.getContext()));
        registBean.setBind_email("");
        registBean.setUser_name(PhoneUtil.getModel());
        registBean.setUser_password("");
        registBean.setUser_img_url("" + PhoneUtil.getWxImg(MyApp.getContext()));

        // The bean becomes body.data, and the head's cmd, nonce, timestamp and sign are added
        // around it here.
        BasicPostBean postBean = getRealPostBean(registBean);
        String s = new Gson().toJson(postBean);
        // Logs the JSON before encryption, so the plaintext request appears in the log.
        LogUtil.d(TAG, "开始注册：" + s);

        // The body is encrypted Base64 text even though the declared media type is JSON. The
        // callback runs when the request finishes, so this method returns before any result is
        // known.
        OkHttpUtils.postString()
                .url(URL + "xypro/api/user/regist")
                .content(AesUtilHttp.set3DesString(s))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Transport failures report false with a fixed network-error message. The
                        // listener is optional in every method, hence each null check.
                        LogUtil.d(TAG, "注册失败：" + e.getMessage());
                        if (null != onBasicListener) {
                            onBasicListener.result(false, "网络连接失败！");
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG, "注册结果：" + response);
                        if (!TextUtils.isEmpty(response)) {
                            // Only the wrapper is parsed here. errcode 1 counts as success, and
                            // any other value passes the server's errmsg to the listener.
                            BasicResBean resBean = new Gson().fromJson(response, BasicResBean.class);
                            if (resBean.getErrcode() == 1) {
                                LogUtil.d(TAG, "注册结果11：" + response);
                                // Persists the registered flag in DataUtil_1 only on success,
                                // before the listener runs.
                                PhoneUtil.setUserHasRegist(MyApp.getContext(), true);

                                if (null != onBasicListener) {
                                    onBasicListener.result(true, "");
                                }
                            } else {
                                LogUtil.d(TAG, "注册结果22：" + response);

                                if (null != onBasicListener) {
                                    onBasicListener.result(false, resBean.getErrmsg());
                                }
                            }
                        } else {
                            // A null or empty response counts as a failure.
                            LogUtil.d(TAG, "注册结果33：" + response);
                            if (null != onBasicListener) {
                                onBasicListener.result(false, "返回数据为空！");
                            }
                        }
                    }
                });
    }

    public void findUserBean(final OnBasicListener onBasicListener) {
        FindUserBean findUserBean = new FindUserBean();
        // Looks up the record by dev_id, using the same ID that regist sent.
        findUserBean.setFlagName("dev_id");
        findUserBean.setFlagValue(PhoneUtil.getWxID(MyApp.getContext()));

        BasicPostBean postBean = getRealPostBean(findUserBean);
        String s = new Gson().toJson(postBean);
        LogUtil.d(TAG, "开始查询：" + s);

        OkHttpUtils.postString()
                .url(URL + "xypro/api/user/searchone")
                .content(AesUtilHttp.set3DesString(s))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        LogUtil.d(TAG, "查询失败：" + e.getMessage());

                        if (null != onBasicListener) {
                            onBasicListener.result(false, "网络连接失败！");
                        }

                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtil.d(TAG, "查询结果：" + response);

                        if (!TextUtils.isEmpty(response)) {
                            BasicResBean resBean = new Gson().fromJson(response, BasicResBean.class);
                            if (resBean.getErrcode() == 1) {
                                // getRealResBean returns null if data can't be converted. The
                                // resulting exception is caught below, and in that case the
                                // listener gets no call at all.
                                UserBean userBean = getRealResBean(response, UserBean.class);
                                try {
                                    int is_vip = userBean.getIs_vip();
                                    userBean.getDev_model();
                                    // is_vip 1 stores VIP true together with its end time. Any
                                    // other value clears VIP and stores an empty end time, so both
                                    // preferences are updated on every successful lookup.
                                    if (is_vip == 1) {
                                        PhoneUtil.setVip(MyApp.getContext(), true);
                                        PhoneUtil.setOffTime(MyApp.getInstance(), userBean.getVip_end_time());
                                    } else {
                                        PhoneUtil.setVip(MyApp.getContext(), false);
                                        PhoneUtil.setOffTime(MyApp.getInstance(), "");
                                    }
                                    if (null != onBasicListener) {
                                        onBasicListener.result(true, "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Server-side errors and empty responses both report the same
                                // generic failure text.
                                if (null != onBasicListener) {
                                    onBasicListener.result(false, "请求失败");
                                }
                            }
                        } else {
                            if (null != onBasicListener) {
                                onBasicListener.result(false, "请求失败");
                            }
                        }
                    }
                });
    }

    public void wxPay(String levelID, String free, String price) {
        // The trade number comes from TimeUtils, price is passed for two constructor arguments,
        // and "wx" selects the WeChat channel.
        String out_trade_no = TimeUtils.createWxPayID();
        PayBean payBean = new PayBean(out_trade_no, price, price, "wx", PhoneUtil.getWxID(MyApp.getContext()),
                MyApp.getContext().getString(R.string.app_name), MyApp.getContext().getPackageName(),
                free, levelID, "会员等级" + levelID, TimeUtils.getCurrentTime(), "acme", "YOUR_WX_APP_ID");

        BasicPostBean postBean = getRealPostBean(payBean);
        String s = new Gson().toJson(postBean);
        LogUtil.d(TAG, "微信付款：" + s);

        OkHttpUtils.postString()
                .url(URL + "xypro/api/order/pay")
                .content(AesUtilHttp.set3DesString(s))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        LogUtil.d(TAG, "微信付款失败：" + e.getMessage());
                        // This method has no listener, so failures only log and show a toast, and
                        // an empty response does nothing.
                        ToastUtil.err("微信付款失败：" + e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            BasicResBean resBean = new Gson().fromJson(response, BasicResBean.class);
                            if (resBean.getErrcode() == 1) {
                                // The typed response holds the fields the server generated and
                                // signed for WeChat's app payment.
                                PayResBean resBean2 = getRealResBean(response, PayResBean.class);

                                LogUtil.d(TAG, "本地付款微信签名成功：" + resBean2.getSign());
                                PayReq request = new PayReq();
                                request.appId = resBean2.getApp_id();
                                request.partnerId = resBean2.getParent_id();
                                request.prepayId = resBean2.getPrepay_id();
                                // WeChat's app payment expects this fixed package value.
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = resBean2.getNonce_str();
                                request.timeStamp = resBean2.getTime_stamp();
                                request.sign = resBean2.getSign();
                                // Hands the request to the WeChat API object held by MyApp; this
                                // method reports nothing about the payment's outcome.
                                MyApp.getInstance().getApi().sendReq(request);
                            } else {
                                LogUtil.d(TAG, "微信付款失败：" + resBean.getErrmsg());
                                ToastUtil.err(resBean.getErrmsg());
                            }
                        }
                    }
                });
    }

    public void zfbPay(String levelID, String free, String price, final OnBasicListener onBasicListener) {
        // Same order request as wxPay, but it uses the "zfb" channel and its own trade-number
        // generator.
        String out_trade_no = TimeUtils.createZfbPayID();
        PayBean payBean = new PayBean(out_trade_no, price, price, "zfb", PhoneUtil.getWxID(MyApp.getContext()),
                MyApp.getContext().getString(R.string.app_name), MyApp.getContext().getPackageName(),
                free, levelID, "会员等级" + levelID, TimeUtils.getCurrentTime(), "acme", "YOUR_ALIPAY_APP_ID");

        BasicPostBean postBean = getRealPostBean(payBean);
        String s = new Gson().toJson(postBean);
        LogUtil.d(TAG, "支付宝付款：" + s);
        OkHttpUtils.postString()
                .url(URL + "xypro/api/order/pay")
                .content(AesUtilHttp.set3DesString(s))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.d(TAG, "支付宝付款失败：" + e.getMessage());
                        ToastUtil.err("支付宝付款失败：" + e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            LogUtil.d(TAG, "本地付款成功：" + response);
                            // Parsed directly as AliPayResBean, whose data is read as a string,
                            // instead of going through getRealResBean.
                            AliPayResBean resBean = new Gson().fromJson(response, AliPayResBean.class);
                            if (resBean.getErrcode() == 1) {
                                String orderInfoString = resBean.getData();
                                if (null != onBasicListener) {
                                    // On success, the listener's second argument carries the
                                    // order-info string from data, not a message.
                                    onBasicListener.result(true, orderInfoString);
                                }
                            } else {
                                // A failure both shows a toast and reports errmsg to the listener;
                                // an empty response calls nothing.
                                ToastUtil.err("支付失败：" + resBean.getErrmsg());
                                if (null != onBasicListener) {
                                    onBasicListener.result(false, resBean.getErrmsg());
                                }
                            }
                        }
                    }
                });
    }

    public void registOther() {
    }

    /**
     * 组装带签名请求头的请求数据
     */
    private BasicPostBean getRealPostBean(Object data) {
        // The head's sign is computed from the same cmd, noncestr and timestamp that the head
        // carries, so the server can recompute it with signKey. A fresh 32-character nonce and a
        // millisecond timestamp make each request's signature differ.
        BasicPostBean basicPostBean = new BasicPostBean();

        BasicPostBean.HeadBean headBean = new BasicPostBean.HeadBean();
        String noncestr = RandomUtil.getRandomString(32);
        String timestamp = System.currentTimeMillis() + "";
        headBean.setCmd(1001);
        String sign = AesUtilHttp.getSign(1001, noncestr, timestamp);
        headBean.setCmd(1001);
        headBean.setNoncestr(noncestr);
        headBean.setTimestamp(timestamp);
        headBean.setSign(sign);
        basicPostBean.setHead(headBean);

        BasicPostBean.BodyBean bodyBean = new BasicPostBean.BodyBean();
        // The body mirrors the response layout, with errcode 1 and an empty errmsg on every
        // request.
        bodyBean.setErrcode(1);
        bodyBean.setErrmsg("");
        bodyBean.setData(data);
        basicPostBean.setBody(bodyBean);

        return basicPostBean;
    }

    /**
     * 取出返回数据中的 data 并转换为指定类型，失败时返回 null
     */
    public static <T> T getRealResBean(String t, Class<T> classType) {
        try {
            // Gson first reads data as a generic tree, so the tree is written back to JSON and
            // parsed again as classType. If data is absent, it serializes to "null" and the method
            // returns null, and any parse error also yields null.
            BasicResBean basicResBean = new Gson().fromJson(t, BasicResBean.class);
            String json1 = new Gson().toJson(basicResBean.getData());
            return new Gson().fromJson(json1, classType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void pushSessionID(String company) {
    }

}
