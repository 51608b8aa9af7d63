/*
 * Callback contract that passes a selected Feed and its index to a listener.
 */
package com.rennotec.interfaces

import com.rennotec.pojo.Feed

interface OnFilterClickListener {
    fun onFilterClick(feed: Feed, index: Int)
}
