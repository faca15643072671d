package com.quatatec.unitionadbase.utils;

public class AdTypeUtils {
    /** Bidding (RTB) positions carry "rtb" in their ad type. */
    public static boolean isRtbTypeAd(String adType) {
        return adType != null && adType.contains("rtb");
    }
}
