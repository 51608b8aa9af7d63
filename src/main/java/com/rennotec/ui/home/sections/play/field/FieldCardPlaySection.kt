/*
 * Shows one playing field from a play-section search result as a Groupie card with its name,
 * address, rating, size, starting price, distance, ground type with a matching icon, and a cover
 * image. Tapping the card can open LikedFieldActivity for that field. Context may be null, so text
 * lookups come out blank and image loading is skipped in that case.
 */
package com.rennotec.ui.home.sections.play.field

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.databinding.ItemFieldCardPlaySectionBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Date

class FieldCardPlaySection(val fieldData: SearchItem, val context: Context?, val languageID:String?): BindableItem<ItemFieldCardPlaySectionBinding>() {
    override fun getLayout(): Int =R.layout.item_field_card_play_section

    override fun initializeViewBinding(view: View): ItemFieldCardPlaySectionBinding {
        return ItemFieldCardPlaySectionBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFieldCardPlaySectionBinding, position: Int) {
        viewBinding.tvTitle.text = fieldData.name
        viewBinding.tvDescription.text = fieldData.address
        viewBinding.tvAddress.text = fieldData.address
        viewBinding.tvAvgRating.text = fieldData.avgRating.toString()
        // Sizes stored like 5x5 display as 5v5, because every lowercase x is replaced.
        viewBinding.tvFieldSize.text = fieldData.size?.replace("x","v")
        // The price and the currency string fill the two placeholders of
        // format_starting_from_filed_price, and with no context the text is set to null.
        viewBinding.tvPrice.text = context?.getString(R.string.format_starting_from_filed_price,fieldData.price.toString(),context.getString(R.string.currency))

        // A null distance counts as 0, and with no context the unit text is empty instead of the
        // word null.
        viewBinding.tvDistance.text = "${GeneralClass.setDistance(fieldData.distance.orZero())} ${context?.getString(R.string.km_string).orEmpty()}"

            if (context != null) {
                // Video entries show their thumbnail instead of the video file
                if(fieldData.mainImage?.original?.lowercase()?.contains(".mp4") == true){
                    Glide.with(context).load(fieldData.mainImage?.thumbnail).into(viewBinding.ivField)
                }else{
                    Glide.with(context).load(fieldData.mainImage?.original).into(viewBinding.ivField)
                }
            }

        // The icon is chosen by exact, case-sensitive match on the English ground name, and any
        // other name or a null groundType gets the indoor icon.
        when (fieldData.groundType?.en) {
            "Sand" -> {
                viewBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_field_type_sand_dark_new,0,0,0
                )
            }
            "Turf" -> {
                viewBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_field_type_turf_dark_new,0,0,0
                )
            }
            "Grass" -> {
                viewBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_field_type_grass_dark_new,0,0,0
                )
            }
            else -> {
                viewBinding.tvFieldType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_field_type_indoor_dark_new,0,0,0
                )
            }
        }

        // Spanish reuses the English name, and any other languageID, null included, shows the
        // Arabic name.
        if(languageID.equals("EN", ignoreCase = true)) {
            viewBinding.tvFieldType.text = fieldData.groundType?.en

        }else if(languageID.equals("ES", ignoreCase = true)) {
            viewBinding.tvFieldType.text = fieldData.groundType?.en

        }else {
            viewBinding.tvFieldType.text = fieldData.groundType?.ar

        }

        // Navigation happens only when GeneralClass.checkIsGuest returns true. The extras carry
        // the field id, a JSON array whose only string is the current time in milliseconds, and
        // the fixed check value fieldDescription. The transition call then requires context to be
        // an AppCompatActivity.
        viewBinding.cvField.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)){
                context!!.startActivity(
                    Intent(
                        context,
                        LikedFieldActivity::class.java
                    ).putExtra("groundId", fieldData.id)
                        .putExtra("date", Gson().toJson(mutableListOf(Date().time.toString())))
                        .putExtra("check","fieldDescription")
                )
                (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

}
