/*
 * Provides a title bar with a title, a back icon, a right-side text and a divider, inflated into
 * this FrameLayout through a view binding. The initializer takes the starting values from XML
 * attributes, and the setters change them afterwards. Clicks go through debounced listeners. The
 * right text forwards to an optional listener, and the back icon calls its listener or, if none is
 * set, finishes the hosting Activity.
 */
package com.pelvivel.free.overtime.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.TopTitlebarLayoutBinding
import com.pelvivel.free.overtime.ui.salarysetting.listener.TitleBarViewListener
import com.pelvivel.free.overtime.utils.ext.setOnDebouncedClickListener

class TopTitleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: TopTitlebarLayoutBinding

    private var rightTextListener: TitleBarViewListener? = null
    private var backClickListener: TitleBarViewListener? = null

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.TopTitleBarView)
        // index 0: back icon, index 2: right text color, index 3: divider shown
        val backIcon = typed.getResourceId(0, R.drawable.icon_black_back)
        // Title and right text use the generated styleable constants and fall back to empty
        // strings when absent.
        val titleText = typed.getString(R.styleable.TopTitleBarView_mTitle) ?: ""
        val rightText = typed.getString(R.styleable.TopTitleBarView_mEndText) ?: ""
        // A color of 0 counts as unset, so tvRight then keeps the color from its layout.
        val rightTextColor = typed.getColor(2, 0)
        val dividerShow = typed.getBoolean(3, true)
        typed.recycle()

        // attachToRoot true adds the inflated views to this bar.
        binding = TopTitlebarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvTitle.text = titleText
        binding.ivBack.setImageResource(backIcon)
        binding.tvRight.text = rightText
        binding.viewDivider.visibility = if (dividerShow) View.VISIBLE else View.GONE
        if (rightTextColor != 0) {
            binding.tvRight.setTextColor(rightTextColor)
        }

        binding.tvRight.setOnDebouncedClickListener {
            // The listener is read at click time, so one set after construction still takes
            // effect.
            rightTextListener?.onClick()
        }
        binding.ivBack.setOnDebouncedClickListener {
            if (backClickListener != null) {
                backClickListener?.onClick()
            } else {
                (context as Activity).finish()
            }
        }
    }

    //返回键的icon,默认icon:R.drawable.icon_black_back
    fun setBackIcon(icUrl: Int) {
        binding.ivBack.setImageResource(icUrl)
    }

    //右侧的text,默认为空
    fun setRightText(mText: String) {
        binding.tvRight.text = mText
    }

    //头部的text,默认为空
    fun setTitle(mText: String) {
        binding.tvTitle.text = mText
    }

    //右侧文字是否显示
    fun setRightTextVisibility(visibility: Int) {
        binding.tvRight.visibility = visibility
    }

    //右侧文字的点击事件
    fun setRightTextClickListener(mRightTextListener: TitleBarViewListener) {
        rightTextListener = mRightTextListener
    }

    //左侧返回键的点击事件
    fun setBackClickListener(mRightTextListener: TitleBarViewListener) {
        backClickListener = mRightTextListener
    }
}
