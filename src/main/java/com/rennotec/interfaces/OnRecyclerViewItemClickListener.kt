/*
 * Generic click callback that carries the clicked data, its position and the Feed list.
 */
package com.rennotec.interfaces

import com.rennotec.pojo.Feed

interface OnRecyclerViewItemClickListener<T> {
    fun onItemClick(data: T, position: Int, mediaList: ArrayList<Feed>)
}
