/*
 * A text field that limits a decimal number to a set count of integer digits and decimal places,
 * read from the integerDigits and decimalPlaces attributes (defaults 4 and 2). A watcher trims
 * each edit after it happens, and onSelectionChanged moves the cursor.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

import com.pelvivel.free.overtime.R

class HourlyRateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    EditText(context, attrs, defStyleAttr) {


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HourlyRateEditText)
//        整数个数
        val integerDigits = array.getInt(R.styleable.HourlyRateEditText_integerDigits, 4)
//        小数个数
        val decimalPlaces = array.getInt(R.styleable.HourlyRateEditText_decimalPlaces, 2)
        array.recycle()
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val index = text.indexOf(".")
                // A leading dot is removed. index was taken before this delete, and for text
                // starting with "." it is 0, so the branch below is skipped.
                if (text.startsWith(".")) {
                    s.delete(0, 1)
                }
                if (index > 0) { // 包含小数点
                    val length = text.length - index - 1
                    // With too many integer digits, the extra digits just before the dot are
                    // removed. Example: a limit of 4 and "12345.6" delete index 4, giving
                    // "1234.6".
                    if (index > integerDigits) {
                        s.delete(integerDigits, index)
                    } else if (length > decimalPlaces) { // 超出自定义位数
                        // Only one character past the allowed decimals is removed per pass.
                        // Example: "12.345" with 2 places deletes index 5, giving "12.34".
                        s.delete(index + decimalPlaces + 1, index + decimalPlaces + 2)
                    }
                } else {
                    // Without a dot, everything past integerDigits is cut.
                    if (s.length > integerDigits) {
                        s.delete(integerDigits, s.length)
                    }
                }
            }
        })
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (isEnabled && hasFocus() && hasFocusable()) {
            // Setting the selection to selEnd collapses a range selection to its end; when the
            // field is not focused, the cursor goes to the end of the text.
            setSelection(selEnd)
        } else {
            setSelection(text.length)
        }
    }
}
