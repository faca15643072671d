package com.lanledex.sdk.core.ad;

/**
 * Download, deep-link and tracking data of an ad slot.
 */
public interface AdDnSlot {

    String[] getDn_active();

    int getInteractionType();

    String[] getdUrl();

    void setdUrl(String[] dUrl);

    void setImageUrls(String[] imageUrls);

    String getAppName();

    String getDeep_link();

    String[] getMonitorUrl();

    String[] getClickUrl();

    String[] getDn_start();

    String[] getDn_succ();

    String[] getDn_inst_start();

    String[] getDp_start();

    String[] getDn_inst_succ();

    String[] getDp_fail();

    String[] getDp_succ();

    String getClickid();

    String getPackageName();
}
