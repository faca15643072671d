/*
 * Callbacks for a native ad's download: start, completion, failure and install start.
 */
package com.lanledex.sdk.core.download;

public interface NativeDownloadListener {

    void onDownloadStart();

    void onDownloaded();

    void onDownloadFailed();

    void onInstallStart();
}
