/*
 * Shows a club's challenges as a pull-to-refresh list split into an active section (upcoming) and
 * an expired section (past). The club id arrives through newInstance arguments. The first
 * onPageChanged, or any swipe refresh, calls hitApiChallenge, which asks ClubDetailViewModel for
 * the challenges using stored tokens. observeChanges then reacts to the result's status: on
 * success, setDataForClub either shows the empty child of the ViewFlipper or rebuilds the Groupie
 * adapter with nested section items. Taps on items and section arrows open detail or list
 * activities, passing ids and type strings through intent extras.
 */
package com.rennotec.ui.clubDetail.challenge

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubChallengeBinding
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeParentItem
import com.rennotec.ui.home.sections.clubs.items.ExpireChallengeItem
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.HashMap

class ClubChallengeFragment : Fragment(), PerformApi, ChallengeParentItem.CallBackItem,
    ChallengeItem.CallBackItem, ExpireChallengeItem.CallBackItem {

    companion object {
        /**
         * These are child indexes of viewFilpper, so they must match the order of the children in
         * the layout.
         */
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2

        @JvmStatic
        fun newInstance(param1: String?) =
            ClubChallengeFragment().apply {
                arguments = Bundle().apply {
                    putString("clubId", param1)
                }
            }
    }

    /**
     * This is the club id, but getMap sends it under the "userId" key.
     */
    private var clubId:String?=""
    private val viewModel: ClubDetailViewModel by viewModels()
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>
    private var handler: Handler? =null
    private var runnable: Runnable? = null
    /**
     * This is set at the start of every request attempt, even an offline one, so onPageChanged
     * triggers at most one attempt and later loads come only from swipe refresh.
     */
    private var hitApi=false
    /**
     * The binding is cleared in onDestroyView, so the ?. calls below do nothing once the view is
     * gone.
     */
    private var fragmentClubChallengeBinding: FragmentClubChallengeBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentClubChallengeBinding =
            FragmentClubChallengeBinding.inflate(inflater, container, false)
        // The !! cannot fail here because the binding was assigned on the line above.
        return fragmentClubChallengeBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentClubChallengeBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            clubId = it.getString("clubId")
        }
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setAdapter(){
        adapter= GroupAdapter()
        fragmentClubChallengeBinding?.rvCampsChallenge?.adapter=adapter
    }

    private fun hitApiChallenge() {
        hitApi=true
        // When offline no request is made, and the spinner is stopped here because no observer
        // status will arrive to stop it.
        if (CheckNetworkConnection.isOnline(context)) {
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getChallengeAll(accessToken, appCheckToken, getMap())
        } else {
            fragmentClubChallengeBinding?.root?.showSnack(R.string.network_error)
            fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing=false
        }
    }

    private fun setListeners(){
        fragmentClubChallengeBinding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun observeChanges(){
        // Observing with viewLifecycleOwner ties the observer to the current view, so it is
        // dropped when the view is destroyed and registered again with a new view.
        viewModel.challengeTypeObserver.observe(viewLifecycleOwner){
            when(it.status){
                Status.LOADING->{
                    fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing=true
                }
                Status.SUCCESS->{
                    // Both SUCCESS and ERROR dismiss the loading dialog and stop the spinner, so
                    // neither outcome leaves the refresh spinner running.
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing=false
                    setDataForClub(it?.data)
                }
                Status.ERROR->{
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing=false
                    GeneralClass.handleError(it.error,context,view)
                }
            }
        }
    }

    private fun refreshData(){
        fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing=true
        hitApiChallenge()
    }

    private fun setDataForClub(data: ClubResponse?){
        // The empty screen appears only when both lists are present and empty. For example,
        // upcoming = [] with past = null makes this false, so the result child is shown with an
        // adapter that holds no sections.
        if (data?.upcoming?.isEmpty() == true && data?.past?.isEmpty() == true){
            fragmentClubChallengeBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
            fragmentClubChallengeBinding?.rvCampsChallenge?.invisible()
            return
        }
        fragmentClubChallengeBinding?.viewFilpper?.displayedChild = CHILD_RESULT
        fragmentClubChallengeBinding?.rvCampsChallenge?.visible()
        // Clearing first makes a refresh replace the existing sections instead of appending to
        // them.
        adapter.clear()
        adapter.addAll(getAdapterItems(data))
    }

    private fun getMap(): HashMap<String, String> {
        var map = HashMap<String, String>()
        // A null clubId becomes the text "null" here, because toString is called on the nullable
        // value.
        map["userId"] = clubId.toString()
        return map
    }

    /**
     * Only the first call loads data, because hitApi stays true after any attempt.
     */
    override fun onPageChanged() {
        if (hitApi)
            return
        hitApiChallenge()
    }

    override fun onChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(activity, ClubChallengeMainDetailActivity::class.java)
                .putExtra(
                    "challengeId", id
                )
                .putExtra(
                    "type", type
                )
        )
    }

    override fun onChallengeSeeAllItemClick(challengeType:String,title:String?) {

    }

    /**
     * @param challengeType :- upcoming or past
     * @param title :- active challenge and expiry challenge
     *
     */
    override fun onImgNextItemClick(challengeType: String,title:String?) {
        // challengeType is the section key set in getAdapterItems ("upcoming" or "past"), and it
        // is forwarded together with the club id and the section title.
        startActivity(
            Intent(activity, AllChallengesActivity::class.java)
                .putExtra(
                    "challenge_type", challengeType
                )
                .putExtra(
                    "clubId", clubId
                )
                .putExtra(
                    "title", title
                )
        )
    }

    override fun onExpireChallengeItemClick(id: String?, type: String?) {
        startActivity(
            Intent(activity, ClubChallengeMainDetailActivity::class.java)
                .putExtra(
                    "challengeId", id
                )
                .putExtra(
                    "type", type
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
             if (runnable!=null && handler!=null){
                 handler?.removeCallbacks(runnable!!)
             }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds at most two ChallengeParentItem sections, active then expired, and each one wraps its
     * own nested GroupAdapter of child items. A section is left out when its list is null or
     * empty. For example, 3 upcoming and 0 past challenges yield one active parent holding 3
     * ChallengeItems.
     */
    private fun getAdapterItems(data:ClubResponse?):MutableList<Group>{
        val itemsList=mutableListOf<Group>()
        var subGroupItemList:GroupAdapter<GroupieViewHolder> = GroupAdapter()
        data?.upcoming?.forEach {
            subGroupItemList.add(
                ChallengeItem(it, context, this,"club_details",
                    context?.getString(R.string.active_challenge)
                ))
        }
        if (subGroupItemList.itemCount > 0) {
            itemsList.add(
                ChallengeParentItem(
                    context?.getString(R.string.active_challenge), context, subGroupItemList, this,"upcoming",
                    "club_details"
                )
            )
        }

        // A fresh adapter is needed here because the previous one now belongs to the active
        // section's parent, and reusing it would add expired items into that section.
        subGroupItemList= GroupAdapter()
        data?.past?.forEach {
            subGroupItemList.add(
                ExpireChallengeItem(
                    it, context, this,"club_details",
                    context?.getString(R.string.expired_challenge)
                )
            )
        }
        if (subGroupItemList.itemCount >0) {
            itemsList.add(
                ChallengeParentItem(
                    context?.getString(R.string.expired_challenge), context, subGroupItemList, this,
                    "past","club_details"
                )
            )
        }
        return itemsList
    }
}
