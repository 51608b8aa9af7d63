/*
 * Groups rating entries for several players under one game id, and both fields default to null.
 */
package com.rennotec.pojo.request

data class RatePlayerRequest(
    var gameId: String? = null,
    var players: List<RatePlayerInnerRequest>? = null

)
