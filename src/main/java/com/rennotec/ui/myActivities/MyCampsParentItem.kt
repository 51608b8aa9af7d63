/*
 * A Groupie item that binds one section of the user's camps: its title, a view-all arrow and a
 * nested list built with SummerCampAdapter. The same callback receives the nested list's item
 * events and the arrow's view-all tap.
 */
package com.rennotec.ui.myActivities

import android.content.Context
import android.view.View

import com.rennotec.R
import com.rennotec.databinding.ItemMyCampsParentBinding
import com.rennotec.pojo.mycamps.MyCampsDto
import com.rennotec.ui.marketplace.summercamp.SummerCampAdapter
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class MyCampsParentItem(val context: Context, val myCampsDto: MyCampsDto, val callback: Callback) : BindableItem<ItemMyCampsParentBinding>() {

    override fun bind(viewHolder: ItemMyCampsParentBinding, position: Int) {

        viewHolder.tvActive.text = myCampsDto.title

        // The arrow icon depends on layout direction and dark mode, four cases in all; for
        // example, right-to-left in light mode uses ic_next_discover_white_arabic.
        if (GeneralClass.isLTRMode(context)) {
            if (GeneralClass.isDarkMode(context)) {
                viewHolder.ivAll.setImageResource(R.drawable.ic_next_discover)
            } else {
                viewHolder.ivAll.setImageResource(R.drawable.ic_next_discover_white)
            }
        } else {
            if (GeneralClass.isDarkMode(context)) {
                viewHolder.ivAll.setImageResource(R.drawable.ic_next_discover_arabic)
            } else {
                viewHolder.ivAll.setImageResource(R.drawable.ic_next_discover_white_arabic)
            }
        }

        // Only the type "completed" marks the nested entries as completed.
        val isForCompleted = myCampsDto.type == "completed"
        var adapter: SummerCampAdapter? = null

        val data = myCampsDto.data
        if (data != null) {
            adapter = SummerCampAdapter(context, data, 0, isForCompleted, callback)
        }
        // When data is null the adapter is set to null, which clears any list left over on a
        // recycled view.
        viewHolder.rvCamps.adapter = adapter

        viewHolder.ivAll.setOnClickListener {
            callback.openAllCamps(myCampsDto.title, myCampsDto.type)

        }

    }

    override fun initializeViewBinding(view: View): ItemMyCampsParentBinding = ItemMyCampsParentBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_my_camps_parent

    /**
     * Extending SummerCampAdapter.Callback lets one implementer handle both nested item clicks and
     * view-all.
     */
    interface Callback: SummerCampAdapter.Callback {
        fun openAllCamps(title: String?, type: String?)
    }
}
