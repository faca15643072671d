/*
 * Returns the activity's own ViewModelStore when invoked, so ViewModels obtained through it are
 * scoped to that activity.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SalaryStandardSettingActivityViewModelStoreProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
