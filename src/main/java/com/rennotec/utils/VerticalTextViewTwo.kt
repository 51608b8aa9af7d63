/*
 * Shows its text rotated a quarter turn counterclockwise, so it reads bottom to top. Measuring
 * swaps width and height, and drawing rotates the canvas around its bottom-left corner.
 */
package com.rennotec.utils

import android.content.Context
import android.graphics.Canvas
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextViewTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        val maxLength = typedArray.getInt(0, -1)
        typedArray.recycle()
        if (maxLength > 0) {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures as if the text were horizontal by passing the specs swapped, then swaps the
        // result so the view's width is the text's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        canvas.save()
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        layout?.draw(canvas)
        canvas.restore()
    }
}
