/*
 * Shows a club's challenges as a list of grouped sections loaded through ClubDetailViewModel. The
 * first load starts from onPageChanged, not from view creation, and swipe-to-refresh starts the
 * later ones. Results come back through challengeTypeObserver, whose LOADING, SUCCESS and ERROR
 * states drive the refresh spinner. On success, setDataForClub picks a ViewFlipper child and
 * rebuilds the outer adapter from getAdapterItems, which nests one inner adapter per section. Item
 * callbacks open detail activities, the all-challenges list or a winners fragment, and
 * onUploadClick asks the activity-scoped HomeViewModel to switch tabs.
 */
package com.rennotec.ui.home.sections.clubs.tabs

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentClubChallengeBinding
import com.rennotec.pojo.homeClubs.ClubResponse
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.clubDetail.ClubDetailViewModel
import com.rennotec.ui.clubDetail.challenge.AllChallengesActivity
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeDetailActivity
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.sections.clubs.items.ChallengeItem
import com.rennotec.ui.home.sections.clubs.items.ChallengeParentItem
import com.rennotec.ui.home.sections.clubs.items.ExpireChallengeItem
import com.rennotec.ui.home.sections.clubs.items.LiveChallengePlaceHolderItem
import com.rennotec.ui.home.sections.clubs.items.WinnerItem
import com.rennotec.ui.home.sections.clubs.items.WinnersParentItem
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ChallengesTabFragment : Fragment(), PerformApi, ChallengeItem.CallBackItem,
    ChallengeParentItem.CallBackItem, WinnersParentItem.CallBackItem, WinnerItem.CallBackItem,
    ExpireChallengeItem.CallBackItem, LiveChallengePlaceHolderItem.CallBack {

    /**
     * Scoped to this fragment, so the challenge data lives only as long as the fragment does.
     */
    private val viewModel:ClubDetailViewModel by viewModels()
    /**
     * Shared with the host activity, which lets onUploadClick affect tabs outside this fragment.
     */
    private val homeViewModel:HomeViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and becomes a no-op once the view is gone.
     */
    private var fragmentClubChallengeBinding : FragmentClubChallengeBinding? =  null
    /**
     * Set at the start of every fetch attempt, even an offline one, and never reset, so
     * onPageChanged triggers at most one load.
     */
    private var hitApi = false
    private var clubId : String? = ""
    /**
     * Created in onViewCreated by setAdapter; setDataForClub depends on it being initialised
     * first.
     */
    private lateinit var adapter : GroupAdapter<GroupieViewHolder>


    /**
     * Index the ViewFlipper children shown for a non-empty and an empty result.
     */
    companion object {
        // ViewFlipper children
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2
    }

    private var handler: Handler? = null
    private var runnable: Runnable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentClubChallengeBinding.inflate(inflater,container,false)
        fragmentClubChallengeBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // clubId keeps its "" default when there are no arguments and becomes null when the bundle
        // lacks the key.
        arguments?.let {
            clubId = it.getString("clubId")
        }

        // setAdapter must run before observeChanges, because LiveData can deliver a stored SUCCESS
        // value as soon as it is observed, and setDataForClub then uses the lateinit adapter.
        setAdapter()
        setListeners()
        observeChanges()
    }

    private fun setAdapter(){
        adapter = GroupAdapter()
        fragmentClubChallengeBinding?.rvCampsChallenge?.adapter = adapter
    }

    private fun hitApiChallenge(){
        hitApi = true
        // When offline, the spinner turned on by refreshData is cleared and a snackbar is shown;
        // hitApi stays true, so a later page change will not retry.
        if (CheckNetworkConnection.isOnline(context)) {
            // Both tokens default to "" when missing from Prefs, and the query map is always
            // empty.
            viewModel.getChallengeAll(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                getMap()
            )
        }
        else {
            fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing = false
            fragmentClubChallengeBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun setListeners(){
        fragmentClubChallengeBinding?.swipeRefreshLayout?.setOnRefreshListener {
                refreshData()
        }
    }

    private fun observeChanges(){
        viewModel.challengeTypeObserver.observe(viewLifecycleOwner, Observer {
            when(it.status){
                Status.LOADING ->{
                    fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing = true
                }
                Status.SUCCESS -> {
                    // Dismisses any loading dialog left open, then clears the spinner.
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing = false

                    val data = it.data

                    setDataForClub(data)

                }
                Status.ERROR->{
                    LoadingBox.dismissLoadingDialog()
                    fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing = false

                    // Error display is delegated to GeneralClass with this fragment's context and
                    // view.
                    GeneralClass.handleError(it.error,context,view)

                }

            }
        })
    }

    private fun refreshData(){

        // The spinner is shown at once and cleared by the observer's SUCCESS or ERROR branch, or
        // by the offline branch.
        fragmentClubChallengeBinding?.swipeRefreshLayout?.isRefreshing = true
        hitApiChallenge()

    }

    private fun setDataForClub(data: ClubResponse?) {
        // The empty state needs both lists to be present and empty, and winners are not checked.
        // For example, upcoming=[] with past=null shows results, namely an active placeholder and
        // a winners section.
        if (data?.upcoming != null
            && (data.upcoming ?: arrayListOf()).isEmpty()
            && data.past != null
            && (data.past ?: arrayListOf()).isEmpty()
        ) {
            fragmentClubChallengeBinding?.viewFilpper?.displayedChild = CHILD_NO_ITEMS
            fragmentClubChallengeBinding?.rvCampsChallenge?.invisible()
        } else {
            fragmentClubChallengeBinding?.viewFilpper?.displayedChild = CHILD_RESULT
            fragmentClubChallengeBinding?.rvCampsChallenge?.visible()
            // Clearing first makes each refresh replace the sections instead of appending a second
            // copy.
            adapter.clear()
            adapter.addAll(getAdapterItems(data))
        }
    }

    /**
     * Builds up to three sections in a fixed order: active, expired, winners.
     */
    private fun getAdapterItems(data: ClubResponse?): MutableList<Group> {

        val items = arrayListOf<Group>()
        //Upcoming
        val adapterUpcoming = GroupAdapter<GroupieViewHolder>()
        data?.upcoming?.forEach {
            adapterUpcoming.add(
                ChallengeItem(
                    it, context, this,
                    "club_details" ,context?.getString(R.string.active_challenge)
                )
            )
        }

        // A placeholder appears only for a present but empty list; a null list adds nothing.
        if (data?.upcoming?.isEmpty() == true) {
            adapterUpcoming.add(LiveChallengePlaceHolderItem(context,"typeChallenge",this))
        }

        // Upcoming of 3 gives a section with 3 items, an empty list gives a section with just the
        // placeholder, and null skips the section.
        if (adapterUpcoming.itemCount > 0) {
            items.add(
                ChallengeParentItem(
                    context?.getString(R.string.active_challenge),
                    context,
                    adapterUpcoming, this, "upcoming","club_home"
                )
            )
        }

        //Expire
        val adapterExpire = GroupAdapter<GroupieViewHolder>()
        data?.past?.forEach {
            adapterExpire.add(
                ExpireChallengeItem(
                    it, context, this,"club_details" ,context?.getString(R.string.expired_challenge)
                )
            )
        }

        // The expired section has no placeholder, so it is skipped when past is null or empty.
        if (adapterExpire.itemCount > 0){
            items.add(
                ChallengeParentItem(
                    context?.getString(R.string.expired_challenge),
                    context,
                    adapterExpire, this, "past","club_home"
                )
            )
        }


        //Winners
        val adapterWinner = GroupAdapter<GroupieViewHolder>()
        data?.winners?.forEach {
            adapterWinner.add(
                WinnerItem(
                    context ,it,this
                )
            )
        }

        // The winners section is always added, even with an empty inner adapter.
        // Fragment.getString throws if the fragment is not attached to a context.
        items.add(
            WinnersParentItem(
                getString(R.string.winners_in_challenges),
                context, adapterWinner, this
            )
        )



        return items
    }

    /**
     * Always returns a new, empty map.
     */
    private fun getMap():HashMap<String,String>{

        return HashMap<String,String>()
    }

    override fun onPageChanged() {
        // Later page changes do nothing after the first attempt; reloads come only from swipe
        // refresh.
        if (hitApi) return
        hitApiChallenge()
    }

    override fun onChallengeItemClick(id: String?, type: String?) {

        startActivity(Intent(activity,ClubChallengeMainDetailActivity::class.java)
        .putExtra("challengeId",id)
        .putExtra("type",type))
    }

    override fun onChallengeSeeAllItemClick(challengeType: String, title: String?) {
        // Opens the same screen with the same extras as onImgNextItemClick.
        startActivity(Intent(activity,AllChallengesActivity::class.java)
        .putExtra("challenge_type",challengeType)
        .putExtra("title",title))
    }

    override fun onImgNextItemClick(challengeType: String, title: String?) {
        startActivity(Intent(activity,AllChallengesActivity::class.java)
            .putExtra("challenge_type",challengeType)
            .putExtra("title",title))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentClubChallengeBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Callbacks are removed only when both handler and runnable have been set.
            if (runnable != null && handler != null)
                handler!!.removeCallbacks(runnable!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onImgNextItemClickForWinners() {
       // The fragment is added on top of the activity's content view rather than replacing it, and
       // the back stack entry lets back pop it. Nothing happens if the fragment is detached from
       // its activity.
       activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )?.addToBackStack("WinnersNextFragment")
            ?.add(android.R.id.content, WinnersNextFragment.newInstance(),"WinnersNextFragment")?.commit()

    }

    override fun onWinnerItemClick(id: String?) {
        // forWinner=true tells the detail screen it was opened from the winners list.
        startActivity(Intent(activity,ClubChallengeDetailActivity::class.java)
        .putExtra("challengeId",id)
        .putExtra("forWinner",true))
    }

    override fun onExpireChallengeItemClick(id: String?, type: String?) {
        startActivity(Intent(activity,ClubChallengeMainDetailActivity::class.java)
            .putExtra("challengeId",id)
            .putExtra("type",type))
    }

    override fun onUploadClick(type: String) {
        // The type argument is ignored; every upload click requests the same tab change.
        homeViewModel.changeTabForHighlightSection()
    }

}
