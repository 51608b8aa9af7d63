/*
 * Holds the unselected and selected icon strings for a category, each nullable.
 */
package com.rennotec.pojo.highlight

import com.google.gson.annotations.SerializedName

data class Icons(
    @SerializedName("unSelected") val unSelected: String? = null,
    @SerializedName("selected") val selected: String? = null
)
