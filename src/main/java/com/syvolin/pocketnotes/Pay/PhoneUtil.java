/*
 * Static helpers that keep account state in SharedPreferences and read device and app details.
 * Flags and IDs are stored in the DataUtil_1 file, while the VIP end time lives in VoiceData_1, so
 * each getter must use the same file and key as its setter. Every setter calls commit(), which
 * writes to disk on the calling thread, and its result is ignored. HttpUtilXYPro reads the stored
 * ID and the device fields for its requests, and it writes back the registration flag, the VIP
 * flag and the end time.
 */
package com.syvolin.pocketnotes.Pay;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvolin.pocketnotes.AD.LogUtil;
import com.syvolin.pocketnotes.MyApp;

public class PhoneUtil {

    /**
     * 获取和保存当前软件解锁状态
     *
     * @param context
     */
    public static void setVip(Context context, boolean b) {
        // A null context is silently ignored here; the other setters and getters have no such
        // check.
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
            settings.edit().putBoolean("setVip", b).commit();
        }
    }

    public static boolean getVip(Context context) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Defaults to false until setVip has run.
        boolean vip = settings.getBoolean("setVip", false);
        return vip;
    }

    public static void setOffTime(Context context, String OffTime) {
        // Stored in a different preferences file from the VIP flag; an empty string means no end
        // time is set.
        SharedPreferences settings = context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE);
        settings.edit().putString("setOffTime", OffTime).commit();
    }

    public static String getOffTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("VoiceData_1", Context.MODE_PRIVATE);
        String OffTime = settings.getString("setOffTime", "");
        return OffTime;
    }

    public static void setUserHasRegist(Context context, boolean b) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        settings.edit().putBoolean("setUserHasRegist", b).commit();
    }


    public static boolean getUserHasRegist(Context context) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Stays false until a successful registration sets it.
        boolean b = settings.getBoolean("setUserHasRegist", false);
        return b;
    }


    public static void setWxID(Context context, String s) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        settings.edit().putString("setWxID", s).commit();
    }

    public static String getWxID(Context context) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        // Returns an empty string if no ID was saved, and that value is then sent as the device
        // ID.
        String s = settings.getString("setWxID", "");
        return s;
    }


    public static void setWxNickName(Context context, String s) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        settings.edit().putString("setWxNickName", s).commit();
    }


    public static String getWxNickName(Context context) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        String s = settings.getString("setWxNickName", "");
        return s;
    }


    public static void setWxImg(Context context, String s) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        settings.edit().putString("setWxImg", s).commit();
    }


    public static String getWxImg(Context context) {
        SharedPreferences settings = context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        String s = settings.getString("setWxImg", "");
        return s;
    }


    /**
     * 获取手机型号
     *
     * @return 当前手机类型
     */
    public static String getModel() {
        try {
            // Build fields are static values fixed for the device and need no permission to read.
            return android.os.Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getBrand() {
        try {
            return android.os.Build.BRAND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取手机Android 版本（4.4、5.0、5.1 ...）
     *
     * @return Android版本
     */
    public static String getSystemVersion() {
        String release = "";
        try {
            release = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return release;
    }

    /**
     * 获取 App 版本
     *
     * @return App 版本号
     */
    public static String getAPPVersion() {
        String versionName = "";
        try {
            String pkName = MyApp.getContext().getPackageName();
            // getPackageInfo throws if the package isn't found, and the catch then leaves
            // versionName as an empty string.
            versionName = MyApp.getContext().getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    //获取手机厂商（小写）
    public static String getPhoneCompany() {
        // For example, "Xiaomi" becomes "xiaomi", and a null or empty value returns an empty
        // string. toLowerCase() uses the default locale.
        String manufacturer = android.os.Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            manufacturer = manufacturer.toLowerCase();
            LogUtil.d("manufacturer", "initView: " + manufacturer);
        } else {
            manufacturer = "";
        }

        return manufacturer;
    }

}
