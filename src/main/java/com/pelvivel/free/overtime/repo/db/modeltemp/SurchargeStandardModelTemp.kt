/*
 * Same fields as SurchargeComplexModelTemp, but a separate mutable type; id and remoteId may be
 * left out.
 */
package com.pelvivel.free.overtime.repo.db.modeltemp

data class SurchargeStandardModelTemp(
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
