/*
 * Binds a list of HomeChooseDateBean items to RecyclerView rows, inflating one
 * ItemChooseDateBinding per holder and filling it with the item's date.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemChooseDateBinding
import com.pelvivel.free.overtime.ui.main.home.bean.HomeChooseDateBean

class HomeChooseDateAdapter : BaseRecyclerViewAdapter<HomeChooseDateBean,ItemChooseDateBinding, BaseRvViewHolder<ItemChooseDateBinding>>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemChooseDateBinding> {
        val viewBinding = ItemChooseDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemChooseDateBinding>,
        position: Int,
        itemData: HomeChooseDateBean
    ) {
        // Only the date is bound, and it is shown through toString() with no formatting, so any
        // other bean fields never reach the row.
        holder.binding.tvDate.text = itemData.date.toString()
    }
}
