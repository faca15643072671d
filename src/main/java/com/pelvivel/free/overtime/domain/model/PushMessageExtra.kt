/*
 * Extra push payload; Gson reads the push_task_id key into pushTaskId.
 */
package com.pelvivel.free.overtime.domain.model

import com.google.gson.annotations.SerializedName

data class PushMessageExtra(
    @SerializedName("push_task_id")
    var pushTaskId: String
)
