/*
 * Requests runtime permissions from whichever page is in front, found through lifecycle callbacks
 * registered in init, and answers through OnPerListener. If every permission is already granted,
 * the listener answers at once. Otherwise a headless PerFragment carrying the permissions and
 * listener is added to that FragmentActivity; it asks the system, reports the combined result and
 * removes itself. init must run before any request, or no page is known and every request fails
 * immediately.
 */
package com.brabevel.yypermissionlibrary.SDK;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * 运行时权限申请：向前台页面申请，结果由不可见的Fragment接收
 */
public class YYPerUtils {

    private static final String TAG = "YYPerUtils";

    private static final int REQUEST_CODE = 0x5950;

    /**
     * 前台页面
     */
    private static WeakReference<Activity> mTopActivity = new WeakReference<>(null);

    private YYPerUtils() {
    }

    /**
     * description:初始化，跟踪前台页面
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The page is tracked from onCreate as well as onResume, so a page that calls
                // request() from its own onCreate is already the target.
                mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The reference is cleared only if the destroyed page is still the tracked one;
                // destroying a background page leaves the current target in place.
                if (mTopActivity.get() == activity) {
                    mTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * description:申请存储(SD卡)读写权限
     */
    public static void sd(OnPerListener onPerListener) {
        request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, onPerListener);
    }

    private static void request(String[] permissions, OnPerListener onPerListener) {
        Activity activity = mTopActivity.get();
        // A page that is not a FragmentActivity cannot host the support fragment, so it fails just
        // like having no page.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            onPerListener.result(false, "没有可申请权限的页面");
            return;
        }
        // Every listed permission must already be granted to skip the fragment. For example, if
        // read is granted but write is not, the request still goes to the system.
        if (allGranted(activity, permissions)) {
            onPerListener.result(true, "已授权");
            return;
        }
        // The fields are set directly rather than through arguments, so only this instance has
        // them; a copy rebuilt by the system sees null. commitAllowingStateLoss lets the add go
        // through even after the page saved its state.
        PerFragment fragment = new PerFragment();
        fragment.mPermissions = permissions;
        fragment.mOnPerListener = onPerListener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 不可见的Fragment：发起申请并接收结果后移除自己
     */
    public static class PerFragment extends Fragment {

        String[] mPermissions;
        OnPerListener mOnPerListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // 被系统重建的实例没有回调，直接移除
                remove();
                return;
            }
            // The request runs once, when the added fragment is created. The system answer arrives
            // in onRequestPermissionsResult below.
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The flag starts false for an empty array, as after an interrupted request, and any
            // single denial also makes it false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // The fragment is removed before the callback, so it is gone even if the listener
            // throws.
            remove();
            if (mOnPerListener != null) {
                mOnPerListener.result(granted, granted ? "已授权" : "权限被拒绝");
            }
        }

        private void remove() {
            // getFragmentManager is null once the fragment is detached.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
