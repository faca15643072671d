package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for ShanYan's init listener (the ShanYan SDK is not served by a registry).
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
