package com.talmetec.sdk.comm.net;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 一次网络请求；响应默认按 FileNetResponse 读取
 */
public class NetRequest {
    public enum HttpMethod { GET, POST }

    private final String url;
    private final HttpMethod method;
    private final byte[] body;
    private final Map<String, String> headers = new HashMap<>();
    private int connectTimeout;
    private int readTimeout;
    private boolean autoDisconnect = true;

    public NetRequest(String url, HttpMethod method, byte[] body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public String getUrl() { return url; }
    public HttpMethod getMethod() { return method; }
    public byte[] getBody() { return body; }
    public Map<String, String> getHeaders() { return headers; }
    public int getConnectTimeout() { return connectTimeout; }
    public int getReadTimeout() { return readTimeout; }
    public boolean isAutoDisconnect() { return autoDisconnect; }

    public NetResponse parseResponse(HttpURLConnection connection) {
        return new FileNetResponse(connection);
    }
}
