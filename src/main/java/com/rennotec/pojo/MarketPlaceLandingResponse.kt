/*
 * Gson reads the JSON key pastCamps into a nullable flag.
 */
package com.rennotec.pojo

import com.google.gson.annotations.SerializedName

data class MarketPlaceLandingResponse(
        @SerializedName("pastCamps") val pastCamps: Boolean? = null
)
