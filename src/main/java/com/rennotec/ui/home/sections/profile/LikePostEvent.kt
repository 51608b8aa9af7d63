package com.rennotec.ui.home.sections.profile

import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.PostPojo

/**
 * Sticky EventBus event posted when something shown on a profile changes: a post was liked
 * (post and position say which) or the favourite club or brand was replaced (isFromFav /
 * isFromBrand, with an empty post and position -1). notifyProfile is flipped on each change so a
 * subscriber that keeps the last value can tell a new event from a replayed one; flag says which
 * profile screen posted it.
 */
data class LikePostEvent(
    val profileData: Data_Profile?,
    val notifyProfile: Boolean,
    val flag: Int,
    val post: PostPojo,
    val position: Int,
    val isFromFav: Boolean = false,
    val isFromBrand: Boolean = false
)
