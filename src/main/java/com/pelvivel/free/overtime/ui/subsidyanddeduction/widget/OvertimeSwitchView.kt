/*
 * Builds a row of equal-width text tabs from a list of labels and keeps one of them highlighted.
 * setTabContent rebuilds the children and selects the first. A tap or a call to setCurrentTab goes
 * through switchTab, which restyles every child, and then tells the single registered listener the
 * chosen index. Selected tabs get white text and unselected ones grey.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelvivel.free.overtime.R

class OvertimeSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: OnClickTabListener? = null
    /**
     * Every tab shares these params: zero width with weight 1 splits the row evenly, so three tabs
     * each take a third.
     */
    private val mTabParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)

    init {
        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(context, R.drawable.bg_btn_switch_unselected)
    }


    fun setTabContent(tabs: List<String>?) {
        // Clears the old tabs so repeated calls replace the row instead of appending to it; a null
        // or empty list leaves the row empty.
        removeAllViews()
        tabs?.forEachIndexed { index, tab ->
            val mTabView = TextView(context)
            mTabView.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            mTabView.gravity = Gravity.CENTER
            mTabView.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_switch_selector)
            // When the list is not empty, index 0 starts selected so a fresh row shows an active
            // tab, and the listener is not notified for it.
            if (index == 0) {
                mTabView.setTextColor(ContextCompat.getColor(context, R.color.white))
                mTabView.isSelected = true
            } else {
                mTabView.isSelected = false
            }
            mTabView.textSize = 12f
            mTabView.text = tab

            // switchTab runs before the listener, so the callback already sees the new selection
            // on screen.
            mTabView.setOnClickListener {
                switchTab(index)
                listener?.onClickTab(index)
            }
            addView(mTabView, mTabParams)
        }
    }

    fun setOnClickTabListener(mListener: OnClickTabListener) {
        this.listener = mListener
    }

    /**
     * isSelected drives the selector background, while the text colour is set by hand next to it.
     * A position outside 0 until childCount deselects every tab.
     */
    private fun switchTab(position: Int) {
        (0 until childCount).forEach { i ->
            if (i == position) {
                getChildAt(i).isSelected = true
                (getChildAt(i) as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                getChildAt(i).isSelected = false
                (getChildAt(i) as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        }
    }

    /**
     * Code can call this as well as a tap, and it still fires the listener, so callers get the
     * same callback as a user click.
     */
    fun setCurrentTab(position: Int) {
        switchTab(position)
        this.listener?.onClickTab(position)
    }

    interface OnClickTabListener {
        fun onClickTab(position: Int)
    }
}
