package com.pelvivel.free.overtime.ui.accountsecurity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityVerifyPhoneNumberBinding
import com.pelvivel.free.overtime.ui.accountsecurity.viewmodel.BindPhoneViewModel
import com.pelvivel.free.overtime.ui.accountsecurity.widget.NumberInputLayout
import com.pelvivel.free.overtime.ui.login.vm.PhoneLoginViewModel
import com.pelvivel.free.overtime.ui.login.widget.PhoneCodeTextView
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.utils.ext.showToast

/**
 * 换绑前验证原手机号（"mPhoneNumber"），通过后进入 BindPhoneActivity（mFrom 1）
 */
class VerifyPhoneNumberActivity : BaseCompatActivity<ActivityVerifyPhoneNumberBinding>() {
    private val viewModel by ViewModelLazy(BindPhoneViewModel::class, VerifyPhoneNumberActivityViewModelStoreProvider(this), VerifyPhoneNumberActivityViewModelFactory(this))
    private val smsViewModel by ViewModelLazy(PhoneLoginViewModel::class, VerifyPhoneNumberActivitySmsViewModelStoreProvider(this), VerifyPhoneNumberActivitySmsViewModelFactory(this))
    private var phone = ""

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityVerifyPhoneNumberBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true)
            .keyboardEnable(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra("mPhoneNumber") ?: ""
        binding.topTitleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.nipPhone.setEtValue(phone)
        binding.nipPhone.setEtEnable(false)
        binding.nipPhone.binding.tvCodeSend.setSendState(PhoneCodeTextView.CODE_STATE_SEND_ACTIVE)
        binding.nipPhone.setVerificationCodeClickListener(object : NumberInputLayout.RightClickListener {
            override fun onClick(phoneNumber: String) = smsViewModel.sendCode(phone)
        })
        smsViewModel.eventLiveData.observe(this) {
            if (it.getContentIfNotHandled() == PhoneLoginViewModel.SEND_SMS_SUCCESS) {
                binding.nipPhone.setSendStateDoing()
                showToast("验证码已发送")
            }
        }
        binding.tvCommit.setOnDebouncedClickListener {
            val code = binding.nipVerificationCode.getEtValue()
            if (code.isEmpty()) showToast("请输入验证码") else viewModel.verifyCode(code, phone)
        }
        // Only a verified code reaches verifyCodeData.
        viewModel.verifyCodeData.observe(this) {
            startActivity(Intent(this, BindPhoneActivity::class.java).putExtra("mFrom", 1).putExtra("mPhoneNumber", phone))
            finish()
        }
    }
}
