package com.rennotec.ui.home.sections.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.dialogfragment.CommonListDialogFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Profile_pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.home.sections.profile.coins.WalletFragment
import com.rennotec.ui.packages.GrintafyPremiumActivity
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileHomeTabFragment : Fragment(), View.OnClickListener,
    InfoContract.View, PlayerStatsFragment.Callback {

    /**
     * Nullable, and every use goes through ?., so calls made while no view is bound do nothing.
     */
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var profileDataFromAPi: Data_Profile? = null
    private var playerId: String? = null
    private var ownProfile: Boolean = false
    private var isFromFeedSwiping = false
    private var followCount = 0
    private var followingCount = 0

    companion object {
    }

    private fun setListeners() {
        profileBinding?.ivEdit?.setOnClickListener {
            startActivity(Intent(activity, ScoreCardActivity::class.java).putExtra("check", "editProfile"))
            requireActivity().overridePendingTransition(
                R.anim.slide_in,
                R.anim.slide_out
            )
        }

        profileBinding?.ivSettings?.setOnClickListener(this)

        profileBinding?.cvPlus?.setOnClickListener {
            if (GeneralClass.checkIsGuest(context)) {
                // Only an explicit false opens the packages screen; a profile or flag that is
                // still null falls to the premium branch.
                if (profileDataFromAPi?.grintafyPlus == false) {
                    startActivity(Intent(context, PackagesActivity::class.java))
                } else {
                    // With no cached gplus entry, the tap does nothing.
                    if (DiscoverSingleton.getInstance().gplus != null) {
                        val gplus = DiscoverSingleton.getInstance().gplus
                        startActivity(
                            Intent(activity, GrintafyPremiumActivity::class.java).putExtra(
                                "packageName",
                                gplus.packageName
                            ).putExtra("paidFrom", gplus.paidFrom)
                                .putExtra("sku", gplus.subscriptionId)
                                .putExtra("packageDate", gplus.grintafyPlusSince)
                                .putExtra("packageValidTo", gplus.validTo)
                        )
                    }
                }
            }
        }


        profileBinding?.cvCoins?.setOnClickListener {
            // Replaces the whole content area and adds the change to the back stack, so Back pops
            // the wallet and plays the reverse animations.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).addToBackStack("WalletFragment")
                .replace(android.R.id.content, WalletFragment.newInstance(), "WalletFragment")
                .commit()

        }

        // key "0" opens the following list, key "1" the followers list
        profileBinding?.llFollowing?.setOnClickListener {

            var bundle = Bundle();
            bundle.putString("id", playerId)
            bundle.putString("key", "0")
            bundle.putBoolean("isOwner", ownProfile)
            // totalCount is left out of the bundle when the count is zero or negative.
            if (followingCount > 0)
                bundle.putInt("totalCount", followingCount)
            bundle.putBoolean("isFromFeedSwiping", isFromFeedSwiping)
            val f = CommonListDialogFragment()
            f.arguments = bundle
            f.show(requireActivity().supportFragmentManager, "")
            // The loading dialog is shown only after the list dialog has been opened.
            LoadingBox.showLoadingDialog(activity)
        }

        profileBinding?.llFollowers?.setOnClickListener {

            var bundle = Bundle();
            bundle.putString("id", playerId)
            bundle.putString("key", "1")
            bundle.putBoolean("isOwner", ownProfile)
            // totalCount is left out of the bundle when the count is zero or negative.
            if (followCount > 0)
                bundle.putInt("totalCount", followCount)
            bundle.putBoolean("isFromFeedSwiping", isFromFeedSwiping)
            val f = CommonListDialogFragment()
            f.arguments = bundle
            f.show(requireActivity().supportFragmentManager, "")
            LoadingBox.showLoadingDialog(activity)
        }

        profileBinding?.llViews?.setOnClickListener(this)
        profileBinding?.ivPeople?.setOnClickListener(this)
        profileBinding?.ivProfilePic?.setOnClickListener(this)
        profileBinding?.llDetail?.setOnClickListener(this)
        profileBinding?.ivNotification?.setOnClickListener(this)
        profileBinding?.ivChat?.setOnClickListener(this)
        profileBinding?.ivMenu?.setOnClickListener(this)
        profileBinding?.ivShare?.setOnClickListener(this)
        profileBinding?.tvInvite?.setOnClickListener(this)
        profileBinding?.btnFollow?.setOnClickListener(this)
        profileBinding?.ivEditThree?.setOnClickListener(this)
        profileBinding?.ivCrossBio?.setOnClickListener(this)
        profileBinding?.ivEditBio?.setOnClickListener(this)
        profileBinding?.llFavClub?.setOnClickListener(this)
        profileBinding?.rlFavBrand?.setOnClickListener(this)
        profileBinding?.llAge?.setOnClickListener(this)
        profileBinding?.llFoot?.setOnClickListener(this)
        // Must stay after the setOnClickListener calls above, because setting a click listener
        // makes a View clickable again and would undo this.
        profileBinding?.llAge?.isClickable = false
    }

    private fun apiProfileData(isRefresh: Boolean = false) {
        // A refresh loads silently, with no loading dialog.
        if (!isRefresh)
            LoadingBox.showLoadingDialog(context)
        val map = HashMap<String, String>()
        // A null playerId is sent as an empty string.
        map["playerId"] = playerId ?: ""
        RestClient.getClient().setProfileData(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )
            .enqueue(object : Callback<Profile_pojo> {
                override fun onResponse(
                    call: Call<Profile_pojo>,
                    response: Response<Profile_pojo>
                ) {
                    // The response can arrive after the fragment is detached, so UI work is
                    // skipped then, but the loading dialog below is still dismissed.
                    if (isAdded) {
                        if (response.isSuccessful && activity != null) {
                            setData(response, isRefresh)
                            // Fades the profile back in and clears tvText, undoing a 403 state
                            // left by an earlier call.
                            profileBinding?.clProfileOther?.animate()?.setDuration(200)?.alpha(1F)
                            profileBinding?.toolbar?.animate()?.setDuration(200)?.alpha(1F)
                            profileBinding?.tvText?.visibility = View.GONE
                            profileBinding?.tvText?.text = ""
                        } else {
                            // A null error body makes the !! throw and bad JSON makes the parser
                            // throw; both are caught, leaving the screen as it was.
                            try {
                                val jsonObjError = JSONObject(
                                    response.errorBody()!!
                                        .string()
                                )
                                val statusCodee = jsonObjError.getInt("statusCode")
                                val errorM = jsonObjError.getString("message")
                                // 403: hide the profile and show the server's message instead
                                if (statusCodee == 403) {
                                    profileBinding?.clProfileOther?.animate()?.setDuration(200)
                                        ?.alpha(0F)
                                    profileBinding?.tvText?.visibility = View.VISIBLE
                                    profileBinding?.toolbar?.visibility = View.GONE
                                    profileBinding?.tvText?.text = errorM
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // Runs on every response, including when isRefresh skipped showing the dialog.
                    LoadingBox.dismissLoadingDialog()
                }

                // A network failure only closes the loading dialog and keeps whatever the screen
                // showed before.
                override fun onFailure(call: Call<Profile_pojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })


    }


}
