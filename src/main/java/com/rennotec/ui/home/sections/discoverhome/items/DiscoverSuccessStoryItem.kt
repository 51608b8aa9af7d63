/*
 * Renders one success-story card: a video thumbnail, the creator's picture inside either a shield
 * or a decorative frame, and a tap target that reports the card's position. The type chosen at
 * construction only matters when a view holder is created. There TYPE_LIST widens the card to full
 * width with vertical margins, while TYPE_DISCOVER keeps the size from the layout. In a grid the
 * card takes half the span count.
 */
package com.rennotec.ui.home.sections.discoverhome.items

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemDiscoverSuccessStoryNewBinding
import com.rennotec.pojo.Feed
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class DiscoverSuccessStoryItem(
    val data: Feed,
    val context: Context,
    val callBack: CallBackItem,
    val type : String = TYPE_DISCOVER
) :
    BindableItem<ItemDiscoverSuccessStoryNewBinding>() {


    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemDiscoverSuccessStoryNewBinding> {
        // Runs once for each new view holder, before any bind, so the size change stays with that
        // holder. Any type string other than TYPE_LIST leaves the XML sizes untouched.
        if(type == TYPE_LIST){
            val rlMain = itemView.findViewById<View>(R.id.rlMain)
            val params = rlMain.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.topMargin = itemView.context.dpToPx(12)
            params.bottomMargin = itemView.context.dpToPx(12)
            rlMain.layoutParams = params
        }

        return super.createViewHolder(itemView)
    }

    override fun bind(viewBinding: ItemDiscoverSuccessStoryNewBinding, position: Int) {
        // The same thumbnail loads in both branches, and only the placeholder shown while it loads
        // depends on dark mode. activityImage is indexed at 0 outside the try below, so it must
        // hold at least one entry.
        if (GeneralClass.isDarkMode(context)) {
            Glide.with(context).load(data.activityImage[0].thumbnail).apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark))
                .into(viewBinding.ivVideo)
        } else {
            Glide.with(context).load(data.activityImage[0].thumbnail).apply(RequestOptions().placeholder(R.drawable.image_background))
                .into(viewBinding.ivVideo)
        }

        // user image
        try {
            data.run {
                GeneralClass.shieldImage(context, this.createdByimage?.thumbnail, viewBinding.ivPlayer,
                    gender, viewBinding.viewShield, data.shield, false, grintafyPlus)

                // When grintafyPlus is set and checkForBasicFrames rejects the frame, the framed
                // view replaces the picture and shield. Otherwise the visibilities are set back
                // the other way, which matters because a recycled view may still carry the
                // previous card's state.
                if (this.grintafyPlus && !GeneralClass.checkForBasicFrames(this.frame)) {
                    viewBinding.frameLayout.visibility = View.VISIBLE
                    viewBinding.ivPlayer.visibility = View.GONE
                    viewBinding.viewShield.visibility = View.GONE
                    // Deferred with post, so the shield is added on a later main-thread pass,
                    // after the visibility change above has been applied.
                    viewBinding.frameLayout.post {
                        GeneralClass.addSmallShieldAccordingToFrame(context, frame,
                            viewBinding.frameLayout,
                            object : SmallShieldCallBack {
                                override fun onProfilePicClick() {

                                }
                            }, data.createdById, data.createdByimage?.original,
                            data.gender
                        )
                    }
                } else {
                    viewBinding.frameLayout.visibility = View.GONE
                    viewBinding.ivPlayer.visibility = View.VISIBLE
                    viewBinding.viewShield.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        viewBinding.cvBestVideo.setOnClickListener {
            callBack.onSuccessVideoItemClick(position)
        }

    }

    override fun getLayout(): Int = R.layout.item_discover_success_story_new

    override fun initializeViewBinding(view: View): ItemDiscoverSuccessStoryNewBinding {
        return ItemDiscoverSuccessStoryNewBinding.bind(view)
    }

    companion object{
     const val TYPE_DISCOVER = "TYPE_DISCOVER"
     const val TYPE_LIST = "TYPE_LIST"
    }
    /**
     * Takes half of the grid's span count; for example, 4 spans gives 2, so two cards sit side by
     * side.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount/2
    }

    interface CallBackItem {
        fun onSuccessVideoItemClick(position: Int)
    }
}
