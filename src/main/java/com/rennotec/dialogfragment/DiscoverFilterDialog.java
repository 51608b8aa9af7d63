/*
 * Shows a full-screen filter dialog for discovered games, where the user sets price, distance and
 * age ranges, a match type, a payment type, a pinned-only flag and a game date. The chosen filter
 * is kept in the static fields Grintafy.filterIsAppliedFieldGames and Grintafy.filterModelGames,
 * so it survives across dialog instances and is read back to prefill the controls each time the
 * dialog opens. Setup runs in a fixed order: labels and seek-bar listeners first, then the toolbar
 * (which loads the user data), then the stored filter, then the payment spinner, then an
 * asynchronous request that fills the match-type spinner. Apply writes a new filter model and
 * closes the dialog. Reset asks for confirmation, sends a local broadcast and puts every control
 * back to its default. Any dismissal is passed on to an optional listener set by the host.
 */
package com.rennotec.dialogfragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.databinding.FragmentFilterDiscoverBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.pojo.MatchTypePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.RangeSeekBarFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverFilterDialog extends DialogFragment implements RangeSeekBarFilter.OnRangeSeekBarChangeListener, View.OnClickListener {
    private FragmentFilterDiscoverBinding binding;
    /**
     * Created fresh in init(), so it starts at the current time; the date listener writes the
     * picked day into it, and the picker opens on whatever it holds.
     */
    private Calendar myCalendar;
    private DialogInterface.OnDismissListener onDismissListener;
    private FilterDatapojo filterDatapojo;
    /**
     * Holds "All" or the _id of the selected match type, and is set only by the match-type spinner
     * listener; it stays empty until the network list has loaded and an item is selected.
     */
    private String matchId = "";
    private UserData userData;
    /**
     * Epoch milliseconds of the chosen game date, where 0 means no date; setfilterData copies it
     * into the model only when it is non-zero.
     */
    private long timeMills;

    /**
     * Writes the picked year, month and day into myCalendar, leaving the hour and minute it
     * already had, then refreshes the label and timeMills.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    /**
     * Saves the picked moment for setfilterData, then shows it as day/full month name/year, for
     * example 05/March/2025.
     */
    private void updateLabel() {
        timeMills = myCalendar.getTimeInMillis();
        binding.tvDateValue.setText(GeneralClass.getFormatFromDate(myCalendar.getTime(), "dd/MMMM/yyyy", getContext()));
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * The host gets its callback however the dialog closes: by Apply, by the toolbar back arrow or
     * by a system dismissal.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_discover, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // retainFilters must run before the spinners are built, because it sets the filterDatapojo
        // field that they read to restore their selection. setToolbar must run before the
        // match-type request, because it loads the userData that the response handler reads.
        super.onViewCreated(view, savedInstanceState);
        init();
        setClickEvents();
        setToolbar();
        retainFilters();
        setPaymentMethodSpinner();
        if (CheckNetworkConnection.isOnline(getActivity())) {
            apiMatchTypeSpinner();
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }
    }

    /**
     * The first entry must be R.string.all, because the Apply check and the default selection of 0
     * both treat it as "no payment filter".
     */
    private void setPaymentMethodSpinner() {
        List<String> paymentTypeList = new ArrayList<>();
        paymentTypeList.add(getString(R.string.all));
        paymentTypeList.add(getString(R.string.free_s));
        paymentTypeList.add(getString(R.string.cash));
        paymentTypeList.add(getString(R.string.online));

        ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, paymentTypeList);
        paymentTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerPaymentType.setAdapter(paymentTypeAdapter);
        binding.spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // getChildAt(0) is the view showing the selected item in the closed spinner; in
                // dark mode its text is recolored white so it stays readable.
                if (GeneralClass.isDarkMode(getContext())) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (filterDatapojo != null) {
            // The stored payment type is the label text itself, so its position is found by
            // matching that string against the list.
            binding.spinnerPaymentType.setSelection(paymentTypeAdapter.getPosition(filterDatapojo.paymentType));
        } else {
            binding.spinnerPaymentType.setSelection(0);
        }

    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvDateValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvApply:
                // Every control is compared with its default: price 0–1000, distance 0–200, age
                // 8–60, match "All", payment "all" and pinned unchecked. If all of them still
                // match, nothing would be filtered, so a message is shown and the dialog stays
                // open.
                if ((int) binding.range.getSelectedMinValue() == 0 && (int) binding.range.getSelectedMaxValue() == 1000 &&
                        (int) binding.distance.getSelectedMinValue() == 0 && (int) binding.distance.getSelectedMaxValue() == 200 &&
                        (int) binding.age.getSelectedMinValue() == 8 && (int) binding.age.getSelectedMaxValue() == 60 && matchId.equals("All") && binding.spinnerPaymentType.getSelectedItem().toString().equals(getString(R.string.all)) &&
                        !binding.cbPinGame.isChecked())
                    GeneralClass.showSnack(getView(), R.string.error_apply_filter);

                else {
                    setfilterData();
                    dismiss();
                }
                break;
            case R.id.tvReset:
                showAlert();
                break;
            case R.id.tvDateValue:
                showDatePicker();
                break;
        }
    }

    /**
     * Asks for confirmation before resetting. Only the confirmation box closes, so the user can
     * set new filters straight away.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the "discoverGames" action through LocalBroadcastManager, so only
                // receivers in this app process get it.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                Grintafy.filterIsAppliedFieldGames = false;
                // With the applied flag now false, retainFilters takes its default branch and puts
                // every control back to its default.
                retainFilters();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Builds a new model from the current controls and publishes it through Grintafy. The local
     * variable shadows the field, so the filterDatapojo field itself is not updated here.
     */
    public void setfilterData() {
        FilterDatapojo filterDatapojo = new FilterDatapojo();

        filterDatapojo.minPrice = (int) binding.range.getSelectedMinValue();
        filterDatapojo.maxPrice = (int) binding.range.getSelectedMaxValue();
        filterDatapojo.minDistance = (int) binding.distance.getSelectedMinValue();
        filterDatapojo.maxDistance = (int) binding.distance.getSelectedMaxValue();
        filterDatapojo.minAge = (int) binding.age.getSelectedMinValue();
        filterDatapojo.maxAge = (int) binding.age.getSelectedMaxValue();
        filterDatapojo.matchType = matchId;
        filterDatapojo.pinned = binding.cbPinGame.isChecked();
        filterDatapojo.paymentType = binding.spinnerPaymentType.getSelectedItem().toString();
        // A date of 0 means none was picked, so in that case dateGame keeps the model's own
        // default.
        if (timeMills != 0) {
            filterDatapojo.dateGame = timeMills;
        }
        Grintafy.filterIsAppliedFieldGames = true;
        Grintafy.filterModelGames = filterDatapojo;
    }

    /**
     * If a filter was applied earlier, the stored model is copied into the field and every control
     * and label is set from it. Otherwise every control is set to its default and an empty model
     * is stored.
     */
    private void retainFilters() {
        if (Grintafy.filterIsAppliedFieldGames) {
            filterDatapojo = Grintafy.filterModelGames;
            binding.range.setSelectedMinValue(filterDatapojo.minPrice);
            binding.range.setSelectedMaxValue(filterDatapojo.maxPrice);
            binding.distance.setSelectedMinValue(filterDatapojo.minDistance);
            binding.distance.setSelectedMaxValue(filterDatapojo.maxDistance);
            binding.age.setSelectedMinValue(filterDatapojo.minAge);
            binding.age.setSelectedMaxValue(filterDatapojo.maxAge);
            binding.cbPinGame.setChecked(filterDatapojo.pinned);
            // A maximum price of 1000 is the top of the bar and means "no upper limit", so a "+"
            // is added; for example 100 and 1000 give "<currency> 100 - <currency> 1000+".
            if (filterDatapojo.maxPrice == 1000) {
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice + "+");
            } else {
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice);

            }
            binding.tvDistance.setText(filterDatapojo.minDistance + getString(R.string.km_string) + " - " + filterDatapojo.maxDistance + getString(R.string.km_string));
            binding.tvAge.setText(filterDatapojo.minAge + " - " + filterDatapojo.maxAge);
            // Only the label and timeMills are restored, not myCalendar, so the date picker still
            // opens on today's date.
            if (filterDatapojo.dateGame != 0) {
                timeMills = filterDatapojo.dateGame;
                binding.tvDateValue.setText(GeneralClass.getFormatFromDate(new Date(filterDatapojo.dateGame), "dd/MMMM/yyyy", getContext()));
            }
        } else {
            // This local model shadows the field, so the field keeps whatever it held before.
            final FilterDatapojo filterDatapojo = new FilterDatapojo();
            binding.spinnerMatchType.setSelection(0);
            binding.spinnerPaymentType.setSelection(0);
            Grintafy.filterModelGames = filterDatapojo;
            binding.tvDateValue.setText("");
            timeMills = 0;
            // Calling init() again gives a new calendar at the current time and the default range
            // labels.
            init();
            binding.cbPinGame.setChecked(false);
            binding.range.setSelectedMinValue(0);
            binding.range.setSelectedMaxValue(1000);
            binding.distance.setSelectedMinValue(0);
            binding.distance.setSelectedMaxValue(200);
            binding.age.setSelectedMinValue(8);
            binding.age.setSelectedMaxValue(60);
        }
    }

    /**
     * Sets the range labels to their default text and registers this dialog to receive changes
     * from all three range bars.
     */
    private void init() {
        myCalendar = Calendar.getInstance();
        binding.tvPriceMin.setText(getString(R.string.currency) + " 0 - " + getString(R.string.currency) + " " + "1000+");
        binding.tvDistance.setText("0" + getString(R.string.km_string) + " - 200" + getString(R.string.km_string));
        binding.tvAge.setText("8 - 60");
        binding.range.setOnRangeSeekBarChangeListener(this);
        binding.distance.setOnRangeSeekBarChangeListener(this);
        binding.age.setOnRangeSeekBarChangeListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same style is passed to the constructor and also set as the window's animation, so
        // the dialog opens and closes with that animation and has no title bar.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void setToolbar() {
        binding.toolbarFilter.tvToolBarFab.setText(R.string.filter);
        // The stored user data is read here and used later, when the match-type response arrives,
        // to choose the label language.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarFilter.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarFilter.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbarFilter.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void apiMatchTypeSpinner() {
        // Sends the token stored under "appCheckToken", or an empty string if none is stored.
        Call<MatchTypePojo> matchTypeCall = RestClient.getClient().getMatchType(Prefs.with(getContext()).getString("appCheckToken", ""));
        matchTypeCall.enqueue(new Callback<MatchTypePojo>() {
            @Override
            public void onResponse(@NonNull Call<MatchTypePojo> call, @NonNull Response<MatchTypePojo> response) {

                if (response.isSuccessful()) {
                    // The response arrives asynchronously and the dialog may already be closed by
                    // then; building the spinner needs an attached fragment for getString and
                    // getActivity.
                    if (isAdded() && getActivity() != null) {
                        List<Datum> matchTypeList = response.body().data.matchType;
                        setMatchTypeSpinner(matchTypeList);
                    }
                } else {
                    // Error bodies are passed to the shared handler, which also gets the view so
                    // it can show a message.
                    GeneralClass.validateResponse(getContext(), response.errorBody(), getView());

                }
            }

            @Override
            public void onFailure(@NonNull Call<MatchTypePojo> call, @NonNull Throwable t) {
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Fills the match-type spinner from the server list, adds an "all" entry in front and restores
     * the saved selection.
     */
    private void setMatchTypeSpinner(List<Datum> matchTypeList) {
        List<String> matchTypeString = new ArrayList<>();
        for (int i = 0; i < matchTypeList.size(); i++) {
            // English names are shown for the EN and ES languages; for any other language the
            // Arabic names are shown.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                matchTypeString.add(matchTypeList.get(i).en);
            } else {
                matchTypeString.add(matchTypeList.get(i).ar);
            }
        }
        // Putting "all" at position 0 shifts every server entry down by one; this offset is undone
        // in the listener and in the restore below.
        matchTypeString.add(0, getString(R.string.match_type_all));

        ArrayAdapter<String> matchTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, matchTypeString);
        matchTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerMatchType.setAdapter(matchTypeAdapter);
        binding.spinnerMatchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                if (GeneralClass.isDarkMode(getContext())) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }
                // Maps the spinner position back to the list. For example, position 2 gives
                // matchTypeList.get(1)._id.
                if (i == 0) {
                    matchId = "All";
                } else {
                    matchId = matchTypeList.get(i - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Searches for the saved _id. If it is not found, index stays -1, so index + 1 selects
        // position 0, the "all" entry.
        if (filterDatapojo != null && !filterDatapojo.matchType.equals("All")) {
            int index = -1;
            for (int i = 0; i < matchTypeList.size(); i++) {
                if (matchTypeList.get(i)._id.equals(filterDatapojo.matchType)) {
                    index = i;
                    break;
                }
            }
            binding.spinnerMatchType.setSelection(index + 1);
        } else {
            binding.spinnerMatchType.setSelection(0);
        }
    }

    private void setGameTypeSpinner() {
        List<String> gameTypeList = new ArrayList<>();
        gameTypeList.add(getString(R.string.both_filter));
        gameTypeList.add(getString(R.string.public_filter));
        gameTypeList.add(getString(R.string.private_filter));

        ArrayAdapter<String> gameTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, gameTypeList);
        gameTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerGameType.setAdapter(gameTypeAdapter);
        binding.spinnerGameType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                if (GeneralClass.isDarkMode(getContext())) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (filterDatapojo != null) {
            binding.spinnerGameType.setSelection(gameTypeAdapter.getPosition(filterDatapojo.gameType));
        } else {
            binding.spinnerGameType.setSelection(0);
        }

    }

    /**
     * Keeps the text label of each range bar in step with the values as the user drags; the bar is
     * identified by its view id.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {
        switch (bar.getId()) {
            case R.id.range:
                // Same price format as in retainFilters: a maximum of 1000 gets a "+" because it
                // is the top of the bar.
                if ((int) maxValue == 1000) {
                    binding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue + "" + "+");
                } else {
                    binding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue);
                }
                break;
            case R.id.distance:
                binding.tvDistance.setText(minValue + getString(R.string.km_string) + " - " + maxValue + getString(R.string.km_string));
                break;
            case R.id.age:
                binding.tvAge.setText(minValue + " - " + maxValue);
                break;
        }
    }

    private void showDatePicker() {
        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // The earliest date allowed is the current moment less one second, so today and later days
        // can be picked.
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        Calendar calendar = Calendar.getInstance();
        // The latest date allowed is three calendar months from now; for example, 10 March allows
        // dates up to 10 June.
        calendar.add(Calendar.MONTH, 3);
        mDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        mDatePicker.show();
    }

}
