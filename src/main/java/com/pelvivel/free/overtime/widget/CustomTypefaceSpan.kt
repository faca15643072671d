/*
 * A span that replaces the paint's typeface with a given Typeface for both drawing and measuring,
 * so measured width matches what is drawn. If the previous typeface had bold or italic that the
 * new one lacks, that style is faked on the paint.
 */
package com.pelvivel.free.overtime.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?,
    private val type: Typeface
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, type)
    }


    private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits set on the old typeface but missing from the new one. Example:
        // old BOLD_ITALIC with new NORMAL keeps both bits, so fake bold and a -0.25 skew are
        // applied.
        val fakeStyle = oldStyle and typeface.style.inv()

        if ((fakeStyle and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }
        if ((fakeStyle and Typeface.ITALIC) != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

}
