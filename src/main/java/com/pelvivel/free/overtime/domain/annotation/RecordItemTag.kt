/*
 * Int tags for record items, where 0 means no tag.
 */
package com.pelvivel.free.overtime.domain.annotation

object RecordItemTag {

    const val TAG_NONE: Int = 0

    const val SUBSIDY_TAG: Int = 1
}
