package com.quatatec.statistic;

import org.json.JSONObject;

public interface NiuDataTrackEventCallBack {
    void onTrackEvent(String eventId, JSONObject properties);

    void onTrackAutoCollectEvent(String eventName, JSONObject eventProperties);
}
