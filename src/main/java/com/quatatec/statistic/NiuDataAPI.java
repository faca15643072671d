package com.quatatec.statistic;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 牛数据统计入口：保存配置与回调，设备标识 UUID 存于 NIU_DATA_PROVIDER
 */
public class NiuDataAPI {
    private static Application context;
    private static Configuration configuration;
    private static NiuDataTrackEventCallBack trackEventCallback;

    public static void init(Application app, Configuration config) {
        context = app;
        configuration = config;
    }

    public static void setTrackEventCallback(NiuDataTrackEventCallBack callback) {
        trackEventCallback = callback;
    }

    public static synchronized String getUUID() {
        if (context == null) return "";
        SharedPreferences sp = context.getSharedPreferences("NIU_DATA_PROVIDER", Application.MODE_PRIVATE);
        String uuid = sp.getString("UUID", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("UUID", uuid).apply();
        }
        return uuid;
    }
}
