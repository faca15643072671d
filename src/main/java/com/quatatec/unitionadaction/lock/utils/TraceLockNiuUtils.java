package com.quatatec.unitionadaction.lock.utils;

import com.quatatec.unitionadbase.utils.event.EventProxy;

import java.util.HashMap;
import java.util.Map;

public class TraceLockNiuUtils {
    /** Reports a lock-screen event (action, content source, time spent in ms). */
    public static void traceNiuLock(String action, String source, long duration) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("source", source);
        params.put("duration", duration);
        EventProxy.event("midas_lock_screen", params);
    }
}
