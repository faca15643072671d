/*
 * Declares two suspend sync entry points, one taking a clearLocal flag.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

interface SyncDataPresenter {
    suspend fun loginSynchronized(clearLocal: Boolean)

    suspend fun logoutSynchronized()
}
