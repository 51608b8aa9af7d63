/*
 * Shows a full-screen filter dialog for academy listings, where the user picks a price range, a
 * distance range, a city and one or more age groups. When it opens, retainfilters copies any
 * filter applied earlier from the static Grintafy fields into the controls. The age-group list is
 * then built, and the city spinner is filled once the city list request returns. Apply writes a
 * new FilterAcademyData back to Grintafy and sets its applied flag. Reset clears that flag, sends
 * a local broadcast and restores the defaults, and a caller can hook dismissal through
 * setOnDismissListener.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.AgeGroupFilterAdapter;
import com.rennotec.databinding.FragmentFilterAcademyBinding;
import com.rennotec.interfaces.OnAgeGroupSelected;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AgeGroupFilterData;
import com.rennotec.pojo.CityList;
import com.rennotec.pojo.DataListAmanity;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.FilterAcademyData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.RangeSeekBarFilter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyFilterDialog extends DialogFragment implements RangeSeekBarFilter.OnRangeSeekBarChangeListener, View.OnClickListener {
    private DialogInterface.OnDismissListener onDismissListener;
    private FragmentFilterAcademyBinding filterBinding;
    private UserData userData;
    /**
     * Filter restored from Grintafy when one was applied. Otherwise it stays null, so the
     * age-group list and the city spinner fall back to their defaults.
     */
    private FilterAcademyData filterDatapojo;
    /**
     * Server id of the chosen city, or "All" for spinner position 0. "All" matches the default
     * filter's city and is what the apply guard checks for.
     */
    private String cityId = "All";
    private String cityName;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Runs the framework dismissal first, then passes the same dialog to the caller's listener if
     * one was set.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        filterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_academy, container, false);
        return filterBinding.getRoot();
    }

    /**
     * Builds a dialog with no title bar, themed with DialogAnimation, and sets the same style as
     * its window animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog;
        dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: setToolbar loads userData, whose languageID setCitySpinner reads
        // later. retainfilters must also set filterDatapojo before setAgeGroupRv and the city
        // preselection read it.
        if (isAdded() && getActivity() != null) {
            init();
            setClickEvents();
            setToolbar();
             retainfilters();
            setAgeGroupRv();
            if (CheckNetworkConnection.isOnline(getActivity())) {
                apiGetAllCities();
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }
        }
    }

    /**
     * Backing list shared with AgeGroupFilterAdapter. Index 0 is the show-all entry, and the
     * selection callback changes these items in place before notifying the adapter.
     */
    List<AgeGroupFilterData> ageGroups = new ArrayList<>();

    private void apiGetAllCities() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            // Both tokens are read from stored preferences and become an empty string when absent.
            Call<CityList> call = RestClient.getClient().apiGetAllCities(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""));
            call.enqueue(new Callback<CityList>() {
                @Override
                public void onResponse(Call<CityList> call, Response<CityList> response) {
                    // The getActivity check keeps the view untouched once the fragment is
                    // detached. Any other outcome goes to the shared error handler.
                    if (response.isSuccessful() && getActivity() != null) {
                        setCitySpinner(response.body().data);
                        // enable apply button after setting all spinners
                        filterBinding.tvApply.setEnabled(true);
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(Call<CityList> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(filterBinding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Builds display names from the city list, using the en field for EN or ES and the ar field
     * for any other language. It then puts the All entry first, so spinner position p maps to
     * citylists index p - 1.
     */
    private void setCitySpinner(List<Datum> citylists) {
        List<String> temp = new ArrayList<>();
        int selectedItem = -1;
        for (int i = 0; i < citylists.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                temp.add(citylists.get(i).en);
            } else {
                temp.add(citylists.get(i).ar);
            }

        }
        temp.add(0, getString(R.string.match_type_all));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner,
                temp);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        filterBinding.spinnerCity.setAdapter(adapter);
        filterBinding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // In dark mode, the shown item's text is recoloured white each time a selection
                // happens.
                if (GeneralClass.isDarkMode(getContext())) {
                    TextView tv = (TextView) parent.getChildAt(0);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }
                if (position == 0) {
                    cityId = "All";
                    cityName = getString(R.string.match_type_all);
                } else {
                    // Example: position 3 selects citylists index 2, while the name comes from
                    // temp index 3, which holds that same city's label.
                    cityId = citylists.get(position - 1)._id;
                    cityName = temp.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselect city
        if (filterDatapojo != null && !filterDatapojo.city.equals("All")) {
            // If the saved city id is not in the list, selectedItem stays -1 and the spinner
            // selects position 0, which is All. A match at index 4 selects position 5.
            for (int j = 0; j < citylists.size(); j++) {
                if (citylists.get(j)._id.equals(filterDatapojo.city)) {
                    selectedItem = j;
                    break;
                }
            }
            filterBinding.spinnerCity.setSelection(selectedItem + 1);
        } else {
            filterBinding.spinnerCity.setSelection(0);
        }
    }

    /**
     * Rebuilds the age-group list from scratch on each call, then marks the saved groups as
     * selected. Matching uses contains and indexOf, so it depends on how AgeGroupFilterData
     * defines equality.
     */
    private void setAgeGroupRv() {
        ageGroups.clear();
        ageGroups.addAll(AgeGroupFilterData.getAllAgeGroups(getActivity()));
        if (filterDatapojo != null && filterDatapojo.ageGroup.size() > 0) {
            // Show all will not be selected here
            ageGroups.get(0).setSelected(false);
            for (int j = 0; j < filterDatapojo.ageGroup.size(); j++) {
                if (ageGroups.contains(filterDatapojo.ageGroup.get(j))) {
                    ageGroups.get(ageGroups.indexOf(filterDatapojo.ageGroup.get(j))).setSelected(true);
                }
            }
        }


        filterBinding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        filterBinding.rvAgeGroups.setAdapter(new AgeGroupFilterAdapter(getActivity(), ageGroups, new OnAgeGroupSelected() {
            @Override
            public void onAgeGroupSelected(AgeGroupFilterData ageGroupFilterData, boolean selectAll) {
                if (!selectAll) {
                    // Deselect "show all" first and then toggle this one
                    ageGroups.get(0).setSelected(false);
                    ageGroups.get(ageGroups.indexOf(ageGroupFilterData)).setSelected(!ageGroups.get(ageGroups.indexOf(ageGroupFilterData)).isSelected());
                    // If no option is chosen now, keep this one selected
                    boolean flag = false;
                    // Example: with a single group selected, tapping it again clears it. The scan
                    // then finds nothing selected, and the second toggle restores it, so this
                    // branch never leaves the list with no selection.
                    for (int k = 0; k < ageGroups.size(); k++) {
                        if (ageGroups.get(k).isSelected()) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        ageGroups.get(ageGroups.indexOf(ageGroupFilterData)).setSelected(!ageGroups.get(ageGroups.indexOf(ageGroupFilterData)).isSelected());
                    }
                } else {
                    //unselect all other age groups
                    for (int j = 0; j < ageGroups.size(); j++) {
                        // Choosing show-all clears every group and leaves only index 0 selected,
                        // which the apply guard treats as no age filter.
                        ageGroups.get(j).setSelected(false);
                    }
                    ageGroups.get(0).setSelected(true);
                }
                // The whole list is redrawn because one tap can change several rows.
                filterBinding.rvAgeGroups.getAdapter().notifyDataSetChanged();

            }
        }));
    }

    /**
     * When a filter was applied, restores its values into both seek bars and their labels.
     * Otherwise it stores a fresh default filter in Grintafy and resets the bars to price 0–1000
     * and distance 0–200.
     */
    private void retainfilters() {
        if (Grintafy.isFilterAppliedAcademy) {
            filterDatapojo = Grintafy.filterAcademyData;
            filterBinding.range.setSelectedMinValue(filterDatapojo.minPrice);
            filterBinding.range.setSelectedMaxValue(filterDatapojo.maxPrice);

            filterBinding.distance.setSelectedMinValue(filterDatapojo.minDistance);
            filterBinding.distance.setSelectedMaxValue(filterDatapojo.maxDistance);

            // A max price of 1000 is the top of the bar's range, so the label gets a trailing
            // plus, as in onRangeSeekBarValuesChanged.
            if (filterDatapojo.maxPrice == 1000) {
                filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice + "+");
            } else {
                filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice);
            }

            filterBinding.tvDistance.setText(filterDatapojo.minDistance + getString(R.string.km_string) + " - " + filterDatapojo.maxDistance + getString(R.string.km_string));
        } else {
            FilterAcademyData defaultFilter = new FilterAcademyData();
            defaultFilter.amanities = new ArrayList<>();
            defaultFilter.types = new ArrayList<>();
            defaultFilter.city = "All";
            // The default age selection is the show-all entry with id 0, already selected.
            defaultFilter.ageGroup.add(new AgeGroupFilterData(0, getString(R.string.show_all), true));
            filterBinding.spinnerCity.setSelection(0);
            Grintafy.filterAcademyData = defaultFilter;
            if (isAdded() && getActivity() != null)
                init();
            filterBinding.range.setSelectedMinValue(0);
            filterBinding.range.setSelectedMaxValue(1000);
            filterBinding.distance.setSelectedMinValue(0);
            filterBinding.distance.setSelectedMaxValue(200);
        }

    }

    private void setClickEvents() {
        filterBinding.tvApply.setOnClickListener(this);
        filterBinding.tvReset.setOnClickListener(this);
    }

    /**
     * Sets both labels to the default ranges and registers this fragment on both seek bars, so
     * later drags update the labels.
     */
    private void init() {
        filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + 0 + " - " + getString(R.string.currency) + " " + 1000 + "+");
        filterBinding.tvDistance.setText(0 + getString(R.string.km_string) + " - 200" + getString(R.string.km_string));
        filterBinding.range.setOnRangeSeekBarChangeListener(this);
        filterBinding.distance.setOnRangeSeekBarChangeListener(this);
    }

    private void setToolbar() {
        filterBinding.toolbarLayout.tvToolBarFab.setText(R.string.filter);

        // Loads the stored user profile here; setCitySpinner later reads its language from
        // userData.
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // The back icon is chosen by layout direction, and tapping it closes the dialog without
        // saving.
        if (GeneralClass.isLTRMode(getContext())) {
            filterBinding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            filterBinding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        filterBinding.toolbarLayout.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {
        // Dispatches on the bar's view id: the distance bar rewrites the km label, and the price
        // bar rewrites the currency label, adding a plus when max is 1000. The Integer cast relies
        // on the price bar reporting Integer values.
        switch (bar.getId()) {
            case R.id.distance:
                filterBinding.tvDistance.setText(minValue + getString(R.string.km_string) + " - " + maxValue + getString(R.string.km_string));
                break;
            case R.id.range:
                if (((Integer) maxValue).intValue() == 1000) {
                    filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue + "+");
                } else {
                    filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvApply:
                // Apply is refused while every control is at its default: price 0–1000, distance
                // 0–200, city All and only the id-0 show-all group selected. Any change, such as a
                // max distance of 150, lets it save and close.
                if (((Integer) filterBinding.range.getSelectedMinValue()).intValue() == 0 && ((Integer) filterBinding.range.getSelectedMaxValue()).intValue() == 1000 && ((Integer) filterBinding.distance.getSelectedMinValue()).intValue() == 0 && ((Integer) filterBinding.distance.getSelectedMaxValue()).intValue() == 200 && cityId.equals("All") && (((AgeGroupFilterAdapter) filterBinding.rvAgeGroups.getAdapter()).getSelectedAgeGroups().size() == 1 && ((AgeGroupFilterAdapter) filterBinding.rvAgeGroups.getAdapter()).getSelectedAgeGroups().get(0).getId() == 0)) {
                    GeneralClass.showSnack(getView(), R.string.error_apply_filter);
                } else {
                    setfilterData();
                    dismiss();
                }
                break;
            case R.id.tvReset:
                showAlert();
                break;
        }
    }

    private void showAlert() {
        // Asks for confirmation before resetting; choosing no only closes the alert and leaves the
        // filter dialog open.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            // Clearing the flag comes first, so retainfilters takes its default branch and
            // replaces Grintafy.filterAcademyData with the default filter.
            // academy_filter_broadcast goes through LocalBroadcastManager, so only receivers
            // inside the app get it.
            Grintafy.isFilterAppliedAcademy = false;
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("academy_filter_broadcast"));
            retainfilters();
            dialog.cancel();

            dismiss();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.cancel();
        });
        builder.show();
    }

    /**
     * Copies the current controls into a new FilterAcademyData, and the saved city name is the
     * spinner label. The static fields it sets are what retainfilters reads the next time this
     * dialog opens.
     */
    private void setfilterData() {
        FilterAcademyData academyFilter = new FilterAcademyData();
        academyFilter.minPrice = (Integer) filterBinding.range.getSelectedMinValue();
        academyFilter.maxPrice = (Integer) filterBinding.range.getSelectedMaxValue();
        academyFilter.minDistance = (Integer) filterBinding.distance.getSelectedMinValue();
        academyFilter.maxDistance = (Integer) filterBinding.distance.getSelectedMaxValue();
        academyFilter.city = cityId;
        // The age groups come from the adapter's current selection rather than from ageGroups
        // directly.
        academyFilter.ageGroup = ((AgeGroupFilterAdapter) filterBinding.rvAgeGroups.getAdapter()).getSelectedAgeGroups();
        academyFilter.cityName = cityName;
        Grintafy.isFilterAppliedAcademy = true;
        Grintafy.filterAcademyData = academyFilter;
    }

    private List<DataListAmanity> getList(List<DataListAmanity> list) {
        List<DataListAmanity> selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked) {
                selectedList.add(list.get(i));
            }
        }
        return selectedList;
    }
}
