// Stand-in for the WanYu ad SDK (com.talmetec.sdk.client), which no registry serves.
package com.talmetec.sdk.client.l;

import android.util.Log;

import com.talmetec.sdk.client.SdkConfiguration;

public class CLTLG {
    public static void init(SdkConfiguration configuration) {
    }

    public static void clientLog(String tag, String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
