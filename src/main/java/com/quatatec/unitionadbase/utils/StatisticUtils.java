/*
 * Sets up the statistics SDK and sends ad tracking events through EventProxy. init builds a
 * Configuration from the channel, server and product values and lets an optional AdConfig listener
 * adjust it before NiuDataAPI.init. It then registers a callback that adds an xnid property to
 * auto-collected events. EventProxy is initialized in a separate try, so a failure in the SDK
 * setup does not skip it. sendEventTrack stamps the event with a fresh log id, wraps it with its
 * event code and the current time, and turns it into a map before sending.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Application;
import android.text.TextUtils;

import com.quatatec.statistic.Configuration;
import com.quatatec.statistic.NiuDataAPI;
import com.quatatec.statistic.NiuDataTrackEventCallBack;
import com.quatatec.unitionadbase.config.AdConfig;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.model.MidasEvent;
import com.quatatec.unitionadbase.model.MidasEventTrack;
import com.quatatec.unitionadbase.model.MidasEventTrackEnum;
import com.quatatec.unitionadbase.utils.event.EventProxy;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class StatisticUtils {

    public static void init(Application appContext, String channel, String pitProductId,String statServer,String bussProductId, AdConfig adConfig) {
        try {
            Configuration configuration = new Configuration();
            configuration.channel(channel);
            configuration.setTimelyReport(true);
            configuration.serverUrl(statServer);
            configuration.businessUrl(bussProductId);
            configuration.logClose();
            // 设置心跳模式
            configuration.setHeartbeatMode(1);
            //设置产品ID
            if (!TextUtils.isEmpty(pitProductId)) configuration.setProductId(pitProductId);
            // The listener runs after the defaults and product id are set, so anything it sets
            // overrides them, and it runs before init so its changes are used.
            if (adConfig != null && adConfig.getStatisticConfigurationListener() != null) {
                adConfig.getStatisticConfigurationListener().onStatisticConfiguration(configuration);
            }
            NiuDataAPI.init(appContext, configuration);
            // 自动采集事件中补充 xnid
            NiuDataAPI.setTrackEventCallback(new NiuDataTrackEventCallBack() {
                @Override
                public void onTrackEvent(String eventId, JSONObject properties) {

                }

                @Override
                public void onTrackAutoCollectEvent(String eventName, JSONObject eventProperties) {
                    try {
                        // Errors are caught per event, so a failure here only drops the xnid for
                        // that event.
                        eventProperties.put("xnid", BuriedCommonUtils.getOldUUID());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            EventProxy.init(appContext);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void sendEventTrack(MidasEventTrackEnum midasEventTrackEnum, MidasEvent midasEvent) {
        try {
            // Overwrites the log id on the caller's object on every send; a null event throws here
            // and nothing is sent.
            midasEvent.setLogid(getRandId());
            long time = System.currentTimeMillis();
            Object obj = new MidasEventTrack(midasEventTrackEnum.eventCode, time, midasEvent);
            String json = HttpHelp.getInstance().getGSon().toJson(obj);
            // The Gson round trip converts the object into nested maps with Gson's field names;
            // numeric fields such as the long time come back as Double.
            Map<String, Object> map = HttpHelp.getInstance().getGSon().fromJson(json, Map.class);
            EventProxy.event(midasEventTrackEnum.eventCode, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getRandId() {
        // A UUID string has 36 characters, four of them hyphens, so the id is 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
