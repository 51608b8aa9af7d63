/*
 * Builds a small player badge: it inflates the small layout, sizes its clMain child to the given
 * width and height, loads the picture by gender, and sends taps anywhere on it to the menu
 * listener.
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

class GreenTigerSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String,
    profilePicURL: String? = null,
    gender: String
) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.item_green_tiger_small, this, true)

        view.tag = "al_ahli_saudi_fc"

        val clMain: View = view.findViewById(R.id.clMain)

        // The params are changed and then set back so that clMain takes the caller's frame size.
        val lpView:ViewGroup.LayoutParams = clMain.getLayoutParams()
        lpView.height = frameHeight
        lpView.width = frameWidth
        clMain.setLayoutParams(lpView)

        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            view.findViewById<ImageView>(com.rennotec.R.id.ivPeople),
            gender,
        )

        // The listener is read only on tap, so it may be set after construction.
        this.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
