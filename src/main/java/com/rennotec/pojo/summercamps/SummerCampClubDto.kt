/*
 * Pairs a club with its camps from JSON. is_loader has no SerializedName and, unlike the other
 * fields, is a var.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.CreatedByData

data class SummerCampClubDto(

    @SerializedName("camps")
	val camps: List<CampsItem?>? = null,

    @SerializedName("club")
	val club: CreatedByData? = null,

	var  is_loader:Boolean =false

)
