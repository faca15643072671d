/*
 * A fragment for entering a deduction name and amount, which either edits a surcharge record
 * passed in or builds a new custom deduction. newInstance packs the mode, a timestamp and an
 * optional model into the arguments bundle, and onViewCreated reads them back and pre-fills the
 * fields only in edit mode. On save, the input is checked, the amount is converted to cents, the
 * record is marked selected and passed to Repo's updateSurchargeData. The host activity then
 * finishes with result code 2.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseFragment
import com.pelvivel.free.overtime.databinding.FragmentDeductionNewAddBinding
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.utils.Surcharge
import com.pelvivel.free.overtime.utils.ext.showToast
import java.util.Locale

class OvertimeDeductionNewAddFragment
    : BaseFragment<FragmentDeductionNewAddBinding>() {

    // 上次编辑数据
    private var surchargeModel: SurchargeModel? = null

    // 当前时间
    private var mCurrentTime = System.currentTimeMillis()

    // Picks edit mode (TYPE_DEDUCTION_CUSTOM, which changes surchargeModel) or create mode
    // (TYPE_DEDUCTION_ADD_NEW); it is overwritten from the arguments in onViewCreated.
    private var mDeductionType = TYPE_DEDUCTION_ADD_NEW

    companion object {
        const val TYPE_DEDUCTION_CUSTOM = 1
        const val TYPE_DEDUCTION_ADD_NEW = 2

        private const val TYPE_CURRENT_TIME = "type_current_time"
        private const val TYPE_DEDUCTION_DATA = "type_deduction_data"
        private const val TYPE_DEDUCTION = "type_deduction"

        /**
         * The values go into the arguments bundle, which the framework restores when the fragment
         * is recreated; surchargeModel may be null.
         */
        fun newInstance(
                type: Int,
                mCurrentTime: Long,
                surchargeModel: SurchargeModel?
        ): OvertimeDeductionNewAddFragment {
            val fragment = OvertimeDeductionNewAddFragment()
            val arguments = Bundle()
            arguments.putLong(TYPE_CURRENT_TIME, mCurrentTime)
            arguments.putSerializable(TYPE_DEDUCTION_DATA, surchargeModel)
            arguments.putInt(TYPE_DEDUCTION, type)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun bindingInflater(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentDeductionNewAddBinding {
        return FragmentDeductionNewAddBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener reads mDeductionType and surchargeModel only when clicked, so
        // registering it before the arguments are read still sees their values.
        initListener()
        arguments?.let { bundle ->
            mCurrentTime = bundle.getLong(TYPE_CURRENT_TIME)
            // as? yields null when the stored value is missing or not a SurchargeModel.
            surchargeModel = bundle.getSerializable(TYPE_DEDUCTION_DATA) as? SurchargeModel
            mDeductionType = bundle.getInt(TYPE_DEDUCTION)
        }
        if (mDeductionType == TYPE_DEDUCTION_CUSTOM) {
            surchargeModel?.let { model ->
                binding.etSubsidyName.setText(model.name)
                // The amount is kept in cents, and -1 leaves the field empty; 1250 shows as
                // "12.50", and Locale.US forces a dot so toFloat can parse it on save.
                if (model.amount != -1) binding.etSubsidyAmount.setText(
                        String.format(Locale.US, "%.2f", (model.amount / 100.0))
                )
            }
        }
    }

    private fun initListener() {
        binding.tvSave.setOnClickListener {
            if (binding.etSubsidyName.text.isEmpty()) {
                showToast(getString(R.string.text_deduction_name_not_empty_tips))
            } else if (binding.etSubsidyAmount.text.isEmpty()) {
                showToast(getString(R.string.text_subsidy_amount_not_empty_tips))
            } else if ((binding.etSubsidyAmount.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                showToast(getString(R.string.text_value_not_zero))
            } else if (binding.etSubsidyName.text.isNotEmpty() && binding.etSubsidyAmount.text.isNotEmpty()) {
                // amount in cents
                val amount =
                        Math.round(binding.etSubsidyAmount.text.toString().toFloat() * 100)
                when (mDeductionType) {
                    TYPE_DEDUCTION_CUSTOM -> {
                        // Edits the passed-in record in place, so the update keeps its existing
                        // identity.
                        surchargeModel?.let { model ->
                            model.updateDefaultDeduction(
                                    binding.etSubsidyName.text.toString(),
                                    amount
                            )
                            model.select = true
                            Repo.getInstance().updateSurchargeData(model)
                        }
                    }
                    TYPE_DEDUCTION_ADD_NEW -> {
                        // The new record carries the timestamp received in the arguments.
                        val model = Surcharge.newCustomDeductionMode(
                                binding.etSubsidyName.text.toString(),
                                amount,
                                mCurrentTime
                        )
                        model.select = true
                        Repo.getInstance().updateSurchargeData(model)
                    }
                }
                showToast(getString(R.string.text_save_success))
                // Result code 2 is set before finish so the launching screen receives it.
                activity?.setResult(2)
                activity?.finish()
            }
        }
    }

}
