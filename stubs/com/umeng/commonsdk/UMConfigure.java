// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): the served jar fails JVM verification (see
// MobclickAgent), whose stand-in only logs; so there is nothing here to configure.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String key, String channelName) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }
}
