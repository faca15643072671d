package com.lanledex.sdk.core.uri;

import android.content.Context;
import android.net.Uri;

import com.lanledex.sdk.info.XNAdInfo;

/**
 * 描述： uri 处理者
 */
interface UriProcessor {

    /**
     * 处理指定的URI
     *
     * @param context
     * @param uri
     * @param slot
     * @return 处理成功返回 true，否则返回false
     */
    boolean process(final Context context, Uri uri, final XNAdInfo slot);

}
