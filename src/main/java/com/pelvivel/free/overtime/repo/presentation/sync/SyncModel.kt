/*
 * Contract for models exposing a numeric local id and string server id.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

interface SyncModel {

    fun localId(): Long

    fun serverId(): String
}
