/*
 * Backs a ViewPager that shows a camp's media items, one page per item. Each page shows a
 * center-cropped, rounded thumbnail and shows a play icon only for video items. Tapping a video's
 * thumbnail starts PlayerActivity with that item's video URI. Tapping any other item opens a
 * full-screen image viewer over every item's image, starting at the tapped one. Each page view is
 * added in instantiateItem, returned as its own key, and removed in destroyItem.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.MediaMetadata
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.extensions.orZero
import com.rennotec.pojo.campgallery.MediaItem
import java.util.Locale

class CampImageAdapter(
    val context: Context, val media: List<MediaItem>?
) : PagerAdapter() {

    private var inflater = LayoutInflater.from(context)

    /**
     * A null media list gives zero pages.
     */
    override fun getCount(): Int = media?.size.orZero()

    /**
     * instantiateItem returns the page view itself, so a view matches only when it is that same
     * object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as View)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.image_items, container, false)
        val options: RequestOptions =
            RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
        Glide.with(context).load(media?.get(position)?.image).apply(options)
            .into(view.findViewById<ImageView>(R.id.ivPost))
        // The comparison is against the lowercase string "video", so a type of "Video" with a
        // capital letter shows no play icon and opens the image viewer.
        if (media?.get(position)?.type == "Video".lowercase(Locale.ROOT)) {
            view.findViewById<ImageView>(R.id.ivPlay).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
        }

        view.findViewById<ImageView>(R.id.ivPost).setOnClickListener {
            // Any exception while building or launching the viewer is caught and printed, so the
            // tap does nothing instead of ending the app.
            try{
            if (media?.get(position)?.type == "Video".lowercase(Locale.ROOT)) {
                val mediaItem = androidx.media3.common.MediaItem.Builder()
                    .setUri(Uri.parse(media?.get(position)?.video))
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle("")
                            .build()
                    ).build()

                val intent = Intent(context, PlayerActivity::class.java)
                IntentUtil.addToIntent(listOf(mediaItem), intent)
                context.startActivity(intent)
            } else {
                // Every item contributes an entry, videos included, with an empty string for a
                // missing image. This keeps list indexes equal to pager positions, so
                // setStartPosition(position) opens on the tapped item.
                val imageLists = ArrayList<String>()
                media!!.indices.forEach {
                    val strThumb = media?.get(it)?.image.orEmpty()
                    imageLists.add(strThumb)
                }
                ImageViewer.Builder(context, imageLists)
                    .setStartPosition(position)
                    .hideStatusBar(false)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }}

        // The returned view is the key later passed to isViewFromObject and destroyItem.
        container.addView(view, 0)
        return view
    }
}
