/*
 * Image view that keeps its centre and a maximum radius, equal to half its smaller side, up to
 * date on each size change. drawRipple paints blue circles that start at radius 68 and grow toward
 * that maximum, fading as they grow. Each call moves every ripple outward by 2 and wraps it back
 * to 0 once it passes the limit.
 */
package com.pelvivel.free.overtime.ui.main.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class RecordImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var centerX = 0f
    private var centerY = 0f

    /**
     * Half of the smaller side; the ripple span is radiusMax - 68.
     */
    private var radiusMax = 0f

    private val bgPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#299bff")
    }

    /**
     * Growth offsets in pixels beyond the base radius of 68, one entry per ripple.
     */
    private val rippleList = arrayListOf<Int>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        centerX = w * 0.5f
        centerY = h * 0.5f

        radiusMax = minOf(w, h) * 0.5f

        initArray()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * 初始化数组
     */
    private fun initArray() {
        // Seeds two ripples half a span apart. Example: a 300×300 view gives radiusMax 150 and
        // span 82, so the offsets are 0 and 41.
        for (index in 0..1) {
            val offSetMax = (radiusMax - 68) / 2 * index
            rippleList.add(offSetMax.toInt())
        }
    }

    /**
     * 绘制录音点动画
     */
    private fun drawRipple(canvas: Canvas) {
        rippleList.forEach {
            if (it < 0) {
                return@forEach
            }
            // Alpha falls linearly from 200 at offset 0 to 0 at the full span. Example: offset 41
            // of span 82 gives alpha 100.
            bgPaint.alpha = (200 - ((200 / (radiusMax - 68)) * it)).toInt()
            canvas.drawCircle(centerX, centerY, 68f + it, bgPaint)
        }
        // Advancing after drawing means the next call paints each ripple 2px larger.
        for (index in rippleList.indices) {
            rippleList[index] = rippleList[index] + 2
            if (rippleList[index] > radiusMax - 68) {
                rippleList[index] = 0
            }
        }
    }
}
