package com.pelvivel.free.overtime.ui.statistics.widget

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Spacing between the income-detail rows of the statistics page.
 */
class CalendarStatisticsItemDecoration(activity: FragmentActivity?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else ConvertUtils.dp2px(8f)
    }
}
