package com.quatatec.unitionadbase.utils.event;

import android.content.Context;

import com.quatatec.plus.statistic.plus.XNPlusApi;
import com.quatatec.plus.statistic.plus.XNPlusTag;

import java.util.Map;

/**
 * Hands the SDK's tracking events to the statistics layer.
 */
public class EventProxy {
    private static XNPlusApi sApi;

    public static void init(Context context) {
        sApi = new XNPlusApi() {
            @Override
            public XNPlusTag getTag() {
                return XNPlusTag.TAG_BIG_DATA;
            }
        };
    }

    public static void event(String eventCode, Map<String, Object> params) {
        if (sApi != null) sApi.onCustom(eventCode, params);
    }
}
