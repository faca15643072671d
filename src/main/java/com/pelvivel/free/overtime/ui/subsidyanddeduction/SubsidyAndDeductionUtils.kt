/*
 * Turns a surcharge type into a detail-screen mode and opens the matching deduction or subsidy
 * detail activity through the caller's result launcher, so the caller gets the outcome back
 * through its own launcher callback. The deduction path builds an explicit Intent with three
 * extras. The subsidy path gets its Intent from OvertimeSubsidyDetailActivity.startIntent with a
 * mode number. In both methods nothing happens when the model is null, and nothing is launched
 * when the launcher is null.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.utils.Surcharge
import java.io.Serializable

object SubsidyAndDeductionUtils {

    fun jumpDeductionDetail(
        context: Context,
        type: Int,
        surchargeModel: SurchargeModel?,
        mCurrentDate: Long,
        mActivityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Maps the surcharge type to the number sent as "type_deduction". For example,
        // DEDUCTION_TAX becomes 4. Any type not listed, including every subsidy type, falls
        // through to 6.
        val deductionType = when (type) {
            Surcharge.DEDUCTION_PERSONAL_LEAVE -> 1
            Surcharge.DEDUCTION_SICK_LEAVE -> 2
            Surcharge.DEDUCTION_PROVIDENT_FUND -> 3
            Surcharge.DEDUCTION_TAX -> 4
            Surcharge.DEDUCTION_CUSTOM -> 7
            else-> 6
        }
        // The mode is computed even when the model is null, but only a non-null model produces and
        // launches an Intent.
        surchargeModel?.run {
            val intent = Intent(context, OvertimeDeductionDetailActivity::class.java)
            intent.putExtra("type_deduction", deductionType)
            intent.putExtra("type_current_time", mCurrentDate)
            // The model travels as a Serializable extra, so the detail screen has to read it back
            // under the same key as a Serializable.
            intent.putExtra("type_deduction_data", this as Serializable)
            mActivityResultLauncher?.launch(intent)
        }
    }

    fun jumpSubsidyDetail(
        context: Context,
        type: Int,
        surchargeModel: SurchargeModel?,
        mActivityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Chooses the mode passed to startIntent: the custom subsidy gets 4, the five shift
        // subsidies get 3, and any other type gets 1.
        when (type) {
            Surcharge.SUBSIDY_CUSTOM -> {
                surchargeModel?.run {
                    val intent = OvertimeSubsidyDetailActivity.startIntent(
                        context,
                        4,
                        this
                    )
                    mActivityResultLauncher?.launch(intent)
                }

            }
            Surcharge.SUBSIDY_DAY_SHIFT, Surcharge.SUBSIDY_EARLY_SHIFT, Surcharge.SUBSIDY_MID_SHIFT, Surcharge.SUBSIDY_EVENING_SHIFT, Surcharge.SUBSIDY_NIGHT_SHIFT -> {
                //奖金类型包含在里面
                surchargeModel?.run {
                    val intent = OvertimeSubsidyDetailActivity.startIntent(
                        context,
                        3,
                        this
                    )
                    mActivityResultLauncher?.launch(intent)
                }

            }
            else -> {
                surchargeModel?.run {
                    //除餐饭补助和奖金外，其余的全都按津贴补助处理
                    val intent = OvertimeSubsidyDetailActivity.startIntent(
                        context,
                        1,
                        this
                    )
                    mActivityResultLauncher?.launch(intent)
                }

            }
        }
    }

}
