/*
 * Yields the wrapped activity's viewModelStore when called, so ViewModels held there are scoped to
 * that activity.
 */
package com.pelvivel.free.overtime.ui.accountsecurity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VerifyPhoneNumberActivitySmsViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
