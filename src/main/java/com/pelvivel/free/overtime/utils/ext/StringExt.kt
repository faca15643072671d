/*
 * String and number helpers: an 11-digit phone number check and conversions that show non-positive
 * numbers as empty text.
 */
package com.pelvivel.free.overtime.utils.ext

fun String.isPhoneNum(): Boolean {
    if (length != 11) {
        return false
    }
    // The number must start with 13x, 14x, 15x, 166, 17x, 18x or 19x and have 8 more digits, e.g.
    // 13812345678 passes, 16012345678 fails.
    val phoneRegex =
        "^((13[0-9])|(14[0-9])|(15([0-9]))|(166)|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$".toRegex()
    val match = phoneRegex.toPattern()
        .matcher(this)
    return match.matches() == true
}

fun Double.toStringEmpty(): String {
    // Zero, negatives and NaN all give empty text.
    return if (this > 0) this.toString() else ""
}

fun Int.toStringEmpty(): String {
    return if (this > 0) this.toString() else ""
}
