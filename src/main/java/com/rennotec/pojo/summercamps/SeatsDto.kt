/*
 * Seat counts read by Gson from JSON. Each one stays null when its key is missing.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName

data class SeatsDto(

    @SerializedName("joined")
	val joined: Int? = null,

    @SerializedName("total")
	val total: Int? = null
)
