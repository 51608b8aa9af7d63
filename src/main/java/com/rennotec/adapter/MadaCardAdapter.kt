/*
 * Lists saved payment cards from madaCardList, showing the holder name, a masked number and an
 * expired or active status. Each row forwards taps on the card body and on the delete icon to the
 * OnclickMadaCard callback, together with the bound position and its CardData. A null list yields
 * zero rows.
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

import java.util.ArrayList

class MadaCardAdapter
    (
    var context: Context,
    var madaCardList: ArrayList<CardData>?,
    var onclickMadaCard: OnclickMadaCard
    ) : RecyclerView.Adapter<MadaCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItmeCardLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
       }

    override fun getItemCount(): Int {
        madaCardList?.let {
            return it.size
        }
        return 0
     }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    interface OnclickMadaCard{
        fun onClickMadaCardItem(position: Int,data: CardData?)
        fun onDeleteMadaCard(position: Int,data: CardData?)

    }

    inner class ViewHolder(val binding: ItmeCardLayoutBinding):
     RecyclerView.ViewHolder(binding.root){

        fun   bind(position: Int){
            binding.apply {

                val userdata = Prefs.with(context).getObject("userData", UserData::class.java)

                val data=madaCardList?.get(position)
                tvCardHolderName.text=data?.name
                // Only the last four digits are shown, after twelve x characters. For example,
                // last4Digits 1234 gives the text xxxxxxxxxxxx1234.
                tvCreditSavedCard.text="xxxxxxxxxxxx${data?.last4Digits}"
                // The == true test treats a null card or a null expired flag as active. Only an
                // explicit true shows the red expired label.
                if (data?.expired==true){
                    tvExpireActive.text=context.getString(R.string.expired)
                    tvExpireActive.setTextColor(ContextCompat.getColor(context,R.color.colorTextRed))
                }else {
                    tvExpireActive.setTextColor(ContextCompat.getColor(context, R.color.appGreenNew))
                    tvExpireActive.text = context.getString(R.string.active)
                }
                layoutCard.setOnClickListener {
                     // Expired cards show a snackbar and return early, so onClickMadaCardItem only
                     // receives cards not marked expired.
                     if (data?.expired==true){
                         GeneralClass.showSnack(binding.tvExpireActive,context.getString(R.string.card_expired))
                         return@setOnClickListener

                     }
                    // position is the index captured when this row was bound; it is not read again
                    // at tap time.
                    onclickMadaCard.onClickMadaCardItem(position,data)

                }

                ivDeleteCard.setOnClickListener {
                    // Deletion has no expiry check, so expired cards reach onDeleteMadaCard as
                    // well.
                    onclickMadaCard.onDeleteMadaCard(position,data)


                }


            }
        }
     }

}
