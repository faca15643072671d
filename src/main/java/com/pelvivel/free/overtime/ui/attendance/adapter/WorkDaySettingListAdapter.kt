/*
 * Binds each workday setting item to a row: the day label, the selected state of the image, and a
 * multiplier text. The multiplier is read from UserSetting each time a row is bound and is not
 * stored on the item, so a changed setting only appears once the rows are bound again.
 */
package com.pelvivel.free.overtime.ui.attendance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemRvWorkdaySettingLayoutBinding
import com.pelvivel.free.overtime.domain.model.WorkDaySettingItem
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import timber.log.Timber

class WorkDaySettingListAdapter :
    BaseRecyclerViewAdapter<WorkDaySettingItem, ItemRvWorkdaySettingLayoutBinding, BaseRvViewHolder<ItemRvWorkdaySettingLayoutBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemRvWorkdaySettingLayoutBinding>,
        position: Int,
        itemData: WorkDaySettingItem,
    ) {
        Timber.i("bind -> index:${position},data:$itemData")
        // Shortens the day label by swapping the prefix 星期 for 周. Labels without that prefix pass
        // through unchanged.
        holder.binding.tvText.text = itemData.mDay.replace("星期", "周")
        holder.binding.ivImage.isSelected = itemData.selected
        Timber.i("bind -> workDayMultiple :${UserSetting.workDayMultiple},restDayMultiple :${UserSetting.restDayMultiple}")
        // Selected days show the workday multiplier and unselected days the rest-day one. Changing
        // selected therefore needs the row to be bound again before both the image and the text
        // update.
        holder.binding.tvMultiple.text = if (itemData.selected) {
            UserSetting.workDayMultiple
        } else {
            UserSetting.restDayMultiple
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRvViewHolder<ItemRvWorkdaySettingLayoutBinding> {
        return BaseRvViewHolder(
            ItemRvWorkdaySettingLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
