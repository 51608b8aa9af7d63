/*
 * Shows and edits the info tab of a player or club profile: bio, age, weight, height, shirt, foot,
 * favourite club and brand, teams played for, and camp reports. The parent ProfileOtherFragment
 * pushes profile data in through setData. After that, edit icons switch each section between
 * read-only and editing. Confirming a section packs the field values into a map and sends it
 * through InfoPresenter, which reports back through the InfoContract.View callbacks. Club and
 * brand lists are loaded each time the tab becomes visible and feed a searchable picker. Local
 * "addItem" and "removeItem" broadcasts change the teams list in place.
 */
package com.rennotec.ui.profile.info

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.LikedFieldActivity
import com.rennotec.asyncTasks.DownloadTask
import com.rennotec.databinding.FragmentInfoBinding
import com.rennotec.pojo.CampInfoDto
import com.rennotec.pojo.CampStatusInnerRequest
import com.rennotec.pojo.CampStatusRequest
import com.rennotec.pojo.InfoProfile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.Team
import com.rennotec.pojo.clubs.Club
import com.rennotec.pojo.clubs.ClubData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.profile.ProfileOtherFragment
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import okhttp3.ResponseBody
import java.util.Calendar

/**
 * Each section keeps a two-state mode: its cross icon is visible only while editing, and the click
 * handlers test that visibility to decide whether a tap enters editing or confirms it.
 */
class InfoFragment : Fragment(), View.OnClickListener, InfoContract.View {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every view access goes through ?. and
     * becomes a no-op once the view is gone; the !! uses in the Glide calls need the view to
     * exist.
     */
    internal var infoBinding: FragmentInfoBinding? = null
    /**
     * Stored login response, reloaded on each setData; its data._id is compared with the shown
     * profile's id to decide whether edit controls appear.
     */
    private var pojo: Register_Pojo? = null
    private var infoPresenter: InfoPresenter? = null
    /**
     * Snapshot of the displayed age, taken when the body section's edit icon is tapped, so the
     * cross icon can put it back through setDefaultValues.
     */
    private var age: Int = 0
    private var wheelCal: WheelDatePicker? = null
    /**
     * Bio text captured on each tap of the bio edit icon; the bio cross icon restores it, and
     * apiSuccess clears it.
     */
    private var bio = ""
    /**
     * yyyy-MM-dd birth date picked in the date wheel; it is sent as "dob" only when non-empty and
     * is cleared after a save or a cancel.
     */
    private var newDob = ""
    /**
     * Image URLs of the saved favourite club and brand, kept so a cancel can reload those images.
     */
    private var favClub = ""
    private var favBrand = ""
    /**
     * Ids of a newly picked club and brand, set from outside this class by the picker's listener;
     * an empty value means no change, and the key is then left out of the update map.
     */
    internal var favId = ""
    internal var brandId = ""

    /**
     * Values captured when the body section's edit icon is tapped; setDefaultValues writes them
     * back on cancel and falls back to "0" when GeneralClass.isValidString rejects one.
     */
    private var foot = ""
    private var weight = "0"
    private var height = "0"
    private var tShirt = "0"

    /**
     * The adapters receive these same list instances, so a change made here followed by a notify
     * call shows up in the list without rebuilding it.
     */
    private var teams: ArrayList<Team> = ArrayList()
    private var camps: ArrayList<CampInfoDto> = ArrayList()
    private var clubs: ArrayList<Club> = ArrayList()
    private var brands: ArrayList<Club> = ArrayList()
    /**
     * Assigned only in setData, so the ivEditFour and ivCrossOther clicks need setData to have run
     * before they can touch it.
     */
    private lateinit var infoCampAdapter: InfoCampAdapter
    /**
     * Holds the last URL passed to onDownloadClick (empty when that URL was null) for
     * startDownload to use.
     */
    private var downloadUrl = ""
    private val MY_PERMISSIONS_REQUEST_STORAGE = 20

    /**
     * Replaces the list rather than appending, so the reload on every visibility change does not
     * duplicate entries; null data leaves it empty, and the club picker then stays closed.
     */
    override fun apiSuccessClubs(data: ClubData?) {
        clubs.clear()
        data?.clubs?.let { clubs.addAll(it) }
    }

    /**
     * Same replace-in-place as the clubs list, filled from data.brands.
     */
    override fun apiSuccessBrands(data: ClubData?) {
        brands.clear()
        data?.brands?.let { brands.addAll(it) }
    }

    /**
     * Runs on every change of tab visibility; only a visible, online tab requests clubs and brands
     * again. infoPresenter is null until onViewCreated, so an earlier call does nothing, and
     * offline the lists keep their previous content.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            if (CheckNetworkConnection.isOnline(context)) {
                infoPresenter?.getClubs(Prefs.with(activity).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""))
                infoPresenter?.getBrands(Prefs.with(activity).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""))
            }
        }
    }

    // Removes a team from the "played for" list when it is deleted elsewhere
    private val broadcastReceiverGames = object : BroadcastReceiver() {
        // Looks up the team whose _id equals the "id" extra. If none matches, indexOf returns -1,
        // removeAt throws, and the catch prints the trace, leaving the list as it was.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // An empty list is skipped, because there is nothing to remove.
                if (teams.size != 0) {
                    val teamData = teams.firstOrNull { it._id == intent.getStringExtra("id") }
                    teams.removeAt(teams.indexOf(teamData))
                    infoBinding?.rvClubs?.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onStart runs on every return to the foreground. Unregistering both receivers first keeps
     * exactly one registration each; registering the same receiver again would deliver every
     * broadcast twice. Both receivers are fields built at construction, so they exist here even
     * though one is declared lower down.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverGames)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverAdd)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiverGames, IntentFilter("removeItem"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiverAdd, IntentFilter("addItem"))
    }

    // Adds a new team or replaces an existing one with the same id
    private val broadcastReceiverAdd = object : BroadcastReceiver() {
        // Parses the "itemData" JSON into a Team with Gson. An unseen _id is inserted at position
        // 0 so it shows first; a known _id is swapped in at its existing index, which keeps the
        // order.
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getStringExtra("itemData")
            val team = Gson().fromJson(data, Team::class.java)
            val newItem = teams.none { it._id == team._id }
            if (newItem) {
                teams.add(0, team)
                infoBinding?.rvClubs?.adapter?.notifyItemInserted(0)
            } else {
                // Each match is removed and re-added at the same index, so the size stays cnt and
                // the loop bound stays valid.
                val cnt = teams.size
                for (i in 0 until cnt) {
                    if (teams[i]._id == team._id) {
                        teams.removeAt(i)
                        teams.add(i, team)
                    }
                }
                infoBinding?.rvClubs?.adapter?.notifyDataSetChanged()
            }

        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        infoBinding = FragmentInfoBinding.inflate(inflater, container, false)
        return infoBinding!!.root
    }

    /**
     * init must run first, because it creates the presenter and disables the picker icons before
     * click listeners and parent data are applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setClickEvents()
        checkAndSetClubAccountData()
    }

    /**
     * Casts the parent without a check, so this fragment must be hosted as a child of
     * ProfileOtherFragment. A club account sees establishment year, champions and city, and the
     * player-only rows are hidden.
     */
    private fun checkAndSetClubAccountData() {
        val frag = parentFragment as ProfileOtherFragment
        if (frag.data != null) {
            if (frag.data.clubAccount) {
                infoBinding?.rlEstablishment?.visibility = View.VISIBLE
                infoBinding?.rlChampions?.visibility = View.VISIBLE
                infoBinding?.rlCity?.visibility = View.VISIBLE

                infoBinding?.rlAgeTitle?.visibility = View.GONE
                infoBinding?.rlWeight?.visibility = View.GONE
                infoBinding?.rlHeight?.visibility = View.GONE
                infoBinding?.rlFoot?.visibility = View.GONE
                infoBinding?.rlFavourite?.visibility = View.GONE
                infoBinding?.rlTshirt?.visibility = View.GONE
                infoBinding?.rlBrand?.visibility = View.GONE
                infoBinding?.rlPlayerFor?.visibility = View.GONE

                // A zero year or champion count leaves the field's layout text in place instead of
                // showing "0".
                if (frag.data.clubEstablishYear != 0) {
                    infoBinding?.etYearOfEstablishment?.setText(frag.data.clubEstablishYear.toString())
                }

                if (frag.data.clubChampions != 0) {
                    infoBinding?.etChampions?.setText(frag.data.clubChampions.toString())
                }

                // Language ids "EN" and "ES" show the English city name; every other id shows the
                // Arabic one.
                val language = Prefs.with(context).getObject("userData", UserData::class.java)
                if (language.languageID == "EN" || language.languageID == "ES")
                    infoBinding?.etCity?.setText(frag.data.city.en)
                else
                    infoBinding?.etCity?.setText(frag.data.city.ar)

                infoBinding?.tvHow?.text = getString(R.string.about_the_club)

            }
        }
    }

    /**
     * Lets the parent open the teams editor as if the user had tapped the edit icon.
     */
    fun performEditClick() {
        infoBinding?.ivEditThree?.performClick()
    }

    /**
     * Takes a code from the parent and opens the matching field for editing: 3 weight, 4 height, 5
     * foot, 6 favourite club, 7 shirt, 8 favourite brand, 9 bio. Other codes do nothing, and
     * nothing happens while the fragment is not added. Example: 4 enters body-section editing if
     * needed, focuses etHeight and asks for the keyboard.
     */
    fun addInfoAccToType(type: Int) {
        if (isAdded) {
            when (type) {
                3 -> {
                    // The edit icon is clicked only when the section is not already editing,
                    // because a second click would instead validate and save.
                    if (infoBinding?.ivCrossTwo?.visibility == View.GONE) {
                        infoBinding?.ivEditTwo?.performClick()
                    }
                    infoBinding?.tvWeight?.requestFocus()
                    // SHOW_IMPLICIT asks for the soft keyboard without forcing it open.
                    val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(infoBinding?.tvWeight, InputMethodManager.SHOW_IMPLICIT)
                }
                4 -> {
                    if (infoBinding?.ivCrossTwo?.visibility == View.GONE) {
                        infoBinding?.ivEditTwo?.performClick()
                    }
                    infoBinding?.etHeight?.requestFocus()
                    val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(infoBinding?.etHeight, InputMethodManager.SHOW_IMPLICIT)
                }
                5 -> {
                    if (infoBinding?.ivCrossTwo?.visibility == View.GONE) {
                        infoBinding?.ivEditTwo?.performClick()
                    }
                    // Foot is a tap-to-toggle text, so it only gets focus and no keyboard.
                    infoBinding?.tvFoot?.requestFocus()
                }
                6 -> {
                    if (infoBinding?.ivCrossTwo?.visibility == View.GONE) {
                        infoBinding?.ivEditTwo?.performClick()
                    }
                    infoBinding?.ivFavClub?.requestFocus()
                    // The click opens the picker dialog, which appears only if the clubs list has
                    // loaded.
                    infoBinding?.ivFavClub?.performClick()
                }
                7 -> {
                    if (infoBinding?.ivCrossTwo?.visibility == View.GONE) {
                        infoBinding?.ivEditTwo?.performClick()
                    }
                    infoBinding?.etTshirt?.requestFocus()
                    val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(infoBinding?.etTshirt, InputMethodManager.SHOW_IMPLICIT)
                }
                8 -> {
                    if (infoBinding?.ivCrossTwo?.visibility == View.GONE) {
                        infoBinding?.ivEditTwo?.performClick()
                    }
                    infoBinding?.ivFavBrand?.requestFocus()
                    infoBinding?.ivFavBrand?.performClick()
                }
                9 -> {
                    // For the bio, focus and keyboard are requested only when entering editing; if
                    // the bio is already being edited, the code does nothing.
                    if (infoBinding?.ivCrossBio?.visibility == View.GONE) {
                        infoBinding?.ivEditBio?.performClick()
                        infoBinding?.etBio?.requestFocus()
                        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(infoBinding?.etBio, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }

    }

    /**
     * Attaching this fragment as the presenter's view routes the API results to the apiSuccess and
     * error methods below.
     */
    private fun init() {
        infoPresenter = InfoPresenter()
        infoPresenter?.attachView(this)

        infoBinding?.ivFavClub?.isEnabled = false
        infoBinding?.ivFavBrand?.isEnabled = false
    }

    /**
     * Every tap is sent to onClick and told apart there by view id.
     */
    private fun setClickEvents() {
        infoBinding?.ivEditBio?.setOnClickListener(this)
        infoBinding?.ivCrossBio?.setOnClickListener(this)
        infoBinding?.tvFoot?.setOnClickListener(this)
        infoBinding?.ivCrossTwo?.setOnClickListener(this)
        infoBinding?.ivCrossOther?.setOnClickListener(this)
        infoBinding?.ivEditTwo?.setOnClickListener(this)
        infoBinding?.rlAge?.setOnClickListener(this)
        infoBinding?.ivEditThree?.setOnClickListener(this)
        infoBinding?.ivEditFour?.setOnClickListener(this)
        infoBinding?.ivFavClub?.setOnClickListener(this)
        infoBinding?.ivFavBrand?.setOnClickListener(this)
        // The age row stays unclickable until the body section enters editing.
        infoBinding?.rlAge?.isClickable = false
    }

    /**
     * Shared result for both the bio save and the body-section save. Pending date, bio, club and
     * brand edits are cleared because they are now stored, the response is saved, and the parent's
     * progress bar is updated.
     */
    override fun apiSuccess(data: Register_Pojo?) {
        newDob = ""
        bio = ""
        favId = ""
        brandId = ""

        GeneralClass.showSnack(view, R.string.profile_update)

        data?.let {
            Prefs.with(context).save(Constant.USER_RESPONSE, data)

            // Broadcasts the returned dob under "refreshAge" for any local receiver that listens
            // for it.
            LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("refreshAge").putExtra("dob", data.data.dob))
            Prefs.with(context).save(Constant.USER_RESPONSE, data)

            if (isAdded) {
                // The nullable cast yields null when there is no parent fragment, so the progress
                // update is then skipped.
                val frag: ProfileOtherFragment? = parentFragment as ProfileOtherFragment?
                frag?.setCompleteProfileSeekbar(data.data.profilePercent, data.data.leftPercent)
            }
        }
    }

    /**
     * Copies each returned status onto the camp with the same campId; camps missing from the
     * response keep their current showReport.
     */
    override fun apiSuccessHideShow(data: List<CampStatusInnerRequest>?) {
        for (i in camps) {
            if (data?.any { it.campId == i._id } == true) {
                val statusDto = data.firstOrNull { it.campId == i._id }
                i.showReport = statusDto?.status
            }
        }
    }

    override fun showLoader(isLoading: Boolean) {
        if (isLoading) LoadingBox.showLoadingDialog(requireContext()) else LoadingBox.dismissLoadingDialog()
    }

    /**
     * A transport failure only closes the loading dialog and shows no message.
     */
    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
    }

    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    /**
     * Each edit icon shows ic_edit_red in view mode and ic_tick in edit mode; the state itself is
     * read from the matching cross icon's visibility.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The picker opens only once the list it would show has been loaded.
            R.id.ivFavClub -> {
                if (clubs.isNotEmpty())
                    showDialog(1)
            }
            R.id.ivFavBrand -> if (brands.isNotEmpty())
                showDialog(2)
            R.id.ivEditThree -> {
                // Passes the current teams as JSON under "infoData" with check "addEditInfo"; this
                // fragment's teams list changes only through the two broadcast receivers.
                startActivity(Intent(context, LikedFieldActivity::class.java)
                        .putExtra("check", "addEditInfo")
                        .putExtra("infoData", Gson().toJson(teams)))
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            // With the cross visible, the tap confirms: switches are hidden and every camp status
            // from the adapter is sent. Otherwise the tap shows the switches. Offline, the
            // switches are still hidden but nothing is sent.
            R.id.ivEditFour -> {
                if (infoBinding?.ivCrossOther?.visibility == View.VISIBLE) {
                    infoBinding?.tvOtherActivities?.text = getString(R.string.other_activities)
                    infoBinding?.ivEditFour?.setImageResource(R.drawable.ic_edit_red)
                    infoBinding?.ivCrossOther?.visibility = View.GONE
                    infoCampAdapter.showSwitch = false
                    infoCampAdapter.notifyDataSetChanged()

                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        infoPresenter?.apiHideShowCampReport(Prefs.with(activity).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), CampStatusRequest(infoCampAdapter.getStatus()))
                    } else
                        GeneralClass.showSnack(view, R.string.network_error)

                } else {
                    infoBinding?.ivEditFour?.setImageResource(R.drawable.ic_tick)
                    infoBinding?.tvOtherActivities?.text = getString(R.string.allow_other_to_view_report)
                    infoBinding?.ivCrossOther?.visibility = View.VISIBLE
                    infoCampAdapter.showSwitch = true
                    infoCampAdapter.notifyDataSetChanged()
                }
            }
            R.id.ivEditBio -> {
                // Read before the branch, so entering editing captures the text the cross icon
                // will restore.
                bio = infoBinding?.etBio?.text.toString()
                if (infoBinding?.ivCrossBio?.visibility == View.VISIBLE) {
                    infoBinding?.ivEditBio?.setImageResource(R.drawable.ic_edit_red)
                    infoBinding?.ivCrossBio?.visibility = View.GONE
                    infoBinding?.etBio?.isEnabled = false

                    if (CheckNetworkConnection.isOnline(requireContext())) {
                        val map = HashMap<String, String>()
                        // Only the trimmed "description" key is sent, so the other profile fields
                        // are untouched by a bio save.
                        map["description"] = infoBinding?.etBio?.text.toString().trim()

                        infoPresenter?.apiUpdateProfile(Prefs.with(activity).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map)
                    } else
                        GeneralClass.showSnack(view, R.string.network_error)

                } else {
                    infoBinding?.etBio?.isEnabled = true
                    infoBinding?.ivEditBio?.setImageResource(R.drawable.ic_tick)
                    infoBinding?.ivCrossBio?.visibility = View.VISIBLE
                }
            }
            // Cancels bio editing by restoring the text captured when editing began.
            R.id.ivCrossBio -> {
                infoBinding?.etBio?.setText(bio)
                infoBinding?.ivEditBio?.setImageResource(R.drawable.ic_edit_red)
                infoBinding?.ivCrossBio?.visibility = View.GONE
                infoBinding?.etBio?.isEnabled = false
            }
            // Leaves camp editing without sending any status.
            R.id.ivCrossOther -> {
                infoBinding?.ivEditFour?.setImageResource(R.drawable.ic_edit_red)
                infoBinding?.ivCrossOther?.visibility = View.GONE
                infoBinding?.tvOtherActivities?.text = getString(R.string.other_activities)
                infoCampAdapter.showSwitch = false
                infoCampAdapter.notifyDataSetChanged()
            }
            // Compares against the localized right-foot text, so any other text becomes right.
            // Example: text showing left becomes right with the right-foot icon.
            R.id.tvFoot -> {
                if (infoBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text)) {
                    infoBinding?.tvFoot?.text = getString(R.string.foot_left_text)
                    infoBinding?.tvFoot?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foot_left_active, 0, 0, 0)
                } else {
                    infoBinding?.tvFoot?.text = getString(R.string.foot_right_text)
                    infoBinding?.tvFoot?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foot_right_active, 0, 0, 0)
                }
            }
            // Snapshots are taken before the branch. On entering editing they hold the pre-edit
            // values that ivCrossTwo restores; the foot text is mapped to the API values "RIGHT"
            // or "LEFT".
            R.id.ivEditTwo -> {
                weight = infoBinding?.tvWeight?.text.toString().trim()
                height = infoBinding?.etHeight?.text.toString().trim()
                tShirt = infoBinding?.etTshirt?.text.toString().trim()
                foot = if (infoBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text))
                    "RIGHT"
                else
                    "LEFT"
                age = infoBinding?.tvAge?.text.toString().toInt()

                if (infoBinding?.ivCrossTwo?.visibility == View.VISIBLE) {
                    // A failed check keeps the section in editing so the user can correct the
                    // field the snack named.
                    if (validateOk()) {
                        infoBinding?.ivEditTwo?.setImageResource(R.drawable.ic_edit_red)
                        infoBinding?.ivCrossTwo?.visibility = View.GONE
                        infoBinding?.rlAge?.isEnabled = false
                        infoBinding?.rlAge?.isClickable = false
                        infoBinding?.tvWeight?.isEnabled = false
                        infoBinding?.etHeight?.isEnabled = false
                        infoBinding?.etTshirt?.isEnabled = false
                        infoBinding?.tvFoot?.isEnabled = false
                        infoBinding?.ivFavClub?.isEnabled = false
                        infoBinding?.ivFavBrand?.isEnabled = false
                        infoBinding?.etYearOfEstablishment?.isEnabled = false
                        infoBinding?.etChampions?.isEnabled = false

                        // Offline, the fields are locked but no request is made.
                        if (CheckNetworkConnection.isOnline(requireContext())) {
                            val map = HashMap<String, String>()
                            // Foot, height, weight and jersey are always sent as typed. Club,
                            // brand, year, champions and dob are added only when set. Example:
                            // picking just a brand sends foot, favBrand, height, weight and
                            // jersey.
                            if (infoBinding?.tvFoot?.text.toString() == getString(R.string.foot_right_text))
                                map["foot"] = "RIGHT"
                            else
                                map["foot"] = "LEFT"
                            if (favId.isNotEmpty())
                                map["favClub"] = favId
                            if (brandId.isNotEmpty())
                                map["favBrand"] = brandId

                            if (infoBinding?.etYearOfEstablishment?.text.toString().isNotEmpty())
                                map["clubEstablishYear"] = infoBinding?.etYearOfEstablishment?.text.toString()
                            if (infoBinding?.etChampions?.text.toString().isNotEmpty())
                                map["clubChampions"] = infoBinding?.etChampions?.text.toString()

                            map["height"] = infoBinding?.etHeight?.text.toString()
                            map["weight"] = infoBinding?.tvWeight?.text.toString()
                            map["jersey"] = infoBinding?.etTshirt?.text.toString()
                            if (newDob.isNotEmpty())
                                map["dob"] = newDob

                            infoPresenter?.apiUpdateProfile(Prefs.with(activity).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), map)
                        } else
                            GeneralClass.showSnack(view, R.string.network_error)

                    }
                } else {
                    // Entering editing unlocks every field in the section, including the club-only
                    // ones.
                    infoBinding?.ivFavClub?.isEnabled = true
                    infoBinding?.ivFavBrand?.isEnabled = true
                    infoBinding?.rlAge?.isEnabled = true
                    infoBinding?.rlAge?.isClickable = true
                    infoBinding?.etTshirt?.isEnabled = true
                    infoBinding?.tvWeight?.isEnabled = true
                    infoBinding?.etHeight?.isEnabled = true
                    infoBinding?.tvFoot?.isEnabled = true
                    infoBinding?.etYearOfEstablishment?.isEnabled = true
                    infoBinding?.etChampions?.isEnabled = true

                    // A "--" placeholder is cleared so typing starts empty, and an untouched field
                    // then stays empty and is left out of the save map.
                    if (infoBinding?.etYearOfEstablishment?.text.toString() == "--")
                        infoBinding?.etYearOfEstablishment?.setText("")
                    if (infoBinding?.etChampions?.text.toString() == "--")
                        infoBinding?.etChampions?.setText("")


                    infoBinding?.ivEditTwo?.setImageResource(R.drawable.ic_tick)
                    infoBinding?.ivCrossTwo?.visibility = View.VISIBLE
                }
            }
            // Cancels body editing: snapshots are restored, fields are locked, and the foot text
            // is rebuilt from the value captured on entry.
            R.id.ivCrossTwo -> {
                setDefaultValues()

                infoBinding?.ivEditTwo?.setImageResource(R.drawable.ic_edit_red)
                infoBinding?.ivCrossTwo?.visibility = View.GONE
                infoBinding?.rlAge?.isEnabled = false
                infoBinding?.rlAge?.isClickable = false
                infoBinding?.etTshirt?.isEnabled = false
                infoBinding?.tvWeight?.isEnabled = false
                infoBinding?.etHeight?.isEnabled = false
                infoBinding?.tvFoot?.isEnabled = false
                infoBinding?.ivFavClub?.isEnabled = false
                infoBinding?.ivFavBrand?.isEnabled = false
                if (foot == "LEFT") {
                    infoBinding?.tvFoot?.text = getString(R.string.foot_left_text)
                    infoBinding?.tvFoot?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foot_left_active, 0, 0, 0)
                } else {
                    infoBinding?.tvFoot?.text = getString(R.string.foot_right_text)
                    infoBinding?.tvFoot?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foot_right_active, 0, 0, 0)
                }
            }
            // Reachable only while editing, because rlAge is clickable only then.
            R.id.rlAge -> showDatePicker()
        }
    }

    /**
     * Full-screen searchable picker. Code 1 lists clubs; any other value lists brands. A selection
     * is handled by FavClubClickListener with the same code.
     */
    private fun showDialog(i: Int) {
        // Reuses the dialog_dates layout as a full-screen picker: the search row is shown, the
        // count and divider are hidden, and the list is laid out below the search row.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_dates)

        val tvReviewCount = dialog.findViewById<TextView>(R.id.tvReviewCount)
        val rvReview = dialog.findViewById<RecyclerView>(R.id.rvReview)
        val rlSearch = dialog.findViewById<RelativeLayout>(R.id.rlSearch)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val viewDivider = dialog.findViewById<View>(R.id.view)

        tvCancel.setOnClickListener {
            GeneralClass.hideKeyboard(requireContext(), tvCancel)
            dialog.dismiss()
        }

        // Clearing the search text also passes through the text watcher attached below.
        ivCross.setOnClickListener { etSearch.setText("") }

        rlSearch.visibility = View.VISIBLE
        rvReview.layoutManager = LinearLayoutManager(activity)

        // 1 lists clubs, anything else lists brands
        val list: ArrayList<Club> = if (i == 1) clubs else brands
        etSearch.addTextChangedListener(SearchTextWatcher(etSearch, ivCross, rvReview))
        // The adapter gets the same list instance that apiSuccessClubs or apiSuccessBrands
        // refills.
        rvReview.adapter = FavClubsAdapter(context, list, FavClubClickListener(i, this@InfoFragment, tvCancel, dialog))

        // New params replace the layout's own params, so the list fills the whole space under
        // rlSearch.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.BELOW, R.id.rlSearch)
        rvReview.layoutParams = params

        tvReviewCount.visibility = View.GONE
        viewDivider.visibility = View.GONE

        // The size is set on the window after setContentView so the dialog spans the screen.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        dialog.show()
    }

    /**
     * Puts back the values captured when body editing began, with "0" replacing any value
     * isValidString rejects, and reloads the saved favourite images from their URLs.
     */
    private fun setDefaultValues() {
        infoBinding?.tvAge?.text = age.toString()
        if (!GeneralClass.isValidString(weight))
            weight = "0"
        if (!GeneralClass.isValidString(height))
            height = "0"
        if (!GeneralClass.isValidString(tShirt))
            tShirt = "0"
        infoBinding?.tvWeight?.setText(weight)
        infoBinding?.etHeight?.setText(height)
        infoBinding?.etTshirt?.setText(tShirt)
        if (favClub.isNotEmpty())
            Glide.with(requireContext())
                    .load(favClub)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.ic_place_holder))
                    .into(infoBinding!!.ivFavClub)
        if (brands.isNotEmpty())
            Glide.with(requireContext())
                    .load(favBrand)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.ic_place_holder))
                    .into(infoBinding!!.ivFavBrand)

        // Discards date, club and brand picks so a later save does not send them.
        newDob = ""
        favId = ""
        brandId = ""
    }

    /**
     * Club accounts skip all checks. For players, weight, height and shirt must be non-empty after
     * trim, checked in that order, and only the first failure is shown. Example: weight "70" with
     * empty height shows error_height and returns false.
     */
    private fun validateOk(): Boolean {
        if ((parentFragment as ProfileOtherFragment).data.clubAccount) {
            return true
        }

        if (infoBinding?.tvWeight?.text.toString().trim().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_weight))
            return false
        } else if (infoBinding?.etHeight?.text.toString().trim().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_height))
            return false
        } else if (infoBinding?.etTshirt?.text.toString().trim().isEmpty()) {
            GeneralClass.showSnack(view, getString(R.string.error_tshirt))
            return false
        }
        return true
    }

    /**
     * Builds a cyclic wheel with seven visible rows. In year Y, years run from Y-60 to Y-8 with
     * Y-8 selected, and day and month start at today; Calendar.MONTH is zero-based, hence the +1.
     */
    private fun showDatePicker() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_date_picker)

        val tvDone = dialog.findViewById<TextView>(R.id.tvDone)

        val myCalender = Calendar.getInstance()
        wheelCal = dialog.findViewById<WheelDatePicker>(R.id.wheelCal)
        wheelCal?.setSelectedItemTextColor(ContextCompat.getColor(requireActivity(), R.color.app_green))
        wheelCal?.isCyclic = true
        wheelCal?.setVisibleItemCount(7)
        // Selectable years range from 60 to 8 years ago
        val minCal = Calendar.getInstance()
        minCal.add(Calendar.YEAR, -8)
        val maxCal = Calendar.getInstance()
        maxCal.add(Calendar.YEAR, -60)
        wheelCal?.setSelectedYear(minCal.get(Calendar.YEAR))
        wheelCal?.setYearStart(maxCal.get(Calendar.YEAR))
        wheelCal?.wheelYearPicker?.yearEnd = minCal.get(Calendar.YEAR)
        wheelCal?.setAtmospheric(true)
        wheelCal?.setSelectedDay(myCalender.get(Calendar.DATE))
        wheelCal?.setSelectedMonth(myCalender.get(Calendar.MONTH) + 1)

        // Done copies the wheel's current date into this calendar and passes it on; closing the
        // dialog any other way changes nothing.
        val newCal: Calendar = Calendar.getInstance()
        tvDone.setOnClickListener {
            newCal.time = wheelCal?.currentDate
            updateLabel(newCal)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The formatted date goes only into newDob, and is stored only when the section is confirmed;
     * the age label updates at once from the same calendar.
     */
    private fun updateLabel(myCalender: Calendar) {
        val myFormat = "yyyy-MM-dd"
        val sdf = GeneralClass.getFormatFromDate(myCalender.time, myFormat, context)
        newDob = sdf
        infoBinding?.tvAge?.text = GeneralClass.getAge(myCalender).toString()
    }

    /**
     * Detaches the presenter and drops both receivers registered in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        infoPresenter?.detachView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverAdd)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverGames)
    }

    /**
     * Called by the parent with the profile to show. It fills every field, shows edit icons only
     * when the stored user id equals fieldId, and builds new teams and camps adapters on each
     * call.
     */
    fun setData(info: InfoProfile, dob: String, fieldId: String, bio: String) {
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        infoBinding?.etBio?.setText(bio)
        val calAge = Calendar.getInstance()
        calAge.time = GeneralClass.parseDate(dob)
        infoBinding?.tvAge?.text = GeneralClass.getAge(calAge).toString()
        infoBinding?.tvWeight?.setText(info.weight.toString())
        infoBinding?.etHeight?.setText(info.height.toString())
        infoBinding?.etTshirt?.setText(info.jersey.toString())
        info.favClub?.let {
            Glide.with(requireContext())
                    .load(info.favClub.image)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.ic_place_holder))
                    .into(infoBinding!!.ivFavClub)
            // A null image is stored as "", which setDefaultValues treats as nothing to reload.
            favClub = it.image ?: ""
        }
        if (info.favBrand != null) {
            Glide.with(requireContext())
                    .load(info.favBrand.image)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.ic_place_holder))
                    .into(infoBinding!!.ivFavBrand)
            favBrand = info.favBrand.image ?: ""
        }
        // Any foot value other than "RIGHT" shows the left foot.
        if (info.foot.equals("RIGHT")) {
            infoBinding?.tvFoot?.text = getString(R.string.foot_right_text)
            infoBinding?.tvFoot?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foot_right_active, 0, 0, 0)
        } else {
            infoBinding?.tvFoot?.text = getString(R.string.foot_left_text)
            infoBinding?.tvFoot?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_foot_left_active, 0, 0, 0)
        }
        // Edit controls are only shown on the user's own profile
        if (pojo?.data?._id != fieldId) {
            infoBinding?.ivEditBio?.visibility = View.INVISIBLE
            infoBinding?.ivEditTwo?.visibility = View.INVISIBLE
            infoBinding?.ivEditThree?.visibility = View.INVISIBLE
            infoBinding?.ivEditFour?.visibility = View.INVISIBLE
        } else {
            infoBinding?.ivEditBio?.visibility = View.VISIBLE
            infoBinding?.ivEditTwo?.visibility = View.VISIBLE
            infoBinding?.ivEditThree?.visibility = View.VISIBLE
            infoBinding?.ivEditFour?.visibility = View.VISIBLE
        }

        // The list is refilled in place so the broadcast receivers keep changing the same instance
        // the new adapter holds.
        teams.clear()
        teams.addAll(info.teams)
        infoBinding?.rvClubs?.layoutManager = LinearLayoutManager(requireContext())
        // The item callback is empty, so tapping a team row does nothing here.
        infoBinding?.rvClubs?.adapter = InfoPlayedAdapter(requireContext(), teams, 1, object : InfoPlayedAdapter.CallBackItem {
            override fun onItemClick(position: Int?, mode: String?) {
            }
        })

        camps.clear()
        camps.addAll(info.camps)
        infoBinding?.rvCamps?.layoutManager = LinearLayoutManager(requireContext())
        // The second argument is true only on the user's own profile; switches start hidden, which
        // is the false passed after camps.
        infoCampAdapter = InfoCampAdapter(requireContext(), pojo?.data?._id == fieldId, camps, false, object : InfoCampAdapter.CallBackItem {
            // PDFs are opened through the Google Docs viewer
            override fun onViewOnlyClick(url: String?) {
                // Only URLs ending in .pdf, ignoring case, are opened, appended as the url
                // parameter of the viewer address; anything else shows error_invalid_pdf.
                if (url?.endsWith(".pdf", ignoreCase = true) == true) {
                    openPdfUrl(requireContext(), "https://docs.google.com/gview?embedded=true&url=" + (url ?: ""))
                } else {
                    Toast.makeText(requireContext(), getString(R.string.error_invalid_pdf), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onDownloadClick(url: String?) {
                downloadUrl = url ?: ""
                startDownload()
            }

        })
        infoBinding?.rvCamps?.adapter = infoCampAdapter
        // The camps card is hidden entirely when the profile has no camps.
        if (camps.isEmpty()) {
            infoBinding?.cvOthers?.gone()
        } else {
            infoBinding?.cvOthers?.visible()
        }
    }

    /**
     * Opens the link with ACTION_VIEW limited to the single app package set below. NO_HISTORY
     * keeps that screen off the back stack. If no activity of that package can take the intent,
     * startActivity throws and the catch shows a toast instead.
     */
    fun openPdfUrl(context: Context, pdfUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$pdfUrl"))
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.setPackage("com.android.chrome")
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), getString(R.string.error_msg_download_chrome), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Acts like a tap on the teams edit icon; with the view already gone the id is null and
     * onClick matches nothing.
     */
    fun openWhoIPlayedFor() {
        onClick(infoBinding?.ivEditThree)
    }

    /**
     * Hands the context and the URL saved by onDownloadClick to DownloadTask.
     */
    private fun startDownload() {
        DownloadTask(context, downloadUrl)
    }

    /**
     * Dropping the binding stops the fragment holding the destroyed view; later ?. calls on it do
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        infoBinding = null
    }
}
