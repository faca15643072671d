/*
 * Immutable value holding a single integer exchange_rate, with no conversion logic of its own.
 */
package com.pelvivel.free.overtime.domain.model

data class Common(
    val exchange_rate: Int
)
