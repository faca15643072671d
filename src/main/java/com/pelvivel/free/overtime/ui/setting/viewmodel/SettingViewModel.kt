/*
 * Sends the logout request and publishes a successful result through logoutData. On failure the
 * user sees a toast and nothing is published.
 */
package com.pelvivel.free.overtime.ui.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.UserLogoutResult
import com.pelvivel.free.overtime.utils.ext.showToast
import kotlinx.coroutines.launch
import timber.log.Timber

class SettingViewModel : BaseViewModel() {

    private val logoutLiveData: MutableLiveData<UserLogoutResult> = MutableLiveData()
    val logoutData: LiveData<UserLogoutResult> = logoutLiveData

    fun userLogout() {
        viewModelScope.launch {
            val result = repo.netService.userLogout()
            if (result.isSuccessNotNull) {
                logoutLiveData.value = result.dataNotNull
            } else {
                Timber.e("logout error code:${result.code}, message:${result.message}")
                // One specific server error code gets its own toast text. Every other failure,
                // including a success with no data, shows the generic failure message.
                if (result.code == 4030007) {
                    showToast("帐户创建时间少于7天，注销失败")
                } else {
                    showToast("注销失败")
                }
            }
        }
    }
}
