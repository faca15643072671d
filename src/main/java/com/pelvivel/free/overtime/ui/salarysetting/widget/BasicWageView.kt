/*
 * Wraps an inflated layout into a labelled wage input: key and unit texts, an optional tips icon
 * and an edit field, all configured from XML attributes once in init. A boolean attribute read
 * into isMouth chooses between a whole-number watcher and a decimal watcher. The chosen watcher is
 * attached only while the field has focus, where it trims what the user types and pushes the
 * parsed value to the listener given to setWageMultipleInputListener. Text written by setEtValue
 * while the field is unfocused reaches neither watcher nor listener.
 */
package com.pelvivel.free.overtime.ui.salarysetting.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.databinding.BasicWageViewLayoutBinding
import com.pelvivel.free.overtime.ui.salarysetting.listener.WageMultipleInputListener
import com.pelvivel.free.overtime.utils.ext.toStringEmpty

class BasicWageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var multipleInputListener: WageMultipleInputListener? = null
    val editText: EditText
        get() = binding.etValue
    val key: TextView
        get() = binding.tvKey

    val ivTips: ImageView
        get() = binding.ivTips

    val binding: BasicWageViewLayoutBinding =
        BasicWageViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BasicWageView)
        val key = array.getString(R.styleable.BasicWageView_mLeftText) ?: ""

        val unit = array.getString(R.styleable.BasicWageView_mUnit) ?: ""
        val isMouth = array.getBoolean(0, false)
        val haveTips = array.getBoolean(3, false)

        array.recycle()

        binding.tvKey.text = key
        binding.tvUnit.text = unit

        binding.ivTips.visibility = if (haveTips) View.VISIBLE else View.GONE
        //设置焦点监听
        binding.etValue.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {

                // The watchers are declared below init, but this lambda runs only on focus changes
                // after construction, when both are already initialised.
                binding.etValue.addTextChangedListener(if (isMouth) mouthTextWatcher else hourlyTextWatcher)

            } else {
                binding.etValue.removeTextChangedListener(if (isMouth) mouthTextWatcher else hourlyTextWatcher)
            }
        }
    }

    fun setEtValue(mValue: Double) {
        binding.etValue.setText(mValue.toStringEmpty())
    }

    fun setEtValue(mValue: Int) {
        binding.etValue.setText(mValue.toStringEmpty())
    }

    fun getEtValue() = binding.etValue.text.toString()


    private val mouthTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {

            // Emptying the field by hand reports nothing here; 0.0 is reported only when the
            // checks below leave fewer than three characters.
            if (s.isEmpty()) return
            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(
                    0,
                    1
                ).toString() == "."
            ) {
                // Clearing re-enters this still-attached watcher, which stops at the empty check;
                // this pass then goes on with the empty buffer and ends up reporting 0.0.
                s.clear()
            }

            binding.etValue.run {
                inputType = InputType.TYPE_CLASS_NUMBER
            }

            // Fewer than three characters report 0.0, and longer input is cut to five before
            // parsing: "12" reports 0.0, while "123456" becomes "12345" and reports 12345.0.
            if (s.isNotEmpty() && s.length > 2) {
                if (s.length > 5) {
                    s.delete(5, s.length)
                }
                multipleInputListener?.onMultipleResult(s.toString().toDouble())
            } else {
                multipleInputListener?.onMultipleResult(0.0)
            }
        }
    }

    private val hourlyTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {

            // Unlike the whole-number watcher, an emptied field reports 0.0 at once.
            if (s.isEmpty()) {
                multipleInputListener?.onMultipleResult(0.0)
                return
            }
            if (s.subSequence(0, 1).toString() == "0" || s.subSequence(
                    0,
                    1
                ).toString() == "."
            ) {
                s.clear()
            }
            binding.etValue.run {
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }

            // With a dot after the first character, a third decimal digit is removed by deleting
            // the single character at spot + 3, so "12.345" becomes "12.34". Without a dot, input
            // is cut to four characters, so "12345" becomes "1234".
            s.toString().run {
                val spot = indexOf(".")
                if (spot > 0) {
                    if (length - spot - 1 > 2) {
                        s.delete(spot + 3, spot + 4)
                    }
                } else if (s.length > 4) {
                    s.delete(4, s.length)
                }
            }
            // Bounds the dotted case, whose integer part the branch above leaves unlimited.
            if (s.length > 7) {
                s.delete(7, s.length)
            }

            var result = if (s.isEmpty()) 0.0 else s.toString().toDouble()

            multipleInputListener?.onMultipleResult(result)

        }
    }


    fun setWageMultipleInputListener(inputListener: WageMultipleInputListener) {
        this.multipleInputListener = inputListener
    }
}
