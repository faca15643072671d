package com.pelvivel.free.overtime.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.google.gson.Gson
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.TestHelper.idle
import com.pelvivel.free.overtime.TestHelper.waitFor
import com.pelvivel.free.overtime.domain.SHAN_YAN_ID
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.PhoneLoginResult
import com.pelvivel.free.overtime.domain.model.Result
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.mine.MineFragment
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.setting.SettingsAndAccountTest.Companion.closeAll
import com.pelvivel.free.overtime.ui.setting.SettingsAndAccountTest.Companion.dialog
import com.pelvivel.free.overtime.ui.setting.SettingsAndAccountTest.Companion.follow
import com.pelvivel.free.overtime.ui.setting.SettingsAndAccountTest.Companion.lastToast
import com.pelvivel.free.overtime.ui.setting.SettingsAndAccountTest.Companion.mineTab
import com.pelvivel.free.overtime.ui.setting.SettingsAndAccountTest.Companion.smsLogin
import com.pelvivel.free.overtime.widget.dialog.SyncTipsDialog
import com.pelvivel.free.overtime.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.channel.a.a as MMessageChecksum

/**
 * From the mine tab's login row: one-tap (keep local data), SMS code (discard), WeChat, and a local change
 * uploaded while logged in, or kept when a forced logout can't upload it. Logout's upload of all data:
 * SettingsAndAccountTest.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAndSyncTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestHelper.server()
        }

        private const val TABLE = "salary_setting_standard"
        private const val DAY = 86_400_000L
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val net get() = Repo.getInstance().netService
    private val dao get() = Repo.getInstance().dataBase.salarySettingStandardDao()

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { Repo.getInstance().dataBase.clearAllTables() }
        // as Init.grantedInit does on a later start (once a process, so each test's app is handed to it here)
        OneKeyLoginManager.getInstance().init(app, SHAN_YAN_ID) { _, _ -> }
    }

    @After
    fun close() = closeAll()

    private fun wage(userKey: String, basic: Int, day: Long) = SalarySettingStandardModel(0, userKey, basic, basic / 174.0, 0.0, 0.0, 0.0, day * DAY)

    /** A wage this device holds from before the login. */
    private fun localWage() = runBlocking { dao.insert(wage("0", 6000, 1)) }

    /** What another device of the same account put in the cloud: [login] signs in there, then a wage is uploaded. */
    private fun cloudWage(login: suspend () -> Result<PhoneLoginResult>) {
        val other = runBlocking { login() }.data!!
        runBlocking { asUser(other.token) { net.postServiceTableItem(ServiceTablePostItem(TABLE, Gson().toJson(wage(other.userId.toString(), 8000, 2)), "{\"version\":1}")) } }
    }

    /** As [cloudWage], the other device signing in with [phone]'s SMS code. */
    private fun smsCloudWage(phone: String) = cloudWage {
        net.sendSms(phone)
        net.loginByPhone(phone, TestHelper.smsCode(phone))
    }

    private suspend fun <T> asUser(token: String, block: suspend () -> T): T {
        val saved = UserSetting.authorToken
        UserSetting.authorToken = token
        try {
            return block()
        } finally {
            UserSetting.authorToken = saved
        }
    }

    private fun cloudBasics() = runBlocking { net.getServiceTableList(TABLE, null) }.data!!
        .map { Gson().fromJson(it.payload, SalarySettingStandardModel::class.java).wageBasic }.sorted()

    private fun localBasics() = runBlocking { dao.queryList(UserSetting.userKey) }.map { it.wageBasic }.sorted()

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The mine tab's user row, logged out, opens the one-tap page, which opens the (stand-in) auth page. */
    private fun oneTapPage(): Triple<MineFragment, ShanYanLoginActivity, ShanYanOneKeyActivity> {
        val (main, mine) = mineTab()
        mine.binding.llUserInfo.performClick()
        val login = follow(main, ShanYanLoginActivity::class.java)
        val auth = follow(login, ShanYanOneKeyActivity::class.java)
        return Triple(mine, login, auth)
    }

    private fun choose(activity: FragmentActivity, button: Int) {
        waitFor("sync prompt") { activity.supportFragmentManager.fragments.any { it is SyncTipsDialog } }
        dialog<SyncTipsDialog>(activity).requireView().findViewById<View>(button).performClick()
    }

    @Test
    fun oneTapLoginKeepsLocalDataAndMergesTheCloud() {
        cloudWage { net.loginByShanYan("stand-in-one-key-token") }
        localWage()
        val (_, login, auth) = oneTapPage()
        views(auth.window.decorView).filterIsInstance<Button>().single { it.text == "手机号一键登录" }.performClick()
        choose(login, R.id.tvRight) // 保留
        waitFor("sync and next step") { login.isFinishing }
        assertTrue(UserSetting.isLogin && UserSetting.loginSyncComplete)
        assertEquals(MainActivity::class.java.name, TestHelper.nextStarted(login)!!.component!!.className)
        assertEquals(listOf(6000, 8000), localBasics())
        assertEquals(listOf(6000, 8000), cloudBasics())
        assertTrue(runBlocking { dao.queryList(UserSetting.userKey) }.all { it.remoteId.isNotEmpty() })
    }

    @Test
    fun oneTapLoginGoesOnWhenTheOneTapPageComesBack() {
        cloudWage { net.loginByShanYan("stand-in-one-key-token") }
        val (main, mine) = mineTab()
        mine.binding.llUserInfo.performClick()
        val page = Robolectric.buildActivity(ShanYanLoginActivity::class.java, TestHelper.nextStarted(main)).setup()
        val login = page.get()
        // as the system does once the login closes the auth page: the one-tap page resumes, and ends if it finished
        val back = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                page.resume().also { if (login.isFinishing) it.pause().stop().destroy() }
            }
        }
        try {
            val auth = follow(login, ShanYanOneKeyActivity::class.java)
            page.pause() // under the auth page
            LocalBroadcastManager.getInstance(app).registerReceiver(back, IntentFilter("action.shanYan.login"))
            views(auth.window.decorView).filterIsInstance<Button>().single { it.text == "手机号一键登录" }.performClick()
            choose(login, R.id.tvRight) // 保留
            waitFor("sync and next step") { login.isFinishing }
            assertEquals(MainActivity::class.java.name, TestHelper.nextStarted(login)!!.component!!.className)
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(back)
            runCatching { page.pause().stop().destroy() }
        }
    }

    @Test
    fun smsLoginRefusesAWrongCodeThenDiscardsLocalDataForTheCloud() {
        val phone = "13900000291"
        smsCloudWage(phone)
        localWage()
        val (_, _, auth) = oneTapPage()
        auth.findViewById<View>(R.id.text_login_sms).performClick()
        val page = follow(auth, PhoneLoginActivity::class.java)
        page.binding.editInputPhone.setText(phone)
        val before = TestHelper.smsCode(phone)
        page.binding.textCodeSend.performClick()
        waitFor("code") { TestHelper.smsCode(phone) != before }
        val code = TestHelper.smsCode(phone)
        page.binding.imageCheckPrivacy.performClick()
        page.binding.editInputCode.setText(((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        page.binding.textLoginAction.performClick()
        waitFor("refusal") { lastToast() == "验证码登录失败" }
        assertFalse(UserSetting.isLogin)

        page.binding.editInputCode.setText(code)
        idle(700)
        page.binding.textLoginAction.performClick()
        choose(page, R.id.tvLeft) // 不保留
        waitFor("sync and next step") { page.isFinishing }
        assertTrue(UserSetting.isLogin)
        assertEquals(listOf(8000), localBasics())
        assertEquals(listOf(8000), cloudBasics())
    }

    @Test
    fun discardingLocalDataKeepsTheWorkTypeAndCycleTheCloudLacks() {
        val phone = "13900000292"
        smsCloudWage(phone)
        val (_, _, auth) = oneTapPage() // the first run picked the standard work type
        UserSetting.salaryMonthCycleStart = 5
        auth.findViewById<View>(R.id.text_login_sms).performClick()
        val page = follow(auth, PhoneLoginActivity::class.java)
        page.binding.editInputPhone.setText(phone)
        page.binding.editInputCode.setText(TestHelper.smsCode(phone) { page.binding.textCodeSend.performClick() })
        page.binding.imageCheckPrivacy.performClick()
        page.binding.textLoginAction.performClick()
        choose(page, R.id.tvLeft) // 不保留
        waitFor("sync and next step") { page.isFinishing }
        assertEquals(WorkType.WORK_STANDARD, UserSetting.currentWorkType)
        assertEquals(5, UserSetting.salaryMonthCycleStart)
    }

    @Test
    fun weChatResponseLogsIn() {
        val (mine, login, auth) = oneTapPage()
        auth.findViewById<View>(R.id.iv_sy_wechat).performClick()
        idle(100)
        assertEquals("请先安装微信", lastToast()) // no WeChat app here to send the SendAuth request to

        // what the WeChat app hands back after the user agrees: SendAuth.Resp through the SDK's message channel
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-j30"; state = "login_page" }
        val content = "weixin://sendresp"
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra("_mmessage_sdkVersion", com.tencent.mm.opensdk.constants.Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", MMessageChecksum.a(content, com.tencent.mm.opensdk.constants.Build.SDK_INT, "com.tencent.mm"))
        ).setup().get()
        assertTrue(entry.isFinishing)
        waitFor("login and next step") { login.isFinishing }
        assertTrue(UserSetting.isLogin)
        val account = runBlocking { net.getUserInfo() }.data!!
        assertTrue(account.userAccount!!.wxOpenId.isNotEmpty())
        assertNull(account.userAccount!!.phone)
        waitFor("mine tab shows the user") { mine.binding.tvNickName.text == account.userProfile!!.nickName }
    }

    @Test
    fun wageSavedWhileLoggedInIsUploaded() {
        smsLogin("13900000311")
        val (main, mine) = mineTab()
        mine.binding.salarySetting.performClick()
        val salary = follow(main, SalaryStandardSettingActivity::class.java)
        salary.binding.mouthBasicWage.setEtValue(7000)
        salary.binding.tvSave.performClick()
        waitFor("upload") { cloudBasics() == listOf(7000) }
        waitFor("server id kept") { runBlocking { dao.queryList(UserSetting.userKey) }.singleOrNull()?.remoteId?.isNotEmpty() == true }
        assertTrue(salary.isFinishing)
    }

    @Test
    fun wageThatCouldNotBeUploadedStaysAfterTheForcedLogout() {
        smsLogin("13900000312")
        val key = UserSetting.userKey
        val (main, mine) = mineTab()
        mine.binding.salarySetting.performClick()
        val salary = follow(main, SalaryStandardSettingActivity::class.java)
        TestHelper.signUpElsewhere("13900000312", "") // the account signs in on another phone: this one's token is refused
        salary.binding.mouthBasicWage.setEtValue(7000)
        salary.binding.tvSave.performClick()
        waitFor("logged out") { !UserSetting.isLogin }
        assertEquals(listOf(7000), runBlocking { dao.queryList(key) }.map { it.wageBasic })
    }
}
