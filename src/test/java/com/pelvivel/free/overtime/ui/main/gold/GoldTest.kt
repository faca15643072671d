package com.pelvivel.free.overtime.ui.main.gold

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.TestHelper.idle
import com.pelvivel.free.overtime.TestHelper.waitFor
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.gold.widget.GoldGetSuccessDialog
import com.pelvivel.free.overtime.ui.main.gold.widget.GoldTaskItemView
import com.pelvivel.free.overtime.ui.main.home.HomeMainFragment
import com.pelvivel.free.overtime.ui.personalinfo.PersonalInfoActivity
import com.pelvivel.free.overtime.ui.personalinfo.PersonalInfoViewModel
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.widget.dialog.CommonDialog
import com.umeng.umlink.MobclickLink
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.junit.rules.SetSystemPropertyRule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Coins and withdraw, daily check-in, gold tasks, invite install parameters. */
@RunWith(RobolectricTestRunner::class)
class GoldTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestHelper.server()
        }
    }

    @get:Rule
    val properties = SetSystemPropertyRule()

    private fun goldTab(main: MainActivity): NewGoldFragment {
        main.binding.layoutBottomTab.getChildAt(1).performClick()
        idle(100)
        return main.supportFragmentManager.findFragmentByTag("gold") as NewGoldFragment
    }

    /** Taps the view and returns what it starts (earlier starts dropped first), or null when it starts nothing. */
    private fun startedBy(main: MainActivity, view: View, expectStart: Boolean = true): Intent? {
        while (shadowOf(main).nextStartedActivity != null) continue
        view.performClick()
        idle(100)
        return if (expectStart) TestHelper.nextStarted(main) else shadowOf(main).nextStartedActivity
    }

    private fun balance() = TestHelper.call("GET", "coin/wallet/dashboard", null, UserSetting.authorToken)
        .asJsonObject["balance"].asInt

    private fun dialog(gold: NewGoldFragment) = gold.childFragmentManager.fragments.filterIsInstance<CommonDialog>().lastOrNull()

    @Test
    fun coinsShowTheirMoneyValueAndWithdrawOpensAtTheLimit() {
        TestHelper.finishedFirstRun()
        TestHelper.login("17732020001")
        val main = TestHelper.startMain()
        val gold = goldTab(main)
        // the tab may first draw under the default limit (4000); the server's limit is stored before the user's data
        // comes, and only that data redraws the tab
        waitFor("the coins") { UserSetting.userAccount?.phone == "17732020001" && UserSetting.withdrawCoinLimit == 3000 && gold.binding.textCoin.text.toString() == "0" }
        // below the limit the tip tells what is missing, and 提现 opens nothing
        assertEquals("再赚3000金币即可提现0.30元", gold.binding.tvWithdrawTips.text.toString())
        assertNull(startedBy(main, gold.binding.textWithdraw, false))

        // three friends sign up with this user's code: 1000 coins each; the tab shows them when it is shown again
        for (i in 2..4) TestHelper.signUpElsewhere("1773202000$i", UserSetting.userInvitationCode)
        main.binding.layoutBottomTab.getChildAt(0).performClick()
        goldTab(main)
        waitFor("3000 coins") { gold.binding.textCoin.text.toString() == "3000" }
        assertEquals("≈0.30元", gold.binding.textRmb.text.toString())
        assertEquals(View.GONE, gold.binding.layoutWithdrawTips.visibility)
        val notice = dialog(gold)!!.requireView()
        assertEquals("提现通知", notice.findViewById<TextView>(R.id.text_title).text)
        val withdraw = startedBy(main, notice.findViewById(R.id.layout_get_coin))!!
        assertEquals(WebViewActivity::class.java.name, withdraw.component!!.className)
        assertEquals("https://app-h5.example/withdraw", withdraw.getStringExtra("url"))
    }

    @Test
    fun checkInWithoutTodaysRecordGoesHomeThenTheRewardShowsAndCloses() {
        // windows visible as on a device (else no animation plays), animations on the clock that idle() advances
        properties.set("robolectric.areWindowsMarkedVisible", "true")
        ShadowChoreographer.setPaused(true)
        TestHelper.finishedFirstRun()
        TestHelper.login("17732020005")
        val main = TestHelper.startMain()
        val gold = goldTab(main)
        val checkIn = gold.binding.layoutCheckIn.findViewById<TextView>(R.id.tvCheckIn)
        val days = gold.binding.layoutCheckIn.findViewById<RecyclerView>(R.id.recycler_check_in)
        waitFor("the check-in days") { days.adapter!!.itemCount == 28 }
        assertEquals("记加班领取金币", checkIn.text)
        checkIn.performClick()
        idle(100)
        val home = main.supportFragmentManager.findFragmentByTag("home") as HomeMainFragment
        assertTrue(home.isVisible)
        home.childFragmentManager.findFragmentByTag("showOvertimeRecord")!!.requireView().findViewById<View>(R.id.tv_save).performClick()
        waitFor("today's record") { checkIn.text == "领取奖励" }

        goldTab(main)
        idle(700) // past the button's debounce
        checkIn.performClick()
        waitFor("the first check-in's tips") { dialog(gold) != null }
        val tips = dialog(gold)!!.requireView()
        assertEquals("签到有礼", tips.findViewById<TextView>(R.id.text_title).text)
        tips.findViewById<View>(R.id.layout_get_coin).performClick()
        fun success() = gold.childFragmentManager.fragments.filterIsInstance<GoldGetSuccessDialog>().singleOrNull()
        waitFor("the amount") { success()?.view?.findViewById<TextView>(R.id.text_coin)?.text == "15金币" }
        waitFor("the dialog closing by itself") { success() == null }

        val firstDay = TestHelper.call("GET", "task/todo/daily_record", null, UserSetting.authorToken).asJsonArray[0].asJsonObject
        assertEquals(1, firstDay["status"].asInt)
        waitFor("claimed today") { checkIn.text == "今天已领取" && !checkIn.isEnabled }
        waitFor("the new total") { gold.binding.textCoin.text.toString() == balance().toString() }
    }

    @Test
    fun checkInOnAMainScreenOpenedAtTheGoldTabOpensTheRecordDialog() {
        TestHelper.finishedFirstRun()
        TestHelper.login("17732020007")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("key", "gold")).setup().get()
        idle(1000)
        assertNull(main.supportFragmentManager.findFragmentByTag("home")) // the home tab was never shown
        val gold = main.supportFragmentManager.findFragmentByTag("gold") as NewGoldFragment
        val checkIn = gold.binding.layoutCheckIn.findViewById<TextView>(R.id.tvCheckIn)
        waitFor("the check-in days") { gold.binding.layoutCheckIn.findViewById<RecyclerView>(R.id.recycler_check_in).adapter!!.itemCount == 28 }
        assertEquals("记加班领取金币", checkIn.text)
        checkIn.performClick()
        idle(100)
        val home = main.supportFragmentManager.findFragmentByTag("home") as HomeMainFragment
        assertTrue(home.isVisible)
        assertTrue(home.childFragmentManager.findFragmentByTag("showOvertimeRecord") != null)
    }

    private fun taskButton(gold: NewGoldFragment, name: String): TextView? {
        val rows = gold.binding.layoutMixTask.findViewById<LinearLayout>(R.id.ll_task_container)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<GoldTaskItemView>()
            .firstOrNull { it.findViewById<TextView>(R.id.tvName).text == name }?.findViewById(R.id.tvBtn)
    }

    private fun doTask(main: MainActivity, gold: NewGoldFragment, name: String, opensScreen: Boolean = false): Intent? {
        idle(700) // past the button's debounce
        return startedBy(main, taskButton(gold, name)!!, opensScreen)
    }

    @Test
    fun newcomerTasksAreDoneThenTheirRewardIsClaimed() {
        TestHelper.finishedFirstRun()
        TestHelper.login("17732020006")
        val main = TestHelper.startMain()
        val gold = goldTab(main)
        waitFor("the newcomer tasks") { taskButton(gold, "设置工作时间") != null }
        // the work type is already chosen: done at once
        doTask(main, gold, "设置工作时间")
        waitFor("the work time task") { taskButton(gold, "设置工作时间")?.text == "已完成" }

        // no wage yet: the salary screen opens; a basic wage saved there finishes the task
        val salary = doTask(main, gold, "设置薪资", true)!!
        assertEquals(SalaryStandardSettingActivity::class.java.name, salary.component!!.className)
        val screen = Robolectric.buildActivity(SalaryStandardSettingActivity::class.java, salary).setup().get()
        idle(1000)
        screen.binding.mouthBasicWage.editText.setText("5000")
        screen.binding.tvSave.performClick()
        waitFor("the wage") { runBlocking { Repo.instance.getSalarySettingStandard() }.wageBasic == 5000 }
        doTask(main, gold, "设置薪资")
        waitFor("the salary task") { taskButton(gold, "设置薪资")?.text == "已完成" }

        // the profile is unfinished: its screen opens; saved there, the task finishes
        val info = doTask(main, gold, "完善个人资料", true)!!
        assertEquals(PersonalInfoActivity::class.java.name, info.component!!.className)
        PersonalInfoViewModel().modifyPersonalInfo(UserProfile("小王", "", 1, "1990-01-01"))
        waitFor("the profile") { UserSetting.userProfile.birthday == "1990-01-01" }
        doTask(main, gold, "完善个人资料")

        // all three done: the claim dialog offers the bundle's coins, and claiming adds them on the server
        waitFor("the claim dialog") { dialog(gold) != null }
        val claim = dialog(gold)!!.requireView()
        assertEquals("300", claim.findViewById<TextView>(R.id.tvRewardCoin).text.toString())
        val before = balance()
        claim.findViewById<View>(R.id.tvGetCoin).performClick()
        waitFor("the reward") { balance() == before + 300 }
        val beginner = TestHelper.call("GET", "task/todo/beginner", null, UserSetting.authorToken).asJsonArray
        assertTrue(beginner.all { it.asJsonObject["status"].asInt == 1 })
        waitFor("the newcomer list done") { gold.binding.layoutMixTask.visibility == View.GONE }
    }

    @Test
    fun inviteLinkInstallLogsInThenShowsTheGiftAndTheGoldTab() {
        val inviter = TestHelper.signUpElsewhere("17732020011", "")
        MobclickLink.installParams["invite_code"] = inviter["hash_id"].asString
        try {
            TestHelper.finishedFirstRun()
            UserSetting.fromInviteShowLogin = false // not asked yet on this install
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
                .setup().get()
            idle(1000)
            assertEquals(ShanYanLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            assertEquals(inviter["hash_id"].asString, UserSetting.fromInviteCode)

            val next = TestHelper.login("17732020012")!!
            val shown = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            idle(1000)
            val gift = shown.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().requireView()
            assertEquals("恭喜您获得5000金币", gift.findViewById<TextView>(R.id.text_content).text.toString())
            gift.findViewById<View>(R.id.layout_get_coin).performClick()
            idle(100)
            assertTrue(shown.supportFragmentManager.findFragmentByTag("gold")!!.isVisible)

            val stat = TestHelper.call("GET", "user/my/dashboard", null, inviter["access_token"].asString)
                .asJsonObject["user_stat"].asJsonObject
            assertEquals(1, stat["invite_user"].asInt)
            assertEquals(1000, stat["balance"].asInt)
        } finally {
            MobclickLink.installParams.clear()
            ShanYanLoginActivity.nextStepType = ShanYanLoginActivity.NEXT_STEP_DEFAULT
        }
    }
}
