package com.pelvivel.free.overtime.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line text that shrinks its size until the text fits the width.
 */
class AutoFitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val maxSize = textSize
    private val fitPaint = Paint()

    init {
        maxLines = 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val available = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        fitPaint.set(paint)
        var size = maxSize
        fitPaint.textSize = size
        while (size > 1 && fitPaint.measureText(text.toString()) > available) {
            size -= 1
            fitPaint.textSize = size
        }
        if (size != textSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
