/*
 * Renders the Discover screen's "looking for" grid of category cards and forwards each tap to the
 * host through Callback. Every bind reads flags from DiscoverSingleton. Some flags remove a card
 * from the layout. Others dim a card, show a coming-soon label and block its tap. One flag decides
 * whether the second row starts expanded. The drop-down arrow then toggles that row from its
 * current visibility and swaps the arrow icon to match.
 */
package com.rennotec.ui.discover.items

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.rennotec.R
import com.rennotec.databinding.ItemDiscoverLookingForBinding
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.xwray.groupie.viewbinding.BindableItem

class DiscoverLookingForItem(val context: Context, val callback: Callback) :
    BindableItem<ItemDiscoverLookingForBinding>() {
    /**
     * Implemented by the host screen. Each method matches one card, and only the click listeners
     * in bind call them.
     */
    interface Callback {
        fun onGamesClick()
        fun onFieldsClick()
        fun onPlayersClick()
        fun onWorkOutClick()
        fun onAcademiesClick()
        fun onTryoutsClick()
        fun onMarketClick()
    }

    override fun bind(viewHolder: ItemDiscoverLookingForBinding, position: Int) {

        // Only the expanded case is handled here. When the flag is false, llSecond and the arrow
        // keep whatever state the layout or an earlier bind left them in.
        if (DiscoverSingleton.getInstance().expandLookingFor) {
            viewHolder.llSecond.visible()
            if (GeneralClass.isDarkMode(context))
                viewHolder.ivDropDown.setImageResource(R.drawable.ic_arrow_up_dark_discover)
            else
                viewHolder.ivDropDown.setImageResource(R.drawable.ic_arrow_up_discover)
        }

        // Only dark mode replaces the icons; light mode keeps the drawables from the layout. The
        // argument order is left, top, right, bottom, so each icon sits above its text, and 0
        // clears the other three sides.
        if (GeneralClass.isDarkMode(context)) {
            viewHolder.txtGames2.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_games_discover,
                0,
                0
            )
            viewHolder.txtFields2.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_field_discover,
                0,
                0
            )
            viewHolder.txtPlayers2.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_players_discover,
                0,
                0
            )
            viewHolder.txtWorkouts.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_exercise,
                0,
                0
            )
            viewHolder.txtTryOut.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_tryout_dark,
                0,
                0
            )
            viewHolder.tvAcademy.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_academy_dark,
                0,
                0
            )
            viewHolder.txtMarketPlace.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_market_place_dark,
                0,
                0
            )
        }

        // Workouts, tryouts and academies use gone(), so a disabled card takes no space and cannot
        // be tapped at all.
        if (DiscoverSingleton.getInstance().isWorkoutEnabled) {
            viewHolder.cvWorkoutsNew.visible()
        } else {
            viewHolder.cvWorkoutsNew.gone()
        }

        if (DiscoverSingleton.getInstance().isTryOutEnabled) {
            viewHolder.cvTryOut.visible()
        } else {
            viewHolder.cvTryOut.gone()
        }


        // Fields and market stay on screen when disabled: they fade to half opacity and show a
        // coming-soon label. The label uses invisible() rather than gone() when hidden, so it
        // still reserves its space.
        if (DiscoverSingleton.getInstance().showFields) {
            viewHolder.cvFields.alpha = 1f
            viewHolder.tvComingSoonFields.invisible()
        } else {
            viewHolder.cvFields.alpha = 0.5f
            viewHolder.tvComingSoonFields.visible()
        }


        if (DiscoverSingleton.getInstance().showMarket) {
            viewHolder.cvMarket.alpha = 1f
            viewHolder.tvComingSoonMarket.invisible()
        } else {
            viewHolder.cvMarket.alpha = 0.5f
            viewHolder.tvComingSoonMarket.visible()
        }

        if (DiscoverSingleton.getInstance().isAcademyEnabled) {
            viewHolder.cvAcademy.visible()
        } else {
            viewHolder.cvAcademy.gone()
        }

        // Listeners are set again on every bind, and each one replaces the one before.
        viewHolder.cvWorkoutsNew.setOnClickListener {
            callback.onWorkOutClick()
        }

        viewHolder.cvGames.setOnClickListener {
            callback.onGamesClick()
        }
        viewHolder.cvFields.setOnClickListener {
            // The flag is read again at tap time, so a dimmed card does nothing. If the flag
            // changes after binding, the new value decides whether the tap goes through.
            if (DiscoverSingleton.getInstance().showFields) {
                callback.onFieldsClick()
            }
        }
        viewHolder.cvPlayers.setOnClickListener {
            callback.onPlayersClick()
        }
        viewHolder.cvAcademy.setOnClickListener {
            callback.onAcademiesClick()
        }
        viewHolder.cvTryOut.setOnClickListener {
            callback.onTryoutsClick()
        }
        viewHolder.cvMarket.setOnClickListener {
            if (DiscoverSingleton.getInstance().showMarket) {
                callback.onMarketClick()
            }
        }

        // The toggle reads llSecond's own visibility, not expandLookingFor, and never writes back
        // to the singleton. A rebind therefore restores the state from the flag's current value.
        viewHolder.ivDropDown.setOnClickListener {
            if (viewHolder.llSecond.visibility == View.VISIBLE) {
                viewHolder.llSecond.gone()
                if (GeneralClass.isDarkMode(context))
                    viewHolder.ivDropDown.setImageResource(R.drawable.ic_arrow_down_dark_discover)
                else
                    viewHolder.ivDropDown.setImageResource(R.drawable.ic_arrow_down_discover)
            } else {
                // Only expanding plays the fade-in; collapsing hides the row at once.
                viewHolder.llSecond.visible()
                val fadeInAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.your_fade_in_anim)
                viewHolder.llSecond.startAnimation(fadeInAnimation)
                if (GeneralClass.isDarkMode(context))
                    viewHolder.ivDropDown.setImageResource(R.drawable.ic_arrow_up_dark_discover)
                else
                    viewHolder.ivDropDown.setImageResource(R.drawable.ic_arrow_up_discover)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemDiscoverLookingForBinding {
        return ItemDiscoverLookingForBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_discover_looking_for
}
