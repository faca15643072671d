/*
 * A layout cell that shows a number above a caption, both set from XML attributes, plus an
 * optional amount line. setValue replaces the number; setAmount reveals the amount view and shows
 * the value divided by 10000 with two decimals.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.MineNumberViewLayoutBinding

import java.math.BigDecimal

class MineNumberView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: MineNumberViewLayoutBinding
    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.MineNumberView)
        // The number is read from styleable index 1, with a default of 0.
        val number = array.getInteger(1, 0)
        val text = array.getString(R.styleable.MineNumberView_bottomText) ?: ""
        array.recycle()
        binding = MineNumberViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvNumber.text = number.toString()
        binding.tvText.text = text

    }

    fun setValue(mValue: Int) {
        binding.tvNumber.text = mValue.toString()
    }

    fun setAmount(mValue: Int){
        binding.tvMineAmount.visibility = View.VISIBLE
        // Zero and negative values show 0.00 rather than a converted amount.
        val amount = if(mValue > 0){
            //单位转换（按10000换算为元）
            BigDecimal(mValue.toDouble()).divide(BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP).toDouble()
        }else {
            0.0
        }
        // Example: 123456 divided by 10000 rounds half up to 12.35 and is shown as "≈12.35元".
        // String.format uses the default locale, which can change the decimal separator.
        binding.tvMineAmount.text = String.format("≈%.2f元", amount)
    }
}
