package com.quatatec.plus.statistic.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.quatatec.plus.statistic.c.DeviceInfoHolder;
import com.quatatec.plus.statistic.h.UserInfoManager;

import java.net.URI;
import java.util.UUID;

public class DeviceUtils {

    /**
     * 虚拟地址转为实际上报地址：设置了 overtime.server.url 时换成该服务器下的同名路径
     */
    public static String getUploadUrl(String virtualUrl) {
        String base = System.getProperty("overtime.server.url");
        if (TextUtils.isEmpty(base)) return virtualUrl;
        try {
            return base.replaceAll("/+$", "") + new URI(virtualUrl).getPath();
        } catch (Exception e) {
            return null;
        }
    }

    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = telephony(context);
        return tm == null ? "" : tm.getSimOperatorName();
    }

    public static String getSimOperatorId(Context context) {
        TelephonyManager tm = telephony(context);
        return tm == null ? "" : tm.getSimOperator();
    }

    public static String getImei(Context context) {
        try {
            return telephony(context).getDeviceId();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getLocalDeviceId() {
        Context context = UserInfoManager.getInstance().context;
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 由 oaid 得到的固定标识，没有 oaid 时用本 SDK 的 uuid
     */
    public static String getOldUuidInner(String oaid) {
        if (TextUtils.isEmpty(oaid)) return DeviceInfoHolder.Holder.instance.getUuid();
        return UUID.nameUUIDFromBytes(oaid.getBytes()).toString();
    }

    public static String getNetworkType(boolean refresh) {
        Context context = UserInfoManager.getInstance().context;
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
