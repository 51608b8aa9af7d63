/*
 * Shows a survey feed item as a pager of child pages over the item's background image. The feed is
 * read from the "data" argument in onViewCreated and handed to SurveyPagerAdapter together with
 * the child fragment manager and lifecycle. When the page becomes visible inside a
 * FeedNewFragment, a view is reported to the server, and the isViewed flag limits this to once per
 * fragment instance.
 */
package com.rennotec.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.rennotec.databinding.FragmentSurveyFeedBinding
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Grintafy

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SurveyFeedFragment : BaseFeedPageFragment() {
    private var feed: Feed? = null
    private var pagerAdapter: SurveyPagerAdapter? = null
    private val fragmentList = mutableListOf<Fragment>()
    private var currentStep = 0
    private var isViewed: Boolean = false

    companion object {
        private const val SURVEY_DATA = "SURVEY_DATA"
        private const val SURVEY_CONGO = "SURVEY_CONGO"
        private const val SURVEY_CHANGE_CARD = "SURVEY_CHANGE_CARD"
        private const val SURVEY_Type_SHORT = "short"
        private const val SURVEY_Type_CLOSED = "closed"
        private const val SURVEY_Type_CHOICES = "choices"
        private const val SURVEY_Type_SLIDER = "slider"
        private const val SURVEY_CHECK_FOR_PROFILE_DIALOG = "slider"
        private const val PACKAGE_DREAMER = "dreamer"
        private const val PACKAGE_ORGANIZER = "organizer"
    }

    private lateinit var binding: FragmentSurveyFeedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSurveyFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The base class calls this on visibility changes. Only becoming visible sends the view
     * report.
     */
    override fun isVisibleToUser(isVisible: Boolean) {
        if (isVisible) {
            viewFeedApi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives null when the argument is missing, and the pager adapter then receives a null
        // feed.
        feed = arguments?.getSerializable("data") as Feed?
        pagerAdapter = SurveyPagerAdapter(childFragmentManager, feed, lifecycle)
        binding.viewPager.adapter = pagerAdapter

        // Load image using Glide
        Glide.with(Grintafy.context!!)
            .load(feed?.activityImage?.firstOrNull()?.original).into(binding.imgBg)
    }

    private fun viewFeedApi() {
        // Relies on feed already being set by onViewCreated; feed!! throws if visibility is
        // reported first.
        if (parentFragment is FeedNewFragment && !isViewed) {
            // The flag is set before the request, so a failed request is not sent again by this
            // instance.
            isViewed = true
            val map = hashMapOf<String, String?>("feedId" to feed!!._id, "createdOn" to feed!!.createdOn, "feedType" to "system")
            // Tokens fall back to empty strings when not stored. Both the response and any failure
            // are ignored.
            RestClient.getClient().viewFeed(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map).enqueue(object : Callback<PlayerRatePojo> {
                override fun onResponse(call: Call<PlayerRatePojo>, response: Response<PlayerRatePojo>) {
                }

                override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
