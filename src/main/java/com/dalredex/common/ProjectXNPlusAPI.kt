/*
 * Exposes one lazily created, synchronized XNPlusApi subclass whose getTag reports TAG_BIG_DATA;
 * Java callers reach it through instanceOf or getInstance, which both return the same object.
 */
package com.dalredex.common

import com.quatatec.plus.statistic.plus.XNPlusApi
import com.quatatec.plus.statistic.plus.XNPlusTag
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * 埋点API
 */
class ProjectXNPlusAPI private constructor() : XNPlusApi() {

    companion object {
        @get:JvmName("instanceOf")
        val instance: ProjectXNPlusAPI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProjectXNPlusAPI()
        }
        @JvmStatic
        fun getInstance() = instance
    }
    override fun getTag(): XNPlusTag {
        return XNPlusTag.TAG_BIG_DATA
    }

}
