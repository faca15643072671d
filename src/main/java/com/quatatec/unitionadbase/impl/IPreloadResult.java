package com.quatatec.unitionadbase.impl;

public interface IPreloadResult {
    void onResult(boolean result);
}
