/*
 * Shows a club's tryouts in a swipe-to-refresh list, fetching them the first time the host calls
 * onPageChanged and again on each pull-to-refresh. Requests go through ClubDetailViewModel with
 * tokens and a location map read from Prefs. Results come back through tryoutListTypeObserver,
 * which drives the spinner, the adapter and a ViewFlipper that switches between the list and an
 * empty state. Adapter callbacks open AllClubTryoutActivity or ScoreCardActivity, or add a
 * fragment over the activity's content.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubTryoutBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.adapter.ClubsTryoutMainAdapter
import com.rennotec.ui.clubDetail.tryout.AllClubTryoutActivity
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.play.PlaySectionFragment
import com.rennotec.ui.home.successstory.SuccessStoryNextFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

class TryoutTabFragment : Fragment(), ClubsTryoutMainAdapter.CallBack, PerformApi {
    private lateinit var clubsTryoutMainAdapter: ClubsTryoutMainAdapter
    private var fragmentAllTryOutsBinding: FragmentClubTryoutBinding? = null
    private val viewModel: ClubDetailViewModel by viewModels()
    /**
     * Set on the first load attempt, even when offline, so later onPageChanged calls do nothing
     * and only a swipe refresh asks again.
     */
    private var hitApi = false
    private val TYPE_TRYOUT = "tryout"
    private var clubId: String? = ""

    companion object {
        /**
         * Indexes of ViewFlipper children passed to setDisplayedChild.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is nullable, so later accesses use ?. and do nothing if it is null.
        fragmentAllTryOutsBinding = FragmentClubTryoutBinding.inflate(inflater, container, false)
        return fragmentAllTryOutsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns null when the "clubId" key is absent, so the "" default is replaced in
        // that case.
        arguments?.let {
            clubId = it.getString("clubId")
        }
        // The adapter must exist before observing starts, because the SUCCESS branch calls it
        // directly.
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setListeners() {
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // The spinner is shown here at once, before the view model emits LOADING.
        fragmentAllTryOutsBinding?.swipeRefreshLayout?.setRefreshing(true)
        hitAPiForFirstPage()
    }

    private fun setAdapter() {
        clubsTryoutMainAdapter = ClubsTryoutMainAdapter(context, this)
        fragmentAllTryOutsBinding?.rvGames?.setAdapter(clubsTryoutMainAdapter)
    }

    private fun observeChanges() {
        viewModel.tryoutListTypeObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.setRefreshing(true)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.setRefreshing(false)
                    // Items are handed to the adapter before the emptiness check, so it receives
                    // the data even when the empty state is shown.
                    clubsTryoutMainAdapter.displayItems(it.data, "clubHomeTab")
                    // The empty state is used only when both lists are null or empty; for example,
                    // no past tryouts but two upcoming ones still selects CHILD_RESULT.
                    if (it.data?.past.isNullOrEmpty() && it.data?.upcoming.isNullOrEmpty()) {
                        fragmentAllTryOutsBinding?.viewFilpper?.setDisplayedChild(CHILD_NO_ITEMS)
                        fragmentAllTryOutsBinding?.rvGames?.gone()
                    }else {
                        fragmentAllTryOutsBinding?.viewFilpper?.setDisplayedChild(CHILD_RESULT)
                        fragmentAllTryOutsBinding?.rvGames?.visible()
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    fragmentAllTryOutsBinding?.swipeRefreshLayout?.setRefreshing(false)

                    // view may be null here, as it is only set once onCreateView has returned.
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun hitAPiForFirstPage() {
        // Flagged before the connectivity check, so an offline attempt also counts as the first
        // load.
        hitApi = true
        if (CheckNetworkConnection.isOnline(context)) {
            // Both tokens fall back to an empty string when nothing is stored under these keys.
            val token: String = Prefs.with(context).getString("AcessToken", "")
            val tokenCheck: String = Prefs.with(context).getString(
                "appCheckToken",
                ""
            )
            viewModel.getClubTryOutData(token, tokenCheck, TYPE_TRYOUT, getMap())
        } else {
            fragmentAllTryOutsBinding?.root?.let {
                it.showSnack(
                    R.string.network_error
                )
            }
        }
    }

    private fun getMap(): HashMap<String, String> {
        val trialMap: HashMap<String, String> = HashMap()
        // The request key "long" is filled from the preference key "lng"; the fixed strings are
        // used when no location is stored.
        trialMap["lat"] = Prefs.with(context)
            .getString("lat", "21.4858")
        trialMap["long"] = Prefs.with(context)
            .getString("lng", "39.1925")
        return trialMap
    }

    /**
     * The title is forwarded unchanged and may be null.
     */
    override fun onTryOutItemClick(title:String?) {
        startActivity(Intent(activity, AllClubTryoutActivity::class.java)
            .putExtra("type", "past")
            .putExtra("title", title)
        )
    }

    override fun onUpcomingItemClick(title:String?) {
        startActivity(Intent(activity, AllClubTryoutActivity::class.java)
            .putExtra("type", "upcoming")
            .putExtra("title", title)
        )
    }

    override fun onSuccessVideoItemClick(position: Int) {
        val intent: Intent = Intent(activity, ScoreCardActivity::class.java)
        intent.putExtra("check", "UserFeedsFragment")
        // The tapped adapter position becomes the starting page, and pageNo is always 1.
        intent.putExtra("initialPage", position)
        intent.putExtra("pageNo", 1)
        intent.putExtra("screenType", "successStory")
        intent.putExtra("fullName", getString(R.string.success_stories))
        intent.putExtra("type", "best_videos")
        startActivity(intent)
    }

    override fun onSuccessStoryItemClick() {
        // add rather than replace, so this fragment stays underneath and Back removes the new one.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, SuccessStoryNextFragment.newInstance())
            ?.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            ?.addToBackStack("SuccessStoryNextFragment")
            ?.commit()
    }

    override fun onUploadClick(type: String) {
        // The type argument is not used; every upload tap opens the same PlaySectionFragment.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, PlaySectionFragment.newInstance())
            ?.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun onPageChanged() {
        // Makes repeated page-change callbacks trigger at most one automatic load.
        if (!hitApi) {
            hitAPiForFirstPage()
        }
    }


}
