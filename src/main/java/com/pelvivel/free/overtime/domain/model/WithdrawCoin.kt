package com.pelvivel.free.overtime.domain.model

/**
 * 可提现金币
 */
data class WithdrawCoin(val allow_coin_list: List<Int>, val first_threshold: Int)
