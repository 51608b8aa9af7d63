/*
 * Keeps the game's date and time in one Calendar and builds the currency spinner, the type names
 * and the date and time dialogs that the step-one forms use. The pickers change the Calendar in
 * place and then run onSet, which the callers use to refresh their labels through
 * updateDateTimeLabels. Each method reads the fragment's context when it runs, so calls that use
 * requireContext must happen while the fragment is attached.
 */
package com.rennotec.ui.creategame

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.rennotec.R
import com.rennotec.pojo.Datum
import com.rennotec.pojo.dynamiccurrency.CurrencyItem
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

import java.util.Calendar

/**
 * The form parts that the game and the tryout step-one screens (CreateGameStepOneFragment,
 * createtryout.PickUpGameStepOneFragment) share: the currency spinner, type names, and the date
 * and time of the event kept in [calendar].
 */
class GameFormHelper(private val fragment: Fragment, val calendar: Calendar) {

    /** Fills the spinner; selects [currencyId] or the default currency, and reports each choice. */
    fun setCurrencySpinner(spinner: Spinner, currencies: List<CurrencyItem>, currencyId: String, onSelected: (String) -> Unit) {
        // Languages "EN" and "ES" show English currency names; any other value, including no
        // stored user, shows Arabic.
        val lang = Prefs.with(fragment.context).getObject("userData", UserData::class.java)?.languageID
        val names = currencies.map { if (lang.equals("EN", true) || lang.equals("ES", true)) it.nameEn else it.nameAr }
        val adapter = ArrayAdapter(fragment.requireContext(), R.layout.item_spinner_pickup_18, names)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        spinner.adapter = adapter
        // Prefers currencyId, then the default currency, then index 0; an empty currencyId matches
        // none, so a default at index 2 gets selected.
        val selected = currencies.indexOfFirst { it._id == currencyId }.takeIf { it >= 0 }
            ?: currencies.indexOfFirst { it.isDefault == true }.coerceAtLeast(0)
        // With no currencies nothing is selected, and the listener below never fires.
        if (currencies.isNotEmpty()) spinner.setSelection(selected)
        // A spinner also reports its first selection once it is laid out, so the caller receives
        // the preselected id.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelected(currencies[position]._id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * A null name in the chosen language gives an empty string.
     */
    fun typeName(d: Datum): String = if (GeneralClass.isLTRMode(fragment.context)) d.en.orEmpty() else d.ar.orEmpty()

    fun showDatePicker(onSet: () -> Unit) {
        // Sets only the year, month and day, so the hour and minute already chosen are kept.
        val dialog = DatePickerDialog(fragment.requireContext(), { _, y, m, d ->
            calendar.set(y, m, d)
            onSet()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Earlier days are blocked; today stays selectable.
        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /**
     * The last argument, false, opens a 12-hour dialog; only the hour and minute change, so the
     * chosen date is kept.
     */
    fun showTimePicker(onSet: () -> Unit) {
        TimePickerDialog(fragment.requireContext(), { _, h, min ->
            calendar.set(Calendar.HOUR_OF_DAY, h)
            calendar.set(Calendar.MINUTE, min)
            onSet()
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }

    fun updateDateTimeLabels(etDate: TextView?, etTime: TextView?) {
        // The date shows day, short month, year and weekday, and the time shows a lowercased
        // 12-hour value such as "7:30 pm".
        etDate?.text = GeneralClass.getFormatedLocaleDate(calendar.time, "dd/MMM/yyyy, EEE", fragment.context)
        etTime?.text = GeneralClass.getFormatFromDate(calendar.time, "h:mm a", fragment.context).lowercase()
    }
}
