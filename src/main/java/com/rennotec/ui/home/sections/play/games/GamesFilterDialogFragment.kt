/*
 * Lets the user edit filter criteria for either games or tryouts and stores the result in the
 * activity-scoped PlayViewModel. The mode comes from a string in the fragment arguments.
 * onViewCreated runs init, setToolbar, setData, setListener and retainFilters in that order.
 * Dropdowns are first filled and set to their "all" entry, and retainFilters then overwrites them
 * with any filter saved earlier. Stored codes such as "cash" become localized labels through the
 * setSelected methods and go back to codes through the getSelected methods, so the two sides must
 * change together. The picked date is held in myCalendar and, as epoch-millisecond text, in
 * timeMills.
 */
package com.rennotec.ui.home.sections.play.games

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showDropdown
import com.rennotec.databinding.DialogFragmentGameFilterBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.request.FilterRequest
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.sections.play.PlayViewModel
import com.rennotec.utils.GeneralClass
import java.util.Calendar
import java.util.Date

class GamesFilterDialogFragment : DialogFragment() {

    /**
     * Read lazily from the arguments; it is null when the fragment is created without newInstance.
     * Every branch compares only against FILTER_TYPE_TRYOUT, so null or any other value behaves as
     * game mode.
     */
    private val type by lazy { arguments?.getString(FILTER_TYPE) }


    companion object {
        const val TAG = "GamesFilterDialogFragment"

        private const val FILTER_TYPE: String = "FILTER_TYPE"
        const val FILTER_TYPE_GAME: String = "FILTER_TYPE_GAME"
        const val FILTER_TYPE_TRYOUT: String = "FILTER_TYPE_TRYOUT"

        /**
         * Pass FILTER_TYPE_TRYOUT to get tryout mode; any other string gives game mode.
         */
        fun newInstance(type: String) = GamesFilterDialogFragment().apply {
            arguments = Bundle().apply {
                putString(FILTER_TYPE, type)

            }
        }
    }

    /**
     * Scoped to the activity, so saved filters outlive this dialog and are shared with other
     * fragments of the same activity.
     */
    private val viewModel: PlayViewModel by activityViewModels()
    /**
     * Assigned in init; datePickerCallBack and showDatePicker read it, so neither may run before
     * onViewCreated.
     */
    private lateinit var myCalendar: Calendar
    private var gamesBinding: DialogFragmentGameFilterBinding? = null
    private var adapterPaymentType: ArrayAdapter<String>? = null
    private var adapterGameLevel: ArrayAdapter<String>? = null
    private var adapterGender: ArrayAdapter<String>? = null
    /**
     * Epoch milliseconds as decimal text. It starts as "0" and init replaces it with the current
     * time. It reaches the game request only while the date field is not blank.
     */
    private var timeMills: String = "0"
    /**
     * Copies the picked year, month and day into myCalendar and keeps its time of day. The month
     * is zero-based, as both DatePicker and Calendar use it.
     */
    private val datePickerCallBack =
        OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            updateLabel()
        }

    /**
     * Keeps timeMills and the visible date text in step; genrateFilterRequestForGame reads both.
     */
    private fun updateLabel() {
        timeMills = myCalendar.timeInMillis.toString()
        gamesBinding?.etDate?.setText(
            GeneralClass.getFormatedLocaleDate(
                myCalendar.time,
                "dd-MM-yyyy",
                context
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same style is passed as the dialog theme and, below, as the window animation; the
        // title bar is removed.
        val dialog: Dialog = Dialog(requireActivity(), R.style.DialogAnimation)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        gamesBinding = DialogFragmentGameFilterBinding.inflate(inflater, container, false)
        return gamesBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets(applyTop = true, applyBottom = true)
        // init must come first because it creates myCalendar. retainFilters must come after
        // setData, because setData resets every dropdown to its first entry.
        init()
        setToolbar()
        setData()
        setListener()
        retainFilters()
    }

    /**
     * Registers the watcher before setting the date text, so the clear icon already matches the
     * initial text.
     */
    private fun init() {
        myCalendar = Calendar.getInstance()
        timeMills = myCalendar.timeInMillis.toString()

        gamesBinding?.etDate?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the date field holds text.
                setClearIconVisible(!(s.isNullOrEmpty()))
            }
        })
        // Shows today's date by default. In game mode, pressing Apply without touching the field
        // therefore sends today's timestamp as the date.
        gamesBinding?.etDate?.setText(
            GeneralClass.getFormatedLocaleDate(
                Date(timeMills.toLong().orZero()),
                "dd-MM-yyyy",
                context
            )
        )
    }

    private fun setClearIconVisible(show: Boolean) {
        if (show) gamesBinding?.ivClear?.visible() else gamesBinding?.ivClear?.gone()
    }

    /**
     * Tryout mode restores the three ranges and the payment type. Game mode also restores date,
     * game level and gender. Nothing is changed when the matching isTryoutFilterSet or
     * isGameFilterSet returns false, so the defaults from init and setData stay.
     */
    private fun retainFilters() {
        if (type == FILTER_TYPE_TRYOUT) {
            if (viewModel.isTryoutFilterSet()) {
                val tryoutFilter = viewModel.getTryoutFilterRequest()

                gamesBinding?.rangePrice?.selectedMaxValue = tryoutFilter?.maxPrice
                gamesBinding?.rangePrice?.selectedMinValue = tryoutFilter?.minPrice

                gamesBinding?.rangeDistance?.selectedMinValue = tryoutFilter?.minDistance
                gamesBinding?.rangeDistance?.selectedMaxValue = tryoutFilter?.maxDistance

                gamesBinding?.rangeAge?.selectedMinValue = tryoutFilter?.minAge
                gamesBinding?.rangeAge?.selectedMaxValue = tryoutFilter?.maxAge

                if (tryoutFilter?.paymentType != null) {
                    gamesBinding?.etPaymentType?.setText(
                        setSelectedPayment(tryoutFilter.paymentType),
                        false
                    )
                }
            }
        } else {
            if (viewModel.isGameFilterSet()) {
                val gameFilter = viewModel.getGameFilterRequest()

                gamesBinding?.rangePrice?.selectedMaxValue = gameFilter?.maxPrice
                gamesBinding?.rangePrice?.selectedMinValue = gameFilter?.minPrice

                gamesBinding?.rangeDistance?.selectedMinValue = gameFilter?.minDistance
                gamesBinding?.rangeDistance?.selectedMaxValue = gameFilter?.maxDistance

                gamesBinding?.rangeAge?.selectedMinValue = gameFilter?.minAge
                gamesBinding?.rangeAge?.selectedMaxValue = gameFilter?.maxAge

                if (gameFilter?.paymentType != null)
                    gamesBinding?.etPaymentType?.setText(
                        setSelectedPayment(gameFilter.paymentType),
                        false
                    )


                if (gameFilter?.date != null) {
                    // Only timeMills and the label follow the stored date. myCalendar stays at the
                    // current time, so the picker still opens on today.
                    timeMills = gameFilter.date ?: "0"
                    gamesBinding?.etDate?.setText(
                        GeneralClass.getFormatedLocaleDate(
                            Date(gameFilter.date?.toLong().orZero()),
                            "dd-MM-yyyy",
                            context
                        )
                    )
                } else if (gameFilter != null) {
                    // A saved game filter without a date clears the default "today" text, so
                    // reopening the dialog does not quietly add a date.
                    gamesBinding?.etDate?.setText("")
                }

                if (gameFilter?.gameType != null)
                    gamesBinding?.etGameLevel?.setText(
                        setSelectedGameLevel(gameFilter.gameType),
                        false
                    )

                if (gameFilter?.gender != null)
                    gamesBinding?.etGender?.setText(setSelectedGender(gameFilter.gender), false)


            }
        }


    }

    /**
     * Maps the stored code "male", "female" or "mixed" to its label. Null or any other code shows
     * the "all" label; getSelectedGender is the inverse.
     */
    private fun setSelectedGender(gender: String?): String {
        when (gender) {
            "male" -> {
                return getString(R.string.male)
            }

            "female" -> {
                return getString(R.string.female)
            }

            "mixed" -> {
                return getString(R.string.mix_gender)
            }

            else -> {
                return getString(R.string.all_game_filter)
            }
        }
    }

    /**
     * Maps "amateur", "intermediate" or "pro" to a label, and anything else to "all";
     * getSelectedGameLevel maps back.
     */
    private fun setSelectedGameLevel(gameType: String?): String {
        when (gameType) {
            "amateur" -> {
                return getString(R.string.amateur)
            }

            "intermediate" -> {
                return getString(R.string.intermediate)
            }

            "pro" -> {
                return getString(R.string.pro)
            }

            else -> {
                return getString(R.string.all_game_filter)
            }
        }
    }

    /**
     * The stored code "stcPay" is shown as the "online" label. getSelectedPaymentType turns that
     * label back into "stcPay".
     */
    private fun setSelectedPayment(paymentType: String?): String {
        when (paymentType) {
            "cash" -> {
                return getString(R.string.cash)
            }

            "stcPay" -> {

                return getString(R.string.online)
            }

            else -> {
                return getString(R.string.all_game_filter)
            }
        }
    }


    private fun setListener() {

        gamesBinding?.tvApply?.setOnClickListener {

            // The tryout request is built here with ranges and payment type only; gender, game
            // type and date are not passed.
            if (type == FILTER_TYPE_TRYOUT) {
                // A missing slider value becomes 0 through orZero.
                val minPrice: Int = gamesBinding?.rangePrice?.selectedMinValue?.toInt().orZero()
                val maxPrice: Int = gamesBinding?.rangePrice?.selectedMaxValue?.toInt().orZero()

                val minDistance: Int = gamesBinding?.rangeDistance?.selectedMinValue?.toInt().orZero()
                val maxDistance: Int = gamesBinding?.rangeDistance?.selectedMaxValue?.toInt().orZero()

                val minAge: Int = gamesBinding?.rangeAge?.selectedMinValue?.toInt().orZero()
                val maxAge: Int = gamesBinding?.rangeAge?.selectedMaxValue?.toInt().orZero()


                val paymentType: String? = getSelectedPaymentType()

                viewModel.setTryoutFilters(
                    FilterRequest(
                        minPrice = minPrice,
                        maxPrice = maxPrice,
                        minDistance = minDistance,
                        maxDistance = maxDistance,
                        minAge = minAge,
                        maxAge = maxAge,
                        paymentType = paymentType
                    )
                )
            } else {
                viewModel.setGameFilters(genrateFilterRequestForGame())
            }

            // Closes the dialog only after the filter has been handed to the ViewModel.
            dialog?.dismiss()
        }

        gamesBinding?.ivClear?.setOnClickListener {
            // Blank text hides the clear icon through the watcher, and genrateFilterRequestForGame
            // then leaves the date out. timeMills keeps its old value but is not read while the
            // field is blank.
            gamesBinding?.etDate?.setText("")
        }
        gamesBinding?.ivReset?.setOnClickListener {
            showAlert()
        }

        gamesBinding?.etDate?.setOnClickListener {
            showDatePicker()
        }
    }

    /**
     * Builds the game-mode request from the three sliders and the three dropdowns. A dropdown left
     * on "all" yields null for that field.
     */
    private fun genrateFilterRequestForGame(): FilterRequest {

        val minPrice: Int = gamesBinding?.rangePrice?.selectedMinValue?.toInt().orZero()
        val maxPrice: Int = gamesBinding?.rangePrice?.selectedMaxValue?.toInt().orZero()

        val minDistance: Int = gamesBinding?.rangeDistance?.selectedMinValue?.toInt().orZero()
        val maxDistance: Int = gamesBinding?.rangeDistance?.selectedMaxValue?.toInt().orZero()

        val minAge: Int = gamesBinding?.rangeAge?.selectedMinValue?.toInt().orZero()
        val maxAge: Int = gamesBinding?.rangeAge?.selectedMaxValue?.toInt().orZero()

        val gender: String? = getSelectedGender()
        val gameLevel: String? = getSelectedGameLevel()
        val paymentType: String? = getSelectedPaymentType()

        var filterRequest: FilterRequest =
            FilterRequest(
                minPrice = minPrice,
                maxPrice = maxPrice,
                minDistance = minDistance,
                maxDistance = maxDistance,
                minAge = minAge,
                maxAge = maxAge,
                paymentType = paymentType,
                gender = gender,
                gameType = gameLevel
            )

        // The visible text decides whether a date is sent, not timeMills. For example, with the
        // untouched default text the date is the millisecond value recorded in init. After the
        // clear icon is pressed, no date is sent.
        if (!gamesBinding?.etDate?.text.isNullOrBlank()) {
            filterRequest = filterRequest.copy(
                date = timeMills,
            )
        }

        return filterRequest

    }


    /**
     * Opens the picker on the day currently in myCalendar, themed through a wrapped context.
     */
    private fun showDatePicker() {
        val themedContext = ContextThemeWrapper(activity, R.style.CustomPickerTheme)

        val datepickerdialog: DatePickerDialog = DatePickerDialog(
            themedContext,
            datePickerCallBack,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Setting the minimum one second before now keeps today selectable while earlier days are
        // disabled.
        datepickerdialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datepickerdialog.show()
    }

    /**
     * Compares the shown text with the localized labels. The "all" label or any unmatched text
     * returns null, meaning no gender constraint. This relies on every label being a distinct
     * string.
     */
    private fun getSelectedGender(): String? {
        val selectedValue = gamesBinding?.etGender?.text.toString()

        if (selectedValue == getString(R.string.male)) {
            return "male"
        } else if (selectedValue == getString(R.string.female)) {
            return "female"
        } else if (selectedValue == getString(R.string.mix_gender)) {
            return "mixed"
        } else {
            return null
        }
    }

    /**
     * Same label-to-code matching for the game level; "all" or unmatched text gives null.
     */
    private fun getSelectedGameLevel(): String? {
        val selectedValue = gamesBinding?.etGameLevel?.text.toString()

        if (selectedValue == getString(R.string.amateur)) {
            return "amateur"
        } else if (selectedValue == getString(R.string.intermediate)) {
            return "intermediate"
        } else if (selectedValue == getString(R.string.pro)) {
            return "pro"
        } else {
            return null
        }

    }

    /**
     * Label-to-code matching for payment: "cash" or "stcPay", otherwise null.
     */
    private fun getSelectedPaymentType(): String? {
        val selectedValue = gamesBinding?.etPaymentType?.text.toString()

        if (selectedValue == getString(R.string.cash)) {
            return "cash"
        } else if (selectedValue == getString(R.string.online)) {
            return "stcPay"
        } else {
            return null
        }
    }


    /**
     * In tryout mode the game-level and gender views are hidden and their adapters are never
     * created, so those adapter fields stay null. The payment dropdown is set up in both modes.
     */
    private fun setData() {
        if (type == FILTER_TYPE_TRYOUT) {
            gamesBinding?.tilGameLevel?.gone()
            gamesBinding?.tvTitleGameLevel?.gone()
            gamesBinding?.tvGender?.gone()
            gamesBinding?.tilGender?.gone()

        } else {
            setGameLevelDropDown()
            setGenderDropDown()
        }

        setPaymentTypeDropDown()

    }

    private fun setGenderDropDown() {
        // Holds gender labels despite its name. Index 0 is the "all" entry that becomes the
        // initial text. Passing false to setText stops the typed text from filtering the dropdown
        // list.
        val strAge = mutableListOf(
            getString(R.string.all_game_filter),
            getString(R.string.male),
            getString(R.string.female),
            getString(R.string.mix_gender)
        )

        adapterGender = ArrayAdapter(requireContext(), R.layout.autocomplete_item, strAge)
        gamesBinding?.etGender?.setAdapter(adapterGender)
        gamesBinding?.etGender?.setText(strAge[0], false)
    }

    private fun setPaymentTypeDropDown() {
        // Payment labels in the order "all", "cash", "online". Index 0 is the initial selection.
        val strAge = mutableListOf(
            getString(R.string.all_game_filter),
            getString(R.string.cash),
            getString(R.string.online),
        )

        adapterPaymentType = ArrayAdapter(requireContext(), R.layout.autocomplete_item, strAge)
        gamesBinding?.etPaymentType?.setAdapter(adapterPaymentType)
        gamesBinding?.etPaymentType?.setText(strAge[0], false)
    }

    private fun setGameLevelDropDown() {
        // Game-level labels, with "all" first as the initial selection.
        val strAge = mutableListOf(
            getString(R.string.all_game_filter),
            getString(R.string.amateur),
            getString(R.string.intermediate),
            getString(R.string.pro)
        )

        adapterGameLevel = ArrayAdapter(requireContext(), R.layout.autocomplete_item, strAge)
        gamesBinding?.etGameLevel?.setAdapter(adapterGameLevel)
        gamesBinding?.etGameLevel?.setText(strAge[0], false)
    }


    private fun setToolbar() {
        // The navigation icon closes the dialog without saving anything.
        gamesBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume with whatever adapter was built. In tryout mode the game-level and
        // gender adapters are null here.
        gamesBinding?.etPaymentType?.showDropdown(adapterPaymentType)
        gamesBinding?.etGameLevel?.showDropdown(adapterGameLevel)
        gamesBinding?.etGender?.showDropdown(adapterGender)
    }


    /**
     * Confirms a reset. Yes clears the stored filter for the current mode and closes the fragment
     * without resetting its views; No closes only the alert.
     */
    private fun showAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(getString(R.string.want_to_reset))
        builder.setPositiveButton(R.string.yes) { dialog, _ ->
            if (type == FILTER_TYPE_TRYOUT)
                viewModel.clearTryoutFilter()
            else
                viewModel.clearGameFilter()

            // cancel closes the alert itself, and dismiss then closes this fragment.
            dialog.cancel()
            dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialog: DialogInterface, _ ->
            dialog.cancel()
        }
        builder.show()
    }

}
