// Stand-in for the Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk), which is not served: only the members this app calls.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
    public static void init(Context context, String appId) {
    }

    public static void setDebugOn(boolean on) {
    }

    public static void setStagingOn(boolean on) {
    }
}
