/*
 * Builds a compact shield that shows only the profile photo, sized to the given width and height,
 * with taps anywhere on the frame sent to a SmallShieldCallBack.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class RedBowSmallShield (context: Context,
                         frameWidth: Int,
                         frameHeight: Int,
                         userId: String,
                         profilePicURL: String? = null,
                         gender: String) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

    init {
        val smallShield = LayoutInflater.from(context).inflate(R.layout.item_red_bow_small, this, true)
        val ivPeople = smallShield.findViewById<ImageView>(R.id.ivPeople)
        val clMain = smallShield.findViewById<View>(R.id.clMain)

        smallShield.tag = "zamalek_sc"

        // Width and height are applied to the inner clMain layout params, not to this FrameLayout
        // itself.
        val params = clMain.layoutParams
        params.height = frameHeight
        params.width = frameWidth
        clMain.layoutParams = params


        GeneralClass.shieldImageGlide(context, profilePicURL, ivPeople, gender)

        // The listener is read at tap time, so it may be set after construction; with none set, a
        // tap does nothing.
        setOnClickListener {
            listener?.onProfilePicClick()
        }

    }
}
