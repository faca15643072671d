/*
 * A reusable watcher that inserts a space after the third and seventh character while the user
 * types one character at a time, producing groups like "123 4567 8901". It does nothing when given
 * a null field.
 */
package com.pelvivel.free.overtime.ui.accountsecurity.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 第3,8位加空格
 */

class NumberInputTextWatcher(
    private val etPhone: EditText?,
    ) : TextWatcher {

    private var isAdd = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only single-character insertions trigger formatting. The watcher's own setText replaces
        // the whole text, so it does not trigger formatting again.
        isAdd = after == 1
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (isAdd && etPhone != null) {
            s?.toString()?.let {
                if (it.endsWith(" ")) {
                    return
                }
            }
            when (s?.length) {
                3 -> {
                    val str = "$s "
                    etPhone.setText(str)
                    etPhone.setSelection(str.length)
                }
                8 -> {
                    val str = "$s "
                    etPhone.setText(str)
                    etPhone.setSelection(str.length)
                }
            }
        }
    }
}
