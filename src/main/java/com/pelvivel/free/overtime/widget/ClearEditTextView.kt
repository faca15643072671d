/*
 * A text field that shows a clear icon at its right end while it has focus and holds text, empties
 * itself when that icon is tapped, cuts input past 15 characters with a toast, and can shake
 * sideways. The view registers itself as its own focus and text listener, and both callbacks call
 * setClearIcon(Boolean) to show or hide the icon, which onTouchEvent then uses for hit-testing.
 */
package com.pelvivel.free.overtime.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText

import com.pelvivel.free.overtime.R
import com.pelvivel.free.overtime.utils.ext.showToast

class ClearEditTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : EditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    private var mClearDrawable: Drawable? = null

    //定义一个图标，点击它，删除一行字符串
    init {
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws the drawable at its own bounds; without them the icon would have zero size.
        mClearDrawable = resources.getDrawable(R.drawable.ic_change_nick_name_delete)
        mClearDrawable?.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        // The icon starts hidden and appears only after a focus or text change.
        setClearIcon(false)
        //给EditText设置监听焦点变化
        onFocusChangeListener = this
        //给EditText设置监听内容变化
        addTextChangedListener(this)
    }

    private fun setClearIcon(iconUrl: Int) {
        mClearDrawable = resources.getDrawable(iconUrl)
        mClearDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            //调用该方法后X出现
            setClearIcon(true)
        }
    }

    private fun setClearIcon(isShow: Boolean) {
        val tempDrawable = if (isShow) mClearDrawable else null
        // Only the right slot (index 2) is replaced, so left, top and bottom drawables already set
        // are kept.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], tempDrawable, compoundDrawables[3])
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIcon(text!!.isNotEmpty())
        } else {
            setClearIcon(false)
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        setClearIcon(s.isNotEmpty())
        // Keeps the cursor at the end after each change, for example after the text is cleared or
        // trimmed.
        setSelection(s.length)
    }

    override fun afterTextChanged(s: Editable) {
        // Example: pasting 18 characters deletes indices 15 to 18, leaving the first 15; that edit
        // fires the watcher again, but the length is then 15 and nothing more happens.
        if (text.length > 15) {
            showToast("昵称长度不能大于15位")
            s.delete(15, text.length)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The tap check runs only while the icon is shown, that is, while the right compound
        // drawable is non-null.
        if (compoundDrawables[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The horizontal hit area is the icon width just inside the right padding, and the
                // vertical area is the icon height centered on the view height. Example: height
                // 100 and icon 40 give y between 30 and 70.
                val isInnerWidth = event.x > width - paddingRight - mClearDrawable!!.intrinsicWidth && event.x < width - paddingRight
                //这句代码就是判断我们是否点击了叉叉
                val isInnerHeight = event.y > (height - mClearDrawable!!.intrinsicHeight) / 2 && event.y < (height + mClearDrawable!!.intrinsicHeight) / 2
                if (isInnerWidth && isInnerHeight) {
                    setText("")
                }
            }
        }
        // The event is always passed to super, so normal cursor and focus handling still happen
        // after a clear.
        return super.onTouchEvent(event)
    }

    fun startShake(counts: Int) {
        //左右晃动
        val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
        translateAnimation.apply {
            // CycleInterpolator repeats the 0 to 10 px move counts times within the 500 ms.
            interpolator = CycleInterpolator(counts.toFloat())
            duration = 500L
        }
        this.startAnimation(translateAnimation)
    }
}
