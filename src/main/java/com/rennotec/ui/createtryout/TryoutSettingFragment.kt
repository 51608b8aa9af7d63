/*
 * Lets an organizer set a tryout's joining rules and send them to the server: privacy, contact and
 * premium flags, required player details, chat mode, acceptance mode and a join start/end window.
 * onViewCreated reads the game JSON, edit flag and country code from the arguments, wires the
 * listeners and then fills the controls from the stored game through setDataData. The date and
 * time pickers share the startDate, endDate and isEndDate fields, and addSettingDataToHashmap
 * later reads those fields into the request. A tap on post or invite calls apiEditGame in edit
 * mode and apiCreatePickUpGame otherwise, and both post to the same endpoint. On success, create
 * either opens the next step or finishes into GameSuccessActivity, while edit broadcasts refresh
 * intents and finishes with RESULT_OK.
 */
package com.rennotec.ui.createtryout

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.base.checkForNationalId
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentTryoutSettingBinding
import com.rennotec.extensions.orZero
import com.rennotec.fragment.PickUpGameStepThreeFragment
import com.rennotec.network.RestClient
import com.rennotec.pojo.GameSettingData
import com.rennotec.pojo.PickUpData
import com.rennotec.pojo.PickUpPojo
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.creategame.CreateGameStepTwoFragment
import com.rennotec.ui.creategame.GameSuccessActivity
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Implements View.OnClickListener so that onClick handles both the invite and post buttons.
 */
class TryoutSettingFragment : Fragment(), View.OnClickListener {

    /**
     * Read from the "isEdit" argument; it hides the invite button, renames the title and post
     * button, and sends clicks to apiEditGame instead of apiCreatePickUpGame.
     */
    private var isEdit = false
    /**
     * Game deserialized from the "dataFull" argument; while null, setDataData does nothing and the
     * game date falls back to zero milliseconds.
     */
    private var data: PickUpData? = null
    private var count: Int = 0
    /**
     * Set by the four date/time field listeners before a picker opens; the pickers read it to
     * choose which of startDate and endDate they seed from, validate against and overwrite.
     */
    private var isEndDate = false
    /**
     * Start and end of the join window; filled by setDataData or the pickers and sent as
     * epoch-millisecond strings in the settings JSON.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Nullable view binding; every access except the one in onCreateView goes through safe calls.
     */
    private var binding: FragmentTryoutSettingBinding? = null

    /**
     * Stored user response, read from prefs under Constant.USER_RESPONSE on view creation and read
     * again after each successful request.
     */
    private var pojo: Register_Pojo? = null
    private var userData: UserData? = null

    companion object {
        const val TAG = "TryoutSettingFragment"

        /**
         * Creates the fragment with no arguments, so onViewCreated skips all of its setup unless
         * arguments are set afterwards.
         */
        fun newInstance() = TryoutSettingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTryoutSettingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both user objects are loaded before the arguments are read.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // Toolbar, click listeners and prefilled values are all set only inside this branch, so
        // without arguments the screen gets no handlers.
        if (arguments != null) {
            // With the empty default, Gson returns null, which leaves data null.
            data = Gson().fromJson(requireArguments().getString("dataFull", ""), PickUpData::class.java)
            isEdit = requireArguments().getBoolean("isEdit")
            if (isEdit) {
                binding?.btnInvitePeople?.visibility = View.GONE
                binding?.tvPost?.text = getString(R.string.save)
                binding?.tvTitle?.text = getString(R.string.edit_tryout_)
            }

            // setClickEvents runs before setDataData, so the chat radio listeners already react
            // when setDataData checks rbOnlyAdmin or rbOnlySupportChat, which keeps the two
            // exclusive and shows rgAdminOption.
            setToolbar()
            setClickEvents()
            setDataData()

            // Without a country code, the national ID box keeps whatever setDataData gave it.
            if (requireArguments().getString("countryCode", "").isEmpty()) return

            // This runs after setDataData, so for matching countries it overrides the stored
            // idCard value with a checked box that cannot be changed.
            if (checkForNationalId(requireArguments().getString("countryCode", ""))) {
                binding?.cbNationalID?.isChecked = true
                binding?.cbNationalID?.isEnabled = false
            }
        }
    }

    private fun setToolbar() {
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Only the two submit buttons go through onClick; the other controls get inline listeners.
     */
    private fun setClickEvents() {
        binding?.btnInvitePeople?.setOnClickListener(this)
        binding?.tvPost?.setOnClickListener(this)

        // Checking either chat option unchecks the other; unchecking does nothing. The admin
        // sub-options show only while admin chat is chosen.
        binding?.rbOnlyAdmin?.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding?.rgAdminOption?.visibility = View.VISIBLE
                binding?.rbOnlySupportChat?.isChecked = false
            }
        }
        binding?.rbOnlySupportChat?.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding?.rgAdminOption?.visibility = View.GONE
                binding?.rbOnlyAdmin?.isChecked = false
            }
        }
        // Each of the four date/time fields sets isEndDate first, because the pickers decide from
        // it which bound they edit.
        binding?.tvStartDateValue?.setOnClickListener {
            isEndDate = false
            showDatePicker()
        }
        binding?.tvEndDateValue?.setOnClickListener {
            isEndDate = true
            showDatePicker()
        }
        binding?.tvStartTimeValue?.setOnClickListener {
            isEndDate = false
            showTimePicker()
        }
        binding?.tvEndTimeValue?.setOnClickListener {
            isEndDate = true
            showTimePicker()
        }
    }

    /**
     * Copies the stored game into the controls; it does nothing when data is null.
     */
    private fun setDataData() {
        data?.let {
            binding?.cbPrivate?.isChecked = it.isPrivate ?: false
            binding?.cbShowContact?.isChecked = it.showContact
            binding?.cbPremium?.isChecked = it.premium
            // Once anyone has joined or has a pending payment, the acceptance mode and
            // required-detail boxes are locked, but their checked values are still sent because
            // addSettingDataToHashmap reads isChecked regardless of enabled state.
            if (it.joined.orZero() > 0 || (it.pendingPaymentCount.orZero() > 0)) {
                binding?.rgAcceptance?.isEnabled = false
                binding?.rbAccept?.isEnabled = false
                binding?.rbAutomatic?.isEnabled = false
                binding?.cbHeight?.isEnabled = false
                binding?.cbWeight?.isEnabled = false
                binding?.cbPreviousPlayed?.isEnabled = false
                binding?.cbPlayerImage?.isEnabled = false
                binding?.cbNationalID?.isEnabled = false
            }
            it.settings?.let { sett ->
                binding?.cbHeight?.isChecked = sett.height
                binding?.cbWeight?.isChecked = sett.weight
                binding?.cbPreviousPlayed?.isChecked = sett.teams
                binding?.cbPlayerImage?.isChecked = sett.profilePic
                binding?.cbNationalID?.isChecked = sett.idCard
                binding?.cbAllowParticipants?.isChecked = sett.showPlayers

                // Exactly one of the enable/disable chat radios is checked from the stored flag.
                if (sett.disableChat) {
                    binding?.rbDisable?.isChecked = true
                } else {
                    binding?.rbEnable?.isChecked = true
                }
                // Automatic acceptance is restored only for "stcPay" games with autoJoin set; for
                // example, autoJoin true with any other payment type shows admin acceptance.
                if (it.paymentType == "stcPay" && it.settings!!.autoJoin) {
                    binding?.rbAutomatic?.isChecked = true
                } else {
                    binding?.rbAccept?.isChecked = true
                }

                // If both chatWithClub and chatWithSupport are stored as true, the second block
                // runs last, so support chat ends up selected.
                if (sett.chatWithClub) {
                    binding?.rbOnlyAdmin?.isChecked = true
                    binding?.rbOnlySupportChat?.isChecked = false
                }
                if (sett.chatWithSupport) {
                    binding?.rbOnlyAdmin?.isChecked = false
                    binding?.rbOnlySupportChat?.isChecked = true
                }
                if (GeneralClass.isValidString(sett.joinMessage)) {
                    binding?.etMessage?.setText(sett.joinMessage)
                }

                // A stored join start sets both labels and startDate; otherwise the window starts
                // at the current moment.
                if (GeneralClass.isValidString(sett.joinStartDate)) {
                    binding?.tvStartDateValue?.text = GeneralClass.getFormatedLocaleDate(
                        GeneralClass.parseDate(sett.joinStartDate), "dd/MMM/yyyy, EEE", activity
                    )
                    binding?.tvStartTimeValue?.text = GeneralClass.getFormatFromDate(
                        GeneralClass.parseDate(sett.joinStartDate), "h:mm a", context
                    ).lowercase(Locale.getDefault())
                    startDate = GeneralClass.parseDate(sett.joinStartDate)
                } else {
                    startDate = java.util.Date()
                    binding?.tvStartDateValue?.text =
                        GeneralClass.getFormatedLocaleDate(startDate, "dd/MMM/yyyy, EEE", activity)
                    binding?.tvStartTimeValue?.text =
                        GeneralClass.getFormatFromDate(startDate, "h:mm a", context).lowercase(Locale.getDefault())
                }

                // A stored join end is shown as is; otherwise it falls back to the game's own date
                // and time, built the same way as in getGameEndDate.
                if (GeneralClass.isValidString(sett.joinEndDate)) {
                    binding?.tvEndDateValue?.text = GeneralClass.getFormatedLocaleDate(
                        GeneralClass.parseDate(sett.joinEndDate), "dd/MMM/yyyy, EEE", activity
                    )
                    binding?.tvEndTimeValue?.text = GeneralClass.getFormatFromDate(
                        GeneralClass.parseDate(sett.joinEndDate), "h:mm a", context
                    ).lowercase(Locale.getDefault())
                    endDate = GeneralClass.parseDate(sett.joinEndDate)
                } else {
                    // Without a stored end, joining closes at the game's own date and time
                    val formatFromDate = GeneralClass.getFormatFromDate(
                        Date(data?.date?.toLong().orZero()), "dd/MMM/yyyy, EEE", context
                    )
                    // The formatted game day and the raw time are joined with a space and parsed
                    // back, so data.time must be in "h:mm a" form, such as "7:30 PM", for the
                    // pattern to match.
                    endDate = GeneralClass.parseDate(formatFromDate + " " + data?.time, "dd/MMM/yyyy, EEE h:mm a")
                    binding?.tvEndDateValue?.text =
                        GeneralClass.getFormatedLocaleDate(endDate, "dd/MMM/yyyy, EEE", activity)
                    binding?.tvEndTimeValue?.text =
                        GeneralClass.getFormatFromDate(endDate, "h:mm a", this.context).lowercase(Locale.getDefault())
                }
            }
            // Automatic acceptance is hidden and cleared for any payment type other than "stcPay",
            // including an empty one.
            if (!isOnlineGame(it.paymentType.orEmpty())) {
                binding?.rbAutomatic?.visibility = View.GONE
                binding?.rbAutomatic?.isChecked = false
            }
        }
    }

    /**
     * Returns true only for the exact string "stcPay"; an empty value gives false.
     */
    private fun isOnlineGame(onlinePayment: String): Boolean {
        return GeneralClass.isValidString(onlinePayment) && onlinePayment == "stcPay"
    }

    /**
     * Builds a one-entry map whose "settings" value is the JSON of a GameSettingData filled from
     * the current controls; fields that are not set here keep GameSettingData's defaults.
     */
    private fun addSettingDataToHashmap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        val pojoSetting = GameSettingData()
        // Dates are sent as epoch milliseconds in string form, and a null date leaves its field
        // unset.
        startDate?.let {
            pojoSetting.joinStartDate = it.time.toString()
        }
        endDate?.let {
            pojoSetting.joinEndDate = it.time.toString()
        }

        pojoSetting.height = binding?.cbHeight?.isChecked ?: false
        pojoSetting.weight = binding?.cbWeight?.isChecked ?: false
        pojoSetting.teams = binding?.cbPreviousPlayed?.isChecked ?: false
        pojoSetting.profilePic = binding?.cbPlayerImage?.isChecked ?: false
        pojoSetting.idCard = binding?.cbNationalID?.isChecked ?: false
        pojoSetting.showPlayers = binding?.cbAllowParticipants?.isChecked ?: false
        // Players join automatically unless admin acceptance is selected
        pojoSetting.autoJoin = binding?.rbAccept?.isChecked!!.not()

        // Chat fields are filled only when one of the two chat options is checked; disableChat is
        // taken from rbDisable only under admin chat and is forced false for support chat.
        if (binding?.rbOnlyAdmin?.isChecked == true) {
            pojoSetting.chatWithClub = true
            pojoSetting.disableChat = binding?.rbDisable?.isChecked ?: false
            pojoSetting.chatWithSupport = false
        } else if (binding?.rbOnlySupportChat?.isChecked == true) {
            pojoSetting.chatWithClub = false
            pojoSetting.disableChat = false
            pojoSetting.chatWithSupport = true
        }
        // The join message is sent even when the field is empty.
        pojoSetting.joinMessage = binding?.etMessage?.text.toString()

        map["settings"] = Gson().toJson(pojoSetting).toString()
        return map
    }

    /**
     * The id is the clicked view's id; after a successful call it decides between opening the
     * invite step and finishing into the success screen.
     */
    private fun apiCreatePickUpGame(id: Int) {
        LoadingBox.showLoadingDialog(activity)

        val map = HashMap<String, String>()

        data?.let {
            // The game id is added only when a stored game was passed in.
            map["_id"] = it._id.orEmpty()
        }
        // Each flag goes in as its string form, "true" or "false".
        map["isPrivate"] = binding?.cbPrivate?.isChecked.toString()
        map["showContact"] = binding?.cbShowContact?.isChecked.toString()
        map["premium"] = binding?.cbPremium?.isChecked.toString()
        // Create always sends standby as disabled; apiEditGame does not send this key.
        map["standByEnabled"] = false.toString()
        map.putAll(addSettingDataToHashmap())

        // Create and edit share this endpoint, and they differ only in the map contents. The
        // tokens come from prefs and default to empty strings.
        val call: Call<PickUpPojo> = RestClient.getClient().apiCreatePickUpGAme(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )

        call.enqueue(object : Callback<PickUpPojo> {
            override fun onResponse(
                call: Call<PickUpPojo>,
                response: Response<PickUpPojo>
            ) {
                // Success handling runs only while the fragment still has an activity.
                if (response.isSuccessful && activity != null) {
                    // A local "gameRefresh" broadcast goes out on every successful create.
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(Intent("gameRefresh"))
                    // The "addGame" broadcast is a global one sent through the activity, and only
                    // when the arguments hold "wholeData".
                    if (arguments != null && requireArguments().containsKey("wholeData")) {
                        activity!!.sendBroadcast(
                            Intent("addGame").putExtra(
                                "gameName", data?.title
                            )
                                .putExtra("gameId", response.body()!!.data._id)
                                .putExtra("yes", "yes")
                        )
                    }

                    pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    // The invite button path stays in this activity and moves to the next step
                    // with the new game's id, cover, date and full JSON.
                    if (id == R.id.btnInvitePeople) {
                        // Skipped once state is saved, because committing a transaction after that
                        // throws IllegalStateException.
                        if (!isStateSaved) {
                            val gameStepThree = PickUpGameStepThreeFragment()
                            val bundle = Bundle()
                            bundle.putString("gameId", response.body()!!.data._id)
                            if (response.body()!!.data.coverPic != null) {
                                bundle.putString("gameImage", response.body()!!.data.coverPic.original)
                            }
                            bundle.putString("pickup", "pickup")
                            bundle.putString("date", response.body()!!.data.date)
                            bundle.putString("dataFull", Gson().toJson(response.body()!!.data))
                            bundle.putBoolean("isFromGameSetting", true)

                            gameStepThree.arguments = bundle
                            // The next step is added on top and put on the back stack, so back
                            // returns to this screen.
                            parentFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.enter_from_right,  // enter
                                    R.anim.exit_to_left,  // exit
                                    R.anim.enter_from_left,   // popEnter
                                    R.anim.exit_to_right  // popExit
                                )
                                .add(
                                    R.id.fragmentContainer,
                                    CreateGameStepTwoFragment.newInstance(bundle),
                                    "CreateGameStepTwoFragment"
                                )
                                .addToBackStack("CreateGameStepTwoFragment").commit()
                        }
                    } else {
                        // The post path closes this activity and opens the success screen with the
                        // created game's JSON, using a slide transition.
                        activity?.finish()
                        startActivity(
                            Intent(
                                context, GameSuccessActivity::class.java
                            ).putExtra("dataFull", Gson().toJson(response.body()!!.data))
                        )
                        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    }
                } else {
                    // An error body or non-success code is passed to GeneralClass.validateResponse
                    // for display.
                    GeneralClass.validateResponse(activity, response.errorBody(), view)
                }
                // The loader is dismissed after either branch.
                LoadingBox.dismissLoadingDialog()
            }

            // Network or parsing failures dismiss the loader and show a generic error on this
            // view.
            override fun onFailure(call: Call<PickUpPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * If the first item is checked, it returns every item except the first, whatever their own
     * flags; otherwise it returns only the checked items. For [A✓, B, C✓] it gives [B, C], and for
     * [A, B✓, C] it gives [B]. An empty list throws at data[0].
     */
    fun getList(data: List<PrimaryDatum>): List<PrimaryDatum> {
        val listOfElement: MutableList<PrimaryDatum> = ArrayList()
        if (data[0].isChecked) {
            listOfElement.addAll(data)
            listOfElement.removeAt(0)
            return listOfElement
        }
        for (i in data.indices) {
            if (data[i].isChecked) {
                listOfElement.add(data[i])
            }
        }
        return listOfElement
    }

    /**
     * Edit sends the stored game id, or an empty string when there is none, plus the device
     * timezone offset and the same flags and settings as create.
     */
    private fun apiEditGame() {
        LoadingBox.showLoadingDialog(activity)

        val map = HashMap<String, String>()

        map["_id"] = data?._id.orEmpty()
        map["offset"] = GeneralClass.getCurrentTimezoneOffset()
        map["showContact"] = binding?.cbShowContact?.isChecked.toString()
        map["isPrivate"] = binding?.cbPrivate?.isChecked.toString()
        map["premium"] = binding?.cbPremium?.isChecked.toString()
        map.putAll(addSettingDataToHashmap())

        val call: Call<PickUpPojo> = RestClient.getClient().apiCreatePickUpGAme(
            Prefs.with(activity).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        )

        call.enqueue(object : Callback<PickUpPojo> {
            override fun onResponse(
                call: Call<PickUpPojo>,
                response: Response<PickUpPojo>
            ) {
                // On success, three local broadcasts go out so that other screens can react, and
                // the activity then finishes.
                if (response.isSuccessful && activity != null) {
                    pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
                    LocalBroadcastManager.getInstance(activity!!)
                        .sendBroadcast(Intent("showDialog").putExtra("pickupgame", 22))
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("refreshFinish"))
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(Intent("discoverGames"))
                    // The result is set before finish so that the caller receives RESULT_OK with
                    // the "refresh" extra.
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("refresh", "refresh")
                    )
                    activity!!.finish()
                } else {
                    GeneralClass.validateResponse(activity, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PickUpPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    private fun showDatePicker() {
        val context = if (GeneralClass.isDarkMode(context)) {
            ContextThemeWrapper(activity, R.style.CustomPickerTheme)
        } else activity
        val c = Calendar.getInstance()
        (if (isEndDate && endDate != null) endDate else startDate)?.let { c.time = it }
        // Only year, month and day are replaced, so the seeded hour and minute carry into the
        // chained time picker.
        val mDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, i, i2, i3 ->
            c[Calendar.YEAR] = i
            c[Calendar.MONTH] = i2
            c[Calendar.DAY_OF_MONTH] = i3
            if (isEndDate) {
                // An end day before the start, or a start day after the end, shows a snackbar and
                // leaves the field and date unchanged.
                if (startDate != null && c.time.before(startDate)) {
                    GeneralClass.showSnack(
                        binding?.root,
                        getString(R.string.end_date_cant_be_before_start_date)
                    )
                    return@OnDateSetListener
                }
                binding?.tvEndDateValue?.text = GeneralClass.getFormatedLocaleDate(
                    c.time, "dd/MMM/yyyy, EEE", this@TryoutSettingFragment.context
                )
                endDate = c.time
                // After a day is accepted, the time picker opens with isEndDate unchanged, so it
                // edits the same bound.
                showTimePicker()
            } else {
                if (endDate != null && c.time.after(endDate)) {
                    GeneralClass.showSnack(
                        binding?.root,
                        getString(R.string.start_date_cant_be_after_end_date)
                    )
                    return@OnDateSetListener
                }
                binding?.tvStartDateValue?.text = GeneralClass.getFormatedLocaleDate(
                    c.time, "dd/MMM/yyyy, EEE", this@TryoutSettingFragment.context
                )
                startDate = c.time
                showTimePicker()
            }
        }

        val datePickerDialog = DatePickerDialog(
            context!!,
            mDateSetListener,
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        )
        // Days can range from just before now up to the game's date-time. The day limit alone
        // cannot stop a later time on the game's own day, so showTimePicker checks that.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.datePicker.maxDate = getGameEndDate()
        datePickerDialog.show()
    }

    private fun showTimePicker() {
        // It is seeded the same way as the date picker, so it starts from the day just picked.
        val c = Calendar.getInstance()
        (if (isEndDate && endDate != null) endDate else startDate)?.let { c.time = it }
        val context = if (GeneralClass.isDarkMode(context)) {
            ContextThemeWrapper(activity, R.style.CustomPickerTheme)
        } else activity
        // Opens in 12-hour mode, which matches the "h:mm a" labels.
        TimePickerDialog(context, { _, i, i2 ->
            c[Calendar.HOUR_OF_DAY] = i
            c[Calendar.MINUTE] = i2
            if (isEndDate) {
                // The ordering check against the other bound repeats the date picker's rule, now
                // with the time included.
                if (startDate != null && c.time.before(startDate)) {
                    binding?.root?.showSnack(getString(R.string.end_date_cant_be_before_start_date))
                    return@TimePickerDialog
                }
                // Rejects a moment past the game's date-time; for example, with a 6:00 pm game,
                // 7:00 pm on the game day is refused and the old value stays.
                if (c.time.time > getGameEndDate()) {
                    binding?.root?.showSnack(getString(R.string.end_time_cant_be_after_game_time))
                    return@TimePickerDialog
                }
                binding?.tvEndTimeValue?.text = GeneralClass.getFormatFromDate(
                    c.time, "h:mm a", this@TryoutSettingFragment.context
                ).lowercase(Locale.getDefault())
                endDate = c.time
            } else {
                if (endDate != null && c.time.after(endDate)) {
                    binding?.root?.showSnack(getString(R.string.start_date_cant_be_after_end_date))
                    return@TimePickerDialog
                }
                if (c.time.time > getGameEndDate()) {
                    binding?.root?.showSnack(getString(R.string.start_time_cant_be_after_game_time))
                    return@TimePickerDialog
                }
                binding?.tvStartTimeValue?.text = GeneralClass.getFormatFromDate(
                    c.time, "h:mm a", this@TryoutSettingFragment.context
                ).lowercase(Locale.getDefault())
                startDate = c.time
            }
        }, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], false).show()
    }

    // Date and time of the game itself; joining dates may not go past it
    private fun getGameEndDate(): Long {
        val formatFromDate = GeneralClass.getFormatFromDate(
            Date(data?.date?.toLong().orZero()), "dd/MMM/yyyy, EEE", context
        )
        return GeneralClass.parseDate(formatFromDate + " " + data?.time, "dd/MMM/yyyy, EEE h:mm a").time
    }

    /**
     * Both buttons run the same branch. In edit mode the invite button is hidden, so post is the
     * path that reaches apiEditGame.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnInvitePeople, R.id.tvPost -> {
                if (isEdit) apiEditGame()
                else apiCreatePickUpGame(view.id)
            }
        }
    }
}
