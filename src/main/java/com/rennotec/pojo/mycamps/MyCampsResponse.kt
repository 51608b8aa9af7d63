/*
 * Wraps a status code, a message and a nullable list of camp groups.
 */
package com.rennotec.pojo.mycamps

data class MyCampsResponse(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: List<MyCampsDto>? = null
)
