/*
 * Minute-level time helpers: truncating a timestamp to its minute, storing a timeout given in
 * milliseconds as minutes, and counting whole minutes between two timestamps.
 */
package com.lanledex.sdk.core.utils;

import com.lanledex.sdk.opensdk.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//时间工具类
public class TimeUtil {

    private static final String TAG = "TimeUtil";

    //将同一规定时间转为时间毫秒数
    public static long getTimeMillis(long l) {
        //定义一个规定的时间标准
        String bzTime = "yyyy/MM/dd HH:mm";
        //将需要转化的时间按String类型输出
        String strTime = new SimpleDateFormat(bzTime).format(new Date(l));
        // Stays 0 if parsing fails, so callers get epoch zero instead of an exception.
        long time = 0;
        //新建一个时间标准
        SimpleDateFormat sdf = new SimpleDateFormat(bzTime);
        // Formatting then reparsing drops seconds and milliseconds in the default time zone, so
        // 12:34:56.789 comes back as 12:34:00.000.
        try {

            //将要转化的时间转为与标准时间相一致，得到总的毫秒数
             time = sdf.parse(strTime).getTime();//给Long型时间赋值
        } catch (ParseException e) {
            LogUtil.e(TAG, e.toString());
        }
        return time;
    }

    public static long TIMEOUT = 30;//超时时间，单位是分钟

    public static long TIMEVAILD = 5;//有效时间

    public static void setTIMEOUT(long timeout) {

        // Milliseconds are stored as whole minutes: 1800000 gives 30, and anything below 60000
        // gives 0.
        TIMEOUT = timeout/1000/60;
    }

    public static void setTIMEVAILD(long timevaild) {

        TIMEVAILD = timevaild;
    }

    public static long getTimeExpend(long startTime, long endTime) {
        LogUtil.d(startTime + "========" + endTime);
        long ms = endTime - startTime; //获取时间差，单位是毫秒
        // Integer division truncates toward zero, so 119999 ms yields 1, and a negative span also
        // rounds toward zero.
        long m = 1000 * 60;
        // Whole elapsed minutes, hours included, so 5400000 ms (90 minutes) gives 90.
        long time = (ms / m);//总毫秒数除以60000得到分钟数
        return time;
    }
}
