package com.quatatec.unitionadbase.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the SDK (kept in SharedPreferences).
 */
public class TenCentMmKvUtil {
    private static SharedPreferences sp;

    public static void init(Application application) {
        sp = application.getSharedPreferences("midas_mmkv", Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp != null ? sp : ContextUtils.getContext().getSharedPreferences("midas_mmkv", Context.MODE_PRIVATE);
    }

    public static void saveBool(String key, boolean value) { sp().edit().putBoolean(key, value).apply(); }

    public static boolean getBool(String key, boolean def) { return sp().getBoolean(key, def); }

    public static void saveString(String key, String value) { sp().edit().putString(key, value).apply(); }

    public static String getString(String key, String def) { return sp().getString(key, def); }
}
