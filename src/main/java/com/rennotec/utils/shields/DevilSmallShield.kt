/*
 * Builds a compact shield view, sized to the given frame, that shows a profile picture and
 * forwards any tap on it to a SmallShieldCallBack. Init resizes the inner container before loading
 * the image, and the listener is attached afterwards through setOnMenuShieldClickListener.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class DevilSmallShield(
    context: Context, frameWidth: Int, frameHeight: Int, userId: String , profilePicURL: String? = null , gender: String
) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_devil_small_shield, this, true)
        view.tag = "manchester_united_fc"

        // The given width and height overwrite clMain's layout params, and assigning layoutParams
        // back makes the view apply the new size.
        val clMain = view.findViewById<View>(R.id.clMain)
        val params = clMain.layoutParams
        params.height = frameHeight
        params.width = frameWidth
        clMain.layoutParams = params

       GeneralClass.shieldImageGlide(context, profilePicURL , view.findViewById<ImageView>(R.id.ivPeople),gender)
        // The handler covers the whole frame and reads listener at tap time, so taps made before a
        // listener is set do nothing.
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
