/*
 * Callback contract with one hook for an item click and one for an empty list.
 */
package com.rennotec.interfaces

interface OnRecyclerViewItemClick {
    fun onItemClick()

    fun onListEmpty()
}
