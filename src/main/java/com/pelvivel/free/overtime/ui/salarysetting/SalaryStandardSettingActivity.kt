package com.pelvivel.free.overtime.ui.salarysetting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.common.broadcast.ACTION_CHANGE_WORK_TYPE
import com.pelvivel.free.overtime.databinding.ActivitySalarySettingBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.ui.attendance.AttendanceCycleActivity
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.ui.salarysetting.listener.WageMultipleInputListener
import com.pelvivel.free.overtime.ui.salarysetting.mouth.BasicWageMouthImpl
import com.pelvivel.free.overtime.ui.salarysetting.viewmodel.SalaryStandardSettingViewModel
import com.pelvivel.free.overtime.ui.salarysetting.widget.OvertimePaySettingView
import com.pelvivel.free.overtime.utils.OvertimeUtil
import com.pelvivel.free.overtime.utils.ext.showToast
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.reflect.KMutableProperty1

/**
 * 标准工时/综合工时的工资设置：基本工资、小时工资、三种加班倍数与加班时薪、生效日期
 */
class SalaryStandardSettingActivity : BaseCompatActivity<ActivitySalarySettingBinding>() {
    private val viewModel by ViewModelLazy(
        SalaryStandardSettingViewModel::class,
        SalaryStandardSettingActivityViewModelStoreProvider(this),
        SalaryStandardSettingActivityViewModelFactory(this)
    )
    internal var salarySettingStandardItem: SalarySettingStandardItem? = null
    internal val selectedDate: Calendar = Calendar.getInstance()
    private val isComplex = UserSetting.currentWorkType == WorkType.WORK_COMPLEX

    override fun bindingInflater(layoutInflater: LayoutInflater) = ActivitySalarySettingBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true)
            .keyboardEnable(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.topTitleBar.setTitle("工资设置")
        binding.topTitleBar.setBackClickListener(object : TitleBarViewListener {
            override fun onClick() = finish()
        })
        binding.hourlyWageView.visibility = View.GONE
        val startDate = Calendar.getInstance().apply { add(Calendar.YEAR, -5) }
        val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        binding.rlEffectiveDate.setOnClickListener(SalaryStandardSettingActivityEffectiveDateClickListener(this, startDate, endDate))
        binding.mouthBasicWage.setWageMultipleInputListener(BasicWageMouthImpl())
        binding.hoursBasicWage.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(multiple: Double) {
                salarySettingStandardItem?.let { it.wageHour = multiple; showPays(it, false) }
            }
        })
        bindPay(binding.workDayView, SalarySettingStandardItem::overtimeDailyMultiple, SalarySettingStandardItem::wageOvertimeDaily)
        bindPay(binding.weekendDayView, SalarySettingStandardItem::overtimeRestDayMultiple, SalarySettingStandardItem::wageOvertimeRestDay)
        bindPay(binding.holidayDayView, SalarySettingStandardItem::overtimeHolidayMultiple, SalarySettingStandardItem::wageOvertimeHoliday)
        binding.tvSave.setOnClickListener { save() }
        viewModel.salarySettingStandardItem.observe(this) { item ->
            salarySettingStandardItem = item
            selectedDate.timeInMillis = item.actionDate
            binding.tvDate.text = TimeUtils.millis2String(item.actionDate, "yyyy年MM月dd日")
            binding.mouthBasicWage.setEtValue(item.wageBasic)
            binding.hoursBasicWage.setEtValue(item.wageHour)
            showPays(item, true)
        }
        if (isComplex) viewModel.getSalarySettingComplexItemData() else viewModel.getSalarySettingStandardItemData()
    }

    /** A typed multiple recomputes the pay; a typed pay recomputes the multiple (pay = hourly wage × multiple). */
    private fun bindPay(
        view: OvertimePaySettingView,
        multiple: KMutableProperty1<SalarySettingStandardItem, Double>,
        pay: KMutableProperty1<SalarySettingStandardItem, Double>,
    ) {
        view.setWageMultipleInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(typedMultiple: Double) {
                val item = salarySettingStandardItem ?: return
                multiple.set(item, typedMultiple)
                pay.set(item, round(item.wageHour, typedMultiple))
                view.setData(item.wageHour, typedMultiple, pay.get(item), false)
            }
        })
        view.setResultInputListener(object : WageMultipleInputListener {
            override fun onMultipleResult(typedPay: Double) {
                val item = salarySettingStandardItem ?: return
                pay.set(item, typedPay)
                multiple.set(item, if (item.wageHour > 0) round(typedPay / item.wageHour) else 0.0)
                view.setData(item.wageHour, multiple.get(item), -1.0, true)
            }
        })
    }

    private fun round(value: Double, times: Double = 1.0) =
        BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(times)).setScale(2, RoundingMode.HALF_UP).toDouble()

    private fun showPays(item: SalarySettingStandardItem, setMultiple: Boolean) {
        binding.workDayView.setData(item.wageHour, item.overtimeDailyMultiple, round(item.wageHour, item.overtimeDailyMultiple), setMultiple)
        binding.weekendDayView.setData(item.wageHour, item.overtimeRestDayMultiple, round(item.wageHour, item.overtimeRestDayMultiple), setMultiple)
        binding.holidayDayView.setData(item.wageHour, item.overtimeHolidayMultiple, round(item.wageHour, item.overtimeHolidayMultiple), setMultiple)
    }

    private fun save() {
        val item = salarySettingStandardItem ?: return
        val basic = binding.mouthBasicWage.getEtValue().toIntOrNull() ?: 0
        if (basic <= 0) {
            showToast("请输入基本工资")
            return
        }
        item.wageBasic = basic
        item.wageHour = binding.hoursBasicWage.getEtValue().toDoubleOrNull() ?: 0.0
        if (isComplex) {
            OvertimeUtil.calculateSalaryComplexSetting(item)
            Repo.getInstance().setSalarySettingComplex(item)
        } else {
            OvertimeUtil.calculateSalaryStandardSetting(item)
            Repo.getInstance().setSalarySettingStandard(item)
        }
        showToast("保存成功")
        // The first saved wage leads on to the attendance cycle setup, as for hourly wages.
        if (!UserSetting.isFirstSaveSalary) {
            UserSetting.isFirstSaveSalary = true
            startActivity(Intent(this, AttendanceCycleActivity::class.java).putExtra("mFrom", 1))
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_CHANGE_WORK_TYPE))
        finish()
    }
}
