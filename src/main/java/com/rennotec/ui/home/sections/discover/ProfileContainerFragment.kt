/*
 * Holds two profile pages in a pager: the user profile at index 0 and the club detail at index 1.
 * Swiping is disabled, so only refreshUserProfile changes the page. Both page fragments are
 * created in setViewPager during onViewCreated, so refreshUserProfile and hideProfile rely on that
 * having run. Back navigation is passed on to a RefreshUserBackListener that callers register
 * through setRefreshUserBackListener.
 */
package com.rennotec.ui.home.sections.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.rennotec.databinding.FragmentProfileContainerBinding
import com.rennotec.interfaces.RefreshUserBackListener
import com.rennotec.ui.clubDetail.ClubDetailFragment
import com.rennotec.ui.home.sections.profile.ProfileHomeTabFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter

class ProfileContainerFragment : Fragment() {

    /**
     * Nullable and always read through safe calls, so pager work is skipped when no view has been
     * inflated.
     */
    private var profileBinding: FragmentProfileContainerBinding? = null
    /**
     * Both lateinit fields are assigned together in setViewPager and match pager indexes 0 and 1.
     */
    private lateinit var profileFragment: ProfileHomeTabFragment
    private lateinit var clubProfielFragment: ClubDetailFragment

    companion object {
        const val TAG = "ProfileHomeTabFragment"
        fun newInstance() = ProfileContainerFragment()
    }

    private var lastSavedTag: String = ""
    private var refreshUserBackListener: RefreshUserBackListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        profileBinding = FragmentProfileContainerBinding.inflate(inflater, container, false)
        return profileBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewPager()
    }

    /**
     * Sets up the view pager with the user profile page and the club profile page,
     * keeping both pages loaded and disabling swiping between them.
     */
    private fun setViewPager() {
        val pagerFragments = ArrayList<Fragment>()
        profileFragment = ProfileHomeTabFragment()
        clubProfielFragment = ClubDetailFragment.newInstance()
        pagerFragments.add(profileFragment)
        pagerFragments.add(clubProfielFragment)
        profileBinding?.vpProfile?.adapter = CommonPagerAdapter(
            this,  pagerFragments
        )
        profileBinding?.vpProfile?.offscreenPageLimit = 2
        profileBinding?.vpProfile?.isUserInputEnabled=false

    }


    /**
     * Switches to the club or user profile page and reloads it for the given user.
    */
    fun refreshUserProfile(userId:String,clubAccount:Boolean) {
        // Posting runs the switch on the pager's message queue, after pending layout work.
        // Example: clubAccount true selects page 1 without animation and reloads the club page for
        // userId. False does the same with page 0 and the user profile.
        profileBinding?.vpProfile?.post {
            if (clubAccount){
                profileBinding?.vpProfile?.setCurrentItem(1, false)
                clubProfielFragment.refreshProfile(userId)
            }else{
                profileBinding?.vpProfile?.setCurrentItem(0, false)
                profileFragment.refreshProfile(userId)

            }

        }

    }
    fun hideProfile() {
        // Checking only the club field is enough, because setViewPager assigns both fields in the
        // same call.
        if (::clubProfielFragment.isInitialized) {
            clubProfielFragment.hideProfile()
            profileFragment.hideProfile()
        }

    }
    fun setBackFromProfile() {
            // Does nothing if no listener has been registered.
            refreshUserBackListener?.refreshForBackProfile()
    }

    fun setRefreshUserBackListener(refreshUserBackListener: RefreshUserBackListener) {
        this.refreshUserBackListener = refreshUserBackListener
    }
}
