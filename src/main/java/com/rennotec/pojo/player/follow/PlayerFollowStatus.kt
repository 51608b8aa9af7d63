/*
 * Holds one player's ID and whether they are followed; both fields are nullable.
 */
package com.rennotec.pojo.player.follow

data class PlayerFollowStatus(
    val playerId: String? = null,
    val isFollowing: Boolean? = null

)
