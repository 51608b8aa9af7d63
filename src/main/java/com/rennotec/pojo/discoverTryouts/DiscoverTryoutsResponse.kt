/*
 * Wraps a DiscoverTryoutsDto with a status code and message, all nullable and mutable.
 */
package com.rennotec.pojo.discoverTryouts

data class DiscoverTryoutsResponse(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: DiscoverTryoutsDto? = null
)
