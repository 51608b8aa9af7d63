/*
 * A checkbox row for one account-deletion reason, with a free-text field shown only when the item
 * is checked and its type is TYPE_OTHER. A SelectionPayload update redraws only the checkbox and
 * the field's visibility from the current isChecked, while a full bind also sets the localized
 * label and wires a watcher that copies the trimmed input into otherText.
 */
package com.rennotec.ui.deleteaccount.items

import android.text.Editable
import android.text.TextWatcher
import com.rennotec.R
import com.rennotec.databinding.ItemDeleteAccountReasonsBinding
import com.rennotec.pojo.CancelReasonData
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View

class DeleteReasonItem(
    private val type: String,
    private var isChecked: Boolean = false,
    private val data: CancelReasonData,
    private val languageID: String,
    private var otherText: String? = null
) : BindableItem<ItemDeleteAccountReasonsBinding>() {

    fun getType(): String = type
    fun isChecked(): Boolean = isChecked
    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    fun getData(): CancelReasonData = data
    fun getLanguageID(): String = languageID
    fun getOtherText(): String? = otherText
    fun setOtherText(otherText: String?) {
        this.otherText = otherText
    }

    override fun bind(viewHolder: ItemDeleteAccountReasonsBinding, position: Int, payloads: List<Any>) {
        val payload = payloads.firstOrNull()
        // Partial refresh: the label and text watcher stay as they are; any other payload falls
        // back to a full bind.
        if (payload is SelectionPayload) {
            viewHolder.cbReason.isChecked = isChecked

            if (isChecked && type == "TYPE_OTHER") {
                viewHolder.etOther.visible()
            }
            else {
                viewHolder.etOther.gone()
            }
        }
        else {
            super.bind(viewHolder, position, payloads)
        }
    }

    override fun bind(viewHolder: ItemDeleteAccountReasonsBinding, position: Int) {
        // EN and ES, in any letter case, use the en text; every other language ID uses ar.
        viewHolder.cbReason.text = if (languageID.equals("EN", true) || languageID.equals("ES", true)) {
            data.en
        }
        else {
            data.ar
        }

        // The box takes no input of its own; it only mirrors isChecked.
        viewHolder.cbReason.isEnabled = false
        viewHolder.cbReason.isChecked = isChecked

        if (isChecked && type == "TYPE_OTHER") {
            viewHolder.etOther.visible()
        }
        else {
            viewHolder.etOther.gone()
        }

        (viewHolder.etOther.tag as? TextWatcher)?.let { viewHolder.etOther.removeTextChangedListener(it) }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                otherText = viewHolder.etOther.text.toString().trim()
            }
        }
        viewHolder.etOther.addTextChangedListener(watcher)
        viewHolder.etOther.tag = watcher
    }

    override fun getLayout(): Int = R.layout.item_delete_account_reasons

    override fun initializeViewBinding(view: View): ItemDeleteAccountReasonsBinding = ItemDeleteAccountReasonsBinding.bind(view)
}
