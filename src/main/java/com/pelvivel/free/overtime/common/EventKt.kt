/*
 * Adds an observe helper that passes each LiveData event to the callback at most once, skipping
 * events already handled and those whose content is null.
 */
@file:JvmName("EventKt")

package com.pelvivel.free.overtime.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 扩展功能观察[LiveData]&lt;[Event]&lt;[T]&gt;&gt;
 * 未处理的事件是它的[Event.getContentIfNotHandled]返回非null。
 *
 * @param owner [LifecycleOwner]，它控制观察者
 * @param onEventUnhandled 处理还未处理的事件的回调
 */
fun <T> LiveData<out Event<out T>>.observeEvent(
    owner: LifecycleOwner,
    onEventUnhandled: (value: T) -> Unit
) = observe(owner, Observer {
    it?.getContentIfNotHandled()?.run(onEventUnhandled)
})
