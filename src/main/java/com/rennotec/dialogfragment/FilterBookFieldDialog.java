/*
 * A full-window filter dialog with price, distance and size range bars plus checkable amenity and
 * ground-type lists. Filter state lives in the static Grintafy.filterModel and
 * Grintafy.filterIsAppliedField. retainfilters restores the bars from that state, or installs an
 * empty model and default ranges when no filter is applied. Amenities and types are fetched
 * asynchronously, and each response re-checks the items whose _id appears in the saved model.
 * Apply writes the bar values and checked items back to Grintafy and dismisses. Reset, after
 * confirmation, clears the flag, restores the defaults and unchecks every item. A "setText"
 * broadcast received while the dialog is resumed syncs the Select all box with adapter.count.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.adapter.ListAmanityAdapter;
import com.rennotec.adapter.ListTypesAdapter;
import com.rennotec.databinding.FragmentFilterBookFieldBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.DataListAmanity;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.pojo.MainAmanity;
import com.rennotec.pojo.MainTypes;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.RangeSeekBarFilter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterBookFieldDialog extends DialogFragment implements RangeSeekBarFilter.OnRangeSeekBarChangeListener, View.OnClickListener {

    private FragmentFilterBookFieldBinding filterBinding;
    /**
     * Optional; forwarded from onDismiss so the host can react when the dialog closes, including
     * after Apply has written Grintafy.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private ListAmanityAdapter adapter;
    /**
     * Amenity rows shown by adapter; whether each one is selected is kept in the item's own
     * isChecked flag.
     */
    private List<DataListAmanity> data = new ArrayList<>();
    /**
     * Ground types converted to DataListAmanity so that getList can pick checked items from both
     * lists the same way.
     */
    private List<DataListAmanity> strings = new ArrayList<>();
    private RecyclerView.Adapter adapterType;
    /**
     * The saved filter, taken from Grintafy.filterModel only when a filter is applied; it is used
     * to re-check items once their lists arrive.
     */
    private FilterDatapojo filterDatapojo;

    public FilterBookFieldDialog() {
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super.onDismiss runs first, so the dialog is already dismissed when the listener is
        // notified.
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        filterBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_filter_book_field, container, false);
        return filterBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//to removw the titlebar
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init sets default labels and attaches the bar listeners, then retainfilters overwrites
        // them with saved values. setRecyclerView must run before the two API calls because their
        // callbacks notify adapter and adapterType.
        if (isAdded() && getActivity() != null) {
            init();
            setClickEvents();
            setToolbar();
            setRecyclerView();
            retainfilters();
            apiGetAmanity();
            apiGetTypes();
        }
    }

    private void apiGetTypes() {
        RestClient.getClient().apiGetTypes(Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<MainTypes>() {
            @Override
            public void onResponse(Call<MainTypes> call, Response<MainTypes> response) {

                // The getActivity() check skips the update once the fragment is detached.
                if (response.isSuccessful() && getActivity() != null) {
                    strings.clear();

                    // Each ground type is copied field by field (_id, en, ar) into a new
                    // DataListAmanity whose isChecked starts unset.
                    for (int i = 0; i < response.body().data.groundtypes.size(); i++) {
                        DataListAmanity datas = new DataListAmanity();
                        datas._id = response.body().data.groundtypes.get(i)._id;
                        datas.en = response.body().data.groundtypes.get(i).en;
                        datas.ar = response.body().data.groundtypes.get(i).ar;
                        strings.add(datas);
                    }

                    // Marks every fetched type whose _id equals any saved type's _id; saved types
                    // that are no longer returned are ignored.
                    if (filterDatapojo != null && !filterDatapojo.types.isEmpty()) {
                        for (int i = 0; i < strings.size(); i++) {
                            for (int j = 0; j < filterDatapojo.types.size(); j++) {
                                if (strings.get(i)._id.equals(filterDatapojo.types.get(j)._id)) {
                                    strings.get(i).isChecked = true;
                                }
                            }
                        }
                    }
                    adapterType.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MainTypes> call, Throwable t) {
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void retainfilters() {

        // Grintafy fields are static, so a filter applied in an earlier instance of this dialog is
        // restored here.
        if (Grintafy.filterIsAppliedField) {

            filterDatapojo = Grintafy.filterModel;

            filterBinding.range.setSelectedMinValue(filterDatapojo.minPrice);
            filterBinding.range.setSelectedMaxValue(filterDatapojo.maxPrice);

            filterBinding.distance.setSelectedMinValue(filterDatapojo.minDistance);
            filterBinding.distance.setSelectedMaxValue(filterDatapojo.maxDistance);

            filterBinding.size.setSelectedMinValue(filterDatapojo.minSize);
            filterBinding.size.setSelectedMaxValue(filterDatapojo.maxSize);

            // When the maximum sits at 1000, the top of the default price range, the label gets a
            // "+" suffix, matching init and onRangeSeekBarValuesChanged.
            if (filterDatapojo.maxPrice == 1000) {
                filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice + "+");

            } else {
                filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice);
            }

            filterBinding.tvDistance.setText(filterDatapojo.minDistance + getString(R.string.km_string) + " - " + filterDatapojo.maxDistance + getString(R.string.km_string));
            // The size label squares each bound, so minSize 5 and maxSize 11 read "5*5 - 11*11".
            filterBinding.tvSize.setText(filterDatapojo.minSize + "*" + filterDatapojo.minSize + " - " + filterDatapojo.maxSize + "*" + filterDatapojo.maxSize);

        } else {
            // Gives Grintafy.filterModel empty, non-null amanities and types lists.
            FilterDatapojo filterFiel = new FilterDatapojo();
            filterFiel.amanities = new ArrayList<>();
            filterFiel.types = new ArrayList<>();
            Grintafy.filterModel = filterFiel;

            if (isAdded() && getActivity() != null) {
                init();
            }
            // Default ranges are price 0–1000, distance 0–200 and size 5–11; onClick treats
            // exactly these values as "no range chosen".
            filterBinding.range.setSelectedMinValue(0);
            filterBinding.range.setSelectedMaxValue(1000);

            filterBinding.distance.setSelectedMinValue(0);
            filterBinding.distance.setSelectedMaxValue(200);

            filterBinding.size.setSelectedMinValue(5);
            filterBinding.size.setSelectedMaxValue(11);
        }

    }

    private void setClickEvents() {

        filterBinding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // adapter.count is set to match the flags (all rows or none), since the broadcast
                // receiver compares it with data.size().
                if (filterBinding.cbAll.isChecked()) {
                    filterBinding.cbAll.setText(R.string.deselct_all);
                    adapter.count = data.size();

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).isChecked = true;
                    }

                } else {
                    adapter.count = 0;
                    filterBinding.cbAll.setText(R.string.select_all);

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).isChecked = false;
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });

        filterBinding.tvApply.setOnClickListener(this);
        filterBinding.tvReset.setOnClickListener(this);
    }


    private void apiGetAmanity() {
        RestClient.getClient().apiGetAmanity(Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<MainAmanity>() {
            @Override
            public void onResponse(Call<MainAmanity> call, Response<MainAmanity> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    setApiData(response.body());
                }
            }

            @Override
            public void onFailure(Call<MainAmanity> call, Throwable t) {
                GeneralClass.showSomeWWerror(getView());

            }
        });
    }

    private void setApiData(MainAmanity mainAmanity) {

        // When a filter is applied the saved model is re-read here as well, because this response
        // can arrive in any order relative to retainfilters' state changes.
        if (Grintafy.filterIsAppliedField) {
            filterDatapojo = Grintafy.filterModel;
        }

        data.clear();
        data.addAll(mainAmanity.data);

        // Counts amenities that match a saved _id; Select all is ticked only when every row
        // matched.
        int count = 0;

        if (filterDatapojo != null && !filterDatapojo.amanities.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < filterDatapojo.amanities.size(); j++) {
                    if (data.get(i)._id.equals(filterDatapojo.amanities.get(j)._id)) {
                        count++;
                        data.get(i).isChecked = true;
                    }
                }
            }
        }


        // With an empty amenity list, count 0 equals size 0, so the box is ticked too.
        if (count == data.size()) {
            filterBinding.cbAll.setText(R.string.deselct_all);
            filterBinding.cbAll.setChecked(true);
        }
        adapter.notifyDataSetChanged();

    }

    private void init() {

        // Default labels that match the default bar ranges set in retainfilters.
        filterBinding.tvPriceMin.setText(getString(R.string.currency) + " 0 - " + getString(R.string.currency) + " 1000+");
        filterBinding.tvDistance.setText("0" + getString(R.string.km_string) + " - 200" + getString(R.string.km_string));
        filterBinding.tvSize.setText("5*5 - 11*11");

        filterBinding.range.setOnRangeSeekBarChangeListener(this);
        filterBinding.distance.setOnRangeSeekBarChangeListener(this);
        filterBinding.size.setOnRangeSeekBarChangeListener(this);

    }

    private void setRecyclerView() {
        filterBinding.rvAmenities.setLayoutManager(new LinearLayoutManager(getActivity()));
        filterBinding.rvTypes.setLayoutManager(new LinearLayoutManager(getActivity()));

        filterBinding.rvTypes.setNestedScrollingEnabled(false);
        filterBinding.rvAmenities.setNestedScrollingEnabled(false);

        adapter = new ListAmanityAdapter(getActivity(), data);
        adapterType = new ListTypesAdapter(getActivity(), strings);
        filterBinding.rvAmenities.setAdapter(adapter);
        filterBinding.rvTypes.setAdapter(adapterType);
    }

    private void setToolbar() {
        filterBinding.toolbarLayout.tvToolBarFab.setText(R.string.filter);
        if (GeneralClass.isLTRMode(getContext()))
            filterBinding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        else
            filterBinding.toolbarLayout.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);

        filterBinding.toolbarLayout.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {

        int ids = bar.getId();

        if (ids == R.id.range) {
            if ((int) maxValue == 1000) {
                filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue + "+");
            } else {
                filterBinding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue);
            }

        } else if (ids == R.id.distance) {
            filterBinding.tvDistance.setText(minValue + getString(R.string.km_string) + " - " + maxValue + getString(R.string.km_string));
        } else if (ids == R.id.size) {
            // Example: dragging the size bar to 6 and 10 shows "6*6 - 10*10".
            filterBinding.tvSize.setText(minValue + "*" + minValue + " - " + maxValue + "*" + maxValue);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered with the activity on every resume and unregistered only in
        // onDestroy.
        getActivity().registerReceiver(broadcastReceiverSetText, new IntentFilter("setText"));
    }

    private final BroadcastReceiver broadcastReceiverSetText = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only the two extremes change the checkbox: none selected unticks it and all selected
            // ticks it, while a partial selection leaves it unchanged.
            if (adapter.count == 0) {
                filterBinding.cbAll.setText(R.string.select_all);
                filterBinding.cbAll.setChecked(false);
            } else if (adapter.count == data.size()) {
                filterBinding.cbAll.setChecked(true);
                filterBinding.cbAll.setText(R.string.deselct_all);
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregisterReceiver, such as for a receiver that is not registered, is
        // printed and not rethrown.
        try {
            getActivity().unregisterReceiver(broadcastReceiverSetText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvApply) {
            // Apply is refused with a snackbar when all six bar values are at their defaults and
            // no amenity or type is checked; any single change lets it through.
            if ((int) filterBinding.range.getSelectedMinValue() == 0 && (int) filterBinding.range.getSelectedMaxValue() == 1000 && (int) filterBinding.distance.getSelectedMinValue() == 0 && (int) filterBinding.distance.getSelectedMaxValue() == 200 && (int) filterBinding.size.getSelectedMinValue() == 5 && (int) filterBinding.size.getSelectedMaxValue() == 11 && getList(data).size() == 0 && getList(strings).size() == 0) {
                GeneralClass.showSnack(getView(), R.string.error_apply_filter);
            } else {
                setfilterData();
                dismiss();
            }
        } else if (id == R.id.tvReset) {
            showAlert();
        }
    }

    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Sends a local "discover" broadcast, then clears the applied flag so
                // retainfilters installs an empty model and resets the bars and labels.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discover"));
                Grintafy.filterIsAppliedField = false;
                retainfilters();

                // The lists are cleared by hand because retainfilters does not touch item flags or
                // the Select all box.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isChecked = false;
                }
                adapter.notifyDataSetChanged();
                filterBinding.cbAll.setText(R.string.select_all);
                filterBinding.cbAll.setChecked(false);

                for (int i = 0; i < strings.size(); i++) {
                    strings.get(i).isChecked = false;
                }
                adapterType.notifyDataSetChanged();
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


    private void setfilterData() {

        // This local variable hides the field of the same name, so the saved filter reaches only
        // Grintafy and not filterDatapojo.
        FilterDatapojo filterDatapojo = new FilterDatapojo();
        filterDatapojo.minPrice = (int) filterBinding.range.getSelectedMinValue();
        filterDatapojo.maxPrice = (int) filterBinding.range.getSelectedMaxValue();
        filterDatapojo.minDistance = (int) filterBinding.distance.getSelectedMinValue();
        filterDatapojo.maxDistance = (int) filterBinding.distance.getSelectedMaxValue();
        filterDatapojo.minSize = (int) filterBinding.size.getSelectedMinValue();
        filterDatapojo.maxSize = (int) filterBinding.size.getSelectedMaxValue();
        filterDatapojo.amanities = getList(data);
        filterDatapojo.types = getList(strings);
        Grintafy.filterIsAppliedField = true;
        Grintafy.filterModel = filterDatapojo;

    }

    /**
     * Returns a new list holding the same checked item objects in their original order; an empty
     * input gives an empty list.
     */
    private List<DataListAmanity> getList(List<DataListAmanity> listAmanities) {
        List<DataListAmanity> data = new ArrayList<>();
        for (int i = 0; i < listAmanities.size(); i++) {
            if (listAmanities.get(i).isChecked) {
                data.add(listAmanities.get(i));
            }
        }
        return data;
    }
}
