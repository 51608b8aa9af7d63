/*
 * Supplies a ViewPager2 with exactly one page for a single Feed and picks that page's fragment
 * from the question type. Every position gets an id derived from the feed's _id.
 */
package com.rennotec.ui.survey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rennotec.pojo.Feed

class SurveyPagerAdapter(fm:FragmentManager, var feeds: Feed?, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle) {

    /**
     * A null _id hashes to 0, so every position shares one id.
     */
    override fun getItemId(position: Int): Long {
        return try {
            feeds?._id.hashCode().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    /**
     * Only the current feed's id counts as present, so after feeds changes, the old page's id no
     * longer matches and its fragment is rebuilt.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId == getItemId(0)
    }


    override fun createFragment(position: Int): Fragment {

        val quesType = feeds?.question?.type
        // "closed", "choices" and any unknown or null type all use the multiple-choice screen.
        val fragment = when (quesType) {
            "slider" -> SurveyRangeFragment()
            "short" -> SurveyShortAnswerFragment()
            "closed" -> SurveyMultipleChoiceFragment()
            "choices" -> SurveyMultipleChoiceFragment()
            else -> SurveyMultipleChoiceFragment()
        }
        // Every fragment type reads its question under the same QUESTION_DATA key and the "feedId"
        // key.
        fragment.arguments = Bundle().apply {
            putSerializable(SurveyMultipleChoiceFragment.QUESTION_DATA, feeds?.question)
            putString("feedId",feeds?._id)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return 1
    }

    // -2 is the value of PagerAdapter.POSITION_NONE
    fun getItemPosition(`object`: Any): Int {
        return -2;
    }
}
