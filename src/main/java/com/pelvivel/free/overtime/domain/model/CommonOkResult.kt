/*
 * Mutable holder of one Boolean ok flag, so two instances are equal exactly when their flags
 * match.
 */
package com.pelvivel.free.overtime.domain.model

data class CommonOkResult(
    var ok: Boolean
)
