/*
 * Shows four club-related pages (clubs, tryouts, challenges, marketplace) in a ViewPager2 linked
 * to a TabLayout, and lets the shared HomeViewModel move between them. onViewCreated builds the
 * pager first, then attaches view-model observers and the search click listener. Every page
 * selection calls onPageChanged on that page's fragment when it implements PerformApi. Swiping is
 * switched off, so the page moves through tab taps, view-model events or the starting index
 * argument.
 */
package com.rennotec.ui.home.sections.clubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.databinding.FragmentClubsHomeSectionBinding
import com.rennotec.extensions.orZero
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.sections.clubs.tabs.ChallengesTabFragment
import com.rennotec.ui.home.sections.clubs.tabs.ClubsTabFragment
import com.rennotec.ui.home.sections.clubs.tabs.MarketPlaceTabFragment
import com.rennotec.ui.home.sections.clubs.tabs.TryoutTabFragment
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.utils.GeneralClass

class ClubsHomeSectionFragment : Fragment() {

    companion object {
        const val TAG = "ClubsHomeSectionFragment"
        private const val SWITCH_INDEX = "switchIndex"
        private const val INDEX = "index"

        /**
         * index picks the page opened first: 0 is clubs, 3 is marketplace.
         */
        fun newInstance(switchIndex:Boolean = true, index:Int=0): Fragment {
            val fragment = ClubsHomeSectionFragment()
            val bundle = Bundle()
            bundle.putBoolean(SWITCH_INDEX, switchIndex)
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }

    }

    private var fragmentBinding: FragmentClubsHomeSectionBinding? = null

    /**
     * Lazily read from the arguments, so it is null when the fragment has no arguments bundle.
     */
    private val switchIndex by lazy { arguments?.getBoolean(SWITCH_INDEX) }


    /**
     * Scoped to the host activity, so events raised by other screens sharing this view model move
     * this pager.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Kept in the same order as the tab titles, because performApiHit looks a fragment up by page
     * position.
     */
    private val tabFragments = mutableListOf<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentBinding = FragmentClubsHomeSectionBinding.inflate(inflater, container, false)
        return fragmentBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewPager()
        setObserver()
        setListeners()
    }

    private fun setObserver() {
        // The first three observers jump without animation to tryouts (1), challenges (2) and
        // marketplace (3).
        viewModel.getRefreshTryoutObserver().observe(viewLifecycleOwner) {
            fragmentBinding?.vpClubs?.setCurrentItem(1, false)
        }
        viewModel.getRefreshChallengesObserver().observe(viewLifecycleOwner) {
            fragmentBinding?.vpClubs?.setCurrentItem(2, false)
        }
        viewModel.getRefreshCampsObserver().observe(viewLifecycleOwner) {
            fragmentBinding?.vpClubs?.setCurrentItem(3, false)
        }
        // Posted to the pager's queue and animated; only values 1 and 2 move the page, and any
        // other value is ignored.
        viewModel.getRefreshClubObserver().observe(viewLifecycleOwner) { currentTab ->
            fragmentBinding?.vpClubs?.post {
                when(currentTab){
                    1 ->{
                        fragmentBinding?.vpClubs?.setCurrentItem(1)
                    }
                    2 ->{
                        fragmentBinding?.vpClubs?.setCurrentItem(2)
                    }
                }

            }
        }
    }


    private val clubsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Uses the pager's currentItem rather than the position argument.
            performApiHit(fragmentBinding?.vpClubs?.currentItem)
        }
    }

    private fun setViewPager() {
        // Fixed tabs share the width in right-to-left layouts, while left-to-right layouts let the
        // tabs scroll.
        if (GeneralClass.isRTLMode(requireContext())) {
            fragmentBinding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
        } else {
            fragmentBinding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        }
        val tabList = mutableListOf<String>()
        tabList.add(getString(R.string.clubs_tab))
        tabList.add(getString(R.string.tryouts_play_tab))
        tabList.add(getString(R.string.challenges_tab))
        tabList.add(getString(R.string.market_place_tab))

        // Cleared first because this runs each time the view is created, which would otherwise add
        // the four fragments again.
        tabFragments.clear()
        tabFragments.add(ClubsTabFragment())
        tabFragments.add(
            TryoutTabFragment()
        )
        tabFragments.add(
            ChallengesTabFragment()
        )
        tabFragments.add(MarketPlaceTabFragment())
        fragmentBinding?.vpClubs?.adapter =
            CommonPagerAdapter(
                this, tabFragments
            )
        fragmentBinding?.vpClubs?.registerOnPageChangeCallback(clubsPageChangeCallback)
        // A limit of 3 keeps all four pages alive next to the visible one.
        fragmentBinding?.vpClubs?.offscreenPageLimit = 3
        fragmentBinding?.vpClubs?.isUserInputEnabled = false
        // Labels each tab from tabList by the same position used for tabFragments.
        TabLayoutMediator(
            fragmentBinding!!.tabLayout, fragmentBinding!!.vpClubs
        ) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        // Deferred until the pager is laid out; a missing index becomes 0. For example,
        // newInstance(index = 2) opens challenges.
        fragmentBinding?.vpClubs?.post {
            fragmentBinding?.vpClubs?.setCurrentItem(arguments?.getInt(INDEX).orZero(), false)
        }
    }

    private fun setListeners() {
        fragmentBinding?.cvSearch?.setOnClickListener {
            // Added over android.R.id.content with a back-stack entry, so pressing back returns to
            // this screen.
            val fragment = AllClubFragment()
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                ).add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
    }
    private fun performApiHit(currentItem: Int?) {

        // A null currentItem falls back to 0, the clubs tab. Fragments that do not implement
        // PerformApi are left untouched.
        when(val fragment = tabFragments[currentItem.orZero()]) {
            is PerformApi -> {
                fragment.onPageChanged()
            }
        }
    }
}
