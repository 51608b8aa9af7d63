/*
 * Wraps a coins value as a String that defaults to "0".
 */
package com.rennotec.pojo.coins

import com.google.gson.annotations.SerializedName

data class UserCoin (
    @SerializedName("coins") val coins : String = "0"
)
