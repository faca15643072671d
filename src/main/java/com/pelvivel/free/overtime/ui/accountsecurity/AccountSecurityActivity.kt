/*
 * Shows the account and security screen: the masked bound phone number, a phone entry that leads
 * to verifying or binding a number, and sign-out. A local "action.bind_phone_success" broadcast
 * refreshes user data and shows the phone number carried by the intent. Sign-out goes through a
 * confirm dialog and then a sync dialog. When sync finishes, stored user state is cleared and
 * UserStateFlow is refreshed, which then only re-sends the cleared data because the user is logged
 * out. A cancel-account broadcast follows and the screen closes.
 */
package com.pelvivel.free.overtime.ui.accountsecurity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R.color
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityAccountSecurityBinding
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.widget.dialog.SyncTipsDialog
import com.pelvivel.free.overtime.widget.dialog.SynchronizingDialog
import com.gyf.immersionbar.ImmersionBar

class AccountSecurityActivity : BaseCompatActivity<ActivityAccountSecurityBinding>() {
    override fun bindingInflater(inflater: LayoutInflater): ActivityAccountSecurityBinding {
        return ActivityAccountSecurityBinding.inflate(inflater)
    }


    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        customEvent(
            eventId = "account_show",
            eventName = "账户安全页展示",
            currentPage = "account_page"
        )
        initListener()
        // With no stored account the phone label keeps its layout text.
        val userAccount = UserSetting.userAccount
        if (userAccount != null) {
            doPhoneNumber(userAccount.phone ?: "")
        }
    }

    /**
     * Registered in initListener and unregistered in onDestroy, so it lives as long as this
     * screen.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            UserStateFlow.getInstance.update()
            intent.getStringExtra("phoneNumber")?.let { phoneNumber ->
                if (phoneNumber.isNotEmpty()) {
                    doPhoneNumber(phoneNumber)
                }
            }
        }
    }

    private fun initListener() {
        val filter = IntentFilter()
        filter.addAction("action.bind_phone_success")
        // Registered through the App instance but unregistered through this activity.
        // LocalBroadcastManager.getInstance keys on the application context, so both calls reach
        // the same manager.
        LocalBroadcastManager.getInstance(App.instance)
            .registerReceiver(broadCastReceiver, filter)
        binding.tvSingOut.setOnDebouncedClickListener {
            clickEvent(
                eventId = "signout_click",
                eventName = "退出登录点击",
                currentPage = "account_page"
            )
            showLogoutSyncTipDialog()
        }
        binding.viewPhone.setOnDebouncedClickListener {
            clickEvent(
                eventId = "account_binding_phone_click",
                eventName = "账户与安全_绑定手机按钮点击",
                currentPage = "my_account_page"
            )
            val userAccount = UserSetting.userAccount
            // 展示换绑手机号页面
            val isShowPhone: Boolean = userAccount?.phone.isNullOrEmpty().not()
            // 是否绑定手机号
            val isBandPhone = if (userAccount?.phone.isNullOrEmpty()
                    .not()
            ) 1 else 0
            val phoneNumber = userAccount?.phone ?: ""

            // With a bound phone the user verifies the current number first; otherwise binding
            // opens directly with REQUEST_CODE_TO_BIND_PHONE.
            if (isShowPhone) {
                startActivity(Intent(this@AccountSecurityActivity,
                    VerifyPhoneNumberActivity::class.java).apply {
                    putExtra("mPhoneNumber", phoneNumber)
                })
            } else {
                startActivityForResult(Intent(this, BindPhoneActivity::class.java).apply {
                    putExtra("mFrom", isBandPhone)
                    putExtra("mPhoneNumber", phoneNumber)
                }, REQUEST_CODE_TO_BIND_PHONE)
            }
        }
    }

    private fun doPhoneNumber(phoneNumber: String) {
        if (phoneNumber.isNotEmpty()) {
            // replaceRange(3, 7) replaces indices 3 to 6: "12345678901" becomes "123****8901". A
            // number of 8 or fewer characters shows an empty label instead.
            val getTransforPhone = if (phoneNumber.length > 8) {
                phoneNumber.replaceRange(3, 7, "****")
            } else {
                ""
            }
            binding.viewPhone.visibility = View.VISIBLE
            binding.tvValue.text = getTransforPhone
        } else {
            // The receiver only calls this with a non-empty number, so this branch is reached from
            // onCreated.
            binding.tvValue.text = "未绑定"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
    }

    /**
     * 展示退出登录确认弹窗
     */
    private fun showLogoutSyncTipDialog() {
        SyncTipsDialog.Builder()
            .setTitle(text = "退出提醒")
            .setContent(content = "退出登录后，记录数据将上传到账户，本地记录将清空，确定退出?")
            .setPositiveButton("退出") { dialog ->
                clickEvent(
                    eventId = "upload_window_ok_click",
                    eventName = "退出_同步弹窗退出按钮",
                    currentPage = "out_upload_page"
                )
                dialog.dismiss()
                // The confirm dialog is closed before the sync dialog opens, so the two never
                // stack.
                showSynchronizingDialog()
            }
            .setNegativeButton("取消") { dialog ->
                clickEvent(
                    eventId = "upload_window_off_click",
                    eventName = "退出_同步弹窗取消按钮",
                    currentPage = "out_upload_page"
                )
                dialog.dismiss()
            }.create()
            .show(this)
    }

    /**
     *展示同步记录弹窗
     */
    private fun showSynchronizingDialog() {
        SynchronizingDialog
            .newInstance(syncType = SynchronizingDialog.LOGOUT_SYNC)
            .setSyncFinishListener {
                // State is cleared before update(), so update() sees isLogin false and re-sends
                // the cleared earning data instead of fetching.
                clearUserProfile()
                UserStateFlow.getInstance.update()
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("action.cancel.account"))
                finish()
            }.also {
                it.startSync()
            }.show(this)
    }
}
