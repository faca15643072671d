package com.pelvivel.free.overtime.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.Event
import com.pelvivel.free.overtime.common.broadcast.ACTION_LOGIN_SUCCESS
import com.pelvivel.free.overtime.databinding.ActivityPhoneLoginBinding
import com.pelvivel.free.overtime.domain.WX_APP_ID
import com.pelvivel.free.overtime.domain.userAgreementUrl
import com.pelvivel.free.overtime.domain.userPrivacyUrl
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.WxLoginData
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity.Companion.FINISH_LOGIN_ACT
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity.Companion.NEXT_STEP_HOME_GOLD
import com.pelvivel.free.overtime.ui.login.ShanYanLoginActivity.Companion.NEXT_STEP_HOME_SHOW_GOLD_DIALOG
import com.pelvivel.free.overtime.ui.login.vm.PhoneLoginViewModel
import com.pelvivel.free.overtime.ui.login.widget.PhoneCodeTextView
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.ext.isPhoneNum
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.utils.ext.startActivity
import com.pelvivel.free.overtime.widget.dialog.SyncTipsDialog
import com.pelvivel.free.overtime.widget.dialog.SynchronizingDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * 验证码登录（一键登录不可用时），也可微信登录。登录后与一键登录相同：同步提示、数据同步、进入下一步；
 * 同时广播 finish_login_act 关闭一键登录页。
 */
class PhoneLoginActivity : BaseCompatActivity<ActivityPhoneLoginBinding>() {
    private val viewModel by ViewModelLazy(PhoneLoginViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this))
    private val api by lazy { WXAPIFactory.createWXAPI(this, WX_APP_ID, true) }

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityPhoneLoginBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).keyboardEnable(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.imageBack.setOnClickListener { finish() }
        binding.textLoginQuick.setOnClickListener { finish() }
        binding.imageLoginQq.setOnClickListener(EmptyClickListener)
        binding.imageCheckPrivacy.setOnClickListener { binding.imageCheckPrivacy.toggle() }
        binding.textUserAgreement.setOnDebouncedClickListener { WebViewActivity.start(this, userAgreementUrl) }
        binding.textUserPrivacy.setOnDebouncedClickListener { WebViewActivity.start(this, userPrivacyUrl) }
        binding.editInputPhone.doAfterTextChanged {
            if (binding.textCodeSend.getSendState() != PhoneCodeTextView.CODE_STATE_SEND_DOING) binding.textCodeSend.setSendState(
                if (it.toString().isPhoneNum()) PhoneCodeTextView.CODE_STATE_SEND_ACTIVE else PhoneCodeTextView.CODE_STATE_SEND_NONE
            )
        }
        binding.textCodeSend.setOnDebouncedClickListener { viewModel.sendCode(binding.editInputPhone.text.toString()) }
        binding.textLoginAction.setOnDebouncedClickListener {
            val phone = binding.editInputPhone.text.toString()
            val code = binding.editInputCode.text.toString()
            if (!phone.isPhoneNum()) showToast("请输入正确的手机号")
            else if (code.isEmpty()) showToast("请输入验证码")
            else if (!binding.imageCheckPrivacy.isChecked) showToast("请先阅读并同意用户协议和隐私政策")
            else viewModel.loginByPhone(phone, code)
        }
        binding.imageLoginWx.setOnDebouncedClickListener {
            if (!binding.imageCheckPrivacy.isChecked) showToast("请先阅读并同意用户协议和隐私政策")
            else if (!api.isWXAppInstalled) showToast("请先安装微信")
            else api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login_page" })
        }
        api.registerApp(WX_APP_ID)
        WxLoginData.instance.observeForever(wxLoginObserver)
        viewModel.eventLiveData.observe(this) {
            when (it.getContentIfNotHandled()) {
                PhoneLoginViewModel.SEND_SMS_SUCCESS -> binding.textCodeSend.setSendState(PhoneCodeTextView.CODE_STATE_SEND_DOING)
                PhoneLoginViewModel.LOGIN_SUCCESS -> {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(FINISH_LOGIN_ACT))
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    checkSync()
                }
            }
        }
    }

    override fun onDestroy() {
        WxLoginData.instance.removeObserver(wxLoginObserver)
        super.onDestroy()
    }

    /** Ahead of the one-key page's observer (lower priority runs first) while this page is open. */
    private val wxLoginObserver = object : WxLoginData.PriorityObserver {
        override fun onChanged(result: Event<out SendAuth.Resp>): Boolean {
            val resp = result.getContentIfNotHandled() ?: return false
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> viewModel.loginByWx(resp.code)
                BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("微信授权登录取消")
                else -> showToast("微信授权登录失败")
            }
            return true
        }

        override fun priority() = 0
    }

    private fun checkSync() {
        lifecycleScope.launch {
            val result = Repo.getInstance().netService.checkSyncState()
            UserSetting.loginSyncComplete = true
            if (result.isSuccessNotNull && !result.dataNotNull.ok) {
                SyncTipsDialog.Builder()
                    .setTitle("登录提醒")
                    .setContent(" 是否保留本地记录?\n【保留】将本地记录上传至云端\n【不保留】删除本地记录，下载云端数据")
                    .setPositiveButton("保留") { it.dismiss(); sync(SynchronizingDialog.LOGIN_KEEP_LOCAL) }
                    .setNegativeButton("不保留") { it.dismiss(); sync(SynchronizingDialog.LOGIN_CLEAR_LOCAL) }
                    .create()
                    .show(this@PhoneLoginActivity)
            } else {
                syncFinish()
            }
        }
    }

    private fun sync(syncType: Int) {
        SynchronizingDialog.newInstance(syncType).setSyncFinishListener { syncFinish() }.also { it.startSync() }.show(this)
    }

    private fun syncFinish() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_LOGIN_SUCCESS))
        when (ShanYanLoginActivity.nextStepType) {
            NEXT_STEP_HOME_GOLD -> {}
            NEXT_STEP_HOME_SHOW_GOLD_DIALOG -> MainActivity.start(this, "home", "action_show_new_gold_dialog")
            else -> startActivity<MainActivity>()
        }
        finish()
    }
}
