/*
 * Lists the teams passed as arguments in a Groupie RecyclerView, one StandingItem per team.
 * updateSelectedItem highlights a team by setting its id on every item and asking each one to
 * redraw. The items are kept in standingList so that later updates reach the rows already in the
 * adapter.
 */
package com.rennotec.ui.home.predictions.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.rennotec.databinding.FragmentStandingBinding
import com.rennotec.pojo.predictions.TeamsItem
import com.rennotec.ui.home.predictions.matches.items.StandingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class StandingFragment : Fragment() {

    /**
     * The same item objects are added to the adapter, so changing them here refreshes the shown
     * rows; the list stays empty until setAdapter runs.
     */
    private var standingList = ArrayList<StandingItem>()
    private var fragmentStandingBinding: FragmentStandingBinding? = null

    companion object {
        const val TAG = "StandingFragment"

        private const val STANDING_TEAM = "STANDING_TEAM"
        fun newInstance(teams: List<TeamsItem>?): StandingFragment {
            val fragment = StandingFragment()
            val bundle = Bundle()
            // The bundle needs an ArrayList, so the list is copied; null teams store null, which
            // later leaves the list empty.
            bundle.putParcelableArrayList(STANDING_TEAM, teams?.let { ArrayList<TeamsItem>(it) })
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStandingBinding.inflate(inflater, container, false)
        fragmentStandingBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    private fun setAdapter() {
        val standingAdapter = GroupAdapter<GroupieViewHolder>()
        // Cleared so that recreating the view does not duplicate rows; each view gets a new
        // adapter.
        standingList.clear()
        fragmentStandingBinding?.rvClubStanding?.adapter = standingAdapter
        // If arguments or the stored list are null, the adapter stays empty.
        arguments?.getParcelableArrayList<TeamsItem>(STANDING_TEAM)?.forEach {
            standingList.add(StandingItem(context, it))
        }
        standingAdapter.addAll(standingList)
    }

    /**
     * For example, updateSelectedItem(5) sets selectedTeamId to 5 on every item and calls
     * notifyChanged on each so its row is redrawn.
     */
    fun updateSelectedItem(selectedTeamId: Int) {
        standingList.forEach {
            it.selectedTeamId = selectedTeamId
            it.notifyChanged()
        }
    }
}
