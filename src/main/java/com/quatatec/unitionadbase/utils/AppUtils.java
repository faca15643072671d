/*
 * Reads app metadata from PackageManager and caches it in static fields: version name and code,
 * label, and install and update times. It also reports the current process name and connectivity,
 * and builds ad plugin objects by reflection from manifest meta-data keys. It opens an in-app web
 * page through a custom-scheme intent, and stores a few switches and content ids through SpUtils
 * and TenCentMmKvUtil. Caches fill on the first successful read, with the write done under the
 * class lock and the check done outside it. Most methods take their context from
 * ContextUtils.getContext() and return the current default when it is null.
 */
package com.quatatec.unitionadbase.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.quatatec.unitionadbase.abs.AbsAlliancePlugin;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AppUtils {
    /**
     * Empty means not yet loaded; getVersionName keeps querying until it gets a non-empty name.
     */
    private static String appVersionName = "";
    /**
     * -1 marks not loaded; a failed lookup leaves it at -1, so the next call retries.
     */
    private static int versionCode = -1;
    private static final String DEFAULT_APP_NAME = "midas";
    /**
     * Starts at DEFAULT_APP_NAME, which getAppName treats as not loaded; any other value is
     * returned as cached.
     */
    private static String appName = DEFAULT_APP_NAME;
    /**
     * Holds firstInstallTime in milliseconds as text. It is filled only by initUserActiveTime, so
     * getUserActivateTime returns "" before that runs.
     */
    private static String userActivateTime = "";
    private static String lastUpdateTime = "";
    private static final String SP_KEY_MIDAS_KS_DRAW_FEED_CONTENT_ID = "sp_key_midas_ks_draw_feed_content_id";
    private static final String SP_KEY_MIDAS_KS_DOUBLE_FEED_CONTENT_ID = "sp_key_midas_ks_double_feed_content_id";
    private static final String SP_KEY_MIDAS_CONTENT_OFF = "sp_key_midas_offer_content_off";
    private static final String SP_KEY_MIDAS_BD_LOCK_STATUS = "sp_key_midas_bd_lock_status";//百度锁屏开关
    private static final String SP_KEY_MIDAS_DIRECT_DOWNLOAD = "sp_key_midas_direct_download";


    /**
     * 获取进程 name（传入 context 或者 application 都可以）
     */
    public static String getProcessName(Context context) {
        // A null context gives "", the same as no match.
        if (context == null)
            return "";

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // getRunningAppProcesses can return null. Otherwise the list is scanned for the entry
        // whose pid is this process's pid.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null)
            return "";
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == android.os.Process.myPid() && info.processName != null) {
                return info.processName;
            }
        }
        return "";
    }

    //如果返回true 网络异常
    public static boolean checkNetWorkDisable() {
        // Returns true for no network. A null context returns false (treated as connected), while
        // an exception or a missing or unavailable active network falls through to true.
        try {
            if(ContextUtils.getContext() == null){
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) ContextUtils.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 获得当前APP版本名称
     */
    public static String getVersionName() {

        // The cache check runs outside the lock, so two first callers may both query; the later
        // write simply replaces the earlier one.
        if (!TextUtils.isEmpty(appVersionName)) {
            return appVersionName;
        }

        try {
            if(ContextUtils.getContext() == null){
                return appVersionName;
            }
            PackageManager pm = ContextUtils.getContext().getPackageManager();
            // The versionName field is read from the PackageInfo returned for this app's own
            // package.
            synchronized (AppUtils.class) {
                appVersionName = pm.getPackageInfo(ContextUtils.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS)
                        .versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * 获得当前APP版本号
     */
    public static int getVersionCode() {
        if (versionCode != -1) {
            return versionCode;
        }

        if(ContextUtils.getContext() == null){
            return versionCode;
        }
        PackageManager pm = ContextUtils.getContext().getPackageManager();
        try {
            synchronized (AppUtils.class) {
                // On NameNotFoundException versionCode stays -1 and is returned as is.
                versionCode = pm.getPackageInfo(ContextUtils.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    public static String getAppName() {
        // A label equal to DEFAULT_APP_NAME itself cannot be told apart from not loaded, so it is
        // looked up again on each call.
        if (!TextUtils.equals(DEFAULT_APP_NAME, appName)) {
            return appName;
        }

        if(ContextUtils.getContext() == null){
            return appName;
        }
        String packageName = ContextUtils.getContext().getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return appName;
        }
        PackageManager pm = null;
        try {
            synchronized (AppUtils.class) {
                pm = ContextUtils.getContext().getPackageManager();
                PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
                // loadLabel resolves the application label from the manifest, including a string
                // resource, into text.
                appName = (info == null ? null : info.applicationInfo.loadLabel(pm).toString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    public static String getUserActivateTime() {
        return userActivateTime;
    }

    /**
     * Must run before getUserActivateTime or BuriedCommonUtils.getFirstInstallTime return
     * anything. Once a value is set, later calls return early.
     */
    public static void initUserActiveTime() {
        try {
            if (!TextUtils.isEmpty(userActivateTime)) {
                return;
            }

            if(ContextUtils.getContext() == null){
                return;
            }
            String packageName = ContextUtils.getContext().getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            PackageManager pm = ContextUtils.getContext().getPackageManager();
            synchronized (AppUtils.class) {
                userActivateTime = "" + pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).firstInstallTime;
            }
        } catch (Exception e) {
            // On any failure the current time is stored instead. Because the field is then
            // non-empty, later calls never retry the real install time.
            userActivateTime = "" + System.currentTimeMillis();
        }
    }

    public static String getLastUpdateTime() {
        try {
            if (!TextUtils.isEmpty(lastUpdateTime)) {
                return lastUpdateTime;
            }

            // A null context or an empty package name returns "" without caching, so a later call
            // can still load the real time.
            if(ContextUtils.getContext() == null){
                return "";
            }
            String packageName = ContextUtils.getContext().getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return "";
            }

            PackageManager pm = ContextUtils.getContext().getPackageManager();
            synchronized (AppUtils.class) {
                lastUpdateTime = "" + pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).lastUpdateTime;
            }
        } catch (Exception e) {
            // The fallback to the current time is cached like a real value.
            lastUpdateTime = "" + System.currentTimeMillis();
        }

        return lastUpdateTime;
    }

    /**
     * Returns a two-element array that stays [null, null] unless the input is exactly two
     * non-empty comma-separated parts. For example, "12,34" gives ["12","34"], "12," splits to one
     * part because trailing empties are dropped, and "1,2,3" has three parts, so both give [null,
     * null].
     */
    public static String[] splitAppId(String unionSlotId) {
        String[] slotIds = new String[2];
        if (TextUtils.isEmpty(unionSlotId) || !unionSlotId.contains(",")) {
            return slotIds;
        }
        String[] unionSlotIds = unionSlotId.split(",");
        try {
            if (unionSlotIds.length != 2
                    || TextUtils.isEmpty(unionSlotIds[0])
                    || TextUtils.isEmpty(unionSlotIds[1])) {
                return slotIds;
            }
            slotIds[0] = unionSlotIds[0];
            slotIds[1] = unionSlotIds[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slotIds;
    }

    /**
     * 从AndroidManifest.xml中解析出当前存在的渠道插件
     */
    public static List<AbsAlliancePlugin> parseAbsAlliancePlugin() {

        // Each meta-data key is treated as a fully qualified class name. Only keys whose class
        // builds an AbsAlliancePlugin and whose value is a non-empty string become entries.
        List<AbsAlliancePlugin> listPlugins = new ArrayList<>();

        // A null context throws on the next lookup; the exception is caught below and an empty
        // list is returned.
        Context context = ContextUtils.getContext();
        try {
            // 获取应用信息
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);

            if (info.metaData != null) {
                Set<String> keySet = info.metaData.keySet();
                for (String key : keySet) {

                    // Reflection runs for every key, including keys whose value is not a string
                    // and is skipped afterwards.
                    AbsAlliancePlugin plugin = parseModule(key);

                    Object value = info.metaData.get(key);
                    // Manifest values that parse as numbers or booleans arrive as non-String
                    // objects, so they are skipped here.
                    if (value
                            instanceof String) {

                        String unionSlotId = (String) info.metaData.get(key);

                        if (TextUtils.isEmpty(unionSlotId)) {
                            continue;
                        }
                        if (plugin == null) {
                            continue;
                        }
                        // The raw meta-data string is passed unchanged as the plugin's union code.
                        plugin.setUnionCode(unionSlotId);
                        listPlugins.add(plugin);

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return listPlugins;
    }

    /**
     * 根据字符串反射对应的类
     */
    private static AbsAlliancePlugin parseModule(String className) {
        try {
            // newInstance needs an accessible no-argument constructor. A missing class, a failed
            // construction or a non-plugin class all yield null.
            Class<?> clazz = Class.forName(className);
            if (clazz != null) {
                Object instance = clazz.newInstance();
                if (instance instanceof AbsAlliancePlugin) {
                    return (AbsAlliancePlugin) instance;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 启动web页面
     */
    public static void openWebView(Context context, String url, String webTitle) {

        if (!TextUtils.isEmpty(url)) {
            // The target URL is encoded so its own ? and & characters do not split the outer
            // query. The title is encoded separately with Uri.encode.
            url = URLEncoder.encode(url);
        }
        String paramUrl = "midasweb://com.quatatec.midasweb?url=" + url + "&title=" + Uri.encode(webTitle);

        if (TextUtils.isEmpty(paramUrl)) {
            return;
        }
        Uri uri = Uri.parse(paramUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the intent to this app's package means only an activity in the host app that
        // handles the midasweb scheme can receive it.
        intent.setPackage(context.getPackageName());

        // The resolve check avoids the ActivityNotFoundException that startActivity throws when
        // nothing matches; in that case the call does nothing.
        if (queryActivityIntent(context, intent)) {
            context.startActivity(intent);
        }
    }

    /**
     * 判断当前的应用中是否存在这个界面
     */
    public static boolean queryActivityIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 means any matching activity counts, not just those marked default.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfos != null && resolveInfos.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 保存快手影音流id
     */
    public static void saveKsDrawFeedContentId(long contentId) {
        SpUtils.setLong(SP_KEY_MIDAS_KS_DRAW_FEED_CONTENT_ID, contentId);

    }


    /**
     * 获取存在本地的快手影音流id
     */
    public static long getKsDrawFeedContentId() {
        // -1 is returned when no id has been saved.
        return SpUtils.getLong(SP_KEY_MIDAS_KS_DRAW_FEED_CONTENT_ID, -1);

    }



    /**
     * 保存快手双列信息流id
     */
    public static void saveKsDoubleFeedContentId(long contentId) {
        SpUtils.setLong(SP_KEY_MIDAS_KS_DOUBLE_FEED_CONTENT_ID, contentId);

    }


    /**
     * 获取存在本地的快手双列信息流id
     */
    public static long getKsDoubleFeedContentId() {
        return SpUtils.getLong(SP_KEY_MIDAS_KS_DOUBLE_FEED_CONTENT_ID, -1);

    }


    /**
     * 保存内容开关状态
     */
    public static void saveOfferContentSwitch(int contentSwitch) {
        // Stores true only when the input is exactly 1; 0 and any other value store false. The
        // getter below defaults to false.
        SpUtils.setBoolean(SP_KEY_MIDAS_CONTENT_OFF, contentSwitch == 1);

    }

    public static boolean getOffContentSwitch() {
        return SpUtils.getBoolean(SP_KEY_MIDAS_CONTENT_OFF, false);
    }

    /**
     * 保存直接下载
     */
    public static void saveDirectDownload(int downloadSwitch) {
        // Same rule as above: only 1 stores true.
        SpUtils.setBoolean(SP_KEY_MIDAS_DIRECT_DOWNLOAD, downloadSwitch == 1);
    }

    public static boolean getDirectDownload() {
        return SpUtils.getBoolean(SP_KEY_MIDAS_DIRECT_DOWNLOAD, false);
    }

    /**
     * 保存百度锁屏开关
     */
    public static void saveBdLockScreenStatus(int lockSwitch) {
        // Unlike the other switches, this one is stored through TenCentMmKvUtil rather than
        // SpUtils, and it reads as true when never saved.
        TenCentMmKvUtil.saveBool(SP_KEY_MIDAS_BD_LOCK_STATUS, lockSwitch == 1);
    }

    public static boolean getBdLockScreenStatus() {
        // The store is read twice: once for the log line and once for the return value.
        TraceAdLogger.log("百度锁屏开关：" + TenCentMmKvUtil.getBool(SP_KEY_MIDAS_BD_LOCK_STATUS, true));
        return TenCentMmKvUtil.getBool(SP_KEY_MIDAS_BD_LOCK_STATUS, true);
    }
}
