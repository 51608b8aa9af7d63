/*
 * Wraps an optional status code and message around a list of Following entries.
 */
package com.rennotec.pojo

data class InviteRecommendedResponse(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: List<Following>? = null
)
