package com.pelvivel.free.overtime.ui.accountsecurity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.broadcast.ACTION_BIND_PHONE_SUCCESS
import com.pelvivel.free.overtime.databinding.ActivityBindPhoneBinding
import com.pelvivel.free.overtime.ui.accountsecurity.viewmodel.BindPhoneViewModel
import com.pelvivel.free.overtime.ui.accountsecurity.widget.NumberInputLayout
import com.pelvivel.free.overtime.ui.login.vm.PhoneLoginViewModel
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.ext.isPhoneNum
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.utils.ext.showToast

/**
 * 绑定手机号（"mFrom" 1：验证原手机号后换绑）。成功后广播 action.bind_phone_success（extra phoneNumber）
 */
class BindPhoneActivity : BaseCompatActivity<ActivityBindPhoneBinding>() {
    private val viewModel by ViewModelLazy(BindPhoneViewModel::class, BindPhoneActivityViewModelStoreProvider(this), BindPhoneActivityViewModelFactory(this))
    private val smsViewModel by ViewModelLazy(PhoneLoginViewModel::class, BindPhoneActivitySmsViewModelStoreProvider(this), BindPhoneActivitySmsViewModelFactory(this))
    private var phone = ""

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityBindPhoneBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true)
            .keyboardEnable(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.topTitleBar.setTitle(if (intent.getIntExtra("mFrom", 0) == 1) "更换手机号" else "绑定手机号")
        binding.topTitleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.nipPhone.setVerificationCodeClickListener(object : NumberInputLayout.RightClickListener {
            override fun onClick(phoneNumber: String) {
                if (!phoneNumber.isPhoneNum()) {
                    showToast("请输入正确的手机号")
                    return
                }
                if (phoneNumber == intent.getStringExtra("mPhoneNumber")) {
                    showToast("新手机号与原手机号相同")
                    return
                }
                phone = phoneNumber
                viewModel.checkPhoneNumberExist(phoneNumber)
            }
        })
        // ok means the number already belongs to an account.
        viewModel.checkPhoneData.observe(this) {
            if (it.ok) showToast("该手机号已绑定其他账号") else smsViewModel.sendCode(phone)
        }
        smsViewModel.eventLiveData.observe(this) {
            if (it.getContentIfNotHandled() == PhoneLoginViewModel.SEND_SMS_SUCCESS) {
                binding.nipPhone.setSendStateDoing()
                showToast("验证码已发送")
            }
        }
        binding.tvCommit.setOnDebouncedClickListener {
            val phoneNumber = binding.nipPhone.getEtValue()
            val code = binding.nipVerificationCode.getEtValue()
            if (!phoneNumber.isPhoneNum()) showToast("请输入正确的手机号")
            else if (code.isEmpty()) showToast("请输入验证码")
            else {
                phone = phoneNumber
                viewModel.bindPhone(phoneNumber, code)
            }
        }
        viewModel.bindPhoneData.observe(this) {
            if (!it.ok) {
                showToast("绑定失败")
                return@observe
            }
            showToast("绑定成功")
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(ACTION_BIND_PHONE_SUCCESS).putExtra("phoneNumber", phone))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
