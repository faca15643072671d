package com.chuanglan.shanyan_sdk.listener;

/** Stand-in (ShanYan SDK is not served): auth page actions (type 2 checkbox, 3 login button). */
public interface ActionListener {
    void onAction(int type, int code, String message);
}
