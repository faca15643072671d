/*
 * Shows months as selectable RecyclerView rows and passes taps to one registered listener. Each
 * bind labels the row with the month number, styles it from isSelect and forwards year and month
 * on click. The adapter never changes selection itself, so the caller must update the beans and
 * refresh.
 */
package com.pelvivel.free.overtime.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRecyclerViewAdapter
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemDialogChooseMonthBinding
import com.pelvivel.free.overtime.ui.main.home.bean.HomeChooseMonthItemBean
import java.util.Locale

class HomeChooseMonthAdapter : BaseRecyclerViewAdapter<HomeChooseMonthItemBean,ItemDialogChooseMonthBinding, BaseRvViewHolder<ItemDialogChooseMonthBinding>>(){
    /**
     * Only one listener is held; a later call replaces it, and taps before any call do nothing.
     */
    private var listener : OnClickChooseMonthListener? = null

    fun setOnClickChooseMonthListener(listener: OnClickChooseMonthListener){
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemDialogChooseMonthBinding> {
        val viewBinding = ItemDialogChooseMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRvViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: BaseRvViewHolder<ItemDialogChooseMonthBinding>,
        position: Int,
        itemData: HomeChooseMonthItemBean
    ) {
        val tvDate = holder.binding.tvMonth
        val layout = holder.binding.layoutMonth
        // For month 3 this gives 3月.
        tvDate.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d月", itemData.month)
        // Both branches set colour and selected state, so a recycled row never keeps the look of
        // its previous item.
        if (itemData.isSelect) {
            tvDate.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            layout.isSelected = true
        } else {
            tvDate.setTextColor(ContextCompat.getColor(App.instance, R.color.color_333333))
            layout.isSelected = false
        }
        // Set on the text view only, and set again on every bind so the handler uses the current
        // item.
        holder.binding.tvMonth.setOnClickListener {
            listener?.onChooseMonth(itemData.year,itemData.month)
        }
    }




    interface OnClickChooseMonthListener{
        fun onChooseMonth(year: Int, month: Int)
    }
}
