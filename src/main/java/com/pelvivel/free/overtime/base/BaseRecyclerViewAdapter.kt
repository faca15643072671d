/*
 * Holds its own list of items for a RecyclerView, leaves per-item binding to subclasses, and gives
 * each bound row a debounced click handler. setData replaces the list and refreshes everything,
 * addData appends and reports a range insert, and getItem reads by position with a bounds check.
 */
package com.pelvivel.free.overtime.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener

/**
 * @desc BaseRecyclerViewAdapter
 */
abstract class BaseRecyclerViewAdapter<T, VB : ViewBinding, VH : BaseRvViewHolder<VB>> :
    RecyclerView.Adapter<VH>() {

    protected val dataList: MutableList<T> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null


    override fun onBindViewHolder(holder: VH, position: Int) {
        this.onBindViewHolder(holder, position, dataList[position])
        // The handler is set again on every bind and reads the listener only when clicked, so the
        // latest listener applies; with no listener set, clicks do nothing.
        holder.itemView.setOnDebouncedClickListener {
            onItemClickListener?.onItemClick(position)
        }

    }


    abstract fun onBindViewHolder(holder: VH, position: Int, itemData: T)

    override fun getItemCount(): Int {
        return dataList.size
    }


    fun setData(itemData: List<T>) {
        dataList.clear()
        dataList.addAll(itemData)
        notifyDataSetChanged()
    }

    /**
     * 只能添加数据
     */
    fun addData(itemData: List<T>) {
        val mSize = dataList.size
        val count = itemData.size
        dataList.addAll(itemData)
        notifyItemRangeInserted(mSize, count)
        compatibilityDataSizeChanged(count)
    }

    private fun compatibilityDataSizeChanged(size: Int) {
        // True only when the list was empty before addData, e.g. adding 3 items to an empty list
        // gives size 3 == 3, so a full refresh follows the range insert.
        if (dataList.size == size) notifyDataSetChanged()
    }



    open fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    open fun getItem(position: Int): T? {
        return if (position in 0 until dataList.size) dataList[position] else null
    }
}
