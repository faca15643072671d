package com.xn.adevent.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventDecorator {
    private static int eventNumber;

    /**
     * 当前时间点 yyyyMMddHHmmss，作为上报与删除的截止点
     */
    public static String getDs() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static synchronized void clearEventNumber() {
        eventNumber = 0;
    }
}
