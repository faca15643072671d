/*
 * Builds text spans that draw numbers in the Roboto Medium typeface from the app assets, loading
 * it once and sharing it across every span returned.
 */
package com.pelvivel.free.overtime.utils;

import android.graphics.Typeface;

import com.pelvivel.free.overtime.App;
import com.pelvivel.free.overtime.widget.CustomTypefaceSpan;

public class FontUtil {
    private static Typeface numMediumTypeface;

    public static CustomTypefaceSpan getNumTypefaceSpan() {
        if (numMediumTypeface == null) {
            numMediumTypeface = loadTypeface("font/roboto_medium.ttf");
        }
        return new CustomTypefaceSpan(null, numMediumTypeface);
    }

    /**
     * Each call creates a new Typeface; only getNumTypefaceSpan caches its result.
     */
    public static Typeface loadTypeface(String fontPath) {
        return Typeface.createFromAsset(App.getInstance().getAssets(), fontPath);
    }

}
