package com.pelvivel.free.overtime.ui.main.home.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Gap between the work type items of the horizontal list.
 */
class HomeWorkTypeItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) ConvertUtils.dp2px(16f) else ConvertUtils.dp2px(8f)
        if (position == state.itemCount - 1) outRect.right = ConvertUtils.dp2px(16f)
    }
}
