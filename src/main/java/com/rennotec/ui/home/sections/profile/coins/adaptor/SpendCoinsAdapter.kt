/*
 * Plain RecyclerView adapter whose rows use the spend-coin item layout, inflated through the
 * activity's layout inflater system service.
 */
package com.rennotec.ui.home.sections.profile.coins.adaptor

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.databinding.ItemSpendCoinBinding

class SpendCoinsAdapter(var activity: Activity) :
    RecyclerView.Adapter<SpendCoinsAdapter.ViewHolder>() {

    inner class ViewHolder(var itemViews: ItemSpendCoinBinding) :
        RecyclerView.ViewHolder(itemViews.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpendCoinsAdapter.ViewHolder {
        /**
         * Passing parent with attachToRoot false lets the row take the parent's layout params
         * without being added to it yet, and the RecyclerView attaches it later.
         */
        val binding = ItemSpendCoinBinding.inflate(
            activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpendCoinsAdapter.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 10

}
