/*
 * Wraps a status code, a message and one nullable MyLikedVideosDto payload.
 */
package com.rennotec.pojo.mylikedvideos

data class MyLikedVideosResponse(
    var statusCode: Int? = null,
    var message: String? = null,
    var data: MyLikedVideosDto? = null
)
