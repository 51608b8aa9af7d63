/*
 * Builds the greeting header for the Discover home list. bind formats the user's full name into
 * the R.string.hi_s template and hands the text, its TextView and its container to the Callback,
 * which owns the marquee animation. It also wires the plus button to open PackagesActivity, with
 * the extra chosen from shared DiscoverSingleton state.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverUserNameBinding
import com.rennotec.pojo.discoverHome.DiscoverHomeResponse
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverUserNameItem(
    private val context: Context,
    private val callback: Callback,
    private val discoverHomeResponse: DiscoverHomeResponse
) : BindableItem<ItemDiscoverUserNameBinding>() {

    override fun getLayout(): Int = R.layout.item_discover_user_name

    override fun bind(viewBinding: ItemDiscoverUserNameBinding, position: Int) {
        val fullName = context.getString(R.string.hi_s, discoverHomeResponse.fullName)
        // The item does not animate anything itself. The host decides how the name moves inside
        // marqueeContainer, and it is called again with the same views on every rebind.
        callback.setMarqueAnimation(
            fullName,
            viewBinding.tvFullName,
            viewBinding.marqueeContainer
        )

        viewBinding.flGrintafyPlus.gone()

        viewBinding.flGrintafyPlus.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                // When the singleton's grintafyPlus flag is set, PackagesActivity receives
                // KEY_AFTER_SUBSCIBED=true. Otherwise it opens with no extras. Either path runs
                // only when checkIsGuest returns true.
                if (DiscoverSingleton.getInstance().grintafyPlus) {
                    context.startActivity(
                        Intent(
                            context,
                            PackagesActivity::class.java
                        ).putExtra("KEY_AFTER_SUBSCIBED", true)
                    )
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            PackagesActivity::class.java
                        )
                    )
                }
            }
        }
    }

    interface Callback {
        fun setMarqueAnimation(fullName: String, tvFullName: TextView, marqueeContainer: FrameLayout)
    }


    override fun initializeViewBinding(view: View) = ItemDiscoverUserNameBinding.bind(view)
}
