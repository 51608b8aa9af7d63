/*
 * Gson-mapped club search payload: a list of matching clubs and a nullable count.
 */
package com.rennotec.pojo.searchclubs

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.CreatedByData

data class SearchClubDto(


    @SerializedName("clubs") val clubs: List<CreatedByData>? = null,

    @SerializedName("count") val count: Int? = null
)
