package com.pelvivel.free.overtime.ui.personalinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityPersonalInfoBinding
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.ext.setAvatar
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener

/**
 * 个人资料：昵称、性别、生日，每项修改后即保存到服务端
 */
class PersonalInfoActivity : BaseCompatActivity<ActivityPersonalInfoBinding>() {
    private val viewModel by ViewModelLazy(PersonalInfoViewModel::class, PersonalInfoStoreProvider(this), PersonalInfoFactoryProvider(this))

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityPersonalInfoBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.rtNickName.setOnDebouncedClickListener { startActivity(Intent(this, ChangeNickNameActivity::class.java)) }
        binding.rtGender.setOnClickListener(GenderClickListener(this))
        binding.rtBirthDay.setOnClickListener(BirthdayClickListener(this))
        binding.tvCommit.setOnDebouncedClickListener { finish() }
        // The view model refreshes UserStateFlow after each saved change.
        UserStateFlow.getInstance.observe(this) { showProfile() }
        showProfile()
    }

    private fun showProfile() {
        val profile = UserSetting.userProfile
        binding.ivAvatar.setAvatar(profile)
        binding.rtNickName.setValue(profile.nickName ?: "")
        binding.rtGender.setValue(if (profile.gender == 1) "男" else if (profile.gender == 2) "女" else "")
        binding.rtBirthDay.setValue(profile.birthday ?: "")
    }

    internal fun modifyPersonalInfo(userProfile: UserProfile) = viewModel.modifyPersonalInfo(userProfile)
}
