/*
 * Lists groups as selectable conversation rows with an image, a name, a last-message preview and a
 * time or date. Any entry flagged is_loader is shown as a progress row instead. Tapping a row
 * toggles that Group's isSelected flag, rebinds it and calls the listener, so selection lives in
 * the list items. Today's formatted date and the stored user data are read once at construction
 * and reused by every bind to choose the message language and timestamp format.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemConversationBinding
import com.rennotec.pojo.groupmessages.Group
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.Date

class SentToGroupAdapter(
    val context: Context,
    val groupList: ArrayList<Group>,
    val param: OnItemClickListener
) : RecyclerView.Adapter<SentToGroupAdapter.ViewHolder>() {

    /**
     * Today's date in the same "dd MMMM yyyy" form used for each group, so a string comparison
     * tells whether a message is from today.
     */
    private var date: String = ""
    /**
     * Read once from prefs; when it is null the language checks below fail and the Arabic text is
     * shown.
     */
    private val userData: UserData?
    interface OnItemClickListener {
        fun onClick()
    }

    init {
        date = GeneralClass.getFormatedLocaleDate(Date(), "dd MMMM yyyy", context)
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = groupList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Loader rows hide the content layout, show only the progress indicator and skip bind.
        if (!groupList[position].is_loader) {
            holder.bind(groupList[position])
            holder.binding.rlClickMe.visibility = View.VISIBLE
            holder.binding.progress.visibility = View.GONE

        } else {
            holder.binding.rlClickMe.visibility = View.GONE
            holder.binding.progress.visibility = View.VISIBLE
        }
    }

    inner class ViewHolder(val binding:ItemConversationBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // Toggles the selection flag of the item the holder currently shows, rebinds the row
            // so its background updates, then notifies the listener.
            binding.root.setOnClickListener {
                groupList[absoluteAdapterPosition].isSelected = groupList[absoluteAdapterPosition].isSelected == false
                notifyItemChanged(absoluteAdapterPosition)
                param.onClick()
            }
        }

        fun bind(group: Group) {
            with(binding) {
                // Both branches set a color, so a recycled row never keeps the previous item's
                // selection background.
                if( group.isSelected) root.setBackgroundColor(ContextCompat.getColor(context, R.color.text_color_background))
                else root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cv_bg_white))
                ivImageGame.visibility = View.VISIBLE
                val requestOptions = RequestOptions()
                requestOptions.transforms(CenterCrop(), RoundedCorners(2))
                // When groupImage is null its thumbnail is not read; both paths use the same crop,
                // corner and placeholder options.
                if (group.groupImage == null) Glide.with(context).load("")
                    .apply(requestOptions.placeholder(R.drawable.placeholder_group)).into(ivImage) else Glide.with(context).load(
                    group.groupImage!!.thumbnail)
                    .apply(requestOptions.placeholder(R.drawable.placeholder_group)).into(ivImage)
                tvName.text = group.groupName
                tvCount.visibility = View.GONE
                // Info messages follow the user's language (EN or ES shows the en text, anything
                // else ar); text messages always show en; other types show the sender id with the
                // en text, or the ar text followed by playData.
                when {
                    group.type == "info" -> {
                        tvMsg.text =
                            if(userData?.languageID.equals("EN", true)) group.lastMsg?.en else if(userData?.languageID.equals("ES", true)) group.lastMsg?.en else group.lastMsg?.ar
                    }
                    group.type == "text" -> {
                        tvMsg.text = group.lastMsg?.en
                    }
                    else -> {
                        // Arabic text is wrapped in right-to-left embedding marks
                        tvMsg.text = if(userData?.languageID == "EN" || userData?.languageID == "ES") "${group.senderId} ${
                            group.lastMsg?.en
                        }" else "\u202b${group.lastMsg?.ar}\u202c${group.playData}"
                    }
                }

                // Messages from today show only the clock time, for example 02:05 PM, and older
                // ones show the full date.
                if (date==GeneralClass.getFormatedLocaleDate(Date(group.date!!), "dd MMMM yyyy", context)){
                    tvTime.text = GeneralClass.getFormatFromDate(Date(group.date!!), "hh:mm a", context)
                }
                else {
                    tvTime.text = GeneralClass.getFormatedLocaleDate(Date(group.date!!), "dd MMMM yyyy", context)
                }
            }

        }
    }
}
