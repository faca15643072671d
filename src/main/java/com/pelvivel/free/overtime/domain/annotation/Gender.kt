/*
 * Gender values, with an Int lookup that maps 1 and 2 and treats any other code as NONE.
 */
package com.pelvivel.free.overtime.domain.annotation

import kotlin.jvm.JvmStatic

enum class Gender {

    NONE,

    MALE,

    FEMALE;

    companion object {

        @JvmStatic
        fun valueOf(value: Int): Gender {
            return when (value) {
                1 -> MALE
                2 -> FEMALE
                else -> NONE
            }
        }
    }
}
