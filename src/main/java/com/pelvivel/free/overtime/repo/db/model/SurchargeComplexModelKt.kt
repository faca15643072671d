@file:JvmName("SurchargeComplexModelKt")

package com.pelvivel.free.overtime.repo.db.model

/**
 * Arguments are positional, so they must follow constructor order. remoteId is not passed, so the
 * result takes its default.
 */
fun SurchargeModel.toComplex(): SurchargeComplexModel {
    return SurchargeComplexModel(
        id, userKey, type, name, amount, timeUnit, amountAddition, date, select
    )
}

fun SurchargeComplexModel.toModel(): SurchargeModel {
    return SurchargeModel(
        id, userKey, type, name, amount, timeUnit, amountAddition, date, select
    )
}
