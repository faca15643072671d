package com.lanledex.sdk.core.utils;

import com.lanledex.sdk.opensdk.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * For tracking requests whose result nobody handles: logs a failure and closes the response.
 */
public class DefaultHttpGetWithNoHandlerCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtil.d("HttpUtil", "track failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
