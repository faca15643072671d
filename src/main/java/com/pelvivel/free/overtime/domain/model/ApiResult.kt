/*
 * Generic mutable wrapper that pairs an integer code and a message with nullable data of type T.
 */
package com.pelvivel.free.overtime.domain.model

data class ApiResult<T>(
    var code: Int,
    var message: String,
    var data: T?
)
