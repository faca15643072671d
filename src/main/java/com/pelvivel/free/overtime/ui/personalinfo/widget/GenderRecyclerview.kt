/*
 * RecyclerView that paints two thin horizontal lines across the full screen width, 25dp above and
 * below its vertical centre, framing a 50dp band for the middle row.
 */
package com.pelvivel.free.overtime.ui.personalinfo.widget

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

class GenderRecyclerview @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val mBgPaint = Paint()

    init {
        // The colour is taken from the App instance context, not the view's context; the stroke is
        // 1px wide.
        mBgPaint.color = ContextCompat.getColor(App.instance, R.color.color_ececec)
        mBgPaint.strokeWidth = 1f
    }


    override fun onDraw(c: Canvas) {
        // Drawing after super.onDraw puts the lines over what RecyclerView paints in onDraw, while
        // child rows are drawn later and sit on top.
        super.onDraw(c)
        doDraw(c)
    }

    // Draws separator lines above and below the centre row
    private fun doDraw(canvas: Canvas?) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // For example, a 600px-tall view at density 3 puts the top line at 300 - 75 = 225px and
        // the bottom line at 375px. Each line ends 0.5dp lower than it starts.
        val topLineNum = height / 2 - ConvertUtils.dp2px(25f)
        canvas?.drawLine(
            0f,
            topLineNum.toFloat(),
            screenWidth.toFloat(),
            topLineNum + ConvertUtils.dp2px(0.5f).toFloat(),
            mBgPaint
        )
        val bottomLineNum = height / 2 + ConvertUtils.dp2px(25f)
        canvas?.drawLine(
            0f,
            bottomLineNum.toFloat(),
            screenWidth.toFloat(),
            bottomLineNum + ConvertUtils.dp2px(0.5f).toFloat(),
            mBgPaint
        )
    }
}
