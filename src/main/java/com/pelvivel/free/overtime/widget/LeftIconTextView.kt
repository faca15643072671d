/*
 * A layout row that inflates an icon beside a text label and fills both once from XML attributes:
 * the image resource at index 0 of the LeftIconTextView styleable, and the rightText string.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.LeftIconTextViewBinding
import com.pelvivel.free.overtime.utils.ext.loadImage

class LeftIconTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.LeftIconTextView)
        // Index 0 is read directly rather than through a named constant; a missing attribute
        // yields resource id 0.
        val image = array.getResourceId(0, 0)
        val text = array.getString(R.styleable.LeftIconTextView_rightText) ?: ""
        array.recycle()
        // The binding is kept only as a local, so this class offers no way to change the children
        // later.
        val binding = LeftIconTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivImage.loadImage(context, image)
        binding.tvContent.text = text

    }

}
