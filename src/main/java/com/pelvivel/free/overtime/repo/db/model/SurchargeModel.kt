/*
 * Holds one surcharge or deduction row whose fields callers change through update methods. Each
 * method first stamps updateTimestamp with the current time, then sets amount plus, depending on
 * the method, timeUnit, name or amountAddition. The class is Serializable and reports id and
 * remoteId through SyncModel.
 */
package com.pelvivel.free.overtime.repo.db.model

import com.pelvivel.free.overtime.repo.presentation.sync.SyncModel
import java.io.Serializable

/**
 * updateTimestamp is declared in the class body rather than the constructor, so the data-class
 * equals, hashCode, copy and toString ignore it, and toComplex drops it.
 */
data class SurchargeModel(
    var id: Long = 0,
    var userKey: String,
    var type: Int,
    var name: String,
    var amount: Int,
    var timeUnit: Int,
    var amountAddition: String,
    var date: Long,
    var select: Boolean,
    var remoteId:String = "") : SyncModel, Serializable {

    /** Last change time in ms (not stored in Room); 0 for a row copied but not yet edited. */
    var updateTimestamp: Long = 0

    fun updateShiftSubsidy(amount: Int, timeUnit: Int) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
        this.timeUnit = timeUnit
    }

    fun updateDefaultSubsidy(amount: Int) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
    }

    fun updateCustomSubsidy(name: String, amount: Int) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
        this.name = name
    }

    /**
     * The body matches updateScaleDeduction: the scale string is stored in amountAddition.
     */
    fun updateLeaveDeduction(amount: Int, scale: String) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
        this.amountAddition = scale
    }

    fun updateScaleDeduction(amount: Int, scale: String) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
        this.amountAddition = scale
    }

    fun updateDefaultDeduction(amount: Int) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
    }

    /**
     * This overload also renames the row; Kotlin picks it whenever a name is passed.
     */
    fun updateDefaultDeduction(name: String, amount: Int) {
        this.updateTimestamp = System.currentTimeMillis()
        this.amount = amount
        this.name = name
    }

    override fun localId(): Long {
        return id
    }

    override fun serverId(): String {
        return remoteId
    }
}
