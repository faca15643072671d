package com.lanledex.sdk.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import com.lanledex.sdk.core.model.DataModel;
import com.lanledex.sdk.opensdk.GsonUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static String userAgent;

    /**
     * GET with the WebView user agent, as tracking links expect.
     */
    public static void asyncGetWithWebViewUA(Context context, String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).header("User-Agent", userAgent(context)).build()).enqueue(callback);
    }

    /**
     * POSTs dataModel as JSON to baseUrl + path with params in the query; the reply comes back on the main thread.
     */
    public static void asyncRequestJson(String baseUrl, String path, Map<String, String> params, DataModel dataModel,
                                        HttpGetJsonCallback<OriginalResponse> callback) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        RequestBody body = RequestBody.create(GsonUtils.gson.toJson(dataModel), MediaType.get("application/json; charset=utf-8"));
        client.newCall(new Request.Builder().url(url.build()).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OriginalResponse reply;
                try {
                    reply = new OriginalResponse(response.code(), response.body().string());
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailure(e));
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(() -> callback.onResponse(reply));
            }
        });
    }

    private static synchronized String userAgent(Context context) {
        if (userAgent == null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = String.valueOf(System.getProperty("http.agent"));
            }
        }
        return userAgent;
    }
}
