package com.lanledex.sdk.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lanledex.sdk.core.model.EventConstants;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

/**
 * Handles a click on an ad: reports the click links, then opens the deep link, or else the ad link.
 */
public class ClickHandler {

    public static void handleClick(XNAdInfo info, Context context) {
        String[] clickUrls = info.getClickUrl();
        if (clickUrls != null) {
            for (String url : clickUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.asyncGetWithWebViewUA(context, ReplaceUtils.replace(url, EventConstants.EVENT_CLICK), new DefaultHttpGetWithNoHandlerCallback());
                }
            }
        }
        if (!TextUtils.isEmpty(info.getDeep_link()) && open(context, info.getDeep_link())) {
            return;
        }
        String[] adUrls = info.getdUrl();
        if (adUrls != null && adUrls.length > 0 && !TextUtils.isEmpty(adUrls[0])) {
            open(context, adUrls[0]);
        }
    }

    /**
     * handleClick opens no dialog, so there is no dialog activity to clear.
     */
    public static void clearShowDialogActivity() {
    }

    private static boolean open(Context context, String uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            LogUtil.d("ClickHandler", "cannot open " + uri + ": " + e);
            return false;
        }
    }
}
