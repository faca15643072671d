/*
 * Horizontal 0–24 hour ruler of 49 ticks spaced scaleSpace apart, each tick worth half an hour.
 * Tick 0 starts at the view centre, so the scroll offset maps directly to the time under the
 * centre pointer. Drags move the offset, clamped to [0, 48 ticks]. On release it either flings
 * through OverScroller or snaps to the nearest tick. computeScroll drives those animations frame
 * by frame, and changeScale reports the rounded half-hour value to the listener as text.
 */
package com.pelvivel.free.overtime.ui.main.home.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller

import com.pelvivel.free.overtime.utils.FontUtil

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Describe: 时间尺子
 */
class ScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * When false, onTouchEvent swallows every event without moving.
     */
    var canScrollable = true

    private val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = dp2px(1).toFloat()
        color = Color.parseColor("#FFD8D8D8")
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        textSize = dp2px(16).toFloat()
        color = Color.parseColor("#FF333333")
        textAlign = Paint.Align.CENTER
        typeface = FontUtil.loadTypeface("font/roboto_medium.ttf")
    }

    /**
     * Pixel distance between neighbouring half-hour ticks, for example 48px at density 2.
     */
    private val scaleSpace = dp2px(24)

    /**
     * Content x of tick 0; half the width, so at scroll 0 tick 0 sits under the centred pointer.
     */
    private var indicatorPointX = 0f
    private var textY = 0f

    private var lastX = 0f
    private var maxScrollX = 0f
    private var minScrollX = 0f
    /**
     * Kept as a float so fractional drag deltas accumulate; only scrollTo receives the rounded
     * value.
     */
    private var currentScrollX = 0f

    private var selectListener: (text: String) -> Unit = {}

    private val maxVelocity: Int by lazy {
        ViewConfiguration.get(context).scaledMaximumFlingVelocity
    }

    private val minVelocity: Int by lazy {
        ViewConfiguration.get(context).scaledMinimumFlingVelocity
    }

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        indicatorPointX = w * 0.5f

        textY = h - dp2px(10).toFloat()

        minScrollX = 0f

        // 48 intervals make 24 hours, for example 2304px at 48px spacing.
        maxScrollX = scaleSpace * 48f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawRule(canvas)
    }

    private fun drawRule(canvas: Canvas) {
        for (index in 0..48) {
            val pointX = indicatorPointX + scaleSpace * index
            // Even ticks are whole hours and drawn 18dp tall; odd ticks are half hours and drawn
            // 14dp tall.
            if (index % 2 == 0) {
                canvas.drawLine(pointX, 0f, pointX, dp2px(18).toFloat(), linePaint)
            } else {
                canvas.drawLine(pointX, 0f, pointX, dp2px(14).toFloat(), linePaint)
            }

            // Labels every fourth tick, that is every two hours; tick 8 shows "4".
            if (index % 4 == 0) {
                val text = (index / 2).toString()
                canvas.drawText(text, pointX, textY, textPaint)
            }

        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canScrollable) {
            return true
        }
        // The tracker is obtained on the first event of a gesture and recycled and cleared on
        // ACTION_UP.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                // Keeps ancestors from stealing the horizontal drag.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Moving the finger right lowers the scroll offset, so the content follows the
                // finger.
                currentScrollX -= (event.x - lastX)
                if (currentScrollX > maxScrollX) {
                    currentScrollX = maxScrollX
                }
                if (currentScrollX < 0) {
                    currentScrollX = 0f
                }
                scrollTo(currentScrollX.roundToInt(), 0)
                lastX = event.x
                postInvalidate()
                changeScale()
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker?.apply {
                    // Velocity is in pixels per second, capped at the system maximum fling speed.
                    computeCurrentVelocity(1000, maxVelocity.toFloat())
                    val xVelocity = xVelocity.toInt()
                    if (abs(xVelocity) > minVelocity) {
                        // Negated because scrolling runs opposite to finger motion.
                        fling(-xVelocity)
                    } else {
                        correctScale()
                    }
                    recycle()
                }
                velocityTracker = null
            }
        }

        return true
    }

    private fun fling(vX: Int) {
        // Bounds the fling to [minScrollX, maxScrollX] with 140px of horizontal overshoot;
        // invalidate then starts computeScroll.
        scroller.fling(
            currentScrollX.toInt(), 0, vX, 0, minScrollX.toInt(), maxScrollX.toInt(), 0,
            0, 140, 140
        )
        invalidate()
    }

    private fun correctScale() {
        // Remainder past the last tick. Example: spacing 48 and scroll 130 give dis 34, which is
        // over half, so it moves +14 to 144. Scroll 110 gives dis 14, so it moves -14 to 96.
        val dis = (currentScrollX % scaleSpace).toInt()
        if (dis != 0) {
            val disVar = if (dis > scaleSpace / 2) {
                scaleSpace - dis
            } else {
                -dis
            }
            scroller.startScroll(currentScrollX.toInt(), 0, disVar, 0)
            invalidate()
        }
    }

    override fun computeScroll() {
        // Runs each frame while a fling or snap is active, copying the scroller position into
        // currentScrollX.
        if (scroller.computeScrollOffset()) {
            currentScrollX = scroller.currX.toFloat()
            scrollTo(currentScrollX.toInt(), 0)
            postInvalidate()
            // The second check sees that the animation has just ended, then starts a snap so a
            // fling never stops between ticks.
            if (!scroller.computeScrollOffset()) {
                correctScale()
            }
            // Reports during animation as well, so the listener sees intermediate values.
            changeScale()
        }
        super.computeScroll()
    }

    private fun changeScale() {
        // Scroll divided by spacing gives ticks; times 0.5 gives hours. Example: 144 / 48 = 3
        // ticks, which is 1.5 hours.
        val currentScale = currentScrollX / scaleSpace * 0.5f
        val currentTime = with(currentScale) {
            when {
                // Fractions below 0.3 round down, 0.3 up to 0.8 become .5, and 0.8 or more round
                // up. Example: 1.6 gives 1.5 and 1.85 gives 2.0.
                currentScale >= toInt().toFloat() && currentScale < toInt() + 0.3f -> {
                    toInt().toFloat()
                }

                currentScale > toInt() + 0.2f && currentScale < toInt() + 0.8f -> {
                    toInt() + 0.5f
                }

                else -> {
                    toInt() + 1f
                }
            }
        }
        val currentSelect = String.format("%.1f", currentTime)
        selectListener(currentSelect)
    }


    private fun dp2px(dp: Int): Int {
        // Uses the system display density, not this view's context, and rounds to the nearest
        // pixel.
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }

    fun setSelectListener(listener: (text: String) -> Unit) {
        this.selectListener = listener
    }

    /**
     * Applies the same half-hour rounding, then animates to time × 2 ticks. Example: 3.5 hours is
     * 7 ticks, which is 336px at 48px spacing.
     */
    fun setSelectValue(value: Float) {
        val time = with(value) {
            when {
                value >= toInt().toFloat() && value < toInt() + 0.3f -> {
                    toInt().toFloat()
                }

                value > toInt() + 0.2f && value < toInt() + 0.8f -> {
                    toInt() + 0.5f
                }

                else -> {
                    toInt() + 1f
                }
            }
        }
        val endX = time * 2 * scaleSpace
        val disX = endX - currentScrollX
        scroller.startScroll(currentScrollX.toInt(), 0, disX.toInt(), 0)
        invalidate()
    }

}
