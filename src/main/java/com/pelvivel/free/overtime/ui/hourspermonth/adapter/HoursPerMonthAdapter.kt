/*
 * Binds one row for each monthly work-hour setting in a RecyclerView. Each row shows the item's
 * hours with a per-hour suffix and a month name taken from the row's position. A flag appears only
 * when the item's date equals the current salary month. Rows are inflated from
 * ItemRvHoursPerMonthBinding and held in BaseRvViewHolder.
 */
package com.pelvivel.free.overtime.ui.hourspermonth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemRvHoursPerMonthBinding
import com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel
import com.pelvivel.free.overtime.utils.DateUtil

class HoursPerMonthAdapter :
    BaseRecyclerViewAdapter<WorkHourPerMonthSettingModel, ItemRvHoursPerMonthBinding, BaseRvViewHolder<ItemRvHoursPerMonthBinding>>() {

    /**
     * Computed once, when the adapter is constructed, from the clock at that moment; an adapter
     * that lives on keeps the old value after the month changes.
     */
    private val currentMonth = DateUtil.getTimeInSalaryMonth(System.currentTimeMillis())

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemRvHoursPerMonthBinding>,
        position: Int,
        itemData: WorkHourPerMonthSettingModel
    ) {
        // For example, hours of 8 shows "8/小时".
        holder.binding.tvHour.text = String.format("%s/小时", itemData.hours)
        // The label comes from the position, not the item's date, so items are expected in month
        // order starting at index 0; rows past index 11 get an empty label.
        holder.binding.tvMonth.text = getMonthByPosition(position)
        val isMonth = currentMonth == itemData.date
        holder.binding.tvFlag.visibility = if (isMonth) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemRvHoursPerMonthBinding> {
        return BaseRvViewHolder(
            ItemRvHoursPerMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
