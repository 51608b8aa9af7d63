/*
 * Wraps a club search reply: a SearchClubDto payload plus message and status code, each nullable.
 */
package com.rennotec.pojo.searchclubs

import com.google.gson.annotations.SerializedName

data class SearchClubResponse(


    @SerializedName("data") val data: SearchClubDto? = null,

    @SerializedName("message") val message: String? = null,

    @SerializedName("statusCode") val statusCode: Int? = null
)
