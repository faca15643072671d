/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for code that
 * expects a factory-producing lambda.
 */
package com.pelvivel.free.overtime.ui.salarysetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SalaryStandardSettingActivityViewModelFactory(
    private val thisViewModels: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
