/*
 * Settings screen that logs an analytics event on display and sends each item tap to another
 * screen or web page. Account cancellation goes through two confirmation dialogs. Confirming the
 * first opens the second. The second's back button reopens the first, and its confirm calls
 * logout. Logout attaches an observer to the view model's result before issuing the request. On an
 * ok result it launches a main-thread coroutine to sync, clear and broadcast, and it finishes the
 * activity without waiting for that coroutine.
 */
package com.pelvivel.free.overtime.ui.setting

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.StringUtils
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivitySettingBinding
import com.pelvivel.free.overtime.domain.userAgreementUrl
import com.pelvivel.free.overtime.domain.userPrivacyUrl
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.accountsecurity.clearUserProfile
import com.pelvivel.free.overtime.ui.setting.viewmodel.SettingViewModel
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.widget.CustomImageSpan
import com.pelvivel.free.overtime.widget.dialog.MessageDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingActivity : BaseCompatActivity<ActivitySettingBinding>() {
    val viewModel: SettingViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    override fun immersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onCreated(savedInstanceState: Bundle?) {
        customEvent("set_show", "设置页展示", "set_page")
        initListener()

        // Login state is read only once, at creation, so these two items keep their visibility if
        // login changes while the screen stays open.
        binding.llLogout.visibility = if (UserSetting.isLogin) View.VISIBLE else View.GONE
        binding.itemCheckInPush.visibility = if (UserSetting.isLogin) View.VISIBLE else View.GONE
    }

    /**
     * Every handler except the permission item logs a click event before it navigates.
     */
    private fun initListener() {
        binding.itemCheckInPush.setOnDebouncedClickListener {
            clickEvent("set_push_click", "设置_推送点击", "set_page")
            startActivity(Intent(this, CheckInPushActivity::class.java))
        }

        binding.itemAboutMe.setOnDebouncedClickListener {
            //关于我们
            clickEvent("set_about_click", "关于我们", "set_page")
            startActivity(Intent(this, AboutMeActivity::class.java))
        }

        binding.tvSingOut.setOnDebouncedClickListener {
            clickEvent("set_logout_click", "注销账号按钮点击", "set_page")
            showCancelAccountDialog()
        }

        binding.itemUserAgreement.setOnDebouncedClickListener {
            //用户协议
            clickEvent("set_userpact_click", "用户协议", "set_page")
            WebViewActivity.start(this, userAgreementUrl)
        }


        binding.itemPrivacyPolicy.setOnDebouncedClickListener {
            //隐私政策
            clickEvent("set_privacy_click", "隐私政策", "set_page")
            WebViewActivity.start(this, userPrivacyUrl)
        }

        binding.itemPermissionSetting.setOnDebouncedClickListener {
            PermissionSettingsActivity.start(this)
        }

    }

    private fun showCancelAccountDialog() {
        customEvent("set_logout_show", "注销账号弹框展示", "set_page")
        val drawable = ContextCompat.getDrawable(
            this, R.drawable.ic_sign_out_tips
        )!!
        // The image span draws the drawable within its bounds, so the bounds are set to the
        // intrinsic size or the icon would not show.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The title starts with two spaces. The span covers index 0 only, so the icon replaces the
        // first space and the second space separates the icon from the text.
        val spannableString = SpannableString("  ".plus("注销账户"))
        spannableString.setSpan(
            CustomImageSpan(drawable), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        MessageDialog.Builder()
            .setTitle(spannableString)
            .setContent(StringUtils.getString(R.string.sing_out_one_message))
            .setNegativeButton("确认注销") { dialog ->
                dialog.dismiss()
                clickEvent("set_logout_affirm_click", "注销账号弹框确认点击", "set_page")
                confirmDialog()
            }.setPositiveButton("返回") { dialog ->
                dialog.dismiss()
                clickEvent("set_logout_cancel_click", "注销账号弹框取消点击", "set_page")

            }.create().show(this)
    }

    /**
     * Builds the same icon title as the first dialog. Its back button reopens the first dialog
     * rather than closing the flow, so the user can move between the two dialogs any number of
     * times.
     */
    private fun confirmDialog() {
        customEvent("set_logout_affirm_show", "注销账号确认弹框展示", "set_page")
        val drawable = ContextCompat.getDrawable(
            this, R.drawable.ic_sign_out_tips
        )!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spannableString = SpannableString("  ".plus("注销账户"))
        spannableString.setSpan(
            CustomImageSpan(drawable), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        MessageDialog.Builder()
            .setTitle(spannableString)
            .setContent(StringUtils.getString(R.string.sing_out_two_message))
            .setNegativeButton("确认注销") { dialog ->
                dialog.dismiss()
                clickEvent("set_logout_affirm_affirm_click", "注销账号确认弹框确认点击", "set_page")
                logout()
            }.setPositiveButton("返回") { dialog ->
                dialog.dismiss()
                clickEvent("set_logout_affirm_cancel_click", "注销账号确认弹框取消点击", "set_page")
                showCancelAccountDialog()
            }.create().show(this)
    }

    private fun logout() {
        // Observers from earlier calls are removed first. Without this, each repeat of the dialog
        // flow would add another observer, and every one would run the logout chain on the next
        // result.
        viewModel.logoutData.removeObservers(this)
        viewModel.logoutData.observe(this) {
            // A null or failed result does nothing, and the screen stays open.
            if (it != null && it.ok) {

                // GlobalScope keeps this coroutine running after finish() destroys the activity.
                // It runs the steps in order: sync logout, clear the stored profile, refresh the
                // user state flow, then send the local broadcast.
                GlobalScope.launch(Dispatchers.Main) {
                    Repo.instance.syncPresenter.logoutSynchronized()
                    clearUserProfile()
                    UserStateFlow.getInstance.update()
                    LocalBroadcastManager.getInstance(App.instance)
                        .sendBroadcast(Intent("action.cancel.account"))
                }

                // Runs right after the launch, before the coroutine's steps are done.
                finish()
            }
        }

        // The request is issued only after the observer is registered.
        viewModel.userLogout()
    }
}
