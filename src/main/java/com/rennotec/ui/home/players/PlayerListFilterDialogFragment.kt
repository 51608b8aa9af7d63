/*
 * Lets the user choose rating and age ranges, a city and a sort order for the player list, and
 * stores the choice in the activity's PlayViewModel as a FilterRequest. onViewCreated fills the
 * city dropdown first and then restores any stored filter, so a saved city replaces the default
 * "All" entry. The sort choice lives in the sortOrder field: the bottom sheet changes it, and
 * setSortValue copies it into the sort field. Apply reads the range bars and the city text, maps
 * the city label back to an id, stores the request and closes; reset asks first, then clears the
 * stored filter and closes.
 */
package com.rennotec.ui.home.players

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showDropdown
import com.rennotec.databinding.DialogFragmentPlayerListFilterBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Datum
import com.rennotec.pojo.request.FilterRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.home.sections.play.PlayViewModel

class PlayerListFilterDialogFragment : DialogFragment() {
    companion object {

        /**
         * Static Constants
         * */

        const val TAG = "PlayerListFilterDialogFragment"

        /**
         * These values are what FilterRequest.sortOrder carries. The code only ever compares
         * against SORT_RATINGS, so any other value, even an empty one, is shown and treated as the
         * distance option.
         */
        const val SORT_DISTANCE = "distance"
        const val SORT_RATINGS = "ratings"

    }

    /**
     * Dialog Properties
     * */

    private var dialogFragmentPlayerListFilterBinding: DialogFragmentPlayerListFilterBinding? =
        null

    /**
     * Holds the sort choice until Apply copies it into the request. It starts at distance and is
     * overwritten by retainFilters or by the bottom sheet's submit button.
     */
    private var sortOrder: String = SORT_DISTANCE

    /**
     * A plain Dialog without a title bar, using the DialogAnimation style both as the theme and as
     * the window's animation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogAnimation)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment adds the root view itself. The
        // binding is kept in a field because every helper reaches the views through it with safe
        // calls.
        val binding = DialogFragmentPlayerListFilterBinding.inflate(inflater, container, false)
        dialogFragmentPlayerListFilterBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view, true, true)
        // Order matters: setCityFilter sets the city text to "All", and retainFilters runs after
        // it so a stored city can replace that default.
        setToolbar()
        setCityFilter()
        setListeners()
        retainFilters()
        // Runs last so the sort field always shows a label, even when no filter is stored and
        // sortOrder is still distance.
        setSortValue()
    }

    /**
     * Does nothing unless the view model reports a stored filter. The range bars get the stored
     * bounds, and the stored city id is turned back into a label.
     */
    private fun retainFilters() {
        if (viewModel.isPlayerFilterSet()) {
            val filters = viewModel.getPlayerFilterRequest()

            dialogFragmentPlayerListFilterBinding?.rangeRating?.setSelectedMinValue(filters?.minRatedBy)
            dialogFragmentPlayerListFilterBinding?.rangeRating?.setSelectedMaxValue(filters?.maxRatedBy)
            dialogFragmentPlayerListFilterBinding?.rangeAge?.setSelectedMinValue(filters?.minAge)
            dialogFragmentPlayerListFilterBinding?.rangeAge?.setSelectedMaxValue(filters?.maxAge)
            // A null stored sort order becomes "", which setSortValue shows as the location label.
            sortOrder = filters?.sortOrder.orEmpty()
            setSortValue()
            filters?.city?.let { filterCity ->
                val userData = Prefs.with(activity as Context?)
                    .getObject("userData", UserData::class.java)
                // If no city in cityList has the stored id, city is null and the field is given a
                // null label.
                val city = viewModel.cityList.find { city -> city._id == filterCity }
                when {
                    // "EN" and "ES" both show the English name, compared ignoring case, so "es"
                    // also matches; every other language shows the Arabic name.
                    userData.languageID.equals("EN", true) -> dialogFragmentPlayerListFilterBinding?.etCity?.setText(
                        city?.en, false
                    )
                    userData.languageID.equals(
                        "ES",
                        true
                    ) -> dialogFragmentPlayerListFilterBinding?.etCity?.setText(
                        city?.en, false
                    )
                    else -> dialogFragmentPlayerListFilterBinding?.etCity?.setText(city?.ar, false)
                }
            }
        }
    }

    private fun setListeners() {
        dialogFragmentPlayerListFilterBinding?.etSort?.setOnClickListener {
            showBottomSheetForSort()
        }
        dialogFragmentPlayerListFilterBinding?.tvApply?.setOnClickListener {

            // Rating
            val minRatedBy = dialogFragmentPlayerListFilterBinding?.rangeRating?.selectedMinValue?.toInt().orZero()
            val maxRatedBy = dialogFragmentPlayerListFilterBinding?.rangeRating?.selectedMaxValue?.toInt().orZero()

            // Age
            val minAge = dialogFragmentPlayerListFilterBinding?.rangeAge?.selectedMinValue?.toInt().orZero()
            val maxAge = dialogFragmentPlayerListFilterBinding?.rangeAge?.selectedMaxValue?.toInt().orZero()

            // Selected City
            val selectedFilterCity = getSelectedCity(
                dialogFragmentPlayerListFilterBinding?.etCity?.text.toString()
            )

            // Set in ViewModel
            viewModel.setPlayerFilters(
                FilterRequest(
                    minRatedBy = minRatedBy,
                    maxRatedBy = maxRatedBy,
                    minAge = minAge,
                    maxAge = maxAge,
                    city = selectedFilterCity,
                    sortOrder = sortOrder
                )
            )
            dialog?.dismiss()
        }
        dialogFragmentPlayerListFilterBinding?.ivReset?.setOnClickListener {
            showAlert()
        }
    }

    /**
     * Builds a new sheet on each click. The two radio buttons are unchecked by hand in each click
     * handler, so only one stays checked.
     */
    private fun showBottomSheetForSort() {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Bottom_Sheet_Style)
        bottomSheetDialog.setContentView(R.layout.dialog_bottom_sheet_type_player_sort)

        val btnLocation = bottomSheetDialog.findViewById<RadioButton>(R.id.rbLocation)
        val btnRatings = bottomSheetDialog.findViewById<RadioButton>(R.id.rbRating)

        // With no stored filter, the sheet always opens on location.
        if (viewModel.isPlayerFilterSet()) {
            // With a stored filter, the sheet reflects the current sortOrder, which already holds
            // the stored value or any choice made since the dialog opened.
            if (sortOrder == SORT_RATINGS) btnRatings?.isChecked = true
            else btnLocation?.isChecked = true

        } else btnLocation?.isChecked = true

        btnLocation?.setOnClickListener {
            btnRatings?.isChecked = false
            btnLocation.isChecked = true
        }

        btnRatings?.setOnClickListener {
            btnLocation?.isChecked = false
            btnRatings.isChecked = true
        }

        val btnSubmit = bottomSheetDialog.findViewById<TextView>(R.id.tvSubmit)
        btnSubmit?.setOnClickListener {
            // Submit sets distance only when location is checked and ratings in every other case.
            // Decline closes the sheet and leaves sortOrder as it was.
            sortOrder = when {
                btnLocation?.isChecked == true -> SORT_DISTANCE
                else -> SORT_RATINGS
            }
            setSortValue()
            bottomSheetDialog.dismiss()
        }

        val btnNoJustDecline = bottomSheetDialog.findViewById<TextView>(R.id.tvNoJustDecline)
        btnNoJustDecline?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setOnDismissListener {
        }

        bottomSheetDialog.show()

    }

    /**
     * Shows the label that matches sortOrder; only SORT_RATINGS gets the ratings label.
     */
    private fun setSortValue() {
        if (sortOrder == SORT_RATINGS) dialogFragmentPlayerListFilterBinding?.etSort?.setText(
            getString(R.string.ratings_higher_first)
        )
        else dialogFragmentPlayerListFilterBinding?.etSort?.setText(
            getString(R.string.location_nearest_first)
        )
    }

    private fun setToolbar() {
        // The navigation icon closes the dialog without storing anything.
        dialogFragmentPlayerListFilterBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * Scoped to the activity, so the stored filter outlives this dialog and is the same instance
     * other fragments of that activity get.
     */
    private val viewModel: PlayViewModel by activityViewModels()

    /**
     * Builds the dropdown labels in cityList order in the user's language, then puts "All" at
     * index 0. Example: cities A and B give ["All", "A", "B"], and the field starts on "All".
     */
    private fun setCityFilter() {
        val userData = Prefs.with(activity as Context?)
            .getObject("userData", UserData::class.java)

        val list = ArrayList<String>()
        list.clear()

        val cityList: List<Datum> = viewModel.cityList


        list.addAll(when {
            userData.languageID.equals("EN", true) -> cityList.map { it.en }
            userData.languageID.equals(
                "ES",
                true
            ) -> cityList.map { it.en }
            else -> cityList.map { it.ar }
        })

        list.add(0, getString(R.string.all))

        fieldTypeAdapter =
            ArrayAdapter(requireContext(), R.layout.autocomplete_item, list)
        dialogFragmentPlayerListFilterBinding?.etCity?.setAdapter(
            fieldTypeAdapter
        )
        dialogFragmentPlayerListFilterBinding?.etCity?.setText(list.firstOrNull(), false)
    }

    /**
     * Kept so onResume can pass the same adapter to showDropdown.
     */
    private var fieldTypeAdapter: ArrayAdapter<String>? = null

    override fun onResume() {
        super.onResume()
        dialogFragmentPlayerListFilterBinding?.etCity?.let {
            it.showDropdown(fieldTypeAdapter)
        }
    }

    /**
     * "Yes" clears the stored filter and closes both the alert and this dialog. "No" closes only
     * the alert.
     */
    private fun showAlert() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(getString(R.string.want_to_reset))
        builder.setPositiveButton(R.string.yes) { dialog, _ ->
            viewModel.clearPlayerFilter()
            dialog.cancel()
            dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * The localized "All" string maps to null. Any other text is read from the field again and
     * matched against both the English and the Arabic names, so a label in either language finds
     * its id. Text that matches no city also gives null.
     */
    private fun getSelectedCity(value: String): String? {
        return when (value) {
            getString(R.string.all) -> {
                null
            }
            else -> {

                val name = dialogFragmentPlayerListFilterBinding?.etCity?.text.toString()

                viewModel.cityList.find { city -> city.en == name || city.ar == name }?._id
            }
        }
    }

}
