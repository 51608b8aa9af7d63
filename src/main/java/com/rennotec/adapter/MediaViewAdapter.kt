/*
 * Shows a list of advertisement media, choosing an image row or a video row for each entry from
 * its media type. Every video row is given the same ExoPlayer that the adapter holds. The two
 * player methods load one entry's URL into that player through an HTTP source backed by a disk
 * cache. The first always starts playback, and the second leaves that choice to the caller.
 * stopPlayer halts the shared player and rebinds every row so the video rows can redraw.
 */
package com.rennotec.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.interfaces.OnTapListener
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.utils.Log
import com.rennotec.utils.VideoCacheSingleton
import com.rennotec.viewHolder.ImageTypeViewHolder
import com.rennotec.viewHolder.VideoTypeViewHolder

/**
 * advertisements decides the row count and each row's type, while acceptedData goes only to image
 * rows. Neither list is copied, so changes to either must be followed by a notify call.
 */
class MediaViewAdapter(
    val context: Context,
    private var advertisements: ArrayList<AdvertisementMedia>,
    private var acceptedData: ArrayList<AdvertisementMedia>,
    private var player: ExoPlayer?,
    private var feedType: String?,
    private var onTapListener: OnTapListener?,
    private var callback: Callback? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callback {
        fun onItemClick()
    }


    /**
     * The match is exact and case-sensitive, so "Video", null or any other value gives an image
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (advertisements[position].mediaType == "video") {
            VIDEO_TYPE
        } else {
            IMAGE_TYPE
        }
    }

    /**
     * Any view type other than IMAGE_TYPE inflates a video row. Every video holder gets the same
     * player reference, so at most one video plays at a time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == IMAGE_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_advertisement_image, parent, false)
            ImageTypeViewHolder(
                parent.context,
                view,
                advertisements,
                acceptedData,
                feedType,
                onTapListener
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_advertisement_video, parent, false)
            VideoTypeViewHolder(parent.context, view, player, feedType, onTapListener)
        }
    }

    override fun getItemCount() = advertisements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The click listener is attached only when a callback exists, and it forwards a tap on any
        // row with no position.
        if (callback != null) {
            holder.itemView.setOnClickListener { callback?.onItemClick() }
        }

        if (holder.itemViewType == IMAGE_TYPE) {
            (holder as ImageTypeViewHolder).updateView(advertisements[position])
        } else {
            Log.d("update video item called =====", "update video item called =====")
            Log.d(
                "Assign player to view =====",
                "" + advertisements[position].assignPlayerToView + "position === " + position
            )
            (holder as VideoTypeViewHolder).updateView(advertisements[position])
        }
    }

    /**
     * notifyDataSetChanged rebinds all visible rows after the stop, so each video holder's
     * updateView runs again.
     */
    fun stopPlayer() {
        player?.stop()
        notifyDataSetChanged()

    }

    /**
     * FLAG_IGNORE_CACHE_ON_ERROR makes a cache read or write error fall back to reading over HTTP
     * instead of failing. The row position is stored as the MediaItem tag, so player listeners can
     * tell which entry is loaded. setMediaSource replaces whatever the player held before.
     */
    fun setPlayerMediaAndPlay(data: AdvertisementMedia, position: Int) {
        player?.let {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "Grintafy"))
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(VideoCacheSingleton.getInstance(context))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(data.original))
                .setTag(position).build()
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem)
            it.setMediaSource(mediaSource)
            it.prepare()
            it.setPlayWhenReady(true)

        }
    }

    /**
     * This builds the same cached source as setPlayerMediaAndPlay. With play false, the media is
     * prepared and buffered but stays paused until setPlayWhenReady(true) is called.
     */
    fun setPlayerMedia(data: AdvertisementMedia, position: Int, play: Boolean) {
        player?.let {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "Grintafy"))
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(VideoCacheSingleton.getInstance(context))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(data.original))
                .setTag(position).build()
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(mediaItem)
            it.setMediaSource(mediaSource)
            it.prepare()
            it.setPlayWhenReady(play)

        }
    }

    companion object {
        const val VIDEO_TYPE = 0
        const val IMAGE_TYPE = 1
    }


}
