package com.chuanglan.shanyan_sdk.listener;

/** Stand-in (ShanYan SDK is not served): one-key login result; 1000 with a token JSON, 1011 back pressed. */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
