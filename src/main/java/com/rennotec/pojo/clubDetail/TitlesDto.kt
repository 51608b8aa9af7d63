/*
 * Holds optional heading strings for successStory, upcoming and expired; since every field has a
 * default, a no-arg constructor exists and absent keys stay null.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

data class TitlesDto (
    @SerializedName("successStory") val successStory: String? = null,
    @SerializedName("upcoming") val upcoming: String? = null,
    @SerializedName("expired") val expired: String? = null
) {
}
