/*
 * Runs the splash flow: it logs a cold start, asks Repo for the app and ad configs, and then gets
 * protocol consent. On first launch that is the privacy dialog; otherwise it is an
 * agreement-update dialog when the server version is newer. Consent leads into a fixed chain:
 * storage permission, then phone-state permission, then init(). Init either shows the login sync
 * dialogs or goes straight on to the splash ad. Every exit path ends in startToMain, and the
 * isStartMain flag makes sure the next screen is opened at most once.
 */
package com.pelvivel.free.overtime.ui.splash

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.ActivitySplashBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.AdConfigModel
import com.pelvivel.free.overtime.init.Init
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.main.MainActivity
import com.pelvivel.free.overtime.ui.main.home.dialog.AgreementUpdateDialog
import com.pelvivel.free.overtime.ui.splash.dialog.PrivacyDisagreeStayDialog
import com.pelvivel.free.overtime.ui.splash.dialog.PrivacyGrantDialog
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.webViewWriteLocalStorage
import com.pelvivel.free.overtime.widget.dialog.SyncTipsDialog
import com.pelvivel.free.overtime.widget.dialog.SynchronizingDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalredex.common.ProjectXNPlusAPI
import com.dalredex.common.midas.MidasRequest
import com.dalredex.common.midas.SimpleViewCallback
import com.quatatec.plus.statistic.utils.XNPermissionType
import com.quatatec.unitionadbase.model.AdInfoModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

@RuntimePermissions
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Set by the first startToMain call, so ad close, ad error and the disabled-ad path cannot
     * each open the next screen.
     */
    private var isStartMain = false
    /**
     * Becomes true once a system permission result arrives and then stays true. Grant or denial is
     * only reported to ProjectXNPlusAPI after the user has answered a real prompt.
     */
    private var permissionReport = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, so this runs ahead of
        // inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.setBackgroundColor(Color.WHITE)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColorInt(Color.WHITE)
            .init()
        onCreated()
    }

    private fun onCreated() {

        customEvent("overtime_start_cold", "安卓_无忧记_开屏_冷启动", "")
        //下载后台配置
        Repo.getInstance().requestAppConfig()
        Repo.getInstance().requestAdConfig()
        // First launch returns after showing the privacy dialog, so the agreement-update check
        // below only runs on later launches.
        if (UserSetting.isFirstLaunch) {
            //弹出隐私政策对话框
            showPrivacyAgreeDialog {
                UserSetting.isFirstLaunch = false
                Init.grantedInit(App.getInstance())
                // 设置已同意协议的版本号
                lifecycleScope.launch {
                    UserSetting.protocolVersion = Repo.getInstance().checkAgreementUpdate()
                }
                //申请读写存储权限
                requestStoragePermissionWithPermissionCheck()
            }
            return
        }

        lifecycleScope.launch {
            val version = Repo.getInstance().checkAgreementUpdate()
            Timber.i("checkAgreementUpdate->$version")
            // A returned 0 or below never shows the dialog. For example, server 3 with stored 2
            // shows it, while server 2 with stored 2 goes straight to permissions.
            if (version > 0 && version > UserSetting.protocolVersion) {
                showAgreementUpdateDialog {
                    UserSetting.protocolVersion = version
                    requestStoragePermissionWithPermissionCheck()
                }
            } else {
                requestStoragePermissionWithPermissionCheck()
            }
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Setting the flag before dispatching lets the granted or denied handler that this call
        // triggers see it and report the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionReport = true
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public fun requestStoragePermission() {
        if (permissionReport) {
            ProjectXNPlusAPI.getInstance()
                .onGrand(XNPermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE, true)
        }
        // The phone-state request follows whether storage was granted or denied, so both storage
        // handlers lead to the same chain.
        requestPhoneStatePermissionWithPermissionCheck()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun requestStoragePermissionDenied() {
        Timber.i("存储权限未授权")
        if (permissionReport) {
            ProjectXNPlusAPI.getInstance()
                .onGrand(XNPermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE, false)
        }
        requestPhoneStatePermissionWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public fun requestPhoneStatePermission() {
        if (permissionReport) {
            ProjectXNPlusAPI.getInstance()
                .onGrand(XNPermissionType.PERMISSION_READ_PHONE_STATE, true)
        }
        // Both phone-state handlers end here, so init runs once per pass through the chain,
        // whatever the permission outcome.
        init()
    }


    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun requestPhoneStatePermissionDenied() {
        Timber.i("phone权限未授权")
        if (permissionReport) {
            ProjectXNPlusAPI.getInstance()
                .onGrand(XNPermissionType.PERMISSION_READ_PHONE_STATE, false)
        }
        init()
    }


    private fun init() {
        //获取任务数据
        Repo.getInstance().getTaskData()
        //更新推送信息
        Repo.getInstance().updatePushMessage()
        webViewWriteLocalStorage()
        // A logged-in user whose sync has not finished gets the keep-or-discard choice first. The
        // ad and the next screen then wait for SynchronizingDialog to call checkShowAdStartMain.
        if (UserSetting.isLogin && !UserSetting.loginSyncComplete) {
            showLoginSyncTipDialog()
            return
        }
        checkShowAdStartMain()
    }

    private fun checkShowAdStartMain() {
        // The first-launch branch skips the ad and opens the next screen with no delay.
        if (UserSetting.isFirstLaunch) {
            startToMain(0)
        } else {
            showAd()
        }
    }

    private fun showAd() {
        // When the ad is disabled, a 500 ms delay keeps the splash visible briefly before moving
        // on.
        if (!getAdStatus()) {
            startToMain(500)
            return
        }
        // The ad renders into flContainer. Closing it moves on at once, and a load error moves on
        // after 300 ms.
        MidasRequest.requestAndShow("adpos_3652900401",
            object : SimpleViewCallback(binding.flContainer) {
                override fun onAdClose(adInfoModel: AdInfoModel?) {
                    super.onAdClose(adInfoModel)
                    Timber.i("splash ad close")
                    startToMain(0)
                }

                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    super.onAdLoadError(errorCode, errorMsg)
                    Timber.e("splash ad error:$errorCode, msg:$errorMsg")
                    startToMain(300)
                }
            })
    }

    // 后台配置禁用开屏广告时返回 false
    private fun getAdStatus(): Boolean {
        if (!TextUtils.isEmpty(UserSetting.adConfig)) {
            val body =
                Gson().fromJson(UserSetting.adConfig, AdConfigModel::class.java)
            // Only the first element of disabled_ads is checked. For example,
            // ["launch_splash_screen"] disables the ad, but ["x", "launch_splash_screen"] leaves
            // it enabled. An empty or absent list also leaves it enabled.
            if (body?.disabled_ads?.isNotEmpty() == true && body.disabled_ads[0] == "launch_splash_screen") {
                return false
            }
        }
        return true
    }

    private fun startToMain(time: Long) {
        // The flag is set before the delay, so later calls are dropped even while the first one is
        // still waiting.
        if (isStartMain) {
            return
        }
        isStartMain = true
        lifecycleScope.launch {
            delay(time)
            // When no work type has been chosen, the rule-selection screen opens instead of
            // MainActivity, and this activity is not cleared.
            if (UserSetting.currentWorkType == WorkType.WORK_NONE) {
                FirstChooseWorkingHourRulesActivity.start(this@SplashActivity)
                return@launch
            }
            Intent(this@SplashActivity, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes this splash from the back stack, so
                // Back from main does not return here.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
    }


    /**
     * Declining opens the stay dialog, and accepting there reopens this dialog. The two alternate
     * until the user agrees, which runs grantListener, or finally declines, which finishes the
     * activity.
     */
    private fun showPrivacyAgreeDialog(grantListener: () -> Unit) {
        PrivacyGrantDialog(this, true).setClickListener {
            if (it) {
                grantListener()
            } else {
                showPrivacyDisagreeStayDialog(grantListener)
            }
        }.show(this)
    }


    private fun showPrivacyDisagreeStayDialog(grantListener: () -> Unit) {
        PrivacyDisagreeStayDialog(this).setClickListener {
            if (it) {
                showPrivacyAgreeDialog(grantListener)
            } else {
                finish()
            }
        }.show(this)
    }


    private fun showAgreementUpdateDialog(grantListener: () -> Unit) {
        AgreementUpdateDialog(this, true).setClickListener {
            if (it) {
                grantListener()
            } else {
                showAgreementUpdateDisAgreeDialog(grantListener)
            }
        }.show(this)
    }

    /**
     * This mirrors the privacy loop but returns to the agreement-update dialog, so the same stay
     * dialog serves both consent flows.
     */
    private fun showAgreementUpdateDisAgreeDialog(grantListener: () -> Unit) {
        PrivacyDisagreeStayDialog(this).setClickListener {
            if (it) {
                showAgreementUpdateDialog(grantListener)
            } else {
                finish()
            }
        }.show(this)
    }

    /**
     * Each button dismisses the tip and starts a sync. Keep uploads local records, and discard
     * clears them and downloads cloud data.
     */
    private fun showLoginSyncTipDialog() {
        SyncTipsDialog.Builder()
            .setTitle("同步提醒")
            .setContent(" 是否保留本地记录?\n【保留】将本地记录上传至云端\n【不保留】删除本地记录，下载云端数据")
            .setPositiveButton("保留") { dialog: SyncTipsDialog ->
                clickEvent(
                    "upload_window_yes_click", "登录_同步弹窗保留按钮", "sign_in_upload_page"
                )
                dialog.dismiss()
                showSynchronizingDialog(SynchronizingDialog.LOGIN_KEEP_LOCAL)
            }
            .setNegativeButton("不保留") { dialog: SyncTipsDialog ->
                clickEvent(
                    "upload_window_no_click", "登录_同步弹窗否按钮", "sign_in_upload_page"
                )
                dialog.dismiss()
                showSynchronizingDialog(SynchronizingDialog.LOGIN_CLEAR_LOCAL)
            }
            .create().show(this)
    }

    private fun showSynchronizingDialog(kind: Int) {
        // Sync starts before the dialog is shown, and checkShowAdStartMain is registered as the
        // finish listener that resumes the splash flow.
        SynchronizingDialog.newInstance(kind)
            .setSyncFinishListener(::checkShowAdStartMain)
            .apply {
                startSync()
                show(this@SplashActivity)
            }
    }


}
