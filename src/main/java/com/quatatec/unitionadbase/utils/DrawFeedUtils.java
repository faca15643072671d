/*
 * Reads the two draw-feed ad position ids from the global ad config and throttles callbacks by
 * elapsed time. Positions are given only when the configured list has exactly two entries;
 * otherwise the getters return "". isFastCallback shares one static timestamp across all callers.
 */
package com.quatatec.unitionadbase.utils;

import android.os.SystemClock;

import com.quatatec.unitionadbase.global.GlobalConstants;

import java.util.List;

public class DrawFeedUtils {

    /**
     * Uptime in milliseconds of the last callback allowed through; it starts at 0.
     */
    private static long lastCallbackTime ;

    public static String getAdPosition1(){
        if(isLegitimate()){
            return getDrawFeedAdPositionArray().get(0);
        }else {
            return "";
        }
    }

    public static String getAdPosition2(){
        if(isLegitimate()){
            return getDrawFeedAdPositionArray().get(1);
        }else {
            return "";
        }
    }

    public static boolean isLegitimate() {
        boolean islegitimate = false ;
        try {
            // A null config, a null list or a size other than 2 gives false, and any exception
            // thrown here is swallowed as false.
            if (getDrawFeedAdPositionArray() != null && getDrawFeedAdPositionArray().size() == 2) {
                islegitimate = true;
            }
        } catch (Exception e) {
        }
        return islegitimate;
    }

    private static List<String> getDrawFeedAdPositionArray(){
        if (GlobalConstants.sAdConfig != null){
            return GlobalConstants.sAdConfig.getDrawFeedAdPositionArray();
        }
        return null;
    }

    /**
     * 配合 本地过滤，判断两次回调时间间隔
     *
     * @param duration  配置的过滤时间
     * @return  true：比本地过滤时间要快，需要丢弃这次回调 false：时间间隔在允许范围内，ok
     */
    public static boolean isFastCallback(long duration){
        // uptimeMillis is unaffected by wall-clock changes, so a changed device time cannot skew
        // the interval.
        long currentTime = SystemClock.uptimeMillis();
        long calculate = (currentTime - lastCallbackTime);
        // With duration 500 and the last pass at 10000, a call at 10300 gives 300 and is rejected
        // without moving the mark; a call at 10600 gives 600 and passes, becoming the new mark. A
        // difference of 0 or less also passes.
        if(0 < calculate && calculate < duration){
            return true;
        }else{
            //记录能回调出去的时间点
            lastCallbackTime = currentTime;
            return false;
        }
    }
}
