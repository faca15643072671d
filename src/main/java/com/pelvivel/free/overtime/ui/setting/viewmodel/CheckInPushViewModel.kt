/*
 * Reads and writes a push time through the network service and exposes each successful response as
 * read-only LiveData for the screen to observe. Each call launches its own coroutine in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.pelvivel.free.overtime.ui.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.CommonOkResult
import com.pelvivel.free.overtime.domain.model.PushTimeModel
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckInPushViewModel : BaseViewModel() {

    private val setPushTimeLiveData: MutableLiveData<CommonOkResult> = MutableLiveData()
    val setPushTimeData: LiveData<CommonOkResult> = setPushTimeLiveData

    private val getPushTimeLiveData: MutableLiveData<PushTimeModel> = MutableLiveData()
    val getPushTimeData: LiveData<PushTimeModel> = getPushTimeLiveData

    fun setPushTime(pushTime: String) {
        viewModelScope.launch {
            val result = repo.netService.setPushTime(pushTime)
            // On failure only a log line is written: the LiveData keeps its old value and
            // observers get no callback.
            if (result.isSuccessNotNull) {
                // viewModelScope runs on the main thread, so value can be set directly instead of
                // through postValue.
                setPushTimeLiveData.value = result.dataNotNull
            } else {
                Timber.e("setPushTime error:${result.code}, ${result.message}")
            }
        }
    }

    fun getPushTime() {
        viewModelScope.launch {
            val result = repo.netService.getPushTime()
            if (result.isSuccessNotNull) {
                getPushTimeLiveData.value = result.dataNotNull
            } else {
                Timber.e("getPushTime error:${result.code}, ${result.message}")
            }
        }
    }
}
