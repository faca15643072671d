package com.pelvivel.free.overtime.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityChangeNickNameBinding
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.ext.showToast

/**
 * 修改昵称，保存到服务端（PersonalInfoViewModel）
 */
class ChangeNickNameActivity : BaseCompatActivity<ActivityChangeNickNameBinding>() {
    private val viewModel by ViewModelLazy(PersonalInfoViewModel::class, ChangeNickNameStoreProvider(this), ChangeNickNameFactoryProvider(this))

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityChangeNickNameBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true)
            .keyboardEnable(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.etNickName.setText(UserSetting.userProfile.nickName ?: "")
        binding.ivClear.setOnClickListener { binding.etNickName.setText("") }
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.titleBer.setRightText("保存")
        binding.titleBer.setRightTextClickListener(object : TitleBarViewListener {
            override fun onClick() {
                val name = binding.etNickName.text.toString().trim()
                if (name.isEmpty()) {
                    showToast("昵称不能为空")
                    return
                }
                val profile = UserSetting.userProfile
                profile.nickName = name
                viewModel.modifyPersonalInfo(profile)
                finish()
            }
        })
    }
}
