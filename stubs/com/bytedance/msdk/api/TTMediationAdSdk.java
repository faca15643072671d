// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.api;

import android.content.Context;

/** The stand-in's configuration is loaded as soon as the SDK is initialised. */
public class TTMediationAdSdk {
    private static boolean initialized;

    public static void initialize(Context context, TTAdConfig config) {
        initialized = true;
    }

    public static boolean configLoadSuccess() {
        return initialized;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (initialized) TTAdBase.MAIN.post(callback::configLoad);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    }
}
