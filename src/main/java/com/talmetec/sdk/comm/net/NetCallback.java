package com.talmetec.sdk.comm.net;

public interface NetCallback {
    void onSuccess(NetRequest request, NetResponse response);

    void onFailure(Exception e);
}
