/*
 * Holds one list of strings named disabled_ads, and carries no logic beyond what a data class
 * generates.
 */
package com.pelvivel.free.overtime.domain.model

data class AdConfigModel(
    val disabled_ads: List<String>
)
