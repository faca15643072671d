/*
 * Mutable holder of one Boolean ok flag, the same shape as CommonOkResult and
 * GoldTaskCompleteResult.
 */
package com.pelvivel.free.overtime.domain.model

data class MarkPushMsgReadResult(
    var ok: Boolean
)
