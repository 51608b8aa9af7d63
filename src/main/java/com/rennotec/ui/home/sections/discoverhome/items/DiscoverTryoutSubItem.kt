/*
 * Renders one tryout card in a Groupie list. bind loads the cover image from tryoutData with
 * Glide, then shows either the localized "today" string or a "dd MMM" date built from
 * dateWithTime. Taps on the card go to the Callback. The click passes no item data, so the
 * receiver cannot tell from the call which card was tapped.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverTryoutSubBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.playsection.SearchItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Date

class DiscoverTryoutSubItem(
    val context: Context,
    val tryoutData: SearchItem?,
    val callback: Callback
) : BindableItem<ItemDiscoverTryoutSubBinding>() {

    override fun getLayout(): Int = R.layout.item_discover_tryout_sub

    override fun bind(viewBinding: ItemDiscoverTryoutSubBinding, position: Int) {
        context?.let {
            Glide.with(it)
                .load(tryoutData?.coverPic?.original)
                .apply(RequestOptions.centerCropTransform())
                .into(viewBinding.ivGame)
        }

        // dateWithTime is read as epoch milliseconds, and orZero makes the nullable value non-null
        // for Date. DateUtils.isToday checks it against the current day in the device's default
        // time zone.
        if (DateUtils.isToday(Date(tryoutData?.dateWithTime?.toLong().orZero()).time)) {
            viewBinding.tvDayTime.text =
                context?.getString(R.string.today)
        } else {
            viewBinding.tvDayTime.text =
                GeneralClass.getFormatedLocaleDate(
                    Date(tryoutData?.dateWithTime?.toLong().orZero()),
                    "dd MMM",
                    context
                )
        }

        viewBinding.cvTryout.setOnClickListener {
            callback.onTryOutItemSubClick()
        }
    }

    interface Callback{
        fun onTryOutItemSubClick()
    }

    override fun initializeViewBinding(view: View) = ItemDiscoverTryoutSubBinding.bind(view)
}
