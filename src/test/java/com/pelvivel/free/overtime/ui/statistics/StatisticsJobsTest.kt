package com.pelvivel.free.overtime.ui.statistics

import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.TestHelper.idle
import com.pelvivel.free.overtime.domain.model.OvertimeRecordStandardItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.home.HomeMainFragment
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import com.pelvivel.free.overtime.ui.main.home.fragment.HomeOvertimeRecordFragment
import com.pelvivel.free.overtime.ui.main.mine.MineFragment
import com.pelvivel.free.overtime.ui.statistics.dialog.CalendarOvertimeDataDeleteDialog
import com.pelvivel.free.overtime.ui.statistics.dialog.CalendarOvertimeDetailDialog
import com.pelvivel.free.overtime.ui.statistics.dialog.CalendarRecordMemorandumDialog
import com.pelvivel.free.overtime.ui.statistics.fragment.CalendarRecordFragment
import com.pelvivel.free.overtime.ui.statistics.fragment.CalendarStatisticsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** RecordStatisticsActivity's calendar, record delete, day memo and statistics. */
@RunWith(RobolectricTestRunner::class)
class StatisticsJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestHelper.server()
        }
    }

    private val repo get() = Repo.instance
    private val firstOfMonth = LocalDate.now().withDayOfMonth(1)

    private fun millis(day: LocalDate, hour: Int = 0) = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + hour * 3_600_000L

    private fun settle() = repeat(25) { idle(100); Thread.sleep(20) }

    private fun records(day: LocalDate) = runBlocking { repo.queryOvertimeRecordByDate(millis(day)) }

    @Before
    fun setUp() {
        TestHelper.finishedFirstRun()
        runBlocking(Dispatchers.IO) {
            repo.dataBase.clearAllTables()
            repo.dataBase.salarySettingStandardDao().insert(
                SalarySettingStandardModel(0, UserSetting.userKey, 4350, 25.0, 37.5, 50.0, 75.0, 0L))
        }
    }

    /** The mine tab's calendar row. */
    private fun openCalendar(): CalendarRecordFragment {
        val main = TestHelper.startMain()
        main.binding.layoutBottomTab.getChildAt(2).performClick()
        idle(100)
        (main.supportFragmentManager.findFragmentByTag("mine") as MineFragment).binding.ivCalender.performClick()
        val page = Robolectric.buildActivity(RecordStatisticsActivity::class.java, TestHelper.nextStarted(main)).setup().get()
        settle()
        return page.supportFragmentManager.fragments.filterIsInstance<CalendarRecordFragment>().single()
    }

    /** A tap on the day's cell of the month page shown (weeks start on Sunday). */
    private fun CalendarRecordFragment.tapDay(day: LocalDate) {
        val calendar = binding.calendarMonth
        val cell = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        val rows = (day.withDayOfMonth(1).dayOfWeek.value % 7 + day.lengthOfMonth() + 6) / 7
        val now = SystemClock.uptimeMillis()
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
            (cell % 7 + 0.5f) * calendar.width / 7, (cell / 7 + 0.5f) * calendar.height / rows, 0))
        settle()
    }

    private fun CalendarRecordFragment.row(index: Int) = binding.rvOvertimeInfo.getChildAt(index)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun calendarDayListsItsRecordAndEditsIt() {
        runBlocking { repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, millis(firstOfMonth, 9), 1000, 120)) }
        val id = records(firstOfMonth).single().id
        val calendar = openCalendar()
        calendar.tapDay(firstOfMonth)
        assertEquals(View.VISIBLE, calendar.binding.rvOvertimeInfo.visibility)
        assertEquals("加班2.0小时", calendar.row(0).text(R.id.tv_overtime_time))

        calendar.row(0).findViewById<View>(R.id.tv_change).performClick()
        settle()
        val dialog = calendar.childFragmentManager.findFragmentByTag("showOvertimeRecord") as HomeOvertimeRecordStandardDialog
        val page = dialog.childFragmentManager.fragments.filterIsInstance<HomeOvertimeRecordFragment>()
            .first { it.requireArguments().getInt("position") == 0 }
        page.binding.rvView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_work_type).performClick()
        dialog.requireView().findViewById<View>(R.id.tv_save).performClick()
        settle()

        val edited = records(firstOfMonth).single()
        assertEquals(id, edited.id)
        assertEquals(1001, edited.recordType)
        assertEquals("白班", calendar.row(0).text(R.id.tv_work_type))
    }

    @Test
    fun publicHolidayRecordIsPricedAtTheHolidayMultiple() {
        val nationalDay = LocalDate.of(2025, 10, 1)
        val calendar = openCalendar()
        val now = LocalDate.now()
        repeat((now.year - 2025) * 12 + now.monthValue - 10) { calendar.binding.ivLeftBtn.performClick() }
        settle()
        assertEquals("2025年10月", calendar.binding.textTitle.text.toString())

        calendar.binding.tvRecord.performClick()
        settle()
        val dialog = calendar.childFragmentManager.findFragmentByTag("showOvertimeRecord") as HomeOvertimeRecordStandardDialog
        dialog.requireView().findViewById<View>(R.id.tv_overtime).performClick()
        dialog.requireView().findViewById<View>(R.id.tv_save).performClick()
        settle()

        val record = records(nationalDay).single()
        assertEquals(1003, record.overtimeType)
        assertEquals(3.5 * 75.0, record.overtimeWage, 0.001)
        assertEquals(View.GONE, calendar.binding.tvRecord.visibility)
        assertEquals("节假日加班", calendar.row(0).text(R.id.tv_overtime_content))
    }

    @Test
    fun futureDayCannotBeRecorded() {
        val calendar = openCalendar()
        calendar.binding.ivRightBtn.performClick() // next month opens on its first day
        settle()
        calendar.binding.tvRecord.performClick()
        settle()
        assertNull(calendar.childFragmentManager.findFragmentByTag("showOvertimeRecord"))
        assertTrue(records(LocalDate.now().plusMonths(1).withDayOfMonth(1)).isEmpty())
    }

    @Test
    fun deleteRecordAfterConfirming() {
        runBlocking { repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, System.currentTimeMillis(), 1001, 60)) }
        val calendar = openCalendar()
        calendar.row(0).findViewById<View>(R.id.tv_delete).performClick()
        settle()
        val dialog = calendar.childFragmentManager.findFragmentByTag("showDeteleDataDialog") as CalendarOvertimeDataDeleteDialog
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertTrue(records(LocalDate.now()).isEmpty())
        assertEquals(View.VISIBLE, calendar.binding.tvRecord.visibility)
        assertEquals(View.GONE, calendar.binding.rvOvertimeInfo.visibility)
    }

    /** Types a memo on the first of the month, which holds a record, and taps save. */
    private fun saveMemoOnARecordedDay(text: String): CalendarRecordFragment {
        runBlocking { repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, millis(firstOfMonth, 9), 1001, 60)) }
        val calendar = openCalendar()
        calendar.tapDay(firstOfMonth)
        calendar.binding.layoutMemorandum.performClick()
        settle()
        val memo = calendar.childFragmentManager.fragments.filterIsInstance<CalendarRecordMemorandumDialog>().single()
        memo.requireView().findViewById<TextView>(R.id.et_memorandum).text = text
        memo.requireView().findViewById<View>(R.id.tv_save).performClick()
        return calendar
    }

    @Test
    fun memoWithoutCalendarPermissionIsStoredOnItsDay() {
        UserSetting.isRequestCalendarPermissions = true // asked before and refused
        val calendar = saveMemoOnARecordedDay("交接班")
        settle()

        assertEquals("交接班", records(firstOfMonth).single().mark)
        calendar.tapDay(firstOfMonth.plusDays(1))
        calendar.tapDay(firstOfMonth)
        assertEquals("交接班", calendar.binding.tvMemorandum.text.toString())
    }

    @Test
    fun memoIsStoredWhenCalendarPermissionIsRefused() {
        UserSetting.isRequestCalendarPermissions = false // first memo: the app asks
        val calendar = saveMemoOnARecordedDay("交接班")
        val page = calendar.requireActivity()
        val ask = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        settle()

        assertEquals("交接班", records(firstOfMonth).single().mark)
        assertEquals("交接班", calendar.binding.tvMemorandum.text.toString())
    }

    @Test
    fun statisticsShowCycleTotalsSwitchMonthAndExplainIncome() {
        runBlocking { repo.insertOvertimeStandard(OvertimeRecordStandardItem(0, System.currentTimeMillis(), 1001, 120)) }
        val wage = records(LocalDate.now()).single().overtimeWage
        assertTrue(wage > 0)
        val main = TestHelper.startMain()
        (main.supportFragmentManager.findFragmentByTag("home") as HomeMainFragment).binding.layoutStatistics.performClick()
        val page = Robolectric.buildActivity(RecordStatisticsActivity::class.java, TestHelper.nextStarted(main)).setup().get()
        settle()
        val statistics = page.supportFragmentManager.fragments.filterIsInstance<CalendarStatisticsFragment>().single()
        assertTrue(statistics.isVisible)
        assertEquals(String.format("%.2f", 4350 + wage), statistics.binding.tvAmount.text.toString())
        assertEquals("2.0", statistics.binding.tvOvertimeTime.text.toString())
        assertEquals(2, statistics.binding.rvIncome.adapter!!.itemCount)

        val range = statistics.binding.tvTimeRange.text.toString()
        statistics.binding.ivLeftSwitch.performClick()
        settle()
        assertFalse(range == statistics.binding.tvTimeRange.text.toString())
        assertEquals("4350.00", statistics.binding.tvAmount.text.toString())
        assertEquals("0.0", statistics.binding.tvOvertimeTime.text.toString())

        statistics.binding.tvIncomeBreakdown.performClick()
        settle()
        val detail = statistics.childFragmentManager.fragments.filterIsInstance<CalendarOvertimeDetailDialog>().single()
        assertTrue(detail.requireDialog().isShowing)
        val know = detail.requireView().findViewById<TextView>(R.id.tv_know)
        assertEquals("知道了", know.text.toString())
        know.performClick()
        settle()
        assertTrue(statistics.childFragmentManager.fragments.none { it is CalendarOvertimeDetailDialog })
    }
}
