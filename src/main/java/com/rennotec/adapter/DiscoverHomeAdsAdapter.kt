package com.rennotec.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennotec.R
import com.rennotec.databinding.ItemAdvertisementDiscoverBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.advertisement.AdvertisementData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.sharedpreferences.Prefs

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pages of discover ads. Every page's media shares the single ExoPlayer passed in.
 */
class DiscoverHomeAdsAdapter(
    var ads: ArrayList<DiscoverAdvertisementData>,
    var player: SimpleExoPlayer,
    private var context: Context,
    private var removeEndPadding: Boolean = false,
) : PagerAdapter() {

    /**
     * Holds only the binding of the most recently instantiated page. The media click callback
     * uses the binding of its own page, captured when it is created.
     */
    private var binding: ItemAdvertisementDiscoverBinding? = null
    private lateinit var mediaList: ArrayList<AdvertisementMedia>
    private var mediaViewAdapter: MediaViewAdapter? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    var previousAdViewPosition = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return ads.size
    }

    /**
     * The page's root view is itself the key object, which matches the identity check in
     * isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_advertisement_discover, container, false
        )
        // Only the end padding is zeroed. Start, top and bottom keep their layout values.
        if (removeEndPadding) {
            binding?.llMain?.apply {
                setPaddingRelative(paddingStart, paddingTop, 0, paddingBottom)
            }
        }
        updateData(ads[position], position)
        container.addView(binding!!.root)
        return binding!!.root
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View);
    }

    /**
     * data.mediaList may be empty; index 0 is read only when it exists.
     */
    fun updateData(data: AdvertisementData, position: Int) {
        val pageBinding = binding
        mediaList = arrayListOf()
        mediaList.addAll(data.getMediaList().orEmpty())
        // Only the first item, and only when it is a video, is flagged to take the shared player.
        if (mediaList.isNotEmpty() && mediaList[0].mediaType == "video") {
            mediaList[0].assignPlayerToView = true
        }
        mediaViewAdapter = MediaViewAdapter(context, mediaList, ArrayList(mediaList), player, null, null, object :
            MediaViewAdapter.Callback {
            override fun onItemClick() {
                pageBinding?.tvLearnRed?.callOnClick()
            }
        })
        binding!!.lytViewpager.adRecyclerview.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding!!.lytViewpager.adRecyclerview.setHasFixedSize(true)
        binding!!.lytViewpager.adRecyclerview.adapter = mediaViewAdapter
        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so it is cleared first.
        binding!!.lytViewpager.adRecyclerview.onFlingListener = null
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper?.attachToRecyclerView(binding!!.lytViewpager.adRecyclerview)

        binding!!.lytViewpager.adRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val snapPosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when no item is shown. In that case the
                // indicator and the player are left as they are.
                if (snapPosition > -1) {
                    pageBinding!!.lytViewpager.pageIndicatorView.setSelected(snapPosition)
                    (recyclerView.adapter as? MediaViewAdapter)?.stopPlayer()
                }
            }
        })

        // The indicator is shown only for two or more media items.
        if (mediaList.size > 1) {
            binding!!.lytViewpager.pageIndicatorView.count = mediaList.size
            binding!!.lytViewpager.pageIndicatorView.setSelected(0)
        } else {
            binding!!.lytViewpager.pageIndicatorView.visibility = View.GONE
        }

        binding!!.tvTitle.text = data.getTitle(binding!!.tvTitle.context)
        binding!!.tvCompanyName.text = data.getCompanyName()
        val controller: DraweeController =
            Fresco.newDraweeControllerBuilder().setUri(Uri.parse(data.getCompanyImage())).build()
        binding!!.ivProfilePic.controller = controller
        binding!!.lytViewpager.tvLearnMore.visibility = View.INVISIBLE
        binding!!.lytViewpager.overlay.visibility = View.VISIBLE
        // The URL is checked twice: here to decide whether the button is shown, and again when it
        // is tapped.
        if (URLUtil.isValidUrl(data.getWebsiteUrl())) {
            binding!!.tvLearnRed.setOnClickListener {
                if (URLUtil.isValidUrl(data.getWebsiteUrl())) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // NEW_TASK is needed to start an activity from a non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.data = Uri.parse(data.getWebsiteUrl())
                    context.startActivity(intent)
                    // The click is reported only after the view intent has been sent.
                    apiPerformClickOnAdd(context, data.getId().orEmpty(), data.getViewId().orEmpty())
                } else {
                    Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            binding!!.tvLearnRed.visibility = View.INVISIBLE
        }
        binding!!.tvDescription.text = data.getDescription(context)
    }

    /**
     * Reports an ad click. The response is ignored and failures are only logged, so the user sees
     * nothing either way.
     */
    private fun apiPerformClickOnAdd(context: Context, id: String, viewId: String) {
        val apiService = RestClient.getClient()
        val call = apiService.apiPerformClickOnAdds(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            id,
            viewId
        )
        call.enqueue(object : Callback<PlayerRatePojo?> {
            override fun onResponse(
                call: Call<PlayerRatePojo?>,
                response: Response<PlayerRatePojo?>
            ) {

            }

            override fun onFailure(call: Call<PlayerRatePojo?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
