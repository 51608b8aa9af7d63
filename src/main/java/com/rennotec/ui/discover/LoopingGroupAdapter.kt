/*
 * Loops its items endlessly when there is more than one by reporting Int.MAX_VALUE rows.
 */
package com.rennotec.ui.discover

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class LoopingGroupAdapter(private val count : Int) : GroupAdapter<GroupieViewHolder>() {

    override fun getItemCount(): Int {
        return if (count <= 1) count else Int.MAX_VALUE
    }

    override fun getItem(position : Int): Item<*> {
        // Wraps the position by count: with 3 items, position 7 shows item 1.
        return super.getItem(position.run {
            if (count <= 1) this
            else this % count
        })
    }
}
