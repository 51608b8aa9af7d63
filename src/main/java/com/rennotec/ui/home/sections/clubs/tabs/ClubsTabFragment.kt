/*
 * Shows the clubs tab of the home screen as a swipe-to-refresh list driven by ClubsMainAdapter and
 * filled from the activity-scoped HomeViewModel. The club list is requested lazily through
 * onPageChanged or by a pull to refresh. Results arrive through LiveData observers registered in
 * onViewCreated, which show or hide the refresh spinner and hand the data and any feed
 * advertisement to the adapter. Adapter callbacks open detail screens, push overlay fragments,
 * switch home tabs through the view model, or send a follow request whose success marks the
 * remembered item as followed. A local broadcast keeps follow state in step with changes made
 * elsewhere.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubTabsBinding
import com.rennotec.pojo.advertisement.AdvertisementResponse
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.sections.clubs.AllClubFragment
import com.rennotec.ui.home.sections.clubs.ClubsMainAdapter
import com.rennotec.ui.home.sections.clubs.items.ClubSmallItem
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.home.sections.play.PlaySectionFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the adapter's click callbacks, it implements PerformApi, whose onPageChanged triggers
 * the first load of the club list.
 */
class ClubsTabFragment : Fragment(), ClubsMainAdapter.CallBack , PerformApi{
    private val viewModel: HomeViewModel by activityViewModels()
    private var adapter: ClubsMainAdapter? = null
    private var fragmentBinding: FragmentClubTabsBinding? = null
    /**
     * Set only once a club request has actually been sent while online. onPageChanged checks it so
     * later page switches do not reload, while an offline first visit leaves it false and the next
     * visit retries.
     */
    private var hitApi = false
    /**
     * The item whose follow request is in flight; the follow observer updates it on success and
     * then clears it. Only one item is tracked, so a second tap before the first response replaces
     * it.
     */
    private var lastClubSmallItem : ClubSmallItem? = null
    /**
     * The action of the local broadcast this tab listens for, and the extra key carrying the
     * parcelable that the adapter uses to update follow status.
     */
    companion object {
        const val REFRESH_FOLLOW_STATUS = "REFRESH_FOLLOW_STATUS"
        const val REFRESH_FOLLOW_DATA = "REFRESH_FOLLOW_DATA"
    }

    /**
     * The receiver is registered here and unregistered in onDestroy, so it follows the fragment's
     * lifetime rather than its view's; updates go to the last adapter created, or nowhere if none
     * exists yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastToRefreshClubfollowStatus,
            IntentFilter(REFRESH_FOLLOW_STATUS)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a nullable field, so every later UI access goes through safe
        // calls.
        return FragmentClubTabsBinding.inflate(inflater, container, false).also { fragmentBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers start, because a value the shared view model
        // already holds is delivered as soon as observation begins and is passed straight to the
        // adapter.
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setAdapter() {
        adapter = ClubsMainAdapter(context, this)
        fragmentBinding?.rvClubs?.adapter = adapter
    }

    /**
     * Builds the location query for the club request: the stored "lat" and "lng" preferences are
     * sent under the keys "lat" and "long", with fixed fallback strings when a preference is
     * absent.
     */
    private fun getMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["lat"] = Prefs.with(context).getString("lat", "21.4858")
        map["long"] = Prefs.with(context).getString("lng", "39.1925")
        return map
    }

    /**
     * Offline, the spinner started by a pull to refresh is stopped here and the hitApi flag stays
     * false; online, the response comes back through getClubObserver rather than from this method.
     */
    private fun hitApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            hitApi = true
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getClubData(accessToken, appCheckToken, getMap())
        } else {
            fragmentBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun observeChanges() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed and
        // re-registers them on the next onViewCreated, where the latest value is replayed.
        viewModel.getClubObserver().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    fragmentBinding?.swipeRefreshLayout?.isRefreshing = true
                }

                Status.SUCCESS -> {
                    fragmentBinding?.swipeRefreshLayout?.isRefreshing = false
                    adapter?.displayItems(response.data)
                    // Applied after displayItems, so the advertisement is inserted among the items
                    // just displayed.
                    response.data?.ad?.let { appendAddsInGamesList(it) }
                }

                Status.ERROR -> {
                    fragmentBinding?.swipeRefreshLayout?.isRefreshing = false
                    GeneralClass.handleError(response.error, context, view)
                }
            }
        }
        // Follow requests show a blocking loading dialog instead of the refresh spinner; both
        // SUCCESS and ERROR dismiss it.
        viewModel.getFollowFollowingObserver().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // With no remembered item, for example after it was already handled, a SUCCESS
                    // changes nothing.
                    lastClubSmallItem?.apply {
                        clubsItem?.isFollowing = true
                        notifyChanged()
                        lastClubSmallItem = null
                    }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    private fun appendAddsInGamesList(ad: DiscoverAdvertisementData) {
        // Only advertisements whose adType is exactly "feed" enter the list; any other type is
        // ignored here.
        if (ad.adType.equals("feed")) {
            adapter?.addInBetweenAdvertisementItem(ad)
        }
    }

    private fun showAddPopup(ad: AdvertisementResponse) {
        lifecycleScope.launch {
            delay(500)
            try {
                GeneralClass.showNewAddPopUp(context, ad, parentFragmentManager)
            }
            catch (e : Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun setListeners() {
        fragmentBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }


    /**
     * Sets the spinner before the request, so it shows at once without waiting for the LOADING
     * emission.
     */
    private fun refreshData() {
            fragmentBinding?.swipeRefreshLayout?.isRefreshing = true
            hitApi()
    }

    private val broadcastToRefreshClubfollowStatus = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The extra is passed on as read, so a broadcast without it gives the adapter null.
            adapter?.updateFollowStatus(intent?.getParcelableExtra(REFRESH_FOLLOW_DATA))
        }
    }

    /**
     * AllClubFragment is added over android.R.id.content on the activity's fragment manager rather
     * than replacing this tab, so Back returns here; the type argument is not used.
     */
    override fun onItemClick(type: String) {
        val fragment = AllClubFragment()

        // Get FragmentManager and FragmentTransaction
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Add slide animation from right and left
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )

        // Add the new fragment on top of the content
        fragmentTransaction.add(android.R.id.content, fragment)

        // Add fragment to back stack and commit transaction
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * The challenge id and type are passed as the extras "challengeId" and "type", even when
     * either is null.
     */
    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(activity, ClubChallengeMainDetailActivity::class.java).putExtra(
                "challengeId",
                id
            ).putExtra("type", type)
        )
    }

    /**
     * This callback and the next two ignore their arguments and only ask the shared view model to
     * switch the home tab.
     */
    override fun onCampUpcomingItemClick(title: String?) {
        viewModel.changeTabForMarketSection()
    }

    override fun onTryOutItemClick(title: String?) {
        viewModel.changeTabForTryoutSection()
    }

    override fun onChallengeSeeAllItemClick(challengeType: String, title: String?) {
        viewModel.changeTabForChallengesSection()
    }

    /**
     * Same overlay pattern as onItemClick, but the safe calls mean nothing happens when the
     * fragment has no activity.
     */
    override fun onUploadClick(type: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            ?.add(android.R.id.content, PlaySectionFragment.newInstance())
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun onClubItemClick(id: String?) {
        startActivity(
            Intent(
                context,
                ScoreCardActivity::class.java
            ).putExtra("id", id)
                .putExtra("CLUB_ACCOUNT", true)
                .putExtra("check", "3")
        )
    }

    override fun onFollowClick(clubSmallItem: ClubSmallItem) {
        // The follow request goes ahead only when GeneralClass.checkIsGuest returns true;
        // otherwise the tap does nothing here.
        if (GeneralClass.checkIsGuest(context))
        {
            // Remembered before sending, so the follow observer can find this item when SUCCESS
            // arrives.
            lastClubSmallItem = clubSmallItem

            if (CheckNetworkConnection.isOnline(context)) {
                val accessToken = Prefs.with(context).getString("AcessToken", "")
                val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
                // The club id is sent as "playerId" with action "1"; see getMap(clubId).
                viewModel.followClub(accessToken, appCheckToken, getMap(clubSmallItem.clubsItem.id))
            } else {
                fragmentBinding?.root?.showSnack(R.string.network_error)
            }
        }
    }

    // Load the club data only the first time this page is shown
    override fun onPageChanged() {
        if (hitApi)
            return
        hitApi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // requireContext still works here, since onDestroy runs before the fragment is detached.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastToRefreshClubfollowStatus)
    }

    /**
     * A null club id is sent as an empty string rather than being left out of the map.
     */
    private fun getMap(clubId: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["playerId"] = clubId ?: ""
        map["action"] = "1"
        return map
    }

    override fun onImgNextItemClick(challengeType: String, title: String?) {

    }


}
