/*
 * Draws a glowing rounded outline on top of a MaterialButton by stroking one rounded rectangle
 * twice in onDrawForeground: first with a blurred paint for the glow, then with a sharp paint for
 * the line. onSizeChanged insets that rectangle by the blur radius plus half the stroke, so the
 * line and its glow stay inside the view. Both paints take their width from the button's
 * strokeWidth at construction time.
 */
package com.rennotec.utils

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

class MyMaterialGlowButton : MaterialButton {
    private val mLinePaint: Paint
    private val mBlurPaint: Paint
    private val mPaddedRect = RectF()
    /**
     * Read once, after the super constructor has applied attrs. With a factor of 1 it equals the
     * stroke width, so strokeWidth 4 gives a radius of 4. Because it is a val, later changes to
     * strokeWidth do not update it.
     */
    private val mBlurRadius: Float = strokeWidth * BLUR_RADIUS_FACTOR

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mLinePaint = Paint()
        mLinePaint.isAntiAlias = true
        mLinePaint.strokeWidth = strokeWidth.toFloat()
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.color = ROUNDED_RECT_COLOR
        mBlurPaint = Paint()
        mBlurPaint.isAntiAlias = true
        mBlurPaint.strokeWidth = strokeWidth.toFloat()
        mBlurPaint.style = Paint.Style.STROKE
        mBlurPaint.color = ROUNDED_RECT_COLOR
        mBlurPaint.maskFilter =
            BlurMaskFilter(mBlurRadius, BlurMaskFilter.Blur.NORMAL)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // strokeWidth is an Int, so this is integer division and odd widths round down (5 gives
        // 2). With w=200, h=60, stroke 4 and blur 4, the rectangle runs from (6,6) to (194,54).
        val halfStroke = strokeWidth / 2
        mPaddedRect.left = mBlurRadius + halfStroke
        mPaddedRect.top = mBlurRadius + halfStroke
        mPaddedRect.right = w - halfStroke - mBlurRadius
        mPaddedRect.bottom = h - halfStroke - mBlurRadius
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        val radius = cornerRadius.toFloat()
        // The blur goes first so that the crisp stroke drawn next sits on top of its own glow.
        canvas.drawRoundRect(mPaddedRect, radius, radius, mBlurPaint)
        canvas.drawRoundRect(mPaddedRect, radius, radius, mLinePaint)
    }

    private companion object {
        const val ROUNDED_RECT_COLOR = -1652 // responsible for color of line and blur

        const val BLUR_RADIUS_FACTOR = 1f // how much blur outside the line
    }
}
