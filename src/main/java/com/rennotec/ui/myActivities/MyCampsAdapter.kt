/*
 * Turns a list of camp sections into Groupie rows for a RecyclerView. displayItems replaces all
 * current content with one MyCampsParentItem per section, passing along the adapter's context and
 * callback. Sections whose type is not one of the four handled strings are dropped, and a null
 * list leaves the adapter empty. Hosts implement Callback, which adds nothing to
 * MyCampsParentItem.Callback, so the same object serves every parent item.
 */
package com.rennotec.ui.myActivities

import android.content.Context
import com.rennotec.pojo.mycamps.MyCampsDto
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MyCampsAdapter(val context: Context, val callback: Callback) :
    GroupAdapter<GroupieViewHolder>() {

    fun displayItems(sections: List<MyCampsDto>?) {
        clear()
        addAll(
            getAdapterItems(sections)
        )
    }

    private fun getAdapterItems(sections: List<MyCampsDto>?): Collection<Group> {
        var adapterItems: MutableCollection<Group> =
            mutableListOf()
        sections?.forEach {
            // Every handled type builds the same item, so the when only filters; any other type
            // value yields no row.
            when (it.type) {
                "upcoming" -> adapterItems.add(
                    MyCampsParentItem(
                        context,
                        it,
                        callback
                    )
                )
                "ongoing" -> adapterItems.add(
                    MyCampsParentItem(
                        context,
                        it,
                        callback
                    )
                )
                "completed" -> adapterItems.add(
                    MyCampsParentItem(
                        context,
                        it,
                        callback
                    )
                )
                "created" -> adapterItems.add(
                    MyCampsParentItem(
                        context,
                        it,
                        callback
                    )
                )
            }
        }
        return adapterItems
    }

    interface Callback : MyCampsParentItem.Callback
}
