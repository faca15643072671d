package com.lanledex.sdk.core.utils;

/**
 * HTTP status and body text of an ad server reply.
 */
public class OriginalResponse {

    private final int code;
    private final String body;

    public OriginalResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
