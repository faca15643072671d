package com.quatatec.unitionadaction.lock.utils;

import android.content.Context;
import android.text.format.DateFormat;

public class DateUtils {
    /** "HH:mm" or "h:mm" after the device's 24-hour setting. */
    public static String getHourString(Context context, long time) {
        return DateFormat.format(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm", time).toString();
    }
}
