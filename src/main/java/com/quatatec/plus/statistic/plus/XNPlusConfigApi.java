package com.quatatec.plus.statistic.plus;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.quatatec.plus.statistic.c.AppInfoHolder;
import com.quatatec.plus.statistic.c.DeviceInfoHolder;
import com.quatatec.plus.statistic.h.UserInfoManager;
import com.quatatec.plus.statistic.j.LogUtils;

/**
 * 埋点 SDK 的配置：preInit 收集应用与设备信息，init 上报上次未发出的事件
 */
public class XNPlusConfigApi {
    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();
    private final AppInfoHolder appInfo = AppInfoHolder.Holder.instance;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public XNPlusConfigApi setDebug(boolean debug) {
        LogUtils.debug = debug;
        return this;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        appInfo.uploadMode = mode;
        return this;
    }

    public XNPlusConfigApi setAppId(String appId) {
        appInfo.appId = appId;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        appInfo.marketName = marketName;
        return this;
    }

    public XNPlusConfigApi setProductName(String productName) {
        appInfo.productName = productName;
        return this;
    }

    public XNPlusConfigApi setUserId(String userId) {
        UserInfoManager.getInstance().getUserInfo().userId = userId;
        return this;
    }

    public void preInit(Application app) {
        UserInfoManager.getInstance().context = app;
        appInfo.packageName = app.getPackageName();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            appInfo.appVersion = info.versionName;
            appInfo.appVersionCode = String.valueOf(info.versionCode);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
        DeviceInfoHolder deviceInfo = DeviceInfoHolder.Holder.instance;
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        deviceInfo.screenWidth = dm.widthPixels;
        deviceInfo.screenHeight = dm.heightPixels;
        deviceInfo.androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void init() {
        XNPlusApi.uploadAll();
    }
}
