/*
 * Supplies the activity's ViewModelStore through a no-argument function, which reads it on each
 * invoke call.
 */
package com.pelvivel.free.overtime.ui.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
