/*
 * Shows a list of CategoryData as tappable category chips in a RecyclerView, each with a label in
 * English or Arabic depending on layout direction, an icon, and a background and text colour that
 * depend on the item's isSelected flag. Each bind reads the selection flag from the adapter's own
 * list, so a caller changes isSelected and then notifies the adapter to repaint. Taps go to the
 * listener as the row's adapter position. In feed-filter mode row 0 is drawn as the "all" entry
 * with fixed icons, while other rows load their asset with Glide.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.interfaces.OnCategoryClickListener
import com.rennotec.pojo.CategoryData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass

class PostCategoriesAdapter(
    private var categories: ArrayList<CategoryData>,
    private var listener: OnCategoryClickListener?,
    private var isFeedFilter: Boolean,
    private var fromPostScreen: Boolean = false,
) : RecyclerView.Adapter<PostCategoriesAdapter.PostCategoryViewHolder>() {
    /**
     * Read only inside updateData, so a change via hideAllIcon() shows up only after the rows are
     * bound again.
     */
    private var hideAllIcon = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCategoryViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed_category, parent, false)
        // On the post screen each chip gets a fixed width of 40% of the screen and a single-line
        // label, so several chips fit side by side.
        if (fromPostScreen) {
            val params =
                itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            val displayMetrics = itemView.context.resources.displayMetrics

            // For example, a 1080 px wide display gives each row a width of 432 px.
            params.width = (displayMetrics.widthPixels * 0.4).toInt()
            itemView.findViewById<TextView>(R.id.text).maxLines = 1
            itemView.layoutParams = params
        }

        return PostCategoryViewHolder(parent.context, itemView)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: PostCategoryViewHolder, position: Int) {
        holder.updateData(categories[position])
    }

    inner class PostCategoryViewHolder(private var context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var textCategory: TextView = itemView.findViewById(R.id.text)
        private var lytMain: RelativeLayout = itemView.findViewById(R.id.lytMain)
        private var imgCategory: ImageView = itemView.findViewById(R.id.img_category)

        fun updateData(data: CategoryData) {
            // Rows in left-to-right layouts show the English name (en), and all other rows show
            // the Arabic name (ar).
            if (GeneralClass.isLTRMode(itemView.context)) {
                textCategory.text = data.en
            } else {
                textCategory.text = data.ar
            }
            // The icon is made visible first because a recycled holder may have hidden it on an
            // earlier bind.
            visible(imgCategory)
            lytMain.setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so the listener gets
                // the row's current position, or -1 if the row is no longer in the adapter.
                listener?.onClick(adapterPosition)
            }
            if (isFeedFilter) {
                if (categories[adapterPosition].isSelected) {
                    lytMain.setBackgroundResource(R.drawable.drawable_feed_category_selected)
                    textCategory.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_new_black))
                } else {
                    lytMain.setBackgroundResource(R.drawable.drawable_feed_category_unselected)
                    textCategory.setTextColor(ContextCompat.getColor(itemView.context, R.color.app_green))
                }
                // Row 0 uses drawable "all" icons instead of an asset. The active icon is used
                // when it is selected, otherwise a dark-mode or light-mode variant.
                if (adapterPosition == 0) {
                    if (categories[adapterPosition].isSelected) {
                        imgCategory.setImageResource(R.drawable.ic_all_active)
                    } else if(GeneralClass.isDarkMode(itemView.context)) {
                        imgCategory.setImageResource(R.drawable.ic_all)
                    } else {
                        imgCategory.setImageResource(R.drawable.ic_all_light)
                    }
                    // The icon is set first and then hidden, so switching hideAllIcon back off
                    // restores the right icon on the next bind.
                    if (hideAllIcon){
                        gone(imgCategory)
                    }
                } else {
                    val imagePath = categories[adapterPosition].getAssetForFeedFilter(itemView.context)
                    // A category with no feed-filter asset path hides its icon instead of calling
                    // Glide.
                    if (imagePath.isEmpty()) {
                        gone(imgCategory)
                    } else {
                        Glide.with(itemView.context)
                            .load(categories[adapterPosition].getAssetForFeedFilter(itemView.context))
                            .apply(RequestOptions.centerCropTransform())
                            .into(imgCategory)
                        visible(imgCategory)
                    }
                }
            } else {
                // Outside feed-filter mode, a selected chip gets white text, or black text in dark
                // mode. An unselected chip gets the ring background from the calendar library and
                // green text.
                if (categories[adapterPosition].isSelected) {
                    lytMain.setBackgroundResource(R.drawable.drawable_feed_category_selected)
                    textCategory.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_text_white
                        )
                    )
                    if (GeneralClass.isDarkMode(itemView.context))
                        textCategory.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_new_black
                            )
                        )
                } else {
                    lytMain.setBackgroundResource(com.marcohc.robotocalendar.R.drawable.ring_one)
                    textCategory.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.app_green
                        )
                    )
                }
                // Every row loads its general asset here, with no empty-path check and no special
                // row 0.
                Glide.with(itemView.context)
                    .load(categories[adapterPosition].getAsset(itemView.context))
                    .apply(RequestOptions.centerCropTransform())
                    .into(imgCategory)
            }
        }
    }

    /**
     * Row 0 is skipped, so this returns true when rows 1 onward are all selected, and also for an
     * empty or one-item list.
     */
    fun isAllSelected(): Boolean {
        for (i in 0 until categories.size) {
            if (i != 0)
                if (!categories[i].isSelected)
                    return false
        }
        return true
    }

    /**
     * Returns the id of the first selected category in list order, or an empty string if none is
     * selected.
     */
    fun getSelectedCategoryId(): String {
        for (i in 0 until categories.size) {
            if (categories[i].isSelected)
                return categories[i].id
        }
        return ""
    }

    /**
     * Calling this with no argument turns the hiding off again.
     */
    fun hideAllIcon(hideAllIcon: Boolean = false) {
        this.hideAllIcon = hideAllIcon
    }
}
