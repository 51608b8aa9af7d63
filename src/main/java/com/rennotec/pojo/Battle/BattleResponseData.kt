/*
 * Wraps a BattleData payload with a status code and message.
 */
package com.rennotec.pojo.Battle

import java.io.Serializable

data class BattleResponseData(
    val statusCode: Int,
    val message: String,
    val data: BattleData
) : Serializable
