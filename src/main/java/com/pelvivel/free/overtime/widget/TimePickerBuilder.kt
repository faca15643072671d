package com.pelvivel.free.overtime.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * Date or time picker with the Android-PickerView builder API, on the platform pickers:
 * type (year, month, day, hour, minute, second) with hours and no year gives the time picker.
 * The look setters are kept for the API; the platform pickers draw their own wheels.
 */
class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var date: Calendar = Calendar.getInstance()
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var title: String = ""
    private var cancelColor = 0

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setTitleBgColor(color: Int) = this
    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setTitleSize(size: Int) = this
    fun setGravity(gravity: Int) = this
    fun setLineSpacingMultiplier(multiplier: Float) = this
    fun setItemVisibleCount(count: Int) = this
    fun setContentTextSize(size: Int) = this
    fun setTitleText(text: String) = apply { title = text }
    fun setDate(date: Calendar) = apply { this.date = date.clone() as Calendar }
    fun setRangDate(start: Calendar, end: Calendar) = apply { this.start = start; this.end = end }

    fun build(): Dialog {
        val cal = date.clone() as Calendar
        val dialog = if (type[3] && !type[0]) {
            TimePickerDialog(context, { _, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                listener.onTimeSelect(cal.time, null)
            }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true)
        } else {
            DatePickerDialog(context, { _, year, month, day ->
                cal.set(year, month, day)
                listener.onTimeSelect(cal.time, null)
            }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]).apply {
                start?.let { datePicker.minDate = it.timeInMillis }
                end?.let { datePicker.maxDate = it.timeInMillis }
            }
        }
        if (title.isNotEmpty()) dialog.setTitle(title)
        if (cancelColor != 0) dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(cancelColor)
        }
        return dialog
    }
}
