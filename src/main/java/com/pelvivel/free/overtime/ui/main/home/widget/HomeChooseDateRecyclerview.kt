/*
 * Draws two thin grey horizontal lines across the full screen width, 25dp above and 25dp below the
 * vertical middle of the list, after the list's own drawing. It passes the raw measure specs
 * straight to setMeasuredDimension instead of the measured size.
 */
package com.pelvivel.free.overtime.ui.main.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R

/**
 * 选择日期
 */
class HomeChooseDateRecyclerview @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Paint for the two guide lines; its colour and stroke width are set once in initView during
     * construction.
     */
    private val mBgPaint = Paint() //背景画笔

    init {
        initView()
    }

    private fun initView() {
        mBgPaint.color = ContextCompat.getColor(App.instance, R.color.color_ececec)
        // Stroke width is 0.5dp converted to pixels, for example 1px at density 2.
        mBgPaint.strokeWidth = ConvertUtils.dp2px(0.5f).toFloat()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        setMeasuredDimension(widthSpec, heightSpec)
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        doDraw(c)
    }

    /**
     * Uses the screen width, not the view width, as the line length; with a null canvas nothing is
     * drawn.
     */
    fun doDraw(canvas: Canvas?) {
        val width = ScreenUtils.getScreenWidth()
        // Example: with height 400px and density 2, 25dp is 50px, so the first line sits at y =
        // 150 and the second at y = 250.
        var yPaddingText = (height / 2) - ConvertUtils.dp2px(25f)
        canvas?.drawLine(
            0f,
            yPaddingText.toFloat(),
            width.toFloat(),
            yPaddingText + ConvertUtils.dp2px(0.5f).toFloat(),
            mBgPaint
        )
        yPaddingText = (height / 2) + ConvertUtils.dp2px(25f)
        canvas?.drawLine(
            0f,
            yPaddingText.toFloat(),
            width.toFloat(),
            yPaddingText + ConvertUtils.dp2px(0.5f).toFloat(),
            mBgPaint
        )
    }
}
