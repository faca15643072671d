/*
 * Carries one integer field, agreement_update_version, as a data class.
 */
package com.pelvivel.free.overtime.ui.main.home.bean

data class AgreementConfigModel(val agreement_update_version:Int)
