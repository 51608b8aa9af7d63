/*
 * Binds the upload-video card. A tap logs a "PostFeedClickedOnMenu" event to AppsFlyer and through
 * GeneralClass's Facebook helper. It then opens ScoreCardActivity with extras naming the
 * MediaSelectorFragment screen and a "post" type.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.content.Intent
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemDiscoverUploadVideoSubBinding
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverUploadVideoSub(val context: Context) :
    BindableItem<ItemDiscoverUploadVideoSubBinding>() {

    override fun getLayout(): Int = R.layout.item_discover_upload_video_sub

    override fun bind(viewBinding: ItemDiscoverUploadVideoSubBinding, position: Int) {
        viewBinding.cvUpload.setOnClickListener {

            // A tap does nothing unless GeneralClass.checkIsGuest(context) returns true. Both
            // analytics events are sent before startActivity, so they are logged whether or not
            // the launch succeeds.
            if (GeneralClass.checkIsGuest(context)) {
                AppsFlyerLib.getInstance().logEvent(context, "PostFeedClickedOnMenu", null)
                GeneralClass.sendEventFaceBook(context, "PostFeedClickedOnMenu", null)
                context.startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("check", "MediaSelectorFragment")
                        .putExtra("post_type", "post")
                )
            }
        }
    }

    override fun initializeViewBinding(view: View) = ItemDiscoverUploadVideoSubBinding.bind(view)
}
