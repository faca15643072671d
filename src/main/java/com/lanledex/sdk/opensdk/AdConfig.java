package com.lanledex.sdk.opensdk;

/**
 * SDK settings given to AdSdk.init.
 */
public class AdConfig {

    private String appId;
    private boolean test;
    private boolean debug;

    public String getAppId() {
        return appId;
    }

    /** True sends ad requests to the test ad server. */
    public boolean isTest() {
        return test;
    }

    public static class Builder {
        private final AdConfig config = new AdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder isTest(boolean test) {
            config.test = test;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }

    boolean isDebug() {
        return debug;
    }
}
