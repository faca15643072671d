package com.quatatec.plus.statistic.c;

import com.quatatec.plus.statistic.plus.XNPlusUploadMode;

public class AppInfoHolder {
    public String appId;
    public String marketName;
    public String productName;
    public String packageName;
    public String appVersion;
    public String appVersionCode;
    public XNPlusUploadMode uploadMode = XNPlusUploadMode.MODE_RELEASE;
    public boolean plainJsonUpload = true;

    public static class Holder {
        public static final AppInfoHolder instance = new AppInfoHolder();
    }
}
