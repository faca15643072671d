/*
 * Callback contract that delivers one Double multiple to its implementer.
 */
package com.pelvivel.free.overtime.ui.salarysetting.listener

/**
 * 多方式接受数据
 */
interface WageMultipleInputListener {

    fun onMultipleResult(multiple :Double)
}
