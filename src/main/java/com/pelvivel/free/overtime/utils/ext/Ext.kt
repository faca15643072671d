/*
 * Turns a DiffUtil item callback into an AsyncDifferConfig whose list diffing runs on the
 * coroutine Default dispatcher's threads.
 */
package com.pelvivel.free.overtime.utils.ext

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

fun <T> DiffUtil.ItemCallback<T>.asConfig(): AsyncDifferConfig<T> {
    return AsyncDifferConfig.Builder(this)
        .setBackgroundThreadExecutor(Dispatchers.Default.asExecutor())
        .build()
}
