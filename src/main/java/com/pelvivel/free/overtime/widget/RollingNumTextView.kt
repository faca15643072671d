/*
 * Shows a signed decimal number as four children laid out left to right: a sign text, a rolling
 * integer part, a fixed point and a rolling fractional part. The initializer styles all four with
 * one color and one size from the attributes, then adds them in display order. setValue splits the
 * formatted absolute value at the point and gives each part to its rolling view, which animates
 * from its previous digits.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.R
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy
import kotlin.math.abs
import java.util.Locale

class RollingNumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, )
    : LinearLayout(context, attrs, defStyleAttr) {

    private val integerTextView : RollingTextView
    private val decimalTextView : RollingTextView
    private val negativeTextView : TextView

    init {
        // Both rolling views receive the same attrs and defStyleAttr as this container; the color
        // and size read below are then set on them directly.
        integerTextView = RollingTextView(context,attrs, defStyleAttr).apply {
            animationDuration = 600
            charStrategy = Strategy.CarryBitAnimation()
            // Digits roll through this 0–9 order when the text changes.
            addCharOrder("0123456789")
            animationInterpolator = AccelerateDecelerateInterpolator()
            setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD))
        }

        decimalTextView = RollingTextView(context,attrs, defStyleAttr).apply {
            animationDuration = 600
            charStrategy = Strategy.CarryBitAnimation()
            addCharOrder("0123456789")
            animationInterpolator = AccelerateDecelerateInterpolator()
            setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD))
        }

        negativeTextView = TextView(context)

        orientation = HORIZONTAL

        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.RollingNumTextView,defStyleAttr,0)
        // index 0: text color, index 1: text size
        val textColor = typedArray.getColor(0,ContextCompat.getColor(context, R.color.color_333333))
        // The default is 27dp converted to pixels, so the setTextSize calls below use
        // COMPLEX_UNIT_PX and the value is not scaled again.
        val textSize = typedArray.getDimensionPixelSize(1,ConvertUtils.dp2px(27F))
        typedArray.recycle()

        negativeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        negativeTextView.setTextColor(textColor)
        addView(negativeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        integerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        integerTextView.setTextColor(textColor)
        addView(integerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // The integer and decimal parts both start as "0", so the widget reads 0.0 until setValue
        // is first called.
        integerTextView.text = "0"

        val pointTextView = AppCompatTextView(context, attrs, defStyleAttr)
        pointTextView.text = "."
        pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        pointTextView.setTextColor(textColor)
        addView(pointTextView,LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        decimalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        decimalTextView.setTextColor(textColor)
        addView(decimalTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        decimalTextView.text = "0"
    }

    /**
     * 设置滚动数字的文本值与小数位数
     * @param value 数值
     * @param scale 小数位数
     */
    fun setValue(value : Double, scale : Int){
        negativeTextView.text = if (value < 0) "-" else ""
        // Locale.ROOT keeps "." as the separator that indexOf relies on, and the sign is shown
        // only through negativeTextView. Example: -3.456 with scale 2 gives "-" and "3.46", split
        // into "3" and "46".
        val format = String.format(Locale.ROOT, "%." + scale + "f", abs(value))
        val pointIndex = format.indexOf(".")
        val integerNum = if (pointIndex < 0) format else format.substring(0,pointIndex)
        // With scale 0 the formatted text has no point, so the decimal part becomes empty while
        // the "." view stays.
        val decimalNum = if (pointIndex < 0) "" else format.substring(pointIndex + 1 ,format.length)
        integerTextView.text = integerNum
        decimalTextView.text = decimalNum
    }

}
