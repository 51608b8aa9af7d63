/*
 * Shows a filterable, single-select list of clubs with their images and localized names. Filtering
 * runs over the full list and swaps in the list that is displayed. A click checks the tapped row
 * and unchecks the previously selected one. Binding a checked row records it as the selection and
 * reports its position to the listener. Selection state lives on each Club's isChecked flag and is
 * shared with the caller's list.
 */
package com.rennotec.ui.profile.info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemFavClubBinding
import com.rennotec.pojo.clubs.Club
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import java.util.Locale

class FavClubsAdapter(
    val context: Context?,
    val clubs: ArrayList<Club>,
    val param: FavClubsAdapter.OnItemClickListener
) : RecyclerView.Adapter<FavClubsAdapter.ViewHolder>(), Filterable {


    interface OnItemClickListener {
        fun onClick(adapterPosition: Int)
    }

    /**
     * This is the full, unfiltered list that every query is matched against.
     */
    private var poepleList = ArrayList<Club>()

    /**
     * This is the list that is currently displayed; positions in getItemCount, bind and the click
     * handler all index into it.
     */
    private var mFilteredList = ArrayList<Club>()
    /**
     * The language setting is read once, when the adapter is constructed, so later changes only
     * take effect in a new adapter.
     */
    private val userData: UserData? = Prefs.with(context).getObject("userData", UserData::class.java)

    init {
        // Both fields hold the caller's own list instance, so setting isChecked through
        // mFilteredList also changes the Club objects the caller holds.
        poepleList = clubs
        mFilteredList = clubs
    }

    /**
     * A value of -1 means no row is selected yet.
     */
    private var lastSelectedPosition = -1
    /**
     * Reading this before any row is selected or bound as checked throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastSelectedItemData: Club

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val charString = charSequence.toString().lowercase(Locale.getDefault())
                val resultList: ArrayList<Club>
                // An empty query restores the full list instead of matching every name against an
                // empty string.
                if (charString.length == 0) {
                    resultList = poepleList
                } else {
                    val filteredList = ArrayList<Club>()
                    // A club is kept when either its Arabic or its English name contains the
                    // lowercased query, so "mad" matches "Madrid".
                    for (team in poepleList) {
                        // Names and the query are lowercased with the default locale.
                        if ((team.nameAr?.lowercase(Locale.getDefault())?.contains(charString)!!) ||
                            team.nameEn?.lowercase(Locale.getDefault())?.contains(charString)!!) {
                            filteredList.add(team)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                // The filtered list replaces the displayed list, and the whole list is redrawn.
                mFilteredList = filterResults.values as ArrayList<Club>
                notifyDataSetChanged()
            }
        }
    }






    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFavClubBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun getItemCount(): Int {
        return mFilteredList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mFilteredList[position])
    }

    inner class ViewHolder(val binding: ItemFavClubBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(team: Club) {
            with(binding) {
                // Each time a checked row is bound, including when it is rebound on scroll, the
                // listener's onClick fires again.
                if (team.isChecked) {
                    clMain.setBackgroundResource(R.drawable.ic_bg_no_show_selected)
                    lastSelectedPosition = absoluteAdapterPosition
                    lastSelectedItemData = team
                    param.onClick(lastSelectedPosition)
                } else {
                    clMain.setBackgroundResource(R.drawable.ic_bg_no_show_normal)
                }
                cbSelect.isChecked = team.isChecked
                Glide.with(context!!).load(team.image).into(ivClub)

                // With language EN or ES the English name is shown; any other value, or missing
                // user data, shows the Arabic name.
                if (userData?.languageID == "EN" || userData?.languageID == "ES") {
                    tvTitle.text = team.nameEn
                } else {
                    tvTitle.text = team.nameAr
                }
            }

        }


        init {
            binding.root.setOnClickListener {
                try {

                    // Tapping the row that is already selected does nothing. Otherwise the tapped
                    // row is checked, the previous one is unchecked, and both are redrawn.
                    if (absoluteAdapterPosition != lastSelectedPosition) {
                        mFilteredList[absoluteAdapterPosition].isChecked = true
                        notifyItemChanged(absoluteAdapterPosition)
                        if (lastSelectedPosition != -1) {
                            mFilteredList[lastSelectedPosition].isChecked = false
                            notifyItemChanged(lastSelectedPosition)
                        }
                        lastSelectedPosition = absoluteAdapterPosition
                        lastSelectedItemData = mFilteredList[absoluteAdapterPosition]
                    }

                } catch (e: Exception) {
                    // Exceptions thrown here, for example an index error, are only printed, and
                    // the click is ignored.
                    e.printStackTrace()
                }
            }
        }


    }
}
