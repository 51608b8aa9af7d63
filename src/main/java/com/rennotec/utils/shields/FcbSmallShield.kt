/*
 * Builds a small profile-picture shield sized to the given width and height. A click anywhere on
 * it reports onProfilePicClick to the listener, if one is set.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class FcbSmallShield(context: Context, frameWidth: Int, frameHeight: Int, userId: String, profilePicURL: String? = null, gender: String) : FrameLayout(context) {
    private var listener: SmallShieldCallBack? = null

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns this FrameLayout, so the "fcb" tag is set on the
        // shield itself.
        val view = layoutInflater.inflate(R.layout.item_fcb_small_shield, this, true)
        view.setTag("fcb")
        val clMain = view.findViewById<View>(R.id.clMain)
        val params = clMain.layoutParams
        // Layout params are in pixels, so frameWidth and frameHeight must already be converted.
        params.height = frameHeight
        params.width = frameWidth

        clMain.setLayoutParams(params)



        GeneralClass.shieldImageGlide(context, profilePicURL, view.findViewById(R.id.ivPeople), gender)

        this.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }
}
