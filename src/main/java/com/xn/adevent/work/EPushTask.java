/*
 * Runs one upload round. It first checks for a context, a network connection and no upload in
 * flight. Then it takes the current cut-point date from EventDecorator, reads that date's stored
 * events and passes them to ENetHelper. On success the date's events are deleted and the event
 * counter is cleared. Error code 9999 deletes all stored events. A network failure keeps the rows
 * for a later round.
 */
package com.xn.adevent.work;

import android.app.Application;

import com.xn.adevent.bean.EEventBean;
import com.xn.adevent.impl.OnNetResponseListener;
import com.xn.adevent.utils.EContextUtils;
import com.xn.adevent.utils.EDeviceUtils;
import com.xn.adevent.utils.ELogger;
import com.xn.adevent.utils.EventDecorator;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class EPushTask {

    /**
     * Static so that the success callback, which runs later, deletes with the date used for the
     * query; pushEvent is synchronized and returns early while a request is running, so the value
     * stays unchanged until the callback.
     */
    private static volatile String cutPointDate = "";

    private static final AtomicBoolean isQuery = new AtomicBoolean(false);

    protected synchronized static void pushEvent() {
        try {
            ELogger.logInfo("timer schedule pushEvent is start-->" + cutPointDate);
            Application context = EContextUtils.getContext();
            if (context == null) {
                ELogger.logInfo("EPushTask context is null return");
                return;
            }
            if (!EDeviceUtils.isNetworkConnected(context)) {
                ELogger.logInfo("EPushTask 网络状况: 网络未连接 return");
                return;
            }
            if (ENetHelper.isRequesting()) {
                ELogger.logInfo(" timer schedule 正在进行网络请求 return");
                return;
            }
            cutPointDate = EventDecorator.getDs();
            if (isQuery == null || isQuery.get()) {
                return;
            }
            // The flag covers only the database read and is cleared in finally, so a failed read
            // does not block later rounds.
            isQuery.set(true);
            List<EEventBean> list = null;
            try {
                ELogger.logInfo("query list by CurrentPoint Date");
                list = EDBHelper.getEventListByDate(cutPointDate);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isQuery.set(false);
            }
            // A null list from a failed read and an empty result both end the round without
            // sending a request.
            if (list == null || list.size() == 0) {
                ELogger.logInfo("query list empty  need not push");
                return;
            }
            ENetHelper.create(EContextUtils.getContext(), new OnNetResponseListener() {
                @Override
                public void onPushSuccess() {
                    ELogger.logInfo("onPushSuccess");
                    // 我们必须根据 时间点 进行将 日期间隔的时间点删除
                    EDBHelper.deleteEventListByDate(cutPointDate);
                    EventDecorator.clearEventNumber();
                }

                @Override
                public void onPushError(int errorCode, String errorMsg) {
                    ELogger.logInfo("onPushError : " + errorCode + "errorMsg : " + errorMsg);
                    // For this code every stored row is deleted, not only the rows for
                    // cutPointDate; other error codes keep the rows.
                    if (errorCode == 9999) {
                        EDBHelper.deleteAll();
                    }
                }

                @Override
                public void onPushFailed() {
                    // Nothing is deleted here, so the same rows are queried and sent again in a
                    // later round.
                    ELogger.logInfo("onPushFailed");
                }
            }).sendEvent(list);
        } catch (Exception e) {
            // Any exception ends the round with only a log line; nothing is rethrown to the
            // caller.
            ELogger.logInfo("EPushTask pushEvent Exception");
        }
    }

    
}
