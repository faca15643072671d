package com.pelvivel.free.overtime.ui.main.home

import android.app.Dialog
import android.content.res.Resources
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.TestHelper.idle
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.BannerItem
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.gold.NewGoldFragment
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeChooseDateDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeChooseMonthDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeDetailTipsDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordHourTwoDialog
import com.pelvivel.free.overtime.ui.main.home.dialog.HomeOvertimeRecordStandardDialog
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.DateUtil
import com.pelvivel.free.overtime.widget.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** On the home tab: record dialogs, day and month choosers, demo records, banner and invite. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestHelper.server()
        }
    }

    private val db get() = Repo.instance.dataBase

    @Before
    fun setUp() = runBlocking<Unit>(Dispatchers.IO) { db.clearAllTables() }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            idle(100)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets background work (Room, the server) and the main looper finish what a tap started. */
    private fun settle() = repeat(5) {
        idle(100)
        Thread.sleep(50)
    }

    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("home") as HomeMainFragment

    private inline fun <reified T : DialogFragment> shown(home: HomeMainFragment): T =
        home.childFragmentManager.fragments.filterIsInstance<T>().last()

    private fun Dialog.text(id: Int) = (findViewById<TextView>(id)).text.toString()

    /** The record dialog's current page (a list of shift or leave types with its ruler). */
    private fun page(dialog: DialogFragment): View {
        val pager = dialog.requireView().findViewById<ViewPager2>(R.id.vp_overtime)
        val pages = pager.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /** Taps the type named [name] in the page's horizontal list. */
    private fun pickType(page: View, name: String) {
        val list = page.findViewById<RecyclerView>(R.id.rv_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_work_type_name).text == name }
        row.findViewById<View>(R.id.tv_work_type).performClick()
    }

    /** Sets the ruler as a finger does: swipes it back to 0, then drags it [halfHours] ticks on and stops. */
    private fun setRuler(page: View, halfHours: Int) {
        val scale = page.findViewById<ViewGroup>(R.id.ruler_view).getChildAt(0)
        val to = 2200f - halfHours * (24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 2200f, MotionEvent.ACTION_MOVE to to,
            MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, x) ->
            val event = MotionEvent.obtain(t, t + i * 500L, action, x, 10f, 0)
            scale.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun standardRecords() = runBlocking { db.overtimeRecordStandardDao().getUserAllRecord(UserSetting.userKey) }

    private fun shownRecordTexts(home: HomeMainFragment): List<String> {
        val list = home.binding.recyclerView
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.tv_overtime_status).text.toString() + "|" +
                row.findViewById<TextView>(R.id.tv_hour).text
        }
    }

    @Test
    fun standardRecordSavesAndShowsCheckIn() {
        val main = TestHelper.startMain()
        val home = home(main)
        home.binding.tvOvertimeRecord.performClick()
        settle()
        val record = shown<HomeOvertimeRecordStandardDialog>(home)
        record.dialog!!.findViewById<View>(R.id.tv_overtime).performClick()
        idle(200)
        pickType(page(record), "中班")
        setRuler(page(record), 10)
        assertEquals("5小时00分钟", page(record).findViewById<TextView>(R.id.tv_overtime_time).text.toString())
        record.dialog!!.findViewById<View>(R.id.tv_save).performClick()

        waitFor("the record in Room") { standardRecords().isNotEmpty() }
        val saved = standardRecords().single()
        assertEquals(1003, saved.recordType)
        assertEquals(300, saved.overtimeTime)
        assertTrue(TimeUtils.isToday(saved.recordTimestamp))
        waitFor("the home list") { shownRecordTexts(home).size == 1 }
        assertTrue(shownRecordTexts(home).single().matches(Regex("中班 .*加班\\|加班5.0小时")))

        // the day's first record shows the check-in dialog; its action leads to the gold tab
        val success = shown<CommonDialog>(home).dialog!!
        assertTrue(success.text(R.id.tv_content).contains("打卡成功"))
        assertEquals("去领金币", success.text(R.id.tvGetCoin))
        success.findViewById<View>(R.id.tvGetCoin).performClick()
        idle(200)
        assertTrue(main.supportFragmentManager.findFragmentByTag("gold") is NewGoldFragment)
        assertTrue(main.supportFragmentManager.findFragmentByTag("gold")!!.isVisible)
    }

    @Test
    fun hourlyRecordForTheTappedJob() {
        val main = TestHelper.startMain()
        UserSetting.currentWorkType = WorkType.WORK_HOUR // as the rules screen leaves it, with two jobs from the wage list
        runBlocking {
            Repo.instance.setSalarySettingHour(SalarySettingHourItem(0, "搬运工", 30.0))
            Repo.instance.setSalarySettingHour(SalarySettingHourItem(0, "服务员", 25.0))
        }
        val home = home(main)
        home.binding.tvOvertimeRecord.performClick()
        settle()
        val record = shown<HomeOvertimeRecordHourTwoDialog>(home)
        val jobs = record.requireView().findViewById<RecyclerView>(R.id.rv_hour)
        waitFor("the hourly jobs") { jobs.childCount == 2 }
        jobs.getChildAt(1).findViewById<View>(R.id.tv_hour).performClick()
        idle(300)
        pickType(page(record), "晚班")
        setRuler(page(record), 8)
        record.dialog!!.findViewById<View>(R.id.tv_save).performClick()

        val dao = db.overtimeRecordHourDao()
        waitFor("the record in Room") { runBlocking { dao.queryAll(UserSetting.userKey) }.isNotEmpty() }
        val saved = runBlocking { dao.queryAll(UserSetting.userKey) }.single()
        assertEquals("服务员", saved.workName)
        assertEquals(3004, saved.recordType)
        assertEquals(240, saved.workTime)
        assertEquals(100.0, saved.workSalary, 0.001)
        waitFor("the home list") { shownRecordTexts(home) == listOf("晚班 服务员|加班4.0小时") }
        assertEquals("100.00", home.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_amount).text.toString())

        // the dialog's add action leads to the hourly wage list
        home.binding.tvOvertimeRecord.performClick()
        settle()
        shown<HomeOvertimeRecordHourTwoDialog>(home).requireView().findViewById<View>(R.id.iv_add).performClick()
        assertEquals(HourlyWagesSettingListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordingTheSameDayAgainEditsItsRecord() {
        val main = TestHelper.startMain()
        val home = home(main)
        for ((shift, type) in listOf("白班" to 1001, "夜班" to 1005)) {
            home.binding.tvOvertimeRecord.performClick()
            settle()
            val record = shown<HomeOvertimeRecordStandardDialog>(home)
            record.dialog!!.findViewById<View>(R.id.tv_overtime).performClick()
            idle(200)
            pickType(page(record), shift)
            record.dialog!!.findViewById<View>(R.id.tv_save).performClick()
            waitFor("the record in Room") { standardRecords().singleOrNull()?.recordType == type }
            // only the day's first record shows the check-in dialog
            val checkIn = home.childFragmentManager.fragments.filterIsInstance<CommonDialog>()
            assertEquals(if (type == 1001) 1 else 0, checkIn.size)
            checkIn.forEach { it.dialog!!.findViewById<View>(R.id.ivClose).performClick() }
            idle(1000)
        }
        waitFor("the home list") { shownRecordTexts(home).singleOrNull()?.startsWith("夜班") == true }
    }

    @Test
    fun complexRecordGoesToTheComplexTable() {
        val main = TestHelper.startMain()
        UserSetting.currentWorkType = WorkType.WORK_COMPLEX
        val home = home(main)
        waitFor("the complex labels") { home.binding.tvTotalOvertime.text.endsWith("月总工时") }
        home.binding.tvOvertimeRecord.performClick()
        settle()
        val record = shown<HomeOvertimeRecordStandardDialog>(home)
        assertEquals("工时", record.dialog!!.text(R.id.tv_overtime))
        record.dialog!!.findViewById<View>(R.id.tv_overtime).performClick()
        idle(200)
        pickType(page(record), "白班")
        setRuler(page(record), 16)
        record.dialog!!.findViewById<View>(R.id.tv_save).performClick()

        val dao = db.overtimeRecordComplexDao()
        // the record is stored with all its minutes as overtime, then the month's pass moves them to work time
        waitFor("the record in Room") { runBlocking { dao.getUserAllRecord(UserSetting.userKey) }.singleOrNull()?.workTime == 480 }
        val saved = runBlocking { dao.getUserAllRecord(UserSetting.userKey) }.single()
        assertEquals(1001, saved.recordType)
        assertEquals(480, saved.workTime) // within the month's standard hours: work time, no overtime
        assertTrue(standardRecords().isEmpty())
        waitFor("the home list") { shownRecordTexts(home).size == 1 }
        assertTrue(shownRecordTexts(home).single().let { it.startsWith("白班") && it.endsWith("8.0小时") })
    }

    @Test
    fun pickedDayAndMonth() {
        val main = TestHelper.startMain()
        val home = home(main)
        home.binding.tvOvertimeRecord.performClick()
        settle()
        val record = shown<HomeOvertimeRecordStandardDialog>(home)
        assertEquals("今天", record.dialog!!.text(R.id.tv_current_date))

        // the wheel opens on today, centred; moving it up to the oldest of the seven days picks that day
        record.dialog!!.findViewById<View>(R.id.tv_current_date).performClick()
        idle(1000)
        var chooser = record.childFragmentManager.fragments.filterIsInstance<HomeChooseDateDialog>().last()
        val wheel = chooser.requireView().findViewById<RecyclerView>(R.id.rv_date)
        wheel.smoothScrollBy(0, -2 * wheel.height)
        idle(2000)
        chooser.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -6) }.timeInMillis
        val dayTitle = TimeUtils.millis2String(day, "MM月dd日")
        assertEquals(dayTitle, record.dialog!!.text(R.id.tv_current_date))

        // opened again on that day (the wheel's first row, already centred), confirming keeps it
        record.dialog!!.findViewById<View>(R.id.tv_current_date).performClick()
        idle(1000)
        chooser = record.childFragmentManager.fragments.filterIsInstance<HomeChooseDateDialog>().last()
        chooser.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(dayTitle, record.dialog!!.text(R.id.tv_current_date))
        record.dialog!!.findViewById<View>(R.id.tv_overtime).performClick()
        idle(200)
        record.dialog!!.findViewById<View>(R.id.tv_save).performClick()
        waitFor("the record in Room") { standardRecords().isNotEmpty() }
        assertEquals(DateUtil.getDayStartTime(day), DateUtil.getDayStartTime(standardRecords().single().recordTimestamp))

        // the month chooser: the previous month's pay cycle loads
        val previous = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        home.binding.tvDate.performClick()
        idle(500)
        val months = shown<HomeChooseMonthDialog>(home).dialog!!
        if (previous.get(Calendar.MONTH) == Calendar.DECEMBER) months.findViewById<View>(R.id.iv_date_left).performClick()
        val grid = months.findViewById<RecyclerView>(R.id.recycler_view)
        grid.getChildAt(previous.get(Calendar.MONTH)).findViewById<View>(R.id.tv_month).performClick()
        idle(1000)
        val month = previous.get(Calendar.MONTH) + 1
        assertEquals("${month}月总收入", home.binding.tvTotalRevenue.text.toString())
        val last = Calendar.getInstance().apply { timeInMillis = previous.timeInMillis; add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }
        val range = String.format("%02d.01~%02d.%02d", month, month, last.get(Calendar.DAY_OF_MONTH))
        waitFor("the cycle's totals") { home.binding.tvDate.text.toString() == range }
    }

    @Test
    fun demoRecordOpensTipsThenRecordDialog() {
        val main = TestHelper.startMain()
        val home = home(main)
        waitFor("the demo records") { home.binding.recyclerView.childCount == 2 }
        val demo = home.binding.recyclerView.getChildAt(0)
        assertEquals(View.VISIBLE, demo.findViewById<View>(R.id.iv_example).visibility)
        assertEquals("今天加班啦", demo.findViewById<TextView>(R.id.tv_overtime_content).text.toString())
        demo.performClick()
        idle(500)
        val tips = shown<HomeOvertimeDetailTipsDialog>(home)
        tips.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        idle(500)
        assertTrue(home.childFragmentManager.fragments.none { it is HomeOvertimeDetailTipsDialog })
        assertTrue(shown<HomeOvertimeRecordStandardDialog>(home).dialog!!.isShowing)
        assertTrue(standardRecords().isEmpty())
    }

    @Test
    fun bannerFromServerAndInvite() {
        val main = TestHelper.startMain()
        val home = home(main)
        val banner = home.binding.banner
        waitFor("the banner") { banner.visibility == View.VISIBLE && banner.realCount == 2 }
        val items = (0 until 2).map { banner.adapter.getData(it) as BannerItem }
        assertEquals(listOf("记加班领金币", "邀请好友"), items.map { it.title })
        assertTrue(items.all { it.img_url.startsWith(TestHelper.server().url() + "img/") })

        // logged out, the invite leads to login
        home.binding.tvInviteFriends.performClick()
        assertEquals(ShanYanLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // logged in, a banner tap opens its page, and so does the invite
        UserSetting.isLogin = true
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        val item = banner.adapter.getRealData(banner.currentItem) as BannerItem
        pages.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(item.link_url, web.getStringExtra("url"))
        idle(1000)
        home.binding.tvInviteFriends.performClick()
        assertEquals("http://app-h5.overtime.example/invite", shadowOf(main).nextStartedActivity.getStringExtra("url"))
    }
}
