/*
 * A sign-in entry, ordered by the number after the last underscore in type.
 */
package com.pelvivel.free.overtime.domain.model

data class SignInResult(
    var name: String,
    var type: String,
    var icon: String?,
    var coin: Int,
    var extras: String?,
    var status: Int,
    var date: String?
): Comparable<SignInResult>{

    override fun compareTo(other: SignInResult): Int {
        try {
            val t: Int = type.lastIndexOf("_")
            val s: Int = other.type.lastIndexOf("_")
            // If either side has no underscore, or a suffix is not numeric and is caught below,
            // the result is 0.
            if (t <0 || s<0) {
                return 0
            }

            val thisOrder = type.substring(t + 1).toInt()
            val otherOrder= other.type.substring(s + 1).toInt()

            // For example, x_3 against y_10 gives 3 - 10 = -7.
            return thisOrder - otherOrder

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}
