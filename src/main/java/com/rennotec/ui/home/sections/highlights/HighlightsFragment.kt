/*
 * Shows two FeedNewFragment pages in a ViewPager with swiping turned off, so the page changes only
 * when one of the two header layouts is tapped. onCreateView builds the binding. onViewCreated
 * then fills the pager before wiring the taps. onDestroyView drops the binding, so any later
 * binding?. call does nothing.
 */
package com.rennotec.ui.home.sections.highlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.databinding.FragmentHighlightsBinding
import com.rennotec.fragment.FeedNewFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter

class HighlightsFragment : Fragment() {
    companion object {
        const val TAG = "HighlightsFragment"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use after inflation
     * goes through ?.
     */
    private var binding: FragmentHighlightsBinding? = null
    var feedsType = "videos"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHighlightsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewPager()
        setListeners()
    }

    private fun setListeners() {
        binding?.lytFollowing2?.setOnClickListener {
            // Index 0 is the first FeedNewFragment, and false switches pages with no scroll
            // animation.
            binding?.viewPager?.setCurrentItem(0, false)
        }

        binding?.lytForYou2?.setOnClickListener {
            binding?.viewPager?.setCurrentItem(1, false)
        }
    }

    private fun setViewPager() {
        val fragments = java.util.ArrayList<Fragment>()
        fragments += FeedNewFragment()
        fragments += FeedNewFragment()
        binding?.viewPager?.adapter = CommonPagerAdapter(this, fragments)
        // With two pages, a limit of 2 keeps both pages alive while the other one is shown.
        binding?.viewPager?.offscreenPageLimit = 2
        // Turns off swiping, so only the two tap listeners can change the page.
        binding?.viewPager?.isUserInputEnabled = false
    }

    fun refreshData() {

    }
}
