package com.quatatec.unitionadbase.http.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.http.callback.HttpCallback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the business server; replies are {code, message, data} with code 200 on success.
 */
public class HttpHelp {
    private static final HttpHelp sInstance = new HttpHelp();
    private final Gson gson = new Gson();
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public static HttpHelp getInstance() {
        return sInstance;
    }

    public Gson getGSon() {
        return gson;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** The system property overtime.server.url wins over the configured business server. */
    public static String url(String path) {
        String base = System.getProperty("overtime.server.url");
        if (TextUtils.isEmpty(base) && GlobalConstants.sAdConfig != null) base = GlobalConstants.sAdConfig.getBusinessUrl();
        if (base == null) base = "";
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** The body of a reply's data as type; throws on a failed reply. */
    public <T> T parse(Response response, Type type) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        JsonObject json = gson.fromJson(body, JsonObject.class);
        int code = json != null && json.has("code") ? json.get("code").getAsInt() : response.code();
        if (!response.isSuccessful() || code != 200) {
            String msg = json != null && json.has("message") ? json.get("message").getAsString() : response.message();
            throw new HttpException(response.code(), code, msg);
        }
        return json.has("data") ? gson.fromJson(json.get("data"), type) : null;
    }

    public <T> void post(String path, String params, HttpCallback<T> callback) {
        Type type = Object.class;
        for (Type t : callback.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType) type = ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        final Type dataType = type;
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url(path))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params == null ? "{}" : params)).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(0, -1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    T data = parse(response, dataType);
                    main.post(() -> callback.onSuccess(200, "OK", data));
                } catch (HttpException e) {
                    main.post(() -> callback.onFailure(e.httpCode, e.code, e.getMessage()));
                } catch (Exception e) {
                    main.post(() -> callback.onFailure(response.code(), -1, e.getMessage()));
                }
            }
        });
    }

    public static class HttpException extends IOException {
        public final int httpCode, code;

        public HttpException(int httpCode, int code, String message) {
            super(message);
            this.httpCode = httpCode;
            this.code = code;
        }
    }
}
