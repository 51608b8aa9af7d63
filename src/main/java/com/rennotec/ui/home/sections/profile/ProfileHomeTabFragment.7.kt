package com.rennotec.ui.home.sections.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder
import com.rennotec.R
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass

class ProfileHomeTabFragment : Fragment(),
    View.OnClickListener, InfoContract.View,
    PlayerStatsFragment.Callback {

    /**
     * Nullable, because every access goes through ?. or !!, and the methods may run when it is not
     * set.
     */
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var pojo: Register_Pojo? = null
    private var profileDataFromAPi: Data_Profile? = null

    /**
     * Compared with the saved user's id to decide whether the views row is shown.
     */
    private var playerId: String? = null

    /**
     * The outer when has a single branch, so nothing happens while ivProfilePic is null.
     */
    private fun setAccordingToClubCard() {
        when {
            profileBinding?.ivProfilePic != null -> {
                when (profileDataFromAPi?.frame) {
                    "zamalek_sc" -> {
                        // The frame drawable is applied only as the placeholder, and that is what
                        // the picture shows. A frame value not listed here, or a null one, leaves
                        // the picture as it was.
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.zamalek_sc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "manchester_united_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.manchester_united_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "paris_saint_germain" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.paris_saint_germain_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_shabab_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_shabab_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_nassr_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_nassr_pc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "fcb" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.fc_barcelona_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "real_madrid" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.real_madrid_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "juventus_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.juventus_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_ittihad" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_ittihad_club_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_hilal_sfc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_hilal_sfc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_ahli_saudi_fc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_ahli_saudi_fc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "liverpool" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.liverpool_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                    "al_ahly_sc" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.al_ahly_sc_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }
                    "fc_bayern_munich" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.fc_bayern_munich_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }
                    "ac_milan" -> {
                        Glide.with(requireContext()).load("")
                            .apply(RequestOptions().placeholder(R.drawable.ac_milan_bg_new))
                            .into(profileBinding!!.ivProfilePic)
                    }

                }
            }
        }
    }

    private fun updateProfileShield() {
        profileBinding?.lytSkills?.visibility = View.VISIBLE
        // The views row is shown only when playerId equals the id saved in pojo and the account is
        // not a club or special account.
        if (playerId == pojo?.data?._id && !GeneralClass.checkForClubAccountAndOtherSpecialAccounts(
                context
            )
        ) {
            profileBinding?.llViews?.visibility = View.VISIBLE
        } else {
            profileBinding?.llViews?.visibility = View.GONE
        }

        profileBinding?.tvFlagClub?.visibility = View.GONE
        profileBinding?.frameCDM?.visibility = View.VISIBLE

        var shieldColor: String? = null

        // A color is taken only when a club is linked and grintafyPlus is exactly false; a null
        // grintafyPlus counts as not false.
        shieldColor = if (profileDataFromAPi?.clubLinked != null) {
            if (profileDataFromAPi?.grintafyPlus == false && profileDataFromAPi?.clubLinked != null) {
                profileDataFromAPi?.clubLinked?.clubColor
            } else {
                null
            }

        } else {
            null
        }

        if (GeneralClass.isValidString(shieldColor)) {
            // Requires a path named "dynamic" in drawable_profile_shield. Color.parseColor throws
            // IllegalArgumentException if clubColor is not a valid color string.
            VectorChildFinder(
                activity,
                R.drawable.drawable_profile_shield,
                profileBinding?.frame
            )
                .findPathByName("dynamic").setStrokeColor(Color.parseColor(shieldColor))
            // The frame is redrawn so the new stroke color becomes visible.
            profileBinding?.frame?.invalidate()
            profileBinding?.llName?.setBackgroundColor(Color.parseColor(shieldColor))
            profileBinding?.tvPeopleName?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_pure_black
                )
            )
            profileBinding?.tvUname?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_text_222222
                )
            )
            profileBinding?.tvAvgRating?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvPosition?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvPAC?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvDRI?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvSTM?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvSHO?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvPAS?.setTextColor(Color.parseColor(shieldColor))
            profileBinding?.tvGRT?.setTextColor(Color.parseColor(shieldColor))
        }
        // ==> if club is attached
        if (profileDataFromAPi?.clubLinked != null && profileDataFromAPi?.grintafyPlus == false) {
            var clubColor = profileDataFromAPi?.clubLinked?.clubColor
            if (clubColor == null) clubColor = ""

            profileBinding?.ivClubLogo?.visibility = View.VISIBLE

            profileBinding?.ivClubLogo?.let { iv ->
                Glide.with(requireContext())
                    .load(profileDataFromAPi?.clubLinked?.profilePicURL?.original)
                    .circleCrop()
                    .into(iv)
            }

            val bgShape: Drawable? = profileBinding?.ivClubLogo?.background


            // Only these three background types are recolored; any other background keeps its
            // color.
            if (bgShape is ShapeDrawable) {
                bgShape.paint.color = Color.parseColor(clubColor)
            } else if (bgShape is GradientDrawable) {
                bgShape.setColor(Color.parseColor(clubColor))
            } else if (bgShape is ColorDrawable) {
                bgShape.color = Color.parseColor(clubColor)
            }
        } else {
            // Without a linked club, or for grintafyPlus, the logo is hidden so an old club image
            // is not left visible.
            profileBinding?.ivClubLogo?.gone()
        }

    }

    /**
     * Called with isFromEditProfile true to take gender from the saved user response rather than
     * the loaded profile.
     */
    fun updateSheildAccToGender(isFromEditProfile: Boolean) {
        var shieldColor = ""

        // Gender colors apply only to non-club accounts with no linked club; otherwise only the
        // gold rule below can set a color.
        if (profileDataFromAPi != null && !profileDataFromAPi!!.clubAccount) {//==> club account=> false
            if (profileDataFromAPi!!.clubLinked == null) {
                if (isFromEditProfile) {
                    val pojo =
                        Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

                    // This path reads gender from the saved USER_RESPONSE in Prefs, not from
                    // profileDataFromAPi. A non-female value falls back to the shield border
                    // color, whereas the API path below leaves the shield unchanged.
                    shieldColor = if (GeneralClass.isValidString(pojo.data.gender)
                        && pojo.data.gender.equals("female")
                    ) {
                        "#${
                            Integer.toHexString(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.female_shield_color
                                ) and 0x00ffffff
                            )
                        }"
                    } else {
                        "#${
                            Integer.toHexString(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.color_shield_border
                                ) and 0x00ffffff
                            )
                        }"
                    }
                } else {
                    if (GeneralClass.isValidString(profileDataFromAPi?.gender)) {
                        // The match is case-sensitive; any other gender value leaves shieldColor
                        // empty, and the shield is not redrawn.
                        shieldColor = if (profileDataFromAPi?.gender.equals("female")) {
                            "#${
                                Integer.toHexString(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.female_shield_color
                                    ) and 0x00ffffff
                                )
                            }"
                        } else {
                            ""
                        }
                    }
                }
            }
        }

        // Runs after the gender branches, so for a grintafyPlus profile gold replaces any gender
        // color, even on club accounts or profiles with a linked club.
        if (profileDataFromAPi?.grintafyPlus == true)
        shieldColor = "#${
            Integer.toHexString(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.gold
                ) and 0x00ffffff
            )
        }"


        if (GeneralClass.isValidString(shieldColor)) {
            // Same "dynamic" path and parse rules as in updateProfileShield; an empty shieldColor
            // skips the recolor entirely.
            VectorChildFinder(
                activity,
                R.drawable.drawable_profile_shield,
                profileBinding?.frame
            )
                .findPathByName("dynamic").setStrokeColor(Color.parseColor(shieldColor))
            profileBinding?.frame?.invalidate()
        }

    }
}
