/*
 * Builds one upload body from stored event rows, gzip-AES-encrypts and Base64-encodes it unless
 * plain-text mode is on, and posts it through one shared request queue. The result goes to a
 * static listener. One instance serves the whole process and is created on first use. isLoading is
 * raised when sendEvent starts and lowered on each way out: an empty body, a parsed response, or a
 * network error. Callers poll isRequesting so that a new upload does not start while one is still
 * running.
 */
package com.xn.adevent.work;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.xn.adevent.bean.EEventBean;
import com.xn.adevent.bean.EResultBean;
import com.xn.adevent.impl.OnNetResponseListener;
import com.xn.adevent.net.core.RequestQueue;
import com.xn.adevent.net.core.Response;
import com.xn.adevent.net.core.Tools.EVolley;
import com.xn.adevent.net.core.VolleyError;
import com.xn.adevent.utils.EConstant;
import com.xn.adevent.utils.ELogger;
import com.xn.adevent.utils.GzipAESCipher;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ENetHelper {

    // 网络请求时候的单例
    private static ENetHelper sENetHelper;

    // 发行请求队列
    private RequestQueue queue;

    // 发行结果监听器
    private static OnNetResponseListener responseListener;

    // 正在网络请求
    private static volatile boolean isLoading = false;

    private ENetHelper(Context context, OnNetResponseListener listener) {
        // 初始化队列
        ENetHelper.responseListener = listener;
        queue = EVolley.newRequestQueue(context);
    }

    // 创建功能
    public static ENetHelper create(Context context, OnNetResponseListener listener) {
        // Only the first call builds the instance and stores its context and listener; later calls
        // get that same instance back.
        if (sENetHelper == null) {
            synchronized (ENetHelper.class) {
                if (sENetHelper == null) {
                    sENetHelper = new ENetHelper(context, listener);
                }
            }
        }
        return sENetHelper;

    }

    /**
     * 解析 缓存 的数据库 数据
     */
    public void sendEvent(List<EEventBean> dbList) {
        // Raised before the body is built so that isRequesting reports busy at once; each return
        // path below has to lower it again.
        isLoading = true;
        String end_params = "";
        try {
            JSONObject totalObject = new JSONObject();
            JSONArray eventArray = new JSONArray();
            // Only the first bean's common section is kept, and every bean's event is added in
            // list order; three beans give one "common" object and an "events" array of three. An
            // empty list still gives a non-empty body with an empty "events" array, so callers
            // drop empty lists first.
            for (EEventBean bean : dbList) {
                if (!totalObject.has("common")) {
                    totalObject.put("common", new JSONObject(bean.getCommon()));
                }
                eventArray.put(new JSONObject(bean.getEvent()));
            }
            totalObject.put("events", eventArray);
            // 加密逻辑
            String json = totalObject.toString();
            if (!EConstant.IS_PLAINT_TEXT)
                json = Base64.encodeToString(GzipAESCipher.encrypt(json), Base64.NO_WRAP);
            end_params = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(end_params)) {
            isLoading = false;
            return;
        }
        String end_url = EConstant.PUSH_API_URL;
        // Plain-text mode adds a fixed path segment to the push URL; encrypted mode posts to the
        // base URL.
        if (EConstant.IS_PLAINT_TEXT) {
            end_url += "/D626BF39D35CA3530A7D08B481ECF020";
        }
        ELogger.logInfo("push params " + end_params);
        EStringRequest request = new EStringRequest(end_url, end_params, EResultBean.class, new Response.Listener<EResultBean>() {
            @Override
            public void onResponse(EResultBean response) {
                // isLoading is lowered only after the listener has run, so a success callback
                // finishes its cleanup before a new upload can pass the isRequesting check.
                if (response.isSuccess()) {
                    responseListener.onPushSuccess();
                    ELogger.logInfo("--onPushSuccess--");
                } else {
                    responseListener.onPushError(response.getErrorCode(), response.getErrorMsg());
                    ELogger.logInfo("--onPushError--");
                }
                isLoading = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ELogger.logInfo("--onVolleyError--");
                responseListener.onPushFailed();
                isLoading = false;
            }
        });
        // The request is queued and runs asynchronously, so sendEvent returns before either
        // callback fires.
        queue.add(request);
    }

    public synchronized static boolean isRequesting() {
        return isLoading;
    }

}
