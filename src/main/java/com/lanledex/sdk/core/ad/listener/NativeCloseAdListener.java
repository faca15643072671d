package com.lanledex.sdk.core.ad.listener;

public interface NativeCloseAdListener {

    void onAdClsose();
}
