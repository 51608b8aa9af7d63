/*
 * Waits 1.7 seconds without blocking, then hides the coin view and clears its Glide load.
 */
package com.rennotec.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay

suspend fun playGif(
    imgCoinAnimation: ImageView,
    activity: ChallengeDetailActivity
) {
    delay(1700L)
    imgCoinAnimation.alpha = 0f
    // Stop the GIF animation
    Glide.with(activity).clear(imgCoinAnimation)
}
