/*
 * Binds one camp gallery entry into a grid cell that reuses club_video_item. bind shows the first
 * media image as a thumbnail, hides the widgets this item doesn't use, and shows the elapsed time
 * since createdOn. Tapping the thumbnail opens a zoomable full-screen ImageViewer over every media
 * image, and getSpanSize gives each cell half the grid's span count.
 */
package com.rennotec.ui.marketplace.summercamp.detail.item

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.databinding.ClubVideoItemBinding
import com.rennotec.pojo.campgallery.GalleryItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class CampGalleryItem(val context: Context?, val data: GalleryItem) :
    BindableItem<ClubVideoItemBinding>() {
    override fun bind(viewHolder: ClubVideoItemBinding, position: Int) {
        val images = data.media
        // Only the first media entry is used as the thumbnail; with no media or no context,
        // nothing is loaded into ivVideo.
        if (!images.isNullOrEmpty()) {
            context?.let {
                // override(300) asks Glide to decode at 300 by 300 pixels, whatever the view's
                // size.
                Glide.with(it).load(images[0].image).override(300)
                    .into(viewHolder.ivVideo)
            }
        }

        // This item never shows the layout's challenge, view, like and comment parts.
        viewHolder.tvChallange.visibility = View.GONE
        viewHolder.txtView.visibility = View.GONE
        viewHolder.txtLike.visibility = View.GONE
        viewHolder.txtComment.visibility = View.GONE
        viewHolder.layoutLikeView.visibility = View.GONE

        // With a null or blank createdOn, txtTime is left untouched.
        if (!data.createdOn.isNullOrBlank())
            GeneralClass.setTimeLap(data.createdOn, viewHolder.txtTime, context)
        val imageList: ArrayList<String> = ArrayList()
        // A null or empty media list gives an empty viewer list.
        for (i in data.media.orEmpty().indices) {
            // Two media entries give a two-item list, so the viewer can swipe between both.
            imageList.add("${data.media?.get(i)?.image}")
        }
        viewHolder.ivVideo.setOnClickListener {
            // Any exception while building or showing the viewer is printed, and the tap then does
            // nothing more.
            try {
                // Always opens at index 0, the image used as the thumbnail.
                ImageViewer.Builder(context, imageList)
                    .setStartPosition(0)
                    .hideStatusBar(false)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun getLayout()  =  R.layout.club_video_item

    override fun initializeViewBinding(view: View) = ClubVideoItemBinding.bind(view)

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Integer division: a span count of 4 gives each cell 2, so two cells fit per row, and a
        // count of 3 gives 1.
        return spanCount / 2
    }
}
