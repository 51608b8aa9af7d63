/*
 * A small shield view that inflates its layout into itself and sizes the main container to the
 * given frame width and height. It loads the profile picture through GeneralClass.shieldImageGlide
 * and forwards taps on the whole view to a callback that is set afterwards.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class StarSmallShield(context: Context, frameWidth: Int, frameHeight: Int, userId: String, profilePicURL: String? = null, gender: String) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.item_star_small_shield, this, true)
        root.tag = "juventus_fc"

        val clMain = root.findViewById<View>(R.id.clMain)

        // Assigning layoutParams back after editing them makes the view apply the new size.
        clMain.layoutParams = clMain.layoutParams.also {
            it.height = frameHeight
            it.width = frameWidth
        }

        GeneralClass.shieldImageGlide(context, profilePicURL, root.findViewById<ImageView>(R.id.ivPeople), gender)

        // The listener is null until setOnMenuShieldClickListener is called, so earlier taps do
        // nothing.
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

}
