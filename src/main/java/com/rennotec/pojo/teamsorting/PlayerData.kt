/*
 * Holds a player's optional identifier, center coordinates and x, y position.
 */
package com.rennotec.pojo.teamsorting

data class PlayerData (
    val playerId:    String?=null,
    val centerX:     Int?=null,
    val centerY:     Int?=null,
    val x:           Int?=null,
    val y:           Int?=null
)
