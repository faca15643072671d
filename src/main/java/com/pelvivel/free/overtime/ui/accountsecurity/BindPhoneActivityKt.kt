/*
 * Locks or unlocks an EditText; true enables focus, long-press and plain-text input type, false
 * removes focus and sets TYPE_NULL.
 */
@file:JvmName("BindPhoneActivityKt")

package com.pelvivel.free.overtime.ui.accountsecurity

import android.text.InputType
import android.widget.EditText

fun setEditTextEnable(editText: EditText, mode: Boolean): Unit {
    editText.isFocusable = mode
    editText.isFocusableInTouchMode = mode
    editText.isLongClickable = mode
    editText.inputType = if (mode) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
}
