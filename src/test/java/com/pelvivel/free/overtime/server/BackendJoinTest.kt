package com.pelvivel.free.overtime.server

import com.pelvivel.free.overtime.TestHelper
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.login.vm.PhoneLoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Below the screens: cloud objects, task coins and the 401 logout against the backend stand-in (SMS login: LoginAndSyncTest). */
@RunWith(RobolectricTestRunner::class)
class BackendJoinTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestHelper.server()
        }
    }

    private val net get() = Repo.getInstance().netService

    /** Signs in as the login screen does: asks for a code, reads it where the stand-in prints it, logs in. */
    private fun smsLogin(phone: String) {
        assertTrue(runBlocking { net.sendSms(phone) }.data!!.ok)
        PhoneLoginViewModel().loginByPhone(phone, TestHelper.smsCode(phone))
        TestHelper.waitFor("login") { UserSetting.isLogin && UserSetting.authorToken.isNotEmpty() }
    }

    @Test
    fun cloudObjectIsListedAfterSinceTimeAndDeleted() {
        smsLogin("13800000002")
        val posted = runBlocking {
            net.postServiceTableItem(ServiceTablePostItem("work_type", "{\"work_type\":\"WORK_HOUR\"}", "{\"version\":1}"))
        }.data!!
        val before = runBlocking { net.getServiceTableList("work_type", posted.time - 1) }.data!!
        assertEquals(listOf(posted.id), before.map { it.id })
        assertEquals("{\"work_type\":\"WORK_HOUR\"}", before[0].payload)
        assertTrue(runBlocking { net.getServiceTableList("work_type", posted.time) }.data!!.isEmpty())
        assertFalse(runBlocking { net.checkSyncState() }.data!!.ok)
        assertTrue(runBlocking { net.deleteServiceTableItem(posted.id) }.data!!.ok)
        assertTrue(runBlocking { net.getServiceTableList("work_type", null) }.data!!.isEmpty())
        assertTrue(runBlocking { net.checkSyncState() }.data!!.ok)
    }

    @Test
    fun taskCompletionChangesWalletCoins() {
        smsLogin("13800000003")
        val start = runBlocking { net.queryUserWallet() }.data!!.balance
        val task = runBlocking { net.getNewcomerTask() }.data!!.first { it.type == "FIRST_PROFILE_SETUP" }
        assertEquals(0, task.status)
        assertTrue(runBlocking { net.completeNewcomerTask(task.type) }.data!!.ok)
        assertEquals(start + task.coin, runBlocking { net.queryUserWallet() }.data!!.balance)
        assertEquals(1, runBlocking { net.getNewcomerTask() }.data!!.first { it.type == task.type }.status)
        assertFalse(runBlocking { net.completeNewcomerTask(task.type) }.isSuccess)
        assertEquals(start + task.coin, runBlocking { net.queryUserWallet() }.data!!.balance)
    }

    @Test
    fun unknownTokenLogsTheAppOut() {
        UserSetting.userKey = "77"
        UserSetting.authorToken = "not-issued"
        UserSetting.isLogin = true
        assertEquals(401002, runBlocking { net.getUserInfo() }.code)
        TestHelper.waitFor("logout") { !UserSetting.isLogin }
        assertEquals("", UserSetting.authorToken)
        assertEquals("0", UserSetting.userKey)
    }
}
