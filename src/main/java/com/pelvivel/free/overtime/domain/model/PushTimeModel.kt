/*
 * Carries the record reminder time as a string, in record_remind_at.
 */
package com.pelvivel.free.overtime.domain.model

data class PushTimeModel(
    val record_remind_at: String
)
