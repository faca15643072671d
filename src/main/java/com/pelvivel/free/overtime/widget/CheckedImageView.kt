/*
 * An image view that keeps a checked flag and exposes it as the platform checked drawable state,
 * so a state-list drawable can switch images. setChecked and toggle change the flag, and
 * refreshDrawableState makes the framework call onCreateDrawableState again to rebuild the state.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var mChecked: Boolean = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, IntArray(1) { android.R.attr.state_checked })
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Returning early on an unchanged value skips a needless drawable-state refresh.
        if (mChecked == checked) {
            return
        }
        mChecked = checked
        refreshDrawableState()
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun toggle() {
        isChecked = !mChecked
    }
}
