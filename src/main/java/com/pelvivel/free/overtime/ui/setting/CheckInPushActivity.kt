package com.pelvivel.free.overtime.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityCheckInPushBinding
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.ui.setting.viewmodel.CheckInPushViewModel
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener
import com.pelvivel.free.overtime.utils.ext.showToast
import java.util.Calendar

/**
 * 打卡提醒推送时间（服务端保存，"HH:mm"）
 */
class CheckInPushActivity : BaseCompatActivity<ActivityCheckInPushBinding>() {
    val viewModel by ViewModelLazy(CheckInPushViewModel::class, CheckInPushViewModelStore(this), CheckInPushViewModelFactory(this))
    val selectedDate: Calendar = Calendar.getInstance()
    var currentTime = "09:00"
    var mDate = ""

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivityCheckInPushBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.titleBer.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.itemTime.setOnDebouncedClickListener(CheckInPushTimePickerAction(this))
        viewModel.getPushTimeData.observe(this) {
            if (it.record_remind_at.isNotEmpty()) currentTime = it.record_remind_at
            binding.itemTime.setValue(currentTime)
        }
        viewModel.setPushTimeData.observe(this) {
            if (it.ok) {
                currentTime = mDate
                binding.itemTime.setValue(currentTime)
                showToast("设置成功")
            }
        }
        binding.itemTime.setValue(currentTime)
        viewModel.getPushTime()
    }

    /** "HH:mm": type 1 gives the hour, 2 the minute; 0 when the part is missing. */
    fun splitTime(time: String, type: Int): Int = time.split(":").getOrNull(type - 1)?.trim()?.toIntOrNull() ?: 0
}
