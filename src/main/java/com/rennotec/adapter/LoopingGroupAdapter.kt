package com.rennotec.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class LoopingGroupAdapter(private val count: Int) : GroupAdapter<GroupieViewHolder>() {
    override fun getItemCount(): Int {
        // Integer.MAX_VALUE rows make the list appear endless; zero or one item is not repeated.
        return if (count <= 1) count else Integer.MAX_VALUE
    }

    override fun getItem(position: Int): Item<*> {
        // For example, count 3 and position 7 give item 1. With count 0 no row is asked for.
        val listPosition = if (count != 1) position % count else position
        return super.getItem(listPosition)
    }
}
