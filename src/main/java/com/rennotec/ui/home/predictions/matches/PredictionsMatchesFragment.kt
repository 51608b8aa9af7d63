/*
 * Shows a two-page pager: a matches page and a standings page, both built from the
 * PredictionResponse passed to newInstance. Swiping is turned off, so the two text tabs are the
 * only way to change pages. toggleTab restyles the tabs and uses the view tag "1"/"0" to mark
 * which one is selected. Between onStart and onStop, a local "updateRound" broadcast clicks the
 * matches tab. The standings page is kept in a field so the favourite team, and later
 * updateStandingPage calls, can highlight a row in it.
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
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennotec.R
import com.rennotec.databinding.FragmentPredictionsMatchesBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.predictions.PredictionResponse
import com.rennotec.ui.myActivities.CommonPagerAdapter

class PredictionsMatchesFragment : Fragment() {

    private var predictionsMainBinding: FragmentPredictionsMatchesBinding? = null
    /**
     * Read on first access, which is in setViewPager; it is null when newInstance got a null
     * response or arguments are missing, and every use below then falls back to null.
     */
    private val matchData by lazy { arguments?.getParcelable<PredictionResponse>(MATCH_DATA) }
    /**
     * Kept so the posted favourite-team highlight and updateStandingPage can reach the standings
     * page; setViewPager replaces it each time the view is created.
     */
    private var standingFragment: StandingFragment? = null

    companion object {
        const val TAG = "PredictionsMatchesFragment"
        const val MATCH_DATA = "MATCH_DATA"
        fun newInstance(response: PredictionResponse?): PredictionsMatchesFragment {
            val fragment = PredictionsMatchesFragment()
            val bundle = Bundle()
            bundle.putParcelable(MATCH_DATA, response)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Switches back to the matches tab when a round update is broadcast
    private val updateRoundBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        // callOnClick runs the matches tab listener, so the pager goes to page 0 and the tabs
        // restyle; nothing happens once the binding is null.
        override fun onReceive(context: Context?, intent: Intent?) {
            predictionsMainBinding?.tvMatches?.callOnClick()
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Registered in onStart and removed in onStop, so broadcasts only switch tabs while
            // the fragment is started.
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(updateRoundBroadcast, IntentFilter("updateRound"))
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(updateRoundBroadcast) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPredictionsMatchesBinding.inflate(inflater, container, false)
        predictionsMainBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewPager()
        setClickListeners()
    }

    private fun setClickListeners() {
        // Page indices follow the order of the list built in setViewPager: 0 is matches, 1 is
        // standings.
        predictionsMainBinding?.tvMatches?.setOnClickListener {
            predictionsMainBinding?.vpPlaySection?.setCurrentItem(0)
            toggleTab(predictionsMainBinding?.tvMatches, predictionsMainBinding?.tvStanding)
        }

        predictionsMainBinding?.tvStanding?.setOnClickListener {
            predictionsMainBinding?.vpPlaySection?.setCurrentItem(1)
            toggleTab(predictionsMainBinding?.tvStanding, predictionsMainBinding?.tvMatches)
        }
    }

    private fun toggleTab(selectedTextView: TextView?, unselectedTextView: TextView?) {
        // A tab already tagged "1" is treated as selected, so clicking it again skips all
        // restyling.
        if (selectedTextView?.tag != "1") {
            selectedTextView?.tag = "1"
            selectedTextView?.setBackgroundResource(R.drawable.drawable_select_state_prediction)
            selectedTextView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_winning_title
                )
            )
            // Icons depend on which tab was picked; a TextView that is neither tab gets only the
            // background and colour changes.
            if (selectedTextView == predictionsMainBinding?.tvMatches) {
                selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_matches_selected,
                    0,
                    0,
                    0
                )
                unselectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_standing,
                    0,
                    0,
                    0
                )
            } else if (selectedTextView == predictionsMainBinding?.tvStanding) {
                selectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_standing_selected,
                    0,
                    0,
                    0
                )
                unselectedTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_matches_unselected,
                    0,
                    0,
                    0
                )
            }
            // Tagging the other tab "0" lets the next click on it pass the check above.
            unselectedTextView?.tag = "0"
            unselectedTextView?.setBackgroundResource(R.drawable.drawable_unselect_state_prediction)
            unselectedTextView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appGreenNew
                )
            )
        }
    }

    private fun setViewPager() {
        standingFragment = StandingFragment.newInstance(matchData?.teams)
        // The add order here fixes the page indices the tab listeners use.
        val cricketTabs = mutableListOf<Fragment>()
        cricketTabs.add(MatchesFragment.newInstance(matchData?.activeRound, matchData?.matches))
        // standingFragment was assigned just above, so the !! holds here.
        cricketTabs.add(standingFragment!!)

        predictionsMainBinding?.vpPlaySection?.adapter = CommonPagerAdapter(this, cricketTabs)
        // With two pages, a limit of 2 keeps both pages created, so the standings view can exist
        // while the matches page is shown.
        predictionsMainBinding?.vpPlaySection?.offscreenPageLimit = 2

        // Swiping is disabled; only the tab listeners move the pager.
        predictionsMainBinding?.vpPlaySection?.isUserInputEnabled = false

        // Posted to run after the pager's pending layout, giving the standings page time to build
        // its rows; with no favourite team or no teamId, nothing is highlighted.
        predictionsMainBinding?.vpPlaySection?.post {
            matchData?.userData?.favSplTeam?.teamId?.let { it1 ->
                standingFragment?.updateSelectedItem(it1)
            }
        }
    }

    fun updateStandingPage(teamId: Int?) {
        // updateSelectedItem needs an Int, so orZero turns the nullable id into one.
        standingFragment?.updateSelectedItem(teamId.orZero())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters again here, covering a destroy that happens while the receiver is still
        // registered.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(updateRoundBroadcast)
        }
    }
}
