/*
 * A full-screen dialog that lets the user pick one position to filter game requests by, loading
 * the position list from the server into a spinner. The filter lives in static fields on Grintafy,
 * isFilterAppliedGameRequest and filterGameRequestData. Those fields are read when the dialog
 * opens, to preselect the stored position, and written on Apply or Reset. Both actions then send
 * the local broadcast "game_request_filter_broadcast" and close the dialog. retainFilters has to
 * run before the list arrives because setCitySpinner reads filterGameRequestData to restore the
 * selection, and closing is passed on to an optional listener given through setOnDismissListener.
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
import com.rennotec.databinding.FragmentFilterGameRequestsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.FilterGameRequestData;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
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

public class FilterGameRequestsFragment extends DialogFragment implements View.OnClickListener {


    /**
     * Position id chosen in the spinner: an empty string for the "none" row at index 0, otherwise
     * the _id of the matching entry. It stays null until the selection callback first fires, and
     * setfilterData copies it as it is.
     */
    private String selectedPositionId;
    private FragmentFilterGameRequestsBinding binding;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Set from Grintafy only when a filter is already applied; setCitySpinner uses it to preselect
     * the stored position.
     */
    private FilterGameRequestData filterGameRequestData;
    /**
     * Replaced with the list from each successful position response.
     */
    private List<PrimaryDatum> allPositionList = new ArrayList<>();
    /**
     * Read from preferences in onViewCreated; its languageID chooses which label field
     * setCitySpinner shows.
     */
    private UserData userData;
    /**
     * Called from onDismiss each time the dialog closes, whether through Apply, Reset or the back
     * arrow; null means nothing is called.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_game_requests, container, false);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same style serves both as the dialog theme and as its window animation.
        Dialog dialog = new Dialog(getActivity(),R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences and views are touched only while the fragment is attached to an activity.
        if (isAdded() && getActivity() != null) {
            userData = Prefs.with(getContext()).getObject("userData", UserData.class);

            init();
            setClickEvents();
            setToolbar();
            // Runs before the request so that filterGameRequestData is ready when setCitySpinner
            // restores the selection.
            retainFilters();
            if (CheckNetworkConnection.isOnline(getActivity())) {
                apiGetPostionList();
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }
        }
    }

    private void init() {

    }

    /**
     * With a filter applied, it keeps the shared filter for preselection. Otherwise it stores a
     * fresh filter with an empty positionId in Grintafy, so later readers see no position, and
     * moves the spinner to its first row.
     */
    private void retainFilters() {
        if (Grintafy.isFilterAppliedGameRequest) {
            filterGameRequestData = Grintafy.filterGameRequestData;


        } else {
            FilterGameRequestData filterGameRequestData1 = new FilterGameRequestData();
            filterGameRequestData1.positionId = "";
            binding.spinnerPosition.setSelection(0);
            Grintafy.filterGameRequestData = filterGameRequestData1;
        }

    }

    /**
     * Builds labels from the positions, using the en field for language EN or ES and ar for any
     * other. It then inserts "none" at index 0, so every spinner index is one more than its list
     * index.
     */
    private void setCitySpinner(List<PrimaryDatum> data) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN") || (userData.languageID.equalsIgnoreCase("ES"))) {
                strings.add(data.get(i).en);
            } else {
                strings.add(data.get(i).ar);
            }
        }
        strings.add(0, getString(R.string.none));
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.item_spinner, strings);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerPosition.setAdapter(arrayAdapter);
        binding.spinnerPosition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // In dark mode the shown selection gets white text.
                if (GeneralClass.isDarkMode(getContext()))
                    ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                // Example: with positions [A, B], index 0 ("none") gives an empty id and index 2
                // gives B's _id through data.get(1).
                if (i == 0) {
                    selectedPositionId = "";
                } else {
                    selectedPositionId = data.get(i - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Searches the list for the stored id. Example: a match at k = 1 selects spinner row 2; no
        // match leaves selectedIndex at -1, so row 0 ("none") is chosen.
        if (filterGameRequestData != null && GeneralClass.isValidString(filterGameRequestData.positionId)) {
            int selectedIndex = -1;
            for (int k = 0; k < data.size(); k++) {
                if (data.get(k)._id.equals(filterGameRequestData.positionId)) {
                    selectedIndex = k;
                    break;
                }
            }
            binding.spinnerPosition.setSelection(selectedIndex + 1);
        } else {
            binding.spinnerPosition.setSelection(0);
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
            public void onClick(View view) {
                // The back arrow only closes the dialog; nothing is stored or broadcast.
                getDialog().dismiss();
            }
        });
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
    }

    /**
     * Sends the access and app-check tokens kept in preferences, or empty strings if they are
     * absent.
     */
    private void apiGetPostionList() {
        if (CheckNetworkConnection.isOnline(getContext())) {

            RestClient.getClient().positionList(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                    // The getActivity check skips UI work once the fragment is detached.
                    if (response.isSuccessful() && getActivity() != null) {
                        allPositionList = response.body().data;
                        setCitySpinner(response.body().data);
                        // Apply is enabled once positions have loaded.
                        binding.tvApply.setEnabled(true);
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    GeneralClass.showSomeWWerror(getView());
                }
            });
        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }


    }

    /**
     * Asks before resetting. Yes clears the applied flag, lets retainFilters write an empty filter
     * into Grintafy, broadcasts the change and closes both the alert and this dialog. No closes
     * only the alert.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Grintafy.isFilterAppliedGameRequest = false;
                        retainFilters();
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                                new Intent("game_request_filter_broadcast"));
                        dialog.cancel();
                        dismiss();
                    }
                });
        builder.setNegativeButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvApply) {
            // The filter is stored before the broadcast so that receivers reading Grintafy see the
            // new value.
            setfilterData();
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                    new Intent("game_request_filter_broadcast"));
            dismiss();
        } else if (id == R.id.tvReset) {
            showAlert();
        }
    }

    /**
     * Replaces the shared filter with a new one holding the current selection and marks it
     * applied. An empty id from the "none" row is still stored as applied.
     */
    private void setfilterData() {
        FilterGameRequestData filterGameRequestData1 = new FilterGameRequestData();
        filterGameRequestData1.positionId = selectedPositionId;
        Grintafy.isFilterAppliedGameRequest = true;
        Grintafy.filterGameRequestData = filterGameRequestData1;


    }
}
