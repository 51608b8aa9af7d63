/*
 * Wraps a status code and message around an optional FdlClubsDto payload, all nullable.
 */
package com.rennotec.pojo

import com.rennotec.pojo.workouts.FdlClubsDto

data class FdlClubsResponseData(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: FdlClubsDto? = null
)
