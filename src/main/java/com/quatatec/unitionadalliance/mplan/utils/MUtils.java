package com.quatatec.unitionadalliance.mplan.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

import java.lang.reflect.Field;

public class MUtils {
    /** The foreground activity, else the application. */
    public static Context getActivityOrContext() {
        Activity activity = ActionUtils.getCurrentActivity();
        return activity != null ? activity : ContextUtils.getContext();
    }

    /** Default video options. */
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder().build();
    }

    /** Points the ad's context fields at the foreground activity. */
    public static void invokeTTNativeAdContext(TTNativeAd nativeAd) throws IllegalAccessException {
        Activity activity = ActionUtils.getCurrentActivity();
        if (nativeAd == null || activity == null) return;
        for (Field field : nativeAd.getClass().getDeclaredFields()) {
            if (Context.class.isAssignableFrom(field.getType()) && field.getType().isInstance(activity)) {
                field.setAccessible(true);
                field.set(nativeAd, activity);
            }
        }
    }

    /** Logs the view tree of a rendered ad. */
    public static void print(View view) {
        print(view, "");
    }

    private static void print(View view, String indent) {
        Log.d("MPlan", indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
