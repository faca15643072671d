package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share's image (Umeng share is not served by a registry).
 */
public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
