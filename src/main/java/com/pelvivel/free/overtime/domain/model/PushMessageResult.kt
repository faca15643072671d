/*
 * One push message with its click target, status and creation time; extra is nullable and needs
 * checking.
 */
package com.pelvivel.free.overtime.domain.model

data class PushMessageResult(
    var id: String,
    var type: String,
    var title: String,
    var content: String,
    var click_type: String,
    var click_uri: String,
    var extra: PushMessageExtra?,
    var status: Int,
    var created_at: String
)
