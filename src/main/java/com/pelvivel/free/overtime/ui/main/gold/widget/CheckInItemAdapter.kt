/*
 * Binds a list of SignInResult records to fixed-width CheckInCoinView cells, each sized so seven
 * fit across the screen. Every bind passes whether its position equals todayPosition, along with
 * the list size. The cell uses these for today styling and for hiding its connector. DiffUtil
 * matches items by type and redraws those whose equality check fails.
 */
package com.pelvivel.free.overtime.ui.main.gold.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelvivel.free.overtime.domain.model.SignInResult
import com.pelvivel.free.overtime.utils.ext.asConfig

class CheckInItemAdapter : ListAdapter<SignInResult, CheckInItemAdapter.ViewHolder>(Callback.asConfig()) {

    /**
     * Set this before binding, because assigning it later does not by itself rebind existing
     * cells.
     */
    var todayPosition = 0

    /**
     * Screen width minus 56 dp is split among seven cells. It is computed once when the adapter is
     * created.
     */
    private val itemWidth = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56f)) / 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val resultView = CheckInCoinView(parent.context)
        resultView.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(resultView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // itemCount is the list size, such as 7 for one week.
        holder.coinView.setData(item, todayPosition == position, itemCount)
    }

    class ViewHolder(val coinView: CheckInCoinView) : RecyclerView.ViewHolder(coinView)

    private object Callback : DiffUtil.ItemCallback<SignInResult>() {
        override fun areItemsTheSame(oldItem: SignInResult, newItem: SignInResult): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: SignInResult, newItem: SignInResult): Boolean {
            return oldItem == newItem
        }
    }
}
