/*
 * Holds the same ten constructor fields as SurchargeModel, but without Serializable or an update
 * timestamp, and gives id and remoteId to sync code through SyncModel.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel

data class SurchargeComplexModel(
    var id: Long = 0,
    var userKey: String,
    var type: Int,
    var name: String,
    var amount: Int,
    var timeUnit: Int,
    var amountAddition: String,
    var date: Long,
    var select: Boolean,
    var remoteId:String = "") : SyncModel {
    override fun localId(): Long {
        return id
    }

    override fun serverId(): String {
        return remoteId
    }
}
