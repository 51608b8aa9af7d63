/*
 * Shows a camp's details (organiser, seats, location, sample video, terms) and drives joining and
 * leaving it. newInstance packs every field into one JSON string argument, and campAboutData
 * parses it lazily. onViewCreated then loads the stored user records, sets the button state from
 * the camp dates, fills the views, wires clicks and builds the terms links. Joining runs
 * proceedToSendRequest's eligibility checks, then ConfirmCampInfoDialog, proceedPayment, a price
 * dialog, an optional MoneySafeDialog and SelectPaymentMethodActivity, and ends in
 * onPaymentSuccessful. Leaving runs a confirmation, fetches cancel reasons, collects one and posts
 * the withdrawal, then finishes the activity and broadcasts updateCampActions.
 */
package com.rennotec.ui.marketplace.summercamp.detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.SelectPaymentMethodActivity
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentCampAboutBinding
import com.rennotec.dialogfragment.MoneySafeDialog
import com.rennotec.exoplayer.IntentUtil
import com.rennotec.exoplayer.PlayerActivity
import com.rennotec.extensions.foregroundSpannable
import com.rennotec.extensions.orZero
import com.rennotec.fragment.BaseHyperPayPaymentFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.CancelReasonData
import com.rennotec.pojo.CancelReasonsResponseData
import com.rennotec.pojo.CreatedByData
import com.rennotec.pojo.PaymentStatusResponseData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.dynamiccurrency.CurrencyItem
import com.rennotec.pojo.gamedetail.ReceiptData
import com.rennotec.pojo.summercamps.CampAboutDto
import com.rennotec.pojo.summercamps.CampSampleVideo
import com.rennotec.pojo.summercamps.Location
import com.rennotec.pojo.summercamps.SeatsDto
import com.rennotec.pojo.summercamps.TermsPrivacy
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.creategame.detail.played.PaymentSummaryFragment
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.invisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import java.util.Locale

/**
 * Implements InfoDialogCallback so ConfirmCampInfoDialog can call proceedPayment. Implements
 * MoneySafeDialog.Callback so that dialog can hand the amount back through onDismiss.
 */
class CampAboutFragment : BaseHyperPayPaymentFragment(), ConfirmCampInfoDialog.InfoDialogCallback,
    MoneySafeDialog.Callback {

    /**
     * Stored registration record of the signed-in user. setLayout reads its nationality and
     * proceedToSendRequest reads its gender. It stays null until onViewCreated runs.
     */
    private var pojo: Register_Pojo? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call, so code
     * that runs after the view is gone skips its view updates.
     */
    private var campAboutBinding: FragmentCampAboutBinding? = null
    /**
     * Parsed from the CAMP_DATA JSON on first access and reused after that. requireArguments
     * throws if the fragment was built without newInstance's bundle.
     */
    private val campAboutData by lazy {
        Gson().fromJson(
            requireArguments().getString(CAMP_DATA),
            CampAboutDto::class.java
        )
    }
    /**
     * Loaded in onViewCreated. Its languageID picks the reason text in the withdraw dialog and the
     * currency name in the payment dialog.
     */
    private lateinit var userData: UserData
    /**
     * Set by onPaymentSuccessful so the register button routes to withdrawal, even though the
     * joined flag in the arguments is still false.
     */
    private var joinedAfterPayment = false


    companion object {
        const val CAMP_DATA = "CAMP_DATA"
        const val TAG = "CampAboutFragment"
        /**
         * Packs all camp fields into one CampAboutDto and stores it as a Gson JSON string. The
         * bundle then needs only a single String entry, which travels with the fragment's
         * arguments.
         */
        fun newInstance(
            vat: Double?,
            seats: SeatsDto?,
            location: Location?,
            clubData: CreatedByData?,
            terms: TermsPrivacy?,
            policy: TermsPrivacy?,
            sampleImage: CampSampleVideo?,
            joinDate: String?,
            title: String?,
            startDate: String?,
            endDate: String?,
            gender: String?,
            ageGroups: List<String>?,
            hyperpayCountries: List<String>?,
            currencyId: CurrencyItem?,
            price: String?,
            organiser: String?,
            joined: Boolean?,
            isCreator: Boolean?

        ): CampAboutFragment {
            val fragment = CampAboutFragment()
            val bundle = Bundle()
            bundle.putString(
                CAMP_DATA, Gson().toJson(
                    CampAboutDto(
                        vat,
                        seats,
                        location,
                        clubData,
                        terms,
                        policy,
                        sampleImage,
                        joinDate,
                        title,
                        startDate,
                        endDate,
                        gender,
                        ageGroups,
                        hyperpayCountries,
                        currencyId,
                        price,
                        organiser, joined, isCreator
                    )
                )
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCampAboutBinding.inflate(inflater, container, false)
        // Kept in a field so later callbacks can reach the views; onDestroyView clears it.
        campAboutBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // userData and pojo must be loaded first: setLayout reads the user's nationality, and the
        // click handlers read the language and gender.
        userData = Prefs.with(requireContext()).getObject("userData", UserData::class.java)
        pojo = Prefs.with(activity).getObject(
            Constant.USER_RESPONSE,
            Register_Pojo::class.java
        )
        setLayout()
        setData()
        setClickEvents()
        // Runs last and rebuilds tvAgree from the text the layout already holds.
        setSpan()
    }

    /**
     * Turns the terms and privacy phrases inside tvAgree into green, un-underlined links that open
     * the matching popup. Each phrase is found with indexOf in the trimmed text, and its span runs
     * from that index for the phrase's length. The string resources must therefore appear verbatim
     * in tvAgree's text.
     */
    private fun setSpan() {
        val agree = campAboutBinding?.tvAgree?.text.toString().trim()
        val termsStr = getString(R.string.terms_condition_register_camp)
        val privacyStr = getString(R.string.privacy_policy_register_camp)
        val iSpan = SpannableString(agree)
        val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermsPrivacyPopup("Terms and conditions", campAboutData.terms)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermsPrivacyPopup("Privacy policy", campAboutData.policy)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val startChar = agree.indexOf(termsStr)
        val end = agree.indexOf(privacyStr)
        iSpan.setSpan(clickSpan1, startChar, startChar + termsStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        iSpan.setSpan(
            clickSpan2,
            end,
            end + privacyStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        iSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_green)),
            startChar,
            startChar + termsStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        iSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.app_green)),
            end,
            end + privacyStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        campAboutBinding?.tvAgree?.text = iSpan
        // LinkMovementMethod routes taps on the ClickableSpans to their onClick. Without it the
        // text shows colour but ignores taps.
        campAboutBinding?.tvAgree?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows a full-width dialog with the given title, the policy text and its updated date in the
     * form "MMM dd, yyyy". The cross icon dismisses it.
     */
    private fun openTermsPrivacyPopup(title: String, data: TermsPrivacy?) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_camp_terms_privacy)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.tvMainTitle).text = title
        dialog.findViewById<TextView>(R.id.tvUpdated).text =
            getString(
                R.string.format_last_updated,
                GeneralClass.getFormatFromDate(GeneralClass.parseDate(data?.updated),"MMM dd, yyyy",context)
            )
        dialog.findViewById<TextView>(R.id.tvContent).text = data?.detail
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        ivCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Sets the theme-dependent images, then picks the register button state from the camp dates
     * and the user's status. The when runs only its first matching branch, so the order sets the
     * priority: a finished camp, then one already started, then a country outside
     * hyperpayCountries, then the join deadline. For example, a camp whose end date has passed
     * also started in the past, but only the completed branch runs.
     */
    private fun setLayout() {
        campAboutBinding?.viewGradient?.background = GeneralClass.getGradient(context)
        if (GeneralClass.isDarkMode(context)) {
            campAboutBinding?.ivDropDown?.setImageResource(R.drawable.ic_up_dark)
            campAboutBinding?.cvViewDirections?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_common_black_bg
                )
            )
            campAboutBinding?.ivShirt?.setImageResource(R.drawable.ic_tshirt_dark)
        }
        campAboutData.let {
            when {
                GeneralClass.parseDate(it.endDate).before(Date()) -> {
                    campAboutBinding?.rlAgree?.gone()
                    campAboutBinding?.tvVisa?.gone()
                    // A joined user sees a disabled completed label; anyone else loses the button
                    // entirely.
                    if (it.joined == true) {
                        campAboutBinding?.btnRegister?.text = getString(R.string.camp_status_completed)
                    } else {
                        campAboutBinding?.btnRegister?.gone()

                    }
                    campAboutBinding?.btnRegister?.isEnabled = false
                    campAboutBinding?.btnRegister?.alpha = 0.6f
                }

                GeneralClass.parseDate(it.startDate).before(Date()) -> {
                    campAboutBinding?.btnRegister?.alpha = 0.5f
                    campAboutBinding?.btnRegister?.isEnabled = false
                    campAboutBinding?.btnRegister?.text = getString(R.string.camp_status_on_going)
                    campAboutBinding?.rlAgree?.gone()
                    campAboutBinding?.tvVisa?.gone()
                }

                // Applies only when the list is present. A null list skips this branch, while a
                // list without the user's nationality id marks the camp coming soon.
                campAboutData.hyperpayCountries != null && !campAboutData.hyperpayCountries!!.contains(
                    pojo?.data?.nationality?._id
                ) -> {
                    campAboutBinding?.btnRegister?.alpha = 0.5f
                    campAboutBinding?.btnRegister?.isEnabled = false
                    campAboutBinding?.btnRegister?.text = getString(R.string.camp_status_coming_soon)
                    campAboutBinding?.rlAgree?.gone()
                    campAboutBinding?.tvVisa?.gone()
                }

                // Before the join deadline, a user who has not joined gets no change here. The
                // button keeps its layout state, and toggleRegister ties it to the checkbox.
                GeneralClass.parseDate(campAboutData.joinDate).after(Date()) -> {
                    if (it.joined == true)
                    {
                        campAboutBinding?.btnRegister?.text = getString(R.string.camp_status_withdraw)
                        campAboutBinding?.btnRegister?.alpha = 1f
                        campAboutBinding?.cbAgree?.isChecked = true
                        campAboutBinding?.cbAgree?.isEnabled = false
                        campAboutBinding?.btnRegister?.isEnabled = true
                    }
                }

                // After the join deadline, a joined user can still withdraw; anyone else sees
                // joining ended.
                GeneralClass.parseDate(campAboutData.joinDate).before(Date()) -> {
                    if (it.joined == true)
                    {
                        campAboutBinding?.btnRegister?.text = getString(R.string.camp_status_withdraw)
                        campAboutBinding?.btnRegister?.alpha = 1f
                        campAboutBinding?.cbAgree?.isChecked = true
                        campAboutBinding?.cbAgree?.isEnabled = false
                        campAboutBinding?.btnRegister?.isEnabled = true
                    }else {
                        campAboutBinding?.btnRegister?.alpha = 0.5f
                        campAboutBinding?.btnRegister?.isEnabled = false
                        campAboutBinding?.btnRegister?.text = getString(R.string.status_joining_ended)
                        campAboutBinding?.rlAgree?.gone()
                        campAboutBinding?.tvVisa?.gone()
                    }
                }
            }
        }
        // Runs after the date checks and overrides them. Whenever
        // GeneralClass.checkForClubAccountAndOtherSpecialAccounts returns true, it hides the
        // agreement and the button.
        if (GeneralClass.checkForClubAccountAndOtherSpecialAccounts(context)) {
            campAboutBinding?.rlAgree?.gone()
            campAboutBinding?.tvVisa?.gone()
            campAboutBinding?.btnRegister?.gone()
        }
    }


    private fun setClickEvents() {
        campAboutBinding?.cvSample?.setOnClickListener {
            // Plays the sample video in PlayerActivity as a single MediaItem with an empty title,
            // handed over through IntentUtil.addToIntent.
            val mediaItems = listOf(
                MediaItem.Builder()
                    .setUri(Uri.parse(campAboutData.sampleImage?.video))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle("").build()).build()
            )
            val intent = Intent(context, PlayerActivity::class.java)
            IntentUtil.addToIntent(mediaItems, intent)
            startActivity(intent)
        }
        campAboutBinding?.ivDropDown?.setOnClickListener { toggleSample() }
        campAboutBinding?.cbAgree?.setOnClickListener {
            toggleRegister()
        }
        campAboutBinding?.ivChat?.setOnClickListener {
            // Opens a one-to-one chat with the club only when GeneralClass.checkIsGuest returns
            // true. The club's id, thumbnail, name, gender and shield go along as extras.
            if (GeneralClass.checkIsGuest(activity))
            {
                startActivity(
                    Intent(activity, OneToOneChatActivity::class.java)
                        .putExtra("userId", campAboutData?.clubData?._id)
                        .putExtra("image", campAboutData?.clubData?.profilePicURL?.thumbnail)
                        .putExtra("name", campAboutData?.clubData?.clubName)
                        .putExtra("gender", campAboutData?.clubData?.gender)
                        .putExtra("shield", campAboutData?.clubData?.shield)
                )
                (activity as AppCompatActivity).overridePendingTransition(
                    R.anim.slide_in,
                    R.anim.slide_out
                )
            }
        }
        campAboutBinding?.btnRegister?.setOnClickListener {
            // Uses the same gate as chat: nothing happens unless GeneralClass.checkIsGuest returns
            // true.
            if (GeneralClass.checkIsGuest(context)) {
                // Decided from the joined flag passed in the arguments, or a payment made here.
                if (campAboutData.joined == true || joinedAfterPayment) {
                    proceedToWithdraw()
                } else {
                    proceedToSendRequest()
                }
            }

        }
        campAboutBinding?.cvViewDirections?.setOnClickListener {
            if (campAboutData != null)
                // Passes the second element of longLat as the first argument and the first element
                // as the second. setData uses the same order for the static map.
                GeneralClass.opeGoogleMaps(
                    activity,
                    campAboutData?.location?.longLat?.get(1).toString(),
                    campAboutData?.location?.longLat?.get(0).toString()
                )
        }
    }

    /**
     * Chooses the confirmation text by whole days until the start. Milliseconds are divided down
     * to days and truncated, so a start 7 days 23 hours away gives 7 and the within-7-days
     * message. A start already past gives zero or less and also gets that message.
     */
    private fun proceedToWithdraw() {
        var strMsg = getString(R.string.msg_withdraw_from_camp)

        val diff = (((GeneralClass.parseDate(campAboutData.startDate).time)-(System.currentTimeMillis()))/1000/3600/24).toInt()

        strMsg = if (diff <= 7) {
            getString(R.string.msg_withdraw_from_camp_within_7_days)
        } else {
            getString(R.string.msg_withdraw_from_camp)
        }
        showAlertDialog(strMsg)
    }

    /**
     * Shows a non-cancelable confirmation. Yes starts the withdrawal by loading cancel reasons,
     * and No just closes it.
     */
    private fun showAlertDialog(description: String?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)

        builder.setMessage(description).setCancelable(false)
            .setPositiveButton(R.string.yes
            ) { _, _ ->
                apiGetCancelReasons()
            }.setNegativeButton(R.string.no
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Fetches the cancel reasons for the "camps" type with the stored access and app-check tokens,
     * showing a loading dialog meanwhile.
     */
    private fun apiGetCancelReasons() {
        LoadingBox.showLoadingDialog(context)
        val call = RestClient.getClient().getCancelReasons(
            Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString(
                "appCheckToken", ""
            ), "camps"
        )
        call.enqueue(object : Callback<CancelReasonsResponseData?> {
            override fun onResponse(
                call: Call<CancelReasonsResponseData?>,
                response: Response<CancelReasonsResponseData?>
            ) {
                // Skips the dialog when the fragment no longer has an activity. Unsuccessful
                // responses pass their error body to GeneralClass.validateResponse.
                if (response.isSuccessful && activity != null) {
                    showWithdrawDialog(response.body()!!.data)
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // The loading dialog is dismissed on both outcomes of onResponse and in onFailure.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<CancelReasonsResponseData?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Bottom dialog where the user picks a cancel reason, or chooses "others" and types a remark,
     * then submits. Tapping outside does not close it.
     */
    private fun showWithdrawDialog(data: ArrayList<CancelReasonData>) {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_game_cancel_reason)
        dialog.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setCanceledOnTouchOutside(false)
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val etRemark = dialog.findViewById<EditText>(R.id.etRemark)
        val spinner = dialog.findViewById<Spinner>(R.id.spinnerType)
        // A one-slot array, so the spinner listener can change the chosen id that the submit
        // listener reads later.
        val selectedReasonId = arrayOfNulls<String>(1)
        val arrReasons = java.util.ArrayList<String>()
        // EN and ES both take the en text; any other language takes ar.
        for (i in data.indices) {
            when {
                userData.languageID.equals("EN", ignoreCase = true) -> {
                    arrReasons.add(data[i].en)
                }

                userData.languageID.equals("ES", ignoreCase = true) -> {
                    arrReasons.add(data[i].en)
                }

                else -> {
                    arrReasons.add(data[i].ar)
                }
            }
        }
        // The hint goes in at index 0 and "others" at the end, so spinner position p from 1 to n
        // maps to data[p - 1]. With three reasons the list has five entries: positions 1 to 3 pick
        // data[0] to data[2], and 4 is "others".
        arrReasons.add(0, getString(R.string.please_select_reason))
        arrReasons.add(getString(R.string.others))
        val adapterGames = ArrayAdapter(requireActivity(), R.layout.item_spinner_language, arrReasons)
        adapterGames.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason)
        spinner.adapter = adapterGames
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // First entry is the hint, last entry is the free-text "others" option
                when (position) {
                    0 -> {
                        selectedReasonId[0] = null
                        etRemark.gone()
                    }

                    arrReasons.size - 1 -> {
                        selectedReasonId[0] = null
                        etRemark.visible()
                    }

                    else -> {
                        selectedReasonId[0] = data[position - 1]._id
                        etRemark.gone()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        tvSubmit.setOnClickListener { v: View? ->
            GeneralClass.hideKeyboard(context, v)
            // The remark is only checked for content. When no reason id is selected, the literal
            // string "others" is sent as the reason.
            val remarkReason = etRemark.text.toString().trim { it <= ' ' }
            when {
                // A selected reason id wins even if a remark was typed. The dialog closes after
                // the call starts, or after the offline snack.
                GeneralClass.isValidString(selectedReasonId[0]) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiWithdrawFromCamp(selectedReasonId[0]!!)
                    } else {
                        requireView().showSnack(R.string.network_error)
                    }
                    dialog.dismiss()
                }

                !GeneralClass.isValidString(selectedReasonId[0]) && GeneralClass.isValidString(
                    remarkReason
                ) -> {
                    if (CheckNetworkConnection.isOnline(context)) {
                        apiWithdrawFromCamp("others")
                    } else {
                        requireView().showSnack(R.string.network_error)
                    }
                    dialog.dismiss()
                }

                else -> Toast.makeText(
                    context,
                    getString(R.string.error_empty_reason),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        ivCross.setOnClickListener { v: View? ->
            GeneralClass.hideKeyboard(context, v)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Posts the withdrawal with the camp id read from the host activity's "campId" intent extra,
     * not from the fragment arguments.
     */
    private fun apiWithdrawFromCamp(reason: String) {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiWithdrawFromCamp(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString(
            "appCheckToken", ""), activity?.intent?.getStringExtra("campId"), reason).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(call: Call<AcceptRejectInvitationPojo>,response: Response<AcceptRejectInvitationPojo>) {
                if (response.isSuccessful && activity != null) {
                    // On success it shows a toast, finishes the host activity and sends the local
                    // broadcast updateCampActions.
                    Toast.makeText(requireContext(), getString(R.string.msg_withdraw_camp_success), Toast.LENGTH_SHORT).show()
                    activity?.finish()
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("updateCampActions"))
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }


    /**
     * Checks eligibility in order and stops at the first failure with a snack: join deadline
     * passed, seats full, age group not listed, then gender. Only when all of these pass does it
     * open the confirmation dialog.
     */
    private fun proceedToSendRequest() {
        if (GeneralClass.parseDate(campAboutData.joinDate).before(Date())) {
            requireView().showSnack(getString(R.string.camp_registration_error))
            return
        } else if (campAboutData.seats?.joined == campAboutData.seats?.total) {
            view?.showSnack(getString(R.string.error_seats_not_available))
            return
        }
        // A null ageGroups list turns away every user.
        if (campAboutData.ageGroups == null || !campAboutData.ageGroups!!.contains(getAgeGroup())) {
            view?.showSnack(getString(R.string.you_dont_meet_age_restriction_camp))
            return
        }

        // The gender rule applies only when the camp gender is set and is not "mixed". On a
        // mismatch, male users get the female-only message and female users get the male-only
        // message; any other stored gender passes.
        if (GeneralClass.isValidString(campAboutData.gender) && campAboutData.gender != "mixed") {
            if (campAboutData.gender != pojo?.data?.gender) {
                if (pojo?.data?.gender == "male") {
                    view?.showSnack(getString(R.string.error_female_allowed_camp))
                    return
                }
                if (pojo?.data?.gender == "female") {
                    view?.showSnack(getString(R.string.error_male_allowed_camp))
                    return
                }
            }
        }

        showDetailDialog()
    }

    /**
     * Maps the user's age badge to the form used in ageGroups. "20-24" becomes the plus20 string,
     * and any other badge has its spaces removed, so "15 - 19" becomes "15-19".
     */
    private fun getAgeGroup(): String {
        val ageGroup = GeneralClass.getAgeBadgeText(requireContext(), GeneralClass.getRegisterPojo(requireContext()).data.dob)
        return if (ageGroup == "20-24") {
            getString(R.string.plus20)
        } else {
            val str = GeneralClass.getAgeBadgeText(requireContext(), GeneralClass.getRegisterPojo(requireContext()).data.dob)!!
            if (str.contains(" ")) {
                str.replace(" ", "")
            } else {
                str
            }
        }
    }

    /**
     * Enables the register button only while the agreement box is checked; otherwise it is dimmed
     * to 0.6 and disabled.
     */
    private fun toggleRegister() {
        if (campAboutBinding?.cbAgree?.isChecked == true) {
            campAboutBinding?.btnRegister?.alpha = 1f
            campAboutBinding?.btnRegister?.isEnabled = true
        } else {
            campAboutBinding?.btnRegister?.alpha = 0.6f
            campAboutBinding?.btnRegister?.isEnabled = false
        }
    }

    /**
     * Hides or shows the sample card, rotating the arrow 180 degrees while the card is hidden.
     */
    private fun toggleSample() {
        if (campAboutBinding?.cvSample?.visibility == View.VISIBLE) {
            campAboutBinding?.cvSample?.gone()
            campAboutBinding?.ivDropDown?.rotation = 180f
        } else {
            campAboutBinding?.cvSample?.visible()
            campAboutBinding?.ivDropDown?.rotation = 0f
        }
    }


    /**
     * Fills the organiser, seat counts, progress thumb, club avatar, chat icon, sample thumbnail,
     * location text and static map.
     */
    private fun setData() {
        campAboutBinding?.tvOrgName?.text = campAboutData?.clubData?.clubName
        campAboutBinding?.tvTotalSeats?.text = (campAboutData?.seats?.total.orZero()).toString()
        campAboutBinding?.tvParticipants?.text = (campAboutData?.seats?.joined.orZero()).toString()
        // Seats left is total minus joined. A missing joined counts as 0, and a missing total
        // gives 0; total 30 and joined 12 show 18.
        campAboutBinding?.tvSeatsLeft?.text =
            (campAboutData?.seats?.total?.minus(campAboutData?.seats?.joined.orZero()) ?: 0).toString()

        // The seek bar only displays progress and ignores touches
        campAboutBinding?.seekbar?.setOnTouchListener { _, _ -> true }
        campAboutBinding?.seekbar.let {
            setProgress(
                it!!,
                campAboutData?.seats?.joined.orZero(),
                campAboutData?.seats?.total.orZero()
            )
        }


        // The shield view is passed only for shield values above 1; otherwise null goes in its
        // place.
        GeneralClass.shieldImage(
            context,
            campAboutData?.clubData?.profilePicURL?.thumbnail,
            campAboutBinding?.ivPeople,
            campAboutData?.clubData?.gender,
            if ((campAboutData?.clubData?.shield
                    ?: 0) > 1
            ) campAboutBinding?.viewShield else null,
            campAboutData?.clubData?.shield,
            false,
            false
        )

        // Hides the chat icon, keeping its space, when the signed-in user is the club itself.
        if ((Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)).data._id == campAboutData?.clubData?._id) {
            campAboutBinding?.ivChat?.invisible()
        } else {
            campAboutBinding?.ivChat?.visible()
        }

        campAboutBinding?.ivThumb?.let {
            Glide.with(requireContext()).load(campAboutData.sampleImage?.image)
                .apply(RequestOptions.centerCropTransform()).into(it)
        }
        campAboutBinding?.tvNameCard?.text =
            campAboutData.location?.city + "," + campAboutData.location?.country
        campAboutBinding?.tvCityName?.text = campAboutData.location?.city

        // ivMap is force-unwrapped, which relies on setData running from onViewCreated while the
        // binding is set.
        Glide.with(requireContext())
            .load(
                GeneralClass.generateStaticMapUrl(
                    context, campAboutData?.location?.longLat?.get(1),
                    campAboutData?.location?.longLat?.get(0)
                )
            )
            .apply(RequestOptions.centerCropTransform()).into(campAboutBinding?.ivMap!!)
    }


    // Draws the joined count onto the seek bar thumb
    private fun setProgress(seekbar: AppCompatSeekBar, joined: Int, needed: Int) {
        // The bar's max is the total seats and its progress the joined count, so 12 of 30 fills 40
        // percent.
        seekbar.max = needed
        seekbar.progress = joined
        // The decoded bitmap is copied as mutable ARGB_8888 because a Canvas can only draw on a
        // mutable bitmap.
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_red_oval)
            .copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val roundOff = GeneralClass.getRoundOffValue(joined, context)

        val paint = Paint()
        paint.typeface = Typeface.createFromAsset(requireContext().assets, "fonts/circular-medium.otf")
        paint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
        paint.color = Color.WHITE

        // Centres the text vertically. Ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline below the middle. With height 40, ascent -10 and descent 3,
        // the baseline is 20 + 3.5, truncated to 23.
        val textHeight = (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2).toInt()
        // Horizontal centring uses integer math: a bitmap width of 40 and a text width of 15 start
        // the text at x = 12.
        val textWidth = paint.measureText(roundOff).toInt()
        canvas.drawText(
            roundOff,
            ((bitmap.width - textWidth) / 2).toFloat(),
            textHeight.toFloat(),
            paint
        )
        seekbar.thumb = BitmapDrawable(resources, bitmap)
    }

    private fun showDetailDialog() {
        // Passes ageGroups, hyperpayCountries and this fragment as the callback; the dialog calls
        // proceedPayment to continue.
        val dialog = ConfirmCampInfoDialog(
            requireContext(), R.style.CustomDialog,campAboutData.ageGroups,
            campAboutData.hyperpayCountries, callback = this
        )
        dialog.setContentView(R.layout.dialog_confirm_info_for_register)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setOwnerActivity(requireActivity())
        dialog.show()
    }

    /**
     * Called from ConfirmCampInfoDialog. It repeats the age check before showing prices, using the
     * general age message rather than the camp one.
     */
    override fun proceedPayment() {
        if (campAboutData.ageGroups == null || !campAboutData.ageGroups!!.contains(getAgeGroup())) {
            view?.showSnack(getString(R.string.you_dont_meet_age_restriction))
            return
        }
        showPaymentDetailDialog()
    }

    /**
     * Bottom dialog at 75 percent of screen height (1500 px on a 2000 px screen) showing price,
     * VAT and total. The promo code, processing fee and discount rows are hidden.
     */
    private fun showPaymentDetailDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_payment_details)
        dialog.window?.setGravity(Gravity.BOTTOM)
        val height = (resources.displayMetrics.heightPixels * 0.75).toInt()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val tvGamePrice = dialog.findViewById<TextView>(R.id.tvGamePrice)
        val tvOnlineFeeTitle = dialog.findViewById<TextView>(R.id.tvOnlineFeeTitle)
        val tvTotalAfterDiscount = dialog.findViewById<TextView>(R.id.tvTotalAfterDiscount)
        val rlAfterDiscount = dialog.findViewById<RelativeLayout>(R.id.rlAfterDiscount)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvPriceTitle = dialog.findViewById<TextView>(R.id.tvPriceTitle)
        val tvOne = dialog.findViewById<TextView>(R.id.tvOne)
        val tvTwo = dialog.findViewById<TextView>(R.id.tvTwo)
        val tvThree = dialog.findViewById<TextView>(R.id.tvThree)
        val tvOnlinePayment = dialog.findViewById<TextView>(R.id.tvOnlinePayment)
        val tvTotal = dialog.findViewById<TextView>(R.id.tvTotal)
        val tvProceed = dialog.findViewById<TextView>(R.id.tvProceed)
        val tvVat = dialog.findViewById<TextView>(R.id.tvVat)
        val ivInfo = dialog.findViewById<ImageView>(R.id.ivInfo)
        val llPromoCode = dialog.findViewById<LinearLayout>(R.id.llPromoCode)
        val llProcessingFee = dialog.findViewById<RelativeLayout>(R.id.llProcessingFee)
        val rlDiscount = dialog.findViewById<RelativeLayout>(R.id.rlDiscount)
        val vatTitle = dialog.findViewById<TextView>(R.id.vatTitle)

        val ivDrop = dialog.findViewById<ImageView>(R.id.ivDrop)
        val clMain = dialog.findViewById<ConstraintLayout>(R.id.clMain)
        val viewSafe = dialog.findViewById<View>(R.id.viewSafe)
        val ivCancelSafe = dialog.findViewById<ImageView>(R.id.ivCancelSafe)
        val ivWithdrawSafe = dialog.findViewById<ImageView>(R.id.ivWithdrawSafe)
        val ivProblemSafe = dialog.findViewById<ImageView>(R.id.ivProblemSafe)

        llPromoCode.gone()
        llProcessingFee.gone()
        rlDiscount.gone()

        tvOne.text = getString(R.string.camp_payment_dialog_one)
        tvTwo.text = getString(R.string.camp_payment_dialog_two)
        tvThree.text = getString(R.string.camp_payment_dialog_three)

        if (GeneralClass.isDarkMode(requireContext())) {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel_safe_new)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_new)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_new)
        } else {
            ivCancelSafe.setImageResource(R.drawable.ic_cancel__light)
            ivWithdrawSafe.setImageResource(R.drawable.ic_withdraw_safe_light)
            ivProblemSafe.setImageResource(R.drawable.ic_problem_safe_light)
        }

        // A SAR currency always shows the currency_unicode string. Otherwise EN and ES show
        // nameEn, and other languages show nameAr.
        val currencySymbol = when {
            userData.languageID.equals("EN", ignoreCase = true) -> {
                if (campAboutData.currencyId?.nameEn == "SAR") {
                    getString(R.string.currency_unicode)
                } else {
                    campAboutData.currencyId?.nameEn
                }
            }

            userData.languageID.equals("ES", ignoreCase = true) -> {
                if (campAboutData.currencyId?.nameEn == "SAR") {
                    getString(R.string.currency_unicode)
                } else {
                    campAboutData.currencyId?.nameEn
                }
            }

            else -> {
                if (campAboutData.currencyId?.nameEn == "SAR") {
                    getString(R.string.currency_unicode)
                } else {
                    campAboutData.currencyId?.nameAr
                }
            }
        }

        tvPriceTitle.text = "Camp Price"
        tvGamePrice.text = "${campAboutData.price} $currencySymbol"
        tvVat.text = "${campAboutData.vat} $currencySymbol"
        // The percentage label comes from DiscoverSingleton, while the VAT amount comes from the
        // camp data.
        vatTitle.text = "${getString(R.string.vat)} ${DiscoverSingleton.getInstance().vatPercentage} %"

        // Formatted with Locale.ENGLISH so the decimal separator is a dot on every device. Price
        // "100" and VAT 15.0 give "115.00", and a missing price or VAT counts as 0.
        val total = "%.2f".format(Locale.ENGLISH, campAboutData.price?.toDouble().orZero() + campAboutData.vat.orZero())
        tvTotal.text = "$total $currencySymbol"

        // For SAR, foregroundSpannable is applied with the currency_unicode symbol to each of the
        // three amounts.
        if (campAboutData.currencyId?.nameEn == "SAR") {
            tvTotal.foregroundSpannable(getString(R.string.currency_unicode))
            tvVat.foregroundSpannable(getString(R.string.currency_unicode))
            tvGamePrice.foregroundSpannable(getString(R.string.currency_unicode))
        }

        ivCross.setOnClickListener { dialog.dismiss() }
        ivInfo.setOnClickListener { GeneralClass.showPaymentInfoAlertForCamp(activity) }
        ivDrop.setOnClickListener {
            if (clMain.visibility == View.GONE) {
                clMain.visibility = View.VISIBLE
                viewSafe.visibility = View.VISIBLE
                ivDrop.rotation = 180f
            } else {
                clMain.visibility = View.GONE
                viewSafe.visibility = View.GONE
                ivDrop.rotation = 0f
            }
        }

        tvProceed.setOnClickListener {
            // Recomputes the same total, unrounded, as the amount to pay. If
            // GeneralClass.isMoneySafeShown returns true it goes straight to payment. Otherwise it
            // shows MoneySafeDialog, whose onDismiss callback opens payment with the amount it was
            // given.
            val baseAmount = campAboutData.price?.toDouble().orZero()
            val vat = campAboutData.vat.orZero()
            val totalAmount = baseAmount + vat
            if (GeneralClass.isMoneySafeShown(context)){
                openStcPayActivity(null, totalAmount)
            } else {
                MoneySafeDialog(requireContext(), R.style.CustomDialog, this, totalAmount).show()
            }
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Starts payment selection with request code 1527. The extras are the total, the optional STC
     * Pay number, the camp title, the start date in both the date and time extras, and the camp id
     * from the activity intent.
     */
    private fun openStcPayActivity(phoneNumber: String?, totalPrice: Double) {
        val intent = Intent(activity, SelectPaymentMethodActivity::class.java).apply {
            putExtra("totalPrice", totalPrice)
            putExtra("stcPayNumber", phoneNumber)
            putExtra("game_name", campAboutData.title)
            putExtra("game_date", campAboutData.startDate)
            putExtra("game_time", campAboutData.startDate)
            putExtra("camp_id", activity?.intent?.getStringExtra("campId"))
        }
        startActivityForResult(intent, 1527)
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * MoneySafeDialog callback; continues to payment with the amount handed back.
     */
    override fun onDismiss(totalPrice: Double) {
        openStcPayActivity(null, totalPrice)
    }


    /**
     * Base-class callback for a completed payment. It marks the user as joined locally so the
     * register button now withdraws, and it locks the agreement box. It then adds
     * PaymentSummaryFragment over android.R.id.content on the back stack, so Back returns here.
     */
    override fun onPaymentSuccessful(data: PaymentStatusResponseData?, receiptId: String?) {
        joinedAfterPayment = true
        campAboutBinding?.btnRegister?.text = getString(R.string.camp_status_withdraw)
        campAboutBinding?.btnRegister?.alpha = 1f
        campAboutBinding?.cbAgree?.isChecked = true
        campAboutBinding?.cbAgree?.isEnabled = false
        campAboutBinding?.btnRegister?.isEnabled = true

        val receiptData = ReceiptData()
        receiptData.date = campAboutData.startDate
        receiptData.title = campAboutData.title
        receiptData.time = campAboutData.organiser
        // The receipt records an online fee of 0.0. Price and VAT use the same zero defaults as
        // the payment dialog.
        receiptData.onlineFee = 0.0
        receiptData.vat = campAboutData.vat.orZero()
        receiptData.price = campAboutData.price?.toDouble().orZero()
        receiptData.organiserName = campAboutData?.organiser
        receiptData.duration = ""
        receiptData.paymentId = receiptId
        receiptData.isTryout = false
        receiptData.isCamp = true
        receiptData._id = data?.id
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter_from_right, R.anim.exit_to_left,
            R.anim.enter_from_left, R.anim.exit_to_right
        ).addToBackStack("PaymentSummaryFragment")
            .add(android.R.id.content, PaymentSummaryFragment.newInstance(receiptData))
            .commit()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment no longer holds the destroyed view. Later callbacks
        // reach the safe calls and skip their view work.
        super.onDestroyView()
        campAboutBinding = null
    }
}
