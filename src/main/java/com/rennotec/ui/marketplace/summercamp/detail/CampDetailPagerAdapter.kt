/*
 * Feeds a ViewPager one image page per string in the list, loading each with Glide. Every page is
 * its own view, so isViewFromObject compares the view with the object instantiateItem returned,
 * and destroyItem removes that same view. Tapping an image opens the full-screen viewer at that
 * position.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.extensions.orZero

class CampDetailPagerAdapter(val context: Context, val images: List<String>?)
    : PagerAdapter() {

    override fun getCount(): Int {
        // A null list gives zero pages.
        return images?.size.orZero()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.image_items, container, false)

        val imagePost = view.findViewById<ImageView>(R.id.ivPost)

        // The page view is added to the container before it is returned, as PagerAdapter requires
        // of instantiateItem.
        container.addView(view)

        Glide.with(context)
            .load(images?.get(position).orEmpty())
            .into(imagePost)

        // Opens the full-screen viewer at the tapped image
        imagePost.setOnClickListener {
            // Errors from building or showing the viewer are printed, and the tap is ignored.
            try {
                ImageViewer.Builder(context, images)
                    .setStartPosition(position)
                    .hideStatusBar(false)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .show()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
