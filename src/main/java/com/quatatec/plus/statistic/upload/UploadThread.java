/*
 * Runs a background queue that uploads stored analytics events in batches, one batch per virtual
 * address. send() starts the thread and its UploadHandler when needed, then posts a message whose
 * what is the request type and whose obj is the virtual address. The handler calls back into
 * handleMessage on the looper thread. There, type 3 rewrites the url marker of each matching row.
 * Other types read the rows for that address, wrap them with common device and app fields plus
 * callback-supplied parameters, and post them as plain or encoded data. On success the rows are
 * deleted; on failure one delayed retry is scheduled.
 */
package com.quatatec.plus.statistic.upload;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.plus.statistic.a.DeviceUtils;
import com.quatatec.plus.statistic.a.SystemInfoUtils;
import com.quatatec.plus.statistic.b.HttpClientManager;
import com.quatatec.plus.statistic.bean.XNCommonParams;
import com.quatatec.plus.statistic.bean.XNResponse;
import com.quatatec.plus.statistic.c.AppInfoHolder;
import com.quatatec.plus.statistic.c.DeviceInfoHolder;
import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.db.database.XNDBEventDatabase;
import com.quatatec.plus.statistic.g.CallbackManager;
import com.quatatec.plus.statistic.h.UserInfo;
import com.quatatec.plus.statistic.h.UserInfoManager;
import com.quatatec.plus.statistic.j.DeviceIdUtils;
import com.quatatec.plus.statistic.j.JsonUtils;
import com.quatatec.plus.statistic.j.LogUtils;
import com.quatatec.plus.statistic.j.StringCodec;
import com.quatatec.plus.statistic.j.TimeUtils;
import com.quatatec.plus.statistic.observer.AddParametersCallBack;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报事件的队列线程
 */
public final class UploadThread extends HandlerThread {
    /**
     * Created in send() once the looper exists; handleMessage uses it to drop queued duplicates
     * and, through send(), to schedule retries.
     */
    public Handler handler;

    public UploadThread(String name) {
        super(name);
    }

    /**
     * 将要上报的消息发送到队列中
     *
     * @param virtualUrl 上报的虚拟地址
     * @param what       消息的类型
     * @param delay      延时时间（毫秒）
     */
    public final void send(String virtualUrl, int what, int delay) {
        if (TextUtils.isEmpty(virtualUrl)) {
            return;
        }

        // Starting the thread here means callers need no separate start(), and the isAlive check
        // avoids a second start() on a live thread.
        if (!isAlive()) {
            start();
        }

        // getLooper() waits for the started thread to prepare its looper, so the handler is bound
        // to this thread rather than to the caller's.
        if (handler == null && getLooper() != null) {
            handler = new UploadHandler(this, getLooper());
        }

        // Reached when no looper is available, for example after the thread has quit; the request
        // is then dropped without notice.
        if (handler == null) {
            return;
        }

        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = virtualUrl;
        // A zero or negative delay posts at once. The retry path passes 3000, so that message runs
        // about three seconds later.
        if (delay <= 0) {
            handler.sendMessage(msg);
        } else {
            handler.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * Runs on the looper thread, one message at a time, so the database reads, network call and
     * deletion for one batch never overlap with another batch from this queue.
     */
    public void handleMessage(Message msg) {
        if (msg == null || msg.obj == null) {
            return;
        }

        // Removes queued messages with the same type and address, so a burst of identical requests
        // collapses into the one now being handled.
        if (handler != null) {
            handler.removeMessages(msg.what, msg.obj);
        }

        int type = msg.what;
        String virtualUrl = msg.obj.toString();

        // 3：更新数据库中事件的上报地址标记
        if (type == 3) {
            if (!TextUtils.isEmpty(virtualUrl)) {
                // Matches rows whose stored address contains the virtual address anywhere, using
                // SQL LIKE wildcards on both sides.
                List<XNDBEventBean> xnEvents = XNDBEventDatabase.getInstance().getXNEventsDao().queryLikeEvents('%' + virtualUrl + '%');
                if (xnEvents == null || xnEvents.size() == 0) {
                    LogUtils.debug("准备更新数据，但从数据库读取的条数为0，不更新数据" + virtualUrl);
                    return;
                }
                try {
                    for (XNDBEventBean item : xnEvents) {
                        if (item == null) {
                            return;
                        }
                        LogUtils.debug("" + virtualUrl);
                        // Marks each row by which of the two probe addresses the virtual address
                        // contains. A row that matches neither keeps its url but is still written
                        // back below.
                        if (virtualUrl.contains("realtimeaidataprobe.stats.example/realtimeaidataprobe")) {
                            item.setUrl("1");
                        } else if (virtualUrl.contains("newsdkaidataprobe.stats.example/newsdkaidataprobe")) {
                            item.setUrl("2");
                        }
                    }

                    // All rows are written back in one update call after the loop. An exception
                    // here is only logged, and no retry is scheduled for type 3.
                    XNDBEventDatabase.getInstance().getXNEventsDao().update(xnEvents);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug("" + e.getMessage());
                }

            }
            return;
        }

        if (TextUtils.isEmpty(virtualUrl)) {
            LogUtils.error("");
            return;
        }

        // Maps the virtual address to the real endpoint; an empty result stops the upload before
        // the database is read.
        String url = DeviceUtils.getUploadUrl(virtualUrl);

        if (TextUtils.isEmpty(url)) {
            LogUtils.error("");
            return;
        }

        List<XNDBEventBean> xnEvents = null;
        try {
            // A query failure leaves the list null, which the next check treats the same as an
            // empty table.
            xnEvents = XNDBEventDatabase.getInstance().getXNEventsDao().queryEvents(virtualUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (xnEvents == null || xnEvents.size() == 0) {
            LogUtils.debug("准备发送数据，但从数据库读取的条数为0，不执行上报！" + url);
            return;
        }

        // 0：不足30条时不上报
        if (type == 0 && xnEvents.size() < 30) {
            // Only type 0 waits for a full batch. For example, 12 stored rows under type 0 stop
            // here, while any other type sends those 12 at once.
            LogUtils.debug("准备发送数据，但只有" + xnEvents.size() + "条，不满足30条上报条件，不执行上报！" + url);
            return;
        }

        LogUtils.debug("准备发送数据，一共" + xnEvents.size() + "条，开始上报！" + "virtualUrl=" + virtualUrl + "++++" + url);

        //判断这些数据中是否有重要事件
        boolean hasImportantEvent = false;
        // One matching event is enough. A batch of 40 routine events plus a single install event
        // gets the full common block for all 40 events.
        for (XNDBEventBean xnEvent : xnEvents) {
            if (xnEvent == null) {
                continue;
            }
            String eventType = xnEvent.getEvent_type();
            String eventCode = xnEvent.getEvent_code();

            if ("start".equals(eventType)
                    || "install".equals(eventType)
                    || "grant".equals(eventType)
                    || ("custom".equals(eventType) && ("login".equals(eventCode)
                    || "register".equals(eventCode)
                    || "pay_status".equals(eventCode)
                    || "pay_success".equals(eventCode)))) {
                hasImportantEvent = true;
                break;
            }
        }

        //与托管方项目组的业务字段
        HashMap<String, Object> customParams = new HashMap<>();
        // Every registered callback writes into the same map, so a later callback can replace a
        // value put by an earlier one. The map is built once and merged into each event of the
        // batch.
        CallbackManager callbackManager = CallbackManager.getInstance();
        List<AddParametersCallBack> callbacks = callbackManager.callbacks;
        if (callbacks != null && callbacks.size() > 0) {
            for (AddParametersCallBack callBack : callbackManager.callbacks) {
                if (callBack != null) {
                    callBack.onAddEventParameters(customParams);
                }
            }
        }

        // These holders are shared, and the lookups below store their results in them, so later
        // batches reuse any non-empty value instead of querying again.
        DeviceInfoHolder deviceInfo = DeviceInfoHolder.Holder.instance;
        AppInfoHolder appInfo = AppInfoHolder.Holder.instance;
        XNCommonParams commonParams;
        if (hasImportantEvent) {
            //其中公共字段信息
            commonParams = new XNCommonParams();
            // The full block adds screen size, upload time, operator and device identifiers to the
            // app fields that the short block also sends.
            commonParams.setScreen_height("" + deviceInfo.screenHeight);
            commonParams.setScreen_width("" + deviceInfo.screenWidth);
            commonParams.setUpload_time(TimeUtils.formatTime(System.currentTimeMillis()));
            commonParams.setOs_system("1");
            commonParams.setOs_version(SystemInfoUtils.getOsVersion());
            commonParams.setApp_version(appInfo.appVersion);
            commonParams.setPhone_model(SystemInfoUtils.getPhoneModel());
            commonParams.setSdk_version("");
            commonParams.setMarket_name(appInfo.marketName);
            if (TextUtils.isEmpty(deviceInfo.simOperatorName)) {
                deviceInfo.simOperatorName = DeviceUtils.getSimOperatorName(UserInfoManager.getInstance().context);
            }
            commonParams.setSim_operator_name(deviceInfo.simOperatorName);
            if (TextUtils.isEmpty(deviceInfo.simOperatorId)) {
                deviceInfo.simOperatorId = DeviceUtils.getSimOperatorId(UserInfoManager.getInstance().context);
            }
            commonParams.setSim_operator_id(deviceInfo.simOperatorId);
            // The converted imei is derived from imeiOriginal, which is fetched first if it is
            // missing. An empty conversion is stored as null, so the conversion is tried again on
            // the next important batch.
            if (TextUtils.isEmpty(deviceInfo.imei)) {
                if (TextUtils.isEmpty(deviceInfo.imeiOriginal)) {
                    deviceInfo.imeiOriginal = DeviceUtils.getImei(UserInfoManager.getInstance().context);
                }
                deviceInfo.imei = DeviceIdUtils.convertImei(deviceInfo.imeiOriginal);
                if (TextUtils.isEmpty(deviceInfo.imei)) {
                    deviceInfo.imei = null;
                }
            }
            commonParams.setImei(deviceInfo.imei);
            // imeiOriginal is fetched here as well because the imei branch above is skipped when
            // imei is already cached.
            if (TextUtils.isEmpty(deviceInfo.imeiOriginal)) {
                deviceInfo.imeiOriginal = DeviceUtils.getImei(UserInfoManager.getInstance().context);
            }
            commonParams.setImei_original(deviceInfo.imeiOriginal);
            commonParams.setAndroid_id(deviceInfo.androidId);
            commonParams.setProduct_name(appInfo.productName);
            commonParams.setApp_id(appInfo.appId);
            commonParams.setUuid(deviceInfo.getUuid());
            commonParams.setOld_uuid(deviceInfo.getOldUuid());
            commonParams.setOaid(deviceInfo.oaid);
            if (TextUtils.isEmpty(deviceInfo.localDeviceId)) {
                deviceInfo.localDeviceId = DeviceUtils.getLocalDeviceId();
            }
            commonParams.setLocal_device_id(deviceInfo.localDeviceId);
            commonParams.setSm_device_id(deviceInfo.smDeviceId);
            commonParams.setCdid(deviceInfo.cdid);
            commonParams.setMac(deviceInfo.mac);
            commonParams.setSerial_number(Build.SERIAL);
            commonParams.setXnid(deviceInfo.xnid);
            commonParams.setManufacturer(Build.MANUFACTURER);
            //品牌
            String brand = Build.BRAND;
            // A missing brand is sent as UnKnown, and a present brand has surrounding whitespace
            // trimmed.
            commonParams.putExtraString("brand", brand == null ? "UnKnown" : brand.trim());
            commonParams.putExtraString("package_name", appInfo.packageName);
            if (TextUtils.isEmpty(deviceInfo.oldUuidInner)) {
                deviceInfo.oldUuidInner = DeviceUtils.getOldUuidInner(deviceInfo.oaid);
            }
            commonParams.putExtraString("old_uuid_inner", deviceInfo.oldUuidInner);
            commonParams.putExtraString("app_version_code", appInfo.appVersionCode);
        } else {
            // Short block for batches without an important event: app identity, uuids, system and
            // version fields, brand, package name, inner old uuid, version code and xnid, without
            // screen, operator or hardware identifiers.
            commonParams = new XNCommonParams();
            commonParams.setProduct_name(appInfo.productName);
            commonParams.setApp_id(appInfo.appId);
            commonParams.setUuid(deviceInfo.getUuid());
            commonParams.setOld_uuid(deviceInfo.getOldUuid());
            commonParams.setOs_system("1");
            commonParams.setOs_version(SystemInfoUtils.getOsVersion());
            commonParams.setPhone_model(SystemInfoUtils.getPhoneModel());
            commonParams.setApp_version(appInfo.appVersion);
            commonParams.setSdk_version("");
            commonParams.setMarket_name(appInfo.marketName);
            String brand = Build.BRAND;
            commonParams.putExtraString("brand", brand == null ? "UnKnown" : brand.trim());
            commonParams.putExtraString("package_name", appInfo.packageName);
            if (TextUtils.isEmpty(deviceInfo.oldUuidInner)) {
                deviceInfo.oldUuidInner = DeviceUtils.getOldUuidInner(deviceInfo.oaid);
            }
            commonParams.putExtraString("old_uuid_inner", deviceInfo.oldUuidInner);
            commonParams.putExtraString("app_version_code", appInfo.appVersionCode);
            commonParams.setXnid(deviceInfo.xnid);
        }

        // The bean is serialized with Gson and re-parsed into a JSONObject so it can sit under the
        // common key beside the events array.
        String strCommonParams = JsonUtils.gson.toJson(commonParams);

        JSONObject sendDataJsonObject = new JSONObject();
        try {
            sendDataJsonObject.put("common", JsonUtils.parseJsonObject(strCommonParams));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray = new JSONArray();
        for (XNDBEventBean xnEvent : xnEvents) {
            if (xnEvent == null) {
                continue;
            }
            String eventStr = xnEvent.getEvent();
            if (TextUtils.isEmpty(eventStr)) {
                continue;
            }

            // Each stored row holds one event as a JSON string. Rows that are null or hold an
            // empty string are skipped rather than sent.
            JSONObject eventJson = JsonUtils.parseJsonObject(eventStr);

            //解析对外扩展参数字段
            JSONObject extraEventMap = null;
            // A missing extra_event_map makes get() throw; the exception is caught so that an
            // empty object is used instead.
            try {
                extraEventMap = (JSONObject) eventJson.get("extra_event_map");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (extraEventMap == null) {
                extraEventMap = new JSONObject();
            }

            //将用户的业务参数与自动采集的对外扩展参数字段合并
            JSONObject mergeParams = mergeParams(customParams, extraEventMap);
            try {
                eventJson.put("extra_event_map", mergeParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                eventJson.put("", deviceInfo.sdkUuid);

                // User info is read for each event, so user id, location and network type reflect
                // the current user at send time rather than when the event was recorded.
                UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    eventJson.put("user_id", userInfo.userId);
                    eventJson.put("latitude", userInfo.latitude);
                    eventJson.put("longitude", userInfo.longitude);
                    eventJson.put("", userInfo.locationExtra);
                    //网络类型为空时重新获取并缓存
                    if (TextUtils.isEmpty(userInfo.networkType)) {
                        userInfo.networkType = DeviceUtils.getNetworkType(true);
                    }
                    eventJson.put("network_type", userInfo.networkType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(eventJson);
        }

        try {
            sendDataJsonObject.put("events", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String sendData = sendDataJsonObject.toString();
        LogUtils.debug("准备发送数据，sendData:" + sendData);

        XNResponse response = null;
        //明文模式
        if (appInfo.plainJsonUpload) {
            //优化，如果网络断开就不执行上报
            HttpClientManager clientManager = HttpClientManager.getInstance();
            // When offline no request is made and response stays null, so the batch goes to the
            // retry branch and stays in the database.
            boolean networkAvailable = clientManager.isNetworkAvailable();
            if (networkAvailable) {
                RequestBody requestBody = RequestBody.create(HttpClientManager.MEDIA_TYPE, sendData);
                Request request = new Request.Builder()
                        .url(url)
                        .post(requestBody)
                        .build();
                // execute() blocks this thread until the reply arrives, and try-with-resources
                // closes the response afterwards. Any exception, including an unparseable reply,
                // leaves response null.
                try (Response httpResponse = clientManager.getClient().newCall(request)
                        .execute()) {
                    String result = httpResponse.body().string();
                    LogUtils.info("" + result);
                    response = JsonUtils.fromJson(result, XNResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug("" + e.toString());
                }
            }
        } else {
            //默认密文模式
            byte[] encodeData = new byte[0];
            // If encoding throws, the body stays the zero-length array set above, and the request
            // is still sent when the network is up.
            try {
                encodeData = StringCodec.encode(sendData);
                if (encodeData != null) {
                    LogUtils.debug("" + new String(encodeData, "utf-8"));
                }
            } catch (Exception e) {
                LogUtils.debug("" + e.getMessage());
                e.printStackTrace();
            }

            //优化，如果网络断开就不执行上报
            HttpClientManager clientManager = HttpClientManager.getInstance();
            boolean networkAvailable = clientManager.isNetworkAvailable();
            if (networkAvailable) {
                // Same request flow as the plain branch, with the encoded bytes as the body.
                RequestBody requestBody = RequestBody.create(HttpClientManager.MEDIA_TYPE, encodeData);
                Request request = new Request.Builder()
                        .url(url)
                        .post(requestBody)
                        .build();
                try (Response httpResponse = clientManager.getClient().newCall(request)
                        .execute()) {
                    String result = httpResponse.body().string();
                    LogUtils.info("" + result);
                    response = JsonUtils.fromJson(result, XNResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug("" + e.toString());
                }
            }
        }

        // Only the rows read for this batch are deleted. Rows stored while the request was running
        // stay in the database for a later upload.
        if (response != null && response.isSuccess()) {
            //从数据库中删除已经上报的数据
            try {
                XNDBEventDatabase.getInstance().getXNEventsDao().delete(xnEvents);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.debug("失败了，3s后重新上报一次");
            //2 表示重试的消息，重试失败后不再继续重试
            if (type != 2) {
                send(virtualUrl, 2, 3000);
            }
        }
    }

    /**
     * 将用户的业务参数与自动采集的对外扩展参数字段合并
     *
     * @param paramsHashMap    用户的业务参数
     * @param paramsJsonObject 自动采集的对外扩展参数
     * @return 合并后的参数，已有的键不被覆盖
     */
    public static JSONObject mergeParams(HashMap<String, Object> paramsHashMap, JSONObject paramsJsonObject) {
        // Mutates and returns the given object; a null object is replaced by a new empty one.
        if (paramsJsonObject == null) {
            paramsJsonObject = new JSONObject();
        }
        if (paramsHashMap != null && paramsHashMap.size() > 0) {
            try {
                for (String key : paramsHashMap.keySet()) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    try {
                        // Existing keys are kept. With the map {a=1, b=2} and the object {a:9},
                        // the result is {a:9, b:2}. Null or empty keys are skipped.
                        boolean has = paramsJsonObject.has(key);
                        if (!has) {
                            paramsJsonObject.put(key, paramsHashMap.get(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                LogUtils.error(e.toString());
            }
        }
        return paramsJsonObject;
    }
}
