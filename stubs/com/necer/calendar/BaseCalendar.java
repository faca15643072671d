package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for NCalendar's month calendar (NCalendar is not served): one month page of weeks
 * starting on Sunday, cells drawn by the CalendarPainter, a tap selects a day (a day of the
 * previous or next month turns the page), pager calls turn pages and select day 1 (today in the
 * current month).
 */
public class BaseCalendar extends View implements ICalendar {
    private CalendarPainter painter;
    private OnCalendarChangedListener listener;
    private LocalDate selected = new LocalDate();
    private final RectF rect = new RectF();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    /** date is "yyyy-MM-dd". */
    public void setInitializeDate(String date) {
        select(new LocalDate(date), DateChangeBehavior.INITIALIZE);
    }

    public void toToday() {
        select(new LocalDate(), DateChangeBehavior.API);
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toNextPager() {
        turnPage(1);
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    private void turnPage(int months) {
        LocalDate first = selected.withDayOfMonth(1).plusMonths(months);
        LocalDate today = new LocalDate();
        boolean current = first.getYear() == today.getYear() && first.getMonthOfYear() == today.getMonthOfYear();
        select(current ? today : first, DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        invalidate();
        if (listener != null) listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
    }

    private LocalDate firstCell() {
        LocalDate first = selected.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek() % 7);
    }

    private int rows() {
        LocalDate first = selected.withDayOfMonth(1);
        int cells = first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (6 * 50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) return;
        float w = getWidth() / 7f, h = getHeight() / (float) rows();
        LocalDate today = new LocalDate();
        List<LocalDate> checked = Collections.singletonList(selected);
        LocalDate day = firstCell();
        for (int i = 0; i < rows() * 7; i++, day = day.plusDays(1)) {
            rect.set(i % 7 * w, i / 7 * h, (i % 7 + 1) * w, (i / 7 + 1) * h);
            if (day.equals(today)) painter.onDrawToday(canvas, rect, day, checked);
            else if (day.getMonthOfYear() == selected.getMonthOfYear()) painter.onDrawCurrentMonthOrWeek(canvas, rect, day, checked);
            else painter.onDrawLastOrNextMonth(canvas, rect, day, checked);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(rows() - 1, (int) (event.getY() * rows() / getHeight()));
            LocalDate day = firstCell().plusDays(row * 7 + col);
            select(day, day.getMonthOfYear() == selected.getMonthOfYear() ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
