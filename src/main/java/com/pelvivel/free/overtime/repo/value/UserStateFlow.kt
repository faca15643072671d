/*
 * Keeps one shared stream of the user's online earning data, fetched from the network and mirrored
 * into UserSetting. update() drops any request still running, then either re-sends the stored
 * value when logged out or starts a main-thread coroutine. That coroutine requests the withdraw
 * tips config, fetches user info, stores the profile, earning data and account, and dispatches the
 * earning data. observe() registers through the base class and then pushes the stored value at
 * once, so a new observer sees data before any refresh completes.
 */
package com.pelvivel.free.overtime.repo.value

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.pelvivel.free.overtime.domain.model.UserOnlineEarningData
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class UserStateFlow : BaseDataFlow<UserOnlineEarningData>() {

    /**
     * Replaced rather than reused after cancel, because coroutines launched in a cancelled scope
     * are cancelled immediately.
     */
    private var updateScope = MainScope()

    companion object {
        @JvmStatic
        val getInstance: UserStateFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserStateFlow()
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<UserOnlineEarningData>) {
        super.observe(owner, observer)
        observer.onChanged(UserSetting.userOnlineEarningData)
    }

    fun update() {
        try {
            // A fresh MainScope stays active until cancelled, so each call cancels and recreates
            // it and the latest call wins.
            if (updateScope.isActive) {
                Timber.i("update data cancel")
                updateScope.cancel()
                updateScope = MainScope()
            }
            if (UserSetting.isLogin.not()) {
                dispatchValue(UserSetting.userOnlineEarningData)
                return
            }
            // Network or parsing failures go to this handler and are logged instead of crashing.
            updateScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e, "get user info failed") }) {
                Repo.instance.requestWithdrawTipsConfig()
                val userInfo = Repo.instance.netService.getUserInfo()
                val data = userInfo.data
                if (userInfo.isSuccess && data != null) {

                    // Missing parts fall back to empty defaults, so readers of UserSetting do not
                    // get null here.
                    UserSetting.userProfile = data.userProfile ?: UserProfile(null, "", 0, null)
                    UserSetting.userOnlineEarningData = data.userOnlineEarningData ?: UserOnlineEarningData(0, 0, 0)
                    UserSetting.userAccount = data.userAccount

                    dispatchValue(UserSetting.userOnlineEarningData)
                } else {
                    val code = userInfo.code
                    Timber.e("get user info error code：$code, message:${userInfo.message}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
