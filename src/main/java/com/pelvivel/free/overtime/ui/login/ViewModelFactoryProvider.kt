/*
 * Hands out the given activity's default view-model factory each time it is invoked, fitting any
 * zero-argument factory supplier.
 */
package com.pelvivel.free.overtime.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider


class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
