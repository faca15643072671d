/*
 * Lets the user set a provident fund deduction either as a percentage (tab 0, "自动") or as a fixed
 * amount (tab 1, "手动") on a SurchargeModel handed over through the fragment arguments. It then
 * saves the model through Repo and closes the host activity. initData reads the model back, fills
 * in whichever field the saved values support and registers this fragment as the tab listener.
 * onClickTab keeps isAutomatic in step with the visible layout, and the save button reads that
 * flag to pick which field to check and which pair of values to store.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.FragmentOvertimeDeductionProvidentFundBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.ui.subsidyanddeduction.widget.OvertimeSwitchView
import com.pelvivel.free.overtime.utils.ext.showToast
import java.util.Locale

/**
 * 公积金
 */
class OvertimeDeductionProvidentFundFragmnet :
    BaseFragment<FragmentOvertimeDeductionProvidentFundBinding>(),
    OvertimeSwitchView.OnClickTabListener {

    /**
     * Must be used to create the fragment: initData reads the model back from the arguments under
     * the same key, and a null model is stored as-is.
     */
    companion object {
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"
        fun newInstance(surchargeModel: SurchargeModel?): OvertimeDeductionProvidentFundFragmnet {
            val fragment = OvertimeDeductionProvidentFundFragmnet()
            val bundle = Bundle()
            bundle.putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only in initData; while null, the save button still checks the input but stores nothing
     * and leaves the activity open.
     */
    private var surchargeModel: SurchargeModel? = null
    /**
     * Starts true to match tab 0; onClickTab changes it, and the save listener reads it to choose
     * between ratio and fixed amount.
     */
    private var isAutomatic = true
    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOvertimeDeductionProvidentFundBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    private fun initListener() {
        binding.ivTips.setOnClickListener {
            val tipsContent = getString(R.string.text_provident_fund_deduction_tips)
            showTips(tipsContent)
        }
        binding.tvSave.setOnClickListener {

            if (isAutomatic) {
                if (binding.etProportion.text.toString().isEmpty()) {
                    showToast(getString(R.string.text_deduction_ratio_not_empty))
                    return@setOnClickListener
                }
                if (binding.etProportion.text.toString().toDouble()<=0){
                    showToast(getString(R.string.text_value_not_zero))
                    return@setOnClickListener
                }
                surchargeModel?.let {
                    // The percent is stored as a fraction string, e.g. "12.5" becomes 12.5 / 100 =
                    // "0.125"; amount -1 then keeps initData from treating a fixed amount as set.
                    val amountAddition =
                        (binding.etProportion.text.toString().toFloat() / 100).toString()
                    it.updateScaleDeduction(-1, amountAddition)
                    it.select = true
                    Repo.getInstance().updateSurchargeData(it)
                    showToast(getString(R.string.text_save_success))
                    // Result code 2 is set only after a successful save; failed checks return
                    // early and keep the screen open.
                    activity?.setResult(2)
                    activity?.finish()

                }
            } else {
                if (binding.etSubsidyAmount.text.toString().isEmpty()) {
                    showToast(getString(R.string.text_subsidy_amount_not_empty_tips))
                    return@setOnClickListener
                }
                // Unparsable text becomes 0.0 here, so it is rejected with the same message as
                // zero or negative values.
                if ((binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0)<=0){
                    showToast(getString(R.string.text_value_not_zero))
                    return@setOnClickListener
                }
                surchargeModel?.let {
                    // Stored in hundredths: "12.34" becomes 1234, and toInt drops extra digits, so
                    // "1.239" becomes 123; ratio "0" marks the percentage form as unused.
                    val amount =
                        binding.etSubsidyAmount.text.toString().toBigDecimal().movePointRight(2).toInt()
                    it.updateScaleDeduction(amount, "0")
                    it.select = true
                    Repo.getInstance().updateSurchargeData(it)
                    showToast(getString(R.string.text_save_success))
                    activity?.setResult(2)
                    activity?.finish()

                }
            }
        }
    }

    private fun initData() {
        arguments?.let {
            surchargeModel = it.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
        }
        // The order sets tab indices: 0 is automatic (ratio), 1 is manual (fixed amount), matching
        // the checks in onClickTab.
        val tabContent = arrayListOf("自动", "手动")
        binding.switchView.setTabContent(tabContent)
        binding.switchView.setOnClickTabListener(this)
        binding.switchView.setCurrentTab(0)
        surchargeModel?.let {
            if (it.amountAddition.isNotEmpty()) {
                // A stored "0.125" shows as "12.50"; Locale.US keeps a dot separator so the saved
                // text parses again on save.
                val scaleDeduction = it.amountAddition.toFloat() * 100
                if (scaleDeduction > 0) {
                    binding.etProportion.setText(String.format(Locale.US, "%.2f", scaleDeduction))
                    binding.switchView.setCurrentTab(0)

                }

            }

            // This runs after the ratio block, so when both values are positive the manual tab is
            // the one left selected.
            if (it.amount != -1) {
                val amount = it.amount / 100.0
                if (amount > 0) {
                    binding.etSubsidyAmount.setText(String.format(Locale.US, "%.2f", amount))
                    binding.switchView.setCurrentTab(1)
                }

            }
        }

    }

    /**
     * Shows the tip text in a focusable popup that closes on outside touch, sized and placed to
     * sit just below the tips icon.
     */
    private fun showTips(content: String) {
        val inflater = LayoutInflater.from(context)
        val contentView: View =
            inflater.inflate(R.layout.pop_overtime_subsidy_tips, null)
        val grayTriangle =
            contentView.findViewById<ImageView>(R.id.iv_gray_triangle)
        val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content
        contentView.isFocusable = true
        contentView.isFocusableInTouchMode = true
        // Full screen width less 24dp in total, so the popup fills the width apart from a small
        // margin.
        val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(24f)
        val window = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = true
        window.isTouchable = true
        window.isFocusable = true
        val location = IntArray(2)
        binding.ivTips.getLocationOnScreen(location)
        // measure(0, 0) measures with UNSPECIFIED specs, so the arrow reports its natural size
        // before its layout params are copied.
        grayTriangle.measure(0, 0)
        val layoutParams = grayTriangle.layoutParams
        val params = LinearLayout.LayoutParams(layoutParams)
        // Align the triangle arrow under the tips icon
        params.setMargins(
            binding.ivTips.left - (ConvertUtils.dp2px(
                12f
            ) - binding.ivTips.width / 2),
            0,
            0,
            0
        )
        grayTriangle.layoutParams = params

        // With NO_GRAVITY, x 0 puts the popup at the left edge of the screen, and y puts its top
        // at the bottom of the icon.
        window.showAtLocation(binding.ivTips, Gravity.NO_GRAVITY, 0, location[1] + binding.ivTips.height)

    }

    override fun onClickTab(position: Int) {
        // The tips icon is shown only on the ratio tab, because the tip it opens is about the
        // provident fund deduction ratio.
        isAutomatic = position == 0
        if (position == 0) {
            binding.layoutAutomatic.visibility = View.VISIBLE
            binding.layoutAmount.visibility = View.GONE
            binding.ivTips.visibility = View.VISIBLE
        } else {
            binding.layoutAutomatic.visibility = View.GONE
            binding.layoutAmount.visibility = View.VISIBLE
            binding.ivTips.visibility = View.GONE
        }
    }
}
