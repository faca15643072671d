package com.pelvivel.free.overtime.ui.message

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.dalredex.common.getui.GeTuiIntentService
import com.igexin.sdk.message.GTNotificationMessage
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.TestHelper.idle
import com.pelvivel.free.overtime.TestHelper.waitFor
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.gold.NewGoldFragment
import com.pelvivel.free.overtime.ui.main.home.HomeMainFragment
import com.pelvivel.free.overtime.ui.main.mine.MineFragment
import com.pelvivel.free.overtime.ui.webview.JavaScriptInterface
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The message center (pushes through GeTui) and web pages (on X5WebView and their JavaScript bridge). */
@RunWith(RobolectricTestRunner::class)
class MessagesAndWebTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestHelper.server()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun stored() = runBlocking { Repo.getInstance().dataBase.pushMessageDao().getList(UserSetting.userKey) }

    private fun onServer(title: String) = TestHelper.call("POST", "app/message/my/list", "{}", UserSetting.authorToken)
        .asJsonArray.map { it.asJsonObject }.single { it["title"].asString == title }["status"].asInt

    private fun bell(main: MainActivity): Int {
        val home = main.supportFragmentManager.findFragmentByTag("home") as HomeMainFragment
        return shadowOf(home.binding.ivMessage.drawable).createdFromResId
    }

    private fun rows(center: MessageCenterActivity) =
        (0 until center.binding.rvList.childCount).map { center.binding.rvList.getChildAt(it) }

    private fun row(center: MessageCenterActivity, title: String) =
        rows(center).single { it.findViewById<TextView>(R.id.tvTitle).text == title }

    @Test
    fun pushedMessageIsListedThenMarkedRead() {
        TestHelper.finishedFirstRun()
        TestHelper.login("17732010001")
        val main = TestHelper.startMain()
        waitFor("the welcome message") { stored().size == 1 }
        Thread.sleep(1000) // the list sorts by a time in whole seconds: the reward comes a second after the welcome
        // a friend signs up with this user's code: the server adds a reward message and pushes it through GeTui
        TestHelper.signUpElsewhere("17732010002", UserSetting.userInvitationCode)
        val push = GTNotificationMessage("push-1", "邀请好友奖励", "获得1000金币")
        Robolectric.buildService(GeTuiIntentService::class.java, Intent().putExtra("message", push)).create().startCommand(0, 1)
        waitFor("the pushed message") { stored().size == 2 }
        waitFor("the unread dot on home") { bell(main) == R.drawable.ic_home_notice_white_red }

        main.binding.layoutBottomTab.getChildAt(2).performClick()
        idle(100)
        (main.supportFragmentManager.findFragmentByTag("mine") as MineFragment).binding.ivMessage.performClick()
        val storedBefore = stored().map { it.id }
        val center = Robolectric.buildActivity(MessageCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the page stores the server's list again on opening (new row ids); a read mark made before that lands is
        // written over with the status fetched earlier
        waitFor("the page's refresh") { stored().none { it.id in storedBefore } }
        waitFor("the list") { rows(center).size == 2 }
        assertEquals(View.VISIBLE, row(center, "邀请好友奖励").findViewById<View>(R.id.viewUnRead).visibility)

        row(center, "邀请好友奖励").performClick()
        waitFor("one message read") { stored().single { it.title == "邀请好友奖励" }.status == 1 }
        assertEquals(1, onServer("邀请好友奖励"))
        assertEquals(0, onServer("欢迎使用"))
        assertEquals(R.drawable.ic_home_notice_white_red, bell(main))

        val markAll = center.binding.titleBer.findViewById<TextView>(R.id.tvRight)
        assertEquals("全部已读", markAll.text)
        markAll.performClick()
        waitFor("all read") { stored().all { it.status == 1 } }
        assertEquals(1, onServer("欢迎使用"))
        waitFor("the dots gone") { rows(center).none { it.findViewById<View>(R.id.viewUnRead).visibility == View.VISIBLE } }
        waitFor("no dot on home") { bell(main) == R.drawable.ic_home_notice_white }
    }

    private fun advancedTask(type: String) = TestHelper.call("GET", "task/todo/advanced", null, UserSetting.authorToken)
        .asJsonArray.map { it.asJsonObject }.single { it["type"].asString == type }["status"].asInt

    private fun storedTask(type: String) = runBlocking {
        Repo.getInstance().dataBase.goldTaskDao().queryByCategory(UserSetting.userKey, 2)
    }.singleOrNull { it.netTaskType == type }?.taskStatus

    /** The page calls invite(); the user picks WeChat on the share board. */
    private fun shareToWeChat(bridge: JavaScriptInterface) {
        bridge.invite()
        val board = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        shadowOf(board).clickOnItem(shadowOf(board).items.indexOf("WEIXIN"))
        idle(100)
    }

    @Test
    fun webPageGetsTheTokenAndItsBridgeWorks() {
        TestHelper.finishedFirstRun()
        TestHelper.login("17732010003")
        val main = TestHelper.startMain()
        main.binding.layoutBottomTab.getChildAt(1).performClick()
        idle(100)
        (main.supportFragmentManager.findFragmentByTag("gold") as NewGoldFragment).binding.tvInviteFriends.performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val engine = web.binding.webView.view as android.webkit.WebView
        val page = shadowOf(engine)
        assertEquals("https://app-h5.example/invite", page.lastLoadedUrl)
        // the engine reports the page loaded
        page.webViewClient.onPageStarted(engine, page.lastLoadedUrl, null)
        page.webViewClient.onPageFinished(engine, page.lastLoadedUrl)
        assertEquals("window.localStorage.setItem('token','Bearer ${UserSetting.authorToken}');", page.lastEvaluatedJavascript)

        val bridge = page.getJavascriptInterface("android") as JavaScriptInterface
        bridge.task()
        assertEquals("gold", shadowOf(web).nextStartedActivity.getStringExtra("key"))
        bridge.clockIn()
        assertEquals("home", shadowOf(web).nextStartedActivity.getStringExtra("key"))

        // a friend has joined; sharing the invite to WeChat reports the invite task, but only where WeChat is installed
        TestHelper.signUpElsewhere("17732010004", UserSetting.userInvitationCode)
        waitFor("the task list") { storedTask("FIRST_INVITE_USER") == 0 }
        shareToWeChat(bridge)
        Thread.sleep(200)
        idle(100)
        assertEquals(0, advancedTask("FIRST_INVITE_USER"))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        shareToWeChat(bridge)
        waitFor("the invite task done") { storedTask("FIRST_INVITE_USER") == 1 }
        assertEquals(1, advancedTask("FIRST_INVITE_USER"))
    }
}
