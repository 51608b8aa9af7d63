/*
 * Shows categories as checkboxes labelled in English or Arabic and lets the user tick at most two
 * at a time. A tick or untick writes isCatSelected on that CategoryData, adds or removes its
 * English name in items, and reports the bind-time position and result to the OnCatClickListener.
 * Rebinding resets each checkbox from isCatSelected. The names in items count toward the two-pick
 * limit for as long as the adapter lives.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.pojo.CategoryData
import com.rennotec.utils.GeneralClass

class PostCategoriesNewAdapter(
    private var categories: ArrayList<CategoryData>,
    private var listener: OnCatClickListener?,
    private var type: String,
    private var isFeedFilter: Boolean,
    private var fromPostScreen: Boolean = false,
) : RecyclerView.Adapter<PostCategoriesNewAdapter.PostCategoryViewHolder>() {
    private var hideAllIcon = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_cat_layout, parent, false
        )

        return PostCategoryViewHolder(parent.context, itemView)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Holds the English names of the categories the user has ticked in this adapter, and its size
     * is the only count used for the two-pick limit. remove deletes only the first matching name.
     */
    val items = ArrayList<String>()

    override fun onBindViewHolder(holder: PostCategoryViewHolder, position: Int) {
        holder.updateData(categories[position], position)
    }

    inner class PostCategoryViewHolder(private var context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var textCategory: CheckBox = itemView.findViewById(R.id.checkboxData)

        /**
         * position is captured when the row is bound, and the check listener reports that value
         * rather than re-reading the adapter position.
         */
        fun updateData(data: CategoryData, position: Int) {
            if (GeneralClass.isLTRMode(itemView.context)) {
                textCategory.text = data.en
            } else {
                textCategory.text = data.ar
            }
            // The old listener is cleared before isChecked is set, so restoring the state of a
            // recycled checkbox does not run the previous row's handler with its data and
            // position.
            textCategory.setOnCheckedChangeListener(null);
            textCategory.isChecked = data.isCatSelected

            textCategory.setOnCheckedChangeListener { buttonView, isChecked ->

                if (buttonView.isPressed) {
                    if (isChecked) {
                        // At most two categories can be picked at once
                        if (items.size == 2) {
                            // When two names are already in items, the third pick is stored as not
                            // selected, reported to the listener as false, and not added to items.
                            data.isCatSelected=false
                            listener?.onClick(position, false)
                            return@setOnCheckedChangeListener
                        } else {
                            data.isCatSelected = isChecked

                            listener?.onClick(position, true)
                            items.add(data.en)

                            return@setOnCheckedChangeListener
                        }


                    } else {
                        // Unticking clears the flag, reports false, and frees a slot by removing
                        // the name from items.
                        data.isCatSelected = isChecked

                        listener?.onClick(position, false)

                        items.remove(data.en)
                    }

                }
            }
        }
    }

    /**
     * Reads isSelected, which the checkboxes here never write, and skips index 0. An empty or
     * one-item list returns true.
     */
    fun isAllSelected(): Boolean {
        for (i in 0 until categories.size) {
            if (i != 0) if (!categories[i].isSelected) return false
        }
        return true
    }

    /**
     * isChecked is the stored result, so it is false both for an untick and for a pick refused by
     * the two-item limit.
     */
    interface OnCatClickListener {
        fun onClick(position: Int, isChecked: Boolean)
    }

    /**
     * Returns the id of the first item whose isSelected flag is set, or an empty string if none is
     * set. It does not look at isCatSelected.
     */
    fun getSelectedCategoryId(): String {
        for (i in 0 until categories.size) {
            if (categories[i].isSelected) return categories[i].id
        }
        return ""
    }

    /**
     * Only stores the flag, since no bind code in this adapter reads hideAllIcon.
     */
    fun hideAllIcon(hideAllIcon: Boolean = false) {
        this.hideAllIcon = hideAllIcon
    }
}
