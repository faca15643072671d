/*
 * Single mutable flag reporting whether an SMS send request succeeded.
 */
package com.pelvivel.free.overtime.domain.model

data class SendSmsResult(var ok:Boolean)
