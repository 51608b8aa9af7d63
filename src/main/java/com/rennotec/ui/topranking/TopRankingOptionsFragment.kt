/*
 * Shows a menu of six ranking cards and opens a detail screen for the card tapped. All six cards
 * report to one shared click handler. It picks a title string and a ranking-type key by view id
 * and puts both into the arguments of a new TopRankingSingleOptionFragment. That fragment then
 * replaces this one in the activity's frameLayout container and goes on the back stack. The view
 * binding exists only between onCreateView and onDestroyView, so setToolBar and setClickEvents
 * must run from onViewCreated or later.
 */
package com.rennotec.ui.topranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.databinding.FragmentTopRankingOptionsBinding
import com.rennotec.utils.GeneralClass

class TopRankingOptionsFragment : Fragment(), View.OnClickListener {

    /**
     * Backing field for the binding; it is non-null only while the fragment's view exists.
     */
    private var _binding: FragmentTopRankingOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it asserts that the
     * backing field is set.
     */
    private val topRankingBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopRankingOptionsBinding.inflate(inflater, container, false)
        return topRankingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBar()
        setClickEvents()
    }

    /**
     * Registers this fragment as the single listener for all six cards, so onClick tells them
     * apart by view id.
     */
    private fun setClickEvents() {
        topRankingBinding.apply {
            cvTopMan.setOnClickListener(this@TopRankingOptionsFragment)
            cvTopWeek.setOnClickListener(this@TopRankingOptionsFragment)
            cvTopMonth.setOnClickListener(this@TopRankingOptionsFragment)
            cvTopRated.setOnClickListener(this@TopRankingOptionsFragment)
            cvTopPlayed.setOnClickListener(this@TopRankingOptionsFragment)
            cvTopOrganisers.setOnClickListener(this@TopRankingOptionsFragment)
        }
    }

    override fun onClick(v: View?) {

        // Both stay empty if v is null or its id matches none of the cards; the detail fragment is
        // still opened with those empty arguments.
        var title = ""
        var rankingType = ""

        when (v?.id) {
            R.id.cvTopMan -> {
                title = getString(R.string.top_man_of_the_match)
                rankingType = "motm"
            }

            R.id.cvTopWeek -> {
                title = getString(R.string.top_team_of_the_week)
                rankingType = "totw"
            }

            R.id.cvTopMonth -> {
                title = getString(R.string.top_team_of_the_month)
                rankingType = "totm"
            }

            R.id.cvTopRated -> {
                title = getString(R.string.top_rated_player)
                rankingType = "rate"
            }

            R.id.cvTopPlayed -> {
                title = getString(R.string.top_played_games)
                rankingType = "gamePlayed"
            }

            R.id.cvTopOrganisers -> {
                title = getString(R.string.top_rated_organisers)
                rankingType = "orgRate"
            }
        }

        val bundle = Bundle()
        bundle.putString("rankingType", rankingType)
        bundle.putString("title", title)
        val topRankingSingleOptionFragment = TopRankingSingleOptionFragment()
        topRankingSingleOptionFragment.arguments = bundle

        // The four animations are, in order, enter, exit, pop-enter and pop-exit; addToBackStack
        // lets the back button undo the replace and bring this menu back.
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
            ?.replace(R.id.frameLayout, topRankingSingleOptionFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * set toolbar details
     */
    private fun setToolBar() {
        // Picks the back-arrow drawable that matches the current layout direction.
        if (GeneralClass.isLTRMode(context)) {
            topRankingBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        } else {
            topRankingBinding.toolbar.setNavigationIcon(R.drawable.ic_back_a)
        }

        topRankingBinding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while this replaced
        // fragment instance waits on the back stack.
        _binding = null
    }
}
