/*
 * Edits a personal-leave deduction held in a SurchargeModel that arrives through the fragment
 * arguments. initData fills the hourly wage, the stored ratio and the stored amount. The text
 * watcher recomputes the amount whenever the ratio changes. Save writes both values back into the
 * model, stores it through Repo and finishes the host activity with result code 2. The wage is
 * loaded in a coroutine, so a recalculation made before it is shown treats the wage as 0.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.FragmentOvertimeDeductionPersonalLeaveBinding
import com.pelvivel.free.overtime.domain.annotation.WorkType
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.repo.presentation.user.UserPresentationImpl
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.ext.showToast
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class OvertimeDeductionPersonalLeaveFragment :
    BaseFragment<FragmentOvertimeDeductionPersonalLeaveBinding>() {

    /**
     * Stays null when the arguments hold no SurchargeModel; then initData fills nothing and save
     * does nothing.
     */
    private var surchargeModel: SurchargeModel? = null

    /**
     * Built on first use, which is the wage lookup in initData.
     */
    internal val userPresentation: UserPresentationImpl by lazy {
        UserPresentationImpl(Repo.getInstance())
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOvertimeDeductionPersonalLeaveBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    private fun initListener() = binding.run {
        ivTips.setOnClickListener {
            showTips(getString(R.string.text_sick_leave_deduction_tips))
        }
        tvSave.setOnClickListener {
            // The ratio must be non-empty and greater than zero before anything is written.
            if (etDeductionRatio.text.toString().isEmpty()) {
                showToast(getString(R.string.text_deduction_ratio_not_empty))
                return@setOnClickListener
            } else if (etDeductionRatio.text.toString().toDouble() <= 0) {
                showToast(getString(R.string.text_value_not_zero))
                return@setOnClickListener
            }
            // The amount is stored in hundredths and the ratio as a fraction string: "12.34"
            // becomes 1234, and a ratio of 15 becomes "0.15".
            surchargeModel?.let { surchargeModel ->
                surchargeModel.updateLeaveDeduction(
                    tvDeductionAmount.text.toString().toBigDecimal().movePointRight(2).toInt(),
                    (etDeductionRatio.text.toString()
                        .toFloat() / 100.toDouble()).toString()
                )
                // Marks the deduction as chosen before it is persisted.
                surchargeModel.select = true
                Repo.getInstance().updateSurchargeData(surchargeModel)
                showToast(getString(R.string.text_save_success))
                activity?.setResult(2)
                activity?.finish()
            }
        }
        etDeductionRatio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty wage field counts as 0, so the amount reads 0.00 until the wage is
                // shown.
                val hoursRate = if (tvDeductionHourAmount.text.toString().isNotEmpty()) {
                    tvDeductionHourAmount.text.toString().toFloat()
                } else {
                    0f
                }
                val ratio = if (s.toString().isNotEmpty()) {
                    s.toString().toFloat()
                } else {
                    0f
                }

                // Wage times ratio percent: a wage of 50.00 and a ratio of 20 give 50 × 0.20 =
                // 10.00.
                val result = hoursRate * (ratio / 100.toDouble())
                tvDeductionAmount.text = String.format(Locale.US, "%.2f", result)
            }
        })
    }

    private fun initData() {
        arguments?.let {
            // Any value that is not a SurchargeModel leaves surchargeModel null through the safe
            // cast.
            val data = it.getSerializable(TYPE_DEDUCTION_DATA)
            if (data != null) {
                surchargeModel = data as? SurchargeModel
            }
        }

        if (surchargeModel == null) return
        // Last day of the month-long period that starts at the model's date
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = surchargeModel!!.date
        // Example: a model date of 15 March becomes 15 April, then 14 April after the day is
        // subtracted.
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        lifecycleScope.launch {
            val hourlyRate =
                if (UserSetting.currentWorkType != WorkType.WORK_COMPLEX) {
                    userPresentation.getSalarySettingStandard(calendar.timeInMillis).wageHour
                } else {
                    userPresentation.getSalarySettingComplex(calendar.timeInMillis).wageHour
                }
            binding.tvDeductionHourAmount.text = String.format(Locale.US, "%.2f", hourlyRate)
        }

        // The stored ratio is a fraction, shown as a percent, so "0.15" appears as "15.00".
        // Setting the text fires the watcher, which recalculates the amount from the wage field as
        // it stands then.
        if (surchargeModel!!.amountAddition.isNotEmpty()) {
            val leaveRate = (surchargeModel!!.amountAddition.toFloat()) * 100
            binding.etDeductionRatio.setText(String.format(Locale.US, "%.2f", leaveRate))
        }

        // -1 means no amount is stored. This step runs after the ratio is set, so a stored amount
        // such as 1234 replaces the watcher's result and shows as "12.34".
        if (surchargeModel!!.amount != -1) {
            binding.tvDeductionAmount.text =
                String.format(Locale.US, "%.2f", (surchargeModel!!.amount / 100.0))
        }
    }

    private fun showTips(content: String) {
        var showPop: PopupWindow
        val popLayout = LayoutInflater
            .from(context)
            .inflate(R.layout.pop_overtime_subsidy_tips, null)
        val grayTriangle = popLayout.findViewById<ImageView>(R.id.iv_gray_triangle)
        val tvContent = popLayout.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content
        popLayout.isFocusable = true
        popLayout.isFocusableInTouchMode = true
        // The popup spans the screen width less 24dp.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24f)
        showPop = PopupWindow(
            popLayout,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        showPop.isOutsideTouchable = true
        showPop.isTouchable = true
        showPop.isFocusable = true

        val location = IntArray(2)
        binding.ivTips.getLocationOnScreen(location)
        val params = LinearLayout.LayoutParams(grayTriangle.layoutParams)
        // The left margin works out to the icon's left plus half its width, minus 12dp, in the
        // icon parent's coordinates. That puts a point 12dp into the triangle under the icon's
        // horizontal centre.
        params.setMargins(
            binding.ivTips.left - (ConvertUtils.dp2px(12f) - binding.ivTips.width / 2),
            0,
            0,
            0
        )
        grayTriangle.layoutParams = params
        // Shown at screen x 0, directly below the icon's bottom edge.
        showPop.showAtLocation(
            binding.ivTips,
            Gravity.NO_GRAVITY,
            0,
            location[1] + binding.ivTips.height
        )
    }

    companion object {
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"

        /**
         * The model, which may be null, goes into the arguments under TYPE_DEDUCTION_DATA, and
         * initData reads it back from there.
         */
        fun newInstance(
            surchargeModel: SurchargeModel?
        ) = OvertimeDeductionPersonalLeaveFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
            }
        }
    }
}
