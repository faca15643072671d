package com.lanledex.sdk.core;

public enum AdType {
    FEED, BANNER, SPLASH, INTERSTITIAL, PASTER, REWARD, FULL_SCREEN_VIDEO
}
