/*
 * Mutable holder of one Boolean ok flag, shaped like CommonOkResult but a separate type.
 */
package com.pelvivel.free.overtime.domain.model

data class GoldTaskCompleteResult(
    var ok: Boolean
)
