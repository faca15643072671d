/*
 * Immutable value of three non-null strings, img_url, link_url and title, compared by content.
 */
package com.pelvivel.free.overtime.domain.model

data class BannerItem(
    val img_url: String,
    val link_url: String,
    val title: String
)
