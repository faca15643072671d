package com.pelvivel.free.overtime.ui.main.home.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Spacing in the month grid (rows after the first get a top gap).
 */
class HomeChooseMonthItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val space = ConvertUtils.dp2px(6f)
        outRect.set(space, if (position < 4) 0 else ConvertUtils.dp2px(12f), space, 0)
    }
}
