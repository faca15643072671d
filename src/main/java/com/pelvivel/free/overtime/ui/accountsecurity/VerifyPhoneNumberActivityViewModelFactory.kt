/*
 * Each invoke returns activity.defaultViewModelProviderFactory; the class keeps only the activity
 * and adds no creation logic of its own.
 */
package com.pelvivel.free.overtime.ui.accountsecurity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class VerifyPhoneNumberActivityViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
