/*
 * Builds a Groupie card for one game in the man-of-the-match vote pop-up from a VotingResponse.
 * The card width is fixed when the view holder is created. Bind then loads the cover image, uses
 * languageID to pick the badge, currency name and distance wording, formats the game's timestamp,
 * and forwards vote taps to the Callback with the game id.
 */
package com.rennotec.ui.home.sections.play

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemManOfTheMatchPopUpBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.VotingResponse
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Date

class ManOfTheMatchPopUpItem(val context: Context,
                             val gameData: VotingResponse, val moreThanOne : Boolean = false,
                             val callback: Callback,
                             val languageID:String?): BindableItem<ItemManOfTheMatchPopUpBinding>(){
    override fun getLayout(): Int=R.layout.item_man_of_the_match_pop_up

    override fun initializeViewBinding(view: View): ItemManOfTheMatchPopUpBinding {
        return ItemManOfTheMatchPopUpBinding.bind(view)
    }

    /**
     * Width is set once per created holder, not on each bind: 80% of the screen width when several
     * cards are shown, otherwise 88%, so a 1080 px wide screen gives 864 px or 950 px.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemManOfTheMatchPopUpBinding> {
         val layoutParams = itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
             layoutParams.width = if (moreThanOne) (context.resources.displayMetrics.widthPixels * 0.8).toInt()
             else (context.resources.displayMetrics.widthPixels * 0.88).toInt()
             itemView.layoutParams = layoutParams
         return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemManOfTheMatchPopUpBinding, position: Int) {
        Glide.with(context)
            .load(gameData.coverPic?.original).apply(RequestOptions.centerCropTransform())
            .into(viewBinding.ivGame)
        viewBinding.tvGameTitle.text = gameData.title
        viewBinding.tvAddress.text = gameData.address
        // English and Spanish share the English currency name and the same distance text. Any
        // other languageID, null included, gets the Arabic badge, the Arabic currency name and the
        // Arabic kilometre strings placed around the number.
        if(languageID.equals("EN", ignoreCase = true)) {
            viewBinding.ivManofTheMatchIcon.setImageResource(R.drawable.ic_man_of_match_english)
            viewBinding.tvPrice.text = "${gameData.price} ${gameData.currencyId?.nameEn}"
            viewBinding.tvDistance.text = "${GeneralClass.setDistance(gameData.distance.orZero())} ${context.getString(
                R.string.km_away)}"
        }else if(languageID.equals("ES", ignoreCase = true)) {
            viewBinding.ivManofTheMatchIcon.setImageResource(R.drawable.ic_man_of_match_spanish)
            viewBinding.tvPrice.text = "${gameData.price} ${gameData.currencyId?.nameEn}"
            viewBinding.tvDistance.text = "${GeneralClass.setDistance(gameData.distance.orZero())} ${context.getString(
                R.string.km_away)}"
        }else {
            viewBinding.ivManofTheMatchIcon.setImageResource(R.drawable.ic_man_of_match_arabic)
            viewBinding.tvPrice.text = "${gameData.price} ${gameData.currencyId?.nameAr}"
            viewBinding.tvDistance.text = "${context.getString(R.string.km_arabic)} ${GeneralClass.setDistance(gameData.distance.orZero())} ${context.getString(R.string.km_arabic_extended)}"

        }
        // dateWithTime is read as epoch milliseconds, and a null value becomes 0. A timestamp on
        // the current day shows the today string, and any other shows day and short month, such as
        // 05 Mar.
        if(DateUtils.isToday(Date(gameData.dateWithTime?.toLong().orZero()).time)){
            viewBinding.tvDate.text = context.getString(R.string.today)
        }else{
            viewBinding.tvDate.text = GeneralClass.getFormatedLocaleDate(Date(gameData.dateWithTime?.toLong().orZero()),"dd MMM",context)

        }
        viewBinding.tvTime.text = GeneralClass.getFormatedLocaleDate(Date(gameData.dateWithTime?.toLong().orZero()), "hh:mm a",context)
        // Taps do nothing when the game has no id.
        viewBinding.tvVote.setOnClickListener {
            gameData.id?.let { callback.onVoteClick(it) }
        }
    }
    /**
     * The host implements this to receive the id of the game being voted for.
     */
    interface Callback{
        fun onVoteClick(id:String)
    }

}
