/*
 * Wraps one mutable integer version number, so data-class equality depends on that number alone.
 */
package com.pelvivel.free.overtime.domain.model

data class ServiceTableItemMeta(
    var version:Int, // 当前版本号
)
