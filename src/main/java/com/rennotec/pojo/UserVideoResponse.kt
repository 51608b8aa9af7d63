/*
 * Holds a status code, message and UserVideoData payload as one serializable response.
 */
package com.rennotec.pojo

import java.io.Serializable

data class UserVideoResponse(
    val statusCode: Int,
    val message: String,
    val data: UserVideoData
) : Serializable
