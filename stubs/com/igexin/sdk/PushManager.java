package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for GeTui's PushManager (the GeTui SDK is not served by a registry): keeps the
 * registered intent service and the bound aliases; no push server is reached.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> serviceClass;
    private final java.util.Set<String> aliases = new java.util.HashSet<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> cls) {
        serviceClass = cls;
    }

    public Class<? extends GTIntentService> getPushIntentService() {
        return serviceClass;
    }

    public boolean bindAlias(Context context, String alias) {
        return aliases.add(alias);
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return aliases.remove(alias);
    }
}
