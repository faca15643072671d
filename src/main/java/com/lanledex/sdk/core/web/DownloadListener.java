package com.lanledex.sdk.core.web;

import android.app.Activity;

/**
 * WebView download listener bound to the activity that shows the page.
 */
public abstract class DownloadListener implements android.webkit.DownloadListener {

    protected Activity context;

    public DownloadListener(Activity activity) {
        this.context = activity;
    }
}
