package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig (Umeng share is not served by a registry).
 */
public class PlatformConfig {
    public static String weixinId;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }
}
