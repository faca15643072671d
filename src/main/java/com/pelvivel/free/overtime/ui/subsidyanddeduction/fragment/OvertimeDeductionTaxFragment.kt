/*
 * Edits the personal income tax deduction as one fixed amount on a SurchargeModel handed over
 * through the fragment arguments. It logs a page-show event when the view is created and a click
 * event when a save goes through. On save it stores the amount in hundredths through
 * updateDefaultDeduction, saves the model through Repo and finishes the host activity with result
 * code 2. initData fills in the field from the stored amount unless that amount is -1.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.FragmentOvertimeDeductionTaxBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.customEvent
import com.pelvivel.free.overtime.utils.ext.showToast
import java.util.Locale

/**
 * 个人所得税
 */
class OvertimeDeductionTaxFragment : BaseFragment<FragmentOvertimeDeductionTaxBinding>() {

    companion object {
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"
        fun newInstance(surchargeModel: SurchargeModel?): OvertimeDeductionTaxFragment {
            val fragment = OvertimeDeductionTaxFragment()
            val bundle = Bundle()
            bundle.putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentOvertimeDeductionTaxBinding.inflate(inflater, container, false)
    /**
     * Filled only from the arguments in initData; while null, save checks the input but neither
     * logs, stores nor closes.
     */
    private var surchargeModel: SurchargeModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customEvent(
            "individual_income_tax_show",
            "个人所得税页面曝光",
            "List_deduction_items_page"
        )
        initListener()
        initData()
    }
    private fun initListener() {
        binding.tvSave.setOnClickListener {
            if (binding.etSubsidyAmount.text.toString().isEmpty()) {
                showToast(getString(R.string.text_subsidy_amount_not_empty_tips))
                return@setOnClickListener
            }
            // Text that cannot be parsed counts as 0.0 and is rejected along with zero and
            // negative values.
            if ((binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0)<=0){
                showToast(getString(R.string.text_value_not_zero))
                return@setOnClickListener
            }
            // Moving the point two places gives hundredths: "45.6" becomes 4560.0, and toInt below
            // drops any smaller fraction ("1.239" becomes 123).
            val amount = binding.etSubsidyAmount.text.toString().toBigDecimal().movePointRight(2).toDouble()
            surchargeModel?.let {
                // Logged only when a model is present, so the event counts saves that are actually
                // stored.
                clickEvent("individual_income_tax_preservation_click","个人所得税保存按钮点击","List_deduction_items_page")
                it.updateDefaultDeduction(amount.toInt())
                it.select = true
                Repo.getInstance().updateSurchargeData(it)
                showToast(getString(R.string.text_save_success))
                activity?.setResult(2)
                activity?.finish()
            }
        }
    }

    private fun initData() {
        arguments?.let {
            surchargeModel = it.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
        }

        surchargeModel?.let {
            // -1 marks no amount set, which leaves the field empty; a stored 4560 shows as
            // "45.60", and Locale.US keeps the dot that toBigDecimal parses on save.
            if (it.amount != -1) {
                val amount = it.amount / 100.0
                binding.etSubsidyAmount.setText(String.format(Locale.US, "%.2f", amount))
            }
        }

    }
}
