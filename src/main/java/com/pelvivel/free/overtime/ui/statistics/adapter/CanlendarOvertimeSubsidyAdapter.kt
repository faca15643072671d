/*
 * Binds SurchargeStatisticsData rows, showing the name from each item's data and its amount,
 * through view holders that wrap an inflated item binding.
 */
package com.pelvivel.free.overtime.ui.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemCalendarOvertimeSubsidyBinding
import com.pelvivel.free.overtime.domain.model.SurchargeStatisticsData

class CanlendarOvertimeSubsidyAdapter :
    BaseRecyclerViewAdapter<SurchargeStatisticsData, ItemCalendarOvertimeSubsidyBinding, BaseRvViewHolder<ItemCalendarOvertimeSubsidyBinding>>() {

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemCalendarOvertimeSubsidyBinding>,
        position: Int,
        itemData: SurchargeStatisticsData
    ) {
        holder.binding.tvTypeName.text = itemData.data.name
        // Zero and positive amounts show two decimals, so 0 appears as 0.00 and 3.456 as 3.46;
        // only negative amounts fall back to 0.
        if (itemData.amount >= 0) {
                holder.binding.tvAmount.text = String.format("%.2f", itemData.amount)
            } else {
                holder.binding.tvAmount.text = "0"
            }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemCalendarOvertimeSubsidyBinding> {
        // Inflated without attaching to parent, because the RecyclerView adds the row itself.
        val binding: ItemCalendarOvertimeSubsidyBinding = ItemCalendarOvertimeSubsidyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }
}
