/*
 * Wraps a status code, message and ChallengesData payload as one serializable response.
 */
package com.rennotec.pojo

import java.io.Serializable

data class WeekChallengesResponseData(
    val statusCode: Int,
    val message: String,
    val data: ChallengesData
) : Serializable
