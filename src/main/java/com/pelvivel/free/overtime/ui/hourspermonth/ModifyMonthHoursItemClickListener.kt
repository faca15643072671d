/*
 * Handles a tap on a month's working-hours row by opening a number keyboard filled in with that
 * month's hours and the month for the row. When the keyboard's left button is pressed, an
 * analytics event is sent and the entered value is saved through the repository in a coroutine.
 * The activity's list item and its adapter row are updated straight away.
 */
package com.pelvivel.free.overtime.ui.hourspermonth

import com.blankj.utilcode.util.LogUtils
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import com.pelvivel.free.overtime.ui.hourspermonth.adapter.getMonthByPosition
import com.pelvivel.free.overtime.ui.hourspermonth.dialog.NumberKeyBoardDialog
import com.pelvivel.free.overtime.utils.clickEvent
import com.pelvivel.free.overtime.utils.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ModifyMonthHoursItemClickListener(private val activity: ModifyMonthWorkingHoursActivity) :
    BaseRecyclerViewAdapter.OnItemClickListener {

    override fun onItemClick(pos: Int) {
        // The nullable cast lets a null item through to the check below, which ignores the tap.
        // Taps on rows whose hours are null are ignored too.
        val settingModel: WorkHourPerMonthSettingModel? =
            activity.adapter.getItem(pos) as WorkHourPerMonthSettingModel?
        if (settingModel != null) {
            val hours: String? = settingModel.hours
            if (hours != null) {
                LogUtils.d("hours:   $hours")
                val date = settingModel.date
                NumberKeyBoardDialog.newInstance()
                    .setLeftClickListener(object : NumberKeyBoardDialog.BtnClickListener {
                        override fun onClick(mNumber: String) {
                            clickEvent(
                                "month_hours_modify_click",
                                "月工时修改",
                                "month_hours_page"
                            )
                            // The repository update and the success toast both run on the main
                            // dispatcher. The toast appears after updateWorkHourPerMonthSetting
                            // returns.
                            GlobalScope.launch(Dispatchers.Main) {
                                Repo.getInstance()
                                    .updateWorkHourPerMonthSetting(date, mNumber)
                                showToast("保存成功!")
                            }
                            (activity.mData[pos] as WorkHourPerMonthSettingModel).hours = mNumber
                            // The item is changed and its row redrawn without waiting for the
                            // coroutine above, so the list shows the new hours at once.
                            activity.adapter.notifyItemChanged(pos)
                        }
                    })
                    .setHourValue(hours)
                    .setMonthValue(getMonthByPosition(pos))
                    .show(activity)
            }
        }
    }
}
