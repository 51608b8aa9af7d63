package com.rennotec.ui.home.sections.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.base.BaseView
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.discover.ProfileContainerFragment
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.info.InfoPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hanggrian.countrypicker.Country
import java.util.ArrayList

class ProfileHomeTabFragment : Fragment(), View.OnClickListener, InfoContract.View,
    PlayerStatsFragment.Callback {

    private var profileBinding: FragmentHomeTabProfileBinding? = null

    private var ownProfile = false
    private var infoPresenter: InfoPresenter? = null
    private var pojo: Register_Pojo? = null
    private var playerId: String? = null
    private val countries = ArrayList<Country>()

    private fun setUiAccordingToOtherProfile() {
        pojo =
            Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java) as Register_Pojo?
        if (playerId == pojo?.data?._id) {
            //Its Own Account
            profileBinding?.ivEdit?.visible()
            profileBinding?.ivSettings?.gone()
            profileBinding?.llEdit?.visible()
            profileBinding?.cvPlus?.visible()
            profileBinding?.cvCoins?.visible()
            profileBinding?.llForOthers?.gone()
            profileBinding?.ivMenu?.gone()
            ownProfile = true
            // Runs after the own-profile controls are made visible, so special accounts still end
            // up with plus and coins hidden.
            if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)) {
                profileBinding?.cvPlus?.gone()
                profileBinding?.cvCoins?.gone()
            }

            hitAPi()

            // Clubs and brands are fetched only for the user's own profile and only when online;
            // otherwise nothing is requested.
            if (CheckNetworkConnection.isOnline(context)) {
                infoPresenter?.getClubs(
                    Prefs.with(activity).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
                infoPresenter?.getBrands(
                    Prefs.with(activity).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
            }


        } else {
            //Its Someone Else's Account
            profileBinding?.ivEdit?.gone()
            profileBinding?.ivSettings?.gone()
            profileBinding?.llEdit?.gone()
            profileBinding?.cvPlus?.gone()
            profileBinding?.cvCoins?.gone()
            ownProfile = false
            profileBinding?.llForOthers?.visible()
            profileBinding?.ivMenu?.visible()
            profileBinding?.tvFollowingTitle?.text = (getString(R.string.caps_following_other))
            profileBinding?.tvGetToKnowTitle?.text = (getString(R.string.get_to_know_me_new_other))
            profileBinding?.tvWhoIPlayedForTitle?.text = (getString(R.string.who_i_played_for_other))
        }
    }

    private fun init() {
        // A missing argument becomes an empty string, not null, before it is compared with the
        // stored user id.
        playerId = arguments?.getString("playerId")?:""
        countries.clear()
        countries.addAll(GeneralClass.setCountryList())
        infoPresenter = InfoPresenter()
        (infoPresenter as InfoPresenter).attachView(this as BaseView)
        profileBinding?.ivFavClub?.isEnabled = false
        profileBinding?.ivFavBrand?.isEnabled = false


    }

    private fun setToolbar() {
        // The HOME type shows no navigation icon; every other type shows a back arrow.
        if (getType() == "HOME") {
            profileBinding?.toolbar?.navigationIcon = null
        } else {
            profileBinding?.toolbar?.setNavigationIcon(R.drawable.drawable_arrow_left)
        }
        profileBinding?.toolbar?.setNavigationOnClickListener {
            try {
                // Inside ProfileContainerFragment, back is handed to the container; otherwise the
                // activity handles it. Errors are printed, not rethrown.
                if (parentFragment is ProfileContainerFragment) {
                    (parentFragment as ProfileContainerFragment).setBackFromProfile()
                } else {
                    activity?.onBackPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
