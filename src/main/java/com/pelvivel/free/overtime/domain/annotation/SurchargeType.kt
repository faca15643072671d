/*
 * Source-only marker annotation for surcharge-type values; it declares no constants of its own.
 */
package com.pelvivel.free.overtime.domain.annotation

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
annotation class SurchargeType
