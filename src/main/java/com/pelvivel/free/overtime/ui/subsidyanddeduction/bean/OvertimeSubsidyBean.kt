/*
 * Pairs a selection flag with an optional surcharge record.
 */
package com.pelvivel.free.overtime.ui.subsidyanddeduction.bean

import com.pelvivel.free.overtime.repo.db.model.SurchargeModel

data class OvertimeSubsidyBean(var isSelected: Boolean, val model: SurchargeModel?)
