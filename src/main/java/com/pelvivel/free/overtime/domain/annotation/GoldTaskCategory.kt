/*
 * Source-only marker for Int task-category codes; its companion holds the three allowed values, 1
 * to 3.
 */
package com.pelvivel.free.overtime.domain.annotation

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER
)
@Retention(AnnotationRetention.SOURCE)
annotation class GoldTaskCategory {
    companion object {
        const val NEWCOMER: Int = 1
        const val ADVANCED: Int = 2
        const val DAILY: Int  = 3
    }
}
