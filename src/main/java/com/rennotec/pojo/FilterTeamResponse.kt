/*
 * Wraps a non-null status code and message around a single Feed payload.
 */
package com.rennotec.pojo

data class FilterTeamResponse (
    val statusCode: Int,
    val message: String,
    val data: Feed
)
