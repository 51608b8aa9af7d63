/*
 * Carries one video item's id, comment and like counts, and its activity image.
 */
package com.rennotec.pojo

import java.io.Serializable

data class VideoFeed(
    val _id: String,
    val commentsNo: Int,
    val activityImage: Ownerimage,
    val likesNo: Int) : Serializable
