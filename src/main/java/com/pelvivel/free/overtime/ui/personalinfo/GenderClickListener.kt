/*
 * Logs a gender click event, then shows a GenderSelectionDialog on the activity. The dialog's
 * choice goes to a GenderSelectedListener, which holds this listener for access to the activity.
 */
package com.pelvivel.free.overtime.ui.personalinfo

import android.view.View
import com.pelvivel.free.overtime.ui.personalinfo.dialog.GenderSelectionDialog
import com.pelvivel.free.overtime.utils.clickEvent

internal class GenderClickListener(val activity: PersonalInfoActivity) : View.OnClickListener{
    override fun onClick(view: View?) {
        clickEvent("data_gender_click", "性别点击", "data_page")
        GenderSelectionDialog.newInstance().setRightClickListener(GenderSelectedListener(this)).show(activity)
    }

}
