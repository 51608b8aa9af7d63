/*
 * Supplies a ViewPager2 with one fragment per feed, chosen by the feed's feedType string and by
 * the adapter's mode: either the constructor type or the value set through setFeedTypeForHome.
 * Item ids are the hash of each feed's _id. getItemId and containsItem must compute them the same
 * way so ViewPager2 can match saved fragments to feeds after the list changes.
 */
package com.rennotec.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.fragment.ChallengeDetailFeedTypeFragment
import com.rennotec.fragment.NewFeedAdvertisementFragment
import com.rennotec.fragment.NewFeedMediaFragment
import com.rennotec.fragment.NewFeedScoreboardFragment
import com.rennotec.fragment.NewFeedTOMFragment
import com.rennotec.pojo.Feed
import com.rennotec.ui.home.sections.discover.ClubStandingFragment
import com.rennotec.ui.home.sections.highlights.HighlightSingleItemFragment
import com.rennotec.ui.quiz.QuizFragment
import com.rennotec.ui.survey.SurveyFeedFragment

/**
 * feeds may be null, and then the pager shows no pages. type decides between media and highlight
 * fragments for generic feed types.
 */
class FeedsPagerAdapter(fm: FragmentManager, var feeds: ArrayList<Feed>?, lifecycle: Lifecycle, val type: String = FEEDS_OTHERS) :
    FragmentStateAdapter(fm, lifecycle) {


    override fun getItemCount(): Int = feeds?.size.orZero()

    companion object {
        const val FEEDS_MAIN = "main"
        const val FEEDS_VIDEOS = "videos"
        const val FEEDS_OTHERS = "other"
        const val FEEDS_BATTLES = "battles"
    }

    /**
     * A feed with a null _id hashes to 0. Any exception while reading the list, such as a position
     * past its end, also yields 0, so such pages share one id.
     */
    override fun getItemId(position: Int): Long {
        return try {
            feeds?.get(position)?._id.hashCode().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Must hash exactly as getItemId does, or fragments of feeds still in the list would be
     * treated as removed and recreated.
     */
    override fun containsItem(itemId: Long): Boolean {
        return feeds?.any { it?._id.hashCode().toLong() == itemId } == true
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFeedPageFragment = when (feeds?.get(position)?.feedType) {
            "featuredGoals", "Challenge","successStory","Text","Media","Video","Location" ->{
                if(type == FEEDS_OTHERS) NewFeedMediaFragment() else HighlightSingleItemFragment()
            }
            "Result", "acceptChallenge" ->{
                // This branch reads feedType, set through setFeedTypeForHome, not the constructor
                // type. Until feedType is FEEDS_BATTLES, these feeds get NewFeedMediaFragment.
                if (feedType == FEEDS_BATTLES) ChallengeDetailFeedTypeFragment() else NewFeedMediaFragment()
            }


            "ScoreCard" ->{
                NewFeedScoreboardFragment()
            }
            "NEW_ADVERTISEMENT"->{
                NewFeedAdvertisementFragment()
            }
            "TOTM","TOTW" ->{
                NewFeedTOMFragment()
            }
            "clubStanding" -> {
                ClubStandingFragment()
            }
            "survey"->{
                SurveyFeedFragment()
            }
            "quiz" ->{
                QuizFragment()
            }
            else -> {
                if(type == FEEDS_OTHERS) NewFeedMediaFragment() else HighlightSingleItemFragment()
            }
        }
        // Every page fragment receives the whole Feed under "data" and the isFromFeed flag,
        // whichever fragment class was chosen.
        val bundle = Bundle()
        bundle.putSerializable("data", feeds?.get(position))
        bundle.putBoolean("isFromFeed", true)
        fragment.arguments = bundle
        return fragment
    }

    private var feedType: String? = null
    fun setFeedTypeForHome(type: String) {
        this.feedType = type
    }
    fun getItemPosition(`object`: Any?): Int {
        // same value as PagerAdapter.POSITION_NONE
        return -2
    }
}
