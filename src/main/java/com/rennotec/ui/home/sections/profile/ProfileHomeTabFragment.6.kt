package com.rennotec.ui.home.sections.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.asyncTasks.DownloadTask
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.pojo.CampInfoDto
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.Team
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.profile.info.InfoCampAdapter
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.info.InfoPlayedAdapter
import com.rennotec.utils.GeneralClass
import java.util.Calendar

/**
 * Profile tab of the home screen: fills the profile views from the loaded
 * profile data (bio, age, body measures, favourite club and brand, foot,
 * teams and camps) and handles PDF viewing and downloads of camp documents.
 */
class ProfileHomeTabFragment : Fragment(), View.OnClickListener,
    InfoContract.View,PlayerStatsFragment.Callback {

    private var userData: UserData? = null
    private var downloadUrl = ""
    private var pojo: Register_Pojo? = null
    private var playerId: String? = null
    private var bio: String? = null
    private var weight: String? = null
    private var height: String? = null
    private var favClub: String? = null
    private var favClubName: String? = null
    private var favBrand: String? = null
    private var favBrandName: String? = null
    private var foot:String?=""
    private var teams = arrayListOf<Team>()
    private var camps = arrayListOf<CampInfoDto>()
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var profileDataFromAPi: Data_Profile? = null
    private lateinit var infoCampAdapter: InfoCampAdapter

    private fun setDataForInfo() {
        profileBinding?.etBio?.setText(profileDataFromAPi?.bio?:"")

        val dob = Calendar.getInstance()
        dob.time = GeneralClass.parseDate(profileDataFromAPi?.dob)
        profileBinding?.tvAge?.text = GeneralClass.getAge(dob).toString()
        profileBinding?.tvWeight?.setText(profileDataFromAPi?.info?.weight.toString())
        profileBinding?.etHeight?.setText(profileDataFromAPi?.info?.height.toString())
        profileBinding?.etTshirt?.setText(profileDataFromAPi?.info?.jersey.toString())

        // Fav Club
        profileDataFromAPi?.info?.favClub?.let {
            Glide.with(requireContext())
                .load(profileDataFromAPi?.info?.favClub?.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavClub!!)
            favClub = profileDataFromAPi?.info?.favClub?.image ?: ""

            // English and Spanish both use the English name; any other language, including a null
            // languageID, gets the Arabic name.
            if (userData?.languageID.equals("EN", ignoreCase = true)
                || userData?.languageID.equals("ES", ignoreCase = true)
            ) {
                profileBinding?.tvClubName?.text = profileDataFromAPi?.info?.favClub?.nameEn
            } else {
                profileBinding?.tvClubName?.text = profileDataFromAPi?.info?.favClub?.nameAr
            }

            favClubName = profileBinding?.tvClubName?.text.toString()
        }

        // Fav Brand
        profileDataFromAPi?.info?.favBrand?.let {
            Glide.with(requireContext())
                .load(profileDataFromAPi?.info?.favBrand?.image)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(profileBinding?.ivFavBrand!!)
            favBrand = profileDataFromAPi?.info?.favBrand?.image ?: ""

            if (userData?.languageID.equals("EN", ignoreCase = true)
                || userData?.languageID.equals("ES", ignoreCase = true)
            ) {
                profileBinding?.tvBrandName?.text = profileDataFromAPi?.info?.favBrand?.nameEn
            } else {
                profileBinding?.tvBrandName?.text = profileDataFromAPi?.info?.favBrand?.nameAr
            }

            favBrandName = profileBinding?.tvBrandName?.text.toString()
        }

        // Only an exact, case-sensitive "RIGHT" shows the right-foot text; anything else,
        // including null, shows left.
        if (profileDataFromAPi?.info?.foot.equals("RIGHT"))
            profileBinding?.tvFoot?.text = getString(R.string.foot_right_text)
        else
            profileBinding?.tvFoot?.text = getString(R.string.foot_left_text)

        if(arguments != null){
            val isFromGameDetails = requireArguments().getBoolean("isFromGameDetails", false)
            if(isFromGameDetails){
                // Runs on every call while the argument is set, simulating a tap on the edit
                // button before the lists below are filled.
                profileBinding?.ivEditThree?.callOnClick()
            }
        }

        // Cleared first so repeated calls replace the list instead of appending duplicates; throws
        // below if info or teams is null.
        teams.clear()
        teams.addAll(profileDataFromAPi?.info?.teams!!)
        profileBinding?.rvClubs?.layoutManager = LinearLayoutManager(requireContext())
        profileBinding?.rvClubs?.adapter = InfoPlayedAdapter(
            requireContext(),
            teams,
            1,
            object : InfoPlayedAdapter.CallBackItem {
                override fun onItemClick(position: Int) {
                    // Nothing to do on item click here.
                }
            })

        // Same clear-then-fill as teams; a null camps list throws here.
        camps.clear()
        camps.addAll(profileDataFromAPi?.info?.camps!!)
        profileBinding?.rvCamps?.layoutManager = LinearLayoutManager(requireContext())
        // The owner flag is true only when the logged-in id equals playerId; by Kotlin's nullable
        // equals it is also true when both are null.
        infoCampAdapter = InfoCampAdapter(
            requireContext(),
            (pojo?.data?._id.equals(playerId)),
            camps,
            false,
            object : InfoCampAdapter.CallBackItem {
                override fun onViewOnlyClick(url: String?) {
                    if (url != null && url.endsWith(".pdf", ignoreCase = true)) {
                        // Only URLs ending in ".pdf" (any case) are opened, wrapped in the Google
                        // Docs viewer so they render in a browser; a null or other URL only shows
                        // the invalid-PDF toast.
                        openPdfUrl(requireContext(), "https://docs.google.com/gview?embedded=true&url=$url")
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_invalid_pdf),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onDownloadClick(url: String?) {
                    // A null URL is passed on as an empty string.
                    downloadUrl = url ?: ""
                    startDownload()
                }
            })
        profileBinding?.rvCamps?.adapter = infoCampAdapter

        // The whole other-activities block is hidden when there are no camps.
        if (camps.isEmpty()) {
            profileBinding?.rlOtherActivities?.gone()
        } else {
            profileBinding?.rlOtherActivities?.visible()
        }

        // Non-owners get both edit icons INVISIBLE, keeping their layout space; the owner branch
        // restores only ivEditThree.
        if (!pojo?.data?._id.equals(playerId)) {
            profileBinding?.ivEditThree?.visibility = View.INVISIBLE
            profileBinding?.ivEditFour?.visibility = View.INVISIBLE
        } else {
            profileBinding?.ivEditThree?.visibility = View.VISIBLE
        }
    }

    private fun startDownload() {
        DownloadTask(context, downloadUrl)
    }

    fun openPdfUrl(context: Context, pdfUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
            // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

            // Open the document in Chrome
            intent.setPackage("com.android.chrome")
            // If Chrome is not installed or disabled, this throws and the catch below shows the
            // install-Chrome toast instead.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                getString(R.string.error_msg_download_chrome),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
