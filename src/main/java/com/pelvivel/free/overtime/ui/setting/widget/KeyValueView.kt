/*
 * A row view that inflates a key label, a value label and a tips icon, set up once from XML
 * attributes during init. The autoFit attribute picks which of two value TextViews is shown, and
 * rightValue reads and writes the chosen one. Clicks on the row go to the listener set through
 * setLongClickListener.
 */
package com.pelvivel.free.overtime.ui.setting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.KeyValueViewLayoutBinding

class KeyValueView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * before init runs.
     */
    val binding = KeyValueViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var isAutoFit = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.KeyValueView).apply {
            val key = getString(R.styleable.KeyValueView_leftKey) ?: ""
            val value = getString(R.styleable.KeyValueView_rightValue) ?: ""
            val keyColor = getColor(R.styleable.KeyValueView_valueColor, Color.TRANSPARENT)
            val valueSize = getColor(R.styleable.KeyValueView_valueSize, 12)
            val needTips = getBoolean(R.styleable.KeyValueView_hintInfo, false)
            isAutoFit = getBoolean(R.styleable.KeyValueView_autoFit, false)
            getBoolean(R.styleable.KeyValueView_newLine, false)
            recycle()

            binding.tvKey.text = key

            if (isAutoFit) {
                binding.tvAutoFitValue.visibility = View.VISIBLE
                binding.tvValue.visibility = View.GONE
                binding.tvAutoFitValue.text = value
            } else {
                binding.tvAutoFitValue.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
                binding.tvValue.text = value
            }

            // Transparent doubles as the "not set" default, so only an explicit non-transparent
            // color is applied, and only to tvValue, never to the auto-fit label.
            if (keyColor != Color.TRANSPARENT) {
                binding.tvValue.setTextColor(keyColor)
            }

            // Falls back to 12 when the attribute is absent. The TextView treats the float as sp,
            // and again only tvValue is sized.
            binding.tvValue.textSize = valueSize.toFloat()

            binding.ivTips.visibility = if (needTips) VISIBLE else GONE

            // Plain clicks are forwarded to the long-click listener
            setOnClickListener {
                // The field is read at click time, so a listener set after construction still
                // works. While none is set, a click does nothing.
                onLongClickListener?.onLongClick()
            }
        }
    }

    var rightValue: String
        get() = if (isAutoFit) {
            binding.tvAutoFitValue.text.toString()
        } else {
            binding.tvValue.text.toString()
        }
        set(mText) {
            if (isAutoFit) {
                binding.tvAutoFitValue.text = mText
            } else {
                binding.tvValue.text = mText
            }
        }

    val ivTips: ImageView
        get() = binding.ivTips

    val key: TextView
        get() = binding.tvKey

    val tvValue: TextView
        get() = binding.tvValue

    interface OnLongClickListener {
        fun onLongClick()
    }

    private var onLongClickListener: OnLongClickListener? = null
    fun setLongClickListener(longClickListener: OnLongClickListener) {
        onLongClickListener = longClickListener
    }
}
