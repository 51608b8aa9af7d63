/*
 * Supplies a pager with one fragment per advertisement media item. Each item gets a video fragment
 * or an image fragment depending on its mediaType. Every fragment created is also recorded in
 * fragments so that clear() can remove them all from the FragmentManager together. Since
 * getItemPosition always answers POSITION_NONE, refreshItems makes the pager rebuild each page
 * from the current advertisements list instead of reusing fragments.
 */
package com.rennotec.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.rennotec.fragment.AdvertisementImageFragment
import com.rennotec.fragment.AdvertisementVideoFragment
import com.rennotec.pojo.advertisement.AdvertisementMedia


class AdvertisementsFragmentPagerAdapter(private val fragmentManager: FragmentManager,
                                         var advertisements: ArrayList<AdvertisementMedia> ): FragmentStatePagerAdapter(
    fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments = ArrayList<Fragment>()

    override fun getCount(): Int {
        return advertisements.size
    }

    /**
     * POSITION_NONE for every object tells the pager that no existing page keeps its place, so
     * each notifyDataSetChanged recreates all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {

        // A video page receives only its own item, while an image page receives the whole list
        // plus its position.
        val fragment: Fragment = if (advertisements[position].mediaType == "video") {
            val videoFrag = AdvertisementVideoFragment()
            val bundle = Bundle()
            bundle.putSerializable("advertisementData", advertisements[position])
            videoFrag.arguments = bundle
            videoFrag
        } else {
            val imageFrag = AdvertisementImageFragment()
            val bundle = Bundle()
            bundle.putSerializable("advertisements", advertisements)
            bundle.putInt("position", position)
            imageFrag.arguments = bundle
            imageFrag
        }
        // A fragment is appended every time the pager asks for a page, including when it recreates
        // the same position. The list can therefore hold more entries than getCount().
        fragments.add(fragment)
        return fragment
    }

    /**
     * Removes every tracked fragment in a single transaction and then empties the list.
     * commitAllowingStateLoss lets the commit run even after the host's state has been saved,
     * though the removal may then be missing after a restore.
     */
    fun clear() {
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        fragments.clear()
        transaction.commitAllowingStateLoss()
    }

     fun refreshItems() {
        notifyDataSetChanged()
    }

}
