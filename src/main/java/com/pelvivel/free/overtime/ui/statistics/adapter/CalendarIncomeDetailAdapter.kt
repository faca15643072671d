/*
 * Binds a list of CalendarIncomeDetailBean rows, each showing a type name and an amount, through
 * view holders that wrap an inflated item binding.
 */
package com.pelvivel.free.overtime.ui.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemCalendarIncomeDetailBinding
import com.pelvivel.free.overtime.ui.statistics.bean.CalendarIncomeDetailBean

class CalendarIncomeDetailAdapter :
    BaseRecyclerViewAdapter<CalendarIncomeDetailBean, ItemCalendarIncomeDetailBinding, BaseRvViewHolder<ItemCalendarIncomeDetailBinding>>() {

    override fun onBindViewHolder(holder: BaseRvViewHolder<ItemCalendarIncomeDetailBinding>,
                                  position: Int,
                                  itemData: CalendarIncomeDetailBean) {
        holder.binding.tvTypeName.text = itemData.name
        // Positive amounts show two decimals in the default locale, so 12.5 becomes 12.50; zero
        // and negative amounts both show 0.
        val string: String = if (itemData.amount > 0) {
            String.format("%.2f", itemData.amount)
        } else {
            "0"
        }
        holder.binding.tvAmount.text = string
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseRvViewHolder<ItemCalendarIncomeDetailBinding> {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binding: ItemCalendarIncomeDetailBinding = ItemCalendarIncomeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }
}
