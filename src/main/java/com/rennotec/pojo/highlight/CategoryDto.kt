/*
 * Category record read by Gson. The JSON key "_id" fills id, and the other keys match their
 * property names.
 */
package com.rennotec.pojo.highlight

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("ar") val ar: String? = null,
    @SerializedName("en") val en: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("icons") val icons: Icons? = null
)
