/*
 * Inflates a compact shield that shows only the profile photo and resizes its clMain container to
 * the given width and height. A click anywhere on the frame is forwarded to a SmallShieldCallBack
 * set through setOnMenuShieldClickListener.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rennotec.R
import com.rennotec.utils.GeneralClass

class SpikeSmallShield(context: Context, frameWidth: Int, frameHeight: Int, userId: String, profilePicURL: String? = null, gender: String) : FrameLayout(context) {

    private var listener: SmallShieldCallBack? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_spike_small, this, true)
        view.setTag("fc_bayern_munich")

        // The size goes onto the inner container's existing layout params, not onto this
        // FrameLayout itself.
        val cl = view.findViewById<View>(R.id.clMain)
        val params = cl.layoutParams
        params.height = frameHeight
        params.width = frameWidth
        cl.layoutParams = params

        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            view.findViewById(R.id.ivPeople),
            gender = gender
        )
        // The listener sits on the whole frame, and a click before any listener is registered does
        // nothing.
        setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
