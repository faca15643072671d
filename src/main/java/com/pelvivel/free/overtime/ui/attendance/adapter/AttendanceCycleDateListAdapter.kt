/*
 * Shows each string in the list as the text of one row. The item layout is inflated without being
 * attached to the parent, so the RecyclerView can add it itself.
 */
package com.pelvivel.free.overtime.ui.attendance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemRvAttendanceCycleDateLayoutBinding

class AttendanceCycleDateListAdapter :
    BaseRecyclerViewAdapter<String, ItemRvAttendanceCycleDateLayoutBinding, BaseRvViewHolder<ItemRvAttendanceCycleDateLayoutBinding>>() {

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemRvAttendanceCycleDateLayoutBinding>,
        position: Int,
        itemData: String,
    ) {
        // Rows hold no other state, so rebinding a recycled holder only needs its text replaced.
        holder.binding.tvDate.text = itemData
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRvViewHolder<ItemRvAttendanceCycleDateLayoutBinding> {
        return BaseRvViewHolder(
            ItemRvAttendanceCycleDateLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
