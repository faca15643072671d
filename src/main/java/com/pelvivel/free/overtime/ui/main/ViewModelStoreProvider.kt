/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created with it belong to that
 * activity.
 */
package com.pelvivel.free.overtime.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
