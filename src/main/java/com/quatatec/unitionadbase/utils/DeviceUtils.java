package com.quatatec.unitionadbase.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        Context context = ContextUtils.getContext();
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI() {
        try {
            Context context = ContextUtils.getContext();
            if (context == null || Build.VERSION.SDK_INT >= 29 || context.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return "";
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRealMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** -1 none or other, 1 wifi, 2 4G, 3 3G, 4 2G, 6 5G. */
    @SuppressLint("MissingPermission")
    public static int getNetworkState() {
        try {
            ConnectivityManager cm = (ConnectivityManager) ContextUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return -1;
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_NR: return 6;
                case TelephonyManager.NETWORK_TYPE_LTE: return 2;
                case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT: return 4;
                default: return info.getType() == ConnectivityManager.TYPE_MOBILE ? 3 : -1;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    private static boolean maker(String... names) {
        for (String n : names) if (n.equalsIgnoreCase(Build.MANUFACTURER) || n.equalsIgnoreCase(Build.BRAND)) return true;
        return false;
    }

    public static boolean isMIUI() { return maker("xiaomi", "redmi"); }

    public static boolean isHuawei() { return maker("huawei", "honor"); }

    public static boolean isVivo() { return maker("vivo"); }

    public static boolean isOppo() { return maker("oppo"); }

    public static boolean isMeizu() { return maker("meizu"); }

    public static boolean isSamsung() { return maker("samsung"); }

    public static boolean isSmartisan() { return maker("smartisan"); }
}
