package me.weishu.reflection;

import android.content.Context;

/**
 * Stand-in for FreeReflection (not served by a registry): on a JVM host there is no hidden-API
 * restriction to lift, so unseal only reports success.
 */
public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
