package com.rennotec.pojo.teamsorting

/**
 * To track and access every players position
 */
data class TeamOnGround(
    val substitutes: ArrayList<String>?= null,
    val name: String?= null,
    val formationBy: String?= null,
    val color: Int?= null,
    val width: Int?= null,
    val height: Int?= null,
    val players: ArrayList<PlayerData>?= null
)
