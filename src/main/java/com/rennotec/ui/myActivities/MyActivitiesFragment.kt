/*
 * Hosts a ViewPager2 of activity pages with a TabLayout above it, and chooses which pages to show
 * from the account type. init picks one of three paths from stored preferences. Guests get a
 * single games page with the tabs hidden. Club accounts go through checkStatusForClubAccount.
 * Other accounts go through apiGetTabs, which reloadTabs can also call again. Both network paths
 * fetch the same activity status, append pages to fragList while keeping tabTextList aligned with
 * it index for index, and then rebuild the tab labels through addTabList. The binding, adapter,
 * mediator and both lists are shared across these calls and are reset when the view is destroyed
 * or recreated.
 */
package com.rennotec.ui.myActivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.databinding.FragmentMyActivitiesBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.LikedFieldsFragment
import com.rennotec.fragment.MyGamesFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.MyGamePojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.payment.PaymentHistoryFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyActivitiesFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists; the
     * network callbacks rely on that null to skip their work.
     */
    private var activityBinding: FragmentMyActivitiesBinding? = null
    /**
     * Tab labels; entry i names the page at fragList index i, and addTabList reads the labels by
     * position.
     */
    private val tabTextList = ArrayList<String>()
    /**
     * Pages handed to CommonPagerAdapter; every insert here is mirrored at the same index in
     * tabTextList.
     */
    private val fragList = ArrayList<Fragment>()

    /**
     * Assigned only in init or in a response callback; updateTab assumes it has already been set.
     */
    private lateinit var pagerAdapter: CommonPagerAdapter
    /**
     * Kept so that the previous mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityBinding = FragmentMyActivitiesBinding.inflate(inflater, container, false)
        return activityBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing here matters when the fragment outlives an earlier view: the new binding has no
        // adapter, so the next response rebuilds the pages from empty lists instead of appending
        // to stale ones.
        tabTextList.clear()
        fragList.clear()
    }

    /**
     * Callers must invoke this after the view exists; it does nothing while the fragment is not
     * added.
     */
    fun init() {
        if (isAdded) {
            val loginResponse = Prefs.with(activity)
                .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
            // Swiping is disabled, so pages change only through tab taps or from code.
            activityBinding?.vpMyActivities?.isUserInputEnabled = false
            // A guest flag of 1 takes precedence over the stored account; the single page needs no
            // labels, so tabTextList stays empty and no mediator is attached.
            if (Prefs.with(context).getInt("guest", 0) == 1) {
                fragList.clear()
                fragList.add(MyGamesFragment.instanceOf(false))
                activityBinding?.tabLayoutActivities?.visibility = View.GONE
                pagerAdapter = CommonPagerAdapter(this, fragList)
                activityBinding?.vpMyActivities?.adapter = pagerAdapter
            } else {
                // Only an explicit true selects the club path; a missing response or a null flag
                // falls through to apiGetTabs.
                if (loginResponse?.data?.clubAccount == true) {
                    checkStatusForClubAccount()
                } else {
                    // Offline non-club users send no request, and the pager stays empty until init
                    // or reloadTabs runs again.
                    if (activity != null && CheckNetworkConnection.isOnline(requireContext())) {
                        apiGetTabs()
                    }
                }
            }
        }
    }

    /**
     * Club accounts start with a tryouts page, labelled with entry 1 of the activities array, and
     * can gain only a camps page after it.
     */
    private fun checkStatusForClubAccount() {
        RestClient.getClient().getActivityStatus(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object : Callback<MyGamePojo?> {
            override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                // A response can arrive after the fragment has left its activity or lost its
                // view; resources and views are skipped then.
                if (activity != null && activityBinding != null) {
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()?.data
                        val activitiesList = resources.getStringArray(R.array.activities_list_player)
                        // Only the first response for a view builds the adapter. Later responses
                        // reuse it and only add tabs not yet present.
                        if (!this@MyActivitiesFragment::pagerAdapter.isInitialized ||
                            activityBinding?.vpMyActivities?.adapter == null
                        ) {
                            tabTextList.add(activitiesList[1])
                            fragList.add(MyGamesFragment.instanceOf(true))
                            pagerAdapter = CommonPagerAdapter(this@MyActivitiesFragment, fragList)
                            activityBinding?.vpMyActivities?.adapter = pagerAdapter
                            // With a single page the tab strip is hidden; it is shown again once
                            // camps adds a second page.
                            activityBinding?.tabLayoutActivities?.visibility = View.GONE
                        }
                        if (data?.camps == true && !tabTextList.contains(activitiesList[2])) {
                            tabTextList.add(activitiesList[2])
                            fragList.add(MyCampsFragment.instanceOf())
                            activityBinding?.tabLayoutActivities?.visibility = View.VISIBLE
                        }
                        // The adapter is refreshed even when no page was added, and the labels are
                        // then rebound so the tab count matches fragList.
                        pagerAdapter.notifyDataSetChanged()
                        addTabList(tabTextList)
                    } else {
                        // Unsuccessful responses and responses without a body go to the shared
                        // error handler together with the current view.
                        GeneralClass.validateResponse(context, response.errorBody(), requireView())
                    }
                }
            }

            override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Non-club pages follow the fixed array order: games 0, tryouts 1 and camps 2, then bookings,
     * payments, liked fields and liked videos appended as their flags allow; each contains check
     * keeps repeated calls from adding the same tab twice.
     */
    private fun apiGetTabs() {
        RestClient.getClient().getActivityStatus(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object : Callback<MyGamePojo?> {
            override fun onResponse(call: Call<MyGamePojo?>, response: Response<MyGamePojo?>) {
                if (activity != null && activityBinding != null) {
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()?.data
                        val activitiesList = resources.getStringArray(R.array.activities_list_player)
                        if (!this@MyActivitiesFragment::pagerAdapter.isInitialized ||
                            activityBinding?.vpMyActivities?.adapter == null
                        ) {
                            tabTextList.add(activitiesList[0])
                            fragList.add(MyGamesFragment.instanceOf(false))
                            pagerAdapter = CommonPagerAdapter(this@MyActivitiesFragment, fragList)
                            activityBinding?.vpMyActivities?.adapter = pagerAdapter
                        }

                        if (data?.tryouts == true && !tabTextList.contains(activitiesList[1])) {
                            // Tryouts goes straight after games; for example, [games, bookings]
                            // becomes [games, tryouts, bookings].
                            tabTextList.add(1, activitiesList[1])
                            fragList.add(1, MyGamesFragment.instanceOf(true))
                        }

                        if (data?.camps == true && !tabTextList.contains(activitiesList[2])) {
                            // Camps goes right after games and tryouts, ahead of tabs appended
                            // after it. When nothing follows yet it is appended.
                            val campsIndex = if (tabTextList.contains(activitiesList[1])) 2 else 1
                            // Example: after [games, tryouts], campsIndex is 2 and fragList size
                            // is 2, so camps is appended; with [games, tryouts, bookings], size 3
                            // exceeds 2 and camps is inserted at index 2.
                            if (fragList.size > campsIndex) {
                                tabTextList.add(campsIndex, activitiesList[2])
                                fragList.add(campsIndex, MyCampsFragment.instanceOf())
                            } else {
                                tabTextList.add(activitiesList[2])
                                fragList.add(MyCampsFragment.instanceOf())
                            }
                        }

                        if (data?.bookings == true && !tabTextList.contains(activitiesList[3])) {
                            tabTextList.add(activitiesList[3])
                            fragList.add(AcitivitiesBookingFragment())
                        }
                        if (data?.payments == true && !tabTextList.contains(activitiesList[4])) {
                            tabTextList.add(activitiesList[4])
                            fragList.add(PaymentHistoryFragment())
                        }
                        if (data?.likedFields == true && !tabTextList.contains(activitiesList[5])) {
                            tabTextList.add(activitiesList[5])
                            fragList.add(LikedFieldsFragment())
                        }
                        if (data?.likedVideos == true && !tabTextList.contains(activitiesList[6])) {
                            tabTextList.add(activitiesList[6])
                            fragList.add(MyLikedVideosFragment())
                        }
                        pagerAdapter.notifyDataSetChanged()
                        addTabList(tabTextList)
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), requireView())
                    }
                }
            }

            override fun onFailure(call: Call<MyGamePojo?>, t: Throwable) {
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * The lambda reads the passed list by position each time tabs are populated, so labels follow
     * later changes to tabTextList; autoRefresh set to true makes the mediator repopulate the tabs
     * when the adapter reports changes.
     */
    private fun addTabList(tabNameList: ArrayList<String>) {
        // Detaching first keeps two mediators from both driving the same TabLayout.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(activityBinding!!.tabLayoutActivities,
            activityBinding!!.vpMyActivities,
            true,
            false
        ) { tab, position -> tab.text = tabNameList[position] }.also { it.attach() }
    }

    /**
     * Requests the tabs again only for signed-in users whose stored clubAccount is exactly false;
     * a null flag reloads nothing here, unlike in init.
     */
    fun reloadTabs() {
        val loginResponse = Prefs.with(activity)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        if (Prefs.with(context).getInt("guest", 0) != 1) {
            if (loginResponse?.data?.clubAccount == false) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    apiGetTabs()
                }
            }
        }
    }

    /**
     * Removes the page currently shown only when it is the liked-videos page, then jumps back to
     * the first tab.
     */
    fun updateTab() {
        val currentTab: Int = activityBinding?.vpMyActivities?.currentItem.orZero()
        // ViewPager2 tags its page fragments as "f" + position
        val currentFragment =
            childFragmentManager.findFragmentByTag("f" + currentTab)
        if (currentFragment is MyLikedVideosFragment) {
            // The label, the tab and the adapter page are removed at the same position so that
            // tabTextList stays aligned with the pages.
            tabTextList.removeAt(currentTab)
            activityBinding?.tabLayoutActivities?.removeTabAt(currentTab)
            pagerAdapter.removePage(currentTab)
            pagerAdapter.notifyItemRemoved(currentTab)
            activityBinding?.tabLayoutActivities?.getTabAt(0)?.select()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before the binding is dropped stops the mediator from keeping the old
        // TabLayout and pager; the null binding then makes late responses skip their work.
        tabMediator?.detach()
        tabMediator = null
        activityBinding = null
    }
}
