package com.quatatec.unitionadbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences.
 */
public class SpUtils {
    private static SharedPreferences sp() {
        return ContextUtils.getContext().getSharedPreferences("midas_sdk", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) { return sp().getBoolean(key, def); }

    public static void setBoolean(String key, boolean value) { sp().edit().putBoolean(key, value).apply(); }

    public static long getLong(String key, long def) { return sp().getLong(key, def); }

    public static void setLong(String key, long value) { sp().edit().putLong(key, value).apply(); }

    public static String getString(String key, String def) { return sp().getString(key, def); }

    public static void setString(String key, String value) { sp().edit().putString(key, value).apply(); }
}
