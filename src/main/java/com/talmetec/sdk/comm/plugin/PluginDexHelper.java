package com.talmetec.sdk.comm.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import java.io.File;

import dalvik.system.DexClassLoader;

/**
 * 调试用：外部存储下的 sdk tools jar 存在时直接从它加载插件
 */
public class PluginDexHelper {
    private static final String SDK_TOOLS_PATH = new File(Environment.getExternalStorageDirectory(), "talmetec_sdk_tools.jar").getAbsolutePath();

    public static boolean hasSdkTools(Context context) {
        return isDebuggable(context) && new File(SDK_TOOLS_PATH).exists();
    }

    public static String getSdkToolsPath() {
        return SDK_TOOLS_PATH;
    }

    public static DexClassLoader createSdkToolsLoader(Context context, String dexOutputDir) {
        if (!isDebuggable(context)) {
            return null;
        }
        return new DexClassLoader(SDK_TOOLS_PATH, dexOutputDir, null, PluginDexHelper.class.getClassLoader());
    }

    private static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
