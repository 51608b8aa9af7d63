/*
 * Builds a small card with only a profile photo. It resizes the inner clMain view to the given
 * pixel width and height and loads the picture through GeneralClass. A tap anywhere on the frame
 * is passed to the SmallShieldCallBack, which is read only when the tap happens.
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

class WalkAloneSmallShield(
    context: Context,
    frameWidth: Int,
    frameHeight: Int,
    userId: String, profilePicURL: String? = null,gender:String

) : FrameLayout(context) {
    private var listener: SmallShieldCallBack? = null
    init {

        // When attachToRoot is true, inflate returns the root view. So view is this FrameLayout,
        // and the tag is set on the card itself.
        val view=LayoutInflater.from(context)
            .inflate(R.layout.item_walk_alone_small, this, true)
        view.tag="liverpool"
        val clMain: View =view.findViewById(R.id.clMain)
        // The layout params already set on clMain are changed in place and then set again, so the
        // new size takes effect.
        val layoutParams: ViewGroup.LayoutParams =clMain.getLayoutParams()
        layoutParams.height = frameHeight
        layoutParams.width = frameWidth
        clMain.setLayoutParams(layoutParams)
        val ivShield: ImageView =view.findViewById(R.id.ivPeople)

        GeneralClass.shieldImageGlide(context, profilePicURL, ivShield,gender)

        this.setOnClickListener {
            listener?.onProfilePicClick()
        }
    }

    fun setOnMenuShieldClickListener(listener: SmallShieldCallBack) {
        this.listener = listener
    }
}
