/*
 * Represents one camp entry in ClubCampResponse, combining a DateDto, Filters, the owning club as
 * CreatedByData, a CurrencyId and an Images cover, with joined and played flags.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.CreatedByData
import com.rennotec.pojo.summercamps.DateDto
import com.rennotec.pojo.summercamps.Filters

/**
 * Gson fails on a fractional price because price is an Int, while distance takes a Float; missing
 * numeric keys read as zero.
 */
class PastItem (

	@SerializedName("date") val date : DateDto,
	@SerializedName("played") val played : Boolean,
	@SerializedName("images") val images : Images,
	@SerializedName("distance") val distance : Float,
	@SerializedName("price") val price : Int,
	@SerializedName("joined") val joined : Boolean,
	@SerializedName("_id") val id : String,
	@SerializedName("filters") val filters : Filters,
	@SerializedName("clubId") val clubId : CreatedByData,
	@SerializedName("title") val title : String,
	@SerializedName("currencyId") val currencyId : CurrencyId
)
