/*
 * Shows a full-screen player filter dialog where the user narrows a player list by age, rating,
 * number of ratings, goals, assists, primary and secondary position, and city. On view creation it
 * wires the range bars and buttons and restores any applied filter from the static fields in
 * Grintafy. It then fetches positions and cities over Retrofit to fill the three spinners and
 * reselect the stored ids. Spinner choices land in priId, secId and cityId, while bar values are
 * read straight from the bars when Apply is pressed. Apply and a confirmed Reset both publish
 * their result through Grintafy.playerData and Grintafy.filterIsAppliedPlayers and send a local
 * "discoverPlayers" broadcast so another screen can reload.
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rennotec.R;
import com.rennotec.databinding.FragmentFilterPlayerBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CityList;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.FilterPlayerData;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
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

/**
 * Acts as its own listener for all five range bars and for the Apply and Reset labels, dispatching
 * on view id in onRangeSeekBarValuesChanged and onClick.
 */
public class FilterPlayerFragment extends DialogFragment implements
        RangeSeekBarFilter.OnRangeSeekBarChangeListener, View.OnClickListener {
    private FragmentFilterPlayerBinding binding;
    /**
     * Optional callback from the host; onDismiss forwards to it when it is set, so the caller
     * learns when the dialog closes by any route.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Filter restored from Grintafy.playerData when one is applied; the spinner setup methods read
     * it to reselect the stored position and city ids. It is only assigned in retainFilters'
     * applied branch, so it stays null when no filter was applied.
     */
    private FilterPlayerData filterPlayerData;
    /**
     * Current spinner choices, where "All" means no restriction. cityId starts empty and becomes
     * "All" or a city id only once the city spinner reports a selection, which needs the city list
     * to have loaded.
     */
    private String priId = "All", secId = "All", cityId = "";
    /**
     * Stored profile read in onViewCreated; its languageID picks which name column the spinners
     * show.
     */
    private UserData userData;

    public FilterPlayerFragment() {

    }

    /**
     * Must be set before the dialog closes for the host to be notified; passing null turns the
     * forwarding off.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        onDismissListener = dismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding gives typed access to every view used below; attachToRoot is false because
        // the DialogFragment places the root in its own dialog window.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_player, container, false);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog themed with DialogAnimation; the title bar is removed so only the
        // fragment's own toolbar shows, and the same style is used as the window's enter and exit
        // animation.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips setup when the fragment is no longer attached, since preferences, resources and
        // the REST callbacks all need a context.
        if (isAdded() && getActivity() != null) {
            // Loaded before the spinners are filled, because setPrimarySpinner and setCitySpinner
            // read languageID.
            userData = Prefs.with(getContext()).getObject("userData", UserData.class);
            // Order matters: init sets the default labels and bar listeners, and retainFilters
            // then overwrites them with a saved filter and sets filterPlayerData. Only afterwards
            // are the lists requested, so their callbacks can reselect the saved ids.
            init();
            setClickEvents();
            setToolbar();
            retainFilters();
            // Both requests run at once and may finish in either order; each spinner depends only
            // on its own list.
            if (CheckNetworkConnection.isOnline(getActivity())) {
                apiSetPostionList();
                apiGetAllCities();
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }
        }
    }

    /**
     * Fetches all cities with the stored access and app check tokens and fills the city spinner;
     * the Apply label is enabled here once the list arrives.
     */
    private void apiGetAllCities() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().apiGetAllCities(
                            Prefs.with(getContext()).getString("AcessToken", ""),
                            Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new retrofit2.Callback<CityList>() {
                        @Override
                        public void onResponse(@NonNull Call<CityList> call, @NonNull Response<CityList> response) {
                            // The getActivity check drops a response that arrives after the
                            // fragment has been detached, since the adapter needs an activity.
                            if (response.isSuccessful() && getActivity() != null) {
                                setCitySpinner(response.body().data);
                                binding.tvApply.setEnabled(true);
                            } else {
                                // Other responses go to the shared handler with the raw error body
                                // and the view to show a message on.
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CityList> call, @NonNull Throwable t) {
                            // A network or parsing failure only shows a generic snackbar; the city
                            // spinner stays empty.
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Syncs the bars and labels with the shared filter state. When a filter is applied, every bar
     * and label is set from Grintafy.playerData; otherwise the shared data is replaced with a
     * fresh FilterPlayerData and the UI returns to defaults. Also called from the reset
     * confirmation.
     */
    private void retainFilters() {
        if (Grintafy.filterIsAppliedPlayers) {
            filterPlayerData = Grintafy.playerData;
            binding.range.setSelectedMinValue(filterPlayerData.minAge);
            binding.range.setSelectedMaxValue(filterPlayerData.maxAge);
            binding.rating.setSelectedMinValue(filterPlayerData.minRating);
            binding.rating.setSelectedMaxValue(filterPlayerData.maxRating);
            binding.numberRating.setSelectedMinValue(filterPlayerData.minNumberRating);
            binding.numberRating.setSelectedMaxValue(filterPlayerData.maxNumberRating);
            binding.numberGoals.setSelectedMinValue(filterPlayerData.minNumberGoals);
            binding.numberGoals.setSelectedMaxValue(filterPlayerData.maxNumberGoals);
            binding.numberAssists.setSelectedMinValue(filterPlayerData.minNumberAssists);
            binding.numberAssists.setSelectedMaxValue(filterPlayerData.maxNumberAssists);

            // The rating bar runs from 0 to 5 but is labelled on a 0 to 100 scale: minRating 1.5
            // and maxRating 4.0 give "30 - 80".
            binding.tvRating.setText(String.format("%.0f", 20.0f * filterPlayerData.minRating) + " - " + String.format("%.0f", 20.0f * filterPlayerData.maxRating));

            // 60 is the top of the age bar, so it is shown as open ended, for example "18 - 60+";
            // the count bars below do the same at 100.
            if (filterPlayerData.maxAge == 60) {
                binding.tvAge.setText(filterPlayerData.minAge + " - " + filterPlayerData.maxAge + "+");
            } else {
                binding.tvAge.setText(filterPlayerData.minAge + " - " + filterPlayerData.maxAge);
            }

            if (filterPlayerData.maxNumberRating == 100) {
                binding.tvNumberRating.setText(filterPlayerData.minNumberRating + " - " + filterPlayerData.maxNumberRating + "+");
            } else {
                binding.tvNumberRating.setText(filterPlayerData.minNumberRating + " - " + filterPlayerData.maxNumberRating);
            }

            if (filterPlayerData.maxNumberGoals == 100) {
                binding.tvNumberGoals.setText(filterPlayerData.minNumberGoals + " - " + filterPlayerData.maxNumberGoals + "+");
            } else {
                binding.tvNumberGoals.setText(filterPlayerData.minNumberGoals + " - " + filterPlayerData.maxNumberGoals);
            }

            if (filterPlayerData.maxNumberAssists == 100) {
                binding.tvNumberAssists.setText(
                        filterPlayerData.minNumberAssists + " - " + filterPlayerData.maxNumberAssists + "+");
            } else {
                binding.tvNumberAssists.setText(
                        filterPlayerData.minNumberAssists + " - " + filterPlayerData.maxNumberAssists);
            }
        } else {
            // Reset path: the spinners go back to their "All" row, a new default FilterPlayerData
            // replaces the shared one, and init rewrites the default labels before the bars move
            // to their full ranges. These limits must match the defaults checked in onClick, or
            // Apply would accept an unchanged filter.
            FilterPlayerData filterContentData = new FilterPlayerData();
            binding.spinnerSec.setSelection(0);
            binding.spinnerPri.setSelection(0);
            binding.spinnerCity.setSelection(0);
            Grintafy.playerData = filterContentData;
            init();
            binding.range.setSelectedMinValue(8);
            binding.range.setSelectedMaxValue(60);
            binding.rating.setSelectedMinValue(0.0);
            binding.rating.setSelectedMaxValue(5.0);
            binding.numberRating.setSelectedMinValue(0);
            binding.numberRating.setSelectedMaxValue(100);
            binding.numberGoals.setSelectedMinValue(0);
            binding.numberGoals.setSelectedMaxValue(100);
            binding.numberAssists.setSelectedMinValue(0);
            binding.numberAssists.setSelectedMaxValue(100);
        }
    }

    /**
     * Fetches the position list with the same tokens and uses it for both position spinners;
     * unlike the city request, success does not touch the Apply label.
     */
    private void apiSetPostionList() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().positionList(
                            Prefs.with(getContext()).getString("AcessToken", ""),
                            Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new retrofit2.Callback<PositionPojo>() {
                        @Override
                        public void onResponse(@NonNull Call<PositionPojo> call,
                                               @NonNull Response<PositionPojo> response) {
                            if (response.isSuccessful() && getActivity() != null) {
                                setPrimarySpinner(response.body().data);
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PositionPojo> call, @NonNull Throwable t) {
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Builds one adapter shared by the primary and secondary spinners, so both index into the same
     * data list. Position 0 is the inserted "All" row, so position p maps to data element p - 1:
     * picking position 2 stores data.get(1)._id.
     */
    private void setPrimarySpinner(final List<PrimaryDatum> data) {
        List<String> list = new ArrayList<>();

        for (int x = 0; x < data.size(); x++) {
            // EN and ES users see the en name; every other language id falls back to the ar name.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                list.add(data.get(x).en);
            } else {
                list.add(data.get(x).ar);
            }
        }
        // Inserted after the loop, so the names keep the data order shifted by one.
        list.add(0, getString(R.string.match_type_all));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerPri.setAdapter(dataAdapter);
        binding.spinnerSec.setAdapter(dataAdapter);
        binding.spinnerSec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // In dark mode the spinner's first child, the view showing the selected item, is
                // recolored white on each selection.
                if (GeneralClass.isDarkMode(getContext()))
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0) {
                    secId = "All";
                } else {
                    secId = data.get(position - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerPri.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (GeneralClass.isDarkMode(getContext()))
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0) {
                    priId = "All";
                } else {
                    priId = data.get(position - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Reselects a restored primary id; when filterPlayerData is null because no filter was
        // applied, the All row is chosen directly.
        if (filterPlayerData != null && !filterPlayerData.primary.equals("All")) {
            // Falls back to the "All" entry when the stored id is not in the list
            int selected = -1;
            for (int x = 0; x < data.size(); x++) {
                if (data.get(x)._id.equals(filterPlayerData.primary)) {
                    selected = x;
                    break;
                }
            }
            binding.spinnerPri.setSelection(selected + 1);
        } else {
            binding.spinnerPri.setSelection(0);
        }

        if (filterPlayerData != null && !filterPlayerData.secondary.equals("All")) {
            // Same lookup against the secondary id; the +1 shifts a data index past the leading
            // All row.
            int selected = -1;
            for (int x = 0; x < data.size(); x++) {
                if (data.get(x)._id.equals(filterPlayerData.secondary)) {
                    selected = x;
                    break;
                }
            }
            binding.spinnerSec.setSelection(selected + 1);
        } else {
            binding.spinnerSec.setSelection(0);
        }
    }

    /**
     * Mirrors setPrimarySpinner for cities with its own adapter, storing the chosen id in cityId
     * and restoring the saved city from filterPlayerData.
     */
    private void setCitySpinner(final List<Datum> data) {
        List<String> list = new ArrayList<>();

        for (int x = 0; x < data.size(); x++) {
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                list.add(data.get(x).en);
            } else {
                list.add(data.get(x).ar);
            }
        }
        list.add(0, getString(R.string.match_type_all));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCity.setAdapter(dataAdapter);
        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (GeneralClass.isDarkMode(getContext()))
                    ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0) {
                    cityId = "All";
                } else {
                    cityId = data.get(position - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A saved city id missing from the fetched list leaves selected at -1 and so selects the
        // All row.
        if (filterPlayerData != null && !filterPlayerData.city.equals("All")) {
            int selected = -1;
            for (int x = 0; x < data.size(); x++) {
                if (data.get(x)._id.equals(filterPlayerData.city)) {
                    selected = x;
                    break;
                }
            }
            binding.spinnerCity.setSelection(selected + 1);
        } else {
            binding.spinnerCity.setSelection(0);
        }
    }

    /**
     * Titles the toolbar and picks the back arrow for the layout direction, ic_back for left to
     * right and ic_back_a otherwise; pressing it closes the dialog without saving.
     */
    private void setToolbar() {
        binding.toolbarLayout.tvToolBarFab.setText(R.string.filter);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbarLayout.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
    }

    /**
     * Writes the default range labels and registers this fragment on all five bars. Called at
     * start and again on reset; the labels match the bar defaults set in retainFilters, with the
     * rating label already on the 0 to 100 scale.
     */
    private void init() {
        binding.tvAge.setText("8 - 60+");
        binding.tvRating.setText("0 - 100");
        binding.tvNumberRating.setText("0 - 100+");
        binding.tvNumberGoals.setText("0 - 100+");
        binding.tvNumberAssists.setText("0 - 100+");
        binding.range.setOnRangeSeekBarChangeListener(this);
        binding.rating.setOnRangeSeekBarChangeListener(this);
        binding.numberRating.setOnRangeSeekBarChangeListener(this);
        binding.numberGoals.setOnRangeSeekBarChangeListener(this);
        binding.numberAssists.setOnRangeSeekBarChangeListener(this);
    }

    /**
     * Calls super first so the DialogFragment finishes its own dismissal, then notifies the host
     * listener if one was set.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {
        // Relabels only the bar that moved. The age and count bars report Integer values, so the
        // casts compare against the open-ended maximums 60 and 100. The rating value is scaled by
        // 20, turning 3.5 into "70".
        switch (bar.getId()) {
            case R.id.range:
                if ((Integer) maxValue == 60) {
                    binding.tvAge.setText(minValue + " - " + maxValue + "+");
                } else {
                    binding.tvAge.setText(minValue + " - " + maxValue);
                }
                break;
            case R.id.rating:
                binding.tvRating.setText(String.format("%.0f", 20.0f * minValue.floatValue()) + " - " + String.format("%.0f", 20.0f * maxValue.floatValue()));
                break;
            case R.id.numberRating:
                if ((Integer) maxValue == 100) {
                    binding.tvNumberRating.setText(minValue + " - " + maxValue + "+");
                } else {
                    binding.tvNumberRating.setText(minValue + " - " + maxValue);
                }
                break;
            case R.id.numberGoals:
                if ((Integer) maxValue == 100) {
                    binding.tvNumberGoals.setText(minValue + " - " + maxValue + "+");
                } else {
                    binding.tvNumberGoals.setText(minValue + " - " + maxValue);
                }
                break;
            case R.id.numberAssists:
                if ((Integer) maxValue == 100) {
                    binding.tvNumberAssists.setText(minValue + " - " + maxValue + "+");
                } else {
                    binding.tvNumberAssists.setText(minValue + " - " + maxValue);
                }
                break;
        }
    }

    /**
     * Snapshots the bar values and spinner ids into a new FilterPlayerData and publishes it, with
     * the applied flag, to the static Grintafy fields that retainFilters reads when the dialog
     * next opens. The local variable shadows the field, so the field is left unchanged.
     */
    private void setfilterData() {
        FilterPlayerData filterPlayerData = new FilterPlayerData();
        filterPlayerData.minAge = (Integer) binding.range.getSelectedMinValue();
        filterPlayerData.maxAge = (Integer) binding.range.getSelectedMaxValue();
        filterPlayerData.minRating = (Float) binding.rating.getSelectedMinValue();
        filterPlayerData.maxRating = (Float) binding.rating.getSelectedMaxValue();
        filterPlayerData.minNumberRating = (Integer) binding.numberRating.getSelectedMinValue();
        filterPlayerData.maxNumberRating = (Integer) binding.numberRating.getSelectedMaxValue();
        filterPlayerData.minNumberGoals = (Integer) binding.numberGoals.getSelectedMinValue();
        filterPlayerData.maxNumberGoals = (Integer) binding.numberGoals.getSelectedMaxValue();
        filterPlayerData.minNumberAssists = (Integer) binding.numberAssists.getSelectedMinValue();
        filterPlayerData.maxNumberAssists = (Integer) binding.numberAssists.getSelectedMaxValue();
        filterPlayerData.primary = priId;
        filterPlayerData.secondary = secId;
        filterPlayerData.city = cityId;
        Grintafy.filterIsAppliedPlayers = true;
        Grintafy.playerData = filterPlayerData;
    }

    /**
     * Asks for confirmation before resetting. On yes the applied flag is cleared first so
     * retainFilters takes its default branch, then the broadcast tells receivers to reload with no
     * filter; the filter dialog itself stays open. No just closes the alert.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Grintafy.filterIsAppliedPlayers = false;
                retainFilters();
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverPlayers"));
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

    @Override
    public void onClick(View v) {
        // Reset only opens the confirmation; Apply validates, publishes and closes.
        switch (v.getId()) {
            case R.id.tvReset:
                showAlert();
                break;

            case R.id.tvApply:
                // Apply is refused while every setting is still at its default: all ids "All", age
                // 8 to 60, rating 0.0 to 5.0 and each count 0 to 100. The values are compared as
                // strings, so the rating bar's values must print with a decimal, such as "0.0",
                // while the other bars print whole numbers.
                if (priId.equals("All") && secId.equals("All") && cityId.equals("All")
                        && binding.range.getSelectedMinValue().toString().equals("8")
                        && binding.range.getSelectedMaxValue().toString().equals("60")
                        && binding.rating.getSelectedMinValue().toString().equals("0.0")
                        && binding.rating.getSelectedMaxValue().toString().equals("5.0")
                        && binding.numberRating.getSelectedMinValue().toString().equals("0")
                        && binding.numberRating.getSelectedMaxValue().toString().equals("100")
                        && binding.numberGoals.getSelectedMinValue().toString().equals("0")
                        && binding.numberGoals.getSelectedMaxValue().toString().equals("100")
                        && binding.numberAssists.getSelectedMinValue().toString().equals("0")
                        && binding.numberAssists.getSelectedMaxValue().toString().equals("100")) {
                    GeneralClass.showSnack(getView(), R.string.error_apply_filter);
                } else {
                    // Publishes the filter before broadcasting so receivers of "discoverPlayers"
                    // read the new Grintafy.playerData, then closes the dialog, which also runs
                    // the forwarded dismiss listener.
                    setfilterData();
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverPlayers"));
                    dismiss();
                }
                break;
        }
    }
}
