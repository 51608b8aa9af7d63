/*
 * Pairs a Winner with an entry id and a title.
 */
package com.rennotec.pojo.homeClubs

import com.google.gson.annotations.SerializedName

/**
 * Items come from ClubResponse.winners, and any missing key stays null.
 */
data class WinnerDtoItem(

	@field:SerializedName("winner")
	val winner: Winner? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null

)
