/*
 * Runs SMS sending and the phone, loginByWx and loginByShanYan login calls as coroutines in the
 * view-model scope and reports each outcome. sendCode, loginByPhone and loginByWx post an Event
 * carrying one of the companion codes to eventMutableLiveData. loginByShanYan sends a local
 * broadcast instead. Every successful login runs updateLoginData before its outcome is reported.
 * Every failure shows a toast and logs the result's code and message.
 */
package com.pelvivel.free.overtime.ui.login.vm

import android.content.Intent

import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.common.Event
import com.pelvivel.free.overtime.domain.model.PhoneLoginResult
import com.pelvivel.free.overtime.init.UmInit
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.utils.ext.showToast

import kotlinx.coroutines.launch

import timber.log.Timber

class PhoneLoginViewModel : BaseViewModel() {

    /**
     * Event codes posted to eventMutableLiveData; observers compare against these to tell send and
     * login outcomes apart.
     */
    companion object {
        const val SEND_SMS_SUCCESS = 1001

        const val SEND_SMS_FAIL = 1002

        const val LOGIN_SUCCESS = 1003

        const val LOGIN_FAIL = 1004
    }

    /**
     * Runs once for each view-model instance, when it is created.
     */
    init {
        UmInit.getInstallParam()
    }

    fun sendCode(phone: String) {
        viewModelScope.launch {
            val result = repo.netService.sendSms(phone)
            // Success needs a successful call, non-null data and its ok flag set; a successful
            // call whose data has ok false still posts SEND_SMS_FAIL.
            eventMutableLiveData.value = if (result.isSuccess && result.data != null && result.data!!.ok) {
                Event(SEND_SMS_SUCCESS)
            } else {
                // The toast and the log are side effects of building the failure event, so they
                // run just before it is posted.
                Event(SEND_SMS_FAIL).also {
                    showToast("验证码发送失败")
                    Timber.e("sendCode error code:${result.code}, ${result.message}")
                }
            }
        }
    }

    fun loginByPhone(phone: String, code: String) {
        viewModelScope.launch {
            val result = repo.netService.loginByPhone(phone, code)
            // Credentials are saved before LOGIN_SUCCESS is assigned, so observers reacting to the
            // event already see isLogin set to true.
            eventMutableLiveData.value = if (result.isSuccess && result.data != null) {
                updateLoginData(result.data!!)
                Event(LOGIN_SUCCESS)
            } else {
                Event(LOGIN_FAIL).also {
                    showToast("验证码登录失败")
                    Timber.e("loginByPhone error code：${result.code}, message:${result.message}")
                }
            }
        }
    }

    fun loginByWx(code: String) {
        Timber.i("weiXin login")
        viewModelScope.launch {
            val result = repo.netService.loginByWx(code)
            eventMutableLiveData.value = if (result.isSuccess && result.data != null) {
                updateLoginData(result.data!!)
                Event(LOGIN_SUCCESS)
            } else {
                Event(LOGIN_FAIL).also {
                    showToast("微信登录失败")
                    Timber.e("loginByWx error code：${result.code}, message:${result.message}")
                }
            }
        }
    }

    /**
     * Reports through a local broadcast on action.shanYan.login with a boolean state extra rather
     * than eventMutableLiveData, so callers must register a receiver to learn the result.
     */
    fun loginByShanYan(code: String){
        viewModelScope.launch {
            val result = repo.netService.loginByShanYan(code)
            if (result.isSuccess && result.data!= null){
                updateLoginData(result.data!!)
                val toSend = Intent("action.shanYan.login")
                toSend.putExtra("state", true)
                LocalBroadcastManager
                    .getInstance(App.instance)
                    .sendBroadcast(toSend)
            }else{
                val toSend = Intent("action.shanYan.login")
                toSend.putExtra("state", false)
                LocalBroadcastManager
                    .getInstance(App.instance)
                    .sendBroadcast(toSend)
                showToast("手机号一键登录失败")
                Timber.e("loginBySY error code：${result.code}, message:${result.message}")
            }
        }
    }

    // Stores the logged-in user's credentials and refreshes the user state
    private fun updateLoginData(loginBean: PhoneLoginResult) {
        // The numeric userId is stored in its string form.
        UserSetting.userKey = loginBean.userId.toString()
        UserSetting.userInvitationCode = loginBean.hashId
        UserSetting.authorToken = loginBean.token
        UserSetting.isLogin = true
        // Reset on every login so the next sync is treated as still pending for this account.
        UserSetting.loginSyncComplete = false
        repo.loginUpdateData()
        UserStateFlow.getInstance.update()
    }
}
