/*
 * Callback contract taking two strings and a video flag to update a fragment.
 */
package com.rennotec.interfaces

interface UpdateFrag {

    fun updatefrag(trim: String, string: String, video: Boolean)
}
