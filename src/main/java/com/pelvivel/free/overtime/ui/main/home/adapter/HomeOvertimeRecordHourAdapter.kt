/*
 * Binds HomeOvertimeHourBean items to text chips in a list. Each chip shows the item's workName,
 * in blue when the item is selected and in grey when it is not. One optional listener, set through
 * setOnClickWorkTypeListener, receives taps. The adapter never changes isSelect itself, so the
 * receiver must update the item and rebind the list to show the new state.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemOvertimeRecordHourBinding
import com.pelvivel.free.overtime.ui.main.home.bean.HomeOvertimeHourBean

class HomeOvertimeRecordHourAdapter :
    BaseRecyclerViewAdapter<HomeOvertimeHourBean, ItemOvertimeRecordHourBinding, BaseRvViewHolder<ItemOvertimeRecordHourBinding>>() {
    /**
     * Called when an item is tapped; isSelect is the item's selection state before the tap.
     */
    interface OnClickWorkTypeListener {
        fun onHourType(pos: Int, isSelect: Boolean)
    }

    /**
     * Stays null until set, and taps do nothing while it is null.
     */
    private var listener: OnClickWorkTypeListener? = null

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemOvertimeRecordHourBinding>,
        position: Int,
        itemData: HomeOvertimeHourBean
    ) {
        holder.binding.tvHour.text = itemData.workName

        // Both branches set the selected state and the colour, so a recycled view never keeps the
        // previous item's look.
        if (itemData.isSelect) {
            holder.binding.tvHour.isSelected=true
            holder.binding.tvHour.setTextColor(ContextCompat.getColor(App.instance, R.color.color_2989ff))
        }else {
            holder.binding.tvHour.isSelected=false
            holder.binding.tvHour.setTextColor(ContextCompat.getColor(App.instance, R.color.color_999999))
        }
        holder.binding.tvHour.setOnClickListener {
            listener?.onHourType(position, itemData.isSelect)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemOvertimeRecordHourBinding> {
        return BaseRvViewHolder(
            ItemOvertimeRecordHourBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setOnClickWorkTypeListener(listener: OnClickWorkTypeListener) {
        this.listener = listener
    }
}
