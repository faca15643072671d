/*
 * Shared click listener that deliberately does nothing when clicked.
 */
package com.pelvivel.free.overtime.ui.login

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
