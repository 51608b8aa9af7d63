/*
 * Lists teams in a RecyclerView, each row showing the team's name, its crest image and a
 * month-year span, plus an overflow button that opens a popup menu. onBindViewHolder hands the
 * team at the position to ViewHolder.bind, and each holder wires its menu once, when it is
 * created. A menu choice goes back through CallBackItem as the holder's adapter position plus
 * "remove" or "edit", so the caller acts on the list; when i is 1 the button is hidden.
 */
package com.rennotec.ui.profile.info

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.rennotec.R
import com.rennotec.databinding.ItemWhoIPlayedForBinding
import com.rennotec.pojo.Team
import com.rennotec.utils.GeneralClass

class InfoPlayedAdapter(
    val context: Context?,
    private val teams: List<Team>,
    val i: Int,
    val param: CallBackItem
) :
    RecyclerView.Adapter<InfoPlayedAdapter.ViewHolder>() {
    /**
     * Receives menu choices: mode is "remove" for the menuRemove item and "edit" for any other
     * item, and position is the adapter position at the moment of the click.
     */
    interface CallBackItem {
        fun onItemClick(position: Int?, mode: String?)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWhoIPlayedForBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(teams[position])
    }

    inner class ViewHolder(val binding: ItemWhoIPlayedForBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder, not in bind, and it reads adapterPosition only when
         * clicked, so it still points at the right row after the holder is reused.
         */
        init {
            binding?.ivMore?.setOnClickListener {
                (openPopMenu(binding.ivMore))
            }
        }

        fun bind(team: Team) {
            binding.tvTitle.text = team.name

            // A null or invalid image clears the crest controller.
            if (GeneralClass.isValidString(team.image ?: "")) {
                var controller = Fresco.newDraweeControllerBuilder()
                   .setUri(Uri.parse((team.image ?: ""))).build()
                binding.ivClub.controller = controller
            } else {
                binding.ivClub.controller = null
            }
            if (i == 1) {
                binding.ivMore.visibility=View.GONE
            } else {
                binding.ivMore.visibility=View.VISIBLE
            }
            // When present is true, the to date is ignored; for example, a from date that parses
            // to March 2019 shows as "Mar-2019 - " followed by the localized present string.
            if (team.present) {
                binding.tvToFrom.text = GeneralClass.getFormatedLocaleDate(
                    GeneralClass.parseDate(team.from),
                    "MMM-yyyy",
                    context
                ) + " - " + context?.getString(R.string.present)
            } else {
                binding.tvToFrom.text = GeneralClass.getFormatedLocaleDate(
                    GeneralClass.parseDate(team.from),
                    "MMM-yyyy",
                    context
                ) +
                        " - " + GeneralClass.getFormatedLocaleDate(
                    GeneralClass.parseDate(team.to),
                    "MMM-yyyy",
                    context
                )
            }
        }

        private fun openPopMenu(ivMore: ImageView?) {
            // Both context and ivMore are forced non-null here, so the adapter must be built with
            // a non-null context before any menu opens.
            val menu = PopupMenu(context!!, ivMore!!)
            menu.menuInflater.inflate(R.menu.menu_played, menu.menu)
            menu.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menuRemove)
                    param.onItemClick(adapterPosition, "remove")
                else param.onItemClick(adapterPosition, "edit")
                true
            }
            menu.show()
        }
    }
}
