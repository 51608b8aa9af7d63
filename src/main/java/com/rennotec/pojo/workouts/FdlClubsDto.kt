/*
 * Holds a nullable club count and club list, plus a viewId that can still be reassigned after
 * construction.
 */
package com.rennotec.pojo.workouts

import com.rennotec.pojo.DiscoverShieldData

data class FdlClubsDto(
    val count: Int? = null,
    val clubs: List<DiscoverShieldData>? = null,
    var viewId: String? = null,

)
