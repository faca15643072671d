package com.talmetec.sdk.comm.plugin.update;

public interface PluginEventCallback {
    boolean callback(int code, Object arg);
}
