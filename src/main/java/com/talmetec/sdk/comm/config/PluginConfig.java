package com.talmetec.sdk.comm.config;

import android.content.Context;

import java.io.File;

/**
 * 插件的版本、jar 名与目录：plg/<版本>/<jar>，dex 输出在 plg_dex/<版本>
 */
public class PluginConfig {
    private static final PluginConfig INSTANCE = new PluginConfig();
    private static final int VERSION = 1;

    public static PluginConfig getInstance() {
        return INSTANCE;
    }

    public int getVersion() {
        return VERSION;
    }

    public String getJarName() {
        return "talmetec_plugin.jar";
    }

    public File getPluginDirectory(Context context) {
        return getPluginDirectory(context, String.valueOf(VERSION));
    }

    public File getPluginDirectory(Context context, String version) {
        return new File(context.getDir("plg", Context.MODE_PRIVATE), version);
    }

    public String getPluginJarPath(Context context) {
        return new File(getPluginDirectory(context), getJarName()).getAbsolutePath();
    }

    public String getPluginDexDirectory(Context context) {
        return getPluginDexDirectory(context, String.valueOf(VERSION));
    }

    public String getPluginDexDirectory(Context context, String version) {
        return new File(context.getDir("plg_dex", Context.MODE_PRIVATE), version).getAbsolutePath();
    }

    public File getSavedPluginDir(Context context) {
        String path = context.getSharedPreferences("talmetec_plugin", Context.MODE_PRIVATE).getString("so_dir", null);
        return path == null ? null : new File(path);
    }

    public void savePluginDir(Context context, File soDir, int version) {
        context.getSharedPreferences("talmetec_plugin", Context.MODE_PRIVATE).edit()
                .putString("so_dir", soDir.getAbsolutePath()).putInt("so_version", version).apply();
    }

    public void saveBackupDir(Context context, File soDir, int version) {
        savePluginDir(context, soDir, version);
    }
}
