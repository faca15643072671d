/*
 * Asks the user to confirm deleting one subsidy or deduction item. The activity invokes it as a
 * function with a list position and a SurchargeModel. It picks the dialog title from the
 * activity's current type and shows a MessageDialog. Only the positive button deletes the item
 * through Repo by its id, shows a toast and hides the activity's bottom tab layout.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction

import android.view.View
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.utils.ext.showToast
import com.pelvivel.free.overtime.widget.dialog.MessageDialog

/**
 * 删除补贴/扣款项前的确认弹窗
 */
class DeleteSurchargeListener(private val activity: OvertimeSubsidyDeductionActivity): (Int, SurchargeModel) -> Unit {
    override fun invoke(position: Int, surchargeModel: SurchargeModel) {
        var title=""
        // Type 1 selects the subsidy prompt and type 2 the deduction prompt; any other value
        // leaves the title empty.
        when (activity.mCurrentType) {
            1 -> {
                title = activity.getString(R.string.text_subsidy_delete_tips)
            }
            2 -> {
                title = activity.getString(R.string.text_deduction_delete_tips)
            }
        }
        MessageDialog.Builder()
            .setTitle(title)
            .setContent("")
            .setNegativeButton(activity.getText(R.string.text_cancel)) {
                it.dismiss()
            }
            .setPositiveButton(activity.getString(R.string.text_confirm)) { dialog ->
                Repo.getInstance().deleteSurchargeItem(surchargeModel.id)
                // The toast is shown only after the Repo delete call has returned.
                showToast(activity.getString(R.string.text_already_delete))
                dialog.dismiss()
                // The bottom tab layout is hidden only on a confirmed delete; cancelling leaves it
                // as it was.
                activity.binding.layoutBottomTab.visibility = View.GONE
            }
            .create()
            .show(activity)
    }
}
