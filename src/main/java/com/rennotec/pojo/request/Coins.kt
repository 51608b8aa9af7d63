/*
 * Wraps the game coin settings that Gson reads from the "game" key, which stay null when that key
 * is absent.
 */
package com.rennotec.pojo.request

import com.google.gson.annotations.SerializedName

data class Coins(
    @SerializedName("game")
    val game: GameCoins? = null
)
