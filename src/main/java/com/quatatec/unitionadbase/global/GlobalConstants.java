package com.quatatec.unitionadbase.global;

import com.quatatec.unitionadbase.config.AdConfig;

public class GlobalConstants {
    public static AdConfig sAdConfig;
    public static String SDK_VERSION_NAME = "";
    public static int SDK_VERSION_CODE;
    /** Overall time (ms) one ad request may take, unless its strategy sets another. */
    public static int ad_timeout = 5000;
    public static String sLatitude = "", sLongitude = "";

    /** "2.1.5.002" gives 2010502. */
    public static void initVersionCode() {
        try {
            String[] parts = SDK_VERSION_NAME.split("\\.");
            int code = 0;
            for (int i = 0; i < 4; i++) code = code * 100 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
            SDK_VERSION_CODE = code;
        } catch (Exception e) {
            SDK_VERSION_CODE = 0;
        }
    }
}
