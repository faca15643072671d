package com.chuanglan.shanyan_sdk.listener;

/** Stand-in (ShanYan SDK is not served): result of opening the auth page; 1000 is success. */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
