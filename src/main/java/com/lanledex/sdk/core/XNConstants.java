/*
 * Holds shared values: interaction and clickable-range codes, two base URLs, action name strings,
 * and one mutable static request URL.
 */
package com.lanledex.sdk.core;

public final class XNConstants {
    /**
     * 交互类型
     */
    public static final int interactionType_url = 0;
    public static final int interactionType_download = 1;

    public static final int CLICKABLE_RANGE_BUTTON = 1;  //有效的点击范围是按钮
    public static final int CLICKABLE_RANGE_FULLSCREEN = 2; //有效的点击范围是全屏



    public static final String MS_URL_PROD = "https://ads-prod.example/sdk/";
    public static final String MS_URL_TEST = "http://ads-test.example/sdk/";

    /**
     * Not final and never assigned here, so it stays null until other code sets it.
     */
    public static String ad_request_url;

    public static final boolean EXPERT = true;
    public static final String GET_AD = "get_ad";
    public static final String SCAN_PKG = "scan_pkg";
    public static final String UPLOAD_PKG = "upload_pkg";
}
