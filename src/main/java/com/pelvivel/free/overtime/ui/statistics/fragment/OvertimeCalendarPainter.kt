/*
 * Draws each day cell of the calendar at fixed dp offsets from the cell's top. It puts a circle
 * behind today and selected days, the day number, a small 休 or 班 mark for dates in the library's
 * holiday and workday lists, and overtime dots below the number. The three CalendarPainter
 * callbacks run the same four steps in the same order and differ only in the today and
 * current-month flags they pass. Every step reconfigures the same two Paint objects, so each step
 * sets size, color and alpha before it draws. setOvertimeTypeData replaces the date-to-type map
 * that feeds the dots.
 */
package com.pelvivel.free.overtime.ui.statistics.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.blankj.utilcode.util.ConvertUtils
import com.pelvivel.free.overtime.utils.FontUtil
import com.necer.calendar.ICalendar
import com.necer.painter.CalendarPainter
import com.necer.utils.CalendarUtil
import org.joda.time.LocalDate

class OvertimeCalendarPainter(
    private val context: Context,
    private val iCalendar: ICalendar
) : CalendarPainter {

    /**
     * Shared by the day number and the holiday marks; text is centered on the x passed to
     * drawText.
     */
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface =
            FontUtil.loadTypeface("font/roboto_medium.ttf")
    }

    private val mBgPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    /**
     * Radius of the background circle in pixels, converted from 18dp once at construction.
     */
    private val mCircleRadius = ConvertUtils.dp2px(18f)

    /**
     * Converted to LocalDate once so the contains() checks in drawHolidays compare dates by
     * equality.
     */
    private val mHolidayList: List<LocalDate> = CalendarUtil.getHolidayList().map { LocalDate(it) }

    private val mWorkdayList: List<LocalDate> = CalendarUtil.getWorkdayList().map { LocalDate(it) }

    /**
     * 日期对应的加班类型:1、2各画一个圆点,0两个都画
     */
    private val overtimeTypeMap = HashMap<LocalDate, Int>()

    override fun onDrawToday(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: MutableList<LocalDate>
    ) {
        // Today always gets the blue circle and white number, whether checked or not.
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), true, true)
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), true, true)
        drawHolidays(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
        drawOvertimeType(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
    }

    override fun onDrawCurrentMonthOrWeek(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: MutableList<LocalDate>
    ) {
        // Same steps with isToday false, so a selected day gets a light grey circle and the number
        // stays dark grey.
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), false, true)
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), false, true)
        drawHolidays(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
        drawOvertimeType(canvas, rectF, localDate, checkedDateList.contains(localDate), true)
    }

    override fun onDrawLastOrNextMonth(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        checkedDateList: MutableList<LocalDate>
    ) {
        // Days outside the shown month or week pass false for the month flag, which fades the
        // circle, number, marks and dots.
        drawSelectBg(canvas, rectF, checkedDateList.contains(localDate), false, false)
        drawSolar(canvas, rectF, localDate, checkedDateList.contains(localDate), false, false)
        drawHolidays(canvas, rectF, localDate, checkedDateList.contains(localDate), false)
        drawOvertimeType(canvas, rectF, localDate, checkedDateList.contains(localDate), false)
    }

    /**
     * 绘制公历数字
     */
    private fun drawSolar(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isToday: Boolean,
        isCurrentMonthOrWeek: Boolean
    ) {
        mTextPaint.color = if (isSelected && isToday || isToday) Color.WHITE else Color.parseColor(
            "#333333"
        )
        // 102 of 255 gives 40% opacity for days outside the current month or week.
        mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
        // Must be set before getBaseLineY, which reads the font metrics of this same paint.
        mTextPaint.textSize = ConvertUtils.dp2px(16f).toFloat()

        canvas.drawText(
            "${localDate.dayOfMonth}",
            rectF.centerX(),
            getBaseLineY(rectF),
            mTextPaint
        )
    }

    /**
     * 绘制法定假日、调休上班日标记
     */
    private fun drawHolidays(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrentMonthOrWeek: Boolean
    ) {
        // Shrinks the shared paint to mark size after drawSolar left it at 16dp.
        mTextPaint.textSize = ConvertUtils.dp2px(10f).toFloat()

        if (mHolidayList.contains(localDate)) {
            mTextPaint.color = Color.parseColor("#FFFD6F46")
            mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100
            // The mark sits 18dp right of and 18dp above the cell center. A date in both lists
            // gets both marks at the same point.
            canvas.drawText(
                "休",
                rectF.centerX() + ConvertUtils.dp2px(18f),
                rectF.centerY() - ConvertUtils.dp2px(18f),
                mTextPaint
            )
        }

        if (mWorkdayList.contains(localDate)) {
            mTextPaint.color = Color.parseColor("#FF2989FF")
            mTextPaint.alpha = if (isCurrentMonthOrWeek) 255 else 100
            canvas.drawText(
                "班",
                rectF.centerX() + ConvertUtils.dp2px(18f),
                rectF.centerY() - ConvertUtils.dp2px(18f),
                mTextPaint
            )
        }
    }

    /**
     * 画圆形选择
     */
    private fun drawSelectBg(
        canvas: Canvas,
        rectF: RectF,
        isSelected: Boolean,
        isToday: Boolean,
        isCurrentMonthOrWeek: Boolean
    ) {
        // The circle center works out to rectF.top + 20dp whatever the cell height. For a 60dp
        // cell, baseHeight is 10dp, and centerY - 10dp = top + 20dp, the same line the day number
        // is centered on.
        val baseHeight = (rectF.height() - ConvertUtils.dp2px(40f)) / 2

        if (isSelected) {
            if (isToday) {
                mBgPaint.color = Color.parseColor("#FF2989FF")
            } else {
                mBgPaint.color = Color.parseColor("#FFF5F5F5")
            }
            // 非本月的圆形背景
            mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102

            //画圆形背景
            canvas.drawCircle(
                rectF.centerX(),
                rectF.centerY() - baseHeight,
                mCircleRadius.toFloat(),
                mBgPaint
            )
        } else {
            // An unselected cell that is not today draws no background.
            if (isToday) {
                mBgPaint.color = Color.parseColor("#FF2989FF")
                // 非本月
                mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102

                //画圆形背景
                canvas.drawCircle(
                    rectF.centerX(),
                    rectF.centerY() - baseHeight,
                    mCircleRadius.toFloat(),
                    mBgPaint
                )
            }
        }
    }

    /**
     * 绘制加班类型
     */
    private fun drawOvertimeType(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrentMonthOrWeek: Boolean
    ) {
        // Dates absent from the map, or mapped to any value other than 0, 1 or 2, get no dot.
        overtimeTypeMap[localDate]?.let {
            when (it) {
                1 -> {
                    mBgPaint.color = Color.parseColor("#FFFD6F46")
                    mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                    // bottom - (height - 42dp) equals top + 42dp. The dot therefore sits just
                    // under the 18dp-radius circle, which ends at top + 38dp.
                    canvas.drawCircle(
                        rectF.centerX(),
                        rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)),
                        ConvertUtils.dp2px(2.5f).toFloat(),
                        mBgPaint
                    )
                }
                2 -> {
                    mBgPaint.color = Color.parseColor("#FF2989FF")
                    mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                    canvas.drawCircle(
                        rectF.centerX(),
                        rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)),
                        ConvertUtils.dp2px(2.5f).toFloat(),
                        mBgPaint
                    )
                }
                0 -> {
                    mBgPaint.color = Color.parseColor("#FF2989FF")
                    mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                    // Type 0 draws both dots. Their centers are 4.5dp left and right of the middle
                    // and each has a 2.5dp radius, which leaves a 4dp gap between them.
                    canvas.drawCircle(
                        rectF.centerX() - ConvertUtils.dp2px(4.5f),
                        rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)),
                        ConvertUtils.dp2px(2.5f).toFloat(),
                        mBgPaint
                    )

                    mBgPaint.color = Color.parseColor("#FFFD6F46")
                    mBgPaint.alpha = if (isCurrentMonthOrWeek) 255 else 102
                    canvas.drawCircle(
                        rectF.centerX() + ConvertUtils.dp2px(4.5f),
                        rectF.bottom - (rectF.height() - ConvertUtils.dp2px(42f)),
                        ConvertUtils.dp2px(2.5f).toFloat(),
                        mBgPaint
                    )
                }
            }
        }
    }

    private fun getBaseLineY(rectF: RectF): Float {
        val fontMetrics = mTextPaint.fontMetrics
        // fontMetrics.top is negative, so subtracting half of top plus bottom centers the glyphs
        // vertically on top + 20dp.
        return rectF.top + ConvertUtils.dp2px(20f) - (fontMetrics.top / 2) - fontMetrics.bottom / 2
    }

    fun setOvertimeTypeData(map: Map<String, Int>) {
        // Cleared first so dates missing from the new map lose their dots.
        overtimeTypeMap.clear()
        map.forEach {
            // Keys are parsed by Joda's LocalDate string constructor, so each must be an ISO-style
            // date. An unparsable key throws and leaves the map partly filled.
            overtimeTypeMap[LocalDate(it.key)] = it.value
        }
        // Called only after the map is complete, so any redraw it triggers sees every new date.
        iCalendar.notifyCalendar()
    }
}
