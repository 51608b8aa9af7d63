/*
 * Inflates a small shield layout into this FrameLayout, resizes its root container to the given
 * frame width and height, and loads the profile picture through the shared Glide helper. Taps
 * anywhere on the view go to a callback that is registered after construction.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class RedEagleSmallShield(context: Context,
                          frameWidth: Int,
                          frameHeight: Int,
                          userId: String,
                          profilePicURL: String? = null,
                          gender: String) : FrameLayout(context) {
    private var listener: SmallShieldCallBack? = null

    init {
        val layoutInflater = LayoutInflater.from(context).inflate(R.layout.item_red_eagle_small, this)
        layoutInflater.tag = "al_ahly_sc"

        layoutInflater.apply {
            val clMain = findViewById<View>(R.id.clMain)
            val layoutParams = clMain.layoutParams
            layoutParams.height = frameHeight
            layoutParams.width = frameWidth
            // Assigning the params back is what makes the view take the new size; changing the
            // fields alone does not trigger a new layout.
            clMain.layoutParams = layoutParams
            GeneralClass.shieldImageGlide(context, profilePicURL, findViewById(R.id.ivPeople), gender)
        }
        // The listener is null until setOnMenuShieldClickListener is called, so taps made before
        // that are ignored.
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

}
