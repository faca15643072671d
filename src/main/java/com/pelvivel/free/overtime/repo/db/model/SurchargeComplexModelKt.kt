@file:JvmName("SurchargeComplexModelKt")

package com.pelvivel.free.overtime.repo.db.model

/**
 * Arguments are positional, so they must follow constructor order; remoteId is carried over so
 * the next sync updates the server copy instead of posting a new one.
 */
fun SurchargeModel.toComplex(): SurchargeComplexModel {
    return SurchargeComplexModel(
        id, userKey, type, name, amount, timeUnit, amountAddition, date, select, remoteId
    )
}

fun SurchargeComplexModel.toModel(): SurchargeModel {
    return SurchargeModel(
        id, userKey, type, name, amount, timeUnit, amountAddition, date, select, remoteId
    )
}
