/*
 * Holds a single ok flag for a logout result.
 */
package com.pelvivel.free.overtime.domain.model

data class UserLogoutResult(var ok: Boolean)
