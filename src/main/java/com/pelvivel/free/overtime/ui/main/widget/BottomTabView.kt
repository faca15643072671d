/*
 * A two-tab bottom bar that inflates a left and a right tab from a binding and marks the left icon
 * selected at construction. Every selection goes through setCurrPosition, which greys out both
 * tabs, tells the listener and then highlights the chosen one in blue. A click on either tab calls
 * it. The host registers its listener with setOnTabSelectedListener and can relabel either tab.
 */
package com.pelvivel.free.overtime.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.BottomTabLayoutBinding

class BottomTabView : LinearLayout {

    private var view: View? = null

    private lateinit var mContext: Context

    /**
     * Index of the current tab, 0 for the left one and 1 for the right one.
     */
    private var postion = 0

    /**
     * Starts at -1 and becomes 0 once init has run. After that, setCurrPosition and the click
     * handlers keep it equal to postion.
     */
    private var prePosition = -1

    private var mListener: OnTabSelectedListener? = null

    private lateinit var binding: BottomTabLayoutBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        // Inflated without a parent so it can be attached below with explicit MATCH_PARENT params.
        binding = BottomTabLayoutBinding.inflate(LayoutInflater.from(context),null,false)
        // Only the icon is marked selected here. The left label keeps its layout color until the
        // first setCurrPosition call.
        binding.ivHomeMain.isSelected = true
        initListener()
        mListener?.onTabSelected(postion, prePosition)
        prePosition = 0
        addView(
            binding.root,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun initListener() {

        binding.layoutHomeMain.setOnClickListener {
            postion = 0
            setCurrPosition(postion)
            // setCurrPosition has already stored the same index, so prePosition stays equal to
            // postion.
            prePosition = postion
        }

        binding.layoutMe.setOnClickListener {
            postion = 1
            setCurrPosition(postion)
            prePosition = postion
        }
    }


    fun setCurrPosition(pos: Int) {
        // Both tabs are cleared first so that at most one ends up highlighted.
        binding.ivMe.isSelected = false
        binding.ivHomeMain.isSelected = false
        // The listener gets a fixed pair instead of the stored previous index: pos 0 sends (0, 1),
        // and any other value sends (1, 0).
        if (pos == 0) {
            mListener?.onTabSelected(0, 1)
        } else {
            mListener?.onTabSelected(1, 0)
        }
        binding.tvHomeMain.setTextColor(mContext.resources.getColor(R.color.color_999999))
        binding.tvMe.setTextColor(mContext.resources.getColor(R.color.color_999999))

        // A pos other than 0 or 1 matches neither branch, so both tabs stay grey and deselected
        // after the listener has already received (1, 0).
        when (pos) {
            0 -> {
                postion = 0
                prePosition = 0
                binding.ivHomeMain.isSelected = true
                binding.tvHomeMain.setTextColor(mContext.resources.getColor(R.color.color_2989ff))
            }
            1 -> {
                postion = 1
                prePosition = 1
                binding.ivMe.isSelected = true
                binding.tvMe.setTextColor(mContext.resources.getColor(R.color.color_2989ff))
            }
        }
    }


    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener) {
        mListener = onTabSelectedListener
    }

    /**
     * Implemented by the host to react to tab switches. onTabSelected receives the new index and
     * the other tab's index.
     */
    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
    }

    /**
     * Changes only the left tab's icon and text. Its selection state and colors are left as they
     * are.
     */
    fun setLeftImgRes(resId: Int, content: String) {
        binding.ivHomeMain.setImageResource(resId)
        binding.tvHomeMain.text = content
    }

    fun setRightImgRes(resId: Int, content: String) {
        binding.ivMe.setImageResource(resId)
        binding.tvMe.text = content
    }
}
