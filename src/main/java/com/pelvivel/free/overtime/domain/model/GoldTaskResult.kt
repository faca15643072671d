/*
 * Mutable record of name, type, coin and status, where only icon and extras may be null.
 */
package com.pelvivel.free.overtime.domain.model

data class GoldTaskResult(
    var name: String,
    var type: String,
    var icon: String?,
    var coin: Int,
    var extras: String?,
    var status: Int
)
