/*
 * Groupie list item that shows one remote image: Groupie inflates the getLayout layout, wraps it
 * through initializeViewBinding, then bind has Glide load imageUrl into it.
 */
package com.rennotec.ui.loginsignup.items

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemLoginSignupImageBinding
import com.xwray.groupie.viewbinding.BindableItem

class LoginSignupImageItem(val context: Context?,val imageUrl:String) : BindableItem<ItemLoginSignupImageBinding>() {
    override fun bind(viewHolder: ItemLoginSignupImageBinding, position: Int) {
        viewHolder.apply {
            // Requires a non-null context, since the !! throws otherwise; center-crop fills
            // ivImage and trims any overflow.
            Glide.with(context!!).load(imageUrl).apply(RequestOptions.centerCropTransform()).into(ivImage)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_login_signup_image
    }

    override fun initializeViewBinding(view: View): ItemLoginSignupImageBinding {
        return ItemLoginSignupImageBinding.bind(view)
    }


}
