/*
 * Binds one coach as a Groupie list row. bind loads the coach image into ivPeople, passes it to
 * the GeneralClass shield helpers, and shows the name and designation.
 */
package com.rennotec.ui.marketplace.summercamp.detail.item

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemCoachListBinding
import com.rennotec.pojo.campcoaches.CoachesItem
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

/**
 * bind needs a non-null context for Glide; data may be null, which leaves both texts null.
 */
class CampCoachesItem(val context: Context?, val data: CoachesItem?) : BindableItem<ItemCoachListBinding>() {
    override fun bind(viewHolder: ItemCoachListBinding, position: Int) {
        Glide.with(context!!).load(data?.image).placeholder(R.drawable.ic_place_holder).error(
            R.drawable.ic_place_holder).into(viewHolder.ivPeople)
        // ivPeople, which Glide fills above, is passed here too, together with an empty string, 0
        // and two false flags.
        GeneralClass.shieldImage(context, data?.image, viewHolder.ivPeople, "", viewHolder.viewShield, 0, false, false)
        GeneralClass.updateShieldWithJourney(0, viewHolder.ivBgShield)



        viewHolder.tvPeopleFullname.text = data?.name
        // tvRate holds the designation, not a rating.
        viewHolder.tvRate.text = data?.designation
    }

    override fun getLayout() = R.layout.item_coach_list

    override fun initializeViewBinding(view: View) = ItemCoachListBinding.bind(view)
}
