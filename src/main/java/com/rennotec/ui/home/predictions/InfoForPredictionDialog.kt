/*
 * Shows a full-width dialog, as tall as its content, that lists help lines from a string-array
 * resource, one RecyclerView item per line. The type passed to the constructor chooses which array
 * is shown and whether the header text is replaced. The close icon dismisses the dialog.
 */
package com.rennotec.ui.home.predictions

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.ui.home.predictions.items.InfoPredictionItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class InfoForPredictionDialog(context: Context, customDialog: Int, val type: String = TYPE_INFO) :
    Dialog(context, customDialog) {

    companion object {
        const val TYPE_INFO = "TYPE_INFO"
        const val TYPE_LEVEL = "TYPE_LEVEL"
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the full-width, content-height size is reapplied each time the
        // dialog is shown.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_info_for_prediction)
        setAdapter()
        setListeners()
    }


    private fun setListeners() {
        findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dismiss()
        }
    }

    private fun setAdapter() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // The adapter is attached while still empty; each later add notifies it, so the items
        // appear without setting the adapter again.
        findViewById<RecyclerView>(R.id.rvInfoText).adapter = adapter
        val list = ArrayList<String>()
        // Any type other than TYPE_INFO, not only TYPE_LEVEL, takes the else branch, which shows
        // the level text and replaces the header.
        if (type == TYPE_INFO) {
            val array: Array<String> =
                context.resources.getStringArray(R.array.info_for_prediction)
            list.addAll(array)
        } else {
            findViewById<TextView>(R.id.tvHeader).text = context.getString(R.string.how_to_earn_coins_and_level_up)
            val array: Array<String> =
                context.resources.getStringArray(R.array.info_for_level)
            list.addAll(array)
        }
        list.forEach {
            adapter.add(InfoPredictionItem(it))
        }


    }
}
