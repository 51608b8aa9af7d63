/*
 * Draws one round label in a Groupie list, showing count + 1 through a format string and styling
 * the label as selected or unselected from setSelected. The full bind sets both text and style.
 * The payload bind only restyles, so a caller can flip setSelected and notify a change with a
 * SelectionPayload without resetting the text. Any other payload falls back to the full bind.
 */
package com.rennotec.ui.home.predictions.matches.items

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.rennotec.R
import com.rennotec.databinding.ItemRoundBinding
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.xwray.groupie.viewbinding.BindableItem

class RoundItem(val context: Context?, val count: Int, var setSelected: Boolean = false) :
    BindableItem<ItemRoundBinding>() {

    /**
     * Handles partial rebinds. Only the background and text color change here; the label text from
     * the last full bind stays as it was.
     */
    override fun bind(viewHolder: ItemRoundBinding, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked, so a SelectionPayload queued behind another payload
        // type leads to a full rebind instead.
        when (payloads.firstOrNull()) {
            is SelectionPayload -> {
                if (setSelected) {
                    viewHolder.tvRound.setBackgroundResource(R.drawable.drawable_round_selected)
                    viewHolder.tvRound.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.appGreenNew
                        )
                    )
                } else {
                    viewHolder.tvRound.setBackgroundResource(R.drawable.drawable_round_unselected)
                    // The unselected color is a fixed literal parsed on every bind, unlike the
                    // selected color, which comes from resources.
                    viewHolder.tvRound.setTextColor(Color.parseColor("#2C6637"))
                }
            }

            else -> super.bind(viewHolder, position, payloads)
        }
    }

    override fun bind(viewBinding: ItemRoundBinding, position: Int) {
        // count is zero-based, so count 0 shows round 1; with a null context the text is set to
        // null.
        viewBinding.tvRound.text = context?.getString(R.string.round_d_format, count + 1)
        if (setSelected) {
            viewBinding.tvRound.setBackgroundResource(R.drawable.drawable_round_selected)
            viewBinding.tvRound.setTextColor(ContextCompat.getColor(context!!, R.color.appGreenNew))
        } else {
            viewBinding.tvRound.setBackgroundResource(R.drawable.drawable_round_unselected)
            viewBinding.tvRound.setTextColor(Color.parseColor("#2C6637"))
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_round
    }

    override fun initializeViewBinding(view: View): ItemRoundBinding {
        return ItemRoundBinding.bind(view)
    }
}
