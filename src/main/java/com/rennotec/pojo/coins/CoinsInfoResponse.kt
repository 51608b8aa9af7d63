/*
 * Title and description pair that Gson reads from JSON.
 */
package com.rennotec.pojo.coins

import com.google.gson.annotations.SerializedName

data class CoinsInfoResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
)
