package com.xn.adevent.work;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xn.adevent.net.core.Response;
import com.xn.adevent.net.core.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POST 字符串请求，返回的 json 解析为 clazz，结果回到主线程
 */
public class EStringRequest<T> implements Runnable {
    private final String url;
    private final String body;
    private final Class<T> clazz;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EStringRequest(String url, String body, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.body = body;
        this.clazz = clazz;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            final T result = new Gson().fromJson(out.toString("UTF-8"), clazz);
            if (result == null) throw new IllegalStateException("empty response");
            handler.post(() -> listener.onResponse(result));
        } catch (final Exception e) {
            handler.post(() -> errorListener.onErrorResponse(new VolleyError(e)));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
