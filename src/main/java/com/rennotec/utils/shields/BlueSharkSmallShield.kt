/*
 * Builds a profile shield view of fixed size. The constructor inflates the layout into this view,
 * sizes its main container to the given frame dimensions and loads the picture with the given
 * gender. A click anywhere on the view goes to a callback that is registered afterwards through
 * the setter.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class BlueSharkSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String,
    profilePicURL: String? = null,
    gender: String
) :
    FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_blue_shark_profile, this, true)
        itemView.tag = "al_hilal_sfc"

        val clMain = itemView.findViewById<View>(R.id.clMain)
        // The changed params are assigned back to the view so the new width and height take
        // effect.
        clMain.layoutParams.apply {
            height = frameHeight
            width = frameWidth
            clMain.layoutParams = this
        }
        val ivPeople = itemView.findViewById<ImageView>(R.id.ivPeople)
        GeneralClass.shieldImageGlide(context, profilePicURL, ivPeople, gender = gender)
        // The listener is null until the setter runs, so clicks before that do nothing.
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
