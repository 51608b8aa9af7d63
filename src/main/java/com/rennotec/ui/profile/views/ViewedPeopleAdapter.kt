/*
 * Binds a list of profile viewers into RecyclerView rows, switching each row between full and
 * obscured display depending on the current user's plus flag in DiscoverSingleton. Rows marked as
 * loaders show only a progress indicator. For plus users, names, badges and shields are drawn
 * normally; for others, title and subtitle replace the identity and the picture goes through the
 * blur variant. Viewed users with plus and a non-basic frame get a club shield added to
 * frameLayout after binding, whose inner picture checkForCustomShield blurs for non-plus users.
 * Row clicks go to Callback, either as a locked click or with the item's id.
 */
package com.rennotec.ui.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennotec.R
import com.rennotec.databinding.ItemViewProfileBinding
import com.rennotec.pojo.viewed.ListItem
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.GlideBlurTransformation
import com.rennotec.utils.shields.BlueSharkSmallShield
import com.rennotec.utils.shields.DevilSmallShield
import com.rennotec.utils.shields.EagleTwoSmallShield
import com.rennotec.utils.shields.FcbSmallShield
import com.rennotec.utils.shields.GreenTigerSmallShield
import com.rennotec.utils.shields.GreyLionSmallShield
import com.rennotec.utils.shields.RedBowSmallShield
import com.rennotec.utils.shields.RedEagleSmallShield
import com.rennotec.utils.shields.RoyalSmallShield
import com.rennotec.utils.shields.SmallShieldCallBack
import com.rennotec.utils.shields.SpikeSmallShield
import com.rennotec.utils.shields.StarSmallShield
import com.rennotec.utils.shields.SwordSmallShield
import com.rennotec.utils.shields.TowerSmallShield
import com.rennotec.utils.shields.WalkAloneSmallShield
import com.rennotec.utils.shields.YellowTigerSmallShield

/**
 * context is used for Glide and GeneralClass calls; viewsList is shared with the caller and read
 * by index at bind and click time, so changes to it need the matching adapter notify calls.
 */
class ViewedPeopleAdapter(
    private val context: Context,
    val viewsList: MutableList<ListItem>,
     val callback: Callback,
) :
    RecyclerView.Adapter<ViewedPeopleAdapter.ViewHolder>() {



    /**
     * onLockedProfileClick fires when the current user lacks plus; onProfileClick fires otherwise
     * with the clicked item's id.
     */
    interface Callback{
        fun onLockedProfileClick()
        fun onProfileClick(id: String)
    }

    inner class ViewHolder(val binding: ItemViewProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder, not per bind, so it must resolve its item
            // when the click happens.
            binding.rlItemPeopleSearch.setOnClickListener {
                // Plus status is read at click time, so a change after binding takes effect
                // without a rebind.
                if (DiscoverSingleton.getInstance().grintafyPlus) {
                    // Reading the position at click time reflects inserts and removals since bind;
                    // NO_POSITION means the holder no longer maps to an item, and the click is
                    // ignored.
                    val clickedPosition = absoluteAdapterPosition
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        callback.onProfileClick(viewsList.get(clickedPosition).id)
                    }
                } else {
                    callback.onLockedProfileClick()
                }
            }

        }
    }

    /**
     * All rows share one layout; loader rows are distinguished later in bind, not by view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            if (viewsList.get(position).is_loader == true) {
                progress.setVisibility(View.VISIBLE)
                clMain.setVisibility(View.GONE)
                // Returning here skips all other binding, so the hidden clMain keeps whatever a
                // recycled holder last showed.
                return
            } else {
                progress.setVisibility(View.GONE)
                clMain.setVisibility(View.VISIBLE)
            }

            GeneralClass.setTimeLap(viewsList[position].createdOn, tvTime, context)
            // Cleared before branching because the non-plus branch never sets the badge, so a
            // recycled row would otherwise keep it.
            tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

            if (DiscoverSingleton.getInstance().grintafyPlus) {
                tvPepleName.text = viewsList.get(position).fullName
                // A null userName still renders, as "@null", because of the string template.
                tvUserName.text = "@${viewsList.get(position).userName}"
                // A null flag counts as false, so only an explicit true shows the badge.
                if (viewsList.get(position).grintafyPlus == true) {
                    tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_grintafy_plus_tiny,
                        0
                    )
                } else {
                    tvPepleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }


                // Undoes what the non-plus branch shows, since holders can be recycled between the
                // two modes.
                ivLook.gone()
                viewShieldBlur.gone()
                // Any exception while drawing the shield is printed and swallowed, leaving the row
                // partly bound instead of crashing the list.
                try {
                    GeneralClass.shieldImage(
                        context,
                        viewsList.get(position).profilePicURL?.thumbnail,
                        ivPeople,
                        viewsList.get(position).gender,
                        viewShield,
                        viewsList.get(position).shield,
                        false,
                        viewsList.get(position).grintafyPlus ?: false
                    )

                    // Runs with the same arguments in both branches, after the picture and shield
                    // are set.
                    GeneralClass.updateShieldWithJourney(viewsList.get(position).shield, ivBgShield)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Non-plus users see ivLook and the blur overlay, with title and subTitle in place
                // of name and handle.
                viewShieldBlur.visible()
                ivLook.visible()
                tvPepleName.text = viewsList.get(position).title
                tvUserName.text = viewsList.get(position).subTitle
                try {
                    // Takes the same arguments as shieldImage in the plus branch; only the call
                    // differs.
                    GeneralClass.shieldBlurImage(
                        context,
                        viewsList.get(position).profilePicURL?.thumbnail,
                        ivPeople,
                        viewsList.get(position).gender,
                        viewShield,
                        viewsList.get(position).shield,
                        false,
                        viewsList.get(position).grintafyPlus ?: false
                    )
                    GeneralClass.updateShieldWithJourney(viewsList.get(position).shield, ivBgShield)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Both conditions are needed: the viewed user must be plus and checkForBasicFrames
            // must return false for the frame; a null grintafyPlus falls to the else branch.
            if (viewsList.get(position).grintafyPlus == true && GeneralClass.checkForBasicFrames(
                    viewsList.get(
                        position
                    ).frame
                ).not()
            ) {
                frameLayout.visible()
                ivPeople.gone()
                viewShieldBlur.gone()
                // The regular picture, shield and blur overlay are hidden so only the framed
                // shield remains visible.
                viewShield.gone()
                // The block runs on a later main-thread pass, after this bind has returned. It
                // uses the item captured at bind time.
                val item = viewsList.get(position)
                frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        item.frame,
                        frameLayout,
                        object : SmallShieldCallBack {
                            // Taps on the shield's picture are forwarded to whatever click
                            // listener ivPeople has.
                            override fun onProfilePicClick() {
                                ivPeople.callOnClick()
                            }
                        },
                        item.id,
                        item.profilePicURL?.thumbnail,
                        item.gender
                    )
                    // Plus status is read when the posted block runs, not at bind time. For
                    // example, with frame "fcb" and a non-plus user, the FcbSmallShield just added
                    // is found and its picture blurred.
                    if (DiscoverSingleton.getInstance().grintafyPlus.not())
                        checkForCustomShield(
                            frameLayout,
                            item.frame
                            , item.profilePicURL?.thumbnail
                        )
                }
            } else {
                // Recycled holders may have had the frame layout, so the plain views are shown
                // again here, the blur only for a non-plus viewer.
                frameLayout.gone()
                ivPeople.visible()
                viewShield.visible()
                if (DiscoverSingleton.getInstance().grintafyPlus.not()) viewShieldBlur.visible()

            }
        }
    }

    // Blurs the profile picture shown inside a club frame shield
    private fun checkForCustomShield(
        frameLayout: FrameLayout?,
        frame: String?,
        thumbnail: String?
    ) {
        // Stays null for any frame key not listed below, in which case nothing is blurred.
        var ivPeople: ImageView? = null
        // Each branch finds the shield view in frameLayout tagged with the frame key and takes its
        // ivPeople; the lookup yields null if that shield has not been added.
        when (frame) {


            "zamalek_sc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as RedBowSmallShield?)
                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "manchester_united_fc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as DevilSmallShield?)
                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "paris_saint_germain" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as TowerSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "al_shabab_fc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as GreyLionSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "al_nassr_fc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as SwordSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "fcb" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as FcbSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "real_madrid" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as  RoyalSmallShield?)
                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "juventus_fc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as  StarSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "al_ittihad" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as YellowTigerSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "al_hilal_sfc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as BlueSharkSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "al_ahli_saudi_fc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as GreenTigerSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "liverpool" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as WalkAloneSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)

            }

            "al_ahly_sc" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as RedEagleSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "fc_bayern_munich" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as SpikeSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)
            }

            "ac_milan" -> {
                val shield = (frameLayout?.findViewWithTag(
                    frame
                ) as EagleTwoSmallShield?)

                ivPeople = shield?.findViewById(R.id.ivPeople)

            }


        }
        // Reloads the thumbnail with the blur transformation into the shield's own picture view,
        // replacing what the shield displayed there.
        if (ivPeople != null) {
            Glide.with(context)
                .load(thumbnail)
                .transform(GlideBlurTransformation(context))
                .into(ivPeople)
        }
    }

    /**
     * Loader rows are list items too, so they count toward the total.
     */
    override fun getItemCount(): Int {
        return viewsList.size
    }
}
