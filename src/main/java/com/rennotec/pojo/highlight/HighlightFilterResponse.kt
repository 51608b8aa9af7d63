/*
 * Collects filter option lists read by Gson: categories, age groups as plain strings, positions as
 * Primary and countries as Datum. Missing keys leave null.
 */
package com.rennotec.pojo.highlight

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Datum
import com.rennotec.pojo.detail.Primary

data class HighlightFilterResponse(
    @SerializedName("categories") val categories: List<CategoryDto>? = null,
    @SerializedName("ageGroups") val ageGroups: List<String>? = null,
    @SerializedName("positions") val positions: List<Primary>? = null,
    @SerializedName("countries") val countries: List<Datum>? = null
)
