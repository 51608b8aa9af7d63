package com.rennotec.ui.home.sections.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.home.sections.profile.post.PlayerPostFragment
import com.rennotec.ui.myActivities.CommonPagerAdapter
import com.rennotec.ui.profile.info.InfoContract
import com.hanggrian.countrypicker.Country
import java.util.Locale

class ProfileHomeTabFragment : Fragment(), View.OnClickListener, InfoContract.View,
    PlayerStatsFragment.Callback {
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var pojo: Register_Pojo? = null
    private var userData: UserData? = null
    private val tabFragments = mutableListOf<Fragment>()
    private var profileDataFromAPi: Data_Profile? = null
    private var playerId: String? = null
    private val countries = ArrayList<Country>()

    private fun setViewPager() {
        //Tab 1
        val dashboardList: ArrayList<String> = java.util.ArrayList()
        dashboardList.apply {
            // Null equal to null counts as a match here, so a missing playerId together with a
            // missing logged-in id gets the own-profile titles.
            if (playerId == pojo?.data?._id) {
                add(getString(R.string.post_stats))
                add(getString(R.string.tab_posts))
                add(getString(R.string.tab_dashboard))
            } else {
                add(getString(R.string.post_stats_other))
                add(getString(R.string.tab_posts_other))
                add(getString(R.string.tab_dashboard_other))
            }
        }
        val bundle = Bundle()
        bundle.putParcelable(
            "stats", profileDataFromAPi?.stats
        )
        // A null position is serialized as the text "null", not left out.
        bundle.putString("wholePosition", Gson().toJson(profileDataFromAPi?.position))
        bundle.putInt("manOfTheMatchCount", orZero(profileDataFromAPi?.totalManOfTheMatch))
        bundle.putInt("weekTeams", orZero(profileDataFromAPi?.weekTeams))
        bundle.putInt("bestList", orZero(profileDataFromAPi?.bestList))
        bundle.putInt("monthTeams", orZero(profileDataFromAPi?.monthTeams))
        bundle.putInt("noShow", orZero(profileDataFromAPi?.noShow))
        bundle.putInt("rateBy", orZero(profileDataFromAPi?.ratedBy))
        bundle.putString("playerId", playerId)
        bundle.putBoolean("dataEnter", profileDataFromAPi?.dataEnter ?: false)
        bundle.putFloat("gliveRating", orZero(profileDataFromAPi?.liveRating))
        bundle.putBoolean("grintafyPlus", profileDataFromAPi?.grintafyPlus ?: false)
        bundle.putString("packageName", profileDataFromAPi?.packageName)

        val tab1 = PlayerStatsFragment.newInstance(bundle).apply { setListener(this@ProfileHomeTabFragment) }

        //Tab 3
        val dasboardData = DashboardData(
            worldRank = orZero(profileDataFromAPi?.worldRank),
            nationalityRank = orZero(profileDataFromAPi?.nationalityRank),
            countryRank = orZero(profileDataFromAPi?.countryRank),
            positionRank = orZero(profileDataFromAPi?.positionRank),
            yearOfBirthRank = orZero(profileDataFromAPi?.birthRank),
            ageWiseRank = orZero(profileDataFromAPi?.ratingRank),
            matchesPlayed = orZero(profileDataFromAPi?.stats?.gameStat?.gamePlayed),
            alisRating = String.format(Locale.ENGLISH, "%.0f", (orZero(profileDataFromAPi?.rating) * 20)),
            yearOfBirth = profileDataFromAPi?.birthYear,
            myProfile = playerId,
        )


        var updatednationalityFlag = dasboardData

        // Only the first country matching nationalityCountryCode sets the flag and name. With no
        // match, or with the country list still empty, those fields keep their defaults.
        for ((index, country) in countries.withIndex()) {
            if (country.isoCode == profileDataFromAPi?.nationalityCountryCode) {
                updatednationalityFlag = updatednationalityFlag.copy(
                    nationalityFlag = countries[index].flagSymbols,
                    count = countries[index].getName(requireContext())
                )
                break
            }
        }
        // The drawable comes from a different code (nationality.code) than the flag above, so the
        // two can disagree.
        for ((index, country) in countries.withIndex()) {
            if (country.isoCode == profileDataFromAPi?.nationality?.code) {
                updatednationalityFlag = updatednationalityFlag.copy(
                    nationalityFlagDrawable = countries[index].flagSymbols,
                )
                break
            }
        }

        // English and Spanish show the English position code, other languages the Arabic one
        var nameofPosition=""
        // The position name is only filled when city is also present, otherwise it stays empty. A
        // null languageID falls to the Arabic branch.
        if (profileDataFromAPi?.position != null) if ("EN".equals(userData?.languageID, ignoreCase = true) || "ES".equals(userData?.languageID, ignoreCase = true)) {
            if (profileDataFromAPi?.city != null)
                profileDataFromAPi?.position?.primary?.codeEn?.let { nameofPosition = it }
        } else {
            if (profileDataFromAPi?.city != null)
                profileDataFromAPi?.position?.primary?.codeAr?.let { nameofPosition = it }
        }

        updatednationalityFlag = updatednationalityFlag.copy(
            positonNames = nameofPosition
        )

        val tab3 = PlayerDashboardFragment.newInstance(updatednationalityFlag)

        //Tab 2
        val tab2 = PlayerPostFragment.newInstance(playerId)

        // Clearing first keeps a repeated call from stacking duplicate tabs. The add order (stats,
        // posts, dashboard) must match dashboardList, because the mediator labels tabs by index.
        with(tabFragments) {
            clear()
            tab1.let { add(it) }
            tab2.let { add(it) }
            tab3.let { add(it) }
        }
        profileBinding?.vpPlayerProfile?.adapter = CommonPagerAdapter(this, tabFragments)
        // With three pages this keeps every tab created and retained.
        profileBinding?.vpPlayerProfile?.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the tabs or in code.
        profileBinding?.vpPlayerProfile?.isUserInputEnabled = false
        profileBinding?.vpPlayerProfile?.registerOnPageChangeCallback(pageChangeCallback)
        // These assertions throw if the binding is already gone, while the calls above just skip.
        TabLayoutMediator(
            profileBinding!!.tabLayout, profileBinding!!.vpPlayerProfile
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = dashboardList[position]
        }.attach()
    }
}
