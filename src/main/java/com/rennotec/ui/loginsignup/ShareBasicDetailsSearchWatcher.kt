/*
 * Filters a shared result list as the user types into a search field. On each text change it
 * clears data, refills it from the fragment's country or city list and tells the RecyclerView
 * adapter to redraw. Non-empty text is filtered through searchFor, and empty text restores the
 * full list.
 */
package com.rennotec.ui.loginsignup

import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.pojo.Datum

class ShareBasicDetailsSearchWatcher(
    val type: String,
    private val data: MutableList<Datum>,
    private val fragment: ShareBasicDetailsFragment,
    private val rvData: RecyclerView?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when {
            s.isNotEmpty() -> {
                // A type other than "countries" or "cities" matches no branch, so data and the
                // adapter stay unchanged.
                when (type) {
                    "countries" -> {
                        // data is the list the adapter shows, so it is refilled in place, and the
                        // notification comes after the refill.
                        data.clear()
                        data.addAll(fragment.searchFor(s.toString(), fragment.countryList))
                        rvData?.adapter?.notifyDataSetChanged()
                    }
                    "cities" -> {
                        data.clear()
                        data.addAll(fragment.searchFor(s.toString(), fragment.cityList))
                        rvData?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // Deleting the last character lands here and shows the whole unfiltered list
                // again.
                when (type) {
                    "countries" -> {
                        data.clear()
                        data.addAll(fragment.countryList)
                        rvData?.adapter?.notifyDataSetChanged()
                    }
                    "cities" -> {
                        data.clear()
                        data.addAll(fragment.cityList)
                        rvData?.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
