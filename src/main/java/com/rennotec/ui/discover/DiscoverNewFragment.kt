/*
 * Shows the Discover feed: the view's binding, one ExoPlayer handed to DiscoverAdapter, and
 * sections loaded page by page from apiDiscoverDataV5. The first response resets the seen-ad ids
 * and stores the server's list of page keys. setPagging then moves up to three keys into
 * nextPagesRequest, and the next apiDiscover call sends them when the paging scroll listener sees
 * the end of the list. Each successful response copies server constants into DiscoverSingleton
 * and, depending on the response and the host activity's intent extras, opens a survey, a promo
 * dialog, a profile popup, a congratulation dialog or a card-changed popup. onViewCreated must
 * create the player before setRecyclerView passes it to the adapter.
 */
package com.rennotec.ui.discover

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.vectorchildfinder.VectorChildFinder
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.DiscoverActivity
import com.rennotec.activity.PickUpGamesActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.asyncTasks.FetchContactsAsyncTask
import com.rennotec.databinding.FragmentDiscoverBinding
import com.rennotec.dialogfragment.PromoCodeDialog
import com.rennotec.extensions.cannotScrollBottom
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.pojo.DiscoverPlayer
import com.rennotec.pojo.FdlClubsResponseData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PopUpFields
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.discover.PromoCodeDto
import com.rennotec.pojo.discovernew.DiscoverResponse
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.marketplace.summercamp.detail.ConfirmCampInfoDialog
import com.rennotec.ui.packages.PackagesActivity
import com.rennotec.ui.survey.SurveyActivity
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.hendraanggrian.appcompat.countrypicker.Country
import com.rennotec.sharedpreferences.Prefs

import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's click callback, the promo dialog's callback and the info dialog's
 * callback, so the adapter and both dialogs report user actions back to this fragment.
 */
class DiscoverNewFragment : Fragment(), DiscoverAdapter.Callback,
    PromoCodeDialog.Callback, ConfirmCampInfoDialog.InfoDialogCallback {

    /**
     * Created at most once per fragment instance by getContactList; once non-null, later
     * permission grants do not start another contacts fetch.
     */
    private var fetchContactsAsyncTask: FetchContactsAsyncTask? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. so network
     * callbacks that arrive after the view is gone change nothing.
     */
    private var discoverBinding: FragmentDiscoverBinding? = null
    /**
     * Assigned in setRecyclerView; scrollToFirstPosition checks isInitialized because it is public
     * and can be called before the view exists.
     */
    private lateinit var discoverAdapter: DiscoverAdapter
    /**
     * Page counter sent as "pageNo"; 1 means a fresh load, setPagging increments it after each
     * successful response that still has keys left, and refresh or scrollToFirstPosition resets it
     * to 1.
     */
    private var pageNo: Int = 1
    /**
     * Coordinates sent with each discover request, kept as strings and reloaded from Prefs by
     * setLatLng before every call.
     */
    private var lat = ""
    private var lng = ""
    /**
     * Shared with DiscoverAdapter for media playback; lateinit, so stopPlayer checks isInitialized
     * first.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Gate for infinite scroll: setPagging sets it to true when page keys remain, and the scroll
     * listener sets it to false before loading, so repeated onScrolled events fire only one
     * request.
     */
    private var isMoreDataAvailable = false
    /**
     * Host activity cast in onAttach; told whether to show the support dot from each discover
     * response.
     */
    private var listener: onSupportChatListener? = null
    /**
     * Ad ids already reported through viewAd; cleared when page 1 loads, and an id is removed
     * again if its request fails.
     */
    private val allReadySeenAdsIds: MutableList<String> = ArrayList()
    /**
     * Taken from constants.showWorkouts of the last response and forwarded as an extra to every
     * DiscoverActivity this fragment opens.
     */
    private var isWorkoutEnabled = false

    /**
     * Page keys still waiting to be requested; filled from the page-1 response and drained by
     * setPagging.
     */
    private var nextPages: MutableList<String> = ArrayList()
    /**
     * Batch of page keys sent as JSON in the "page" parameter of the next request; empty on a
     * fresh load, so page 1 carries no "page" field.
     */
    private var nextPagesRequest: MutableList<String> = ArrayList()

    /**
     * Promo held back while the survey is open; onActivityResult shows it once the survey returns
     * RESULT_OK.
     */
    private var promoData: PromoCodeDto? = null
    /**
     * Non-null while a promo dialog exists; the null checks before creation stop a second dialog
     * from stacking, and onDismiss clears it.
     */
    private var promoCodeDialog: PromoCodeDialog? = null

    /**
     * The host activity must implement onSupportChatListener; otherwise attaching fails with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as onSupportChatListener
        } catch (e: ClassCastException) {
            // Rethrows with the context's text joined to the original message, so the crash names
            // the activity that is missing the interface.
            throw ClassCastException(context.toString() + e.message)
        }
    }

    /**
     * Starts the blur overlay when the fragment becomes visible; the overlay is later hidden for
     * good once the first discover call finishes.
     */
    override fun onStart() {
        super.onStart()
        discoverBinding?.blurLayout?.startBlur()
    }

    /**
     * Pauses the blur again on resume, which follows onStart, while the overlay stays on screen
     * until a discover response hides it.
     */
    override fun onResume() {
        super.onResume()
        discoverBinding?.blurLayout?.pauseBlur()
    }

    /**
     * Keeps the inflated binding in discoverBinding so every other method can reach the views
     * until onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        discoverBinding = binding
        return binding.root
    }

    /**
     * Order matters: the player must exist before setRecyclerView builds the adapter with it, both
     * scroll listeners are attached before the first load, and apiDiscover(false) fetches page 1.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag that showCongratulationDialog stores, so it only survives until the next
        // time the view is created.
        if (Prefs.with(context).getBoolean("grintafyPlusActive", false))
            Prefs.with(context).remove("grintafyPlusActive")
        initialisePlayer()
        setListeners()
        setRecyclerView()
        setRefresh()
        setLatLng()
        syncContacts()
        changesAccordingToMode()
        apiDiscover(false)
    }

    /**
     * Stored user profile, loaded in showCongratulationDialog and read again by setStats for that
     * dialog.
     */
    private var data: Register_Pojo? = null
    private var userData: UserData? = null
    /**
     * Builds a profile card dialog for a new package purchase from the stored user data and
     * settings, then marks grintafyPlusActive in Prefs. It is called only when the host intent has
     * the InAppPurchase extra.
     */
    private fun showCongratulationDialog(packageName: String?) {
        Prefs.with(context).save("grintafyPlusActive", true)
        data = Prefs.with(requireContext()).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_congratulation)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
        val tvContinue = dialog.findViewById<TextView>(R.id.tvContinue)
        val tvUname = dialog.findViewById<TextView>(R.id.tvUname)
        val tvPeopleName = dialog.findViewById<TextView>(R.id.tvPeopleName)
        val tvAvgRating = dialog.findViewById<TextView>(R.id.tvAvgRating)
        val tvPosition = dialog.findViewById<TextView>(R.id.tvPosition)
        val tvFlag = dialog.findViewById<TextView>(R.id.tvFlag)
        val ivProfilePic = dialog.findViewById<ImageView>(R.id.ivProfilePic)
        val ivPeople = dialog.findViewById<ImageView>(R.id.ivPeople)
        val ivAvgRating = dialog.findViewById<ImageView>(R.id.ivAvgRating)
        val ivLogo = dialog.findViewById<ImageView>(R.id.ivLogo)
        val frameDialog = dialog.findViewById<AppCompatImageView>(R.id.frameDialog)

        // Only the three known package names set a message; any other value, including null,
        // leaves the layout's default text.
        when (packageName) {
            PACKAGE_ORGANIZER -> tvMessage.text = getString(R.string.msg_grintafy_organizer)
            "thegoat" -> tvMessage.text = getString(R.string.msg_grintafy_the_goat)
            PACKAGE_DREAMER -> tvMessage.text = getString(R.string.msg_grintafy_dreamer)
        }
        // Loads the stored cover picture into ivProfilePic, with the golden placeholder shown
        // while loading or when nothing loads.
        Glide.with(requireContext()).load(data?.data?.coverPic?.original ?: "").apply(
            RequestOptions().placeholder(
                R.drawable.ic_bg_plcaholder_golden
            )
        ).into(ivProfilePic)

        // Finds the vector path named "dynamic" inside the shield drawable shown by frameDialog,
        // so only that path's stroke is recoloured; invalidate makes the view redraw with the new
        // colour.
        val border = VectorChildFinder(
            activity, R.drawable.drawable_profile_shield, frameDialog
        )
            .findPathByName("dynamic")
        // Masking with 0xFFFFFF drops the alpha byte before the hex string is built, for example
        // 0xFF123456 becomes "#123456", which parseColor reads back as an opaque colour.
        val hexStroke =
            "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.gold) and 0xFFFFFF)

        border.strokeColor = Color.parseColor(hexStroke)
        frameDialog.invalidate()
        val unwrappedDrawable = ivLogo.background
        // Each background type exposes its fill colour differently, so the gold colour is applied
        // per type; any other drawable type keeps its colour.
        when (unwrappedDrawable) {
            is ShapeDrawable -> {
                unwrappedDrawable.paint.color = Color.parseColor(hexStroke)
            }
            is GradientDrawable -> {
                unwrappedDrawable.setColor(Color.parseColor(hexStroke))
            }
            is ColorDrawable -> {
                unwrappedDrawable.color = Color.parseColor(hexStroke)
            }
        }

        val unwrappedDrawableButton = tvContinue.background
        // mutate gives this view its own drawable state, so recolouring the button does not change
        // other views that share the same background resource.
        unwrappedDrawableButton.mutate()
        // Same gold-to-hex conversion as hexStroke, applied to the continue button's background.
        val hexStrokeButton =
            "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.gold) and 0xFFFFFF)
        when (unwrappedDrawableButton) {
            is ShapeDrawable -> {
                unwrappedDrawableButton.paint.color = Color.parseColor(hexStrokeButton)
            }
            is GradientDrawable -> {
                unwrappedDrawableButton.setColor(Color.parseColor(hexStrokeButton))
            }
            is ColorDrawable -> {
                unwrappedDrawableButton.color = Color.parseColor(hexStrokeButton)
            }
        }
        tvPeopleName.text = data?.data?.fullName
        val c1 = Calendar.getInstance()
        // c1 holds the parsed date of birth, and GeneralClass.getAge reads the age from it for the
        // handle line.
        c1.time = GeneralClass.parseDate(data?.data?.dob)
        if (data?.data?.city != null) {
            if ((userData?.languageID.equals("EN", ignoreCase = true) ||
                        userData?.languageID.equals("ES", ignoreCase = true))
            ) {
                tvUname.text =
                    "@" + data?.data?.userName + " \u00B7 \u202A" + GeneralClass.getAge(c1) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    ) + "\u202c \u00B7 " + data?.data?.city?.en
            } else {
                tvUname.text =
                    "@" + data?.data?.userName + " \u00B7 \u202A" + GeneralClass.getAge(c1) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    ) + "\u202c \u00B7 \u202A" + data?.data?.city?.ar
            }
        } else {
            // Without a city the line shrinks to the handle alone when there is no date of birth,
            // or the handle plus age otherwise.
            if (data?.data?.dob == null) {
                tvUname.text = "@" + data?.data?.userName
            } else {
                tvUname.text =
                    "@" + data?.data?.userName + " \u00B7 \u202A" + GeneralClass.getAge(c1) + "\u202c " + requireActivity().getString(
                        R.string.age_yrs
                    )
            }

        }

        // Linear search for the first country whose iso2 equals the user's nationality code; with
        // no match the flag view keeps its layout text.
        val countries: List<Country> = GeneralClass.setCountryList()
        for (i in countries.indices) {
            if (countries[i].iso2 == data?.data?.nationalityCountryCode) {
                tvFlag.text = countries[i].flagSymbols
                break
            }
        }
        // Picks the English or Arabic primary position code by language; exceptions are only
        // printed, so the dialog still opens.
        try {
            if ((userData?.languageID.equals("EN", ignoreCase = true) ||
                        userData?.languageID.equals("ES", ignoreCase = true))
            ) {
                tvPosition.text = data?.data?.position?.primary?.codeEn
            } else {
                tvPosition.text = data?.data?.position?.primary?.codeAr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Ratings are shown on a 0 to 100 scale: the stored average times 20, rounded by "%.0f" in
        // the English locale, for example 4.3 becomes "86".
        if (!Prefs.with(activity).getBoolean("gliveKey", false)) {
            tvAvgRating.text = String.format(
                Locale.ENGLISH, "%.0f", data?.data?.avgRating.orZero() * 20
            )
            ivAvgRating.setImageResource(R.drawable.ic_star_small)
        } else {
            // A live rating of exactly zero falls back to the stored average; a null live rating
            // compares as not zero, so it goes to the else branch, where calculateAvg counts it as
            // 0.
            if (data?.data?.liveAvgRating?.toFloat() == 0f) {
                tvAvgRating.text = data?.data?.avgRating.toString()
                tvAvgRating.text = String.format(
                    Locale.ENGLISH, "%.0f", data?.data?.avgRating.orZero() * 20
                )
                ivAvgRating.setImageResource(R.drawable.ic_star_small)
            } else {
                // With a live rating, the star icon follows dark mode, and the value is the mean
                // of the stored and live ratings times 20, for example (4.0 + 3.0) / 2 × 20 = 70.
                if (GeneralClass.isDarkMode(activity))
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark)
                else
                    ivAvgRating.setImageResource(R.drawable.ic_star_small_12px)
                tvAvgRating.text = String.format(
                    Locale.ENGLISH, "%.0f",
                    (calculateAvg(data?.data?.avgRating, data?.data?.liveAvgRating) * 20)
                )
            }
        }
        // Loads the profile photo into the shield-shaped image, with gender passed along to the
        // helper.
        GeneralClass.shieldImageGlide(
            activity, data?.data?.profilePicURL?.original, ivPeople, data?.data?.gender
        )
        // setStats reads data, which was just loaded above, so it must run after that assignment.
        setStats(dialog)
        tvContinue.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Fills the six attribute labels, each as value × 20 rounded with no decimals, for example
     * speed 3.6 gives "72 PAC", then relabels slots for goalkeepers and defenders; null values
     * count as 0.
     */
    private fun setStats(dialog: Dialog) {
        val multiplyRating = 20

        val pac: TextView = dialog.findViewById(R.id.tvPAC)
        pac.text = "${
            String.format(
                Locale.ENGLISH, "%.0f", data?.data?.speed?.toFloat().orZero() * multiplyRating
            )
        } PAC"
        val sho: TextView = dialog.findViewById(R.id.tvSHO)
        sho.text = "${
            String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.shooting?.toFloat().orZero() * multiplyRating
            )
        } SHO"
        val dri: TextView = dialog.findViewById(R.id.tvDRI)
        dri.text = "${
            String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.dribbling?.toFloat().orZero() * multiplyRating
            )
        } DRI"
        val pass: TextView = dialog.findViewById(R.id.tvPAS)
        pass.text = "${
            String.format(
                Locale.ENGLISH, "%.0f", data?.data?.passing?.toFloat().orZero() * multiplyRating
            )
        } PAS"
        val stamina: TextView = dialog.findViewById(R.id.tvSTM)
        stamina.text = "${
            String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.stamina?.toFloat().orZero() * multiplyRating
            )
        } STM"
        val grit: TextView = dialog.findViewById(R.id.tvGRT)
        grit.text = "${
            String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.attitude?.toFloat().orZero() * multiplyRating
            )
        } GRT"
        // With no position at all the six default labels stay as set above.
        if (data?.data?.position == null)
            return
        val primary = data?.data?.position?.primary
        val primaryCode = primary?.codeEn
        val secondary = data?.data?.position?.secondary
        val secondaryCode = secondary?.codeEn
        // A player counts as a defender when the primary or secondary code is CB, RB or LB, and as
        // a goalkeeper when either is GK, but both flags need a non-null primary position.
        val isDefense = primary != null && (primaryCode == "CB" || primaryCode == "RB" || primaryCode == "LB"
                || secondaryCode == "CB" || secondaryCode == "RB" || secondaryCode == "LB")
        val isGK = primary != null && (primaryCode == "GK" || secondaryCode == "GK")

        // A player who is both keeper and defender gets goalkeeping in the SHO slot and defense in
        // the DRI slot.
        if (isGK && isDefense) {
            sho.text = String.format(
                Locale.ENGLISH, "%.0f", data?.data?.goalKeeping?.toFloat().orZero() * multiplyRating
            ) + " GKR"
            dri.text = String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.defense?.toFloat().orZero() * multiplyRating
            ) + " DEF"
        } else if (isGK) {
            dri.text = String.format(
                Locale.ENGLISH,
                "%.0f",
                data?.data?.goalKeeping?.toFloat().orZero() * multiplyRating
            ) + " GKR"
        } else if (isDefense) {
            // A defender with no defense value keeps the dribbling label in the DRI slot.
            if (data?.data?.defense == null)
                return
            dri.text = String.format(
                Locale.ENGLISH, "%.0f", data?.data?.defense?.toFloat().orZero() * multiplyRating
            ) + " DEF"
        }

    }

    // Without a stored average the result is zero, whatever the live rating is.
    private fun calculateAvg(avgRating: Float?, liveAvgRating: String?) =
        avgRating?.plus(liveAvgRating?.toFloat().orZero()).orZero() / 2


    /**
     * Asks the server whether to show the profile popup for the "discover" screen; the dialog
     * opens only on a successful response with popup true while the fragment is still added.
     */
    private fun checkForProfileDialog() {
        RestClient.getClient().profilePopup(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            "discover"
        ).enqueue(
            object : Callback<DiscoverPlayer?> {
                override fun onResponse(
                    call: Call<DiscoverPlayer?>,
                    response: Response<DiscoverPlayer?>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.data?.popup == true && isAdded) {
                            // Stored in the fields property declared near the end of the class,
                            // which showDetailDialog passes to the dialog.
                            fields = response.body()?.data?.fields
                            showDetailDialog()
                        }
                    }
                }

                // Network failures are ignored; no popup and no error message.
                override fun onFailure(call: Call<DiscoverPlayer?>, t: Throwable) {
                }
            }
        )
    }

    /**
     * Opens the confirm-info dialog with the fields from the popup response; this fragment
     * receives its callbacks through InfoDialogCallback.
     */
    private fun showDetailDialog() {
        val dialog = ConfirmCampInfoDialog(
            requireContext(), R.style.CustomDialog,
            null, null, false, fields, this
        )
        dialog.setContentView(R.layout.dialog_confirm_info_for_register)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The owner activity is set so the dialog can reach the activity hosting this fragment.
        dialog.setOwnerActivity(requireActivity())
        dialog.show()
    }

    /**
     * Picks the down-arrow icon variant that matches dark or light mode.
     */
    private fun changesAccordingToMode() {
        if (GeneralClass.isDarkMode(activity))
            discoverBinding?.icArrowDown?.setImageResource(R.drawable.ic_down_arrow_discover)
        else
            discoverBinding?.icArrowDown?.setImageResource(R.drawable.ic_down_arrow_discover_light)
    }

    /**
     * Reads saved coordinates, with a fixed default pair when none are stored; an empty saved lat
     * also resets lng to its default, whatever lng holds.
     */
    private fun setLatLng() {
        lat = Prefs.with(context).getString("lat", "21.4858")
        lng = Prefs.with(context).getString("lng", "39.1925")
        if (lat.isEmpty()) {
            lat = "21.4858"
            lng = "39.1925"
        }
    }

    /**
     * Waits 3000 ms after the view is created before asking about contacts; the isAdded check
     * covers the fragment leaving in the meantime, and guest users are skipped.
     */
    private fun syncContacts() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && !GeneralClass.isGuestUser(activity)) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Shows the app's own explanation dialog before the system permission prompt.
                    showContactPermisionDialog()
                } else {
                    checkPermissionStatus()
                }
            }
        }, 3000)
    }

    /**
     * Explains the contacts request in a dialog that cannot be dismissed by touching outside; Deny
     * only closes it, Accept closes it and goes on to the system permission request.
     */
    private fun showContactPermisionDialog() {
        val permissionDialog = Dialog(requireContext(), R.style.CustomDialog)
        permissionDialog.setContentView(R.layout.dialog_contact_list_permission)
        permissionDialog.setCanceledOnTouchOutside(false)
        permissionDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        permissionDialog.findViewById<TextView>(R.id.btnDeny).setOnClickListener {
            permissionDialog.dismiss()
        }
        permissionDialog.findViewById<TextView>(R.id.tvAccept).setOnClickListener {
            permissionDialog.dismiss()
            checkPermissionStatus()
        }
        // The dialog is shown only while the fragment is still attached, because this runs from a
        // delayed handler.
        if (isAdded && context != null) {
            permissionDialog.show()
        }
    }

    /**
     * Builds the adaptive-track ExoPlayer; because onViewCreated can run again on the same
     * fragment instance, any earlier player is released first.
     */
    private fun initialisePlayer() {
        val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(requireActivity(), trackSelectionFactory)
        if (::player.isInitialized) player.release()
        player = ExoPlayerFactory.newSimpleInstance(
            requireActivity(),
            trackSelector,
            DefaultLoadControl()
        )
    }

    /**
     * Wires the adapter with the shared player; stable ids and no item animator keep rows from
     * flashing when items are refreshed.
     */
    private fun setRecyclerView() {
        discoverAdapter = DiscoverAdapter(requireContext(), this, player)
        discoverBinding?.rvDiscover?.setHasFixedSize(true)
        discoverAdapter.setHasStableIds(true)
        discoverBinding?.rvDiscover?.itemAnimator = null
        discoverBinding?.rvDiscover?.adapter = discoverAdapter
        discoverBinding?.rvDiscover?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next batch only when cannotScrollBottom() is true and keys remain;
                // when offline the flag stays true, so a later scroll tries again.
                if (recyclerView.cannotScrollBottom() && isMoreDataAvailable) {
                    if (CheckNetworkConnection.isOnline(context)) {
                        // Cleared before the request so further scroll events cannot start a
                        // second request; setPagging sets it again after the response.
                        isMoreDataAvailable = false
                        apiDiscover(false)
                    }
                }
            }
        })
    }

    /**
     * Shows the down arrow only while the first item is fully visible and hides it as soon as the
     * list scrolls.
     */
    private fun setListeners() {
        discoverBinding?.rvDiscover?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager,
                // or the scroll callback throws.
                val manager = discoverBinding?.rvDiscover?.layoutManager as LinearLayoutManager
                if (manager.findFirstCompletelyVisibleItemPosition() == 0)
                    discoverBinding?.icArrowDown?.visible()
                else
                    discoverBinding?.icArrowDown?.gone()
            }
        })
    }

    /**
     * Requests READ_CONTACTS when it is missing, with the same request whether or not a rationale
     * is due; if it is already granted, contacts are fetched straight away.
     */
    private fun checkPermissionStatus() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS
                )
            } else {
                // No explanation needed; request the permission
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS
                )

                // MY_PERMISSIONS_REQUEST_READ_CONTACTS is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            // Permission has already been granted
            getContactList()
        }
    }

    /**
     * Starts the contacts task only once; the field keeps the instance, so repeated grants reuse
     * it and never execute it again.
     */
    private fun getContactList() {
        if (fetchContactsAsyncTask == null) {
            fetchContactsAsyncTask = FetchContactsAsyncTask(activity)
            fetchContactsAsyncTask!!.execute()
        }
    }


    /**
     * Only the contacts request code is handled; an empty grantResults array, which the platform
     * returns for an interrupted request, is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_READ_CONTACTS -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    // The result can arrive after the fragment is detached, so the fetch is
                    // skipped then.
                    if (isAdded)
                        getContactList()
                }
                return
            }
        }
    }

    /**
     * Workouts open without logging analytics, unlike the other discover entries.
     */
    override fun onWorkOutClick() {
        startDiscoverActivity(DISCOVER_WORKOUT)
    }

    /**
     * Each entry click logs the same event name to the Firebase helper, AppsFlyer and Facebook App
     * Events, then opens DiscoverActivity with the matching check code.
     */
    override fun onGamesClick() {
        GeneralClass.addEventToFirebase(context, "discover_games")
        AppsFlyerLib.getInstance().logEvent(context, "discover_games", null)
        AppEventsLogger.newLogger(requireContext()).logEvent("discover_games")
        startDiscoverActivity(DISCOVER_GAMES)
    }

    override fun onPlayersClick() {
        GeneralClass.addEventToFirebase(context, "discover_players")
        AppsFlyerLib.getInstance().logEvent(context, "discover_players", null)
        AppEventsLogger.newLogger(requireContext()).logEvent("discover_players")
        startDiscoverActivity(DISCOVER_PLAYERS)
    }

    override fun onAcademiesClick() {
        AppsFlyerLib.getInstance().logEvent(context, "discover_academies", null)
        AppEventsLogger.newLogger(requireContext()).logEvent("discover_academies")
        GeneralClass.addEventToFirebase(context, "discover_academies")
        startDiscoverActivity(DISCOVER_ACADEMY)
    }

    override fun onTryoutsClick() {
        GeneralClass.addEventToFirebase(context, "discover_tryout")
        AppsFlyerLib.getInstance().logEvent(context, "discover_tryout", null)
        AppEventsLogger.newLogger(requireContext()).logEvent("discover_tryout")
        startDiscoverActivity(DISCOVER_TRYOUT)
    }

    override fun onFieldsClick() {
        GeneralClass.addEventToFirebase(context, "discover_fields")
        AppsFlyerLib.getInstance().logEvent(context, "discover_fields", null)
        AppEventsLogger.newLogger(requireContext()).logEvent("discover_fields")
        startDiscoverActivity(DISCOVER_FIELDS)

    }

    /**
     * The marketplace opens in PickUpGamesActivity rather than DiscoverActivity, with the slide
     * animation.
     */
    override fun onMarketClick() {
        AppsFlyerLib.getInstance().logEvent(context, "discover_marketplace", null)
        AppEventsLogger.newLogger(requireContext()).logEvent("discover_marketplace")
        GeneralClass.addEventToFirebase(context, "discover_marketplace")
        startActivity(
            Intent(activity, PickUpGamesActivity::class.java).putExtra(
                "check", "marketplace"
            )
        )
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Maps the challenge type to a landing screen in PickUpGamesActivity; a null or unknown type
     * opens nothing, but the slide transition call still runs.
     */
    override fun onChallengeClick(
        getId: String, assetTwo: String, challenge: DiscoverChallengeData?
    ) {
        when (challenge?.type) {
            "grintafy" -> {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra(
                        "check", "challengeLandingGrintafy"
                    ).putExtra("challengeId", getId).putExtra("toolbarImage", assetTwo)
                )
            }
            "saff" -> {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra(
                        "check", "challengeLanding"
                    ).putExtra("challengeId", getId).putExtra("toolbarImage", assetTwo)
                )
            }
            "fdl" -> {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra(
                        "check", "FDLLandingFragment"
                    ).putExtra("challengeId", getId).putExtra("toolbarImage", assetTwo)
                )
            }
        }
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Type "2" opens the players list; any other type stops playback and opens the
     * man-of-the-match ranking.
     */
    override fun onMorePlayerClick(type: String) {
        if (type == "2")
            startDiscoverActivity(DISCOVER_PLAYERS)
        else {
            stopPlayer()
            onViewAllTopPlayerClick(true)
        }
    }

    /**
     * Adapter hook that lets rows stop the shared player.
     */
    override fun stopPlayerr() {
        stopPlayer()
    }

    // Each ad view is reported only once per load.
    override fun hitViewApi(id: String, position: Int) {
        if (!allReadySeenAdsIds.contains(id)) {
            allReadySeenAdsIds.add(id)
            apiAddViewCount(id, position)
        }

    }

    /**
     * Reports one ad view; on success the adapter gets the returned viewId for that row, and on
     * failure the id leaves the seen list so a later hitViewApi can report it again.
     */
    private fun apiAddViewCount(id: String, position: Int) {
        RestClient.getClient().viewAd(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), id
        ).enqueue(object : Callback<FdlClubsResponseData?> {
            override fun onResponse(
                call: Call<FdlClubsResponseData?>, response: Response<FdlClubsResponseData?>
            ) {
                if (response.isSuccessful && activity != null) {
                    discoverAdapter.refreshAdd(id, position, response.body()?.data?.viewId)
                } else {
                    GeneralClass.validateResponse(activity, response.errorBody(), view)
                }
            }

            override fun onFailure(call: Call<FdlClubsResponseData?>, t: Throwable) {
                GeneralClass.showSomeWWerror(view)
                allReadySeenAdsIds.remove(id)
            }
        })
    }

    /**
     * Type "1" opens games; any other value opens tryouts.
     */
    override fun onMoreGamesClick(type: String) {
        if (type == "1")
            startDiscoverActivity(DISCOVER_GAMES)
        else
            startDiscoverActivity(DISCOVER_TRYOUT)
    }

    /**
     * Every DiscoverActivity opened from here carries the workout flag from the latest discover
     * response.
     */
    private fun startDiscoverActivity(check: String) {
        val discoverIntent = Intent(requireContext(), DiscoverActivity::class.java)
        discoverIntent.putExtra("isWorkoutEnabled", isWorkoutEnabled)
        discoverIntent.putExtra("check", check)
        startActivity(discoverIntent)
    }

    /**
     * Public entry for opening a discover section after a 2000 ms delay; the isAdded check skips
     * it if the fragment has left by then, and playback is stopped first.
     */
    fun openPage(type: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                stopPlayer()
                val discoverIntent = Intent(activity, DiscoverActivity::class.java)
                discoverIntent.putExtra("isWorkoutEnabled", isWorkoutEnabled)
                discoverIntent.putExtra("check", type)
                startActivity(discoverIntent)
            }
        }, 2000)
    }

    /**
     * Opens the man-of-the-match ranking; isFromDiscover is passed through so that screen knows
     * where it was opened from.
     */
    fun onViewAllTopPlayerClick(isFromDiscover: Boolean) {
        startActivity(
            Intent(activity, PickUpGamesActivity::class.java).putExtra(
                "check", "manOfMatchRating"
            ).putExtra("isFromDiscover", isFromDiscover).putExtra("rankingType", "motm")
                .putExtra("title", getString(R.string.top_man_of_the_match))
        )
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Deep-link state set by getTypeForSaff and read by the page-1 response handler and
     * openChallengePage.
     */
    private var saff_type = ""
    private var isSingleTime = false
    private var isForVoting = false
    private var isForVotingPage = false
    private var categoryId = ""

    /**
     * Arms a one-time jump to the challenge page on the next page-1 load; categoryId changes only
     * for voting-page links and otherwise keeps its earlier value.
     */
    fun getTypeForSaff(type: String, isForVoting: Boolean, isForVotingPage: Boolean, categoryId: String) {
        saff_type = type
        isSingleTime = true
        this.isForVoting = isForVoting
        this.isForVotingPage = isForVotingPage
        if (isForVotingPage)
            this.categoryId = categoryId
    }

    /**
     * Stops only a player that is ready or buffering, so an idle or ended player, or one not yet
     * created, is left alone.
     */
    fun stopPlayer() {
        if (::player.isInitialized) {
            if (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING) {
                player.stop()
            }
        }
    }

    /**
     * Opens the feed viewer at the tapped item; the whole list is passed along, together with
     * which featured group it came from.
     */
    override fun onMediaClick(
        position: Int,
        tab: String,
        name: String,
        mediaList: ArrayList<Feed>,
        isFeaturedSkills: Boolean,
        isFeaturedGoals: Boolean,
        isSuccessStories: Boolean
    ) {
        stopPlayer()
        val scoreCardIntent = Intent(activity, ScoreCardActivity::class.java)
        scoreCardIntent.putExtra("check", "UserFeedsFragment")
        scoreCardIntent.putExtra("initialPage", position)
        scoreCardIntent.putExtra("pageNo", 2)
        scoreCardIntent.putExtra("type", tab)
        scoreCardIntent.putExtra("fullName", name)
        scoreCardIntent.putExtra("featured_feeds", mediaList)
        scoreCardIntent.putExtra("isFeaturedSkills", isFeaturedSkills)
        scoreCardIntent.putExtra("isFeaturedGoals", isFeaturedGoals)
        scoreCardIntent.putExtra("isSuccessStories", isSuccessStories)
        startActivity(scoreCardIntent)
    }

    /**
     * Opens the packages screen only when GeneralClass.checkIsGuest(context) returns true.
     */
    override fun onPremiumClick() {
        if (GeneralClass.checkIsGuest(context)) {
            startActivity(Intent(context, PackagesActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Besides the same packages check, always reports the banner tap through clickBanner; on
     * success the adapter removes the banner.
     */
    override fun onPremiumNewClick() {
        if (GeneralClass.checkIsGuest(context)) {
            startActivity(Intent(context, PackagesActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        RestClient.getClient().clickBanner(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", "")
        ).enqueue(object : Callback<AcceptRejectInvitationPojo?> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo?>,
                response: Response<AcceptRejectInvitationPojo?>
            ) {
                if (response.isSuccessful && activity != null) {
                    discoverAdapter.removeGrintafyPlusBanner()
                } else GeneralClass.validateResponse(activity, response.errorBody(), view)
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo?>, t: Throwable) {
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Maps "challenge", "saff" and "fdl" to their landing screens and returns early; any other
     * type, or a null challenge, opens the challenges sub-page with that type.
     */
    override fun onChallengeNewClick(challenge: DiscoverChallengeData?) {
        when (challenge?.type) {
            "challenge" -> {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra(
                        "check", "challengeLandingGrintafy"
                    ).putExtra("challengeId", challenge.get_id()).putExtra(
                        "toolbarImage", challenge.logo?.getAssetTwo(context).orEmpty()
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                return
            }
            "saff" -> {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra(
                        "check", "challengeLanding"
                    ).putExtra("challengeId", challenge.get_id()).putExtra(
                        "toolbarImage", challenge.logo?.getAssetTwo(context).orEmpty()
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                return
            }
            "fdl" -> {
                startActivity(
                    Intent(activity, PickUpGamesActivity::class.java).putExtra(
                        "check", "FDLLandingFragment"
                    ).putExtra("challengeId", challenge.get_id()).putExtra(
                        "toolbarImage", challenge.logo?.getAssetTwo(context).orEmpty()
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                return
            }
        }
        startActivity(
            Intent(
                activity, DiscoverChallengesSubPageActivity::class.java
            ).putExtra("type", challenge?.type)
        )
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun proceedPayment() {
    }

    /**
     * Request code 1600 is the survey started in apiDiscover; after a RESULT_OK survey the held
     * promo is shown if no promo dialog exists yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1600 && resultCode == Activity.RESULT_OK)
            if (promoData != null && promoCodeDialog == null) {
                promoCodeDialog =
                    PromoCodeDialog(requireContext(), R.style.CustomDialog, this, promoData!!)
                promoCodeDialog?.show()
            }
    }

    /**
     * Clearing the reference lets a later discover response or survey result create a new promo
     * dialog.
     */
    override fun onDismiss(promoId: String, status: String) {
        promoCodeDialog = null
    }

    /**
     * A tryout promo opens the tryout section and any other opens "1", the games section code; the
     * extras tell DiscoverActivity that the game is joined from a promo.
     */
    override fun onJoinGame(promoId: String, status: String, tryOut: Boolean?) {
        val tryOutType = if (tryOut == true) "tryOut" else "1"
        startActivity(
            Intent(activity, DiscoverActivity::class.java).putExtra("check", tryOutType)
                .putExtra("noPromo", true)
                .putExtra("is_cash", false)
                .putExtra("PROMO_ID", promoId).putExtra("FROM_PROMO", true)
        )
    }

    /**
     * Pull-to-refresh restarts paging from page 1 and empties both key lists, so the request
     * carries no "page" batch; offline it sends nothing.
     */
    private fun setRefresh() {
        discoverBinding?.swipe?.setOnRefreshListener {
            if (CheckNetworkConnection.isOnline(context)) {
                pageNo = 1
                nextPages.clear()
                nextPagesRequest.clear()
                apiDiscover(true)
            }
        }
    }

    /**
     * Sends one discover request built from pageNo, the timezone offset, coordinates and, for
     * later pages, the pending page-key batch, then applies the response to the adapter, the
     * singleton and the dialogs.
     */
    private fun apiDiscover(isDiscoverButtonClicked: Boolean) {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["offset"] = (GeneralClass.getCurrentTimezoneOffset())
        // Coordinates are re-read on every call, so a location saved after the view was created
        // (see hitApiAfterLocation) is used.
        setLatLng()
        map["lat"] = lat
        map["lng"] = lng
        // Only pages after the first send keys; Gson turns the list into a JSON array string.
        if (nextPagesRequest.isNotEmpty()) {
            map["page"] = Gson().toJson(nextPagesRequest)
        }
        // The noPromo flag is consumed once: it is removed from the activity intent, so only the
        // first request after that launch carries it.
        if (requireActivity().intent.hasExtra("noPromo")) {
            map["noPromo"] = "true"
            requireActivity().intent.removeExtra("noPromo")
        }
        RestClient.getClient().apiDiscoverDataV5(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), map
        ).enqueue(object : Callback<DiscoverResponse?> {
            override fun onResponse(
                call: Call<DiscoverResponse?>,
                response: Response<DiscoverResponse?>
            ) {
                // The activity check skips handling once the fragment has lost its host.
                if (response.isSuccessful && activity != null) {
                    if (pageNo == 1) {
                        allReadySeenAdsIds.clear()
                        // A page-1 response replaces the whole key list; later responses leave it
                        // as it is and only setPagging drains it.
                        nextPages = response.body()?.data?.page as MutableList<String>
                        // Runs the deep-link jump once, when a challenges section exists and
                        // getTypeForSaff armed it, using that section's challenge id and logo.
                        if (response.body()?.data?.sections?.any { it?.type == "challenges" } == true && saff_type.isNotEmpty() && isSingleTime) {
                            val challenge = response.body()?.data?.sections?.firstOrNull { it?.type == "challenges" }?.challenge
                            isSingleTime = false
                            openChallengePage(challenge?.get_id(), challenge?.logo?.getAssetTwo(activity))
                        }
                    } else {
                        // Later pages turn off the adapter's loading state before their items are
                        // added.
                        discoverAdapter.setLoading(false)
                    }
                    response.body()?.run {
                        // Copies server switches into DiscoverSingleton for other screens; any
                        // missing value becomes false, 0.0 or an empty string.
                        data?.constants?.apply {
                            isWorkoutEnabled = showWorkouts ?: false
                            DiscoverSingleton.getInstance().isWorkoutEnabled =
                                showWorkouts ?: false
                            DiscoverSingleton.getInstance().isTryOutEnabled = showTryOut ?: false
                            DiscoverSingleton.getInstance().isStcPayEnabled = stcPay ?: false
                            DiscoverSingleton.getInstance().isUpcomingGliveGames =
                                gliveGames ?: false
                            DiscoverSingleton.getInstance().isPhoneNumberMandatory =
                                gamePopup ?: false
                            DiscoverSingleton.getInstance().isSummaryRating =
                                summaryRating ?: false
                            DiscoverSingleton.getInstance().isHideRating = hideRating ?: false
                            DiscoverSingleton.getInstance().isRegistrationSkipped = skip ?: false
                            DiscoverSingleton.getInstance().vatPercentage = vatPercent ?: 0.0
                            DiscoverSingleton.getInstance().isAcademyEnabled = showAcademy ?: false
                            DiscoverSingleton.getInstance().showFields = showFields ?: false
                            DiscoverSingleton.getInstance().showMarket = showMarket ?: false
                            DiscoverSingleton.getInstance().sampleCamp = sampleCamp.orEmpty()
                            DiscoverSingleton.getInstance().grintafyPlus = grintafyPlus ?: false
                            DiscoverSingleton.getInstance().packageName = packageName.orEmpty()
                            DiscoverSingleton.getInstance().expandLookingFor =
                                expandLookingFor ?: false
                            listener?.updateSupportDotStatus(firstSupport ?: false)
                        }
                    }
                    // displayItems gets the page number before setPagging increments it, so page 1
                    // replaces the list and later pages append; null sections are dropped.
                    discoverAdapter.displayItems(pageNo, response.body()?.data?.sections?.filterNotNull())
                    // A survey takes priority: it opens for a result, and any promo is held in
                    // promoData instead of shown, as onActivityResult shows it later.
                    if (response.body()?.data?.survey != null) {
                        val isComingFromSubscription =
                            activity?.intent?.hasExtra("InAppPurchase") == true
                        if (isComingFromSubscription) {
                            activity?.intent?.removeExtra("InAppPurchase")
                        }
                        val isChangeCard = activity?.intent?.hasExtra("ChangeCard") == true
                        if (isChangeCard) {
                            activity?.intent?.removeExtra("ChangeCard")
                        }
                        // Treated as a new sign-up when the user is not a guest and the host
                        // intent has no is_user_new_to_app extra.
                        val isNewUserSignUpCase = (!GeneralClass.isGuestUser(context)) &&
                                activity?.intent?.hasExtra("is_user_new_to_app") == false &&
                                activity?.intent?.getBooleanExtra("is_user_new_to_app", false) == false
                        startActivityForResult(
                            SurveyActivity.getStartIntent(
                                requireContext(),
                                response.body()?.data?.survey!!,
                                isComingFromSubscription,
                                isChangeCard,
                                isNewUserSignUpCase
                            ),
                            1600
                        )
                        response.body()?.data?.promo?.run { promoData = this }
                    } else {
                        // Without a survey a promo dialog is created once; while the ChangeCard
                        // extra is present it is not shown here, and showPop's dismiss listener
                        // shows it afterwards.
                        response.body()?.data?.promo?.let { promo ->
                            if (promoCodeDialog == null) {
                                promoCodeDialog =
                                    PromoCodeDialog(
                                        requireContext(),
                                        R.style.CustomDialog,
                                        this@DiscoverNewFragment,
                                        promo
                                    )
                                if (activity != null && activity?.intent?.hasExtra("ChangeCard") == false)
                                    promoCodeDialog?.show()
                            }
                        }
                        // The profile popup check runs for non-guests whose host intent lacks
                        // is_user_new_to_app.
                        if (!GeneralClass.isGuestUser(context) &&
                            activity?.intent?.hasExtra("is_user_new_to_app") == false &&
                            activity?.intent?.getBooleanExtra("is_user_new_to_app", false) == false
                        ) {
                            checkForProfileDialog()
                        }
                        // Each intent flag is removed after use, so the congratulation dialog and
                        // the card-changed popup appear once per launch.
                        if (activity?.intent?.hasExtra("InAppPurchase") == true) {
                            showCongratulationDialog(response.body()?.data?.constants?.packageName)
                            activity?.intent?.removeExtra("InAppPurchase")
                        }
                        if (activity?.intent?.hasExtra("ChangeCard") == true) {
                            showPop()
                            activity?.intent?.removeExtra("ChangeCard")
                        }
                    }
                    // Runs after every successful response, whatever page, to prepare the next key
                    // batch or end paging.
                    setPagging()
                } else GeneralClass.validateResponse(activity, response.errorBody(), view)
                // Success and error paths both hide the blur overlay and the refresh spinner, but
                // only while the view still exists.
                if (view != null) {
                    discoverBinding?.blurLayout?.visibility = View.GONE
                    discoverBinding?.swipe?.isRefreshing = false
                }
            }

            // On network failure the same overlays are cleared and a generic error is shown on the
            // fragment's view.
            override fun onFailure(call: Call<DiscoverResponse?>, t: Throwable) {
                if (view != null) {
                    discoverBinding?.swipe?.isRefreshing = false
                    discoverBinding?.blurLayout?.visibility = View.GONE
                    GeneralClass.showSomeWWerror(requireView())
                }
            }
        })
    }

    /**
     * Confirms the card change; when it closes, any promo dialog created earlier but held back is
     * shown if it is not already on screen.
     */
    private fun showPop() {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_booking_confirm)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDescriptionDialog = dialog.findViewById<TextView>(R.id.tvDescriptionDialog)
        val ivCheck = dialog.findViewById<ImageView>(R.id.ivCheck)
        tvTitle.text = getString(R.string.text_car_cjhanged_successfully)
        tvDescriptionDialog.gone()
        // Only dark mode swaps the check icon; light mode keeps the layout's icon.
        if (GeneralClass.isDarkMode(tvTitle.context))
            ivCheck.setImageResource(R.drawable.check_box)
        dialog.setOnDismissListener {
            promoCodeDialog?.run {
                if (!isShowing) show()
            }
        }
        dialog.show()
    }

    // Next section pages are requested in batches of up to three.
    private fun setPagging() {
        // Worked example with 7 keys: the first response sends keys 1 to 3 next (4 left), the
        // second keys 4 to 6 (1 left), the third key 7 (0 left), and the fourth finds nothing left
        // and ends paging.
        if (nextPages.isNotEmpty()) {
            isMoreDataAvailable = true
            pageNo++
            if (nextPages.size > 3) {
                nextPagesRequest.clear()
                nextPagesRequest.addAll(nextPages.subList(0, 3))
                // Removes the first element three times, dropping exactly the keys just copied
                // into the request batch.
                repeat((0 until 3).count()) {
                    nextPages.removeAt(0)
                }
            } else {
                nextPagesRequest.clear()
                nextPagesRequest.addAll(nextPages)
                nextPages.clear()
            }
            // Turns on the adapter's loading state while another batch is pending.
            discoverAdapter.setLoading(true)
        } else {
            // No keys left: the scroll listener stops requesting and the loading state is turned
            // off.
            isMoreDataAvailable = false
            discoverAdapter.setLoading(false)
        }
    }

    /**
     * Starts a smooth scroll to the top; the first visible position is read right after the scroll
     * starts, so if the list was not already at the top the feed reloads from page 1.
     */
    fun scrollToFirstPosition() {
        if (::discoverAdapter.isInitialized && discoverAdapter.itemCount != 0) {
            discoverBinding?.rvDiscover?.smoothScrollToPosition(0)
            val manager = discoverBinding?.rvDiscover?.layoutManager as LinearLayoutManager
            if (manager.findFirstVisibleItemPosition() != 0) {
                if (CheckNetworkConnection.isOnline(context)) {
                    pageNo = 1
                    nextPages.clear()
                    nextPagesRequest.clear()
                    apiDiscover(true)
                }
            }
        }
    }

    /**
     * Opens the challenge landing with deep-link voting data; the second putExtra("check")
     * replaces the first, so the screen receives saff_type as its check value.
     */
    fun openChallengePage(id: String?, img: String?) {
        startActivity(
            Intent(activity, PickUpGamesActivity::class.java).putExtra(
                "check", "challengeLanding"
            ).putExtra("challengeId", id).putExtra("toolbarImage", img).putExtra("check", saff_type)
                .putExtra("isVoting", isForVoting).putExtra("isVotingPageDeeplink", isForVotingPage)
                .putExtra("categoryId", categoryId)
        )
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    /**
     * Lets the host activity show or hide its support-chat dot from each discover response.
     */
    interface onSupportChatListener {
        fun updateSupportDotStatus(status: Boolean)
    }

    /**
     * The DISCOVER_ values are the "check" codes DiscoverActivity receives; two are public so
     * other classes can pass them too.
     */
    companion object {
        const val DISCOVER_TRYOUT = "tryOut"
        const val DISCOVER_ACADEMY = "academy"
        private const val DISCOVER_GAMES = "1"
        private const val DISCOVER_FIELDS = "2"
        private const val DISCOVER_WORKOUT = "workout"
        private const val DISCOVER_PLAYERS = "3"
        private const val PACKAGE_ORGANIZER = "organizer"
        private const val PACKAGE_DREAMER = "dreamer"
        /**
         * Request code for the contacts permission, matched in onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_READ_CONTACTS = 3764
    }

    /**
     * Public hook to reload after a location change; it keeps the current pageNo and pending key
     * batch instead of resetting to page 1.
     */
    fun hitApiAfterLocation() {
        apiDiscover(false)
    }

    /**
     * Popup fields from the last profilePopup response, handed to ConfirmCampInfoDialog.
     */
    private var fields: PopUpFields? = null
    /**
     * The player lives for the whole fragment rather than only its view, so it is released here
     * and not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /**
     * Dropping the binding lets the view hierarchy be freed while the fragment instance lives on;
     * later callbacks find it null and skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        discoverBinding = null
    }
}
