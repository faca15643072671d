/*
 * Groups one Common, one RewardCoin and one WithdrawCoin into a single immutable value in which
 * none may be null.
 */
package com.pelvivel.free.overtime.domain.model

data class ConfigData(
    val common: Common,
    val reward_coin: RewardCoin,
    val withdraw_coin: WithdrawCoin
)
