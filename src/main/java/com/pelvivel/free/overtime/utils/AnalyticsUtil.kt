/*
 * Reports each analytics event to both ProjectXNPlusAPI and MobclickAgent and then logs it. Click
 * events and custom events build the same payload and differ only in the ProjectXNPlusAPI method
 * they call.
 */
package com.pelvivel.free.overtime.utils

import com.pelvivel.free.overtime.App
import com.dalredex.common.ProjectXNPlusAPI
import com.umeng.analytics.MobclickAgent
import timber.log.Timber

fun clickEvent(eventId: String, eventName: String, currentPage: String, param: Map<String, String>? = null){
    val eventParam = hashMapOf<String, Any>()
    eventParam["event_name"] = eventName
    eventParam["current_page_id"] = currentPage
    // Caller params are added last, so a key named event_name or current_page_id replaces the
    // value set above.
    param?.let { eventParam.putAll(it) }
    ProjectXNPlusAPI.instance.onClick(eventId, eventParam)
    MobclickAgent.onEventObject(App.getInstance(), eventId, eventParam)
    // The log shows only the caller's param map, not the merged map that was sent.
    Timber.tag("NiuData").i("click:event_id:${eventId},event_name:${eventName},page_id:${currentPage}," +
            "param:${param}")
}

fun customEvent(eventId: String, eventName: String, currentPage: String, param: Map<String, String>? = null){
    val eventParam = hashMapOf<String, Any>()
    eventParam["event_name"] = eventName
    eventParam["current_page_id"] = currentPage
    if (param != null) {
        eventParam.putAll(param)
    }
    // Same payload as clickEvent, but routed to onCustom.
    ProjectXNPlusAPI.instance.onCustom(eventId, eventParam)
    MobclickAgent.onEventObject(App.getInstance(), eventId, eventParam)
    Timber.tag("NiuData").i(
        "custom:event_id:${eventId},event_name:${eventName},page_id:${currentPage}," +
            "param:${param}")
}
