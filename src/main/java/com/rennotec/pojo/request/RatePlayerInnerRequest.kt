/*
 * Holds one player's rating for each skill, plus an average field; every field is nullable and
 * mutable, so any of them can be left unset.
 */
package com.rennotec.pojo.request

data class RatePlayerInnerRequest(
    var playerId: String? = null,
    var speed: Float? = null,
    var shooting: Float? = null,
    var dribbling: Float? = null,
    var goalKeeping: Float? = null,
    var defense: Float? = null,
    var passing: Float? = null,
    var stamina: Float? = null,
    var attitude: Float? = null,
    var average: Float? = null
)
