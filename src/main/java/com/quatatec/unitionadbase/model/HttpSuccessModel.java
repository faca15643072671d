package com.quatatec.unitionadbase.model;

/**
 * A server result with its ad timeout and the time its request started.
 */
public class HttpSuccessModel<T> {
    private T result;
    private int adTimeout;
    private long ts;

    public HttpSuccessModel(T result, int adTimeout) {
        this.result = result;
        this.adTimeout = adTimeout;
    }

    public T getResult() { return result; }

    public int getAdTimeout() { return adTimeout; }

    public long getTs() { return ts; }

    public void setTs(long ts) { this.ts = ts; }
}
