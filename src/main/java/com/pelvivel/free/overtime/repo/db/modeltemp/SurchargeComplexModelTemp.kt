/*
 * Holds one mutable surcharge record; id and remoteId have defaults, so callers may leave both
 * out.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

data class SurchargeComplexModelTemp(
    var id: Long = 0,
    var userKey: String,
    var type: Int,
    var name: String,
    var amount: Int,
    var timeUnit: Int,
    var amountAddition: String,
    var date: Long,
    var select: Boolean,
    var remoteId: String = ""
)
