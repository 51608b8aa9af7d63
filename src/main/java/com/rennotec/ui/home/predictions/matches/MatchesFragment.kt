/*
 * Shows a strip of 34 rounds and the match list for one round, and sends the user's score
 * predictions. newInstance puts the starting round and matches into the arguments, which
 * onViewCreated reads. Tapping a round, or an "updateRound" local broadcast, asks
 * PredictionsViewModel for that round's matches, and each SUCCESS result rebuilds the match list.
 * Match rows call back through MatchesItem.Callback to refresh other rows or to submit a
 * prediction, and the result is written into the matching row's MatchDto. activeRound is shared
 * state: it picks the highlighted round, is passed to each new row and is sent with every
 * prediction.
 */
package com.rennotec.ui.home.predictions.matches

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentMatchesBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.MatchDto
import com.rennotec.pojo.predictions.PredictionRequest
import com.rennotec.pojo.predictions.TeamOne
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.home.predictions.PredictionsViewModel
import com.rennotec.ui.home.predictions.matches.items.MatchesItem
import com.rennotec.ui.home.predictions.matches.items.RoundItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MatchesFragment : Fragment(), MatchesItem.Callback {
    private val viewModel: PredictionsViewModel by viewModels()
    /**
     * A 1-based round number, since setRounds highlights the row where activeRound equals index
     * plus one. It stays -1 until init reads the argument, and any value outside 1..34, such as 0,
     * highlights no row.
     */
    private var activeRound: Int = -1
    private var matchesBinding: FragmentMatchesBinding? = null
    /**
     * The highlighted round row. It is null when no row matches activeRound, and the click handler
     * uses it to clear the old highlight.
     */
    private var lastSelectedItem: RoundItem? = null
    /**
     * Holds the rows now shown, so view-model results and row callbacks can find a row by match
     * id.
     */
    private val matchItems = ArrayList<MatchesItem>()
    override fun onStart() {
        super.onStart()
        // onStart runs again after the app returns from the background, so an earlier
        // registration is removed first.
        LocalBroadcastManager.getInstance(context ?: return)
            .unregisterReceiver(updateRoundBroadcast)
        // If the fragment is not attached there is no context, and registration is skipped.
        LocalBroadcastManager.getInstance(context ?: return)
            .registerReceiver(updateRoundBroadcast, IntentFilter("updateRound"))
    }

    // broadcast receiver for round updates
    private val updateRoundBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A missing "round" extra gives 0, so no round is highlighted.
            activeRound = intent?.getIntExtra("round", 0).orZero()
            // Rebuilds the strip first so that lastSelectedItem points at the new round before the
            // request uses it. If no row matched, the null count plus one falls back to 0 through
            // orZero, so round "0" is requested.
            setRounds()
            if (CheckNetworkConnection.isOnline(context)) {
                viewModel.predictionMainSpl(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context)
                        .getString("appCheckToken", ""),
                    getMap(lastSelectedItem?.count?.plus(1).orZero())
                )
            } else {
                matchesBinding?.root?.let {
                    it.showSnack(R.string.network_error)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        matchesBinding = FragmentMatchesBinding.inflate(
            inflater,
            container, false
        )
        return matchesBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setRounds()
        setMatches(arguments?.getParcelableArrayList(MATCHES))
        observeChanges()
    }

    /**
     * Builds a new adapter on every call instead of diffing, and each new row takes the
     * activeRound value current at that moment.
     */
    private fun setMatches(matches: ArrayList<MatchDto>?) {
        matchItems.clear()
        val matchesAdapter = GroupAdapter<GroupieViewHolder>()
        matchesBinding?.rvMatches?.adapter = matchesAdapter
        val language = GeneralClass.getLanguage(context)
        matches?.forEach {
            matchItems.add(
                MatchesItem(context, activeRound, it, language, callBack = this)
            )
        }
        matchesAdapter.addAll(matchItems)
    }

    private fun setRounds() {
        lastSelectedItem = null
        val roundsAdapter = GroupAdapter<GroupieViewHolder>()
        matchesBinding?.rvRounds?.adapter = roundsAdapter
        // The number of rounds is fixed; no source is consulted.
        val totalRounds = 34
        repeat(totalRounds) {
            if (activeRound == it + 1) {
                lastSelectedItem = RoundItem(context, it, true)
                roundsAdapter.add(lastSelectedItem!!)
            } else {
                roundsAdapter.add(RoundItem(context, it))
            }
        }
        // Scrolls so the highlighted row is visible: activeRound 5 scrolls to position 4.
        if (roundsAdapter.itemCount != 0) {
            matchesBinding?.rvRounds?.scrollToPosition(activeRound - 1)
        }
        roundsAdapter.setOnItemClickListener { item, _ ->
            if (item is RoundItem && item != lastSelectedItem) {
                item.setSelected = true
                item.notifyChanged(SelectionPayload) // updating the item
                lastSelectedItem?.let {
                    it.setSelected = false
                    it.notifyChanged(SelectionPayload)
                }
                lastSelectedItem = item
                if (CheckNetworkConnection.isOnline(context)) {
                    viewModel.predictionMainSpl(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context)
                            .getString("appCheckToken", ""),
                        getMap(lastSelectedItem?.count?.plus(1).orZero())
                    )
                } else {
                    matchesBinding?.root?.let {
                        it.showSnack(R.string.network_error)
                    }
                }
            }
        }
    }

    /**
     * Builds the query map for predictionMainSpl, with "round" as its only key.
     */
    private fun getMap(round: Int): HashMap<String, String> {
        return HashMap<String, String>().apply {
            this["round"] = round.toString()
        }
    }

    private fun init() {
        activeRound = arguments?.getInt(ACTIVE_ROUND).orZero()
    }

    private fun observeChanges() {
        // Only this observer shows the loading dialog. Both observers dismiss it on SUCCESS and on
        // ERROR.
        viewModel.predictionMainObserverLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    val listOfMatches = it.data?.matches
                    // Replaces all rows with the returned round's matches.
                    setMatches(listOfMatches as ArrayList<MatchDto>)
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
        viewModel.splPredictObserverLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    val matchId = it.data?.match?.id
                    // Finds the row by the id of the returned match. If no row has that id,
                    // nothing is updated.
                    val item = matchItems.firstOrNull {
                        it.matchDto.id == matchId
                    }
                    // Stores the scores from the server into the row's MatchDto, so the redraw
                    // shows the saved prediction.
                    item?.matchDto?.teamOne?.prediction = it.data?.teamOne?.score
                    item?.matchDto?.teamTwo?.prediction = it.data?.teamTwo?.score
                    item?.notifyChanged(SelectionPayload) // updating the item
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Redraws every row except the one the user is working on, using SelectionPayload so that each
     * row can do a partial update.
     */
    override fun updateItems(lastSelectedMatchId: String?) {
        matchItems.forEach {
            if (it.matchDto.id != lastSelectedMatchId) {
                it.notifyChanged(SelectionPayload) // updating the item
            }
        }
    }

    /**
     * The parameter is the row whose entered scores are sent.
     */
    override fun submitPrediction(lastSelectedMatchId: MatchesItem) {
        if (CheckNetworkConnection.isOnline(context)) {
            val token =
                Prefs.with(context).getString("AcessToken", "")
            val appToken = Prefs.with(context)
                .getString("appCheckToken", "")
            viewModel.splPredict(
                token,
                appToken,
                getRequest(lastSelectedMatchId)
            )
        } else {
            matchesBinding?.root?.let {
                it.showSnack(R.string.network_error)
            }
        }
    }

    /**
     * Copies only the ids from the row's MatchDto and its two teams, pairs them with the scores
     * the user typed, and adds activeRound as the round.
     */
    private fun getRequest(lastSelectedMatchId: MatchesItem): PredictionRequest {
        val matchDto = lastSelectedMatchId.matchDto
        return PredictionRequest(
            MatchDto(id = matchDto.id, matchId = matchDto.matchId),
            TeamOne(
                prediction = lastSelectedMatchId.scoreLeftByUser,
                id = matchDto.teamOne?.id,
                teamId = matchDto.teamOne?.teamId
            ),
            TeamOne(
                prediction = lastSelectedMatchId.scoreRightByUser,
                id = matchDto.teamTwo?.id,
                teamId = matchDto.teamTwo?.teamId
            ),
            activeRound
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is removed here instead of in onStop, so it stays registered while the
        // fragment is stopped and broadcasts still reach it then.
        LocalBroadcastManager.getInstance(context ?: return)
            .unregisterReceiver(updateRoundBroadcast)
    }

    companion object {
        const val TAG = "PredictionsMatchesFragment"
        private const val ACTIVE_ROUND = "ACTIVE_ROUND"
        private const val MATCHES = "MATCHES"
        /**
         * A null activeRound is stored as 0. The matches list is cast to ArrayList so that it can
         * be put in the Bundle as a parcelable list.
         */
        fun newInstance(activeRound: Int?, matches: List<MatchDto>?): Fragment {
            return MatchesFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(ACTIVE_ROUND, activeRound.orZero())
                        putParcelableArrayList(
                            MATCHES, matches as ArrayList<MatchDto>?
                        )

                    }
                }
        }
    }
}
