/*
 * Pairs a status code and message with a NearbyData payload, and no field is nullable.
 */
package com.rennotec.pojo

data class NoNearbyPushResponse(
    val statusCode: Int,
    val message: String,
    val data: NearbyData
)
