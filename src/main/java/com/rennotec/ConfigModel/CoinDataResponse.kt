/*
 * Gson-mapped coin settings: flags enabling the game, in-app coins and tryout, with integer values
 * for the game and the tryout.
 */
package com.rennotec.ConfigModel

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null when its key is absent.
 */
data class CoinDataResponse(
    @SerializedName("valueForGame")
    val valueForGame: Int? = null,
    @SerializedName("gameEnabled")
    val gameEnabled: Boolean? = null,
    @SerializedName("inAppCoinsEnabled")
    val inAppCoinsEnabled: Boolean? = null,
    @SerializedName("tryoutEnabled")
    val tryoutEnabled: Boolean? = null,
    @SerializedName("valueForTryout")
    val valueForTryout: Int? = null
)
