/*
 * A small profile shield: a FrameLayout that inflates its layout into itself, sizes the root to
 * the given frame, loads the profile picture and sends taps on itself to a registered callback.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class EagleTwoSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String,
    profilePicURL: String? = null,
    gender: String
) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_eagle_two_small_shield, this, true)

        view.tag = "ac_milan"

        val mainRoot: View =
            view.findViewById(R.id.clMain)
        // The root's params are read, changed and assigned back so the new size takes effect; this
        // relies on the inflated root already having params.
        val params = mainRoot.layoutParams
        params.height = frameHeight
        params.width = frameWidth
        mainRoot.layoutParams = params

        val shieldImage: ImageView = view.findViewById(R.id.ivPeople)
        GeneralClass.shieldImageGlide(context, profilePicURL, shieldImage, gender)


        // The listener is read at tap time, so taps before registration do nothing.
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
