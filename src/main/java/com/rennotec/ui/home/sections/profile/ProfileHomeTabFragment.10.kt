package com.rennotec.ui.home.sections.profile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.SearchPojo
import com.rennotec.pojo.clubs.Club
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class ProfileHomeTabFragment : Fragment(), View.OnClickListener, InfoContract.View,
    PlayerStatsFragment.Callback {

    private var wheelCal: WheelDatePicker? = null
    private var playerId: String=""
    private lateinit var favId: String
    private var age = 0
    private lateinit var newDob: String
    private var action: Int = 0
    private lateinit var brandId: String
    private lateinit var favClub: String
    private lateinit var weight: String
    private lateinit var height: String
    private lateinit var tShirt: String
    private var pojo: Register_Pojo? = null
    private lateinit var brands: ArrayList<Club>
    private lateinit var bio: String
    private lateinit var favBrand: String
    private lateinit var favBrandName: String
    private lateinit var favClubName: String
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var profileDataFromAPi: Data_Profile? = null
    private var userData: UserData? = null
    private var followCount = 0
    private var flag = false

    // SHOW AGE PICKER


    private fun showDatePicker() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_date_picker)

        val tvDone = dialog.findViewById(R.id.tvDone) as TextView

        val myCalender = Calendar.getInstance()

        wheelCal = dialog.findViewById(R.id.wheelCal)
        wheelCal?.setSelectedItemTextColor(
            ContextCompat.getColor(
                requireActivity() as Context,
                R.color.app_green
            )
        )
        wheelCal?.isCyclic = true
        wheelCal?.visibleItemCount = 7

        val todayThreeYearAgo = Calendar.getInstance()
        // The picker's last selectable year is eight years before the current one, and line 87
        // sets the first to sixty years before, so only those years can be chosen.
        todayThreeYearAgo.add(Calendar.YEAR, -8)

        val yearStart = Calendar.getInstance()
        yearStart.add(Calendar.YEAR, -60)
        // The initial year is set to the latest allowed year, so the wheel opens at the youngest
        // age it allows.
        wheelCal?.selectedYear = todayThreeYearAgo.get(Calendar.YEAR)
        wheelCal?.yearStart = yearStart.get(Calendar.YEAR);
        wheelCal?.getWheelYearPicker()?.setYearEnd(todayThreeYearAgo.get(Calendar.YEAR))
        wheelCal?.isAtmospheric = true
        wheelCal?.selectedDay = myCalender[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from zero, while the wheel takes months 1 to 12, so January (0)
        // becomes 1.
        wheelCal?.selectedMonth = myCalender[Calendar.MONTH] + 1
        val thisCal = Calendar.getInstance()

        tvDone.setOnClickListener {
            // The non-null assertion throws if the wheel has no current date; the dialog stays
            // open because dismiss is not reached.
            thisCal.time = wheelCal?.currentDate!!

            updateLabel(thisCal)
            dialog.dismiss()

        }

        dialog.show()

    }


    private fun updateLabel(myCalender: Calendar) {

        // newDob is kept as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, while the age label shows only the whole-year count.
        newDob = GeneralClass.getFormatFromDate(myCalender.time, "yyyy-MM-dd", context)
        profileBinding?.tvAge?.text = GeneralClass.getAge(myCalender).toString()


    }

    /**
     * Fields are checked in the order weight, height, T-shirt, and only the first empty one is
     * reported; whitespace alone counts as empty.
     */
    private fun validateOk(): Boolean {
        if ((profileBinding?.tvWeight?.text.toString().trim().isEmpty())) {
            view?.showSnack(getString(R.string.error_weight))
            return false
        } else if ((profileBinding?.etHeight?.text.toString().trim().isEmpty())) {
            view?.showSnack(getString(R.string.error_height))
            return false
        } else if ((profileBinding?.etTshirt?.text.toString().trim().isEmpty())) {
            view?.showSnack(getString(R.string.error_tshirt))
            return false
        }
        return true
    }

    /**
     * Every lateinit field read here must be assigned before this runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private fun setDefaultValues() {
        profileBinding?.tvAge?.text = age.toString()
        // Weight, height and T-shirt fall back to "0" when GeneralClass.isValidString rejects
        // them, so the inputs never start blank and validateOk passes until the user clears one.
        if (!GeneralClass.isValidString(weight)) {
            weight = "0"
        }
        if (!GeneralClass.isValidString(height)) {
            height = "0"
        }
        if (!GeneralClass.isValidString(tShirt)) {
            tShirt = "0"

        }
        profileBinding?.etBio?.setText(bio)
        profileBinding?.tvWeight?.setText(weight)
        profileBinding?.etHeight?.setText(height)
        profileBinding?.etTshirt?.setText(tShirt)
        if (favClub.isNotEmpty()) {
            Glide.with(requireContext())
                .load(favClub).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavClub!!)
            profileBinding?.tvClubName?.text = favClubName
        }

        // The brand image and name are shown when the brands list is non-empty, not when favBrand
        // itself is.
        if (brands.isNotEmpty()) {
            Glide.with(requireContext())
                .load(favBrand).apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavBrand!!)
            profileBinding?.tvBrandName?.text = favBrandName
        }
        // Both ids are cleared after the saved picks are displayed, so a later selection has to
        // set them again.
        favId = ""
        brandId = ""
    }


    private fun apiFollowPeople() {
        LoadingBox.showLoadingDialog(context)
        val map: HashMap<String, String> = HashMap()
        map["playerId"] = playerId.toString()
        map["action"] = action.toString()
        RestClient.getClient().follow(
            Prefs.with(context).getString("AcessToken", ""), Prefs.with(
                context
            ).getString("appCheckToken", ""), map
        )
            .enqueue(object : Callback<SearchPojo> {
                override fun onResponse(call: Call<SearchPojo>, response: Response<SearchPojo>) {
                    // Skipping the update when the fragment has no activity keeps getString and
                    // requireContext from throwing after detach.
                    if (response.isSuccessful && activity != null) {
                        // flag holds the follow state as known here and flips only after a
                        // successful response. followCount is adjusted locally by one and never
                        // read back from the response.
                        if (flag) {
                            flag = false
                            followCount--
                            profileBinding?.btnFollow?.text = getString(R.string.follow)
                            profileBinding?.btnFollow?.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.dwable_green_btn_shape
                                )
                            profileBinding?.btnFollow?.setTextColor(Color.WHITE)
                        } else {
                            flag = true

                            followCount++
                            profileBinding?.btnFollow?.text = getString(R.string.following)
                            profileBinding?.btnFollow?.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.drawable_green_bounday
                                )
                            profileBinding?.btnFollow?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.app_green
                                )
                            )
                        }

                        profileBinding?.tvFollowersCount?.visibility = View.VISIBLE
                        profileBinding?.tvFollowingCount?.visibility = View.VISIBLE

                        profileBinding?.tvFollowersCount?.text = followCount.toString()
                        // Singular or plural wording depends on the followers value from the last
                        // profile load, not on the followCount just changed. Other players'
                        // profiles always use caps_followers_other.
                        if (profileDataFromAPi != null && profileDataFromAPi?.followers != null && profileDataFromAPi!!.followers.toInt() == 1) {
                            if (playerId == pojo?.data?._id) {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_follower)
                            } else {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_followers_other)
                            }
                        } else {
                            if (playerId == pojo?.data?._id) {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_followers)
                            } else {
                                profileBinding?.tvFollowers?.text =
                                    getString(R.string.caps_followers_other)
                            }
                        }

                        LoadingBox.dismissLoadingDialog()
                    } else {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.validateResponse(context, response.errorBody(), view)
                    }
                }

                // On a network failure only the dialog is closed; flag, followCount and the button
                // keep their previous state.
                override fun onFailure(call: Call<SearchPojo>, t: Throwable) {
                    LoadingBox.dismissLoadingDialog()
                }
            })
    }

    private fun checkPermissionStatus() {
        LoadingBox.showLoadingDialog(context)
        // A null or unmatched languageID falls through to the Arabic text, because equals on a
        // null String? returns false.
        val text: String = when {
            userData?.languageID.equals("EN", true) -> {
                "Hey, check out this player’s profile on Grintafy, we could invite him for a pickup game through the app , he seems good✊\uD83C\uDFFC"
            }

            userData?.languageID.equals("ES", true) -> {
                "Oye, mira el perfil de este jugador en Grintafy, podríamos invitarlo a un juego de recogida a través de la aplicación, parece bueno✊\uD83C\uDFFC"
            }

            else -> {
                "سلام، شوف الملف الرياضي للاعب هذا في قرنتافاي ، شكله لعيب! ممكن نطلبه يلعب معنا تمرين او مباراه عبر التطبيق✊\uD83C\uDFFC"
            }
        }
        val imageView = profileBinding?.mainCard
        GeneralClass.openShareDialog(
            text,
            context,
            playerId,
            "3", 2, imageView!!
        )

        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            permissionStatusWork()
        }
    }
}
