/*
 * Serializable wrapper holding a status code, a message and one ChallengeData payload.
 */
package com.rennotec.pojo

import java.io.Serializable

data class ChallengeResponseData(
    val statusCode: Int,
    val message: String,
    val data: ChallengeData
) : Serializable
