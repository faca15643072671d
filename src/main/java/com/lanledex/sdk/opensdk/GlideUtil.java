package com.lanledex.sdk.opensdk;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void displayImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
