package com.lanledex.sdk.core.utils;

import java.io.IOException;

/**
 * Result of HttpUtil.asyncRequestJson, delivered on the main thread.
 */
public interface HttpGetJsonCallback<T> {

    void onFailure(IOException exception);

    void onResponse(T response);
}
