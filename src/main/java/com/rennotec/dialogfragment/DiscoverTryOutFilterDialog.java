/*
 * Shows a full-screen try-out filter with three range bars (price 0–1000, distance 0–200 km, age
 * 8–60), a match-type spinner loaded from the server, a pinned-game checkbox and a date picker.
 * The applied filter lives in the static fields Grintafy.filterIsAppliedTryouts and
 * Grintafy.filterModelTryOuts. retainFilters copies them into the controls when the view opens,
 * setfilterData replaces them on Apply, and Reset clears the flag and sends the local broadcast
 * "try_out_filter_broadcast". The spinner fills in asynchronously and uses both the saved model
 * and the user data read in setToolbar to choose its labels and initial selection.
 */
package com.rennotec.dialogfragment;

import android.annotation.SuppressLint;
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverTryOutFilterDialog extends DialogFragment implements RangeSeekBarFilter.OnRangeSeekBarChangeListener, View.OnClickListener {
    private DialogInterface.OnDismissListener onDismissListener;
    private FragmentFilterDiscoverBinding binding;
    /**
     * Set only by the spinner listener, to "All" for the first entry or to a match type _id; it
     * stays empty if the spinner never loads.
     */
    private String matchId = "";
    private Calendar myCalendar;
    /**
     * Holds the chosen date in epoch milliseconds, where 0 means no date has been picked.
     */
    private long timeMills;
    private UserData userData;
    /**
     * Holds the model restored by retainFilters, which setMatchTypeSpinner reads to preselect the
     * saved match type.
     */
    private FilterDatapojo filterDatapojo;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before retainFilters because init writes the default labels, which
        // retainFilters then overwrites with any saved values.
        init();
        setClickEvents();
        setToolbar();
        retainFilters();
        // The payment filter in the shared layout is hidden for try-outs.
        binding.tvPayment.setVisibility(View.GONE);
        binding.lytPaymentType.setVisibility(View.GONE);
        if (CheckNetworkConnection.isOnline(getActivity())) {
            // Without a network the spinner is never filled and matchId stays empty.
            apiMatchTypeSpinner();
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvDateValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvApply:

                // Apply is refused only when every control still shows its default (full ranges,
                // "All" match type, not pinned). The date is not part of this check, so picking a
                // date alone still shows the error.
                if ((int) binding.range.getSelectedMinValue() == 0 && (int) binding.range.getSelectedMaxValue() == 1000 && (int) binding.distance.getSelectedMinValue() == 0 && (int) binding.distance.getSelectedMaxValue() == 200 && (int) binding.age.getSelectedMinValue() == 8 && (int) binding.age.getSelectedMaxValue() == 60 && matchId.equals("All") && !binding.cbPinGame.isChecked())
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

    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Confirming first notifies listeners of the broadcast, then clears the flag so
                // retainFilters takes its reset branch, while the filter dialog itself stays open.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("try_out_filter_broadcast"));
                Grintafy.filterIsAppliedTryouts = false;
                retainFilters();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void setfilterData() {

        // A new model is built on each Apply rather than editing the shared one, and the bar
        // values are truncated from Number to int.
        FilterDatapojo filterDatapojo = new FilterDatapojo();
        filterDatapojo.minPrice = ((int) binding.range.getSelectedMinValue());
        filterDatapojo.maxPrice = (int) binding.range.getSelectedMaxValue();
        filterDatapojo.minDistance = (int) binding.distance.getSelectedMinValue();
        filterDatapojo.maxDistance = (int) binding.distance.getSelectedMaxValue();
        filterDatapojo.minAge = ((int) binding.age.getSelectedMinValue());
        filterDatapojo.maxAge = (int) binding.age.getSelectedMaxValue();
        filterDatapojo.matchType = matchId;
        filterDatapojo.pinned = binding.cbPinGame.isChecked();
        // The date is copied only when one was picked.
        if (timeMills != 0)
            filterDatapojo.dateGame = timeMills;
        // The flag and the model are published together, and retainFilters relies on both.
        Grintafy.filterIsAppliedTryouts = true;
        Grintafy.filterModelTryOuts = filterDatapojo;
    }

    @SuppressLint("SetTextI18n")
    private void retainFilters() {
        if (Grintafy.filterIsAppliedTryouts) {
            filterDatapojo = Grintafy.filterModelTryOuts;
            binding.range.setSelectedMinValue(filterDatapojo.minPrice);
            binding.range.setSelectedMaxValue(filterDatapojo.maxPrice);
            binding.distance.setSelectedMinValue(filterDatapojo.minDistance);
            binding.distance.setSelectedMaxValue(filterDatapojo.maxDistance);
            binding.age.setSelectedMinValue(filterDatapojo.minAge);
            binding.age.setSelectedMaxValue(filterDatapojo.maxAge);
            binding.cbPinGame.setChecked(filterDatapojo.pinned);
            timeMills = filterDatapojo.dateGame;

            // At the top price of 1000 the label gets a trailing "+", so a range of 200–1000 reads
            // "200 - 1000+" after the currency prefix.
            if (filterDatapojo.maxPrice == 1000)
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice + "+");
            else
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice);
            binding.tvDistance.setText(filterDatapojo.minDistance + getString(R.string.km_string) + " - " + filterDatapojo.maxDistance + getString(R.string.km_string));
            binding.tvAge.setText(filterDatapojo.minAge + " - " + filterDatapojo.maxAge);
            // With no stored date the date label keeps its current text.
            if (filterDatapojo.dateGame != 0)
                binding.tvDateValue.setText(GeneralClass.getFormatFromDate(new Date(filterDatapojo.dateGame), "dd/MMMM/yyyy", getContext()));
        } else {
            // A fresh model replaces the shared one, so later readers do not see the old values;
            // init then rewrites the default labels before the bars are reset to the same
            // defaults.
            FilterDatapojo filterDatapojo = new FilterDatapojo();
            binding.spinnerMatchType.setSelection(0);
            Grintafy.filterModelTryOuts = filterDatapojo;
            binding.tvDateValue.setText("");
            timeMills = 0;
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


    @SuppressLint("SetTextI18n")
    private void init() {
        binding.cbPinGame.setText(R.string.g_plus_tryouts);
        // The calendar starts at the current moment, and the date picker opens on it.
        myCalendar = Calendar.getInstance();
        binding.tvPriceMin.setText(getString(R.string.currency) + " 0 - " + getString(R.string.currency) + " 1000+");
        binding.tvDistance.setText("0" + getString(R.string.km_string) + " - 200" + getString(R.string.km_string));
        binding.tvAge.setText("8 - 60");
        binding.tvmatch.setText(getString(R.string.tryout_type_filter));
        // This dialog handles all three bars and tells them apart by view id in
        // onRangeSeekBarValuesChanged.
        binding.range.setOnRangeSeekBarChangeListener(this);
        binding.distance.setOnRangeSeekBarChangeListener(this);
        binding.age.setOnRangeSeekBarChangeListener(this);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    private void setToolbar() {
        binding.toolbarFilter.tvToolBarFab.setText(R.string.filter);
        // userData is loaded here, and setMatchTypeSpinner later reads its languageID.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbarFilter.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbarFilter.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        binding.toolbarFilter.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    private void apiMatchTypeSpinner() {
        // The stored "appCheckToken" preference is sent with the request, with an empty string as
        // the fallback.
        RestClient.getClient().getMatchType(Prefs.with(getContext()).getString("appCheckToken", ""))
                .enqueue(new Callback<MatchTypePojo>() {
                    @Override
                    public void onResponse(@NotNull Call<MatchTypePojo> call, @NotNull Response<MatchTypePojo> response) {
                        if (response.isSuccessful()) {
                            // The response can arrive after the dialog is gone, so the spinner is
                            // filled only while the fragment is still attached.
                            if (isAdded() && getActivity() != null)
                                setMatchTypeSpinner(response.body().data.matchType);
                        } else {
                            // A non-2xx reply is passed to the shared error handler with its error
                            // body, while a transport failure shows the generic error snack.
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MatchTypePojo> call, @NotNull Throwable t) {
                        GeneralClass.showSomeWWerror(getView());
                    }
                });

    }

    private void setMatchTypeSpinner(List<Datum> matchType) {
        int i = 0;
        List<String> matchTypeList = new ArrayList<>();
        while (i < matchType.size()) {
            // Each server entry contributes its en text when languageID is EN or ES (in any case),
            // and its ar text otherwise.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                matchTypeList.add(matchType.get(i).en);
            } else {
                matchTypeList.add(matchType.get(i).ar);
            }
            i++;
        }

        // The "all" entry is inserted at index 0, so every server entry sits one position later in
        // the spinner than in the list.
        matchTypeList.add(0, getString(R.string.match_type_all));
        ArrayAdapter<String> matchTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, matchTypeList);
        matchTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerMatchType.setAdapter(matchTypeAdapter);
        binding.spinnerMatchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // In dark mode the selected item's text is recoloured white, using the spinner's
                // first child view.
                if (GeneralClass.isDarkMode(getContext()))
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0) {
                    matchId = "All";
                } else {
                    // The offset from the inserted first entry is undone here, so spinner position
                    // 3 selects matchType.get(2)._id.
                    matchId = matchType.get(position - 1)._id;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A saved id is searched among the returned types. If it is absent, pos stays -1 and pos +
        // 1 selects the first entry. If it is found at index 4, position 5 is selected.
        if (filterDatapojo != null && !filterDatapojo.matchType.equals("All")) {
            int pos = -1;
            for (int j = 0; j < matchType.size(); j++)
                if (matchType.get(j)._id.equals(filterDatapojo.matchType)) {
                    pos = j;
                    break;
                }
            binding.spinnerMatchType.setSelection(pos + 1);
        } else
            binding.spinnerMatchType.setSelection(0);
    }

    private void setGameTypeSpinner() {
        List<String> gameTypeList = new ArrayList<>();
        // The label order here sets the positions used when restoring a saved game type.
        gameTypeList.add(getString(R.string.both_filter));
        gameTypeList.add(getString(R.string.public_filter));
        gameTypeList.add(getString(R.string.private_filter));

        ArrayAdapter<String> gameTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, gameTypeList);
        gameTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerGameType.setAdapter(gameTypeAdapter);

        binding.spinnerGameType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (GeneralClass.isDarkMode(getContext()))
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (filterDatapojo != null) {
            // The saved gameType text is matched against the labels to find its position.
            binding.spinnerGameType.setSelection(gameTypeAdapter.getPosition(filterDatapojo.gameType));
        } else {
            binding.spinnerGameType.setSelection(0);
        }
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {
        switch (bar.getId()) {
            case R.id.range:
                // The casts rely on the bars reporting whole Integer values, since a Number of
                // another type would fail the cast.
                if ((int) maxValue == 1000)
                    binding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue + "+");
                else
                    binding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue);
                break;
            case R.id.distance:
                binding.tvDistance.setText(minValue + getString(R.string.km_string) + " - " + maxValue + getString(R.string.km_string));
                break;
            case R.id.age:
                binding.tvAge.setText(minValue + " - " + maxValue);
        }
    }

    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Only the date fields change, so the time of day from when the calendar was created
            // is kept; monthOfYear is zero-based, as Calendar expects.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    private void updateLabel() {
        // The label and timeMills are updated together, so Apply saves exactly the date that is
        // shown.
        timeMills = myCalendar.getTimeInMillis();
        binding.tvDateValue.setText(GeneralClass.getFormatFromDate(myCalendar.getTime(), "dd/MMMM/yyyy", getContext()));
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Subtracting one second keeps today selectable as the earliest date.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        Calendar c = Calendar.getInstance();
        // The latest date is three calendar months ahead, so a picker opened on the 10th of a
        // month allows dates up to the 10th three months later.
        c.add(Calendar.MONTH, 3);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }
}
