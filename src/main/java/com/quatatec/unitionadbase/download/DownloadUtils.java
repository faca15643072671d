package com.quatatec.unitionadbase.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.quatatec.unitionadbase.download.bean.DownloadParameter;

/**
 * Downloads an advertised app through the system download manager.
 */
public class DownloadUtils {
    public static void downloadApk(DownloadParameter parameter) {
        if (parameter == null || TextUtils.isEmpty(parameter.url)) return;
        DownloadManager manager = (DownloadManager) parameter.context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return;
        manager.enqueue(new DownloadManager.Request(Uri.parse(parameter.url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
    }
}
