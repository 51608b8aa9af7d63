/*
 * Wraps one nullable feedFound flag, left null when the JSON omits it.
 */
package com.rennotec.pojo.highlight

import com.google.gson.annotations.SerializedName

data class CheckFilterDto(
    @SerializedName("feedFound") val feedFound: Boolean? = null
)
