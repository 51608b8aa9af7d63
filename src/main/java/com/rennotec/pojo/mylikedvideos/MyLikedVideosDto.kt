/*
 * Pairs a nullable list of Feed items with a separate nullable count.
 */
package com.rennotec.pojo.mylikedvideos

import com.rennotec.pojo.Feed

data class MyLikedVideosDto(
    var feeds: List<Feed>? = null,
    var count: Int? = null
)
