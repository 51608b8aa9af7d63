package com.rennotec.ui.home.sections.profile

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.base.BaseContainerActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Team
import com.rennotec.pojo.clubs.Club
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.info.InfoPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass

/**
 * Profile tab that reacts to every clickable view in its layout. Edit state is carried by the
 * cross icon's visibility and the text of the foot label, not by a separate flag.
 */
class ProfileHomeTabFragment : Fragment(), View.OnClickListener, InfoContract.View, PlayerStatsFragment.Callback {

    private var profileDataFromAPi: Data_Profile? = null
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var infoPresenter: InfoPresenter? = null

    private var pic = ""
    private var coverPic = ""
    private var playerId: String? = null
    private var clubs: ArrayList<Club>? = null
    private var brands: ArrayList<Club>? = null
    private var bio: String? = null
    private var newDob: String? = null
    private var favId: String? = null
    private var brandId: String? = null
    private var foot: String? = null
    private var weight: String? = null
    private var height: String? = null
    private var tShirt: String? = null
    private var flag = false
    private var teams: ArrayList<Team>? = null
    private var age = 0
    private var action = 0

    /**
     * Dispatches on the clicked view's id; an unknown or null view does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.llViews) {
            if (profileDataFromAPi?.views != "0") {
                startActivity(
                    BaseContainerActivity.getStartIntent(
                        context, "2", null
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        } else if (v?.id == R.id.llDetail) {
            profileBinding?.let {
                profileBinding?.llInfo?.let {
                    // When details are open, this branch collapses them and returns early. Without
                    // the return, the expand code below would run and reopen them.
                    if (it.isVisible) {
                        profileBinding?.llInfo?.let { it.gone() }
                        // Both arrows turn 180° here and back by -180° on expand, so they
                        // alternate between two orientations.
                        profileBinding?.ivDropDownStart?.animate()?.rotationBy(180f)
                        profileBinding?.ivDropDownEnd?.animate()?.rotationBy(180f)
                        (profileBinding?.ivProfilePic?.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            "H,1:1.26"
                        profileBinding?.tvSeeMoreDetails?.text =
                            getString(R.string.see_more_details)
                        return
                    }
                }
            }
            profileBinding?.llInfo?.let { it.visible() }
            profileBinding?.ivDropDownStart?.animate()?.rotationBy(-180f)
            profileBinding?.ivDropDownEnd?.animate()?.rotationBy(-180f)
            (profileBinding?.ivProfilePic?.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "H,1:1.42"
            profileBinding?.tvSeeMoreDetails?.text =
                getString(R.string.see_less_details)
        } else if (v?.id == R.id.ivNotification) {
            profileDataFromAPi?.let {
                showBottomSheet()
            }
        } else if (v?.id == R.id.ivChat) {
            // Chat opens only when checkIsGuest returns true and profile data has loaded.
            if (GeneralClass.checkIsGuest(context)) {
                profileDataFromAPi?.let {
                    val chal =
                        Intent(context, OneToOneChatActivity::class.java)
                    chal.putExtra("userId", playerId)
                    chal.putExtra("name", profileDataFromAPi?.fullName)
                    chal.putExtra("gender", profileDataFromAPi?.gender)
                    chal.putExtra("shield", profileDataFromAPi?.shield)
                    // With no picture URL an empty string is sent, so the extra is present.
                    if (profileDataFromAPi?.profilePicUrl == null) {
                        chal.putExtra("image", "")
                    } else {
                        chal.putExtra(
                            "image",
                            profileDataFromAPi?.profilePicUrl?.let { it.thumbnail }
                        )
                    }
                    startActivity(chal)
                    requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
        } else if (v?.id == R.id.ivMenu) {
            openPopMenu()
        } else if (v?.id == R.id.ivShare) {
            checkPermissionStatus()
        } else if (v?.id == R.id.ivPeople) {
            // Nothing opens while the URL is still empty.
            if (pic.isNotEmpty())
                openImage(pic)
        } else if (v?.id == R.id.ivProfilePic) {
            if (coverPic.isNotEmpty())
                openImage(coverPic)
        } else if (v?.id == R.id.tvInvite) {
            if (GeneralClass.checkIsGuest(context)) {
                startActivity(
                    Intent(context, LikedFieldActivity::class.java).putExtra(
                        "check",
                        "5"
                    ).putExtra(
                        "playerId",
                        playerId
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        } else if (v?.id == R.id.ivEditThree) {
            // Gson serialises a null teams list as the text "null".
            startActivity(
                Intent(context, LikedFieldActivity::class.java).putExtra(
                    "check",
                    "addEditInfo"
                ).putExtra(
                    "infoData",
                    Gson().toJson(teams)
                )
            )
            activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        } else if (v?.id == R.id.ivSettings) {
            // Replaces the whole activity content, not this fragment's container. The back-stack
            // entry lets Back return here. The commit is allowed even after state has been saved.
            parentFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
                .addToBackStack("SettingsFragment")
                .replace(
                    android.R.id.content,
                    SettingsFragment.newInstance(),
                    "SettingsFragment"
                )
                .commitAllowingStateLoss()
        } else if (v?.id == R.id.btnFollow) {
            if (GeneralClass.checkIsGuest(context)) {
                // action is set from flag before the request: 0 when flag is set, 1 otherwise.
                action = if (flag) 0
                else 1
                if (CheckNetworkConnection.isOnline(context))
                    apiFollowPeople()
                else
                    view?.showSnack(R.string.network_error)
            }
        } else if (v?.id == R.id.ivCrossBio) {
            // Cancelling restores stored values first, then locks every field again.
            setDefaultValues()
            profileBinding?.ivEditBio?.setImageResource(R.drawable.ic_edit_profile_new)
            profileBinding?.ivCrossBio?.visibility = View.GONE
            profileBinding?.etBio?.isEnabled = false
            profileBinding?.llAge?.isEnabled = false
            profileBinding?.etTshirt?.isEnabled = false
            profileBinding?.tvWeight?.isEnabled = false
            profileBinding?.etHeight?.isEnabled = false
            profileBinding?.llFoot?.isEnabled = false
            profileBinding?.llFavClub?.isEnabled = false
            profileBinding?.rlFavBrand?.isEnabled = false

            // Any stored foot value other than "LEFT" shows the right-foot label.
            if (foot == "LEFT") profileBinding?.tvFoot?.text = getString(R.string.foot_left_text)
            else profileBinding?.tvFoot?.text = getString(R.string.foot_right_text)
        } else if (v?.id == R.id.ivEditBio) {
            // These reads run on every tap, including the one that only enters edit mode.
            bio = profileBinding?.etBio?.text.toString()
            weight = profileBinding?.tvWeight?.text.toString().trim()
            height = profileBinding?.etHeight?.text.toString().trim()
            tShirt = profileBinding?.etTshirt?.text.toString().trim()
            foot =
                if (profileBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) "RIGHT" else "LEFT"
            // tvAge must hold a plain integer; toInt throws otherwise.
            age = profileBinding?.tvAge?.text.toString().toInt()
            // A visible cross means the fields are being edited, so this tap saves them
            if (profileBinding?.ivCrossBio?.visibility == View.VISIBLE) {
                // On failed validation the fields stay editable and nothing is sent.
                if (validateOk()) {
                    profileBinding?.ivEditBio?.setImageResource(R.drawable.ic_edit_profile_new)
                    profileBinding?.ivCrossBio?.visibility = View.GONE
                    profileBinding?.etBio?.isEnabled = false
                    profileBinding?.llAge?.isEnabled = false
                    profileBinding?.llAge?.isClickable = false
                    profileBinding?.tvWeight?.isEnabled = false
                    profileBinding?.etHeight?.isEnabled = false
                    profileBinding?.etTshirt?.isEnabled = false
                    profileBinding?.llFoot?.isEnabled = false
                    profileBinding?.llFavClub?.isEnabled = false
                    profileBinding?.rlFavBrand?.isEnabled = false
                    // Fields are already locked here, so when offline they stay locked and only
                    // the snackbar shows.
                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        val options = HashMap<String, String>()
                        // The foot value comes from the label text, which the llFoot toggle flips
                        // between the two strings.
                        if (profileBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) options["foot"] =
                            "RIGHT"
                        else options["foot"] = "LEFT"

                        // favId, brandId and newDob must be non-null or !! throws. An empty value
                        // leaves the key out of the request.
                        if (favId!!.isNotEmpty()) options["favClub"] =
                            favId.toString()

                        if (brandId!!.isNotEmpty()) options["favBrand"] =
                            brandId.toString()

                        options["height"] =
                            profileBinding?.etHeight?.text.toString()
                        options["weight"] =
                            profileBinding?.tvWeight?.text.toString()
                        options["jersey"] =
                            profileBinding?.etTshirt?.text.toString()
                        // Only the description is trimmed in the request; height, weight and
                        // jersey go as typed.
                        options["description"] =
                            profileBinding?.etBio?.text.toString().trim()

                        if (newDob!!.isNotEmpty()) options["dob"] =
                            newDob.toString()

                        // A missing token is sent as an empty string.
                        infoPresenter?.apiUpdateProfile(
                            Prefs.with(activity)
                                .getString("AcessToken", ""),
                            Prefs.with(context)
                                .getString("appCheckToken", ""),
                            options
                        )
                    } else
                        GeneralClass.showSnack(view, R.string.network_error)
                }
            } else {
                // Enters edit mode. Showing the cross is what makes the next tap on this icon
                // save.
                profileBinding?.etBio?.isEnabled = true
                profileBinding?.etBio?.requestFocus()
                profileBinding?.llFavClub?.isEnabled = true
                profileBinding?.rlFavBrand?.isEnabled = true
                profileBinding?.llAge?.isEnabled = true
                profileBinding?.llAge?.isClickable = true
                profileBinding?.etTshirt?.isEnabled = true
                profileBinding?.tvWeight?.isEnabled = true
                profileBinding?.etHeight?.isEnabled = true
                profileBinding?.llFoot?.isEnabled = true
                profileBinding?.ivEditBio?.setImageResource(R.drawable.ic_tick_green_profile)
                profileBinding?.ivCrossBio?.visibility = View.VISIBLE
            }
        } else if (v?.id == R.id.llFavClub) {
            // clubs must already be set or !! throws; an empty list opens no dialog. Dialog 1
            // picks a club, 2 a brand.
            if (clubs!!.isNotEmpty()) {
                showDialog(1)
            }
        } else if (v?.id == R.id.rlFavBrand) {
            if (brands!!.isNotEmpty()) {
                showDialog(2)
            }
        } else if (v?.id == R.id.llAge) {
            showDatePicker()
        } else if (v?.id == R.id.llFoot) {
            if (profileBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) {
                profileBinding?.tvFoot?.text = getString(R.string.foot_left_text)
            } else {
                profileBinding?.tvFoot?.text = getString(R.string.foot_right_text)
            }
        }
    }
}
