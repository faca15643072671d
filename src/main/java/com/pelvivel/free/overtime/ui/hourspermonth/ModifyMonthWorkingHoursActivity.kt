package com.pelvivel.free.overtime.ui.hourspermonth

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityModifyMonthWorkingHoursBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.hourspermonth.adapter.HoursPerMonthAdapter
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.OvertimeUtil
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 每月标准工时：一年 12 个月，点月份用数字键盘修改；左右箭头切换年份
 */
class ModifyMonthWorkingHoursActivity : BaseCompatActivity<ActivityModifyMonthWorkingHoursBinding>() {
    val adapter = HoursPerMonthAdapter()
    val mData = mutableListOf<WorkHourPerMonthSettingModel>()
    private var year = Calendar.getInstance().get(Calendar.YEAR)

    override fun bindingInflater(layoutInflater: LayoutInflater) =
        ActivityModifyMonthWorkingHoursBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.tvAttendance.text = OvertimeUtil.getSalaryMonthCycleList()[UserSetting.salaryMonthCycleStart - 1]
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(ModifyMonthHoursItemClickListener(this))
        binding.topTitleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.ivLeft.setOnClickListener { loadYear(year - 1) }
        binding.ivRight.setOnClickListener { loadYear(year + 1) }
        loadYear(year)
    }

    private fun loadYear(y: Int) {
        year = y
        binding.tvYear.text = "${y}年"
        lifecycleScope.launch {
            val list = Repo.getInstance().queryWorkHourSettingData(y.toString())
            if (year != y) return@launch
            mData.clear()
            mData.addAll(list)
            adapter.setData(mData)
        }
    }
}
