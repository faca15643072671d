/*
 * Wraps a value so it is consumed once: the first getContentIfNotHandled returns it and marks the
 * event, later calls return null, and peekContent always returns it.
 */
package com.pelvivel.free.overtime.common

open class Event<out T>(private val content: T? = null) {


    /**
     * 是否已经处理过了
     */
    var hasBeenHandled = false
        private set

    /**
     * 如果未处理则返回[content]并为此事件标记为已处理。
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    /**
     * 返回[content]，即使已经处理过。
     */
    fun peekContent(): T? = content
}
