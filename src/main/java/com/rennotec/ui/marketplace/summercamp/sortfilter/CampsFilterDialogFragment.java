/*
 * Shows a full-screen dialog where the user picks a camp filter: a price range from 0 to 1000
 * (1000 is shown as "1000+"), a distance range from 0 to 500, any number of age groups and one
 * gender. The chosen filter lives in two static fields on Grintafy, a flag and a FilterDatapojo,
 * which Apply writes and which are read back when the view is rebuilt. onViewCreated fills the
 * spinner and age-group lists before restoring the saved filter, because the restore step matches
 * against those lists. Reset asks for confirmation, sends the "camps_filter_broadcast" local
 * broadcast and then puts every control back to its bounds.
 */
package com.rennotec.ui.marketplace.summercamp.sortfilter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import com.rennotec.databinding.FragmentFilterCampsBinding;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.ui.marketplace.summercamp.items.FilterAgeGroupItem;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.RangeSeekBarFilter;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class CampsFilterDialogFragment extends DialogFragment implements RangeSeekBarFilter.OnRangeSeekBarChangeListener , View.OnClickListener, FilterAgeGroupItem.OnItemSelected {

    /**
     * Set through setOnDismissListener and called from onDismiss; when it is null the dismiss is
     * not passed on.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private FragmentFilterCampsBinding binding;
    /**
     * Holds the model copied from Grintafy.filterModelCamps in setDataFromFilters, and is read
     * only there.
     */
    private FilterDatapojo filterDatapojo;
    /**
     * The stored gender key, not the display label; it starts as "mixed" and is updated by the
     * spinner listener, and onClick compares it with "mixed" to spot an untouched filter.
     */
    private String selectedGender = "mixed";
    /**
     * Parallel to genders: spinner position i shows genders.get(i) and stores genderValues.get(i).
     */
    private ArrayList<String> genderValues = new ArrayList<>();
    private ArrayList<String> genders = new ArrayList<>();
    /**
     * Keeps a reference to each age-group row so its selected state can be read, restored and
     * cleared after the adapter is built.
     */
    private ArrayList<FilterAgeGroupItem> ageGroupItems = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The window background uses an overlay colour in place of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color.transparent_overlayy)));
        return dialog;
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_camps, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only while the fragment is attached, because each step calls getString,
        // getContext or getActivity.
        if(isAdded() && getActivity() != null) {
            init();
            setToolbar();
            setClickEvents();
            setSpinner();
            setAgeGroups();
            // Must come last: it looks up entries in genderValues and ageGroupItems, which are
            // empty until setSpinner and setAgeGroups have run.
            setDataFromFilters();
        }
    }

    private void setAgeGroups() {
        // Clearing first stops a rebuilt view from adding a second set of items to the list.
        ageGroupItems.clear();
        GroupAdapter groupAdapter = new GroupAdapter();
        binding.rvAgeGroups.setAdapter(groupAdapter);

        // Each label is both displayed and stored, and getAgeValue is matched against the saved
        // ageGroups strings, so renaming one breaks restoring it.
        ArrayList<String> ageGroups = new ArrayList<>();
        ageGroups.add("U13");
        ageGroups.add("U14");
        ageGroups.add("U15");
        ageGroups.add("U16");
        ageGroups.add("U17");
        ageGroups.add("U18");
        ageGroups.add("U19");
        ageGroups.add("U20");
        ageGroups.add("20+");
        ageGroups.add("24+");

        for (int i=0; i<ageGroups.size(); i++) {
            // Every item starts unselected and calls back to this fragment, so taps reach
            // onItemSelected.
            FilterAgeGroupItem item = new FilterAgeGroupItem(getContext(), ageGroups.get(i), false, this);
            ageGroupItems.add(item);
            groupAdapter.add(item);
        }
    }

    private void setSpinner() {
        genders.clear();
        genderValues.clear();
        // Labels and keys are added in the same order so index 0 is "mixed" in both lists.
        genders.addAll(Arrays.asList(getString(R.string.mixed), getString(R.string.male), getString(R.string.female)));
        genderValues.addAll(Arrays.asList("mixed", "male", "female"));
        ArrayAdapter<String> gendersAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, genders);
        gendersAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerGender.setAdapter(gendersAdapter);

        binding.spinnerGender.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // In dark mode the text of the collapsed spinner's first child is set to white
                // each time a choice is made.
                if (GeneralClass.isDarkMode(getContext())) {
                    ((TextView)adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                }
                selectedGender = genderValues.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Position 0 is "mixed"; setDataFromFilters may move it later to the saved gender.
        binding.spinnerGender.setSelection(0);
    }

    private void init(){
        // Writes the labels for the full default ranges; onResetFilter calls this again to restore
        // them.
        binding.tvPriceMin.setText(getString(R.string.currency) + " " + "0" + " - " + getString(R.string.currency) + " " + "1000+");
        binding.tvDistance.setText("0" + getString(R.string.km_string) + " - " + "500" + getString(R.string.km_string));
        // Both seek bars share one listener, which tells them apart by view id.
        binding.range.setOnRangeSeekBarChangeListener(this);
        binding.distance.setOnRangeSeekBarChangeListener(this);
    }

    private void setToolbar() {
        binding.toolbarFilter.tvToolBarFab.setText(R.string.filter);
        if (GeneralClass.isLTRMode(getContext())) {
            binding.toolbarFilter.toolBarFab.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbarFilter.toolBarFab.setNavigationIcon(R.drawable.ic_back_a);
        }

        binding.toolbarFilter.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvApply) {
            // Apply is refused when nothing differs from the defaults: for example price 0–1000,
            // distance 0–500, no age group and "mixed" shows a snackbar and saves nothing.
            if (((int) binding.range.getSelectedMinValue()) == 0 && (int) binding.range.getSelectedMaxValue() == 1000 && (int) binding.distance.getSelectedMinValue() == 0
                    && (int) binding.distance.getSelectedMaxValue() == 500 && getSelectedAgeGroups().isEmpty() && selectedGender.equals("mixed")) {
                GeneralClass.showSnack(getView(), R.string.error_apply_filter);
            } else {
                // The filter is saved before dismissing, so the dismiss listener already sees the
                // new Grintafy state.
                setFilterData();
                dismiss();
            }
        } else if (id == R.id.tvReset) {
            showAlert();
        }
    }

    private void setFilterData() {
        // A new model is built from the current controls each time, and the ageGroups list comes
        // from getSelectedAgeGroups.
        FilterDatapojo filterDatapojo = new FilterDatapojo();
        filterDatapojo.minPrice = (int) binding.range.getSelectedMinValue();
        filterDatapojo.maxPrice = (int) binding.range.getSelectedMaxValue();
        filterDatapojo.minDistance = (int) binding.distance.getSelectedMinValue();
        filterDatapojo.maxDistance = (int) binding.distance.getSelectedMaxValue();
        filterDatapojo.ageGroups = getSelectedAgeGroups();
        filterDatapojo.gender = selectedGender;

        Grintafy.isFilterAppliedCamps = true;
        Grintafy.filterModelCamps = filterDatapojo;
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {
        int id = bar.getId();
        if (id == R.id.range) {
            // Only the top bound gets a "+": a selection of 200 to 1000 is shown as "currency 200
            // - currency 1000+", while 200 to 800 has no suffix.
            if((int)maxValue == 1000){
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue + "+");
            } else {
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + minValue + " - " + getString(R.string.currency) + " " + maxValue);
            }
        } else if (id == R.id.distance) {
            binding.tvDistance.setText(minValue + getString(R.string.km_string) + " - " + maxValue + getString(R.string.km_string));
        }
    }

    private void showAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage(getString(R.string.want_to_reset));
        alert.setPositiveButton(R.string.yes, (dialog, which) ->{
            // The broadcast goes out before the local reset, and it is sent even if this
            // fragment's controls are then changed.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("camps_filter_broadcast"));
            onResetFilter();
            dialog.cancel();
        });
        alert.setNegativeButton(R.string.no, (dialogInterface, i) ->{
            dialogInterface.cancel();
        });
        alert.show();
    }

    private void onResetFilter() {
        // Clears the applied flag and replaces the stored model with an empty one, so a reopened
        // dialog keeps its defaults.
        Grintafy.isFilterAppliedCamps = false;
        binding.spinnerGender.setSelection(0);
        Grintafy.filterModelCamps = new FilterDatapojo();
        // init restores the range labels; the seek bars are then moved back to 0–1000 and 0–500.
        init();
        binding.range.setSelectedMinValue(0);
        binding.range.setSelectedMaxValue(1000);
        binding.distance.setSelectedMinValue(0);
        binding.distance.setSelectedMaxValue(500);

        // Each row is deselected and notifyChanged is called so the list redraws it as unselected.
        for (int i=0; i<ageGroupItems.size(); i++) {
            ageGroupItems.get(i).set_selected(false);
            ageGroupItems.get(i).notifyChanged();
        }
    }

    private void setDataFromFilters() {
        // With no applied filter, the defaults set by init, setSpinner and setAgeGroups stay in
        // place.
        if (Grintafy.isFilterAppliedCamps) {
            filterDatapojo = Grintafy.filterModelCamps;
            binding.range.setSelectedMinValue(filterDatapojo.minPrice);
            binding.range.setSelectedMaxValue(filterDatapojo.maxPrice);
            binding.distance.setSelectedMinValue(filterDatapojo.minDistance);
            binding.distance.setSelectedMaxValue(filterDatapojo.maxDistance);
            // Uses the same "+" rule as onRangeSeekBarValuesChanged so a restored 1000 reads
            // "1000+".
            if(filterDatapojo.maxPrice == 1000){
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice + "+");
            } else {
                binding.tvPriceMin.setText(getString(R.string.currency) + " " + filterDatapojo.minPrice + " - " + getString(R.string.currency) + " " + filterDatapojo.maxPrice);
            }

            binding.tvDistance.setText(filterDatapojo.minDistance + getString(R.string.km_string) + " - " + filterDatapojo.maxDistance + getString(R.string.km_string));

            // Rows are selected by exact string match with the saved values; saved values that
            // match no row are ignored.
            if (filterDatapojo.ageGroups != null) {
                for (int i=0; i<ageGroupItems.size(); i++) {
                    if (filterDatapojo.ageGroups.contains(ageGroupItems.get(i).getAgeValue())) {
                        ageGroupItems.get(i).set_selected(true);
                        ageGroupItems.get(i).notifyChanged();
                    }
                }
            }

            // Finds the index of the saved key in genderValues; an unknown key leaves the spinner
            // at "mixed", and a match sets selectedGender through the spinner listener.
            if (filterDatapojo.gender != null) {
                for (int i=0; i<genderValues.size(); i++) {
                    if (genderValues.get(i).equals(filterDatapojo.gender)) {
                        binding.spinnerGender.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a new list in display order, holding only the labels of selected rows; it is empty
     * when none are selected.
     */
    private ArrayList<String> getSelectedAgeGroups(){
        ArrayList<String> list = new ArrayList<>();
        for (int i=0; i<ageGroupItems.size(); i++) {
            if (ageGroupItems.get(i).is_selected()) {
                list.add(ageGroupItems.get(i).getAgeValue());
            }
        }
        return list;
    }

    @Override
    public void onItemSelected(FilterAgeGroupItem item) {
        // A tap toggles the row, and notifyChanged redraws it with the new state.
        item.set_selected(!item.is_selected());
        item.notifyChanged();
    }
}
