/*
 * Builds a fixed-size, clickable profile tile. It inflates item_tower_small into itself, resizes
 * the clMain child to the given width and height, and loads the picture through
 * GeneralClass.shieldImageGlide. Clicks anywhere on the view go to a SmallShieldCallBack, which
 * can be attached after construction because the click lambda reads the listener field at click
 * time.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.rennotec.R
import com.rennotec.utils.GeneralClass

class TowerSmallShield : FrameLayout {

    private var listener: SmallShieldCallBack? = null

    constructor(
        context: Context,
        frameWidth: Int,
        frameHeight: Int,
        userId: String,
        profilePicURL: String? = null,
        gender: String
    ) : super(context) {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_tower_small, this, true)
        rootView.tag = "paris_saint_germain"
        val clMain = rootView.findViewById<View>(R.id.clMain)
        // The same params object is changed and then assigned back, so the new size is applied to
        // clMain.
        val params = clMain.layoutParams
        params.height = frameHeight
        params.width = frameWidth
        clMain.layoutParams = params

        GeneralClass.shieldImageGlide(
            context,
            profilePicURL,
            rootView.findViewById<ImageView>(R.id.ivPeople),
            gender
        )

        // Clicks that happen before setOnMenuShieldClickListener is called do nothing, because of
        // the null-safe call.
        this.setOnClickListener { listener?.onProfilePicClick() }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }

}
