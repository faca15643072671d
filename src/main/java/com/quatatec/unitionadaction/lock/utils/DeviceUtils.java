package com.quatatec.unitionadaction.lock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quatatec.unitionadbase.utils.BuriedCommonUtils;

public class DeviceUtils {
    /** The given OAID, else the device's Android id. */
    public static String getDeviceId(Context context, String oaid) {
        return !TextUtils.isEmpty(oaid) ? oaid : BuriedCommonUtils.getAndroidId();
    }

    public static void openDeepLink(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
