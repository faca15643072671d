/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function, which
 * reads it afresh on each invoke call.
 */
package com.pelvivel.free.overtime.ui.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
