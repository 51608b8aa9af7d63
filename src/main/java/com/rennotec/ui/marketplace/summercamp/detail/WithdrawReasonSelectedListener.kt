/*
 * Reacts to spinner choices by writing the selected reason's id into the first slot of a shared
 * array. It shows the remark field only for the last entry.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.rennotec.pojo.CancelReasonData

class WithdrawReasonSelectedListener(
    private val etRemark: EditText,
    private val strings: List<String>,
    private val selectedReason: Array<String?>,
    private val data: ArrayList<CancelReasonData>,
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The field is hidden first, so moving away from the last entry hides the remark again.
        etRemark.visibility = View.GONE

        // The first entry is a placeholder and the last one asks for a free-text remark
        when (position) {
            strings.size - 1 -> {
                etRemark.visibility = View.VISIBLE
                selectedReason[0] = null
            }

            0 -> {
                selectedReason[0] = null
            }

            else -> {
                // Entries are shifted by one from data because of the placeholder, so position 2
                // maps to data[1].
                selectedReason[0] = data[position - 1]._id
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
