/*
 * Runs a login screen that opens the one-key authorization page on creation and falls back to
 * phone-code login or WeChat auth when that page fails or the user picks another way. The one-key
 * token goes to viewModel.loginByShanYan and the WeChat code to loginByWx, and both results return
 * through eventLiveData; the "action.shanYan.login" broadcast is handled the same way. On success
 * it checks the cloud sync state, may ask whether to keep local records, then syncFinish
 * broadcasts success, routes by nextStepType and finishes. The flags openLoginSuccess and
 * showLoadingDialog let onResume close the screen when the user comes back with no sync step
 * pending.
 */
package com.pelvivel.free.overtime.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.Event
import com.pelvivel.free.overtime.databinding.ActivityShanYanLoginBinding
import com.pelvivel.free.overtime.domain.WX_APP_ID
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.WxLoginData
import com.pelvivel.free.overtime.ui.login.vm.PhoneLoginViewModel
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.utils.ShanYanUtil
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.utils.ext.startActivity
import com.pelvivel.free.overtime.widget.dialog.SyncTipsDialog
import com.pelvivel.free.overtime.widget.dialog.SynchronizingDialog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class ShanYanLoginActivity : BaseCompatActivity<ActivityShanYanLoginBinding>() {

    /**
     * Set to true only when the authorization page opens with code 1000, and read only by
     * onResume.
     */
    private var openLoginSuccess = false
    /**
     * Set before the sync check starts so that onResume does not finish the activity while the
     * check or its dialogs are pending. It is never reset to false here.
     */
    private var showLoadingDialog = false // 是否正在检查同步状态或显示同步提醒弹窗

    private var synchronizingDialog: SynchronizingDialog? = null
    /**
     * Lazy, so the WeChat API object is first created when regToWx runs during loadData.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            WX_APP_ID,
            true
        )
    }
    private val viewModel by viewModels<PhoneLoginViewModel>()

    override fun bindingInflater(inflater: LayoutInflater): ActivityShanYanLoginBinding =
        ActivityShanYanLoginBinding.inflate(layoutInflater)

    override fun onCreated(savedInstanceState: Bundle?) {
        initListener()

        loadData()
    }

    /**
     * For example, if the auth page opened and the user returns here without a login result,
     * openLoginSuccess is true and showLoadingDialog is false, so the activity closes.
     */
    override fun onResume() {
        super.onResume()

        // 授权页拉起后回到本页且未显示同步弹窗，直接关闭
        if (openLoginSuccess && !showLoadingDialog) {
            finish()
        }
    }

    /**
     * The observers were added with observeForever, which is not bound to the lifecycle, so they
     * must be removed here or they keep receiving events after this activity is gone.
     */
    override fun onDestroy() {
        WxLoginData.instance.removeObserver(wxLoginObserver)
        viewModel.eventLiveData.removeObserver(loginResultObserver)
        unregisterReceiver(wxRegisterReceiver)

        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // The action listener only logs the SDK's type, code and message.
        OneKeyLoginManager.getInstance().setActionListener { type, code, message ->
            Timber.i("ShanYan action-> type:$type,code:$code,message:$message")
        }

        // observeForever delivers results even while the authorization page covers this stopped
        // activity. A lifecycle-bound observer would wait until the activity is active again.
        viewModel.eventLiveData.observeForever(loginResultObserver)
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The theme is set and the authorization page is opened before the receivers and the
        // WeChat registration are set up.
        oneKeyLoginInit()

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter().apply {
            addAction(FINISH_SY_ACT)
            addAction(JUDGE_TO_PHONE)
            addAction(JUDGE_TO_WECHAT)
            addAction(FINISH_LOGIN_ACT)
            addAction("action.shanYan.login")
        })

        regToWx()
    }

    /**
     * 注册到微信
     */
    private fun regToWx() {
        // 将该app注册到微信
        api.registerApp(WX_APP_ID)
        // 微信刷新时重新注册
        registerReceiver(
            wxRegisterReceiver,
            IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP)
        )
        // WeChat auth responses arrive through WxLoginData rather than through this activity's
        // intent.
        WxLoginData.instance.observeForever(wxLoginObserver)
    }


    /**
     * 闪验SDK初始化
     */
    private fun oneKeyLoginInit() {
        // 设置授权页
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(ShanYanUtil.getCJSConfig(this@ShanYanLoginActivity))
        // 打开授权页
        openLoginActivity()
    }


    /**
     * 调起授权页
     */
    private fun openLoginActivity() {
        // The first lambda reports whether the page opened, and the second reports the user's
        // login action. Going by the log texts, code 1000 means success in both, and 1011 means
        // the user pressed back on the authorization page.
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            { code, result ->
                if (1000 == code) {
                    println("拉起授权页成功：_code==$code   _result==$result")

                    // 默认选中协议
                    OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                    openLoginSuccess = true
                } else {
                    println("拉起授权页失败：_code==$code   _result==$result")
                    // If the page fails to open, the flow falls back to phone-code login and this
                    // screen closes.
                    startActivity(Intent(this@ShanYanLoginActivity, PhoneLoginActivity::class.java))
                    finish()
                }
            }, // 处理拉起授权页的回调
            { code, result ->
                if (1000 == code) {
                    println("用户点击登录获取token成功：_code==$code   _result==$result")
                    startResultActivity(result)
                } else if (1011 == code) {
                    finish()
                    println("用户点击授权页返回：_code==$code   _result==$result")
                } else {
                    println("用户点击登录获取token失败：_code==$code   _result==$result")
                    startActivity(Intent(this@ShanYanLoginActivity, PhoneLoginActivity::class.java))
                    finish()
                }
            } // 处理一键登录的回调
        )
    }

    /**
     * 获得 token 处理
     */
    private fun startResultActivity(result: String) {
        // contains is a plain substring check. If the result has no "token" text, an empty token
        // is passed on. If the text appears but is not a top-level key, getString throws
        // JSONException.
        var token = ""
        if (result.contains("token")) {
            token = JSONObject(result).getString("token")
        }
        Timber.i("获取Token->$token")

        viewModel.loginByShanYan(token)
    }

    /**
     * The request runs on lifecycleScope. The keep-or-clear dialog appears only when the call
     * succeeded with data and ok is false. A failed call or ok == true marks sync as complete and
     * goes straight to syncFinish.
     */
    private fun checkShowLoginSyncTipDialog() {
        showLoadingDialog = true
        lifecycleScope.launch {
            val netService = Repo.getInstance().netService
            val result = netService.checkSyncState()
            if (result.isSuccessNotNull && !result.dataNotNull.ok) {
                showLoginSyncTipDialog()
            } else {
                UserSetting.loginSyncComplete = true
                syncFinish()
            }
        }
    }

    /**
     * 显示登录同步提醒弹窗
     */
    private fun showLoginSyncTipDialog() {
        showLoadingDialog = true

        // launchWhenResumed holds the dialog until this activity is in front again, after the
        // authorization page has closed. loginSyncComplete is set before the user makes a choice.
        lifecycleScope.launchWhenResumed {
            UserSetting.loginSyncComplete = true
            SyncTipsDialog.Builder()
                    .setTitle("登录提醒")
                    .setContent(" 是否保留本地记录?\n【保留】将本地记录上传至云端\n【不保留】删除本地记录，下载云端数据")
                    .setPositiveButton("保留") {

                        clickEvent("upload_window_yes_click",
                            "登录_同步弹窗保留按钮",
                            "sign_in_upload_page")
                        it.dismiss()
                        showSynchronizingDialog(SynchronizingDialog.LOGIN_KEEP_LOCAL)
                    }
                    .setNegativeButton("不保留") {

                        clickEvent("upload_window_no_click",
                            "登录_同步弹窗否按钮",
                            "sign_in_upload_page")
                        it.dismiss()
                        showSynchronizingDialog(SynchronizingDialog.LOGIN_CLEAR_LOCAL)
                    }
                    .create()
                    .show(this@ShanYanLoginActivity)
        }
    }

    /**
     * 显示数据同步弹窗
     *
     * @param syncType 同步类型：102 保留本地记录，101 不保留本地记录
     */
    private fun showSynchronizingDialog(syncType: Int) {
        // The dialog calls syncFinish when its sync ends. startSync is called before show.
        synchronizingDialog = SynchronizingDialog.newInstance(syncType)
            .setSyncFinishListener { syncFinish() }
        synchronizingDialog?.startSync()
        synchronizingDialog?.show(this)
    }

    /**
     * Every other activity listening for "action.login.success" is notified before navigation.
     */
    private fun syncFinish() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("action.login.success"))

        // NEXT_STEP_HOME_GOLD opens nothing and only finishes. NEXT_STEP_HOME_SHOW_GOLD_DIALOG
        // opens the home tab with the gold-dialog action. Any other value, including the default,
        // simply starts MainActivity.
        when (nextStepType) {
            NEXT_STEP_HOME_GOLD -> {
                // 不跳转主界面
            }
            NEXT_STEP_HOME_SHOW_GOLD_DIALOG -> MainActivity.start(this, "home", "action_show_new_gold_dialog")
            else -> startActivity<MainActivity>()
        }

        finish()
    }

    /**
     * Other screens, such as buttons on the custom authorization page, drive this activity through
     * these local broadcasts.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                JUDGE_TO_PHONE -> {
                    // 跳转到验证码登录
                    startActivity(Intent(this@ShanYanLoginActivity, PhoneLoginActivity::class.java))
                }
                JUDGE_TO_WECHAT -> {
                    // 跳转到微信登录
                    if (api.isWXAppInstalled) {
                        // The response to this request comes back later through wxLoginObserver.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "login_page"
                        api.sendReq(req)
                    } else {
                        "请先安装微信".showToast()
                    }
                }
                // All SDK listeners are removed here, so the pending callbacks from openLoginAuth
                // will not run after this point.
                FINISH_SY_ACT -> {
                    // 关闭
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    OneKeyLoginManager.getInstance().removeAllListener()
                    finish()
                }
                "action.shanYan.login" -> {
                    // A missing "state" extra defaults to false, so it is handled as a login
                    // failure.
                    if (intent.getBooleanExtra("state", false)) {
                        // 登录成功
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        OneKeyLoginManager.getInstance().finishAuthActivity()

                        checkShowLoginSyncTipDialog()

                    } else {
                        // 登录失败
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        startActivity<PhoneLoginActivity>()
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        finish()
                    }
                }
                FINISH_LOGIN_ACT -> finish()
            }
        }
    }

    /**
     * getContentIfNotHandled yields each event once, so a redelivered event does nothing. Codes
     * other than the two shown are ignored.
     */
    private val loginResultObserver = Observer<Event<Int>> { event ->
        when (event.getContentIfNotHandled()) {
            PhoneLoginViewModel.LOGIN_SUCCESS -> {
                // 登录成功
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                OneKeyLoginManager.getInstance().finishAuthActivity()

                checkShowLoginSyncTipDialog()
            }
            PhoneLoginViewModel.LOGIN_FAIL -> {
                // 登录失败
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                startActivity<PhoneLoginActivity>()
                OneKeyLoginManager.getInstance().finishAuthActivity()
                finish()
            }
        }
    }

    /**
     * onChanged returns true when it consumed a fresh response, and false when the event was
     * already handled.
     */
    private val wxLoginObserver = object : WxLoginData.PriorityObserver {

        override fun onChanged(result: Event<out SendAuth.Resp>): Boolean {
            result.getContentIfNotHandled()?.let {
                if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The SDK loading indicator stays visible until loginResultObserver hides it
                    // on success or failure.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(true)
                    viewModel.loginByWx(it.code)
                } else if (it.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    "微信授权登录拒绝".showToast()
                } else if (it.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    "微信授权登录取消".showToast()
                } else {
                    "微信授权登录失败".showToast()
                }
                return true
            }
            return false
        }

        override fun priority() = 1
    }

    /**
     * Re-registers the app each time WeChat sends ACTION_REFRESH_WXAPP, as set up in regToWx.
     */
    private val wxRegisterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 将该app注册到微信
            api.registerApp(WX_APP_ID)
        }
    }

    companion object {

        /** 待进入的界面 */
        const val NEXT_STEP_DEFAULT = "next_step_default"
        const val NEXT_STEP_HOME_GOLD = "next_step_home_gold"
        const val NEXT_STEP_HOME_SHOW_GOLD_DIALOG = "next_step_home_show_gold_dialog"

        /**
         * Static and shared by all instances. It is written after startActivity, which is
         * asynchronous, so the value is already in place before syncFinish reads it. Starting the
         * activity without start() keeps the previous value.
         */
        @JvmStatic
        var nextStepType = NEXT_STEP_DEFAULT

        const val JUDGE_TO_PHONE = "judge_to_phone"
        const val JUDGE_TO_WECHAT = "judge_to_wechat"
        const val FINISH_SY_ACT = "finish_sy_act"
        const val FINISH_LOGIN_ACT = "finish_login_act"

        /**
         * Calling start without nextStep resets nextStepType to NEXT_STEP_DEFAULT.
         */
        @JvmStatic
        fun start(context: Context, nextStep: String = NEXT_STEP_DEFAULT) {
            context.startActivity(Intent(context, ShanYanLoginActivity::class.java))

            nextStepType = nextStep
        }
    }
}
