/*
 * Lists earned points entries and adds a trailing loading row for paging. Until
 * setAllItemsLoaded(true) is called, getItemCount reports one position past the list.
 * getItemViewType marks that position as LOADING, so onCreateViewHolder inflates a progress row
 * for it and onBindViewHolder leaves it unbound. Entry rows show the achievement description, the
 * points with a localized suffix, the UTC creation time reformatted for display, and an arrow icon
 * chosen from the stored user language.
 */
package com.rennotec.ui.profile.achievement.points

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.R
import com.rennotec.databinding.ItemPointsBinding
import com.rennotec.databinding.ItemProgressBinding
import com.rennotec.pojo.AchNewModel
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

import java.text.SimpleDateFormat
import java.util.TimeZone

class PointsAdapter(val context: Context,var pointsList: ArrayList<AchNewModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var allItemsLoaded = false;
    /**
     * View type codes: 0 is a points entry and 1 is the loading row; getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private var ITEM = 0
    private val LOADING = 1

    inner class ViewHolder(val binding: ItemPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, model: AchNewModel?) {
            binding.tvEarnedTitle.text = model?.achievementId?.description
            binding.tvEarnedPoints.text = model?.points.toString() + " " + context.getString(R.string.pts)
            // The 'Z' is quoted, so it is matched as a literal letter rather than read as a zone;
            // setting UTC next makes the parsed instant correct.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val formattedDate: String = GeneralClass.getFormatedLocaleDate(simpleDateFormat.parse(model?.createdOn),"MMM dd, yyyy\u00b7 hh:mmaa",context)
            // Lowercases the AM/PM markers produced by the "aa" pattern, so "03:15PM" becomes
            // "03:15pm".
            binding.tvEarnedDate.text =
                formattedDate.replace("AM","am").replace("PM","pm")
            // Reads the saved user data on every bind; a language ID of "AR" in any case selects
            // the _ar arrow drawable.
            if(Prefs.with(context).getObject("userData",
                    UserData::class.java).languageID.equals("AR",ignoreCase = true)){
                binding.ivPoints.setBackgroundResource(R.drawable.ic_small_arrow_down_ar)
            }else{
                binding.ivPoints.setBackgroundResource(R.drawable.ic_small_arrow_down)
            }

        }

    }

    inner class ViewHolderLoading(val binding: ItemProgressBinding) :
        RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val binding = ItemPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding = ItemProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderLoading(binding)
        }
    }

    override fun getItemCount(): Int {
        // With 10 entries and more pages pending, this returns 11 and position 10 is the loading
        // row; a null list gives a single loading row.
        if (allItemsLoaded) return pointsList?.size ?: 0
        else return (pointsList?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= (pointsList?.size ?: 0)) LOADING else ITEM
    }

    /**
     * Only flips the flag; the caller must notify the adapter for the loading row to disappear.
     */
    fun setAllItemsLoaded(isAllItemsLoaded: Boolean) {
        allItemsLoaded = isAllItemsLoaded
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Loading holders fall through here unbound, since their layout needs no data.
            holder.bind(position, pointsList?.get(position))
        }
    }
}
