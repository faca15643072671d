package com.quatatec.plus.statistic.a;

import android.os.Build;

public class SystemInfoUtils {
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
