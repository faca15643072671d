package com.xn.adevent.impl;

public interface OnNetResponseListener {
    void onPushSuccess();

    void onPushError(int errorCode, String errorMsg);

    void onPushFailed();
}
