/*
 * Provides a position badge: the constructor inflates a layout holding a TextView and a disable
 * overlay, styles the text from XML attributes, and starts it on the unselected background.
 * Callers set checked and then call toggleSelectedState to repaint, because setting the field
 * alone changes nothing on screen. setDisableState paints the selected background and shows the
 * overlay without touching checked, and title reads back the label text.
 */
package com.rennotec.utils.shields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennotec.R
import com.rennotec.ui.extensitions.visible

class ShieldForGroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the returned view is this layout itself and every
     * findViewById below searches its inflated children.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_shield_for_ground, this, true)

    private var checkChangedListener: OnCheckedChangeListener? = null

    /**
     * Plain flag with no side effects; it only affects appearance once toggleSelectedState runs.
     */
    var checked: Boolean = false

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShieldForGroundView,
            defStyleAttr,
            0
        )
        view.findViewById<TextView>(R.id.tvPosition).apply {
            text =
                typedArray.getString(R.styleable.ShieldForGroundView_shieldForGroundView_position_title)
            // The color defaults to 0 when the attribute is absent, and toggleSelectedState later
            // replaces it with white in both states.
            setTextColor(
                typedArray.getColor(
                    R.styleable.ShieldForGroundView_shieldForGroundView_position_title_color,
                    0
                )
            )
            setBackgroundResource(R.drawable.bg_position_ground_unselected)
        }
        typedArray.recycle()
    }

    /**
     * Despite the name it does not flip checked; it paints whichever state checked currently
     * holds.
     */
    fun toggleSelectedState() {
        if (checked) {
            view.findViewById<TextView>(R.id.tvPosition).apply {
                this.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
                this.setBackgroundResource(R.drawable.bg_position_ground_selected)
            }
        } else {
            view.findViewById<TextView>(R.id.tvPosition).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
                setBackgroundResource(R.drawable.bg_position_ground_unselected)
            }
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkChangedListener = listener

    }

    /**
     * Trimmed, so surrounding whitespace in the title attribute is not returned.
     */
    val title: String
        get() = view.findViewById<TextView>(R.id.tvPosition).text.toString().trim()

    fun setDisableState() {
        view.findViewById<TextView>(R.id.tvPosition).apply {
            setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            setBackgroundResource(R.drawable.bg_position_ground_selected)
        }
        val viewDisable: View = view.findViewById<View>(R.id.viewDisable)
        viewDisable.visible()
    }
}
