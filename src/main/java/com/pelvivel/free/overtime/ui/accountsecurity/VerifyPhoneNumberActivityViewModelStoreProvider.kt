/*
 * Invoking it returns activity.viewModelStore, so any ViewModel looked up through it lives in the
 * activity's store.
 */
package com.pelvivel.free.overtime.ui.accountsecurity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VerifyPhoneNumberActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
