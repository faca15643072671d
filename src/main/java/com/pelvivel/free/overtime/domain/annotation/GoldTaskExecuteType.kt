/*
 * Source-only marker for Int execute-type codes, which its companion numbers from 101 to 106.
 */
package com.pelvivel.free.overtime.domain.annotation

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * SOURCE retention keeps the annotation out of compiled output, so it documents values without any
 * runtime check.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GoldTaskExecuteType {

    companion object {

        const val PERSONAL_INFO_FILL: Int = 101

        const val WORK_TIME_SETTING: Int = 102

        const val WORK_SALARY_SETTING: Int = 103

        const val WORK_TIME_RECORD: Int = 104

        const val THING_RECORD: Int = 105

        const val INVITE_FRIENDS: Int = 106
    }
}
