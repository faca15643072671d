package com.lanledex.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.lanledex.sdk.core.AdCore;
import com.lanledex.sdk.core.AdType;
import com.lanledex.sdk.core.model.CellBean;
import com.lanledex.sdk.core.model.WifiBean;
import com.lanledex.sdk.opensdk.AdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUtil {

    /**
     * Query parameters of an ad request: app, slot, ad type and device.
     */
    public static Map<String, String> wrapParamsSdk(Context context, String posId, String impId, AdType adType) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Map<String, String> params = new HashMap<>();
        params.put("app_id", String.valueOf(AdCore.getLanledexPlatform().getAppId()));
        params.put("pos_id", posId);
        params.put("imp_id", impId);
        params.put("ad_type", String.valueOf(adType));
        params.put("pkg", context.getPackageName());
        params.put("os", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("oaid", AdSdk.getOaid() == null ? "" : AdSdk.getOaid());
        params.put("sw", String.valueOf(dm.widthPixels));
        params.put("sh", String.valueOf(dm.heightPixels));
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * Cell towers are not collected: always an empty list.
     */
    public static List<CellBean> getTowerInfo(Context context) {
        return new ArrayList<>();
    }

    /**
     * Wi-Fi networks are not collected: always an empty list.
     */
    public static List<WifiBean> getWifiInfo(Context context) {
        return new ArrayList<>();
    }
}
