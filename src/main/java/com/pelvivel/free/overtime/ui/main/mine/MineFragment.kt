package com.pelvivel.free.overtime.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.FragmentMineBinding
import com.pelvivel.free.overtime.domain.FEED_BACK_URL
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_COMPLEX
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_HOUR
import com.pelvivel.free.overtime.domain.annotation.WorkType.WORK_STANDARD
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.repo.value.GeTuiMessageFlow
import com.pelvivel.free.overtime.repo.value.UserStateFlow
import com.pelvivel.free.overtime.ui.accountsecurity.AccountSecurityActivity
import com.pelvivel.free.overtime.ui.attendance.AttendanceCycleActivity
import com.pelvivel.free.overtime.ui.hourspermonth.ModifyMonthWorkingHoursActivity
import com.pelvivel.free.overtime.ui.message.MessageCenterActivity
import com.pelvivel.free.overtime.ui.personalinfo.PersonalInfoActivity
import com.pelvivel.free.overtime.ui.salarysetting.HourlyWagesSettingListActivity
import com.pelvivel.free.overtime.ui.salarysetting.SalaryStandardSettingActivity
import com.pelvivel.free.overtime.ui.salarysetting.SwitchWorkingHoursRulesActivity
import com.pelvivel.free.overtime.ui.setting.SettingActivity
import com.pelvivel.free.overtime.ui.statistics.RecordStatisticsActivity
import com.pelvivel.free.overtime.ui.webview.WebViewActivity
import com.pelvivel.free.overtime.utils.ext.setAvatar
import com.pelvivel.free.overtime.utils.ext.setCheckLoginClickListener
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener

/**
 * The mine tab: user info and coins, messages, calendar and the setting rows.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        initListener()
        UserStateFlow.getInstance.observe(viewLifecycleOwner) { data ->
            setUserInfo()
            binding.mnMIneCoin.setValue(data?.totalCoin ?: 0)
            binding.mnMIneCoin.setAmount(data?.totalCoin ?: 0)
            binding.mnChinkInDays.setValue(data?.checkInDay ?: 0)
            binding.mnInviteUsers.setValue(data?.inviteUser ?: 0)
        }
        GeTuiMessageFlow.instance.observeMessageAllStatus(viewLifecycleOwner) { isAllMessageRead ->
            binding.ivMessage.setImageResource(
                if (isAllMessageRead) R.drawable.ic_home_notice_white else R.drawable.ic_home_notice_white_red
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refresh()
    }

    private fun refresh() {
        setUserInfo()
        setWorkType()
        UserStateFlow.getInstance.update()
    }

    private fun initListener() = binding.run {
        llUserInfo.setCheckLoginClickListener { open(PersonalInfoActivity::class.java) }
        ivMessage.setCheckLoginClickListener { open(MessageCenterActivity::class.java) }
        ivCalender.setOnDebouncedClickListener {
            RecordStatisticsActivity.start(requireContext(), RecordStatisticsActivity.TYPE_CALENDAR)
        }
        tvChangeWorkTime.setOnDebouncedClickListener { SwitchWorkingHoursRulesActivity.start(requireContext()) }
        salarySetting.setOnDebouncedClickListener {
            when (UserSetting.currentWorkType) {
                WORK_STANDARD, WORK_COMPLEX -> open(SalaryStandardSettingActivity::class.java)
                WORK_HOUR -> open(HourlyWagesSettingListActivity::class.java)
                else -> SwitchWorkingHoursRulesActivity.start(requireContext())
            }
        }
        hoursPerMouth.setOnDebouncedClickListener { open(ModifyMonthWorkingHoursActivity::class.java) }
        attendanceCycle.setOnDebouncedClickListener { open(AttendanceCycleActivity::class.java) }
        accountSecurity.setCheckLoginClickListener { open(AccountSecurityActivity::class.java) }
        setting.setOnDebouncedClickListener { open(SettingActivity::class.java) }
        feedback.setOnDebouncedClickListener { WebViewActivity.start(requireContext(), FEED_BACK_URL) }
    }

    private fun open(cls: Class<*>) = startActivity(Intent(requireContext(), cls))

    private fun setUserInfo() {
        if (UserSetting.isLogin) {
            val profile = UserSetting.userProfile
            binding.tvNickName.text = profile?.nickName
            binding.ivAvatar.setAvatar(profile)
        } else {
            binding.tvNickName.text = "点击登录"
            binding.ivAvatar.setAvatar(null)
        }
    }

    private fun setWorkType() {
        binding.tvWorkValue.text = when (UserSetting.currentWorkType) {
            WORK_STANDARD -> getString(R.string.text_work_standard_type)
            WORK_COMPLEX -> getString(R.string.text_comprehensive_working_hours)
            WORK_HOUR -> getString(R.string.text_work_hour_type)
            else -> ""
        }
    }
}
