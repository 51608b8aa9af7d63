/*
 * Feeds a ViewPager2 from a fragment list the caller owns and that the adapter keeps as the same
 * object, hosted by either an activity or a parent fragment; page count and pages come straight
 * from that list.
 */
package com.rennotec.ui.myActivities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonPagerAdapter : FragmentStateAdapter {
    private val fragments: MutableList<Fragment>

    constructor(fragmentActivity: FragmentActivity, fragmentsList: MutableList<Fragment>) : super(
        fragmentActivity
    ) {
        fragments = fragmentsList
    }

    constructor(fragment: Fragment, fragmentsList: MutableList<Fragment>): super(
        fragment
    ) {
        fragments = fragmentsList
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so each position maps to one fixed fragment object.
        return fragments[position]
    }

    fun removePage(position: Int) {
        fragments.removeAt(position)
    }
}
