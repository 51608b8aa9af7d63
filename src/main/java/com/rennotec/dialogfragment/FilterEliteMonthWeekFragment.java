/*
 * Shows a dialog for filtering elite content by month only, or by month and week, and reports the
 * choice through local broadcasts. The arguments read in init choose the mode and any earlier
 * filter, and setMonthsSpinner lists January up to the current month and restores that earlier
 * pick. In month-and-week mode, picking a month calls the TOTW dates service, and the returned
 * date strings fill the week spinner. Apply broadcasts the chosen month or a WeekEliteFilterData
 * on "monthEliteFilter" or "weekEliteFilter", Reset broadcasts empty objects after a confirmation,
 * and both then close the dialog.
 */
package com.rennotec.dialogfragment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.databinding.FragmentFilterEliteMonthWeekBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DateEliteFilterData;
import com.rennotec.pojo.TotwDates;
import com.rennotec.pojo.WeekEliteFilterData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterEliteMonthWeekFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every view access below goes through it, so the helpers only work once
     * the view has been inflated.
     */
    private FragmentFilterEliteMonthWeekBinding binding;
    private ArrayAdapter<String> weekAdapter;
    private UserData userData;
    /**
     * Earlier filters passed in through the arguments; they are used only to pre-select spinner
     * entries.
     */
    private WeekEliteFilterData weekFilterData;
    private DateEliteFilterData monthFilterData;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Parallel to the spinner label lists: index 0 holds a placeholder with an empty date, so a
     * spinner position can be used directly as an index here.
     */
    private ArrayList<DateEliteFilterData> months, weeks;
    /**
     * Read from the arguments in init; when true, the week step is hidden and a month alone is
     * enough to apply.
     */
    private boolean isOnlyMonthFilter = false;
    /**
     * The user's current picks, null while the matching spinner sits on its placeholder; Apply
     * sends these.
     */
    private DateEliteFilterData selectedMonthFilterData, selectedWeekFilterData;

    /**
     * Kept only in this field and not in the arguments, so a recreated fragment needs it set
     * again; onDismiss forwards to it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_filter_elite_month_week,
                        container, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Title feature is removed before any content is attached, and the animation style is set
        // both as theme and as window animation.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips setup when the fragment is detached, since every step needs a context for
        // preferences and resources.
        if (isAdded() && getActivity() != null) {
            userData = Prefs.with(getContext()).getObject("userData", UserData.class);
            // init must run before setMonthsSpinner, which reads the mode and the earlier filters
            // that init stores.
            init();
            setClickEvents();
            setToolbar();
            setMonthsSpinner();
        }
    }

    private void getWeeksApi() {
        if (isOnlyMonthFilter) return;
        if (CheckNetworkConnection.isOnline(getContext())) {
            // Captured so the callback can tell whether another month was picked while this
            // request was in flight.
            final DateEliteFilterData requestedMonth = selectedMonthFilterData;
            // Access and app-check tokens come from preferences, defaulting to empty, and the
            // selected month's number is the query value.
            RestClient.getClient().getTOTWDates(Prefs.with(getContext()).getString("AcessToken", ""),
                    Prefs.with(getContext()).getString("appCheckToken", ""),
                    selectedMonthFilterData.getMonth()).enqueue(new Callback<TotwDates>() {
                @Override
                public void onResponse(@NonNull Call<TotwDates> call, @NonNull Response<TotwDates> response) {
                    // A response for a month that is no longer selected is ignored.
                    if (requestedMonth != selectedMonthFilterData) return;
                    if (response.isSuccessful() && getActivity() != null) {
                        // A non-empty list enables Apply straight away, before any week is picked;
                        // the week listener changes it on later picks.
                        if (response.body().data.size() > 0) {
                            binding.tvApply.setEnabled(true);
                        } else {
                            GeneralClass.showSnack(getView(),getString(R.string.no_team_of_the_week_for_selected_month));
                        }
                        // Called for an empty list too, in which case setWeekSpinner falls back to
                        // the no-weeks placeholder.
                        setWeekSpinner(response.body().data);
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TotwDates> call, @NonNull Throwable t) {
                    // Transport failures only show a generic snack; the week spinner keeps
                    // whatever it showed before.
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * SetUp Week Spinner content
     */
    private void setWeekSpinner(List<String> data) {
        // Cleared on every load so that a week from a previously selected month cannot be applied.
        weeks = new ArrayList<>();
        selectedWeekFilterData = null;
        if (data.size() > 0) {
            List<String> weeksSpinnerList = new ArrayList<>();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Each returned date becomes one entry labelled by position, e.g. three dates
                    // give Week 1, Week 2 and Week 3, each tagged with the selected month's
                    // number.
                    weeks.add(new DateEliteFilterData(data.get(i),
                            getString(R.string.week) + " " + (i + 1),
                            false, selectedMonthFilterData.getMonth()));
                    weeksSpinnerList.add(getString(R.string.week) + " " + (i + 1));
                }
            }
            // Inserted after the loop so the placeholder takes position 0; then spinner position 2
            // maps to weeks.get(2), the second returned date.
            weeks.add(0, new DateEliteFilterData("", getString(R.string.select_week), false, 0));
            weeksSpinnerList.add(0, getString(R.string.select_week));
            weekAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, weeksSpinnerList);
            weekAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spinnerWeek.setAdapter(weekAdapter);
            binding.spinnerWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // In dark mode the shown item's text is recoloured white on each selection.
                    if (GeneralClass.isDarkMode(getContext())) {

                        ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                    }
                    // The placeholder clears the week and disables Apply, so a week filter is
                    // never sent without a week.
                    if (position == 0) {
                        selectedWeekFilterData = null;
                        updateApplyButton(false);
                        return;
                    }
                    updateApplyButton(true);
                    selectedWeekFilterData = weeks.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            if (weeks.size() > 0) {
                // Restores the earlier week only when an equal entry exists in the freshly loaded
                // list, which depends on DateEliteFilterData equality.
                if (weekFilterData != null && weekFilterData.getWeek() != null &&
                        weeks.contains(weekFilterData.getWeek())) {
                    selectedWeekFilterData = weeks.get(weeks.indexOf(weekFilterData.getWeek()));
                    binding.spinnerWeek.setSelection(weeks.indexOf(weekFilterData.getWeek()));
                }
            }

        } else {
            setNoWeekAdapter();
        }
    }

    /**
     * SetUp Months Spinner content
     */
    private void setMonthsSpinner() {
        months = new ArrayList<>();
        List<String> monthNames = Arrays.asList(
                getString(R.string.january), getString(R.string.february), getString(R.string.march),
                getString(R.string.april), getString(R.string.may), getString(R.string.june),
                getString(R.string.july), getString(R.string.august), getString(R.string.september),
                getString(R.string.october), getString(R.string.november), getString(R.string.december));

        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2.
        int currentMonth = cal.get(Calendar.MONTH);

        // only list months up to and including the current one
        List<String> monthsSpinnerList = new ArrayList<>();
        for (int i = 0; i < monthNames.size(); i++) {
            // Each entry is built for the first day of month i in the current year at 12:00:00.
            GregorianCalendar gCal = new GregorianCalendar();
            gCal.set(Calendar.MONTH, i);
            gCal.set(Calendar.DATE, 1);
            gCal.set(Calendar.HOUR_OF_DAY, 12);
            gCal.set(Calendar.MINUTE, 0);
            gCal.set(Calendar.SECOND, 0);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("YYYY-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            String dateValue = simpleDateFormat.format(gCal.getTime().getTime());
            months.add(new DateEliteFilterData(dateValue, monthNames.get(i), false, i + 1));
            monthsSpinnerList.add(monthNames.get(i));
            // With currentMonth 2 (March), i = 0 and 1 add January and February, i = 2 adds March
            // and then 3 > 2 stops the loop, so the current month is the last entry.
            if (i + 1 > currentMonth) {
                break;
            }
        }

        // Placeholder added at position 0 in both lists, keeping spinner positions and months
        // indexes aligned.
        months.add(0, new DateEliteFilterData("", getString(R.string.select_month), false, 0));
        monthsSpinnerList.add(0, getString(R.string.select_month));
        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, monthsSpinnerList);
        monthsAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerMonth.setAdapter(monthsAdapter);
        binding.spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (GeneralClass.isDarkMode(getContext())) {

                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }
                // Choosing the placeholder clears the month; in week mode it also empties the week
                // list and shows the no-weeks entry.
                if (position == 0) {
                    selectedMonthFilterData = null;
                    updateApplyButton(false);
                    if (!isOnlyMonthFilter) {
                        if (weeks != null)
                            weeks.clear();
                        setNoWeekAdapter();
                    }
                    return;
                }
                // In week mode Apply stays off until a week is chosen from the list that
                // fetchWeeks will load.
                if (isOnlyMonthFilter)
                    updateApplyButton(true);
                else
                    updateApplyButton(false);
                selectedMonthFilterData = months.get(position);
                fetchWeeks();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the earlier month only if an equal entry is listed, that is, it is not later
        // than the current month.
        if (isOnlyMonthFilter) {
            if (monthFilterData != null && GeneralClass.isValidString(monthFilterData.getDate()) &&
                    months.contains(monthFilterData)) {
                selectedMonthFilterData = months.get(months.indexOf(monthFilterData));
                binding.spinnerMonth.setSelection(months.indexOf(monthFilterData));
            }
        } else {
            if (weekFilterData != null && weekFilterData.getMonth() != null &&
                    months.contains(weekFilterData.getMonth())) {
                selectedMonthFilterData = months.get(months.indexOf(weekFilterData.getMonth()));
                binding.spinnerMonth.setSelection(months.indexOf(weekFilterData.getMonth()));
                // In week mode the week spinner is rebuilt for the restored month, which in turn
                // lets setWeekSpinner restore the earlier week.
                fetchWeeks();
            }
        }
    }

    /**
     * Shows a single placeholder entry when there are no weeks to pick
     */
    private void setNoWeekAdapter() {
        // The placeholder list has no listener attached, so selectedWeekFilterData keeps its last
        // value.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.no_weeks));
        weekAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, list);
        weekAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerWeek.setAdapter(weekAdapter);
    }

    /**
     * Enabled shows white text, disabled the acac colour, keeping the look in step with the
     * enabled state.
     */
    private void updateApplyButton(boolean enabled) {
        binding.tvApply.setEnabled(enabled);
        if (enabled) {
            binding.tvApply.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            binding.tvApply.setTextColor(ContextCompat.getColor(getActivity(), R.color.acac));
        }
    }

    private void fetchWeeks() {
        // Offline, only a snack is shown and the week spinner is left unchanged.
        if (CheckNetworkConnection.isOnline(getActivity())) {
            getWeeksApi();
        } else {
            GeneralClass.showSnack(getView(), R.string.check_internet_conn);
        }
    }

    private void setToolbar() {
        binding.toolbarLayout.tvToolBarFab.setText(R.string.filter);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbarLayout.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the toolbar sends no broadcast, so the caller's filter stays as
                // it was.
                getDialog().dismiss();
            }
        });
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
    }

    private void init() {
        if (getArguments() != null) {
            // Missing arguments leave the defaults: week mode with no earlier filter.
            isOnlyMonthFilter = getArguments().getBoolean("isOnlyMonthFilter", false);
            weekFilterData = (WeekEliteFilterData) getArguments().getSerializable("weekFilterData");
            monthFilterData = (DateEliteFilterData) getArguments().getSerializable("monthFilterData");
        }
        // Month-only mode starts with Apply enabled; week mode starts disabled until a week is
        // picked.
        updateApplyButton(isOnlyMonthFilter);
        // The week section is shown only in week mode, so month-only mode never shows it.
        if (!isOnlyMonthFilter)
            binding.lytWeek.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The reset broadcast uses the same action and extra key as Apply, but carries an
                // empty filter object.
                if (isOnlyMonthFilter) {
                    Intent intent = new Intent("monthEliteFilter");
                    intent.putExtra("data", DateEliteFilterData.emptyObject());
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("weekEliteFilter");
                    intent.putExtra("data", new WeekEliteFilterData());
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                }
                // The alert is cancelled before the fragment is dismissed, which also runs
                // onDismiss and the forwarded listener.
                dialog.cancel();
                dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Apply sends whatever is currently selected on the action for the current mode and closes
        // the dialog.
        if (id == R.id.tvApply) {
            if (isOnlyMonthFilter) {
                Intent intent = new Intent("monthEliteFilter");
                intent.putExtra("data", selectedMonthFilterData);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            } else {
                // A local object that shadows the field, built from the current month and week
                // picks.
                WeekEliteFilterData weekFilterData = new WeekEliteFilterData();
                weekFilterData.setMonth(selectedMonthFilterData);
                weekFilterData.setWeek(selectedWeekFilterData);
                Intent intent = new Intent("weekEliteFilter");
                intent.putExtra("data", weekFilterData);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
            dismiss();
        } else if (id == R.id.tvReset) {
            // Reset asks for confirmation first; only the Yes button broadcasts and closes the
            // dialog.
            showAlert();

        }
    }
}
