/*
 * Binds each GenderItem to an inflated row, showing its gender label in tvDate and colouring it by
 * its selected flag. The list's owner decides which item is selected; this adapter only shows that
 * state when a row is bound.
 */
package com.pelvivel.free.overtime.ui.personalinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemRvGenderLayoutBinding
import com.pelvivel.free.overtime.domain.model.GenderItem

class GenderAdapter : BaseRecyclerViewAdapter<GenderItem, ItemRvGenderLayoutBinding, BaseRvViewHolder<ItemRvGenderLayoutBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvViewHolder<ItemRvGenderLayoutBinding> {
        val binding = ItemRvGenderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemRvGenderLayoutBinding>,
        position: Int,
        itemData: GenderItem
    ) {
        holder.binding.tvDate.text = itemData.gender
        // Selected rows get color_333333 and all others color_999999, so the highlight moves only
        // after the selected flags change and the rows are rebound.
        holder.binding.tvDate.setTextColor(if (itemData.selected) ColorUtils.getColor(R.color.color_333333) else ColorUtils.getColor(R.color.color_999999))
    }

}
