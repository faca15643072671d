package com.talmetec.sdk.comm.plugin.update;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 插件版本配置，存于 SharedPreferences；-1000 表示回滚
 */
public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();
    private PluginEventCallback callback;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences("talmetec_plugin", Context.MODE_PRIVATE);
    }

    public int getPluginVersion(Context context) {
        return sp(context).getInt("plugin_version", 0);
    }

    public void setPluginVersion(Context context, int version) {
        sp(context).edit().putInt("plugin_version", version).apply();
    }

    public void setRollbackVersion(Context context, int version) {
        sp(context).edit().putInt("plugin_version", version).putInt("rollback_version", version).apply();
    }

    public void registerCallback(Context context, PluginEventCallback callback) {
        this.callback = callback;
    }
}
