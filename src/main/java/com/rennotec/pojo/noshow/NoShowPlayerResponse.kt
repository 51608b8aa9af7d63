/*
 * Carries one player's no-show, rated and voted flags, eight integer ratings and a float star
 * value.
 */
package com.rennotec.pojo.noshow

import com.rennotec.pojo.detail.PlayerId

/**
 * The ratings default to 0, while the flags and stars default to null.
 */
data class NoShowPlayerResponse(
    var playerId: PlayerId? = null,
    var noShow: Boolean? = null,
    var rated: Boolean? = null,
    var voted: Boolean? = null,
    var speed: Int? = 0,
    var shooting: Int? = 0,
    var dribbling: Int? = 0,
    var goalKeeping: Int? = 0,
    var defense: Int? = 0,
    var passing: Int? = 0,
    var stamina: Int? = 0,
    var attitude: Int? = 0,
    var stars: Float? = null
)
