/*
 * Shows a small profile shield whose inner container is resized to the given frame width and
 * height, with the picture loaded through GeneralClass.shieldImageGlide using the URL and gender.
 * A tap anywhere on the shield is passed to whatever listener was registered.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.rennotec.R
import com.rennotec.utils.GeneralClass

class GreyLionSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String,
    profilePicURL: String? = null,
    gender: String
) : FrameLayout(context) {
    /**
     * Stays null until setOnMenuShieldClickListener is called, so taps before then are ignored by
     * the safe call.
     */
    private var listener: SmallShieldCallBack? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_grey_lion_small_shield,this, true)

        view.tag = "al_shabab_fc"

        val clMain = view.findViewById<View>(R.id.clMain)
        val params = clMain.layoutParams
        params.height = frameHeight
        params.width = frameWidth
        // Assigning the params back makes the view lay itself out again at the new size.
        clMain.layoutParams = params
        val ivPeople = view.findViewById<ImageView>(R.id.ivPeople)

        GeneralClass.shieldImageGlide(context,profilePicURL,ivPeople,gender)

        this.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
