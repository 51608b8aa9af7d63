/*
 * Shows payment history rows followed by an optional loading row for paging. The item count adds
 * one footer position until setAllItemsLoaded(true) is called, and getItemViewType turns any
 * position past the data into that loading row. History rows format the date, colour the amount by
 * its sign and show a download icon that reports the receipt id to the Callback.
 */
package com.rennotec.ui.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemPayHistoryLayoutBinding
import com.rennotec.databinding.ItemProgressBinding
import com.rennotec.pojo.PaymentHistoryDataModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

class PaymentHistoryAdapter(
    val context: Context,
    val payDataList: ArrayList<PaymentHistoryDataModel>,
    val callback: Callback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type ids that getItemViewType returns and onCreateViewHolder checks.
     */
    private var ITEM = 0
    private val LOADING = 1

    /**
     * Starts false, so the loading footer is shown until the owner marks the list as complete.
     */
    private var allItemsLoaded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            ViewHolderHistory(
                ItemPayHistoryLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolderLoading(
                ItemProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // With 10 records and more still to load, the count is 11 and position 10 becomes the
        // loading row.
        return if (allItemsLoaded) payDataList.size else payDataList.size + 1
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (position >= payDataList.size) LOADING else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no data, so only history holders are bound.
        if (holder is ViewHolderHistory) {
            holder.bind(position, payDataList[position])
        }
    }

    inner class ViewHolderHistory(val binding: ItemPayHistoryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: PaymentHistoryDataModel) = with(binding) {
            val userData: UserData? =
                Prefs.with(context).getObject("userData", UserData::class.java)
            /*updating icon*/
            if (GeneralClass.isDarkMode(context)) {
                binding.ivDownloadPayment.setImageResource(R.drawable.ic_download_dark)
            } else {
                binding.ivDownloadPayment.setImageResource(R.drawable.ic_download)
            }
            // A null receipt id counts as empty and hides the download icon.
            if ((data.receiptId ?: "").isEmpty()) {
                binding.ivDownloadPayment.visibility = View.GONE
            } else {
                binding.ivDownloadPayment.visibility = View.VISIBLE
            }
            // The listener is set again on each bind, so a recycled holder reports this row's
            // receipt id.
            binding.ivDownloadPayment.setOnClickListener {
                callback.onDownloadClick(data.receiptId)
            }

            // Only adapter position 9 swaps the bottom divider for the spacer; every other row
            // shows the divider.
            if (position == 9) {
                binding.viewBtm.visibility = View.GONE
                binding.spaceBtm.visibility = View.VISIBLE
            } else {
                binding.viewBtm.visibility = View.VISIBLE
                binding.spaceBtm.visibility = View.GONE
            }

            binding.tvPaymentDesc.text = data.title
            val date = GeneralClass.parseDate(data.createdOn)
            // The !! throws if the formatter returns null. AM and PM are lowercased, so a time
            // like 03:15PM shows as 03:15pm.
            val formatedDate = GeneralClass
                .getFormatedLocaleDate(date, "MMM dd, yyyy\u00b7 hh:mmaa", context)!!
                .replace("AM", "am").replace("PM", "pm")
            binding.tvPaymentDate.text = formatedDate
            binding.tvAmt.text = "${data.amount} ${context.getString(R.string.currency)}"
            // The sign is read from the amount's text form, so -25 turns red and 25 turns green.
            if (data.amount.toString().contains("-"))
                binding.tvAmt.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed))
            else
                binding.tvAmt.setTextColor(ContextCompat.getColor(context, R.color.app_green))
            // Image load errors are only printed, so the rest of the row still shows.
            try {
                Glide.with(context).load(data.image).into(binding.ivPeople)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ViewHolderLoading(val binding: ItemProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Passing true drops the footer position from getItemCount, and passing false brings it back.
     */
    fun setAllItemsLoaded(isAllItemsLoaded: Boolean) {
        this.allItemsLoaded = isAllItemsLoaded
    }

    interface Callback {
        fun onDownloadClick(receiptId: String?)
    }

}
