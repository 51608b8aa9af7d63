package com.rennotec.ui.home.sections.profile

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Profile_pojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.playerattributes.PlayerAttributesDialogFragment
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.ShieldCallBack
import com.hanggrian.countrypicker.Country
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

class ProfileHomeTabFragment :
    Fragment(),
    View.OnClickListener ,InfoContract.View,PlayerStatsFragment.Callback {
    /* --------------------------------------------------------------------- */
    /*  View binding                                                          */
    /* --------------------------------------------------------------------- */

    private var profileBinding: FragmentHomeTabProfileBinding? = null

    /* --------------------------------------------------------------------- */
    /*  Core fields                                                           */
    /* --------------------------------------------------------------------- */

    private var userData: UserData? = null
    private var followCount = 0
    private var followingCount = 0
    private var pic: String? = ""
    private var coverPic: String? = ""
    private var flag = false
    private var playerId: String? = null
    private val countries = ArrayList<Country>()

  private var profileDataFromAPi: Data_Profile? = null
    private var pojo: Register_Pojo? = null

    private val framesOrder = ArrayList<String>()


    /* --------------------------------------------------------------------- */
    /*  Network response handling                                             */
    /* --------------------------------------------------------------------- */
    private fun setData(
        response: Response<Profile_pojo?>,
        refresh: Boolean
    ) {
        // Any exception in here is only printed. The view keeps whatever was set before the
        // failing step, so later steps must not assume earlier ones ran.
        try {
            // User data is read again on every response, because languageID chooses the city and
            // position text below.
            userData = Prefs.with(context).getObject(
                "userData",
                UserData::class.java
            )

            profileDataFromAPi = response.body()?.data
            // Clear before adding, so a refresh replaces the frames instead of appending
            // duplicates.
            framesOrder.clear()
            // The !! throws when the body, its data or frames is null. The catch below then skips
            // every later step, and framesOrder stays empty because it was already cleared.
            framesOrder.addAll(profileDataFromAPi?.frames!!)

            setDataForInfo()

            setNotificationIcon()

            if (profileDataFromAPi?.dataEnter == false) {
                profileBinding?.viewNotSet?.visibility = View.VISIBLE
                setBlurEffect()
                // Only the owner of this profile gets a click that opens the attributes dialog.
                // Other viewers see the "not set" text instead.
                if (playerId == pojo?.data?._id) {
                    profileBinding?.viewNotSet?.setOnClickListener {
                        val playerAttributesDialogFragment =
                            PlayerAttributesDialogFragment()
                        playerAttributesDialogFragment.setListener(
                            PlayerAttributesCallback(
                                this
                            )
                        )
                        playerAttributesDialogFragment.show(
                            parentFragmentManager,
                            "PlayerAttributesDialogFragment"
                        )
                    }

                    // This must run after the listener is set. callOnClick does nothing without a
                    // listener, so the "checkSkills" argument could not open the dialog.
                    if (arguments != null && requireArguments().containsKey(
                            "checkSkills"
                        )
                    ) {
                        profileBinding?.viewNotSet?.callOnClick()
                    }
                } else {
                    profileBinding?.tvNotSet?.setText(R.string.not_set_other_profile)
                }
            } else {
                profileBinding?.viewNotSet?.visibility = View.GONE
            }

            // A null stats or orgAvgRating also passes the last check, because null != 0f is true.
            if (profileDataFromAPi?.grintafyPlus == true && ((profileDataFromAPi?.packageName == "organizer") ||
                        (profileDataFromAPi?.packageName == "thegoat")) &&
                profileDataFromAPi?.stats?.orgAvgRating != 0f
            ) {
                profileBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small_gold_12px)
                // The star rating is scaled by 20 and rounded with "%.0f". For example, 4.26 gives
                // 85.2 and shows as "85". Locale.ENGLISH keeps ASCII digits and the dot whatever
                // the device locale.
                profileBinding?.tvAvgRating?.text = String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    (calculateAvgForOrg(profileDataFromAPi) * 20)
                )
                profileBinding?.rating?.rating = calculateAvgForOrg(profileDataFromAPi)
                // The bar label copies the already formatted text, so both always show the same
                // number.
                profileBinding?.tvBarValue?.text = profileBinding?.tvAvgRating?.text
            } else {
                profileBinding?.tvAvgRating?.text =
                    String.format(Locale.ENGLISH, "%.0f", orZero(
                        profileDataFromAPi?.rating) * 20)
                profileBinding?.rating?.rating =
                    orZero(profileDataFromAPi?.rating)
                profileBinding?.tvBarValue?.text = profileBinding?.tvAvgRating?.text
            }

            profileBinding?.tvPeopleName?.text =
                profileDataFromAPi?.fullName?.trim()

            val calendar: Calendar = Calendar.getInstance()
            calendar.time = GeneralClass.parseDate(
                profileDataFromAPi?.dob
            )
            if (profileDataFromAPi?.city != null) {
                // A null languageID is not equal to "EN" or "ES", so it takes the Arabic branch.
                if (userData?.languageID
                        .equals("EN", ignoreCase = true) || userData?.languageID
                        .equals("ES", ignoreCase = true)
                ) {
                    // U+202C (pop directional formatting) follows the user name here. The other
                    // branch puts U+202A (left-to-right embedding) before the Arabic city name.
                    // Both are Unicode bidi controls that set how the mixed-direction text is
                    // ordered.
                    profileBinding?.tvUname?.text =
                        "@" + profileDataFromAPi?.userName + "\u202C · " + profileDataFromAPi?.city?.en
                } else {
                    profileBinding?.tvUname?.text =
                        "@" + profileDataFromAPi?.userName + " · \u202A" + profileDataFromAPi?.city?.ar
                }
            } else {
                profileBinding?.tvUname?.text =
                    "@" + profileDataFromAPi?.userName
            }
            profileBinding?.mainCard?.visibility = View.VISIBLE
            if (profileDataFromAPi?.profilePicUrl != null) {
                GeneralClass.shieldImageGlide(
                    context,
                    profileDataFromAPi?.profilePicUrl?.original,
                    profileBinding!!.ivPeople,
                    profileDataFromAPi?.gender
                )
            }
            // When the new response has no original URL, pic keeps its value from an earlier
            // response or stays "". The click handler below then opens nothing.
            if (profileDataFromAPi?.profilePicUrl?.original != null) pic =
                profileDataFromAPi?.profilePicUrl?.original
            if (profileDataFromAPi?.coverPic?.original != null) coverPic =
                profileDataFromAPi?.coverPic?.original
            run {
                var i = 0
                val len = countries.size
                // The first country with a matching ISO code sets the flag. When none matches,
                // tvFlag keeps its previous text.
                while (i < len) {
                    if (countries[i].getIsoCode() == profileDataFromAPi?.nationalityCountryCode) {
                        profileBinding?.tvFlag?.text =
                            countries[i].getFlagSymbols()
                        break
                    }
                    i++
                }
            }
            setStats(profileDataFromAPi)

            profileBinding
                ?.tvAgeBadge?.text = profileDataFromAPi?.getAgeBadgeText(
                activity
            )
            profileBinding?.tvPostCount?.text =
                profileDataFromAPi?.postCount.toString()
            // Counts of 0 and 1 use the singular label for the owner. Other viewers always get
            // caps_posts_other.
            if (orZero(profileDataFromAPi?.postCount)
                > 1
            ) {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvPost?.text = getString(R.string.caps_posts)
                } else {
                    profileBinding?.tvPost?.text =
                        getString(R.string.caps_posts_other)
                }
            } else {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvPost?.text = getString(R.string.caps_post)
                } else {
                    profileBinding?.tvPost?.text =
                        getString(R.string.caps_posts_other)
                }
            }
            // A null count is stored as 0.
            followCount = orZero(profileDataFromAPi?.followers)
            followingCount = orZero(profileDataFromAPi?.following)

            profileBinding?.tvViewCount?.text = profileDataFromAPi?.views
            profileBinding?.tvFollowingCount?.text =
                profileDataFromAPi?.following.toString()
            profileBinding?.tvFollowersCount?.text = profileDataFromAPi?.followers.toString()

            // Unlike posts, 0 and a null count both take the plural label here. Only exactly 1 is
            // singular.
            if (profileDataFromAPi?.followers != 1) {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_followers)
                } else {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_followers_other)
                }
            } else {
                if (playerId == pojo?.data?._id) {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_follower)
                } else {
                    profileBinding?.tvFollowers?.text =
                        getString(R.string.caps_followers_other)
                }
            }
            if (GeneralClass.isDarkMode(context)) {
                if (profileDataFromAPi?.grintafyPlus == true) {
                    Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                        .apply(
                            RequestOptions().placeholder(R.drawable.ic_bg_plcaholder_golden)
                        )
                        .into((profileBinding!!.ivProfilePic))
                } else {
                    Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                        .apply(
                            RequestOptions().placeholder(R.drawable.background_manofthematch)
                        )
                        .into((profileBinding!!.ivProfilePic))
                }
            } else {
                Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    ).into((profileBinding!!.ivProfilePic))
            }
            if (playerId == pojo?.data?._id && pojo?.data?.grintafyPlus == false) {
                Glide.with(requireContext()).load(
                    ""
                )
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    )
                    .into((profileBinding!!.ivProfilePic))
            } else {
                Glide.with(requireContext()).load("")
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    )
                    .into((profileBinding!!.ivProfilePic))
                // setAccordingToClubCard is reached only for Plus profiles, and never when the
                // owner is viewing while not on Plus.
                if (profileDataFromAPi?.grintafyPlus == true) setAccordingToClubCard()
            }
            // This cover load comes last, so when a cover exists it is the request left on
            // ivProfilePic. Glide cancels the earlier requests into the same view.
            if (profileDataFromAPi?.coverPic?.original != null) {
                Glide.with(requireContext()).load(profileDataFromAPi?.coverPic?.original)
                    .apply(
                        RequestOptions().placeholder(R.drawable.background_manofthematch)
                    )
                    .into((profileBinding!!.ivProfilePic))
            }
            // The premium shield is shown only for non-club Plus accounts whose frame is not a
            // basic one. Every other case shows clMain and hides rlPremium.
            if (profileDataFromAPi?.clubAccount == false) {
                if (profileDataFromAPi?.grintafyPlus == true) {
                    if (!GeneralClass.checkForBasicFrames(profileDataFromAPi?.frame)) {
                        profileBinding?.clMain?.visibility = View.GONE
                        profileBinding?.rlPremium?.visibility = View.VISIBLE
                        GeneralClass.addMainShieldAccordingToFrame(
                            context,
                            profileDataFromAPi?.frame,
                            profileBinding?.frameLayout,
                            profileDataFromAPi?.fullName,
                            profileDataFromAPi?.userName,
                            playerId,
                            profileDataFromAPi?.profilePicUrl?.thumbnail,
                            profileDataFromAPi?.gender,
                            profileDataFromAPi?.nationalityCountryCode,
                            orZero(profileDataFromAPi?.stats?.speed?.toFloat()),
                            orZero(
                                profileDataFromAPi?.stats?.shooting?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.stamina?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.dribbling?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.passing?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.attitude?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.goalKeeping?.toFloat()
                            ),
                            orZero(
                                profileDataFromAPi?.stats?.defense?.toFloat()
                            ),
                            profileDataFromAPi?.position,
                            orZero(
                                profileDataFromAPi?.rating
                            ),
                            profileDataFromAPi?.packageName,
                            profileDataFromAPi?.dataEnter == true,
                            object : ShieldCallBack {
                                override fun onProfilePicClick() {
                                    if (pic !== null && pic!!.length > 0) openImage(
                                        pic!!
                                    )
                                }

                                // This forwards to viewNotSet, which has a listener only when
                                // dataEnter is false and the viewer is the owner.
                                override fun onNotSetClick() {
                                    if (playerId == pojo?.data?._id) {
                                        profileBinding?.viewNotSet?.callOnClick()
                                    }
                                }
                            }
                        )
                    } else {
                        profileBinding?.clMain?.visibility = View.VISIBLE
                        profileBinding?.rlPremium?.visibility = View.GONE
                    }
                } else {
                    profileBinding?.clMain?.visibility = View.VISIBLE
                    profileBinding?.rlPremium?.visibility = View.GONE
                }
            } else {
                profileBinding?.clMain?.visibility = View.VISIBLE
                profileBinding
                    ?.rlPremium?.visibility = View.GONE
            }

            updateProfileShield()

            // orZero turns a null shield into 0, so a missing shield also gets the gender-based
            // one. This runs after updateProfileShield and overrides it.
            if (orZero(profileDataFromAPi?.info?.shield) <= 1) {
                updateSheildAccToGender(false)
            }

            if (userData?.languageID.equals(
                    "EN",
                    ignoreCase = true
                ) || userData?.languageID.equals(
                    "ES", ignoreCase = true
                )
            ) {
                // The position code follows the same language split as the city. "-" marks a
                // missing primary position.
                if (profileDataFromAPi?.position?.primary != null) {
                    profileBinding?.tvPosition?.text =
                        profileDataFromAPi?.position?.primary?.codeEn
                } else {
                    profileBinding?.tvPosition?.text = "-"
                }
            } else {
                if (profileDataFromAPi?.position?.primary != null) {
                    profileBinding?.tvPosition?.text =
                        profileDataFromAPi?.position?.primary?.codeAr
                } else {
                    profileBinding?.tvPosition?.text = "-"
                }
            }

            if (profileDataFromAPi?.stats?.grintaVerified == true) {
                profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verified_small,
                    0
                )
            } else {
                profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            if (profileDataFromAPi?.grintafyPlus == true) {
                // This clears the verified badge set just above. It survives only for Plus
                // profiles whose package is organizer or thegoat.
                if (!(profileDataFromAPi?.packageName == "organizer") && !(profileDataFromAPi?.packageName == "thegoat")) profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                profileBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            setViewPager()

            // A null isfollowing counts as not following.
            flag = profileDataFromAPi?.isfollowing ?: false
            if (profileDataFromAPi?.isfollowing == true) {
                profileBinding
                    ?.btnFollow?.text = getString(R.string.following)
                profileBinding
                    ?.btnFollow?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.drawable_green_bounday
                )
                profileBinding?.btnFollow?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.app_green
                    )
                )
            } else {
                profileBinding?.btnFollow?.text = getString(R.string.follow)
                profileBinding?.btnFollow?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dwable_green_btn_shape
                )
                profileBinding?.btnFollow?.setTextColor(Color.WHITE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
