package com.quatatec.unitionadbase.model;

public enum AdType {
    SPLASH("splash"), BANNER("banner"), INTERACTION("interaction"), FULL_SCREEN_VIDEO("fullscreen_video"),
    REWARD_VIDEO("reward_video"), NATIVE_TEMPLATE("native_template"), SELF_RENDER("self_render"), BUOY("buoy"),
    DRAW("draw");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}
