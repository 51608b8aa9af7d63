package com.rennotec.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.EditText

/**
 * Reason spinner of the admin delete-post dialog. Position 0 is the "please select" placeholder,
 * so the remark field stays hidden until a real reason is picked.
 */
class ReasonSpinnerListener(
    private val etRemark: EditText?
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        etRemark?.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        etRemark?.visibility = View.GONE
    }
}
