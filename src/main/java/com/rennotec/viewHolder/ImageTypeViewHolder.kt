/*
 * Shows one image from an advertisement's media list inside a RecyclerView row and reports double
 * taps on the row to the caller's OnTapListener. The constructor attaches a GestureDetector to
 * lytMain through a TapGestureListener that forwards only double taps. updateView chooses a scale
 * type from the media's orientation. It then either shows a fixed diagonal drawable for challenge
 * and result feeds or loads the original URL with Glide, using a placeholder that depends on the
 * theme. GestureListener separately maps flings to swipe directions for an OnSwipeListener.
 */
package com.rennotec.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.interfaces.OnSwipeListener
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.GeneralClass

class ImageTypeViewHolder(
    private var context: Context?,
    itemView: View,
    var advertisements: ArrayList<AdvertisementMedia>,
    var acceptedData: ArrayList<AdvertisementMedia>,
    val feedType: String?,
    val onTapListener: OnTapListener?
) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var imageView: ImageView? = itemView.findViewById(R.id.imageView)
    var ivPeople: ImageView? = itemView.findViewById(R.id.ivPeople)
    var ivPeople2: ImageView? = itemView.findViewById(R.id.ivPeople2)
    var lytMain: FrameLayout? = itemView.findViewById(R.id.lytMain)
    var acceptLayout: View? = itemView.findViewById(R.id.acceptLayout)
    private var mDeBounce: Long = 0

    init {
        lytMain?.setOnClickListener(this)
        
        lytMain?.setOnTouchListener(object : View.OnTouchListener {
            // The detector is created once per holder inside the listener object, so its
            // double-tap timing state carries across successive touches on this row.
            var gestureDetector = GestureDetector(context, TapGestureListener(object : OnTapListener{
                override fun onDoubleTap() {
                    onTapListener?.onDoubleTap()
                }

                // Single taps do nothing here, so only double taps reach the outer onTapListener.
                override fun onSingleTap() { }
            }))

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return gestureDetector.onTouchEvent(event)
            }
        })
    }
    /**
     * Adapts GestureDetector callbacks to OnTapListener: a double tap or a confirmed single tap,
     * meaning one not followed by a second tap within the double-tap window, calls the matching
     * method, and the superclass's false result is passed through.
     */
    class TapGestureListener(private val listener: OnTapListener) :
        GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onDoubleTap()
            return super.onDoubleTap(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener.onSingleTap()
            return super.onSingleTapConfirmed(e)
        }
    }

    /**
     * Classifies a fling as a swipe when its travel along one axis exceeds 120 pixels and its
     * speed on that axis exceeds 200 pixels per second.
     */
    class GestureListener(private val listener: OnSwipeListener) : GestureDetector.SimpleOnGestureListener() {

        private val SWIPE_MIN_DISTANCE = 120
        private val SWIPE_THRESHOLD_VELOCITY = 200

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener.onSingleTap()
            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return super.onDoubleTap(e)
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float,
            velocityY: Float
        ): Boolean {
            // With no start event, no swipe is reported; horizontal checks come first, so a fling
            // that qualifies on both axes counts as horizontal.
            if (e1 != null){
                // A start x larger than the end x, for example 400 to 250 at velocityX -900, gives
                // 150 > 120 and 900 > 200, so onSwipeRight is called.
                if (e1.x - e2.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    listener.onSwipeRight()
                } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    listener.onSwipeLeft()
                } else if(e1.y - e2.y > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY){
                    listener.onSwipeUp()
                } else if (e2.y - e1.y > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    listener.onSwipeDown()
                }
            }
            // Returning false leaves the fling unconsumed whichever branch ran.
            return false
        }
    }

    fun updateView(mediaData: AdvertisementMedia) {
        mediaData.getThumbnail()
        // The scale type changes only when GeneralClass.isValidString accepts feedType; otherwise
        // the recycled imageView keeps its previous scale type.
        if (GeneralClass.isValidString(feedType)) {
            // Vertical media are cropped to fill the view, and every other type is fitted inside
            // it.
            if (GeneralClass.isValidString(mediaData.type) && mediaData.type == "vertical") {
                imageView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                imageView?.setScaleType(ImageView.ScaleType.FIT_CENTER)
            }
        }

        val imageUrl = mediaData.getOriginal()

        // Kotlin's nullable equals returns false for a null feedType, so a null feed type goes to
        // the Glide branch.
        if (feedType.equals("acceptChallenge") || feedType.equals("Result")) {
            imageView?.setImageResource(R.drawable.bg_diagonal_feed)
        }else{
            // With a null context nothing is loaded, and the recycled view keeps whatever image it
            // last showed.
            context?.let {
                if (GeneralClass.isDarkMode(it)) {
                    Glide.with(it)
                        .load(imageUrl)
                        .apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                        .into(imageView!!)
                }
                    else {
                        Glide.with(it).load(imageUrl)
                            .apply(RequestOptions().placeholder(R.drawable.image_background))
                            .into(imageView!!)
                    }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Collects the original URLs of media whose type is "image" and opens them in ImageViewer at
     * this holder's position, printing and swallowing any exception.
     */
    private fun showFullImage() {
        val images = ArrayList<String>()
        try {
            for (i in this.advertisements.indices) {
                if (this.advertisements[i].getMediaType() == "image") {
                    images.add(this.advertisements[i].getOriginal())
                }
            }
            ImageViewer.Builder(context, images)
                .setStartPosition(this.position)
                .hideStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
