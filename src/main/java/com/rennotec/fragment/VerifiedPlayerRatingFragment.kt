/*
 * Shows one rating between two players: who gave it, who received it, the stars, the review and
 * when it was given. The rating is fetched by the "ratingId" fragment argument. onViewCreated
 * calls setToolbar before starting the request, so userData is loaded before the response reaches
 * setData, which reads its language. The binding exists only between onCreateView and
 * onDestroyView, and every later access goes through safe calls.
 */
package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentVerifiedPlayerRatingBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.ShowRatingPojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifiedPlayerRatingFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; a callback that arrives after the view is
     * gone finds it null and its writes do nothing.
     */
    private var verifiedPlayerRatingBinding: FragmentVerifiedPlayerRatingBinding? = null
    /**
     * Loaded from Prefs in setToolbar; setData reads languageID from it to choose which position
     * code to show.
     */
    private var userData: UserData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        verifiedPlayerRatingBinding = FragmentVerifiedPlayerRatingBinding.inflate(inflater,container,false)

        return verifiedPlayerRatingBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsets(applyTop = true, applyBottom = true)
        setToolbar()

        // When offline, no request is made and the screen only shows the network error snackbar.
        if (CheckNetworkConnection.isOnline(requireContext())) {
            apiGetGliveRatingDetails()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun apiGetGliveRatingDetails() {
        LoadingBox.showLoadingDialog(activity)
        // Both tokens fall back to "" when absent from Prefs; the rating id is null if the
        // argument was not passed.
        val call = RestClient.getClient().apiGetVerifiedOrganiserRatingDetails(Prefs.with(context).getString(
            "AcessToken", ""),Prefs.with(context).getString("appCheckToken", ""),arguments?.getString("ratingId"))
        call.enqueue(object : Callback<ShowRatingPojo> {
            override fun onResponse(call: Call<ShowRatingPojo>, response: Response<ShowRatingPojo>) {
                // setData runs only for a successful response while the fragment is still
                // attached; anything else sends the error body to validateResponse.
                if (response.isSuccessful && activity != null) {
                    setData(response.body())
                } else {
                    GeneralClass.validateResponse(activity, response.errorBody(), view)
                }
                // The loader is dismissed after either branch.
                LoadingBox.dismissLoadingDialog()
            }

            // A transport failure closes the loader and shows the network error message while the
            // view still exists.
            override fun onFailure(call: Call<ShowRatingPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                view?.let { GeneralClass.showSnack(it, R.string.network_error) }
            }
        })
    }
    private fun setData(body: ShowRatingPojo?) {
        // "EN" and "ES" both show codeEn; any other language id, or missing userData, shows
        // codeAr.
        if (userData?.languageID =="EN" || userData?.languageID =="ES") {
            verifiedPlayerRatingBinding?.tvPosition?.text=body?.data?.ratedBy?.position?.primary?.codeEn
            verifiedPlayerRatingBinding?.tvPositionMe?.text=body?.data?.ratedTo?.position?.primary?.codeEn
        }else{
            verifiedPlayerRatingBinding?.tvPosition?.text=body?.data?.ratedBy?.position?.primary?.codeAr
            verifiedPlayerRatingBinding?.tvPositionMe?.text=body?.data?.ratedTo?.position?.primary?.codeAr
        }
        GeneralClass.shieldImage(
            requireContext(), body?.data?.ratedBy?.profilePicURL?.original,
            verifiedPlayerRatingBinding?.ivPlayer,
            body?.data?.ratedBy?.gender,
            verifiedPlayerRatingBinding?.viewShield,
            0, false,
            body?.data?.ratedBy?.grintafyPlus ?: false
        )

        // The framed avatar is used only when grintafyPlus is exactly true and checkForBasicFrames
        // returns false for the frame. A null or false grintafyPlus falls to the else branch,
        // which shows the plain image and shield instead.
        if(body?.data?.ratedBy?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(body?.data?.ratedBy?.frame)) {
            verifiedPlayerRatingBinding?.frameLayout?.visibility = View.VISIBLE
            verifiedPlayerRatingBinding?.ivPlayer?.visibility = View.GONE
            verifiedPlayerRatingBinding?.viewShield?.visibility = View.GONE

            // post defers building the shield to a later main-thread pass, after the VISIBLE
            // change above has been processed.
            verifiedPlayerRatingBinding?.frameLayout?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context, body?.data?.ratedBy?.frame,
                    verifiedPlayerRatingBinding?.frameLayout, object : SmallShieldCallBack {
                        // Taps on this avatar do nothing.
                        override fun onProfilePicClick() {
                        }
                    }, body?.data?.ratedBy?._id, body?.data?.ratedBy?.profilePicURL?.original, body?.data?.ratedBy?.gender
                )
            }
        }else{
            verifiedPlayerRatingBinding?.frameLayout?.visibility = View.GONE
            verifiedPlayerRatingBinding?.ivPlayer?.visibility = View.VISIBLE
            verifiedPlayerRatingBinding?.viewShield?.visibility = View.VISIBLE
        }
        verifiedPlayerRatingBinding?.tvUserName?.text = body?.data?.ratedBy?.fullName
        verifiedPlayerRatingBinding?.tvGameName?.text = body?.data?.title
        GeneralClass.shieldImage(
            requireContext(), body?.data?.ratedTo?.profilePicURL?.original,
            verifiedPlayerRatingBinding?.ivMe,
            body?.data?.ratedTo?.gender,
            verifiedPlayerRatingBinding?.viewShieldMe,
            0, false,
            body?.data?.ratedTo?.grintafyPlus ?: false
        )
        // Repeats the rater's avatar logic for the rated player, using the "Me" views.
        if(body?.data?.ratedTo?.grintafyPlus == true && !GeneralClass.checkForBasicFrames(body?.data?.ratedTo?.frame)) {
            verifiedPlayerRatingBinding?.frameLayoutMe?.visibility = View.VISIBLE
            verifiedPlayerRatingBinding?.ivMe?.visibility = View.GONE
            verifiedPlayerRatingBinding?.viewShieldMe?.visibility = View.GONE

            verifiedPlayerRatingBinding?.frameLayoutMe?.post {
                GeneralClass.addSmallShieldAccordingToFrame(
                    context, body?.data?.ratedTo?.frame,
                    verifiedPlayerRatingBinding?.frameLayoutMe, object : SmallShieldCallBack {
                        override fun onProfilePicClick() {
                        }
                    }, body?.data?.ratedTo?._id, body?.data?.ratedTo?.profilePicURL?.original, body?.data?.ratedTo?.gender
                )
            }
        }else{
            verifiedPlayerRatingBinding?.frameLayoutMe?.visibility = View.GONE
            verifiedPlayerRatingBinding?.ivMe?.visibility = View.VISIBLE
            verifiedPlayerRatingBinding?.viewShieldMe?.visibility = View.VISIBLE
        }
        verifiedPlayerRatingBinding?.tvMe?.text = body?.data?.ratedTo?.fullName
        // A missing star value shows as 0.
        verifiedPlayerRatingBinding?.rating?.rating = body?.data?.stars ?: 0f
        verifiedPlayerRatingBinding?.tvReview?.text = body?.data?.review
        // If converting or formatting the date throws, the exception is caught and only tvDateTime
        // is left unset; the rest of the screen is already filled.
        try {
            val date = body?.data?.date
            var getDate: Date? = null
            if (date != null) {
                // The date value is treated as epoch milliseconds; a null date passes a null Date
                // to the formatter.
                getDate = Date(date.toLong())
            }
            val getFormatedLocaleDate =
                GeneralClass.getFormatedLocaleDate(getDate, "dd MMM", context)
            val time = body?.data?.time
            // The same date is read again and formatted with "EEEE" to get the weekday name.
            val date1 = body?.data?.date
            var getDates: Date? = null
            if (date1 != null) {
                getDates = Date(date1.toLong())
            }
            val getFormatedLocaleDay =
                GeneralClass.getFormatedLocaleDate(getDates, "EEEE", context)
            // The time is wrapped in U+202A (left-to-right embedding) and U+202C (pop directional
            // formatting), so it keeps left-to-right order inside a right-to-left line. The result
            // reads as day and month, time and weekday, separated by middle dots.
            verifiedPlayerRatingBinding?.tvDateTime?.text =
                getFormatedLocaleDate + " · " + '\u202A' + time + '\u202C' + " · " + getFormatedLocaleDay
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The content container is made visible only after every field has been filled.
        verifiedPlayerRatingBinding?.rlGone?.visibility=View.VISIBLE
    }

    private fun setToolbar(){
        // Must run before setData, which depends on this value.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        // Dark mode switches both position labels to pure black and uses the dark arrow drawable.
        if (GeneralClass.isDarkMode(context)){
            verifiedPlayerRatingBinding?.tvPosition?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_pure_black))
            verifiedPlayerRatingBinding?.tvPositionMe?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_pure_black))
            verifiedPlayerRatingBinding?.ivArrow?.setImageResource(R.drawable.ic_arrow_rating_dark)
        }
        if (GeneralClass.isLTRMode(context)) {
            verifiedPlayerRatingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            verifiedPlayerRatingBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
            verifiedPlayerRatingBinding?.ivArrow?.rotation=180f

        }
        verifiedPlayerRatingBinding?.toolbar?.setNavigationOnClickListener {
            // Back navigation is delegated to the host activity.
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any pending callback then finds null here.
        verifiedPlayerRatingBinding = null
    }

}
