/*
 * It holds a list of room entries with a separate count; both stay null when the JSON omits them.
 */
package com.rennotec.pojo.chatnew

import com.google.gson.annotations.SerializedName

data class RoomsDto(
    @SerializedName("data")
    val data: List<RoomsInnerDto>? = null,
    @SerializedName("count")
    val count: Int? = null)
