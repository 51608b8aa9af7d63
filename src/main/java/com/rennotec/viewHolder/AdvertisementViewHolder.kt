/*
 * Binds one advertisement into a feed row. updateData sizes the media area from the first item's
 * ratio, fills a horizontally snapping RecyclerView through a MediaViewAdapter, and hands the one
 * ExoPlayer to whichever item settles fully into view. It also sets the title, company name and
 * logo, and a description that collapses to three lines behind a read-more link.
 * makeTextViewResizable and addClickablePartTextViewResizable call each other so that each tap on
 * the link switches between the collapsed and expanded forms. The learn-more action opens either
 * DeepLinkActivity or an external view intent, then reports the click through a Retrofit call.
 */
package com.rennotec.viewHolder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.rennotec.R
import com.rennotec.activity.DeepLinkActivity
import com.rennotec.adapter.AdvertisementsFragmentPagerAdapter
import com.rennotec.adapter.MediaViewAdapter
import com.rennotec.base.dpToPx
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView
import com.rennotec.customViews.ShapedDraweeView
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.advertisement.AdvertisementData
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The player may be null and is passed to every MediaViewAdapter this holder creates. The
 * protected view fields must be assigned by a subclass; fields left null are skipped by the safe
 * calls, except tvTitle and tvDescription.
 */
abstract class AdvertisementViewHolder(itemView: View, private val player: ExoPlayer?) :
    RecyclerView.ViewHolder(itemView),
    ViewPager.OnPageChangeListener,
    View.OnClickListener {

    protected var tvTitle: TextView? = null
    protected var tvTime: TextView? = null
    protected var tvLearnMore: TextView? = null
    protected var tvCompanyName: TextView? = null
    protected var tvReadMore: TextView? = null
    protected var tvDescription: TextView? = null
    protected var tvCompanyNameRed: TextView? = null
    protected var ivProfile: ShapedDraweeView? = null
    protected var pageIndicator: PageIndicatorView? = null
    protected var adapter: AdvertisementsFragmentPagerAdapter? = null
    protected var viewPager: ViewPager? = null
    protected lateinit var lytViewPager: View
    private var feedData: AdvertisementData? = null
    protected var llClick: LinearLayout? = null
    protected var rvAd: RecyclerView? = null
    protected var mediaViewAdapter: MediaViewAdapter? = null
    protected var rlViewPageView: RelativeLayout? = null
    /**
     * A new snap helper is created on every bind and attached to the same RecyclerView.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null
    companion object {
        @JvmStatic
        fun makeTextViewResizable(tv: TextView?, maxLine: Int, expandText: String, expandedText: String, viewMore: Boolean, expandTextColor: Int) {
            if (tv == null) {
                return
            }

            if (tv.tag == null) {
                tv.tag = tv.text
            }

            val vto: ViewTreeObserver = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val obs: ViewTreeObserver = tv.viewTreeObserver
                    // The listener is removed before the text changes, so the layout caused by
                    // setText does not truncate the text again.
                    obs.removeGlobalOnLayoutListener(this)
                    var lineEndIndex: Int
                    val lineCount: Int = tv.lineCount
                    if (tv.layout != null) {
                        if (maxLine == 0) {
                            lineEndIndex = tv.layout.getLineEnd(0)
                            // The cut leaves room for the link on the last kept line. If that line
                            // ends at index 120 and expandText has 9 characters, characters 0 to
                            // 111 are kept, then "... " and expandText are appended.
                            val text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                                .toString() + "... " + expandText
                            tv.text = text
                            tv.movementMethod = LinkMovementMethod.getInstance()
                            tv.setText(addClickablePartTextViewResizable(tv.text.toString(), tv, lineEndIndex, expandText, viewMore, expandedText, expandText, expandTextColor), TextView.BufferType.SPANNABLE)
                        } else if (maxLine > 0 && lineCount >= maxLine) {
                            lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                            val text = tv.text.subSequence(0, lineEndIndex - expandText.length + 1)
                                .toString() + "... " + expandText
                            tv.text = text
                            tv.movementMethod = LinkMovementMethod.getInstance()
                            tv.setText(addClickablePartTextViewResizable(tv.text.toString(), tv, lineEndIndex, expandText, viewMore, expandedText, expandText, expandTextColor), TextView.BufferType.SPANNABLE)
                        } else if (maxLine < 0) {
                            // Expanded form: all laid-out text is kept and expandedText is
                            // appended as the link that collapses it again.
                            lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                            val text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandedText
                            tv.text = text
                            tv.movementMethod = LinkMovementMethod.getInstance()
                            tv.setText(addClickablePartTextViewResizable(tv.text.toString(), tv, lineEndIndex, expandedText, viewMore, expandedText, expandText, expandTextColor), TextView.BufferType.SPANNABLE)
                        } else {
                            // A positive maxLine with fewer lines than that means the text already
                            // fits, so it is set back as plain text with no link.
                            lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                            val text = tv.text.subSequence(0, lineEndIndex).toString()
                            tv.text = text
                        }
                    }
                }
            })
        }

        /**
         * Returns the text with a click span over the first occurrence of spanableText. If that
         * text is absent, the builder is returned with no span. A click restores the full text
         * from the tag and calls makeTextViewResizable again. With viewMore true, the text expands
         * (maxLine -1) and the next click collapses it; with false, it collapses to 3 lines and
         * the next click expands it.
         */
        @JvmStatic
        fun addClickablePartTextViewResizable(
            strSpanned: String, tv: TextView, maxLine: Int,
            spanableText: String, viewMore: Boolean,
            expandedText: String,
            expandText: String,
            colorResId: Int,
        ): SpannableStringBuilder {
            val str = strSpanned.toString()
            val ssb = SpannableStringBuilder(strSpanned)

            if (str.contains(spanableText)) {


                ssb.setSpan(object : MySpannable(false, tv.context, colorResId) {
                    override fun onClick(widget: View) {
                        // Setting the same layout params requests a new layout, so the listener
                        // added by the following makeTextViewResizable call gets a fresh layout
                        // pass.
                        tv.layoutParams = tv.layoutParams
                        tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                        tv.invalidate()
                        if (viewMore) {
                            makeTextViewResizable(tv, -1, expandText, expandedText, false, colorResId)
                        } else {
                            makeTextViewResizable(tv, 3, expandText, expandedText, true, colorResId)
                        }
                    }
                }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
            }
            return ssb
        }
    }

    /**
     * Both lists are filled from data.mediaList, so they hold the same item objects. A flag set
     * through mediaList is therefore seen through mediaListAccepted too.
     */
    protected lateinit var mediaList: ArrayList<AdvertisementMedia>
    protected lateinit var mediaListAccepted: ArrayList<AdvertisementMedia>

    /**
     * Index of the item last seen fully visible. The scroll listener compares against it to find
     * the item being left.
     */
    var previousAdViewPosition = 0

    /**
     * Must be called on every bind. It replaces the adapter, listeners and snap helper, so nothing
     * from the previous ad stays attached to a recycled view.
     */
    fun updateData(data: AdvertisementData) {
        this.feedData = data
        // A reused holder shows the new ad from its first item, not the page the last ad was left on.
        previousAdViewPosition = 0

        mediaList = ArrayList()
        mediaList.addAll(data.mediaList)

        mediaListAccepted = ArrayList()
        mediaListAccepted.addAll(data.mediaList)

        // An empty media list gives no ratio.
        var mediaRatio = data.mediaList.firstOrNull()?.ratio

        val context = itemView.context

        rlViewPageView?.layoutParams?.let {
            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            // Example: a 1080 px wide screen and ratio 0.5 give 540 px, minus 12dp converted to
            // pixels.
            it.height = ((screenWidth * mediaRatio.orZero()).toInt() - context.dpToPx(12))
        }

        // The scroll listener only reacts when the position changes, so the first item, if it is a
        // video, is flagged here to receive the player at bind.
        if (mediaList.size > 0 && mediaList.get(0).mediaType == "video") {
            mediaList.get(0).assignPlayerToView = true
        }

        // A tap on any media item is routed to the learn-more action.
        mediaViewAdapter = MediaViewAdapter(context, mediaList, mediaListAccepted, player, null, null, object : MediaViewAdapter.Callback {
            override fun onItemClick() {
                tvLearnMore?.callOnClick()
            }

        })
        rvAd?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvAd?.setHasFixedSize(true)
        rvAd?.adapter = mediaViewAdapter
        // A recycled holder's RecyclerView still carries the previous bind's scroll and fling
        // listeners. PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already
        // set, which is why both are cleared first.
        rvAd?.clearOnScrollListeners()
        rvAd?.onFlingListener = null
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper!!.attachToRecyclerView(rvAd)


        // When a new item snaps into view, stop the previous video and start the one now shown
        rvAd?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager: LinearLayoutManager = rvAd?.layoutManager as LinearLayoutManager
                // During a swipe no item may be fully visible and -1 is returned; this is ignored
                // so only a settled page counts.
                val currentFirstVisiblePosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentFirstVisiblePosition > -1) {
                    if (previousAdViewPosition != currentFirstVisiblePosition) {
                        pageIndicator?.setSelected(currentFirstVisiblePosition)
                        val leftPosition = previousAdViewPosition
                        previousAdViewPosition = currentFirstVisiblePosition

                        // Posting defers the player switch until after the scroll callback. The
                        // player is only stopped for the position left behind, and only started
                        // for the new one, when the adapter reports view type 0 for that position.
                        rvAd?.post {
                            if (mediaViewAdapter?.getItemViewType(leftPosition) == 0) {
                                mediaViewAdapter?.stopPlayer()
                                Handler(itemView.context.mainLooper).post {
                                    rvAd?.adapter?.notifyDataSetChanged()
                                }
                            }
                            if (mediaViewAdapter?.getItemViewType(currentFirstVisiblePosition) == 0) {


                                Handler(itemView.context.mainLooper).post {
                                    // All flags are cleared before one is set, so at most one item
                                    // is marked to hold the player.
                                    for (x in mediaList.indices) {
                                        mediaList.get(x).assignPlayerToView = false
                                    }
                                    mediaList.get(currentFirstVisiblePosition).assignPlayerToView = true
                                    rvAd?.adapter?.notifyDataSetChanged()

                                    // The 500 ms delay lets notifyDataSetChanged rebind the views
                                    // before the player is given the media and started.
                                    Handler().postDelayed({
                                        mediaViewAdapter?.setPlayerMediaAndPlay(mediaList.get(currentFirstVisiblePosition), currentFirstVisiblePosition)
                                    }, 500)
                                }

                            }


                        }
                    }
                }
            }
        })

        val count = data.mediaList.size
        // The indicator is only shown for more than one media item and always starts at the first
        // page.
        if (count > 1) {

            pageIndicator?.setVisibility(View.VISIBLE)
            pageIndicator?.setCount(count)
            pageIndicator?.setSelected(0)
        } else {
            pageIndicator?.setVisibility(View.GONE)
        }

        // tvTitle is dereferenced with !!, so it must be assigned before updateData runs.
        tvTitle?.text = data.getTitle(tvTitle!!.context)
        tvCompanyName?.text = data.companyName

        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse(data.companyImage))
            .build()
        ivProfile?.setController(controller)


        llClick?.setOnClickListener { tvLearnMore?.callOnClick() }
        // Without a valid URL, the link keeps its space but is hidden and loses its listener.
        // llClick still forwards to callOnClick, which then does nothing.
        if (!URLUtil.isValidUrl(data.getWebsiteUrl())) {
            tvLearnMore?.setVisibility(View.INVISIBLE)
            tvLearnMore?.setOnClickListener(null)
        } else {
            tvLearnMore?.setVisibility(View.VISIBLE)
            tvLearnMore?.setOnClickListener(View.OnClickListener {
                // The URL is checked again at click time; an invalid one shows a toast and no
                // click is reported.
                if (URLUtil.isValidUrl(data.getWebsiteUrl())) {


                    // URLs containing this host go to DeepLinkActivity with the URL in the
                    // "branch" extra and a new-session flag. All other URLs go to whichever app
                    // handles ACTION_VIEW.
                    if (data.getWebsiteUrl().contains("playerapp.example")) {

                        val intent = Intent(tvLearnMore?.context, DeepLinkActivity::class.java)
                        intent.putExtra("branch", data.getWebsiteUrl())
                        intent.putExtra("branch_force_new_session", true)
                        tvLearnMore?.context?.startActivity(intent)

                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // NEW_TASK together with CLEAR_TASK starts the handling app in a task that
                        // is cleared first.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        intent.data = Uri.parse(data.getWebsiteUrl())
                        tvLearnMore?.context?.startActivity(intent)
                    }

                    // The click is reported after either activity start, using the ad id and view
                    // id from data.
                    apiPerformClickOnAdd(tvLearnMore?.context!!, data.id, data.viewId)


                } else {
                    Toast.makeText(tvLearnMore?.context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show()
                }
            })
        }
        tvCompanyNameRed?.text = data.companyName

        tvDescription?.text = data.getDescription(tvDescription!!.context)
        // Clearing the tag makes makeTextViewResizable store this ad's description instead of the
        // previous ad's text left on a recycled view.
        tvDescription?.tag = null
        if (GeneralClass.isValidString(tvDescription?.text.toString())) {
            // Starts collapsed to three lines with viewMore true, so the first tap on read-more
            // expands the text.
            makeTextViewResizable(tvDescription!!, 3, tvDescription!!.context.getString(R.string.read_more), tvDescription!!.context.getString(R.string.read_less), true, R.color.color_text_black)
        }
    }

    /**
     * Fire-and-forget: the access and app-check tokens are read from Prefs, a failure is only
     * printed, and the response is ignored.
     */
    private fun apiPerformClickOnAdd(context: Context, advId: String, clickId: String) {
        val call = RestClient.getClient()
            .apiPerformClickOnAdds(
                Prefs.with(context).getString("AcessToken", ""),
                (Prefs.with(context).getString("appCheckToken", "")), advId, clickId
            )
        call.enqueue(object : Callback<PlayerRatePojo> {
            override fun onFailure(call: Call<PlayerRatePojo>, throwable: Throwable) {
                throwable.printStackTrace()
            }

            override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {

            }
        })
    }


    override fun onPageScrollStateChanged(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps the indicator in step when pages change through the ViewPager; the RecyclerView path
     * updates it in its scroll listener.
     */
    override fun onPageSelected(position: Int) {
        pageIndicator?.setSelected(position)
    }

    override fun onClick(v: View?) {

    }
}
