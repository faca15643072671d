/*
 * Data row from the server, whose snake_case JSON keys map onto camelCase fields through Gson
 * annotations.
 */
package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

data class ServiceTableItem(
    var id:String,
    @SerializedName("table_name")
    var tableName:String, // 数据名称
    var meta:String?, // 数据版本
    var payload:String, // 数据（json）
    var time:Long, // 创建时间
    @SerializedName("created_at")
    var createdAt:String, // 服务器创建时间
    @SerializedName("updated_at")
    var updatedAt:String?,// 服务器更新时间
):Comparable<ServiceTableItem>{
    /**
     * Orders by the time field alone, so two items with equal times compare as 0 even when their
     * other fields differ.
     */
    override fun compareTo(other: ServiceTableItem): Int
    = if (this.time == other.time) 0 else if (this.time < other.time) -1 else 1
}
