/*
 * Mutable pairing of a gender string with a selected flag, which can be changed in place without
 * copying.
 */
package com.pelvivel.free.overtime.domain.model

data class GenderItem(
    var gender: String,
    var selected: Boolean
)
