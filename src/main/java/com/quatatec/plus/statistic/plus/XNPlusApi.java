package com.quatatec.plus.statistic.plus;

import com.quatatec.plus.statistic.a.DeviceUtils;
import com.quatatec.plus.statistic.c.AppInfoHolder;
import com.quatatec.plus.statistic.c.DeviceInfoHolder;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.h.UserInfoManager;
import com.quatatec.plus.statistic.j.LogUtils;
import com.quatatec.plus.statistic.upload.UploadThread;
import com.quatatec.plus.statistic.utils.XNPermissionType;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * 埋点 API：事件存入本地队列，由 UploadThread 上报。授权与登录事件走实时地址，其余按 getTag() 的地址，
 * MODE_RELEASE 下延时 30 秒攒批上报
 */
public abstract class XNPlusApi {
    static final String REALTIME_URL = "https://realtimeaidataprobe.stats.example/realtimeaidataprobe";
    private static final UploadThread uploadThread = new UploadThread("xn_plus_upload");

    public abstract XNPlusTag getTag();

    public void onClick(String eventCode, Map<String, ?> params) {
        track("click", eventCode, params, false);
    }

    public void onCustom(String eventCode, Map<String, ?> params) {
        track("custom", eventCode, params, false);
    }

    public void onGrand(XNPermissionType type, boolean granted) {
        track("grant", type.name(), Collections.singletonMap("granted", granted), true);
    }

    public void onLogin(Map<String, ?> params) {
        track("custom", "login", params, true);
    }

    public String getSmDeviceId() {
        return DeviceInfoHolder.Holder.instance.smDeviceId;
    }

    public String getOaid() {
        return DeviceInfoHolder.Holder.instance.oaid;
    }

    public String getUuid() {
        return DeviceInfoHolder.Holder.instance.getUuid();
    }

    public String getOldUuidInner() {
        return DeviceUtils.getOldUuidInner(DeviceInfoHolder.Holder.instance.oaid);
    }

    private void track(String type, String code, Map<String, ?> params, boolean realtime) {
        if (UserInfoManager.getInstance().context == null) return;
        try {
            JSONObject event = new JSONObject();
            event.put("event_type", type);
            event.put("event_code", code);
            event.put("event_time", System.currentTimeMillis());
            event.put("extra_event_map", params == null ? new JSONObject() : new JSONObject(params));
            String url = realtime ? REALTIME_URL : getTag().virtualUrl;
            XNDBEventDatabase.getInstance().getXNEventsDao().insert(url, type, code, event.toString());
            boolean now = realtime || AppInfoHolder.Holder.instance.uploadMode == XNPlusUploadMode.MODE_DEBUG;
            uploadThread.send(url, 1, now ? 0 : 30000);
        } catch (Exception e) {
            LogUtils.error(e.toString());
        }
    }

    static void uploadAll() {
        uploadThread.send(REALTIME_URL, 1, 0);
        uploadThread.send(XNPlusTag.TAG_BIG_DATA.virtualUrl, 1, 0);
    }
}
