package com.quatatec.unitionadbase.model;

public enum MidasEventTrackEnum {
    MIDAS_APP_REQUEST("midas_app_request"), MIDAS_APP_OFFER("midas_app_offer"),
    MIDAS_CONFIG_REQUEST("midas_config_request"), MIDAS_CONFIG_OFFER("midas_config_offer"),
    MIDAS_SOURCE_REQUEST("midas_source_request"), MIDAS_SOURCE_OFFER("midas_source_offer"),
    MIDAS_AD_OFFER("midas_ad_offer"), MIDAS_IMPRESSION("midas_impression"), MIDAS_CLICK("midas_click"),
    MIDAS_CLOSE("midas_close"), MIDAS_REWARDED("midas_rewarded");

    public final String eventCode;

    MidasEventTrackEnum(String eventCode) {
        this.eventCode = eventCode;
    }
}
