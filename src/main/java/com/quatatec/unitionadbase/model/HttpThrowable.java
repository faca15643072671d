package com.quatatec.unitionadbase.model;

public class HttpThrowable extends Throwable {
    private final int errorCode, httpResponseCode;

    public HttpThrowable(String errorMsg, int errorCode, int httpResponseCode) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.httpResponseCode = httpResponseCode;
    }

    public String getErrorCode() { return String.valueOf(errorCode); }

    public String getErrorMsg() { return getMessage(); }

    public int getHttpResponseCode() { return httpResponseCode; }
}
