/*
 * Gives subclasses property-delegate factories: one builds an MmkvProperty, two build
 * PreferenceProperty instances differing only in file name.
 */
package com.pelvivel.free.overtime.repo.sp.value

import com.pelvivel.free.overtime.repo.sp.delegate.MmkvProperty
import com.pelvivel.free.overtime.repo.sp.delegate.PreferenceProperty

abstract class SpDelegate {

    /**
     * Passes null where the preference helpers pass a file name.
     */
    protected fun <T : Any> defaultMmkv(name: String, default: T) =
        MmkvProperty(null, name, default)


    protected fun <T : Any> defaultPreference(name: String, default: T) =
        PreferenceProperty<T>("overtime_default", name, default)

    protected fun <T : Any> userPreference(name: String, default: T) =
        PreferenceProperty<T>("overtime_user", name, default)

}
