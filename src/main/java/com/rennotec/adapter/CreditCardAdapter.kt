/*
 * Lists saved payment cards from a nullable creditCardList, showing the holder's name, a masked
 * number ending in last4Digits and an expired or active status. Each row binds by position and
 * keeps that position for its callbacks. A tap on an expired card shows a snackbar and never
 * reaches the callback. The delete icon forwards to onDeleteCreditCard whatever the card's status.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.databinding.ItmeCardLayoutBinding
import com.rennotec.pojo.CardData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

class CreditCardAdapter(context: Context, var creditCardList: ArrayList<CardData>?,var onclickCreditCard: OnclickCreditCard):
    RecyclerView.Adapter<CreditCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItmeCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty, so no rows are shown.
        return creditCardList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bind(position)
    }

    inner class ViewHolder(val binding: ItmeCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val context = binding.root.context
            Prefs.with(context).getObject("userData", UserData::class.java)
            // Nullable because the list itself may be null; every field read below goes through
            // safe calls.
            val data = creditCardList?.get(position)
            binding.tvCardHolderName.text = data?.name
            // Masks all but the last four digits, for example last4Digits "4242" displays as
            // "xxxxxxxxxxxx4242".
            binding.tvCreditSavedCard.text = "xxxxxxxxxxxx${data?.last4Digits}"

            // Check if the card is expired
            val isExpired = data?.expired ?: false
            if (isExpired) {
                binding.tvExpireActive.text = context.getString(R.string.expired)
                binding.tvExpireActive.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed))
            } else {
                binding.tvExpireActive.setTextColor(ContextCompat.getColor(context, R.color.appGreenNew))
                binding.tvExpireActive.text = context.getString(R.string.active)
            }

            // Click event for the card item
            binding.layoutCard.setOnClickListener {
                // Re-checks the expired flag of the item captured at bind time, so a tap matches
                // what the row displays.
                if (data?.expired ?: false) {
                    // Show a snackbar if the card is expired
                    GeneralClass.showSnack(binding.tvExpireActive, context.getString(R.string.card_expired))
                } else {
                    // Trigger the click event if the card is valid
                    onclickCreditCard.onClickCreditCardItem(position, data)
                }
            }

            // Click event for deleting the card
            binding.ivDeleteCard.setOnClickListener {
                // Passes the position captured at bind time together with the item, with no expiry
                // check.
                onclickCreditCard.onDeleteCreditCard(position, data)
            }
        }
    }
    /**
     * Callbacks for choosing a valid card and for deleting a card; both receive the bound position
     * and a nullable item.
     */
    interface OnclickCreditCard {
        fun onClickCreditCardItem(position: Int, data: CardData?)
        fun onDeleteCreditCard(position: Int, data: CardData?)
    }
}
