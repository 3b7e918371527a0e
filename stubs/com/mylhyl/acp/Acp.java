/*
 * Stand-in for the Acp runtime-permission library (com.mylhyl:acp, not served), over Android's
 * runtime permissions. All granted: onGranted at once. Otherwise a headless fragment added to the
 * activity passed in asks for the missing ones and waits for the user's answer: onGranted when all
 * are allowed, onDenied with the refused ones otherwise. With no activity to ask from, onDenied.
 */
package com.mylhyl.acp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {

    private final Context mContext;

    private Acp(Context context) {
        mContext = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        if (!(mContext instanceof FragmentActivity)) {
            listener.onDenied(denied);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = denied.toArray(new String[0]);
        fragment.mListener = listener;
        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                .add(fragment, "Acp").commitAllowingStateLoss();
    }

    /** Asks for the permissions, hands the answer on and removes itself. */
    public static class RequestFragment extends Fragment {

        String[] mPermissions;
        AcpListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                remove();
                return;
            }
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < mPermissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(mPermissions[i]);
                }
            }
            remove();
            if (refused.isEmpty()) {
                mListener.onGranted();
            } else {
                mListener.onDenied(refused);
            }
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
