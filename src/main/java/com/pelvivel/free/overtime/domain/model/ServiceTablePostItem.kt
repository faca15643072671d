/*
 * Bundles a table name with a string payload and nullable meta text.
 */
package com.pelvivel.free.overtime.domain.model

data class ServiceTablePostItem(
    var table_name: String,
    var payload: String,
    var meta: String?
)
