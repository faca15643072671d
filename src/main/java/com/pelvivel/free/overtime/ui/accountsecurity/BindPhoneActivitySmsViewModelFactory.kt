/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, so ViewModels
 * are built with the activity's default factory.
 */
package com.pelvivel.free.overtime.ui.accountsecurity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BindPhoneActivitySmsViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
