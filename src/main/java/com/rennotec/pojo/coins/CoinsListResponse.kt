/*
 * Gson maps a response's status code, message, count and two CoinsList lists, under the keys data
 * and coins, onto this class.
 */
package com.rennotec.pojo.coins

import com.google.gson.annotations.SerializedName

data class CoinsListResponse(
    @SerializedName("statusCode") val statusCode : Int,
    @SerializedName("message") val message : String,
    @SerializedName("data") val data : ArrayList<CoinsList>,
    @SerializedName("count") val count : Int,
    @SerializedName("coins") val coins : ArrayList<CoinsList>
)
