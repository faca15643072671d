/*
 * Wraps an ItemOffDayInfoBinding in BaseRvViewHolder and adds no behaviour of its own.
 */
package com.pelvivel.free.overtime.ui.statistics.widget

import com.pelvivel.free.overtime.base.BaseRvViewHolder
import com.pelvivel.free.overtime.databinding.ItemOffDayInfoBinding

class CalendarOffDayViewHolder(binding: ItemOffDayInfoBinding):BaseRvViewHolder<ItemOffDayInfoBinding>(binding){
}
