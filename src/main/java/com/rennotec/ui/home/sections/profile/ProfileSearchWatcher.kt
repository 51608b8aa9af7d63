/*
 * Filters a RecyclerView list as the user types. The type string picks the fragment's countries,
 * states or cities source. The shared mutable list that the adapter displays is refilled in place,
 * and then the adapter is told to redraw. Only onTextChanged does any work.
 */
package com.rennotec.ui.home.sections.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.pojo.Datum

class ProfileSearchWatcher(val type:String, val list : MutableList<Datum>, val fragment:EditProfileFragment, val rv:RecyclerView?):TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // An empty query restores the full list for the current type
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any type other than these three strings leaves the list untouched.
        when (type) {
            "countries" -> {
                // The same list instance is cleared and refilled because the adapter reads this
                // reference.
                list.clear()
                val data = if(s.isNotEmpty()){
                    fragment.searchFor(s.toString(),fragment.countryList)
                }else{
                    fragment.countryList
                }
                list.addAll(data)
                // Throws if the RecyclerView or its adapter is null, because rv?.adapter yields
                // null either way.
                rv?.adapter!!.notifyDataSetChanged()
            }
            "states" -> {
                list.clear()
                val data = if(s.isNotEmpty()){
                    fragment.searchFor(s.toString(),fragment.stateList)
                }else{
                    fragment.stateList
                }
                list.addAll(data)
                rv?.adapter!!.notifyDataSetChanged()
            }
            "cities" -> {
                list.clear()
                val data = if(s.isNotEmpty()){
                    fragment.searchFor(s.toString(),fragment.cityList)
                }else{
                    fragment.cityList
                }
                list.addAll(data)
                rv?.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

}
