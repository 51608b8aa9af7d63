/*
 * Gender and age-group audience filters attached to a camp.
 */
package com.rennotec.pojo.summercamps

import com.google.gson.annotations.SerializedName

data class Filters(
	@SerializedName("gender") val gender: String? = null,
	@SerializedName("ageGroups") val ageGroups: ArrayList<String>
)
