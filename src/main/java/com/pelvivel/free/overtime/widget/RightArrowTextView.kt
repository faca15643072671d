/*
 * A settings-style row with a left label, a value text, a trailing image and a divider, all
 * configured from XML attributes at inflation. setValue later replaces only the value text; the
 * binding is public, so callers can reach the children directly.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.ColorUtils
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.RightArrowTextViewLayoutBinding

class RightArrowTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: RightArrowTextViewLayoutBinding

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.RightArrowTextView)
        val text = array.getString(R.styleable.RightArrowTextView_leftText) ?: ""
        val value = array.getString(R.styleable.RightArrowTextView_mValue) ?: ""
        // Index 4 gives the value text color, which defaults to color_999999.
        val textColor =
            array.getColor(4, ColorUtils.getColor(R.color.color_999999))
        // Index 3 controls the divider, which is shown unless set to false; GONE also removes the
        // space it takes in the layout.
        val showDivider = array.getBoolean(3, true)
        // Index 2 overrides the trailing image, which defaults to icon_gray_right_arrow_more.
        val image =
            array.getResourceId(2, R.drawable.icon_gray_right_arrow_more)
        array.recycle()
        binding = RightArrowTextViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvText.text = text
        binding.tvValue.text = value
        binding.tvValue.setTextColor(textColor)
        binding.ivImage.setImageResource(image)
        binding.viewDivider.visibility = if(showDivider) View.VISIBLE else View.GONE
    }

    fun setValue(mValue: String) {
        binding.tvValue.text = mValue
    }

}
