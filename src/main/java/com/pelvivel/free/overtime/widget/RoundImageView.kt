/*
 * Clips the image to a rectangle with 12-pixel curved corners: onLayout caches the view size, and
 * onDraw builds a clip path from it before the ImageView draws.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

class RoundImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {


    var width=0f

    var height=0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width= getWidth().toFloat()
        height=getHeight().toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping is skipped unless both sides exceed the 12 px corner inset, so the straight
        // edges of the path never run backwards.
        if (width>12&&height>12){
            val path = Path()
            path.moveTo(12f, 0f)

            path.lineTo(width - 12f, 0f)
            // Each quadTo uses the true corner as its control point, which bends the edge into the
            // next side.
            path.quadTo(width, 0f, width, 12f)

            path.lineTo(width, height - 12f)
            path.quadTo(width, height, width - 12f, height)

            path.lineTo(12f, height)
            path.quadTo(0f, height, 0f, height - 12f)

            path.lineTo(0f, 12f)
            path.quadTo(0f, 0f, 12f, 0f)

            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

}
