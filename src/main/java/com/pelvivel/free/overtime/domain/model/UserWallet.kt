package com.pelvivel.free.overtime.domain.model

/**
 * 用户钱包
 */
data class UserWallet(var balance:Int,var withdraw:Int,var withdrawn:Int)
