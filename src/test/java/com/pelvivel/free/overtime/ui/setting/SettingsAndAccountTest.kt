package com.pelvivel.free.overtime.ui.setting

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.TestHelper.idle
import com.pelvivel.free.overtime.TestHelper.waitFor
import com.pelvivel.free.overtime.domain.userAgreementUrl
import com.pelvivel.free.overtime.domain.userPrivacyUrl
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.accountsecurity.AccountSecurityActivity
import com.pelvivel.free.overtime.ui.accountsecurity.BindPhoneActivity
import com.pelvivel.free.overtime.ui.accountsecurity.VerifyPhoneNumberActivity
import com.pelvivel.free.overtime.ui.accountsecurity.widget.NumberInputLayout
import com.pelvivel.free.overtime.ui.login.vm.PhoneLoginViewModel
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.mine.MineFragment
import com.pelvivel.free.overtime.ui.personalinfo.ChangeNickNameActivity
import com.pelvivel.free.overtime.ui.personalinfo.PersonalInfoActivity
import com.pelvivel.free.overtime.ui.personalinfo.dialog.GenderSelectionDialog
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.widget.dialog.MessageDialog
import com.pelvivel.free.overtime.widget.dialog.SyncTipsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the mine tab: settings hub, check-in push, personal info, account security, logout and cancel. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndAccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestHelper.server()
        }

        fun texts(v: View?): List<String> = when {
            v == null || v.visibility != View.VISIBLE -> emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            v is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }

        fun lastToast(): String = texts(ShadowToast.getLatestToast()?.view).joinToString()

        private val opened = mutableListOf<ActivityController<*>>()

        /** Follows the started activities until one of the given class, as the system would start it. */
        fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
            while (true) {
                val next = TestHelper.nextStarted(from) ?: throw AssertionError("${cls.simpleName} not started")
                if (next.component?.className == cls.name) return Robolectric.buildActivity(cls, next).setup().also { opened += it }.get()
            }
        }

        /** Ends the followed activities, as the system does once they finish (login pages observe process-wide data). */
        fun closeAll() {
            opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
            opened.clear()
        }

        inline fun <reified T> dialog(activity: FragmentActivity): T =
            activity.supportFragmentManager.fragments.filterIsInstance<T>().last()

        /** The mine tab as a user opens it. */
        fun mineTab(): Pair<MainActivity, MineFragment> {
            val main = TestHelper.startMain()
            main.binding.layoutBottomTab.getChildAt(2).performClick()
            idle(700)
            return main to main.supportFragmentManager.findFragmentByTag("mine") as MineFragment
        }

        /** Signs in below the screens (the login pages have their own tests). */
        fun smsLogin(phone: String) {
            TestHelper.endEarlierRequests()
            runBlocking { Repo.getInstance().netService.sendSms(phone) }
            PhoneLoginViewModel().loginByPhone(phone, TestHelper.smsCode(phone))
            waitFor("login") { UserSetting.isLogin && UserSetting.userAccount?.phone == phone }
        }

        /** Types a phone's code where the screen asks for it after the send-code tap. */
        fun sendAndType(send: View, phone: String, input: NumberInputLayout) {
            val before = runCatching { TestHelper.smsCode(phone) }.getOrNull()
            send.performClick()
            waitFor("code for $phone") { runCatching { TestHelper.smsCode(phone) }.getOrNull().let { it != null && it != before } }
            input.binding.etContent.setText(TestHelper.smsCode(phone))
        }
    }

    private val net get() = Repo.getInstance().netService

    @Before
    fun clean() = runBlocking(Dispatchers.IO) { Repo.getInstance().dataBase.clearAllTables() }

    @After
    fun close() = closeAll()

    @Test
    fun settingsHubOpensPagesAndShowsTheVersion() {
        val (main, mine) = mineTab()
        mine.binding.setting.performClick()
        val setting = follow(main, SettingActivity::class.java)
        // logged out: neither the push row nor the cancel-account row is there to tap
        assertFalse(setting.binding.itemCheckInPush.isShown)
        assertFalse(setting.binding.tvSingOut.isShown)

        setting.binding.itemAboutMe.performClick()
        assertTrue(texts(follow(setting, AboutMeActivity::class.java).window.decorView).contains("版本号：V1.0.4"))
        setting.binding.itemUserAgreement.performClick()
        assertEquals(userAgreementUrl, follow(setting, WebViewActivity::class.java).intent.getStringExtra("url"))
        setting.binding.itemPrivacyPolicy.performClick()
        assertEquals(userPrivacyUrl, follow(setting, WebViewActivity::class.java).intent.getStringExtra("url"))
        setting.binding.itemPermissionSetting.performClick()
        val permissions = follow(setting, PermissionSettingsActivity::class.java)
        assertTrue(permissions.binding.ivFileStorage.isSelected) // granted on the first run
        assertFalse(permissions.binding.ivCalendarSwitch.isSelected)
    }

    @Test
    fun checkInPushTimeIsSavedOnTheServer() {
        smsLogin("13900000241")
        val (main, mine) = mineTab()
        mine.binding.setting.performClick()
        val setting = follow(main, SettingActivity::class.java)
        setting.binding.itemCheckInPush.performClick()
        val push = follow(setting, CheckInPushActivity::class.java)
        waitFor("server's time") { push.binding.itemTime.binding.tvValue.text == "09:00" }

        push.binding.itemTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(20, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("saved time") { push.binding.itemTime.binding.tvValue.text == "20:30" }
        assertEquals("20:30", runBlocking { net.getPushTime() }.data!!.record_remind_at)
        assertEquals("设置成功", lastToast())
    }

    @Test
    fun personalInfoChangesReachTheServer() {
        smsLogin("13900000251")
        val (main, mine) = mineTab()
        mine.binding.llUserInfo.performClick()
        val info = follow(main, PersonalInfoActivity::class.java)
        assertEquals(UserSetting.userProfile.nickName, info.binding.rtNickName.binding.tvValue.text.toString())

        info.binding.rtNickName.performClick()
        val nick = follow(info, ChangeNickNameActivity::class.java)
        nick.binding.ivClear.performClick()
        nick.findViewById<View>(R.id.tvRight).performClick() // 保存 with an empty name
        assertEquals("昵称不能为空", lastToast())
        assertFalse(nick.isFinishing)
        nick.binding.etNickName.setText("加班达人")
        idle(700)
        nick.findViewById<View>(R.id.tvRight).performClick()
        waitFor("nickname") { info.binding.rtNickName.binding.tvValue.text == "加班达人" }

        info.binding.rtGender.performClick()
        idle(300)
        val gender = dialog<GenderSelectionDialog>(info)
        gender.requireView().findViewById<RecyclerView>(R.id.rvList)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        gender.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("gender") { UserSetting.userProfile.gender == 2 }

        info.binding.rtBirthDay.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("birthday") { UserSetting.userProfile.birthday == "1990-05-01" }

        val profile = runBlocking { net.getUserInfo() }.data!!.userProfile!!
        assertEquals(listOf("加班达人", 2, "1990-05-01"), listOf(profile.nickName, profile.gender, profile.birthday))
        waitFor("the rows show the server's profile") {
            listOf(info.binding.rtNickName, info.binding.rtGender, info.binding.rtBirthDay)
                .map { it.binding.tvValue.text.toString() } == listOf("加班达人", "女", "1990-05-01")
        }
    }

    @Test
    fun accountWithoutPhoneBindsOneThenChangesItAfterVerifying() {
        TestHelper.endEarlierRequests()
        PhoneLoginViewModel().loginByWx("wx-code-j26")
        waitFor("WeChat login") { UserSetting.isLogin && UserSetting.userAccount?.wxOpenId?.isNotEmpty() == true }
        val (main, mine) = mineTab()
        mine.binding.accountSecurity.performClick()
        val account = follow(main, AccountSecurityActivity::class.java)
        assertEquals("未绑定", account.binding.tvValue.text.toString())

        account.binding.viewPhone.performClick()
        val bind = follow(account, BindPhoneActivity::class.java)
        bind.binding.nipPhone.binding.etContent.setText("13900000261")
        sendAndType(bind.binding.nipPhone.binding.tvCodeSend, "13900000261", bind.binding.nipVerificationCode)
        bind.binding.tvCommit.performClick()
        waitFor("bound") { account.binding.tvValue.text == "139****0261" }
        waitFor("account refresh") { UserSetting.userAccount?.phone == "13900000261" }

        idle(700)
        account.binding.viewPhone.performClick()
        val verify = follow(account, VerifyPhoneNumberActivity::class.java)
        sendAndType(verify.binding.nipPhone.binding.tvCodeSend, "13900000261", verify.binding.nipVerificationCode)
        verify.binding.tvCommit.performClick()
        val change = follow(verify, BindPhoneActivity::class.java)
        assertEquals("更换手机号", texts(change.binding.topTitleBar).first { it.isNotEmpty() })
        change.binding.nipPhone.binding.etContent.setText("13900000262")
        sendAndType(change.binding.nipPhone.binding.tvCodeSend, "13900000262", change.binding.nipVerificationCode)
        change.binding.tvCommit.performClick()
        waitFor("changed") { account.binding.tvValue.text == "139****0262" }
        assertEquals("13900000262", runBlocking { net.getUserInfo() }.data!!.userAccount!!.phone)
    }

    @Test
    fun cancelIsRefusedForANewAccountAndLogoutUploadsThenClears() {
        // a wage set while logged out, kept on this device when the user signs in to an empty cloud
        val (main, mine) = mineTab()
        mine.binding.salarySetting.performClick()
        val salary = follow(main, SalaryStandardSettingActivity::class.java)
        salary.binding.mouthBasicWage.setEtValue(6000)
        salary.binding.tvSave.performClick()
        waitFor("local wage") { runBlocking { Repo.getInstance().dataBase.salarySettingStandardDao().queryList("0") }.isNotEmpty() }
        smsLogin("13900000271")
        val key = UserSetting.userKey
        val token = UserSetting.authorToken
        val dao = Repo.getInstance().dataBase.salarySettingStandardDao()
        waitFor("wage moved to the user") { runBlocking { dao.queryList(key) }.isNotEmpty() }

        mine.binding.setting.performClick()
        val setting = follow(main, SettingActivity::class.java)
        assertTrue(setting.binding.tvSingOut.isShown)
        setting.binding.tvSingOut.performClick()
        idle(300)
        dialog<MessageDialog>(setting).requireView().findViewById<View>(R.id.tvLeft).performClick() // 确认注销
        idle(300)
        dialog<MessageDialog>(setting).requireView().findViewById<View>(R.id.tvLeft).performClick() // 确认注销, again
        waitFor("refusal") { lastToast() == "帐户创建时间少于7天，注销失败" }
        assertTrue(UserSetting.isLogin)
        assertFalse(setting.isFinishing)

        mine.binding.accountSecurity.performClick()
        val account = follow(main, AccountSecurityActivity::class.java)
        account.binding.tvSingOut.performClick()
        idle(300)
        dialog<SyncTipsDialog>(account).requireView().findViewById<View>(R.id.tvRight).performClick() // 退出
        waitFor("logout") { account.isFinishing }
        assertFalse(UserSetting.isLogin)
        assertTrue(runBlocking { dao.queryList(key) }.isEmpty())
        UserSetting.authorToken = token // the server still knows the account: read what it holds
        val uploaded = runBlocking { net.getServiceTableList("salary_setting_standard", null) }.data!!
        UserSetting.authorToken = ""
        assertEquals(1, uploaded.size)
        assertTrue(uploaded[0].payload.contains("\"wageBasic\":6000"))
        waitFor("mine tab logged out") { mine.binding.tvNickName.text == "点击登录" }
    }
}
