/*
 * Opens a date picker for the birthday row of the personal info screen after logging a click
 * event. The picked date goes to a BirthdayTimeSelectListener, which holds this listener and
 * reaches the activity through its activity property.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.widget.TimePickerBuilder

internal class BirthdayClickListener(val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        clickEvent("data_birth_click", "生日点击", "data_page")
        TimePickerBuilder(activity, BirthdayTimeSelectListener(this))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleBgColor(ColorUtils.getColor(R.color.color_transparent))
            .setCancelColor(ColorUtils.getColor(R.color.color_999999))
            .setTitleSize(18)
            .setGravity(Gravity.CENTER)
            .setLineSpacingMultiplier(2.5f)
            .setItemVisibleCount(5)
            .setContentTextSize(24)
            .setTitleText("生日")
            .build()
            .show()
    }
}
