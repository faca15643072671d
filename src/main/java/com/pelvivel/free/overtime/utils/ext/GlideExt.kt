/*
 * Glide-based loading extensions for ImageView covering string urls, drawable resource ids,
 * rounded corners and GIFs. Overloads taking an Activity skip the load once that activity is
 * destroyed, because Glide.with rejects a destroyed activity; overloads taking a Context have no
 * such check. Every variant catches exceptions and only prints the stack trace, so a failed
 * request setup leaves the view as it was.
 */
package com.pelvivel.free.overtime.utils.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

fun ImageView.loadImage(context: Activity, url: String, sourceId: Int) {
    if (!context.isDestroyed) {
        try {
            // The same resource id is shown while loading, on a load error and as the fallback for
            // a null model.
            Glide.with(context.let { it }).load(url).error(sourceId).placeholder(sourceId).fallback(sourceId)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun ImageView.loadImage(context: Activity, url: String) {
    if (!context.isDestroyed) {
        try {
            Glide.with(context).load(url).into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Here url is a drawable resource id, loaded through Glide's resource model.
 */
fun ImageView.loadImage(context: Activity, url: Int) {
    if (!context.isDestroyed) {
        try {
            Glide.with(context.let { it }).load(url).into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun ImageView.loadImage(context: Context, url: Int) {
    try {
        Glide.with(context).load(url).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadImage(context: Context, url: String) {
    try {
        // Unlike the Activity overload for strings, this one center-crops the image to fill the
        // view.
        Glide.with(context).load(url)
            .centerCrop()
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadRoundImage(context: Activity, url: String, round: Int) {
    if (!context.isDestroyed) {
        try {
            // RoundedCorners takes its radius in pixels and is applied after the center crop.
            Glide.with(context.let { it }).load(url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(round)))
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun ImageView.loadRoundImage(context: Context, url: String, round: Int) {
    try {
        // Rounding is not done as a Glide transformation here; the target below wraps the decoded
        // bitmap instead.
        val requestOptions = RequestOptions().transform(CenterCrop())
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .into(object : BitmapImageViewTarget(this) {
                // super first sets the plain bitmap, then it is replaced by a rounded drawable
                // whose corner radius is round pixels.
                override fun setResource(resource: Bitmap?) {
                    super.setResource(resource)
                    //设置圆角弧度
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circularBitmapDrawable.cornerRadius = round.toFloat()
                    this@loadRoundImage.setImageDrawable(circularBitmapDrawable)
                }
            })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ImageView.loadGifImage(context: Activity, url: String) {
    if (!context.isDestroyed) {
        try {
            // asGif makes the request decode the url as an animated GIF.
            Glide.with(context.let { it }).asGif().load(url).into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
