package com.quatatec.unitionadbase.http.callback;

public interface HttpCallback<T> {
    void onSuccess(int code, String msg, T data);

    void onFailure(int httpCode, int errorCode, String errorMsg);
}
