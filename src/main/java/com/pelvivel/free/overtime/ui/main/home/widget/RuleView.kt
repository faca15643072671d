/*
 * Time ruler built by stacking a ScaleView that fills the frame with a pointer image fixed at top
 * centre. Because the scale is added first, the pointer draws on top of it and marks the centre,
 * which is the selected position. Every public method only forwards its setting to one of these
 * two child views.
 */
package com.pelvivel.free.overtime.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.pelvivel.free.overtime.R

/**
 * Describe: 时间尺子
 */
class RuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imgView = ImageView(context)
    private val scaleView = ScaleView(context)

    init {
        // -1 is MATCH_PARENT, so the scale fills the frame.
        addView(scaleView, LayoutParams(-1, -1))
        imgView.setImageResource(R.drawable.icon_home_overtime_pointer)

        // -2 is WRAP_CONTENT, so the pointer keeps its drawable's size.
        val imgParams = LayoutParams(-2, -2)
        imgParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        addView(imgView, imgParams)
    }

    fun setSelectListener(listener: (text: String) -> Unit) {
        scaleView.setSelectListener(listener)
    }

    fun setRulerBackground(@ColorInt color: Int) {
        scaleView.setBackgroundColor(color)
    }

    fun setOvertimePointerImg(@DrawableRes resId: Int) {
        imgView.setImageResource(resId)
    }

    /**
     * String.toFloat throws NumberFormatException when the text is not a number.
     */
    fun setSelectValue(value: String) {
        scaleView.setSelectValue(value.toFloat())
    }

    /**
     * When false, ScaleView consumes touches without scrolling.
     */
    fun canScrollable(scroll: Boolean) {
        this.scaleView.canScrollable = scroll
    }

}
