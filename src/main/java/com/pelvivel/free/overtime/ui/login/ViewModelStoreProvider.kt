/*
 * Returns the given activity's view-model store on every invocation, so it fits wherever a
 * zero-argument store supplier is expected.
 */
package com.pelvivel.free.overtime.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore


class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
