/*
 * Contract for loading task data and reporting a task's completion.
 */
package com.pelvivel.free.overtime.repo.presentation.task

interface TaskPresentation {

    fun getTaskData()

    fun taskComplete(executeTaskType: Int)
}
