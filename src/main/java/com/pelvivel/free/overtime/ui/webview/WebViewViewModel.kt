/*
 * Sends a code to the bindWx network call inside viewModelScope and reports the outcome as a
 * one-shot Event carrying WX_BIND_SUCCESS or WX_BIND_FAIL.
 */
package com.pelvivel.free.overtime.ui.webview

import androidx.lifecycle.viewModelScope
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.common.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class WebViewViewModel : BaseViewModel() {

    companion object {
        const val WX_BIND_SUCCESS = 101
        const val WX_BIND_FAIL = 102
    }

    fun bindWx(code: String) {
        viewModelScope.launch {
            val result = repo.netService.bindWx(code)
            // Success needs a successful result and a non-null body whose ok flag is set; anything
            // else, including a null body, posts the failure event.
            if (result.isSuccess && result.data != null && result.data.ok) {
                eventMutableLiveData.value = Event(WX_BIND_SUCCESS)
            } else {
                eventMutableLiveData.value = Event(WX_BIND_FAIL)
                Timber.e("bindWx error:${result.code},${result.message}")
            }
        }
    }

}
