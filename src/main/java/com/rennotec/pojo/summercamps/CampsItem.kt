/*
 * Gson-mapped record for one summer camp as the server sends it, nesting separate objects for
 * date, description, images, location, seats, currency, club, terms, privacy and filters. All
 * server fields default to null, except isCreator, which defaults to false, so a key missing from
 * the JSON falls back to those values. Two trailing mutable flags hold list UI state.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.CreatedByData
import com.rennotec.pojo.dynamiccurrency.CurrencyItem

/**
 * Because is_loader and isSelected are constructor properties, they take part in equals, hashCode
 * and copy, so toggling either makes two otherwise identical camps unequal.
 */
data class CampsItem(

	@SerializedName("date") val date: DateDto? = null,

	@SerializedName("isCreator") val isCreator: Boolean = false,
	@SerializedName("joined") val joined: Boolean? = null,


	@SerializedName("description") val description: List<CampDescription>? = null,
	@SerializedName("images") val images: Images? = null,
	@SerializedName("price") val price: String? = null,
	@SerializedName("location") val location: Location? = null,
	@SerializedName("seats") val seats: SeatsDto? = null,
	@SerializedName("vat") val vat: Double? = null,
	@SerializedName("currencyId") val currencyId: CurrencyItem? = null,


	@SerializedName("_id") val id: String? = null,
	@SerializedName("clubId") val clubId: CreatedByData? = null,
	@SerializedName("hyperpayCountries") val hyperpayCountries: List<String>? = null,

	@SerializedName("terms") val terms: TermsPrivacy? = null,
	@SerializedName("privacy") val privacy: TermsPrivacy? = null,
	@SerializedName("distance") val distance: Float? = null,
	@SerializedName("filters") val filters: Filters? = null,

	@SerializedName("title") val title: String? = null,


	// UI state, not part of the server payload
	var is_loader: Boolean = false,
	var isSelected: Boolean = false

)
