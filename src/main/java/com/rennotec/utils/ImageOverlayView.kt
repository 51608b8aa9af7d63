/*
 * Inflates an overlay layout into this RelativeLayout and shows the given text in its pageNum
 * view, keeping that text in a read-only property.
 */
package com.rennotec.utils

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennotec.R

class ImageOverlayView(context: Context?, text: String) : RelativeLayout(
    context,
) {
    val text: String

    fun closePhotoView(context: Context?): View.OnClickListener? {
        return null
    }

    init {
        this.text = text
        val view: View = inflate(context, R.layout.fresco_overlay, this)
        val textView = view.findViewById<TextView>(R.id.pageNum)
        textView.text = this.text
    }
}
