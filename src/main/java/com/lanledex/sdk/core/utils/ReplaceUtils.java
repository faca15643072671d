/*
 * Builds tracking URLs by appending parameters with '&', so the given url should already carry a
 * query string.
 */
package com.lanledex.sdk.core.utils;

public class ReplaceUtils {

    public static String replace(String url,int event) {
        long f=System.currentTimeMillis();
        // The same current-millisecond value fills both ft and ts, and the event is written as a
        // decimal integer.
        String realurl=String.format("%s&ft=%s&ev=%d&ts=%s", url, f, event, f);
        return realurl;
    }

    public static String replaceError(String url, String errorcode,int event) {
        long f=System.currentTimeMillis();
        String realurl=String.format("%s&ft=%s&ev=%d&ts=%s&extra=%s", url, f, event, f, errorcode);
        return realurl;
    }

}
