/*
 * Shows the card for an active premium plan. bind fills the title text with a four-color gradient
 * and sets the card's corner radius from dp_26. The gradient is sized from whatever text the title
 * holds at bind time.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverGrintafyPlusActiveBinding
import com.xwray.groupie.viewbinding.BindableItem

class GrintafyPlusActiveDiscoverItem(val context: Context) : BindableItem<ItemDiscoverGrintafyPlusActiveBinding>() {

    override fun bind(viewHolder: ItemDiscoverGrintafyPlusActiveBinding, position: Int) {
        viewHolder.tvTitle.let { setGradientForGrintaPlus(it) }
        viewHolder.cvGrintafy.radius = context.resources.getDimension(
                R.dimen.dp_26
        )
    }

    private fun setGradientForGrintaPlus(tvPackageName: TextView) {
        // The gradient runs from x=0 to the measured width of the text and from y=0 to the text
        // size. Because the positions are null, the four colors are spaced evenly, and CLAMP
        // repeats the edge colors past the ends.
        val textShader: Shader = LinearGradient(
            0f, 0f, tvPackageName.paint.measureText(tvPackageName.text.toString()), tvPackageName.textSize,
            intArrayOf(Color.parseColor("#F9C924"), Color.parseColor("#E4AF18"),Color.parseColor("#FFF98C"),Color.parseColor("#FFD440")), null, Shader.TileMode.CLAMP
        )
        // The plain color is the first gradient color. The shader set on the paint then paints the
        // glyphs with the gradient.
        tvPackageName.setTextColor(Color.parseColor("#F9C924"))
        tvPackageName.paint.shader = textShader
    }

    override fun initializeViewBinding(view: View) = ItemDiscoverGrintafyPlusActiveBinding.bind(view)

    override fun getLayout() = R.layout.item_discover_grintafy_plus_active
}
