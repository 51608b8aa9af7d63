/*
 * Shows one challenge week and category with a live countdown, loads that category's videos page
 * by page into a grid, lets the user pick one and submits a vote for it. onViewCreated reads the
 * arguments, fills the header and grid, then fetches the first page. getVideos, setVideos and the
 * scroll listener share pageNo and moreData to drive paging. Selection is held as Feed.isSelected
 * on items of videos, tracked through previousSelectedCategory, and the adapter's selected id is
 * what gets voted for. A successful vote hands categoryData and weekData back to the hosting
 * activity with RESULT_OK and finishes it.
 */
package com.rennotec.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.adapter.ChallengeVideosAdapter
import com.rennotec.databinding.FragmentChallengeVotingBinding
import com.rennotec.interfaces.OnRecyclerViewItemClickListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.ChallengeResponseData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.WeekData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChallengeVoteFragment : Fragment(),View.OnClickListener, OnRecyclerViewItemClickListener<Feed> {

    private var weekData: WeekData? = null
    private var categoryData: CategoryData? = null
    private var challengeId: String? = null
    var challengeVotingBinding: FragmentChallengeVotingBinding? = null
    private var videos: ArrayList<Feed> = ArrayList()
    /**
     * Next page to request, starting at 1; only setVideos advances it, so a page that fails to
     * load is requested again on the next try.
     */
    private var pageNo = 1
    /**
     * Index in videos of the last clicked item, despite the name; starting at 0 means the first
     * click on another item clears item 0.
     */
    private var previousSelectedCategory:Int = 0
    private var timer: CountDownTimer? = null
    /**
     * True only when the last loaded page was full; the scroll listener loads nothing while it is
     * false.
     */
    private var moreData: Boolean = false
    private var pojo: Register_Pojo? = null

    /**
     * Stops the countdown so it no longer ticks after the fragment is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept until onDestroyView, which nulls it; later callbacks reach the views only through
        // safe calls.
        challengeVotingBinding = FragmentChallengeVotingBinding.inflate(inflater, container, false)
        return challengeVotingBinding!!.root
    }

    private fun clickEvents() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // getData must run before setData and getVideos, because both read weekData, categoryData
        // and challengeId.
        setToolBar()
        clickEvents()
        getData()
        setData()
        if (CheckNetworkConnection.isOnline(context)) {
            getVideos()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
        // Voting needs a selected video id from the adapter; otherwise a snack asks the user to
        // pick one.
        challengeVotingBinding?.tvVote?.setOnClickListener {
            val votingAdapter = challengeVotingBinding?.rvVideos?.adapter as ChallengeVideosAdapter
            if (GeneralClass.isValidString(votingAdapter.getSelectedVideoId())) {
                apiVoteVideo()
            } else {
                GeneralClass.showSnack(view, getString(R.string.please_select_video_to_vote))
            }
        }

    }

    private fun apiVoteVideo() {
        LoadingBox.showLoadingDialog(context)
        val deviceId =
            Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val map = HashMap<String, String>()
        // challengeId and categoryData.id must have been set by getData; the !! throws if either
        // is null.
        map["challengeId"] = challengeId!!
        map["categoryId"] = categoryData?.id!!
        val votingAdapter = challengeVotingBinding?.rvVideos?.adapter as ChallengeVideosAdapter
        map["feedId"] = votingAdapter.getSelectedVideoId()
        // Guest votes are tracked per device
        if (GeneralClass.isGuestUser(activity)){
            map["deviceId"] = deviceId
        }
        // Both tokens are read from Prefs with "" as the default and passed with the map.
        RestClient.getClient()
            .voteForChallenge(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                map
            )
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (activity != null && response.isSuccessful) {
                        val intent = Intent()
                        intent.putExtra("categoryData", categoryData)
                        intent.putExtra("weekData", weekData)

                        // The caller receives the same category and week it passed in, so it knows
                        // which challenge was voted on.
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    } else {
                        GeneralClass.validateResponse(
                            context,
                            response.errorBody(),
                            view
                        )
                    }
                    // Reached on both branches, so the loading dialog is always dismissed once a
                    // response arrives.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }

            })
    }

    /**
     * The back icon follows layout direction, and back returns RESULT_CANCELED so the caller can
     * tell it apart from a vote.
     */
    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context)) {
            challengeVotingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            challengeVotingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        challengeVotingBinding?.toolbar?.setNavigationOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun getData() {
        val args = arguments
        if (args != null) {
            // challengeId falls back to "" when the key is absent, but stays null when there are
            // no arguments at all.
            weekData = args.getSerializable("weekData") as WeekData?
            categoryData = args.getSerializable("categoryData") as CategoryData?
            challengeId = args.getString("challengeId", "")

        }
    }

    private fun setData() {
        if (!GeneralClass.isLTRMode(activity)) {
            val cardBgDrawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.card_label_bg_ar)
            challengeVotingBinding?.tvChallengeWeek?.background = cardBgDrawable
        }
        if (weekData != null) {
            challengeVotingBinding?.tvChallengeWeek?.text = weekData?.week

            // Milliseconds from now until the week's end date; it is the countdown's length.
            val diff = GeneralClass.parseDate(weekData?.endDate).time - System.currentTimeMillis()

            // Shows start and end as day plus short month, joined by " to ".
            challengeVotingBinding?.tvDateTime?.text =
                GeneralClass.getFormatFromDate(
                    GeneralClass.parseDate(weekData?.startDate),
                    "dd MMM",
                     context
                ) + " to " +
                        GeneralClass.getFormatFromDate(
                            GeneralClass.parseDate(weekData?.endDate),
                            "dd MMM",
                             context
                        )
            // Ticks once a second and rewrites tvChallengeHrs each time.
            timer =
                object : CountDownTimer(diff, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val hours: Long
                        val mins: Long
                        val secs: Long
                        // Example: 93,784,000 ms left is 93,784 s, so hours = 26, mins = 1563 % 60
                        // = 3, secs = 4, days = 1 and hourRemains = 2, shown as "1 <days>:2:3:4".
                        // Values are not zero-padded.
                        hours = millisUntilFinished / 1000 / 3600
                        mins = millisUntilFinished / 1000 / 60 % 60
                        secs = millisUntilFinished / 1000 % 60

                        val days: Int = (hours / 24).toInt()
                        val hourRemains: Int = (hours % 24).toInt()

                        // Seven or more days left shows a fixed "7" days label instead of a
                        // running clock; with zero days, hours is the whole count, below 24.
                        if (days <= 6) {
                            when  {
                                days==0 ->
                                    challengeVotingBinding?.tvChallengeHrs?.text =
                                        "$hours:$mins:$secs ${getString(R.string.hr_sets_)}"
                               else ->
                                challengeVotingBinding?.tvChallengeHrs?.text =
                                        "$days ${context?.getString(R.string.days) }:$hourRemains:$mins:$secs ${
                                            getString(
                                                R.string.hr_sets_)}"
                            }
                        } else {
                            challengeVotingBinding?.tvChallengeHrs?.text = "7 ${context?.getString(R.string.days)}"
                        }
                    }

                    // Nothing happens at the end; the label keeps its last tick.
                    override fun onFinish() {
                    }
                }.start()
        }
        if (categoryData != null) {

            challengeVotingBinding?.tvChallengeType?.text =
                "" + getString(R.string.best) + " " + categoryData?.getTitle(activity)
            Glide.with(requireActivity()).load(categoryData?.image)
                .apply(RequestOptions.centerCropTransform()).into(challengeVotingBinding?.ivChallenge!!)
        }

        // Three columns; the adapter holds the same videos list, so setVideos only has to notify
        // it.
        challengeVotingBinding?.rvVideos?.layoutManager = GridLayoutManager(activity, 3)
        challengeVotingBinding?.rvVideos?.adapter = ChallengeVideosAdapter(videos, this)
        challengeVotingBinding?.rvVideos?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The next page loads only while moreData is true and the last item is fully
                // visible.
                if(moreData) {
                    val layoutManager =
                        challengeVotingBinding?.rvVideos?.layoutManager as GridLayoutManager
                    val visibleId = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (visibleId == videos.size - 1) {
                        // Cleared before the request so further scroll events at the bottom don't
                        // start a second load of the same page. setVideos sets it again from the
                        // page size, and it is restored when the page can't be loaded.
                        moreData = false
                        if(CheckNetworkConnection.isOnline(activity))
                            getVideos()
                        else {
                            moreData = true
                            GeneralClass.showSnack(view, R.string.network_error)
                        }
                    }
                }
            }
        })
    }

    private fun getVideos() {
        LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        map["challengeId"] = challengeId!!
        map["categoryId"] = categoryData?.id!!
        // pageNo is 1 for the first call and grows after each applied page.
        map["pageNo"] = pageNo.toString()

        RestClient.getClient().getFeedForVote(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<ChallengeResponseData> {
            override fun onResponse(
                call: Call<ChallengeResponseData>,
                response: Response<ChallengeResponseData>
            ) {
                if (activity != null && response.isSuccessful) {
                    setVideos(response.body()?.data?.feed!!)
                } else
                    GeneralClass.validateResponse(
                        context,
                        response.errorBody(),
                        view
                    )
                // After an error, paging is re-enabled only beyond the first page, so scrolling to
                // the bottom retries it; a failed first page leaves moreData false.
                if (!response.isSuccessful) moreData = pageNo > 1
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ChallengeResponseData>, t: Throwable) {
                // Same rule on a network failure: with pageNo 3, moreData becomes true and page 3
                // can be retried.
                moreData = pageNo > 1
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }

        })
    }

    private fun setVideos(feeds: ArrayList<Feed>) {
        // Page 1 replaces the list; later pages append to it.
        if(pageNo==1){
            videos.clear()
        }
        videos.addAll(feeds)
        // A full page of 9 means more may follow
        moreData = feeds.size == 9
        pageNo++
        challengeVotingBinding?.rvVideos?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        challengeVotingBinding = null
    }

    override fun onClick(v: View) {
    }

    /**
     * Positions beyond the list are ignored. Example: previous 0, tap 4: item 0 is cleared, item 4
     * toggles to selected, both rows are redrawn and previous becomes 4. Tapping 4 again forces it
     * selected, so a repeat tap never deselects.
     */
    override fun onItemClick(data: Feed, position: Int, mediaList: ArrayList<Feed>) {
        if(videos.size - 1 < position)return
            if (previousSelectedCategory != position) {
                videos[previousSelectedCategory].isSelected = false
                videos[position].isSelected = !videos[position].isSelected
                // The old row is redrawn before the index moves on, so its cleared state shows.
                challengeVotingBinding?.rvVideos?.adapter?.notifyItemChanged(previousSelectedCategory)
                previousSelectedCategory = position

            }else{
                videos[position].isSelected = true
            }
            challengeVotingBinding?.rvVideos?.adapter?.notifyItemChanged(position)

    }
}
