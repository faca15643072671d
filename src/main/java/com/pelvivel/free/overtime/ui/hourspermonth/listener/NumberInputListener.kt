/*
 * Callback contract for receiving an entered number as a string.
 */
package com.pelvivel.free.overtime.ui.hourspermonth.listener

interface NumberInputListener {

    fun onInputNumber(mNumber: String)
}
