// Stand-in for Umeng analytics (com.umeng.umsdk:common): the served jar's classes carry no stack map
// frames (built for dex only), so the JVM refuses to load them (VerifyError), under Robolectric too.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }
}
