/*
 * Lets the user pick price, distance and age ranges and a ground type, then stores them as one
 * FilterRequest in the activity-scoped PlayViewModel, or clears them after a confirmation.
 * onViewCreated wires the toolbar, fills the ground-type dropdown and attaches the listeners, then
 * restores any filter already held by the view model. The dropdown must be filled before
 * restoring, because restoring overwrites its default text. Ground types are shown by English or
 * Arabic name, depending on the language saved in the user's preferences. On apply, the shown name
 * is mapped back to an id by matching either name.
 */
package com.rennotec.ui.home.sections.play.field

import android.app.Dialog
import android.os.Bundle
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
import com.rennotec.databinding.DialogFragmentFieldFilterBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.request.FilterRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.home.sections.play.PlayViewModel

class FieldFilterDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; every later access uses safe calls, so a missing binding yields nulls
     * rather than a crash.
     */
    private var dialogFragmentFieldFilterBinding: DialogFragmentFieldFilterBinding? = null
    /**
     * Scoped to the activity, so the filter survives this dialog's dismissal and is shared with
     * other fragments of the same activity that use PlayViewModel.
     */
    private val viewModel: PlayViewModel by activityViewModels()
    private var fieldTypeAdapter: ArrayAdapter<String>? = null

    companion object {
        const val TAG = "FieldFilterDialogFragment"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same style serves as the dialog theme and as the window animation set.
        val dialog = Dialog(requireActivity(), R.style.DialogAnimation)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogFragmentFieldFilterBinding = DialogFragmentFieldFilterBinding.inflate(
            inflater,
            container,
            false
        )
        return dialogFragmentFieldFilterBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets(true, true)
        setToolbar()
        setFieldTypes()
        setListeners()
        // Must run after setFieldTypes, since it replaces the "all" text that setFieldTypes puts
        // in the dropdown.
        retainFilters()
    }

    private fun retainFilters() {
        if (viewModel.isFieldFilterSet()) {
            val fieldFilters = viewModel.getFieldFilterRequest()
            // Each range's thumbs are set from the stored request, with nullable fields passed
            // through unchanged.
            dialogFragmentFieldFilterBinding?.rangePrice?.setSelectedMaxValue(fieldFilters?.maxPrice)
            dialogFragmentFieldFilterBinding?.rangePrice?.setSelectedMinValue(fieldFilters?.minPrice)

            dialogFragmentFieldFilterBinding?.rangeDistance?.setSelectedMinValue(fieldFilters?.minDistance)
            dialogFragmentFieldFilterBinding?.rangeDistance?.setSelectedMaxValue(fieldFilters?.maxDistance)

            dialogFragmentFieldFilterBinding?.rangeAge?.setSelectedMinValue(fieldFilters?.minAge)
            dialogFragmentFieldFilterBinding?.rangeAge?.setSelectedMaxValue(fieldFilters?.maxAge)

            if (fieldFilters?.groundType != null) {
                val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
                // Resolves the stored id against the view model's current ground-type list; if no
                // entry matches, the null name is passed on to the text field.
                val selectedGroundType = viewModel.groundTypes.firstOrNull { it._id == fieldFilters.groundType }
                // English and Spanish users see the English ground type names, everyone else the Arabic ones
                if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true))
                    dialogFragmentFieldFilterBinding?.etType?.setText(selectedGroundType?.en, false)
                else
                    dialogFragmentFieldFilterBinding?.etType?.setText(selectedGroundType?.ar, false)
            }

        }
    }

    private fun setListeners() {
        dialogFragmentFieldFilterBinding?.tvApply?.setOnClickListener {
            // orZero turns a missing binding or unselected value into 0, so every range field in
            // the request is non-null.
            val minPrice = dialogFragmentFieldFilterBinding?.rangePrice?.selectedMinValue?.toInt().orZero()
            val maxPrice = dialogFragmentFieldFilterBinding?.rangePrice?.selectedMaxValue?.toInt().orZero()
            val minDistance = dialogFragmentFieldFilterBinding?.rangeDistance?.selectedMinValue?.toInt().orZero()
            val maxDistance = dialogFragmentFieldFilterBinding?.rangeDistance?.selectedMaxValue?.toInt().orZero()
            val minAge = dialogFragmentFieldFilterBinding?.rangeAge?.selectedMinValue?.toInt().orZero()
            val maxAge = dialogFragmentFieldFilterBinding?.rangeAge?.selectedMaxValue?.toInt().orZero()
            // Picking the "all" entry yields a null groundType, meaning no ground-type filter.
            val groundType = getSelectedType(dialogFragmentFieldFilterBinding?.etType?.text.toString())
            viewModel.setFieldFilters(
                FilterRequest(
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    minDistance = minDistance,
                    maxDistance = maxDistance,
                    minAge = minAge,
                    maxAge = maxAge,
                    groundType = groundType
                )
            )
            dismiss()
        }

        dialogFragmentFieldFilterBinding?.ivReset?.setOnClickListener {
            showAlert()
        }
    }

    private fun getSelectedType(value: String): String? {
        if (value == getString(R.string.all)) return null
        // Reads the field text again instead of using value, and accepts either language's name,
        // so the match works whichever list was shown; unknown text gives null.
        return viewModel.groundTypes.firstOrNull { it.en == dialogFragmentFieldFilterBinding?.etType?.text.toString() || it.ar == dialogFragmentFieldFilterBinding?.etType?.text.toString() }?._id
    }

    private fun setFieldTypes() {
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        val list = ArrayList<String>()
        list.clear()
        // Arabic names are the default; English and Spanish users get the English names instead.
        var fieldTypes = viewModel.groundTypes.map { it.ar }.toMutableList()
        if (userData.languageID.equals("EN", ignoreCase = true) || userData.languageID.equals("ES", ignoreCase = true)) {
            fieldTypes = viewModel.groundTypes.map { it.en }.toMutableList()
        }
        // "All" goes at index 0, so the default selection made below is the entry that
        // getSelectedType maps to null.
        fieldTypes.add(0, getString(R.string.all))
        fieldTypeAdapter = ArrayAdapter(requireContext(), R.layout.autocomplete_item, fieldTypes)
        dialogFragmentFieldFilterBinding?.etType?.setAdapter(fieldTypeAdapter)
        // Passing false sets the text without filtering the dropdown list.
        dialogFragmentFieldFilterBinding?.etType?.setText(fieldTypes.firstOrNull(), false)
    }

    private fun setToolbar() {
        dialogFragmentFieldFilterBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun showAlert() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(getString(R.string.want_to_reset))
        // Yes clears the view model's filter and closes both the alert and this dialog; No closes
        // only the alert.
        builder.setPositiveButton(R.string.yes) { dialogInterface, _ ->
            viewModel.clearFieldFilter()
            dialogInterface.cancel()
            dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        builder.show()
    }
}
