/*
 * Shows one tappable image on the discover home screen, loaded from a URL with Glide, and reports
 * a tap anywhere on the item to the Callback.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverPredictionButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverPredictionButton(private val context: Context, private val url: String?,
 val callback: Callback):
    BindableItem<ItemDiscoverPredictionButtonBinding>() {

    override fun bind(viewBinding: ItemDiscoverPredictionButtonBinding, position: Int) {
        // Glide scopes this request to the lifecycle of the given context rather than to the view
        // it loads into.
        Glide.with(context).load(url).into(viewBinding.ivImage)
        viewBinding.root.setOnClickListener {
            callback.onPredictionMainButtonClick()
        }
    }

    override fun getLayout(): Int = R.layout.item_discover_prediction_button

    override fun initializeViewBinding(view: View): ItemDiscoverPredictionButtonBinding {
        return ItemDiscoverPredictionButtonBinding.bind(view)
    }


    interface Callback{
        fun onPredictionMainButtonClick()
    }
}
