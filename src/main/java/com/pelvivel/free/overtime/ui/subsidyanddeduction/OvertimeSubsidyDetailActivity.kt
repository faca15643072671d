package com.pelvivel.free.overtime.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseCompatActivity
import com.pelvivel.free.overtime.databinding.ActivityOvertimeSubsidyDetailBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.ui.subsidyanddeduction.widget.OvertimeSwitchView
import com.pelvivel.free.overtime.utils.Surcharge
import com.pelvivel.free.overtime.utils.ext.showToast
import java.util.Locale

/**
 * 补贴详情：mode 1 津贴(元/月)，3 班次补贴(元/天 或 元/小时)，4 自定义补贴(名称 + 元/月)
 */
class OvertimeSubsidyDetailActivity : BaseCompatActivity<ActivityOvertimeSubsidyDetailBinding>() {

    companion object {
        private const val MODE = "mode"
        private const val MODEL = "model"

        fun startIntent(context: Context, mode: Int, model: SurchargeModel): Intent =
            Intent(context, OvertimeSubsidyDetailActivity::class.java).putExtra(MODE, mode).putExtra(MODEL, model)
    }

    private var mode = 1
    private lateinit var model: SurchargeModel
    private var timeUnit = Surcharge.TIME_UNIT_DAY

    override fun bindingInflater(layoutInflater: LayoutInflater) =
        ActivityOvertimeSubsidyDetailBinding.inflate(layoutInflater)

    override fun immersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarDarkFont(true)
            .keyboardEnable(true).init()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        mode = intent.getIntExtra(MODE, 1)
        model = intent.getSerializableExtra(MODEL) as SurchargeModel
        binding.tvTypeName.text = if (mode == 4 && model.name.isEmpty()) "新增补贴" else model.name
        binding.layoutSubsidyName.visibility = if (mode == 4) View.VISIBLE else View.GONE
        binding.layoutSubsidyTime.visibility = if (mode == 3) View.VISIBLE else View.GONE
        binding.etSubsidyName.setText(model.name)
        // Amounts are stored in cents; -1 means not set yet.
        if (model.amount != -1) binding.etSubsidyAmount.setText(String.format(Locale.US, "%.2f", model.amount / 100.0))
        if (mode == 3) {
            binding.switchView.setTabContent(listOf("按天", "按小时"))
            binding.switchView.setOnClickTabListener(object : OvertimeSwitchView.OnClickTabListener {
                override fun onClickTab(position: Int) {
                    timeUnit = if (position == 1) Surcharge.TIME_UNIT_HOUR else Surcharge.TIME_UNIT_DAY
                    setUnit()
                }
            })
            binding.switchView.setCurrentTab(if (model.timeUnit == Surcharge.TIME_UNIT_HOUR) 1 else 0)
        } else {
            setUnit()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun setUnit() {
        val hourly = mode == 3 && timeUnit == Surcharge.TIME_UNIT_HOUR
        binding.tvDailySubsidy.text = if (mode != 3) "每月补贴" else if (hourly) "每小时补贴" else "每天补贴"
        binding.tvSubsidyUnit.text = if (mode != 3) "元/月" else if (hourly) "元/小时" else "元/天"
    }

    private fun save() {
        val name = binding.etSubsidyName.text.toString()
        val value = binding.etSubsidyAmount.text.toString()
        if (mode == 4 && name.isEmpty()) {
            showToast("补贴名称不能为空")
            return
        }
        if (value.toDoubleOrNull() == null) {
            showToast(getString(R.string.text_subsidy_amount_not_empty_tips))
            return
        }
        if (value.toDouble() <= 0) {
            showToast(getString(R.string.text_value_not_zero))
            return
        }
        val amount = Math.round(value.toDouble() * 100).toInt()
        when (mode) {
            3 -> model.updateShiftSubsidy(amount, timeUnit)
            4 -> model.updateCustomSubsidy(name, amount)
            else -> model.updateDefaultSubsidy(amount)
        }
        model.select = true
        Repo.getInstance().updateSurchargeData(model)
        showToast(getString(R.string.text_save_success))
        setResult(1)
        finish()
    }
}
