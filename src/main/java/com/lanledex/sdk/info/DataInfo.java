package com.lanledex.sdk.info;

/**
 * Decrypted reply of the ad server: a status code and, when an ad is filled, its data.
 */
public class DataInfo {

    private int code;
    private QuatatecInfo data;

    public int getCode() {
        return code;
    }

    public QuatatecInfo getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DataInfo{code=" + code + ", data=" + data + '}';
    }
}
