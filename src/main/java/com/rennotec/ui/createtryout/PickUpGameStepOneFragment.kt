/*
 * Collects a tryout's details in a form, checks them and posts them as a string map through
 * RestClient. On success it either closes the activity (saving an edit) or pushes
 * TryoutSettingFragment. Match types, field types and currencies arrive through
 * CreateGameViewModel observers. The previous-game checkbox and the edit arguments fill the same
 * fields. GameFormHelper shares the calendar field, so its date and time pickers write the
 * Calendar that isValid checks and the post sends as "date". A place picked in PlacePickerActivity
 * comes back through onActivityResult into latitude, longitude and countryCode, which the post map
 * and the next fragment's bundle carry.
 */
package com.rennotec.ui.createtryout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rennotec.R
import com.rennotec.databinding.FragmentPickupTryoutStepOneBinding
import com.rennotec.network.RestClient
import com.rennotec.placepickercustom.PlacePickerActivity
import com.rennotec.pojo.Datum
import com.rennotec.pojo.GameSettingData
import com.rennotec.pojo.PickUpData
import com.rennotec.pojo.PickUpPojo
import com.rennotec.pojo.UploadData
import com.rennotec.pojo.dynamiccurrency.CurrencyItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.creategame.CreateGameViewModel
import com.rennotec.ui.creategame.GameFormHelper
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Step one of creating (or editing) a club's tryout: details, payment type, gender and age range.
 * Posting creates the tryout and opens TryoutSettingFragment; in edit mode ("isEdit" with the
 * tryout as "data" JSON) "save" closes the screen instead.
 */
class PickUpGameStepOneFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. Observer and Retrofit callbacks
     * use binding?. so they do nothing once the view is gone.
     */
    private var binding: FragmentPickupTryoutStepOneBinding? = null
    /**
     * Scoped to the hosting activity, so its LiveData can already hold values from earlier screens
     * when this view subscribes.
     */
    private val viewModel: CreateGameViewModel by activityViewModels()

    /**
     * The tryout's start moment. It begins at the current time, the pickers change it, isValid
     * rejects it once it is past, and the post sends it as "date" and as the default joinEndDate.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Handed the same Calendar instance, so date and time picks made through the helper change the
     * value this fragment reads.
     */
    private val form = GameFormHelper(this, calendar)
    /**
     * Kept as strings because they go straight into the string map. They stay empty until a place
     * is picked, a previous game is loaded or edit data has a location.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Set only by the place picker; it is passed on to TryoutSettingFragment.
     */
    private var countryCode = ""
    /**
     * Empty until edit data or the currency spinner's callback sets it, and posted as it stands.
     */
    private var currencyId = ""
    /**
     * Filled by the match/field type observer. isValid refuses to post while either list is empty,
     * and apiPostTryout maps the shown name back to an _id through these lists.
     */
    private var matchTypes: List<Datum> = emptyList()
    private var groundTypes: List<Datum> = emptyList()
    /**
     * Null until a random item or the edit data's picture is set. When present it is sent as JSON
     * under "coverPic".
     */
    private var coverPic: UploadData? = null

    /** Set once the tryout exists (edit mode, or after the first post), so a second post updates it. */
    private var gameId: String? = null

    companion object {
        private const val PLACE_REQUEST_CODE = 1
        /**
         * Only suggestions for a free-text field; isValid rejects any typed value above 4.0.
         */
        private val DURATIONS = listOf("1.0", "1.5", "2.0", "2.5", "3.0", "3.5", "4.0")

        fun newInstance() = PickUpGameStepOneFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickupTryoutStepOneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // Back goes through the activity's back handling, while Cancel finishes the whole activity
        // at once.
        b.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        b.tvCancel.setOnClickListener { activity?.finish() }
        // Shows the calendar's starting value in both labels before any pick.
        updateDateTimeLabels()
        b.etDate.setOnClickListener { showDatePicker() }
        b.etTime.setOnClickListener { showTimePicker() }
        b.etLocation.setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(context, PlacePickerActivity::class.java), PLACE_REQUEST_CODE)
        }
        b.etDuration.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, DURATIONS))
        // Edit or previous-game data later moves the selected thumbs inside this range.
        b.rangeAge.setRangeValues(8, 60)
        // Defaults are mixed gender and cash payment; edit data can change the payment radio.
        b.rbMix.isChecked = true
        b.rbCash.isChecked = true
        // Tapping swaps in another random item from the view model rather than opening an image
        // picker.
        b.tvTapupload.setOnClickListener { setCoverPic(viewModel.getRandomItem()) }
        // Only checking the box loads; unchecking leaves the filled fields as they are.
        b.cbPreviousGame.setOnCheckedChangeListener { _, checked ->
            if (checked) viewModel.apiGetPreviousGameDetails(token(), appCheckToken())
        }
        // Both buttons post. apiPostTryout gets the clicked view's id, which in edit mode decides
        // between closing and going on to settings.
        b.tvPost.setOnClickListener { if (isValid()) apiPostTryout(it.id) }
        b.btnInvitePeople.setOnClickListener { if (isValid()) apiPostTryout(it.id) }
        // setEditData runs after this but before any delivery, because LiveData delivers only once
        // the view is started. So the empty-text checks and the coverPic check in the observers
        // leave edit values in place.
        setObservers()
        // Edit mode is decided by the key's presence, whatever its value.
        if (arguments?.containsKey("isEdit") == true) setEditData()
        // The currency result fills the spinner and, if no cover is set yet, picks a random one.
        if (CheckNetworkConnection.isOnline(context)) viewModel.apiCurrencySpinner(token(), appCheckToken())
        else GeneralClass.showSnack(view, R.string.network_error)
    }

    private fun setObservers() {
        viewModel.getCurrencyObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // An empty list when any level of the response is null.
                    setCurrencySpinner(it.data?.data?.currencies.orEmpty())
                    // Only when no cover exists yet, so edit data's picture or a tapped choice is
                    // not replaced by a redelivered result.
                    if (coverPic == null) setCoverPic(viewModel.getRandomItem())
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
        viewModel.getMatchAndFieldTypeObserver.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                matchTypes = it.data?.data?.matchType.orEmpty()
                groundTypes = it.data?.data?.groundtypes.orEmpty()
                // Names come from form.typeName, the same function apiPostTryout uses to find an
                // entry's _id. The two must agree or the type is left out of the post.
                binding?.etMatchType?.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, matchTypes.map { d -> typeName(d) }))
                binding?.etFieldType?.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, groundTypes.map { d -> typeName(d) }))
                // Defaults to the first entry only while the field is empty, so edit or
                // previous-game choices survive this delivery.
                if (binding?.etMatchType?.text.isNullOrEmpty()) matchTypes.firstOrNull()?.let { d -> binding?.etMatchType?.setText(typeName(d), false) }
                if (binding?.etFieldType?.text.isNullOrEmpty()) groundTypes.firstOrNull()?.let { d -> binding?.etFieldType?.setText(typeName(d), false) }
            }
        }
        viewModel.getPreviousGameObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> LoadingBox.showLoadingDialog(context)
                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A success without data only dismisses the dialog and leaves the form
                    // untouched.
                    val data = it.data?.data ?: return@observe
                    binding?.etGameTitle?.setText(data.title)
                    binding?.etDes?.setText(data.description)
                    binding?.etLocation?.setText(data.address)
                    binding?.etDuration?.setText(data.duration, false)
                    binding?.etNoOfPlayers?.setText(data.playersNeeded.toString())
                    // Age thumbs and types move only when the previous game carries them.
                    data.minAge?.let { age -> binding?.rangeAge?.setSelectedMinValue(age) }
                    data.maxAge?.let { age -> binding?.rangeAge?.setSelectedMaxValue(age) }
                    data.matchType?.let { d -> binding?.etMatchType?.setText(typeName(d), false) }
                    data.fieldType?.let { d -> binding?.etFieldType?.setText(typeName(d), false) }
                    // GeoJSON order: longitude first.
                    if (data.location.size > 1) {
                        // Needs at least two numbers: location [10.0, 20.0] gives longitude "10.0"
                        // and latitude "20.0".
                        longitude = data.location[0].toString()
                        latitude = data.location[1].toString()
                    }
                }
                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }
            }
        }
    }

    /**
     * Parses the "data" argument, fills the form and sets gameId, so the next post sends "_id".
     */
    private fun setEditData() {
        // The game's detail names its organiser and its players as objects, which PickUpData
        // keeps as an id, a count and ids; the form reads none of them.
        val json = Gson().fromJson(requireArguments().getString("data", ""), JsonObject::class.java)
            ?.apply { remove("createdBy"); remove("joined"); remove("invited") }
        // Missing or empty JSON gives null and returns before any field is touched.
        val data = Gson().fromJson(json, PickUpData::class.java) ?: return
        gameId = data._id
        // In edit mode the post button reads "save" and the previous-game option is hidden.
        binding?.tvPost?.text = getString(R.string.save)
        binding?.cbPreviousGame?.visibility = View.GONE
        binding?.etGameTitle?.setText(data.title)
        binding?.etDes?.setText(data.description)
        binding?.etLocation?.setText(data.address)
        binding?.etPrice?.setText(data.price.toString())
        data.playersNeeded?.let { binding?.etNoOfPlayers?.setText(it.toString()) }
        // date is epoch milliseconds as text. A non-number leaves the calendar at the current
        // time. etTime then shows the stored time string as given, replacing the label just
        // computed.
        data.date?.toLongOrNull()?.let { calendar.timeInMillis = it }
        updateDateTimeLabels()
        data.time?.let { binding?.etTime?.setText(it) }
        data.duration?.let { binding?.etDuration?.setText(it, false) }
        data.matchType?.let { binding?.etMatchType?.setText(typeName(it), false) }
        data.fieldType?.let { binding?.etFieldType?.setText(typeName(it), false) }
        data.currencyId?.let { currencyId = it._id }
        data.minAge?.let { binding?.rangeAge?.setSelectedMinValue(it) }
        data.maxAge?.let { binding?.rangeAge?.setSelectedMaxValue(it) }
        // Copies only original and thumbnail into a new UploadData. A missing cover leaves
        // coverPic null, so the currency observer later picks a random one.
        setCoverPic(data.coverPic?.let { UploadData().apply { original = it.original; thumbnail = it.thumbnail } })
        binding?.rbPayOnline?.isChecked = data.paymentType == "stcPay"
        binding?.rbFree?.isChecked = data.paymentType == "free"
        // Exactly one payment radio ends checked: a null or unknown payment type falls back to
        // cash.
        binding?.rbCash?.isChecked = data.paymentType != "stcPay" && data.paymentType != "free"
        if (data.location.size > 1) {
            longitude = data.location[0].toString()
            latitude = data.location[1].toString()
        }
    }

    private fun setCurrencySpinner(currencies: List<CurrencyItem>) {
        // The current currencyId is passed in, and the callback stores the user's choice for the
        // post map.
        binding?.spinnerCurrency?.let { form.setCurrencySpinner(it, currencies, currencyId) { id -> currencyId = id } }
    }

    private fun setCoverPic(pic: UploadData?) {
        // Null keeps whatever cover is already shown.
        pic ?: return
        coverPic = pic
        // Glide is bound to this fragment, so the load stops when the fragment does.
        binding?.ivCoverPic?.let { Glide.with(this).load(pic.original).centerCrop().into(it) }
    }

    private fun typeName(d: Datum): String = form.typeName(d)

    private fun showDatePicker() = form.showDatePicker { updateDateTimeLabels() }

    private fun showTimePicker() = form.showTimePicker { updateDateTimeLabels() }

    /**
     * Writes both labels from the shared calendar; each picker callback re-runs it after a change.
     */
    private fun updateDateTimeLabels() = form.updateDateTimeLabels(binding?.etDate, binding?.etTime)

    /**
     * Maps the payment radios to the string the API expects; with no view it answers "cash".
     */
    private fun paymentType(): String {
        val b = binding ?: return "cash"
        return when {
            b.rbPayOnline.isChecked -> "stcPay"
            b.rbFree.isChecked -> "free"
            else -> "cash"
        }
    }

    /**
     * Checks the fields in a fixed order and shows only the first failing message as a snackbar;
     * true means none failed. Duration "4.5" fails the cap and "3.5" passes. Players blank or "0"
     * fails. With online payment a price of "0" or a non-number fails. Choosing free skips both
     * price checks.
     */
    private fun isValid(): Boolean {
        val b = binding ?: return false
        val price = b.etPrice.text.toString().trim()
        val error = when {
            b.etGameTitle.text.toString().trim().isEmpty() -> getString(R.string.error_tryout_title)
            b.etDes.text.toString().isEmpty() -> getString(R.string.description_error_tryout)
            GeneralClass.checkForWhatsLink(b.etDes.text.toString().trim()) -> "Whats app links are not allowed in description"
            b.etLocation.text.toString().isEmpty() -> getString(R.string.error_location_empty_tryout)
            !b.rbFree.isChecked && price.isEmpty() -> getString(R.string.error_empty_price)
            b.etDuration.text.toString().trim().isEmpty() -> getString(R.string.error_tryout_duration)
            (b.etDuration.text.toString().trim().toFloatOrNull() ?: 0f) > 4.0f -> getString(R.string.error_tryout_duration_max)
            groundTypes.isEmpty() -> getString(R.string.error_field_type)
            matchTypes.isEmpty() -> getString(R.string.error_match_type)
            (b.etNoOfPlayers.text.toString().trim().toIntOrNull() ?: 0) == 0 -> getString(R.string.error_enter_valid_no_of_players)
            b.rbPayOnline.isChecked && (price.toFloatOrNull() ?: 0f) == 0f -> getString(R.string.error_stc_zero_price)
            // Compared with the moment of the tap, so a form left open past its start time turns
            // invalid.
            calendar.time.before(Date()) -> getString(R.string.error_past_time)
            else -> null
        }
        if (error != null) GeneralClass.showSnack(view, error)
        return error == null
    }

    /**
     * Builds the create or update map, posts it and, on success, closes the activity or opens
     * TryoutSettingFragment.
     */
    private fun apiPostTryout(clickedId: Int) {
        val b = binding ?: return
        val isEdit = arguments?.containsKey("isEdit") == true
        val settings = GameSettingData()
        settings.gender = when {
            b.rbMale.isChecked -> "male"
            b.rbFemale.isChecked -> "female"
            else -> "mixed"
        }
        settings.nationality = "all"
        // Only a new tryout gets these settings; an edit sends gender and nationality alone inside
        // "settings".
        if (!isEdit) {
            // The defaults of a new tryout; TryoutSettingFragment lets the club change them.
            settings.height = true
            settings.weight = true
            settings.teams = true
            settings.profilePic = true
            settings.idCard = true
            settings.showPlayers = true
            settings.chatWithClub = true
            // Joining opens now and closes at the tryout's start.
            settings.joinStartDate = Date().time.toString()
            settings.joinEndDate = calendar.timeInMillis.toString()
        }
        val map = HashMap<String, String>()
        // Sent once gameId is known, from edit data or from an earlier successful post in this
        // fragment.
        gameId?.let { map["_id"] = it }
        map["title"] = b.etGameTitle.text.toString().trim()
        map["date"] = calendar.timeInMillis.toString()
        map["time"] = b.etTime.text.toString()
        map["offset"] = GeneralClass.getCurrentTimezoneOffset()
        map["lat"] = latitude
        map["lng"] = longitude
        map["address"] = b.etLocation.text.toString()
        map["duration"] = b.etDuration.text.toString().trim()
        map["description"] = b.etDes.text.toString()
        // Free sends "0" whatever the price field holds.
        map["price"] = if (b.rbFree.isChecked) "0" else b.etPrice.text.toString().trim()
        map["currencyId"] = currencyId
        map["playersNeeded"] = b.etNoOfPlayers.text.toString().trim()
        // A shown name that matches no entry leaves the key out of the map.
        matchTypes.firstOrNull { typeName(it) == b.etMatchType.text.toString() }?._id?.let { map["matchType"] = it }
        groundTypes.firstOrNull { typeName(it) == b.etFieldType.text.toString() }?._id?.let { map["fieldType"] = it }
        map["paymentType"] = paymentType()
        map["minAge"] = b.rangeAge.selectedMinValue.toString()
        map["maxAge"] = b.rangeAge.selectedMaxValue.toString()
        // The settings object travels as one nested JSON string value.
        map["settings"] = Gson().toJson(settings)
        // Only the first post of a new tryout sets these flags. An edit, or a repeat post after
        // coming back from settings, leaves them out.
        if (!isEdit && gameId == null) {
            map["isPrivate"] = false.toString()
            map["showContact"] = false.toString()
            map["premium"] = true.toString()
        }
        coverPic?.let { map["coverPic"] = Gson().toJson(it) }

        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiCreatePickUpGAme(token(), appCheckToken(), map).enqueue(object : Callback<PickUpPojo> {
            override fun onResponse(call: Call<PickUpPojo>, response: Response<PickUpPojo>) {
                LoadingBox.dismissLoadingDialog()
                val data = response.body()?.data
                // A non-2xx reply, a reply without data or a detached fragment all end here. On a
                // 2xx reply Retrofit's errorBody is null.
                if (!response.isSuccessful || data == null || activity == null) {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                    return
                }
                val broadcasts = LocalBroadcastManager.getInstance(requireContext())
                if (arguments?.containsKey("wholeData") == true) {
                    // Goes through the activity's global sendBroadcast, unlike the local
                    // broadcasts below.
                    requireActivity().sendBroadcast(Intent("addGame").putExtra("gameName", data.title).putExtra("gameId", data._id).putExtra("yes", "yes"))
                }
                // Saving an edit without going on to the settings closes the screen.
                if (isEdit && clickedId != R.id.btnInvitePeople) {
                    // Local broadcasts reach only receivers registered in this app process.
                    broadcasts.sendBroadcast(Intent("showDialog").putExtra("pickupgame", 22))
                    broadcasts.sendBroadcast(Intent("refreshFinish"))
                    broadcasts.sendBroadcast(Intent("discoverGames"))
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("finish", "finish"))
                    requireActivity().finish()
                    return
                }
                // Kept so going back and posting again sends "_id" for this tryout.
                gameId = data._id
                // Committing after the state is saved would throw. The tryout is already saved and
                // gameId set, so the screen simply stays.
                if (isStateSaved) return
                val fragment = TryoutSettingFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("gameId", data._id)
                bundle.putString("countryCode", countryCode)
                data.coverPic?.let { bundle.putString("gameImage", it.original) }
                bundle.putString("pickup", "pickup")
                bundle.putString("date", data.date)
                bundle.putString("dataFull", Gson().toJson(data))
                bundle.putBoolean("isEdit", isEdit)
                arguments?.getString("wholeData")?.let { bundle.putString("wholeData", it) }
                fragment.arguments = bundle
                // Added over this fragment rather than replacing it, so back returns to the filled
                // form.
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .add(R.id.fragmentContainer, fragment, "TryoutSettingFragment")
                    .addToBackStack("TryoutSettingFragment")
                    .commit()
            }

            override fun onFailure(call: Call<PickUpPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSnack(view, R.string.network_error)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Reads only the place picker's result; a cancelled pick keeps the earlier location, and
        // missing extras become empty strings.
        if (requestCode == PLACE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            binding?.etLocation?.setText(data.getStringExtra("address"))
            latitude = data.getStringExtra("lat").orEmpty()
            longitude = data.getStringExtra("lng").orEmpty()
            countryCode = data.getStringExtra("countryCode").orEmpty()
        }
    }

    /**
     * Read from preferences on every call, so a token stored later is used.
     */
    private fun token() = Prefs.with(context).getString("AcessToken", "")

    private fun appCheckToken() = Prefs.with(context).getString("appCheckToken", "")

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so callbacks arriving after the view is gone find null.
        binding = null
    }
}
