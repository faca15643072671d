package com.quatatec.unitionadalliance.huawei.utils;

import android.app.Activity;
import android.content.Context;

import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;

public class HwUtils {
    /** The foreground activity, else the application. */
    public static Context getActivityOrContext() {
        Activity activity = ActionUtils.getCurrentActivity();
        return activity != null ? activity : ContextUtils.getContext();
    }
}
