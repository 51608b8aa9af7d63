/*
 * Builds a fixed-size shield view from an inflated layout, loads a profile image into it, and
 * forwards taps on the whole frame to a callback. The click handler reads the listener field at
 * tap time, so a callback registered after construction still receives clicks.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.rennotec.R
import com.rennotec.utils.GeneralClass

class YellowTigerSmallShield : FrameLayout {

    private var listener: SmallShieldCallBack? = null

    constructor(context: Context, frameWidth: Int, frameHeight: Int, userId: String, profilePicURL: String? = null, gender: String) : super(context) {
        val inflater = LayoutInflater.from(context)
        val smallShield = inflater.inflate(R.layout.item_yellow_tiger_small, this, true)
        smallShield.tag = "al_ittihad"
        val clMain = smallShield.findViewById<View>(R.id.clMain)
        val layoutParams = clMain.layoutParams
        // The inner clMain view takes the given frame size, and the params are assigned back so
        // the view picks up the new dimensions.
        layoutParams.height = frameHeight
        layoutParams.width = frameWidth
        clMain.layoutParams = layoutParams
        GeneralClass.shieldImageGlide(context, profilePicURL, smallShield.findViewById(R.id.ivPeople), gender)
        setOnClickListener { listener?.onProfilePicClick() }
    }
    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
