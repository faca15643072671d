/*
 * A text view that draws every run of consecutive digits in its text with the span from
 * FontUtil.getNumTypefaceSpan and leaves other characters in the normal font. setText sends
 * non-empty, non-editable text through formatNumText. That method scans the characters, collects
 * each digit range as a start and an exclusive end, then applies one span per range.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.pelvivel.free.overtime.utils.FontUtil

class CustomNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Empty text and EDITABLE buffers pass through unchanged; other text is stored as
        // SPANNABLE so that the spans are kept.
        if (TextUtils.isEmpty(text) || type == TextView.BufferType.EDITABLE) {
            super.setText(text, type)
        } else {
            super.setText(formatNumText(text!!), TextView.BufferType.SPANNABLE)
        }
    }

    private fun formatNumText(text: CharSequence): CharSequence {
        val numberRangeList = arrayListOf<Pair<Int, Int>>()
        val spannable = SpannableString.valueOf(text)
        var spanStart = -1
        var spanEnd = -1
        // spanStart marks the first digit of the current run and spanEnd its last digit; both
        // reset to -1 when a non-digit ends the run.
        text.forEachIndexed { index, char ->
            if (char.isDigit()) {
                if (spanStart < 0) {
                    spanStart = index
                } else {
                    spanEnd = index
                }
            } else {
                if (spanStart >= 0) {
                    if (spanEnd < 0) {
                        // A single-digit run leaves spanEnd at -1, so its range is (start,
                        // start+1). Example: "a5b" gives (1, 2).
                        numberRangeList.add(Pair(spanStart, ++spanStart))
                    } else {
                        numberRangeList.add(Pair(spanStart, ++spanEnd))
                    }
                    spanStart = -1
                    spanEnd = -1
                }
            }
        }
        // Closes a run that reaches the end of the text, which the loop itself never closes.
        // Example: "共12" gives (1, 3).
        if (spanStart >= 0) {
            if (spanEnd < 0) {
                numberRangeList.add(Pair(spanStart, ++spanStart))
            } else {
                numberRangeList.add(Pair(spanStart, ++spanEnd))
            }
        }
        numberRangeList.forEach {
            // A span is obtained for each range.
            spannable.setSpan(FontUtil.getNumTypefaceSpan(), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
