/*
 * Handles file downloads started from a web view: onDownloadStart checks the storage read
 * permission, then initDialog looks in the public Downloads directory for files with the name
 * URLUtil.guessFileName derives and asks the user whether to download or download again.
 * Confirming calls download, which enqueues a DownloadManager request saved under that same
 * guessed name and stores its id in downloadId. downloadCallBack then reports the download-start
 * event to every non-empty tracking URL in mUrl and reads the request's status once by that id.
 * The inherited context is used for dialogs, toasts and system services, while mActivity is used
 * for the permission check and the tracking requests.
 */
package com.lanledex.sdk.core.loader.inter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.lanledex.sdk.core.model.EventConstants;
import com.lanledex.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.lanledex.sdk.core.utils.HttpUtil;
import com.lanledex.sdk.core.utils.ReplaceUtils;
import com.lanledex.sdk.core.web.DownloadListener;
import com.lanledex.sdk.opensdk.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * web下载监听
 */
public class XNWebDownloadListener extends DownloadListener {
    private static final String TAG = "XNWebDownloadListener";
    private Activity mActivity;
    /**
     * Holds the id returned by the most recent enqueue; downloadCallBack filters its status query
     * on it.
     */
    private long downloadId;
    /**
     * Tracking URLs given at construction; when the array is null onTrackLoad sends nothing, and
     * empty entries are skipped.
     */
    private String[] mUrl;

    public XNWebDownloadListener(Activity activity, String[] linkUrl) {
        super(activity);
        mActivity = activity;
        mUrl = linkUrl;
    }


    /**
     * 显示下载弹窗
     * 避免重复下载浪费用户的流量
     */
    private void initDialog(String url, String contentDisposition, String mimetype) {

        // Guessed from the URL, Content-Disposition header and MIME type; download derives the
        // name the same way, so this existence check looks for the file the request will write.
        String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

        // Null means the Downloads directory could not be listed; the method then only logs and
        // returns, so no dialog is shown and nothing is downloaded.
        List<File> files = getFileExistsList(file, name);
        if (files == null) {
            LogUtil.d(TAG, "Ng error:  files is null,please Check if there is a requestlegacyexternalstorage parameter in the application");
            return;
        }
        // 文件存在，提示是否重新下
        if (files.size() > 0) {
            alertBuilder.setTitle("提示");
            alertBuilder.setMessage("文件已经存在,如果您想重新下载请点击确定");
            // Downloading again first deletes every matching file, so the old copies do not remain
            // beside the new download.
            alertBuilder.setPositiveButton("确定", (dialog, which) -> {
                // 删除所有
                removeFiles(files);
                Toast.makeText(context.getApplicationContext(), "开始下载", Toast.LENGTH_SHORT).show();
                download(url, contentDisposition, mimetype);
            });
            alertBuilder.setNegativeButton("查看文件", (dialog, which) -> {
                // Opens the system downloads screen instead of downloading; FLAG_ACTIVITY_NEW_TASK
                // lets the intent start from a context that may not be an activity.
                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
        } else {
            // 文件不存在，提示可以下载文件
            alertBuilder.setTitle("提示");
            alertBuilder.setMessage("准备下载,点击确定继续");
            alertBuilder.setPositiveButton("确定", (dialog, which) -> {
                Toast.makeText(context.getApplicationContext(), "开始下载", Toast.LENGTH_SHORT).show();
                download(url, contentDisposition, mimetype);
            });
            // Cancel does nothing beyond dismissing the dialog.
            alertBuilder.setNegativeButton("取消", (dialog, which) -> {
            });
        }
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }

    /**
     * Returns the files directly inside fileAll whose names equal name exactly, an empty list when
     * none match, or null when listFiles returns null, for example when the directory is missing
     * or cannot be read. Subdirectories are not searched.
     */
    private List<File> getFileExistsList(File fileAll, String name) {
        File[] files = fileAll.listFiles();
        if (files != null) {
            List<File> res = new ArrayList<>();
            for (File file : files) {
                if (file.getName().equals(name)) {
                    res.add(file);
                }
            }
            return res;
        } else {
            return null;
        }
    }

    /**
     * The result of delete is ignored, so a file that cannot be removed stays and the download
     * goes ahead anyway.
     */
    private void removeFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    @Override
    public void onDownloadStart(final String url, String userAgent,
                                final String contentDisposition, final String mimetype,
                                long contentLength) {
        // Only READ_EXTERNAL_STORAGE is checked; without it a toast is shown and no dialog or
        // download follows. Any exception on the dialog path is logged and swallowed here.
        try {
            //检查权限
            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mActivity, "没有文件读写权限", Toast.LENGTH_SHORT).show();
            } else {
                //显示下载弹窗
                initDialog(url, contentDisposition, mimetype);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "Ng error:" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 开始下载
     */
    private void download(final String url, String contentDisposition, String mimetype) {
        try {
            // Uri.parse and the Request constructor can throw for a URL DownloadManager will not
            // accept; the catch below logs it and skips both the enqueue and the tracking call.
            DownloadManager.Request requestApp = new DownloadManager.Request(Uri.parse(url));
            requestApp.allowScanningByMediaScanner();
            // The system notification stays visible while downloading and after completion.
            requestApp.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            //设置下载的文件的相关属性
            requestApp.setTitle("应用");
            requestApp.setDescription("下载");
            // Metered connections as well as both mobile and Wi-Fi networks are allowed, so the
            // download is not held back waiting for Wi-Fi.
            requestApp.setAllowedOverMetered(true);
            requestApp.setVisibleInDownloadsUi(false);
            requestApp.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            //设置下载到公共条目
            requestApp.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            //通过服务获取downloadService，invoke enqueue(request) to begin downloading, add to queue of downloads
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
            // enqueue returns at once while the system service runs the download; the id is kept
            // for the status query in downloadCallBack.
            downloadId = downloadManager.enqueue(requestApp);
            downloadCallBack(url, fileName);
        } catch (Exception e) {
            Log.e(TAG, "Download Exception:  " + e.toString());
        }
    }

    /**
     * Runs straight after enqueue, so the status it reads is a single snapshot; later changes such
     * as completion or failure are not observed here.
     */
    private void downloadCallBack(String url, String fileName) {
        // Sends EVENT_DL_START (30) before the query, so the start is reported whether or not the
        // cursor has a row.
        onTrackLoad("send download start", EventConstants.EVENT_DL_START);
        DownloadManager.Query query = new DownloadManager.Query();
        // 使用setFilterById传入downloadId去进行过滤
        query.setFilterById(downloadId);
        DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        Cursor cursor = mDownloadManager.query(query);
        // A null or empty cursor skips the status logging; a non-null cursor is closed in either
        // case.
        if (cursor != null && cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            LogUtil.d("status==" + status);

            // Every branch only logs; no status changes state or triggers further tracking.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    // 下载暂停
                    break;
                case DownloadManager.STATUS_PENDING:
                    Log.e(TAG, "download:PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.e(TAG, "download:running");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.e(TAG, "download: successful");
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.e(TAG, "download:failed");
                    break;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 发送监测链接
     */
    private void onTrackLoad(String message, int eventtype) {
        // Each non-empty URL is passed with the event code to ReplaceUtils.replace and the result
        // is fetched asynchronously with the web view user agent, the response going to a default
        // callback.
        if (mUrl != null) {
            LogUtil.d(TAG, message);
            for (String url : mUrl) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.asyncGetWithWebViewUA(mActivity, ReplaceUtils.replace(url, eventtype), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
    }

    /**
     * Get the MimeType from url
     */
    private String getMIMEType(String url) {
        // Returns null when the URL has no extension or the extension has no known MIME type.
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
