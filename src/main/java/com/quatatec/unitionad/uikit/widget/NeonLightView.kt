/*
 * Draws a rounded-rectangle border stroked with a rainbow SweepGradient that spins around the view
 * centre. onSizeChanged builds the shader, the border rect and a repeating animator. Each animator
 * tick stores an angle and invalidates the view, and onDraw rotates the shader by that angle.
 * Attaching and detaching start and cancel the same animator.
 */
package com.quatatec.unitionad.uikit.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.quatatec.unitionadbase.utils.DeviceUtils

class NeonLightView : View {
    lateinit var rectF: RectF
    lateinit var shader: SweepGradient
    val radius = DeviceUtils.dp2px(8f).toFloat()
    val painWidth = DeviceUtils.dp2px(8f).toFloat()

    //视图中心的X坐标
    var centerX: Float = 0f

    //视图中心的Y坐标
    var centerY: Float = 0f

    private var degrees: Float = 0f

    private var animator: ValueAnimator? = null

    val mMatrix = Matrix()
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = painWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
        val colors = intArrayOf(
            Color.parseColor("#FFBA00"),
            Color.parseColor("#38FF00"),
            Color.parseColor("#00D6FF"),
            Color.parseColor("#0055FF"),
            Color.parseColor("#9100FF"),
            Color.parseColor("#FF1DB4"),
            Color.parseColor("#FF0000"),
            Color.parseColor("#E86F17")
        )
        val positions = floatArrayOf(
            0.12f,
            0.24f,
            0.36f,
            0.48f,
            0.6f,
            0.72f,
            0.8f,
            0.96f
        )
        // Each color sits at the matching fraction of a full turn around the centre.
        shader = SweepGradient(centerX, centerY, colors, positions)
        mPaint.shader = shader
        // The stroke is centred on the rect edge, so insetting by half its width less 2dp lets the
        // outer 2dp be clipped. For example, at density 3 the 24px stroke gives an offset of 12 -
        // 6 = 6.
        val offset = (mPaint.strokeWidth / 2 - DeviceUtils.dp2px(2f))
        rectF = RectF(offset, offset, w - offset, h - offset)

        //注意变化度数的对应
        animator?.cancel()
        // The animator makes one full 360 degree turn every 600 ms at constant speed and repeats
        // until cancelled. Any previous animator was cancelled first, so only one drives degrees.
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            this.duration = 600
            this.repeatCount = ValueAnimator.INFINITE
            this.interpolator = LinearInterpolator()
            this.addUpdateListener {
                degrees = it.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A cancelled animator no longer reports as started, so reattaching the view resumes the
        // spin. The animator stays null until the first size change.
        animator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mMatrix.apply {
            reset()
            setRotate(degrees, centerX, centerY)
        }
        //做一步变换，该变换会跟着旋转角度变化
        shader.setLocalMatrix(mMatrix)

        canvas.drawRoundRect(rectF, radius, radius, mPaint)

    }
}
