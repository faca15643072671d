package com.pelvivel.free.overtime.ui.main.gold.task

import android.content.Context

/**
 * @desc 任务实现接口
 */
interface GoldTaskExecute {

    /**
     * 执行任务
     */
    fun execute(context: Context)
}
