package com.quatatec.unitionadbase.utils;

import com.google.gson.JsonObject;
import com.quatatec.unitionadbase.global.GlobalConstants;

public class LockRequestUtils {
    /** JSON body of the lock-screen operation request. */
    public static String getLockScreenRequestParams() {
        JsonObject o = new JsonObject();
        if (GlobalConstants.sAdConfig != null) {
            o.addProperty("appId", GlobalConstants.sAdConfig.getAppId());
            o.addProperty("productId", GlobalConstants.sAdConfig.getProductId());
            o.addProperty("channel", GlobalConstants.sAdConfig.getChannel());
        }
        o.addProperty("sdkVersion", GlobalConstants.SDK_VERSION_NAME);
        return o.toString();
    }
}
