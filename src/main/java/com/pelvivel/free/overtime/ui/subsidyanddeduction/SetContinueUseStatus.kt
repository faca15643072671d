/*
 * Offers to carry last month's subsidy or deduction states over to the current period for
 * OvertimeSubsidyDeductionActivity. It first asks Repo whether last month's states can be used for
 * the activity's current type and date. If they can, it shows a confirm dialog. If not, it only
 * shows a toast.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction

import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.widget.dialog.MessageDialog

suspend fun OvertimeSubsidyDeductionActivity.setContinueUseStatus() {
    val repo = Repo.getInstance()
    // This suspend call is why the whole extension must run from a coroutine.
    val available = repo.checkLastMothSurchargeStateAvailable(mCurrentType, mCurrentDate)
    if (available) {
        var title = ""
        var content = ""
        // Type 1 uses the subsidy texts and type 2 the deduction texts; any other type shows an
        // empty title and content.
        when (mCurrentType) {
            1 -> {
                title = getString(R.string.text_continue_to_use_last_subisy)
                content = getString(R.string.text_continue_to_use_last_subisy_tips)
            }
            2 -> {
                title = getString(R.string.text_continue_to_use_last_deduction)
                content = getString(R.string.text_continue_to_use_last_deduction_tips)
            }
        }
        MessageDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setNegativeButton(getString(R.string.text_cancel)) {
                it.dismiss()
            }
            .setPositiveButton(getString(R.string.text_continus_to_use)) {
                // The copy runs only after the user confirms, with the same type and date that the
                // availability check used.
                Repo.getInstance().copyLastMonthSurchargeState(mCurrentType, mCurrentDate)
                showToast(getString(R.string.text_continus_to_use_success))
                it.dismiss()
            }
            .create()
            .show(supportFragmentManager, "continueUse")
    } else {
        // When the check returns false, no dialog is shown and nothing is copied.
        showToast(getString(R.string.text_not_continue_to_use_tips))
    }
}
