package com.rennotec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * One page of a feed pager (FeedsPagerAdapter) or the single post screen (SinglePostNewFragment).
 * Each page gets its feed in the arguments under "data", listens for "feed_visibility_broadcast"
 * and tells isVisibleToUser whether its feed is the one on screen.
 */
abstract class BaseFeedPageFragment : Fragment() {

    /**
     * Called with true when this page becomes the one on screen and with false when another page
     * takes its place, so a page can play or pause its media and report the view.
     */
    abstract fun isVisibleToUser(isVisibleToUser: Boolean)

    /**
     * The view model behind this page, for pages that have one; null otherwise.
     */
    open fun getViewModelAccessor(): ViewModel? = null
}
