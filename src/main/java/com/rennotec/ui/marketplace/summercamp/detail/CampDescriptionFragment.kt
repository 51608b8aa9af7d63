/*
 * Shows a list of camp description entries passed in through the fragment arguments, one row per
 * entry. newInstance stores the list in a Bundle, and setRecyclerview reads it back once the view
 * exists.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.databinding.FragmentCampDescriptionBinding
import com.rennotec.pojo.summercamps.CampDescription
import com.rennotec.ui.marketplace.summercamp.detail.item.CampDescriptionItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CampDescriptionFragment : Fragment() {

    private var campBinding: FragmentCampDescriptionBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        campBinding = FragmentCampDescriptionBinding.inflate(inflater, container, false)
        return campBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerview()
    }


    private fun setRecyclerview() {
        // A missing or null argument leaves the list empty rather than failing.
        val descList = arguments?.getParcelableArrayList<CampDescription>(CAMP_DESC)

        val adapter = GroupAdapter<GroupieViewHolder>()
        campBinding?.rvDescription?.adapter = adapter

        // Items are added after the adapter is attached, and Groupie notifies the list for each
        // add.
        descList?.forEach { adapter.add(CampDescriptionItem(it)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view can be freed while the fragment itself lives on.
        campBinding = null
    }


    companion object {

        /**
         * This is a public name for tagging the fragment and is not read in this class.
         */
        const val TAG = "CampDescriptionFragment"
        private const val CAMP_DESC = "CAMP_DESC"

        fun newInstance(descriptions: List<CampDescription>?) = CampDescriptionFragment().apply {

            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the cast requires callers to pass one or null.
            bundle.putParcelableArrayList(CAMP_DESC, descriptions as ArrayList<CampDescription>?)
            arguments = bundle
        }
    }

}
