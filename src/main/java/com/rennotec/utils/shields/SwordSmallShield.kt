/*
 * Builds a compact player shield that shows only the profile picture, with its inner container
 * resized to the given pixel width and height. A tap anywhere on the frame is forwarded to a
 * SmallShieldCallBack registered through setOnMenuShieldClickListener.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class SwordSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String,
    profilePicURL: String? = null,
    gender: String
) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_swords_small, this, true)
        view.tag = "al_nassr_fc"
        val clMain: View = view.findViewById(R.id.clMain)
        // The size is set on clMain's layout params, not on this FrameLayout. Assigning the params
        // back makes the new size take effect.
        val param = clMain.layoutParams
        param.height = frameHeight
        param.width = frameWidth
        clMain.layoutParams = param

        GeneralClass.shieldImageGlide(context,profilePicURL,view.findViewById<ImageView>(R.id.ivPeople),gender)

        // The listener is looked up at tap time, so taps made before a listener is set do nothing.
        this.setOnClickListener {
           listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

}
