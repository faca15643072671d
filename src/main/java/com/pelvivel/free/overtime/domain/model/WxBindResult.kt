/*
 * Wraps a single boolean, ok, as a result value.
 */
package com.pelvivel.free.overtime.domain.model

data class WxBindResult(var ok: Boolean)
