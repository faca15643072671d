/*
 * Runs the phone-binding network calls in viewModelScope; checkPhoneNumberExist, verifyCode and
 * bindPhone each write one private MutableLiveData that is exposed through a matching public
 * LiveData. A failed response is logged with Timber and, for bindPhone, also toasted, while
 * verifyCode toasts when ok is false. In those cases nothing is posted. The three calls share no
 * state, so the caller decides their order.
 */
package com.pelvivel.free.overtime.ui.accountsecurity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelvivel.free.overtime.base.BaseViewModel
import com.pelvivel.free.overtime.domain.model.CommonOkResult
import com.pelvivel.free.overtime.utils.ext.showToast
import kotlinx.coroutines.launch
import timber.log.Timber

class BindPhoneViewModel : BaseViewModel() {
    private val bindPhoneLiveData : MutableLiveData<CommonOkResult> = MutableLiveData()
    var bindPhoneData : LiveData<CommonOkResult> = bindPhoneLiveData

    private val checkPhoneLiveData : MutableLiveData<CommonOkResult> = MutableLiveData()
    var checkPhoneData : LiveData<CommonOkResult> = checkPhoneLiveData

    private val verifyCodeLiveData : MutableLiveData<CommonOkResult> = MutableLiveData()
    var verifyCodeData : LiveData<CommonOkResult> = verifyCodeLiveData

    /*
   检查手机号是否存在
   */
    fun checkPhoneNumberExist(phoneNumber: String): Unit {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            repo.netService.checkPhoneNumberExist(phoneNumber)
                .let { data ->
                    if (data.isSuccessNotNull) {
                        // This is posted regardless of its ok flag, so the observer must inspect
                        // ok itself.
                        checkPhoneLiveData.value = data.dataNotNull
                    } else {
                        Timber.e("checkPhoneExist error:${data.code}, ${data.message}")
                    }
                }
        }
    }

    /*
    验证码验证
     */
     fun verifyCode(verificationCode: String,phoneNumber: String): Unit {
        viewModelScope.launch {
            // The arguments swap order here: verifyCode takes the code first, but smsVerify gets
            // the phone first.
            repo.netService.smsVerify(phoneNumber,verificationCode)
                .let { data ->
                    if (data.isSuccessNotNull) {
                        // Only a result with ok true reaches verifyCodeData; otherwise a toast
                        // shows and the LiveData is unchanged.
                        if(data.dataNotNull.ok){
                            verifyCodeLiveData.value = data.dataNotNull
                        }else{
                            showToast("验证码错误")
                        }
                    } else {
                        Timber.e("smsVerify error:${data.code}, ${data.message}")
                    }
                }
        }
    }

    fun bindPhone(phoneNumber: String, verificationCode: String): Unit {
        viewModelScope.launch {
            repo.netService.bindAccount(phoneNumber,verificationCode)
                .let { data ->
                    if (data.isSuccessNotNull) {
                        // Unlike verifyCode, ok is not checked here, so any successful response is
                        // posted.
                        bindPhoneLiveData.value = data.dataNotNull
                    } else {
                        showToast("绑定失败")
                        Timber.e("bindAccount error:${data.code}, ${data.message}")
                    }
                }
        }
    }
}
