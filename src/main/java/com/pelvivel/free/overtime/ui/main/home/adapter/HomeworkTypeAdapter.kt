/*
 * Binds HomeWorkTypeBean items to an icon and a label. An unselected item gets a grey label, and
 * its icon's selected state is cleared. Taps on either view go to the one optional listener with
 * the position from this bind and the current selection. The adapter does not flip isSelected, so
 * the receiver updates the data and refreshes the list.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemHomeWorkTypeBinding
import com.pelvivel.free.overtime.ui.main.home.bean.HomeWorkTypeBean

class HomeworkTypeAdapter(val mContext: Context) :
    BaseRecyclerViewAdapter<HomeWorkTypeBean, ItemHomeWorkTypeBinding, BaseRvViewHolder<ItemHomeWorkTypeBinding>>() {
    /**
     * Reports a tap on an item's icon or label; isSelect is the item's state before the tap.
     */
    interface OnClickWorkTypeListener {
        fun onWorkType(pos: Int, isSelect: Boolean)
    }

    private var listener: OnClickWorkTypeListener? = null

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemHomeWorkTypeBinding>,
        position: Int,
        itemData: HomeWorkTypeBean
    ) {
        holder.binding.tvWorkTypeName.text = itemData.workTypeName

        if (itemData.isSelected) {
            holder.binding.tvWorkTypeName.setTextColor(ContextCompat.getColor(App.instance,R.color.color_333333))
        }else{
            holder.binding.tvWorkTypeName.setTextColor(ContextCompat.getColor(App.instance,R.color.color_999999))
        }

        // This is set on every bind, true or false, so a recycled icon never keeps the previous
        // item's selected state.
        holder.binding.tvWorkType.isSelected = itemData.isSelected

        holder.binding.tvWorkType.setImageResource(itemData.workTypeImg)
        holder.binding.tvWorkType.setOnClickListener {
            listener?.onWorkType(position, itemData.isSelected)
        }

        // The label uses the same callback as the icon, so the whole item responds to a tap.
        holder.binding.tvWorkTypeName.setOnClickListener {
            listener?.onWorkType(position, itemData.isSelected)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemHomeWorkTypeBinding> {
        return BaseRvViewHolder(
            ItemHomeWorkTypeBinding.inflate(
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
