package com.pelvivel.free.overtime.ui.subsidyanddeduction.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * Name field of the custom subsidy and deduction pages.
 */
class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs)
