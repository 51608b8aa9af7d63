/*
 * Groupie item that binds a title and subtitle into the item_packages_inner layout and loads the
 * image resource into ivMain through Glide, using the context it was given.
 */
package com.rennotec.ui.packages.items

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemPackagesInnerBinding
import com.xwray.groupie.viewbinding.BindableItem

class PackagesInnerItem(
    val context: Context,
    val bgImage: Int,
    val title: String,
    val subtitle: String,
    val image: Int,
) : BindableItem<ItemPackagesInnerBinding>() {

    override fun bind(viewHolder: ItemPackagesInnerBinding, position: Int) {
        viewHolder.tvTitle.text = title
        viewHolder.tvSubTitle.text = subtitle
        // Clearing the image first keeps a recycled view from showing the previous row's picture
        // while Glide loads this one.
        viewHolder.ivMain.setImageDrawable(null)
        Glide.with(context).load(image).into(viewHolder.ivMain)
    }

    override fun getLayout(): Int {
        return R.layout.item_packages_inner
    }

    override fun initializeViewBinding(view: View): ItemPackagesInnerBinding {
        return ItemPackagesInnerBinding.bind(view)
    }

    interface CallBack {
        fun touchEnableDisable()
    }
}
