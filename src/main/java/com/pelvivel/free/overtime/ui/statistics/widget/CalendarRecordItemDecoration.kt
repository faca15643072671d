package com.pelvivel.free.overtime.ui.statistics.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Spacing between the day's record cards on the calendar page.
 */
class CalendarRecordItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else ConvertUtils.dp2px(10f)
    }
}
