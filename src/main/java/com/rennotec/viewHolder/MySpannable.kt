/*
 * A ClickableSpan that draws with a configurable underline, a color resource and a bold font
 * loaded from assets on each draw-state update; clicks do nothing unless a subclass overrides
 * onClick.
 */
package com.rennotec.viewHolder

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MySpannable constructor(private var isUnderline: Boolean, private var context:Context, private var colorResId:Int) :ClickableSpan()  {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
         ds.color = context.resources.getColor(colorResId)
        ds.typeface = Typeface.createFromAsset(context.assets, "fonts/circular-bold.otf")
    }

    override fun onClick(widget: View) {
    }

}
