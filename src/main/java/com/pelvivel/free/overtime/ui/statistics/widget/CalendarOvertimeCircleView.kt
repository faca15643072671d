/*
 * Draws a ring split into coloured arcs, one per RingBean, each sweeping its share of the summed
 * values. The three-argument constructor reads ring width and text size from the RingView
 * attributes, falls back to dp defaults for any size still zero, and then builds the paints.
 * Callers push data through updateRing, which schedules a redraw. onDraw stores the canvas, and
 * drawRingView lays the arcs end to end, clockwise from 0 degrees.
 */
package com.pelvivel.free.overtime.ui.statistics.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.ui.statistics.bean.RingBean

class CalendarOvertimeCircleView : View {
    private val TAG: String

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    init {
        TAG = this::class.java.simpleName
    }

    private lateinit var mRectF: RectF
    private lateinit var mTextPath: Path
    private var mRingWidth: Float = 0F
    private var numTextSize: Float = 0F
    private var mRadius: Float = 0F
    private var mTotalSum: Float = 0F

    /**
     * Segments drawn on every onDraw. This list is replaced as a whole by updateRing.
     */
    private var ringBeanList: ArrayList<RingBean> = arrayListOf()

    /**
     * Defaults in dp. dp2px converts them to pixels when the attribute is absent.
     */
    private val DEFAULT_RINGWIDTH = 8
    private val DEFAULT_TEXTSIZE = 5

    private var mRingPaint: Paint = Paint()
    private var mTextPaint: TextPaint = TextPaint()
    private var mCanvas: Canvas? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // The order matters. Attributes are read first, zero sizes are then filled with defaults,
        // and init runs last because it copies mRingWidth into the paint's stroke width.
        initView(context, attrs)
        initSize(context)
        init()
    }

    private fun initView(mContext: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.RingView)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            // styleable index 1: ring width, index 0: number text size
            if (index == 1) {
                mRingWidth = array.getDimension(index, dp2px(context, DEFAULT_RINGWIDTH).toFloat())
            } else if (index == 0) {
                numTextSize = array.getDimension(index, dp2px(context, DEFAULT_TEXTSIZE).toFloat())
            }
        }
        array.recycle()
    }

    private fun initSize(context: Context?) {
        context?.let {
            // A zero here means the attribute was absent or set to 0. For example, at density 2.0
            // the default becomes 8 * 2 + 0.5 = 16.5, which truncates to 16 px.
            if (mRingWidth == 0F) {
                mRingWidth = dp2px(context, DEFAULT_RINGWIDTH).toFloat()
            }
            if (numTextSize == 0F) {
                numTextSize =
                    dp2px(context, DEFAULT_TEXTSIZE).toFloat()
            }
        }
    }

    private fun init() {
        mRectF = RectF()

        // 画圆弧
        mRingPaint = Paint()
        mRingPaint.isAntiAlias = true
        mRingPaint.isDither = true
        mRingPaint.style = Paint.Style.STROKE
        // The stroke width is fixed here, so changing mRingWidth after construction does not
        // change what is drawn.
        mRingPaint.strokeWidth = mRingWidth

        mTextPaint = TextPaint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = numTextSize
        mTextPaint.color = Color.parseColor("#000000")

        mTextPath = Path()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size =
            Math.max(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec))
        // 使宽高一样
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 布局的宽高以短的为准
        mRadius = (Math.min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) / 2f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The canvas is kept in a field because drawRingView draws through mCanvas rather than
        // taking a parameter.
        mCanvas = canvas
        drawRingView()
    }

    /**
     * A null argument is ignored, and the previous segments stay on screen. The list reference
     * itself is stored, so later edits by the caller show up at the next redraw.
     */
    fun updateRing(ringBeanList: ArrayList<RingBean>?) {
        if (ringBeanList != null) {
            this.ringBeanList = ringBeanList
            postInvalidate()
        }
    }

    private fun drawRingView() {
        // The bounds are inset by half the stroke width on every side, so the full stroke stays
        // inside the padded area.
        mRectF.set(
            paddingLeft + mRingWidth / 2f, paddingTop + mRingWidth / 2f,
            width - paddingRight - mRingWidth / 2f, height - paddingBottom - mRingWidth / 2f
        )

        var currentStartAngle = 0F // 起始角度
        var sweepAngle: Float // 当前角度
        var totalAngle = 0F // 上一段的扫过角度
        var totalCount = 0F // 总数量

        ringBeanList?.forEach {
            totalCount += it.value
        }

        // A total of zero or below draws nothing, which also avoids dividing by zero.
        if (totalCount > 0) {
            ringBeanList.forEachIndexed { index, ringBean ->
                mRingPaint.color = ringBeanList[index].color
                // For example, values 3 and 1 give a total of 4 and sweeps of 270 and 90 degrees.
                // The first arc starts at 0 and the second starts at 270.
                sweepAngle = 360 * ringBean.value / totalCount
                mCanvas?.let {
                    // The start advances by the previous sweep, so each arc begins where the last
                    // one ended.
                    currentStartAngle += totalAngle
                    totalAngle = sweepAngle
                    it.drawArc(mRectF, currentStartAngle, totalAngle, false, mRingPaint)
                }
            }
        }
    }

    private fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel.
     */
    private fun dp2px(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

}
