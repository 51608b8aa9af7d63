/*
 * Gson model of the discover data object, binding each property to its JSON key via
 * @field:SerializedName; every property is nullable with a null default, so absent keys leave it
 * null.
 */
package com.rennotec.pojo.discovernew

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.discover.PromoCodeDto
import com.rennotec.pojo.survey.SurveyResponse

data class DiscoverDto(

	@field:SerializedName("promo")
	val promo: PromoCodeDto? = null,

	@field:SerializedName("survey")
	val survey: SurveyResponse? = null,

	@field:SerializedName("promoAvailable")
	val promoAvailable: Boolean? = null,

	@field:SerializedName("constants")
	val constants: Constants? = null,

	@field:SerializedName("page")
	val page: List<String?>? = null,

	@field:SerializedName("sections")
	val sections: List<SectionsItem?>? = null,
)
