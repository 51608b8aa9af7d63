/*
 * Builds a compact shield that shows only the profile picture. It inflates its layout and forces
 * the inner clMain container to the given pixel size, then loads the picture. A tap anywhere on
 * the frame is sent to the SmallShieldCallBack registered through setOnMenuShieldClickListener.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class RoyalSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String,
    profilePicURL: String? = null,
    gender: String
) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_royal_shield_small, this, true)
        view.tag = "real_madrid"
        val clMain: View = view.findViewById(R.id.clMain)
        // The existing params are changed and then assigned back, so the view lays itself out
        // again at the new size.
        var layoutParams: ViewGroup.LayoutParams = clMain.layoutParams
        layoutParams.height = frameHeight
        layoutParams.width = frameWidth
        clMain.layoutParams = layoutParams
        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            view.findViewById(R.id.ivPeople),
            gender
        )
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

}
