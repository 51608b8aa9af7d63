/*
 * Renders one withdrawal reason as a Groupie row and shows the free-text field only when the row
 * is checked and its type is TYPE_OTHER. A full bind sets the label, check state and field
 * visibility, and attaches a watcher that copies the trimmed input into otherText. A
 * SelectionPayload bind refreshes only the check state and field visibility.
 */
package com.rennotec.ui.creategame.detail.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.rennotec.R
import com.rennotec.databinding.ItemWithdrawReasonsBinding
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem

class WithdrawReasonsItem(
    val type: String,
    var isChecked: Boolean = false,
    val reason: String,
    val languageID: String,
    var otherText: String? = null
) : BindableItem<ItemWithdrawReasonsBinding>() {


    override fun bind(
        viewHolder: ItemWithdrawReasonsBinding,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. Any other payload, or no payload, falls back to a
        // full rebind.
        val payload = payloads.firstOrNull()
        if (payload is SelectionPayload) {
            viewHolder.cbReason.isChecked = isChecked
            if (isChecked && type == "TYPE_OTHER") {
                viewHolder.etOther.visible()
            } else {
                viewHolder.etOther.gone()
            }
        } else {
            super.bind(viewHolder, position, payloads)
        }
    }

    override fun bind(viewBinding: ItemWithdrawReasonsBinding, position: Int) {
        viewBinding.cbReason.text = reason
        // The checkbox is disabled, so isChecked changes only from outside the row and appears on
        // the next bind.
        viewBinding.cbReason.isEnabled = false
        viewBinding.cbReason.isChecked = isChecked
        if (isChecked && type == "TYPE_OTHER") {
            viewBinding.etOther.visible()
        } else {
            viewBinding.etOther.gone()
        }

        (viewBinding.etOther.tag as? TextWatcher)?.let { viewBinding.etOther.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                otherText = viewBinding.etOther.text.toString().trim()
            }
        }
        viewBinding.etOther.tag = watcher
        viewBinding.etOther.addTextChangedListener(watcher)
    }

    override fun getLayout(): Int {
        return R.layout.item_withdraw_reasons
    }

    override fun initializeViewBinding(view: View): ItemWithdrawReasonsBinding {
        return ItemWithdrawReasonsBinding.bind(view)
    }
}
