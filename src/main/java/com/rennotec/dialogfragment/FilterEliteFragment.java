/*
 * Shows a dialog for filtering an elite list or a single feed by city and age group. On view
 * creation it reads the arguments, wires the buttons and toolbar, restores the earlier filter,
 * builds the age-group list and requests the cities that fill the spinner. Apply either broadcasts
 * a "feedFilter" intent carrying a FilterEliteData plus the feed extras (feed mode), or stores the
 * filter in the static Grintafy fields and broadcasts "eliteFilter". Reset asks for confirmation
 * and then sends a "show all" filter the same way. The setup order in onViewCreated matters
 * because later steps read fields that earlier ones fill.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.AgeGroupFilterAdapter;
import com.rennotec.databinding.FragmentFilterEliteBinding;
import com.rennotec.interfaces.OnAgeGroupSelected;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AgeGroupFilterData;
import com.rennotec.pojo.CityList;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.votingpopup.FilterEliteData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterEliteFragment extends DialogFragment implements View.OnClickListener {
    private FragmentFilterEliteBinding binding;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Empty until the spinner reports a selection; "All" is the sentinel for no city restriction.
     */
    private String cityId = "";
    /**
     * Backing list shared with the age-group adapter; the selection callback mutates it in place
     * and then refreshes the adapter.
     */
    List<AgeGroupFilterData> ageGroups = new ArrayList<>();
    private UserData userData;
    private String cityName;
    private boolean isFeedFilter = false;
    /**
     * Filter to restore. It comes from the arguments in feed mode or from Grintafy.eliteData when
     * a filter was applied before; otherwise it stays null.
     */
    private FilterEliteData filterEliteData;
    private String feedId;
    private String feedType;
    private String feedCreatedDate;
    private ArrayList<AgeGroupFilterData> selectedAgeGroups = new ArrayList<>();

    /**
     * Lets the host react when this dialog closes; onDismiss forwards to it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_elite, container, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a title-less dialog that uses the DialogAnimation style both as its theme and as
        // its window animation.
        Dialog mDialog = new Dialog(getActivity(), R.style.DialogAnimation);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return mDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only while attached. init must come before retainFilters because it sets
        // isFeedFilter, and retainFilters must come before setAgeGroupRv and the city response
        // because both read filterEliteData.
        if (isAdded()) {
            if (getActivity() == null) {
                return;
            }
            userData = Prefs.with(getContext()).getObject("userData", UserData.class);
            init();
            setClickEvents();
            setToolbar();
            retainFilters();
            setAgeGroupRv();
            if (CheckNetworkConnection.isOnline(getActivity())) {
                apiGetAllCities();
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn  );
            }
        }
    }

    /**
     * Requests the city list using the access and app-check tokens from Prefs.
     */
    private void apiGetAllCities() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient()
                    .apiGetAllCities(Prefs.with(getContext()).getString("AcessToken", ""),
                            Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<CityList>() {
                        @Override
                        public void onResponse(Call<CityList> call, Response<CityList> response) {
                            // The activity check avoids touching views after the fragment has
                            // detached. A successful response that arrives after detaching also
                            // falls into the error branch.
                            if (response.isSuccessful() && getActivity() != null) {
                                setCitySpinner(response.body().data);
                                // Apply is enabled here, once the spinner has been filled.
                                binding.tvApply.setEnabled(true);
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
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn    ));
        }
    }

    /**
     * Chooses where the earlier filter comes from. In elite mode with no applied filter, it writes
     * a default "show all" filter to Grintafy.eliteData and leaves filterEliteData unchanged, so
     * the spinner and age list keep their defaults. Reset calls this again to rebuild that
     * default.
     */
    private void retainFilters() {
        if (isFeedFilter) {
            filterEliteData = (FilterEliteData) getArguments().getSerializable("filterData");
        } else {
            if (Grintafy.isFilterAppliedElite) {
                filterEliteData = Grintafy.eliteData;
            } else {
                // Store a default "show all" filter globally
                FilterEliteData data = new FilterEliteData();
                data.ageGroup.add(new AgeGroupFilterData(0, getString(R.string.show_all), true));
                binding.spinnerCity.setSelection(0);
                Grintafy.eliteData = data;
            }
        }
    }

    private void setCitySpinner(final List<Datum> data) {
        List<String> userNames = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            // EN and ES use the en name; every other language uses ar.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                userNames.add(data.get(i).en);
            } else {
                userNames.add(data.get(i).ar);
            }
        }
        // Same list object as userNames, so inserting "All" at index 0 shifts every city by one
        // position. Spinner position p therefore maps to data[p - 1].
        final List<String> cityNames = userNames;
        cityNames.add(0, getString(R.string.match_type_all));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, cityNames);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCity.setAdapter(spinnerAdapter);
        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // In dark mode the selected view's text is recolored so it stays readable.
                if (GeneralClass.isDarkMode(getContext())) {
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }
                if (position == 0) {
                    cityId = "All";
                    cityName = getString(R.string.match_type_all);
                } else {
                    // Example: with cities A, B and C, position 2 selects data[1], which is B.
                    cityId = data.get(position - 1)._id;
                    cityName = cityNames.get(position);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Restores the saved city by id. If it is not found, value stays -1, and -1 + 1 gives
        // position 0, which is "All". If B (index 1) is saved, the selection becomes 2.
        if (filterEliteData != null && !filterEliteData.city.equals("All")) {
            int value = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i)._id.equals(filterEliteData.city)) {
                    value = i;
                    break;
                }
            }
            // Offset by one for the leading "All" entry
            binding.spinnerCity.setSelection(value + 1);
        } else {
            binding.spinnerCity.setSelection(0);
        }
    }

    /**
     * Rebuilds the full list each time, so stale selection state never carries over. Index 0 is
     * treated as the "show all" entry throughout.
     */
    private void setAgeGroupRv() {
        ageGroups.clear();
        ageGroups.addAll(AgeGroupFilterData.getAllAgeGroups(getActivity()));
        // Saved groups are matched with contains and indexOf, which use AgeGroupFilterData
        // equality, so a saved entry must compare equal to a freshly built one to be restored.
        if (filterEliteData != null && filterEliteData.ageGroup.size() > 0) {
            // Restore the previously selected age groups
            ageGroups.get(0).setSelected(false);
            for (int j = 0; j < filterEliteData.ageGroup.size(); j++) {
                if (ageGroups.contains(filterEliteData.ageGroup.get(j))){
                    ageGroups.get(ageGroups.indexOf(filterEliteData.ageGroup.get(j))).setSelected(true);
                }
            }
        }
        binding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvAgeGroups.setAdapter(new AgeGroupFilterAdapter(getActivity(), ageGroups, new OnAgeGroupSelected() {
            @Override
            public void onAgeGroupSelected(AgeGroupFilterData data, boolean isShowAll) {
                // Picking a specific group clears "show all" and toggles the tapped group.
                // Example: if only one group is on and it is tapped, the toggle leaves nothing
                // selected, so the check below turns it back on.
                if (!isShowAll) {
                    ageGroups.get(0).setSelected(false);
                    ageGroups.get(ageGroups.indexOf(data)).setSelected(!ageGroups.get(ageGroups.indexOf(data)).isSelected());
                    boolean isAtLeastOneSelected = false;
                    for (int j = 0; j < ageGroups.size(); j++) {
                        if (ageGroups.get(j).isSelected()) {
                            isAtLeastOneSelected = true;
                            break;
                        }
                    }
                    // Keep at least one age group selected
                    if (!isAtLeastOneSelected) {
                        ageGroups.get(ageGroups.indexOf(data)).setSelected(true);
                    }
                } else {
                    // Picking "show all" clears every specific group and selects only index 0.
                    for (int j = 0; j < ageGroups.size(); j++) {
                        ageGroups.get(j).setSelected(false);
                    }
                    ageGroups.get(0).setSelected(true);
                }
                // The whole list is refreshed because up to every entry's state may have changed.
                binding.rvAgeGroups.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    private void setToolbar() {
        binding.toolbarLayout.tvToolBarFab.setText(R.string.filter);
        // The back icon depends on layout direction; tapping it dismisses without applying
        // anything.
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbarLayout.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
    }

    /**
     * Without arguments the fragment stays in elite mode, and the feed fields remain null.
     */
    private void init() {
        if (getArguments() != null) {
            isFeedFilter = getArguments().getBoolean("isFeedFilter", false);
            feedId = getArguments().getString("feedId", "");
            feedCreatedDate = getArguments().getString("feedCreatedDate", "");
            feedType = getArguments().getString("feedType", "");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every way the dialog closes: apply, reset, back, or outside dismissal.
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }

    private void showAlert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme    );
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Feed mode sends a reset intent to the feed. Elite mode clears the applied flag,
                // and retainFilters then stores the default filter globally before listeners are
                // told through "eliteFilter".
                if (isFeedFilter) {
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(getFeedFilterBroadcastIntent(true));
                } else {
                    Grintafy.isFilterAppliedElite = false;
                    retainFilters();
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("eliteFilter"));
                }
                // Cancels the alert and then dismisses this fragment, so both close together.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvApply:
                // Apply does nothing, and the dialog stays open, unless the adapter reports at
                // least one selected group.
                if (((AgeGroupFilterAdapter) binding.rvAgeGroups.getAdapter()).getSelectedAgeGroups().size() > 0) {
                    if (isFeedFilter) {
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(getFeedFilterBroadcastIntent(false));
                    } else {
                        // The global filter is saved before the broadcast so receivers read the
                        // new values from Grintafy.
                        setfilterData();
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("eliteFilter"));
                    }
                    dismiss();
                }
                break;

            case R.id.tvReset:
                showAlert();
                break;
        }
    }

    /**
     * For reset it builds the same "All" plus "show all" filter that retainFilters uses as its
     * default. Otherwise it takes the current spinner and adapter state. The feed extras from the
     * arguments are attached so the receiver can identify the feed.
     */
    private Intent getFeedFilterBroadcastIntent(boolean isReset) {
        FilterEliteData data = new FilterEliteData();
        if (isReset) {
            data.city = "All";
            data.ageGroup.add(new AgeGroupFilterData(0, getString(R.string.show_all), true));
            binding.spinnerCity.setSelection(0);
        } else {
            data.city = cityId;
            data.ageGroup = ((AgeGroupFilterAdapter) binding.rvAgeGroups.getAdapter()).getSelectedAgeGroups();
            data.cityName = cityName;
        }
        Intent intent = new Intent("feedFilter");
        intent.putExtra("filterData", data);
        intent.putExtra("feedId", feedId);
        intent.putExtra("feedCreatedDate", feedCreatedDate);
        intent.putExtra("feedType", feedType);
        return intent;
    }

    /**
     * Setting the flag makes retainFilters restore this filter the next time the dialog opens in
     * elite mode.
     */
    private void setfilterData() {
        FilterEliteData data = new FilterEliteData();
        data.city = cityId;
        data.ageGroup = ((AgeGroupFilterAdapter) binding.rvAgeGroups.getAdapter()).getSelectedAgeGroups();
        data.cityName = cityName;
        Grintafy.isFilterAppliedElite = true;
        Grintafy.eliteData = data;
    }
}
