/*
 * Holds the SDK-wide ad settings, built through the nested Build class. Each Build setter stores
 * one value and returns the builder so calls can be chained. build copies every builder field into
 * a new AdConfig, which then offers only getters. Defaults come from the builder's initializers:
 * formal mode and left close on, log window and compliance off, an empty draw-feed position list,
 * a new WebViewConfig and a fixed primary color string. Every other field starts as null or 0.
 */
package com.quatatec.unitionadbase.config;

import android.text.TextUtils;

import com.quatatec.unitionadbase.impl.StatisticConfigurationListener;
import com.quatatec.unitionadbase.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe:广告全局配置
 */
public class AdConfig {
    /**
     * The builder is mutable, and its values are read only when build is called.
     */
    public static class Build {
        private String mAppId;
        private String mChannel;
        private boolean mIsFormal = true;
        private String mProductId;
        private String serverUrl;
        private String businessUrl;
        private int splashBottomHeightDp;
        /**
         * The list starts empty so that setDrawFeedAdPositions can append to it. The same list
         * object is handed to each AdConfig built from this builder.
         */
        private List<String> drawFeedAdPositionArray = new ArrayList<>();
        private int drawFeedWidthPx;
        private int drawFeedHeightPx;
        private WebViewConfig webViewConfig = new WebViewConfig();
        /**
         * This field is public, so it can be changed directly as well as through setPrimaryColor.
         */
        public String primaryColor = "#FF1E9DFF";
        private boolean isShowLogWindow = false;
        private boolean isLeftClose = true;
        /**
         * Stays null unless set, and getEntrustInitMap then returns null.
         */
        private Map<String, String> entrustInitMap;
        private StatisticConfigurationListener statisticConfigurationListener;
        private boolean isCompliance = false;
        private String mCsjSplashDouDiAdId;

        public Build() {

        }

        public Build setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Build setChannel(String channel) {
            mChannel = channel;
            return this;
        }

        public Build setProductId(String productId) {
            mProductId = productId;
            return this;
        }

        public Build setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Build setBusinessUrl(String businessUrl) {
            this.businessUrl = businessUrl;
            return this;
        }

        //splash广告底部高度
        public Build setSplashBottomHeightDp(int splashBottomHeightDp) {
            this.splashBottomHeightDp = splashBottomHeightDp;
            return this;
        }

        public Build setIsFormal(boolean isFormal) {
            mIsFormal = isFormal;
            return this;
        }

        /**
         * Appends each id that is not null or empty, and never clears the list. For example, ("a",
         * "") adds only "a", and calling ("a", "b") twice leaves a, b, a, b.
         */
        public Build setDrawFeedAdPositions(String id1, String id2) {
            if (!TextUtils.isEmpty(id1)) {
                drawFeedAdPositionArray.add(id1);
            }
            if (!TextUtils.isEmpty(id2)) {
                drawFeedAdPositionArray.add(id2);
            }
            return this;
        }


        public Build setDrawFeedWidthPx(int widthPx) {
            drawFeedWidthPx = widthPx;
            return this;
        }

        public Build setDrawFeedHeightPx(int heightPx) {
            drawFeedHeightPx = heightPx;
            return this;
        }

        /**
         * Passing null replaces the default instance, so getWebViewConfig then returns null.
         */
        public Build setWebViewConfig(WebViewConfig webViewConfig) {
            this.webViewConfig = webViewConfig;
            return this;
        }

        /**
         * 设置主色调
         */
        public Build setPrimaryColor(String primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        public Build setShowLogWindow(boolean showLogWindow) {
            isShowLogWindow = showLogWindow;
            return this;
        }

        /**
         * True means the close control is on the left. The value is read back through
         * isShowLeftIcon.
         */
        public Build setCloseMode(boolean isLeftClose) {
            this.isLeftClose = isLeftClose;
            return this;
        }

        public Build setEntrustInitMap(Map<String, String> entrustInitMap) {
            this.entrustInitMap = entrustInitMap;
            return this;
        }
        //通用SDK埋点配置
        public Build setStatisticConfigurationListener(StatisticConfigurationListener statisticConfigurationListener) {
            this.statisticConfigurationListener = statisticConfigurationListener;
            return this;
        }

        /**
         * 是否合规，默认false
         */
        public Build setCompliance(boolean compliance) {
            isCompliance = compliance;
            return this;
        }
        /**
         * 开屏兜底广告ID
         */
        public Build setMCsjSplashDouDiAdId(String mCsjSplashDouDiAdId) {
            this.mCsjSplashDouDiAdId = mCsjSplashDouDiAdId;
            return this;
        }

        /**
         * Every call creates a new AdConfig. Configs built from one builder share its draw-feed
         * list, entrust map and WebViewConfig objects.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }
    }

    /**
     * Copies each builder field one to one, with no checks or defaults added.
     */
    public AdConfig(Build build) {
        mAppId = build.mAppId;
        mChannel = build.mChannel;
        mIsFormal = build.mIsFormal;
        mProductId = build.mProductId;
        serverUrl = build.serverUrl;
        businessUrl = build.businessUrl;
        splashBottomHeightDp = build.splashBottomHeightDp;
        // The list is stored by reference, so later setDrawFeedAdPositions calls on the builder
        // also show up in this config.
        drawFeedAdPositionArray = build.drawFeedAdPositionArray;
        drawFeedWidthPx = build.drawFeedWidthPx;
        drawFeedHeightPx = build.drawFeedHeightPx;
        webViewConfig = build.webViewConfig;
        primaryColor = build.primaryColor;
        isShowLogWindow = build.isShowLogWindow;
        isLeftClose = build.isLeftClose;
        entrustInitMap = build.entrustInitMap;
        statisticConfigurationListener = build.statisticConfigurationListener;
        isCompliance = build.isCompliance;
        mCsjSplashDouDiAdId = build.mCsjSplashDouDiAdId;
    }

    private String mAppId;
    private String mChannel;
    private boolean mIsFormal;
    private String mProductId;
    private String serverUrl;
    private String businessUrl;
    private int splashBottomHeightDp;
    private List<String> drawFeedAdPositionArray;
    private int drawFeedWidthPx;
    private int drawFeedHeightPx;
    private WebViewConfig webViewConfig;
    private String primaryColor;
    private boolean isShowLogWindow;
    private boolean isLeftClose;
    private Map<String, String> entrustInitMap;
    private StatisticConfigurationListener statisticConfigurationListener;
    private boolean isCompliance;
    private String mCsjSplashDouDiAdId;

    public String getAppId() {
        return mAppId;
    }

    public String getChannel() {
        return mChannel;
    }

    /**
     * True unless setIsFormal(false) was called on the builder.
     */
    public boolean isIsFormal() {
        return mIsFormal;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this config and its
     * builder.
     */
    public List<String> getDrawFeedAdPositionArray() {
        return drawFeedAdPositionArray;
    }

    public int getDrawFeedWidthPx() {
        return drawFeedWidthPx;
    }

    public int getDrawFeedHeightPx() {
        return drawFeedHeightPx;
    }

    public WebViewConfig getWebViewConfig() {
        return webViewConfig;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public boolean isShowLogWindow() {
        return isShowLogWindow;
    }

    /**
     * Returns the value set by setCloseMode, which defaults to true.
     */
    public boolean isShowLeftIcon() {
        return isLeftClose;
    }

    public Map<String, String> getEntrustInitMap() {
        return entrustInitMap;
    }

    public StatisticConfigurationListener getStatisticConfigurationListener() {
        return statisticConfigurationListener;
    }

    public boolean isCompliance() {
        return isCompliance;
    }

    public String getMCsjSplashDouDiAdId() {
        return mCsjSplashDouDiAdId;
    }

    /**
     * Converts the stored dp value to pixels through DeviceUtils.dp2px on every call. The value is
     * 0 when setSplashBottomHeightDp was never called.
     */
    public int getSplashBottomHeight() {
        return DeviceUtils.dp2px(splashBottomHeightDp);
    }

    /**
     * Null unless setBusinessUrl was called on the builder.
     */
    public String getBusinessUrl() {
        return businessUrl;
    }
}
