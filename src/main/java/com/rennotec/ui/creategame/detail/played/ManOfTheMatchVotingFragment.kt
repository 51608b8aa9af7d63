/*
 * Shows man-of-the-match voting for one game, whose id comes from the fragment arguments. Once the
 * view is created it fetches the vote state, and the response picks one of three screens. A
 * finished vote shows the winner card with photo and vote share. A user who already voted sees the
 * results list and a countdown. Anyone else gets a two-column player grid with its own countdown.
 * Picking a player enables the vote button; a successful vote reloads the state and notifies the
 * host through CallBack. One Handler and Runnable pair drives the once-a-second countdown and is
 * cancelled before each restart and in onDestroy.
 */
package com.rennotec.ui.creategame.detail.played

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentManOfTheMatchVotingBinding
import com.rennotec.extensions.orZero
import com.rennotec.extensions.votePercentText
import com.rennotec.network.RestClient
import com.rennotec.pojo.ApiResponse
import com.rennotec.pojo.InvitePlayerPojo
import com.rennotec.pojo.detail.mom.MomResponse
import com.rennotec.pojo.detail.mom.PlayersItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.detail.played.items.ManOfThenMatchVotingItem
import com.rennotec.ui.creategame.detail.played.items.VotedPlayersItem
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManOfTheMatchVotingFragment : Fragment() {

    companion object {
        const val GAME_ID = "gameId"
        const val TYPE = "type"
        const val TAG = "ManOfTheMatchVotingFragment"

        /**
         * Stores the id under GAME_ID, which the lazy gameId reads back; a fragment built without
         * this leaves gameId null.
         */
        fun newInstance(gameId: String): ManOfTheMatchVotingFragment {
            val bundle = Bundle()
            bundle.putString(GAME_ID, gameId)
            return ManOfTheMatchVotingFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set in onAttach by casting the host context, so a host that does not implement CallBack
     * makes attaching throw.
     */
    private var callBack: CallBack? = null
    private var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Set in onCreateView; every later UI access goes through safe calls, so an update arriving
     * while it is null changes nothing.
     */
    var binding: FragmentManOfTheMatchVotingBinding? = null
    /**
     * Seconds left on the countdown, set from the response and lowered by one on each setTimeValue
     * call.
     */
    private var timerValue: Long = 0
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    private val gameId: String? by lazy {
        arguments?.getString(GAME_ID)
    }
    /**
     * The single grid item currently checked, kept so the previous one can be unchecked when
     * another is tapped.
     */
    private var lastSelectedItem: ManOfThenMatchVotingItem? = null
    /**
     * Grid items built by setAdapter; apiForVote sends the first checked one and setButtonState
     * enables voting if any is checked.
     */
    private val playerItems = mutableListOf<ManOfThenMatchVotingItem>()
    /**
     * The ivPeople click opens the score card only while this holds a value.
     */
    private var momPlayerId: String? = null
    /**
     * Becomes true once a winner is present or no time is left, and picks the finished screen in
     * setDataForManOfTheMatch.
     */
    private var isCompleted = false
    /**
     * elapsedRealtime of the last accepted vote tap, used for the 1500 ms debounce.
     */
    private var mLastClickTime: Long = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callBack = context as CallBack
        } catch (error: ClassCastException) {
            throw ClassCastException("$context must implement OnCompleteListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManOfTheMatchVotingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        setToolbar()
        setListeners()
        // The vote state loads once per view creation; later reloads come only from a successful
        // vote.
        hitMainApi()
    }

    private fun setListeners() {
        binding?.tvVote?.setOnClickListener {
            // Taps within 1500 ms of the last accepted one are dropped. For example, after a tap
            // at 9000 ms, one at 10000 is ignored and one at 10600 goes through, so a double tap
            // cannot send two votes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (CheckNetworkConnection.isOnline(context)) {
                apiForVote()
            } else {
                view?.showSnack(R.string.network_error)
            }
        }

        binding?.ivPeople?.setOnClickListener {
            // Opens ScoreCardActivity for this id with check "3", then applies the slide
            // transition.
            momPlayerId?.let {
                startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("id", it)
                        .putExtra("check", "3")
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

        }

    }

    private fun hitMainApi() {
        if (CheckNetworkConnection.isOnline(context)) {
            apiGetVoteList()
        } else {
            view?.showSnack(R.string.network_error)
        }
    }

    //vote api
    private fun apiForVote() {
        val hashMap = hashMapOf<String, String>()
        hashMap["gameId"] = gameId.orEmpty()
        // Uses the first checked item's player id, or an empty string when none is checked.
        hashMap["playerId"] = playerItems.firstOrNull { it.isChecked }?.playerItem?.playerId?.id.orEmpty()
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiVotePlayer(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), hashMap
        ).enqueue(object : Callback<InvitePlayerPojo?> {
            override fun onResponse(
                call: Call<InvitePlayerPojo?>,
                response: Response<InvitePlayerPojo?>
            ) {
                if (response.isSuccessful) {
                    // The loading dialog is not dismissed in this branch; the list request started
                    // by hitMainApi dismisses it when it finishes.
                    hitMainApi()
                    // Shows the body's data text as a success snack.
                    view?.showSnack(response.body()!!.data, "MSG_TYPE_SUCCESS")
                    callBack?.updateManOfTheMatch()
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                    LoadingBox.dismissLoadingDialog()
                }
            }

            override fun onFailure(call: Call<InvitePlayerPojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
            }
        })
    }


    /**
     * Builds the results list with one VotedPlayersItem per player, each given the stored user's
     * language id and the response's total vote count.
     */
    private fun setAdapterForVotedView(body: MomResponse) {
        adapter = GroupAdapter()
        val userData = Prefs.with(activity)
            .getObject("userData", UserData::class.java)
        body.players?.forEach {
            adapter?.add(VotedPlayersItem(context, it, userData?.languageID, body.totalVotes))
        }
        binding?.recyclerview?.adapter = adapter
    }

    //set toolbar
    private fun setToolbar() {
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    //get voted player list
    private fun apiGetVoteList() {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiGetVoteList(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), gameId
        ).enqueue(object : Callback<ApiResponse<MomResponse?>?> {
            override fun onResponse(
                call: Call<ApiResponse<MomResponse?>?>,
                response: Response<ApiResponse<MomResponse?>?>
            ) {
                if (response.isSuccessful) {
                    try {

                        // With no winner, voting counts as over when timeLeft is zero or less. For
                        // example, timeLeft 0 completes it while 5000 leaves it open. A winner in
                        // the response completes it in any case.
                        if (response.body()?.data?.manOfTheMatch == null) {
                            val timeLeft = response.body()?.data?.timeLeft?.toLong()
                            if (timeLeft.orZero() <= 0) {
                                isCompleted = true
                            }
                        } else {
                            isCompleted=true
                        }
                        // Exceptions while rendering are caught and printed, so the dismissal
                        // below still runs.
                        setDataForManOfTheMatch(response.body()?.data)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }

                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<ApiResponse<MomResponse?>?>, t: Throwable) {

                LoadingBox.dismissLoadingDialog()
            }

        })
    }


    /**
     * Branch order matters: completion wins over iVoted, and the selection grid is the fallback.
     */
    private fun setDataForManOfTheMatch(momResponse: MomResponse?) {
        if (isCompleted) {
            binding?.tvTitle?.text = getString(R.string.game_detail_voting)
            binding?.clMOMPlayer?.visible()
            binding?.cvTimeAfterVote?.gone()
            setCommonDataAfterVote(momResponse!!)
            binding?.tvUserName?.text = (momResponse.manOfTheMatch?.playerId?.fullName)
            // Shows the winner's vote count in the only-votes format.
            binding?.tvTotalVotes?.text = getString(R.string.only_count_votes_format, momResponse.manOfTheMatch?.votes.toString())
            // Feeds the winner's votes and totalVotes to votePercentText. The same string follows
            // a % sign in the label and is parsed with toFloat for the progress bar, so it must
            // parse as a number.
            val calculatePercentage = calculatePercentage(
                momResponse.manOfTheMatch?.votes,
                momResponse.totalVotes
            )
            binding?.tvVotesPercent?.text = "%$calculatePercentage"
            binding?.circularProgressBar?.progress = calculatePercentage.toFloat()
            try {
                GeneralClass.shieldImage(
                    context,
                    momResponse.manOfTheMatch?.playerId?.profilePicURL?.thumbnail,
                    binding?.ivPeople,
                    momResponse.manOfTheMatch?.playerId?.gender,
                    binding?.view,
                    momResponse.manOfTheMatch?.playerId?.shield,
                    false,
                    momResponse.manOfTheMatch?.playerId?.grintafyPlus ?: false
                )
                // A plus member with a non-basic frame gets the framed shield in frameLayout, and
                // the plain photo and its view are hidden.
                if (momResponse.manOfTheMatch?.playerId?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(
                        momResponse.manOfTheMatch.playerId.frame
                    )
                ) {
                    binding?.frameLayout?.visibility = View.VISIBLE
                    binding?.ivPeople?.visibility = View.GONE
                    binding?.view?.visibility = View.GONE
                    // Posted so the shield is added on a later pass of the main thread's message
                    // queue. A tap on the shield is forwarded to ivPeople's click listener.
                    binding?.frameLayout?.post {
                        GeneralClass.addSmallShieldAccordingToFrame(
                            context,
                            momResponse.manOfTheMatch.playerId.frame,
                            binding?.frameLayout,
                            object : SmallShieldCallBack {
                                override fun onProfilePicClick() {
                                    binding?.ivPeople?.callOnClick()
                                }
                            },
                            momResponse.manOfTheMatch.playerId.id,
                            momResponse.manOfTheMatch.playerId.profilePicURL?.original,
                            momResponse.manOfTheMatch.playerId.gender
                        )
                    }
                } else {
                    // Without a special frame, the plain photo shows and frameLayout is hidden.
                    binding?.frameLayout?.visibility = View.GONE
                    binding?.ivPeople?.visibility = View.VISIBLE
                    binding?.view?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // In the finished state the format gets totalVotes and the players list size plus one;
            // the iVoted branch passes the size unchanged.
            binding?.tvPlayersVoted?.text =
                getString(
                    R.string._1_17_player_voted_format,
                    momResponse.totalVotes,
                    momResponse.players?.size?.plus(1)
                )
        } else if (momResponse?.iVoted == true) {
            binding?.tvTitle?.text = getString(R.string.game_detail_voting)
            binding?.clMOMPlayer?.gone()
            binding?.cvTimeAfterVote?.visible()
            setCommonDataAfterVote(momResponse)
            binding?.tvPlayersVoted?.text =
                getString(
                    R.string._1_17_player_voted_format,
                    momResponse.totalVotes,
                    momResponse.players?.size
                )
        } else {
            // Otherwise the selection grid shows on flipper child 0.
            binding?.tvTitle?.text = getString(R.string.chose_man_of_match)
            binding?.viewFilpper?.displayedChild = 0
            setAdapter(momResponse?.players)
            // timeLeft arrives in milliseconds and is cut to whole seconds, for example 90500
            // becomes 90.
            timerValue = momResponse?.timeLeft?.toLong().orZero() / 1000
            // Cancels any pending tick first, so two chains never lower timerValue twice per
            // second.
            runnable?.let {
                try {
                    handler?.removeCallbacks(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding?.tvTimer?.let {
                // Draws the timer at once instead of waiting a second. Because setTimeValue also
                // decrements, 90 is first shown as 0:1:29.
                setTimeValue(it)
            }
            setHandlerForTimerUpdate(binding?.tvTimer)
        }
        // Fades llMain to full opacity over 200 ms after any branch.
        binding?.llMain?.animate()?.alpha(1f)?.setDuration(200)


    }

    //calculate votes percentage
    private fun calculatePercentage(totalVotesRecieved: Int?, totalUserVoted: Int?): String {
        // Hands both counts to votePercentText and returns its text unchanged.
        return votePercentText(totalVotesRecieved, totalUserVoted)

    }

    private fun setCommonDataAfterVote(momResponse: MomResponse) {
        // Flipper child 1 holds the results list shared by the finished and already-voted screens.
        binding?.viewFilpper?.displayedChild = 1
        setAdapterForVotedView(momResponse)
        timerValue = momResponse.timeLeft?.toLong().orZero() / 1000
        runnable?.let {
            try {
                handler?.removeCallbacks(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding?.tvTimerAfterVote?.let {
            setTimeValue(it)
        }
        // Starts the one-second tick on the after-vote timer once the old tick has been cancelled
        // above.
        setHandlerForTimerUpdate(binding?.tvTimerAfterVote)
    }


    //handler to show timer
    private fun setHandlerForTimerUpdate(tvTimer: TextView?) {
        // Each run draws the time and reposts only while timerValue is above zero, so the chain
        // stops at zero. Every call makes a new Handler, and handler and runnable always hold the
        // latest pending pair, which is what the cancel calls remove.
        try {
            runnable = Runnable {
                setTimeValue(tvTimer)
                if (timerValue > 0) setHandlerForTimerUpdate(tvTimer)
            }
            handler = Handler()
            handler?.postDelayed(runnable!!, 1000)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    //set time value for timer
    private fun setTimeValue(tvTimer: TextView?) {
        // Ticks that arrive while the fragment is not added leave timerValue and the text
        // untouched.
        if (isAdded) {
            if (timerValue > 0) timerValue--
            val second = timerValue % 60
            val minute = timerValue / 60 % 60
            val hour = timerValue / 3600
            // The after-vote timer is wrapped in the left-for-voting format, while the grid timer
            // shows the bare time.
            if (tvTimer == binding?.tvTimerAfterVote) {
                val strTime = "$hour:$minute:$second"
                tvTimer?.text = getString(R.string.left_for_voting_format, strTime)
            } else {
                tvTimer?.text = "$hour:$minute:$second"
            }
        }
    }


    //set adapter for player list
    private fun setAdapter(players: List<PlayersItem>?) {
        // Two-column grid whose span sizes come from the adapter's spanSizeLookup.
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            this.spanCount = 2
        }
        (binding?.rvPlayers?.layoutManager as GridLayoutManager).spanSizeLookup =
            adapter?.spanSizeLookup
        val userData = Prefs.with(activity)
            .getObject("userData", UserData::class.java)
        // Clearing first keeps a reload from duplicating items.
        playerItems.clear()
        adapter?.clear()
        players?.forEach {
            playerItems.add(
                ManOfThenMatchVotingItem(
                    context,
                    false,
                    it,
                    userData?.languageID
                )
            )
        }
        adapter?.addAll(playerItems)
        binding?.rvPlayers?.adapter = adapter
        // Tapping a different item checks it and unchecks the previous one, each notified with
        // SelectionPayload for a partial rebind. Tapping the checked item again leaves it checked,
        // so at most one stays selected.
        adapter?.setOnItemClickListener { item, _ ->

            if (item is ManOfThenMatchVotingItem) {
                if (item != lastSelectedItem) {
                    item.isChecked = true
                    item.notifyChanged(SelectionPayload)
                    lastSelectedItem?.isChecked = false
                    lastSelectedItem?.notifyChanged(SelectionPayload)
                    lastSelectedItem = item
                }
                setButtonState()
            }
        }
    }

    //set state for vote button
    private fun setButtonState() {
        // Enabled only while some grid item is checked, which keeps apiForVote from running before
        // a pick.
        binding?.tvVote?.isEnabled = playerItems.any { it.isChecked }
    }


    interface CallBack {
        fun updateManOfTheMatch()
    }

    /**
     * Removes the pending tick so no countdown update is posted to a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            runnable?.let { handler?.removeCallbacks(it) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
