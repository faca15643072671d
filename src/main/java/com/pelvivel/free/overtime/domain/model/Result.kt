/*
 * Wraps an outcome as Success with data or as Error with a code and message; toResult builds one
 * from an API envelope by checking its code against NET_RESULT_OK.
 */
package com.pelvivel.free.overtime.domain.model

import com.pelvivel.free.overtime.utils.ext.NET_RESULT_OK

sealed class Result<out T>(val data: T? = null, val message: String = "") {
    class Success<T>(data: T) : Result<T>(data)
    class Error<T>(val codeValue: Int, message: String) : Result<T>(message = message)

    val isSuccess get() = this is Success
    val isError get() = this is Error
    val code get() = if (this is Error) codeValue else 200

    val isSuccessNotNull get() = isSuccess && data != null
    /**
     * Throws when data is null, which includes every Error, so check isSuccessNotNull first.
     */
    val dataNotNull get() = data!!
}

// 转换扩展
fun <T> ApiResult<T>.toResult(): Result<T> = if (code != NET_RESULT_OK) {
    Result.Error(code, message)
} else {
    @Suppress("UNCHECKED_CAST") Result.Success(data as T)
}
