/*
 * Binds CalendarIncomeDetailBean rows that show a coloured dot, the type name followed by a colon,
 * and the amount. Each dot takes its colour from the list given at construction, matched by row
 * position.
 */
package com.pelvivel.free.overtime.ui.statistics.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemCalendarOvertimeRecordBinding
import com.pelvivel.free.overtime.ui.statistics.bean.CalendarIncomeDetailBean

/**
 * mColorList holds colour resource ids, which are resolved for each row through App.instance.
 */
class CalendarOvertimeAdapter(val mColorList: List<Int>) :
    BaseRecyclerViewAdapter<CalendarIncomeDetailBean, ItemCalendarOvertimeRecordBinding, BaseRvViewHolder<ItemCalendarOvertimeRecordBinding>>() {

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemCalendarOvertimeRecordBinding>,
        position: Int,
        itemData: CalendarIncomeDetailBean
    ) {
        // Rows at or past the end of mColorList leave the dot's background as it is. mutate gives
        // this row its own drawable state, so recolouring it does not change other uses of
        // bg_orange_point; the cast expects that resource to be a GradientDrawable.
        if (position < mColorList.size) {
            val color = ContextCompat.getColor(App.instance, mColorList[position])
            val drawable = ContextCompat.getDrawable(App.instance, R.drawable.bg_orange_point)
            if (null != drawable) {
                val gradientDrawable = drawable.mutate() as GradientDrawable
                gradientDrawable.setColor(ColorStateList.valueOf(color))
                holder.binding.ivPoint.background = gradientDrawable
            }

        }
        holder.binding.tvWorkType.text = itemData.name + ":"
        // Shows the amount through toString, without the two-decimal formatting the other adapters
        // use.
        holder.binding.tvTime.text = itemData.amount.toString()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemCalendarOvertimeRecordBinding> {
        val binding = ItemCalendarOvertimeRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }
}
