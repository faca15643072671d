package com.umeng.umlink;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for Umeng ULink (not served by a registry): reports the install parameters held in
 * installParams (empty: the app was not installed from a link).
 */
public class MobclickLink {
    public static final HashMap<String, String> installParams = new HashMap<>();

    public static void getInstallParams(Context context, UMLinkListener listener) {
        listener.onInstall(new HashMap<>(installParams), null);
    }
}
