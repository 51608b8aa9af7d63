/*
 * Renders one redeem type tile with its title and a Glide-loaded photo, then sets its click
 * behaviour by matching the item id against the stores held in DiscoverSingleton. Unknown stores
 * are dimmed and do nothing when clicked. Non-premium stores, and premium stores for users whose
 * registration data has grintafyPlus set, call onRedeemItemClick. Premium stores for other users
 * show an overlay and a locked dialog. The adapter supplies the Callback and the grid span count.
 */
package com.rennotec.ui.home.sections.profile.coins.redeem.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemRedeemTypeBinding
import com.rennotec.pojo.rewards.DataItem
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.CommonPremimumLockedDialog
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class RedeemTypeItem(
    private val context: Context?,
    private val typesItem: DataItem,
    val callback: Callback,

    ) : BindableItem<ItemRedeemTypeBinding>() {

    @SuppressLint("ResourceAsColor")
    override fun bind(viewBinding: ItemRedeemTypeBinding, position: Int) {

        // Rows are recycled, so the overlay is hidden first and only the locked premium branch
        // shows it again.
        viewBinding.imgOverlay.gone()

        viewBinding.coin.text = typesItem.title
        Glide.with(context!!).load(typesItem.photo).into(viewBinding.img)


        // With no store of the same id, the tile stays at 0.4 alpha and its listener does nothing.
        if (DiscoverSingleton.getInstance().stores.find { it.id == typesItem.id } == null) {
            viewBinding.clRedeem.isEnabled = true
            viewBinding.clRedeem.alpha = 0.4f
            viewBinding.clRedeem.setOnClickListener {
            }
        } else {
            // A null premium flag counts as not premium.
            val isPremium = DiscoverSingleton.getInstance().stores.find { it.id == typesItem.id }?.premium == true

            if (isPremium) {
                //if user is premium
                if (GeneralClass.getRegisterPojo(context).data.grintafyPlus) {
                    viewBinding.clRedeem.isEnabled = true
                    viewBinding.clRedeem.alpha = 1.0f
                    viewBinding.clRedeem.setOnClickListener {
                        callback.onRedeemItemClick(typesItem.id)
                    }
                }
                //if user is not premium
                else {
                    viewBinding.imgOverlay.visible()
                    viewBinding.clRedeem.isEnabled = true
                    viewBinding.clRedeem.alpha = 1.0f
                    viewBinding.clRedeem.setOnClickListener {
                        showAccessLockedDialog(R.string.locked_resal_store_title,R.string.locked_resal_store_sub_title)

                    }
                }
            }
            //content is not premium
            else {
                viewBinding.clRedeem.isEnabled = true
                viewBinding.clRedeem.alpha = 1.0f
                viewBinding.clRedeem.setOnClickListener {
                    callback.onRedeemItemClick(typesItem.id)
                }
            }
        }
    }

    private fun showAccessLockedDialog(title: Int, subTitle: Int) {
        // The last argument is the negation of DiscoverSingleton's grintafyPlus flag, which is a
        // different source from the registration data checked in bind.
        val premiumLockedDialog =
            CommonPremimumLockedDialog(context!!,
                R.style.CustomDialog,
                title,
                subTitle,
                DiscoverSingleton.getInstance().grintafyPlus.not()
            )
        premiumLockedDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        premiumLockedDialog.show()
    }

    override fun getLayout(): Int {
        return R.layout.item_redeem_type
    }

    override fun initializeViewBinding(view: View): ItemRedeemTypeBinding {
        return ItemRedeemTypeBinding.bind(view)
    }

    interface Callback {
        fun onRedeemItemClick(id: Long?)
    }

    /**
     * Each tile takes a third of the grid width: spanCount 6 gives 2 spans and spanCount 3 gives
     * 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 3
    }
}
