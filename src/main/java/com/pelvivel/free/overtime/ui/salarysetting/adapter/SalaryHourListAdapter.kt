/*
 * Binds a list of SalarySettingHourItem records to RecyclerView rows, with one
 * ItemSalaryHourRvLayoutBinding per row. The base adapter owns the list. It calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill that row.
 */
package com.pelvivel.free.overtime.ui.salarysetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemSalaryHourRvLayoutBinding
import com.pelvivel.free.overtime.domain.model.SalarySettingHourItem

class SalaryHourListAdapter : BaseRecyclerViewAdapter<SalarySettingHourItem, ItemSalaryHourRvLayoutBinding, BaseRvViewHolder<ItemSalaryHourRvLayoutBinding>>() {

    /**
     * Hands out the base adapter's own list, so later setData or addData calls show through to
     * callers.
     */
    fun getListData(): List<SalarySettingHourItem> {
        return dataList
    }

    /**
     * Shows workName in tvTitle and the toString text of wageHour in tvRight, with no formatting
     * or unit added.
     */
    override fun onBindViewHolder(holder: BaseRvViewHolder<ItemSalaryHourRvLayoutBinding>, position: Int, itemData: SalarySettingHourItem) {
        holder.binding.tvTitle.text = itemData.workName
        holder.binding.tvRight.text = itemData.wageHour.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<ItemSalaryHourRvLayoutBinding> {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemSalaryHourRvLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseRvViewHolder(binding)
    }

    /**
     * Click callback that receives the row position and that row's item.
     */
    interface OnItemClickListener {
        fun onItemClick(pos :Int, settingHourItem: SalarySettingHourItem)
    }

}
