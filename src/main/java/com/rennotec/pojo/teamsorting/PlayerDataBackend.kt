/*
 * Pairs a PlayerTeam with optional x and y coordinates, all nullable.
 */
package com.rennotec.pojo.teamsorting

import com.rennotec.pojo.PlayerTeam

data class PlayerDataBackend(
    val playerId:    PlayerTeam?= null,
    val x:    Int?= null,
    val y:    Int?= null
)
