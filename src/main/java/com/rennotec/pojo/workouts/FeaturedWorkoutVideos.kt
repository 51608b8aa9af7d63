/*
 * One featured video record with id, thumbnail, title, URL and live flag, usable wherever
 * BaseLiveVideosData is expected.
 */
package com.rennotec.pojo.workouts

import com.rennotec.pojo.BaseLiveVideosData

data class FeaturedWorkoutVideos(
    val _id: String,
    val thumbnail: String,
    val title: String,
    val url: String,
    val isLive: Boolean
) :BaseLiveVideosData()
