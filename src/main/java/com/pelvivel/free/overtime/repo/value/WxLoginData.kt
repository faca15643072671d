/*
 * Passes WeChat auth responses to registered observers in ascending priority order, stopping at
 * the first observer whose onChanged returns true. Because the list is re-sorted on each add,
 * setValue always walks the current order.
 */
package com.pelvivel.free.overtime.repo.value

import com.pelvivel.free.overtime.common.Event
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WxLoginData private constructor() {

    private val observerList = mutableListOf<PriorityObserver>()

    companion object {
        @JvmStatic
        val instance: WxLoginData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WxLoginData()
        }
    }

    fun setValue(data: Event<out SendAuth.Resp>) {
        for (observer in observerList) {
            if (observer.onChanged(data)) {
                break
            }
        }
    }

    fun observeForever(observer: PriorityObserver) {
        observerList.add(observer)
        // sortWith is stable, so observers with equal priority keep the order in which they were
        // added.
        observerList.sortWith { o1, o2 ->
            o1.priority() - o2.priority()
        }
    }

    fun removeObserver(observer: PriorityObserver) {
        observerList.remove(observer)
    }

    interface PriorityObserver {
        fun onChanged(result: Event<out SendAuth.Resp>): Boolean
        fun priority(): Int
    }
}
