/*
 * Shows subsidy and deduction items as cells, followed by an optional add cell and always three
 * invisible filler cells. setData replaces the items and the add flag, then redraws everything.
 * onBindViewHolder first picks one of three cell states from the position relative to the list
 * size. For real items it then formats the amount text from the model's timeUnit, with amounts
 * stored in hundredths, and sets the delete icon, select icon and colours. Taps are reported
 * through two nullable lambdas, so a listener has to be set before taps do anything.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.free.overtime.App
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemOvertimeSubsidyBinding
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel
import com.pelvivel.free.overtime.ui.subsidyanddeduction.bean.OvertimeSubsidyBean
import com.pelvivel.free.overtime.utils.Surcharge

class OvertimeSubsidyAdapter(private val mContect: Context) :
    RecyclerView.Adapter<BaseRvViewHolder<ItemOvertimeSubsidyBinding>>() {

    /**
     * A private copy that setData refills, so later changes to the caller's list do not reach the
     * adapter until setData is called again.
     */
    private var list: ArrayList<OvertimeSubsidyBean> = ArrayList()
    /**
     * Arguments are the position, the model (null for the add and filler cells) and a flag that is
     * true only for cells at or past the end of the list.
     */
    var onClickItemListener: ((Int, SurchargeModel?, Boolean) -> Unit)? = null
    var onClickDeleteListener: ((Int, SurchargeModel?) -> Unit)? = null

    /**
     * Stays true until the first setData call changes it.
     */
    private var isShowAdd = true


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRvViewHolder<ItemOvertimeSubsidyBinding> {
        return BaseRvViewHolder(
            ItemOvertimeSubsidyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseRvViewHolder<ItemOvertimeSubsidyBinding>, position: Int) {
        // Holders are recycled, so a holder last used as a filler must have its visibility reset
        // before the branches below.
        holder.binding.layoutItem.visibility = View.VISIBLE
        when {
            // With 5 items and the add cell shown there are 9 cells: position 5 is the add cell
            // and 6 to 8 are fillers. Without the add cell there are 8, and positions 5 to 7 are
            // fillers.
            list.size == position && isShowAdd -> {
                holder.binding.ivAdd.visibility = View.VISIBLE
                holder.binding.ivDelete.visibility = View.GONE
                holder.binding.ivSelect.visibility = View.GONE
                holder.binding.layoutContent.visibility = View.GONE
            }
            list.size <= position -> {
                // INVISIBLE rather than GONE, so each filler still takes up its space in the
                // layout.
                holder.binding.layoutItem.visibility = View.INVISIBLE
            }
            else -> {
                holder.binding.ivAdd.visibility = View.GONE
                holder.binding.ivDelete.visibility = View.GONE
                holder.binding.ivSelect.visibility = View.GONE
                holder.binding.layoutContent.visibility = View.VISIBLE
            }
        }
        if (position < list.size) {
            val itemData = list[position]
            itemData.model?.run {
                holder.binding.tvName.text = this.name
                // An amount of -1 together with an empty amountAddition means the item has never
                // been set.
                if (this.amount == -1 && this.amountAddition.isEmpty()) {
                    holder.binding.tvContent.text = App.instance.getString(R.string.text_wait_to_set)
                } else {
                    val unit = when (this.timeUnit) {
                        1 -> {
                            // Provident fund can hold either a fixed amount or a ratio in
                            // amountAddition. For example, amount 150000 shows as 1500.00 in the
                            // monthly string, while amount -1 with amountAddition "0.12" gives per
                            // 12.0 and shows "12.00%/月".
                            if (this.type == Surcharge.DEDUCTION_PROVIDENT_FUND) {
                                if (this.amount != -1) {
                                    String.format(
                                        App.instance.getString(R.string.text_monthly_amount_unit),
                                        String.format("%.2f", this.amount / 100.0)
                                    )
                                } else {

                                    if (this.amountAddition.isNotEmpty()) {
                                        val per: Double = (this.amountAddition.toDouble() * 100)
                                        if (per > 0) {
                                            String.format("%s%%/月", String.format("%.2f", per))
                                        } else {
                                            // A ratio of zero or below is shown as 0 percent.
                                            String.format("%s%%/月", 0)
                                        }
                                    } else {
                                        "0"
                                    }
                                }

                            } else {
                                String.format(
                                    App.instance.getString(R.string.text_monthly_amount_unit),
                                    String.format("%.2f", this.amount / 100.0)
                                )
                            }
                        }
                        2 -> {
                            // The raw double goes straight into the resource string, so the day
                            // and hourly strings must have their own numeric placeholder. For
                            // example, amount 2550 is passed as 25.5.
                            String.format(
                                App.instance.getString(R.string.text_day_amount_unit),
                                this.amount / 100.0
                            )
                        }
                        4 -> {
                            String.format(
                                App.instance.getString(R.string.text_hourly_1_amount_unit),
                                this.amount / 100.0
                            )
                        }
                        else -> ""

                    }
                    holder.binding.tvContent.text = unit
                }
                holder.itemView.setOnClickListener {
                    // Captures the position at bind time. The third argument is false here because
                    // this path runs only when position is below list.size.
                    onClickItemListener?.invoke(
                        position, itemData.model, list.size == position
                    )
                }

                holder.binding.ivDelete.setOnClickListener {
                    onClickDeleteListener?.invoke(
                        position,
                        itemData.model
                    )
                }
                // Only the two custom types offer deletion. This overrides the GONE set in the
                // state branch above.
                if (this.type == Surcharge.SUBSIDY_CUSTOM || this.type == Surcharge.DEDUCTION_CUSTOM) {
                    holder.binding.ivDelete.visibility = View.VISIBLE
                } else {
                    holder.binding.ivDelete.visibility = View.GONE
                }
                // The select icon is shown but always reset to its unselected state.
                if (this.select) {
                    holder.binding.ivSelect.visibility = View.VISIBLE
                    holder.binding.ivSelect.isSelected = false
                } else {
                    holder.binding.ivSelect.visibility = View.GONE
                }
                // Selection is read from the bean, not from the model. When an unselected item is
                // still unset (amount -1), its content text is drawn in a distinct colour.
                if (itemData.isSelected) {
                    holder.binding.layoutItem.isSelected = true
                    holder.binding.tvName.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                    holder.binding.tvContent.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                } else {
                    holder.binding.layoutItem.isSelected = false
                    holder.binding.tvName.setTextColor(ContextCompat.getColor(App.instance, R.color.color_333333))
                    if (this.amount == -1) {
                        holder.binding.tvContent.setTextColor(ContextCompat.getColor(App.instance, R.color.color_2989ff))
                    } else {
                        holder.binding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.color_333333
                            )
                        )
                    }
                }
            }
        } else {
            // The add cell and the filler cells both report a null model and true.
            holder.itemView.setOnClickListener {
                onClickItemListener?.invoke(position, null,true)
            }
        }

    }

    // 列表之后追加添加按钮（显示时）和不可见的占位项
    override fun getItemCount(): Int {
        // For example, an empty list with the add cell shown gives 4 cells: the add cell at 0 and
        // fillers at 1 to 3.
        return if (isShowAdd) list.size + 4 else list.size + 3
    }

    fun setData(list: ArrayList<OvertimeSubsidyBean>, isShowAdd: Boolean) {
        this.isShowAdd = isShowAdd
        this.list.clear()
        this.list.addAll(list)
        // A full refresh is needed because the item count and every cell's role can change
        // together.
        notifyDataSetChanged()
    }
}
