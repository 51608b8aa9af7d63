/*
 * A full-screen filter dialog for two feeds: the challenge feed (categories, age groups, city and
 * positions) or the week feed (categories only), chosen by the "isWeekFilter" argument. On open it
 * reads the current choices from the shared FeedFilterSingleton and marks them in its local lists.
 * Cities and positions are fetched over the network, so those sections fill in later. Apply writes
 * the local choices back to the singleton and Reset clears them. Closing with the cross puts back
 * the category choice saved when the dialog opened, and every dismissal is passed on to an
 * optional listener.
 */
package com.rennotec.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotec.R;
import com.rennotec.adapter.FeedAgeGroupAdapter;
import com.rennotec.adapter.PostCategoriesAdapter;
import com.rennotec.databinding.FragmentFilterChallengeFeedsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AgeGroupData;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.FeedFilterSingleton;
import com.rennotec.singletons.FeedsSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeFeedsFilterDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Shared filter state. It is read when the dialog opens and written on apply, reset or close,
     * so the feed screen sees the result after dismissal.
     */
    private FeedFilterSingleton singleton;
    private FragmentFilterChallengeFeedsBinding binding;
    /**
     * Index 0 is always a made-up "All" entry added in getCategories; the real categories follow
     * from index 1, which is why the apply loops start at 1.
     */
    private ArrayList<CategoryData> categories = new ArrayList<>();
    private List<AgeGroupData> ageGroups = new ArrayList<>();
    public List<Datum> cities = new ArrayList<>();
    public List<PrimaryDatum> positions = new ArrayList<>();
    /**
     * Holds either the literal "All" or a city `_id` taken from the spinner. It is copied to the
     * singleton only on apply.
     */
    public String selectedCityId;
    public String cityName;
    private UserData userData;
    private boolean isWeeksFilter;
    private PostCategoriesAdapter adapter;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Number of checked real positions (index 1 and up), used to spot when every one is checked so
     * the choice can fold back into "All".
     */
    private int count = 0;
    /**
     * Parallel to `positions`: both are filled in the same loop, so `textViews.get(i)` is the chip
     * for `positions.get(i)`.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Snapshot of the singleton's category list taken in init. It is needed because picking "All"
     * clears the singleton list at once, before apply, and the cross button must undo that.
     */
    private ArrayList<CategoryData> storedCategories = new ArrayList<>();

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the base dismissal, for every way the dialog closes: apply,
        // reset, cross or system dismiss.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_challenge_feeds, container, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog has no title, uses the slide animation style and has a translucent overlay
        // background instead of the default frame.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent_overlayy)));
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all setup when the fragment is already detached, because every step below needs an
        // Activity for resources and inflation.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        // init must run first: it sets `singleton` and `isWeeksFilter`, and every later step
        // branches on them or dereferences them.
        init();
        setClickEvents();
        setToolbar();
        getCategories();
        setCategoriesAdapter();

        if (!isWeeksFilter) {
            setAgeGroupRv();
            apiGetAllCities();
            getPositions();
        } else {
            // The week filter offers categories only, so the age, city and position sections are
            // hidden and their data is never loaded.
            binding.rvAgeGroups.setVisibility(View.GONE);
            binding.tvAgeGroup.setVisibility(View.GONE);
            binding.tvCity.setVisibility(View.GONE);
            binding.lytSpinner.setVisibility(View.GONE);
            binding.tvPosition.setVisibility(View.GONE);
            binding.flowlayout.setVisibility(View.GONE);
        }
    }

    private void getCategories() {
        categories.clear();
        if (getArguments() != null && getArguments().containsKey("categories")) {
            // Categories come from the fragment arguments as a serialized collection; with no
            // "categories" key, the list holds only "All".
            categories.addAll((Collection<CategoryData>) getArguments().getSerializable("categories"));
        }

        CategoryData categoryData = new CategoryData();
        categoryData.setAr(getString(R.string.all));
        categoryData.setEn(getString(R.string.all));
        // Puts "All" at index 0 and selects it, so with no stored choice the grid opens with only
        // "All" highlighted.
        categories.add(0, categoryData);

        categories.get(0).setSelected(true);
    }

    private void setCategoriesAdapter() {
        if (isWeeksFilter) {
            // An empty singleton list means "All". A non-empty one is applied by matching with
            // contains/indexOf, which rely on CategoryData equality; a stored category missing
            // from the current list is skipped.
            if (!singleton.selectedWeekCategories.isEmpty()) {

                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(false);
                }

                for (int s = 0; s < singleton.selectedWeekCategories.size(); s++) {
                    if (categories.contains(singleton.selectedWeekCategories.get(s))) {
                        int index = categories.indexOf(singleton.selectedWeekCategories.get(s));
                        categories.get(index).setSelected(true);
                    }
                }

            } else {

                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(i == 0);
                }
            }
        } else {
            if (!singleton.selectedChallengeCategories.isEmpty()) {

                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(false);
                }

                for (int s = 0; s < singleton.selectedChallengeCategories.size(); s++) {
                    if (categories.contains(singleton.selectedChallengeCategories.get(s))) {
                        int index = categories.indexOf(singleton.selectedChallengeCategories.get(s));
                        categories.get(index).setSelected(true);
                    }
                }

            } else {
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(i == 0);
                }
            }
        }

        binding.rvCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tapping "All" clears every other choice. Tapping a real category unselects "All" and
        // toggles that one, and when the adapter reports that every category is now selected, the
        // choice folds back into "All".
        adapter = new PostCategoriesAdapter(categories, position -> {
            if (position == 0) {
                setAllCategorySelected();
            } else {

                if (categories.get(0).isSelected()) {
                    categories.get(0).setSelected(false);
                    binding.rvCategories.getAdapter().notifyItemChanged(0);
                }

                categories.get(position).setSelected(!categories.get(position).isSelected());
                binding.rvCategories.getAdapter().notifyItemChanged(position);

                if (adapter.isAllSelected()) {
                    setAllCategorySelected();
                }
            }

        }, true, false);
        binding.rvCategories.setAdapter(adapter);
    }

    private void setAllCategorySelected() {
        // Leaves only index 0 selected and empties the matching singleton list right away, so an
        // empty list keeps meaning "All" even before apply.
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setSelected(i == 0);
        }

        if (isWeeksFilter) {
            singleton.selectedWeekCategories.clear();
        } else {
            singleton.selectedChallengeCategories.clear();
        }

        binding.rvCategories.getAdapter().notifyDataSetChanged();
    }

    private void setAgeGroupRv() {

        if (getArguments() != null) {

            // Available ages come from the "ages" argument. An empty list hides the age section,
            // but the adapter below is still set up with whatever the singleton returns.
            ArrayList<Integer> ages = getArguments().getIntegerArrayList("ages");

            if (ages.isEmpty()) {
                binding.rvAgeGroups.setVisibility(View.GONE);
                binding.tvAgeGroup.setVisibility(View.GONE);
            }

            ageGroups.clear();
            // The age group objects are built by the singleton from the given ages. The stored
            // selections are then matched against them with contains/indexOf, so matching depends
            // on AgeGroupData equality.
            ageGroups.addAll(singleton.getChallengeAgeGroups(ages));
        }

        if (!singleton.selectedChallengeAgeGroups.isEmpty()) {

            for (int i = 0; i < ageGroups.size(); i++) {
                ageGroups.get(i).isSelected = false;
            }

            for (int s = 0; s < singleton.selectedChallengeAgeGroups.size(); s++) {
                if (ageGroups.contains(singleton.selectedChallengeAgeGroups.get(s))) {
                    int index = ageGroups.indexOf(singleton.selectedChallengeAgeGroups.get(s));
                    ageGroups.get(index).isSelected = true;
                }
            }
        } else {
            // Age groups have no "All" entry; with nothing stored, none are selected.
            for (int i = 0; i < ageGroups.size(); i++) {
                ageGroups.get(i).isSelected = false;
            }
        }

        binding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each tap toggles one age group with no limit and no "All" handling; the change reaches
        // the singleton only on apply.
        binding.rvAgeGroups.setAdapter(new FeedAgeGroupAdapter(getActivity(), ageGroups, (position, object) -> {
            ageGroups.get(position).isSelected = !ageGroups.get(position).isSelected;
            binding.rvAgeGroups.getAdapter().notifyItemChanged(position);
        }));
    }

    private void setClickEvents() {
        binding.tvApply.setOnClickListener(view -> onFilterApplied());
        binding.tvReset.setOnClickListener(view -> showAlert());
    }

    private void onResetFilter() {
        // Only the section for the current mode is reset, and its applied flag is cleared so the
        // feed can tell that no filter is active.
        if (isWeeksFilter) {
            singleton.isWeekFilterApplied = false;
            singleton.resetWeekFilters();
        } else {
            singleton.isChallengeFilterApplied = false;
            singleton.resetChallengeFilters();
        }
        dismiss();
    }

    private void onFilterApplied() {
        if (isWeeksFilter) {
            singleton.isWeekFilterApplied = true;

            singleton.selectedWeekCategories.clear();
            // Starts at 1 to skip the made-up "All" entry. If only "All" is selected, the list
            // stays empty, which the rest of this class reads as "All".
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).isSelected()) {
                    singleton.selectedWeekCategories.add(categories.get(i));
                }
            }
        } else {
            singleton.isChallengeFilterApplied = true;
            // The city is stored as is, so it may be the literal "All" or a city id.
            singleton.selectedCityIdForChallengeFeed = selectedCityId;

            singleton.selectedChallengeCategories.clear();
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).isSelected()) {
                    singleton.selectedChallengeCategories.add(categories.get(i));
                }
            }


            singleton.selectedChallengeAgeGroups.clear();
            // Starts at 0 because age groups have no made-up "All" entry.
            for (int i = 0; i < ageGroups.size(); i++) {
                if (ageGroups.get(i).isSelected) {
                    singleton.selectedChallengeAgeGroups.add(ageGroups.get(i));
                }
            }

            singleton.selectedChallengePositions.clear();
            // Starts at 1 to skip the "All" chip. If apply is pressed before the positions request
            // returns, `positions` is empty and the stored positions are cleared.
            for (int i = 1; i < positions.size(); i++) {
                if (positions.get(i).isChecked) {
                    singleton.selectedChallengePositions.add(positions.get(i));
                }
            }
        }

        dismiss();
    }

    private void init() {
        singleton = FeedFilterSingleton.getInstance();
        // The starting city comes from the singleton. setCitySpinner reads it again after the
        // cities load, so the spinner shows the stored choice.
        selectedCityId = singleton.selectedCityIdForChallengeFeed;
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // Marked open here. Only the cross button sets it back to true, so the host can tell a
        // cancel from an apply or reset.
        singleton.isDialogClosed = false;

        if (getArguments() != null) {
            isWeeksFilter = getArguments().getBoolean("isWeekFilter", false);
        }
        storedCategories.clear();
        // The list is copied, not aliased, so later clears of the singleton list do not empty this
        // snapshot.
        storedCategories.addAll(isWeeksFilter ? singleton.selectedWeekCategories : singleton.selectedChallengeCategories);
    }

    private void setToolbar() {
        binding.toolBarFab.setNavigationIcon(R.drawable.ic_cross);
        binding.toolBarFab.setNavigationOnClickListener(view -> {
            if (isWeeksFilter) {
                // Only categories need to be put back, because they are the only choice written to
                // the singleton before apply (by setAllCategorySelected). Age groups, positions
                // and city are written only in onFilterApplied.
                singleton.selectedWeekCategories.clear();
                singleton.selectedWeekCategories.addAll(storedCategories);
            } else {
                singleton.selectedChallengeCategories.clear();
                singleton.selectedChallengeCategories.addAll(storedCategories);
            }
            singleton.isDialogClosed = true;
            dismiss();
        });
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
    public void onClick(View view) {
        if (view.getId() == R.id.tvReset) {
            showAlert();

        }
    }

    private void apiGetAllCities() {

        if (CheckNetworkConnection.isOnline(getContext())) {
            // The second request parameter is null when FeedsSingleton's changeShareText is set,
            // and otherwise a fixed id string.
            String all = null;

            if (!FeedsSingleton.getInstance().changeShareText) {
                all = "5a096264c1cdc21f628eee48";
            }

            RestClient.getClient().cityList(Prefs.with(getContext()).getString("appCheckToken", ""), all).enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    // The callback can arrive after the dialog is gone; returning early avoids
                    // touching views or resources of a detached fragment.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.isSuccessful() && getActivity() != null) {
                        cities.clear();
                        // The city list is replaced as a whole and the spinner is rebuilt from it
                        // each time.
                        cities.addAll(response.body().data);
                        setCitySpinner();
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    // Network failures show a generic error on the dialog's view. Unsuccessful
                    // HTTP responses go to validateResponse instead.
                    GeneralClass.showSomeWWerror(getView());
                }
            });


        } else {
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }
    }

    private void setCitySpinner() {
        // Reloads the stored city so the spinner matches the singleton even if the user changed
        // nothing before the list arrived.
        selectedCityId = singleton.selectedCityIdForChallengeFeed;
        List<String> spinnerArray = new ArrayList<String>();
        for (int i = 0; i < cities.size(); i++) {

            // English and Spanish users see the `en` name; any other language ID gets the `ar`
            // name. The same rule is used for position chips.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                spinnerArray.add(cities.get(i).en);
            } else {
                spinnerArray.add(cities.get(i).ar);
            }
        }

        // Spinner index 0 is "All", so spinner index i maps to `cities.get(i - 1)`. For example,
        // with cities [A, B], choosing index 2 selects B.
        spinnerArray.add(0, getString(R.string.match_type_all));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, spinnerArray);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCity.setAdapter(adapter);

        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (i == 0) {
                    selectedCityId = "All";
                } else {

                    selectedCityId = cities.get(i - 1)._id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the stored city. A match at list index i selects spinner row i + 1; an id not
        // found leaves `selectedPos` at -1, so row 0 ("All") is selected. Calling setSelection
        // also fires onItemSelected, which sets `selectedCityId` again.
        if (GeneralClass.isValidString(selectedCityId) && !selectedCityId.equals("All")) {
            int selectedPos = -1;

            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i)._id.equals(selectedCityId)) {
                    selectedPos = i;
                    break;
                }
            }
            binding.spinnerCity.setSelection(selectedPos + 1);
        } else {
            binding.spinnerCity.setSelection(0);
        }
    }

    private void getPositions() {

        if (CheckNetworkConnection.isOnline(getContext())) {

            // This request sends the access token and the app-check token, both read from
            // preferences.
            RestClient.getClient().positionList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                    if (!isAdded()) {
                        return;
                    }
                    if (response.isSuccessful() && getActivity() != null) {
                        positions.clear();
                        positions.addAll(response.body().data);

                        PrimaryDatum userPositionPojo = new PrimaryDatum();

                        userPositionPojo.isChecked = true;
                        userPositionPojo.en = getString(R.string.all);
                        userPositionPojo.ar = getString(R.string.all);

                        // A made-up "All" position is put at index 0, checked by default;
                        // addTextViewToFlowLayout then replaces that default with the stored
                        // choice.
                        positions.add(0, userPositionPojo);

                        addTextViewToFlowLayout(binding.flowlayout);
                    } else {
                        GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    GeneralClass.showSomeWWerror(getView());
                }
            });


        } else {
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
        }
    }

    private void addTextViewToFlowLayout(FlowLayout flowLayout) {

        // Stored positions are matched with contains/indexOf, so this depends on PrimaryDatum
        // equality. With nothing stored, only "All" is checked.
        if (!singleton.selectedChallengePositions.isEmpty()) {

            for (int i = 0; i < positions.size(); i++) {
                positions.get(i).isChecked = false;
            }

            for (int s = 0; s < singleton.selectedChallengePositions.size(); s++) {
                if (positions.contains(singleton.selectedChallengePositions.get(s))) {
                    int index = positions.indexOf(singleton.selectedChallengePositions.get(s));
                    positions.get(index).isChecked = true;
                }
            }
        } else {

            for (int i = 0; i < positions.size(); i++) {
                positions.get(i).isChecked = i == 0;
            }
        }

        // Recounts the checked real positions from the restored state, so the first tap on a chip
        // starts from the right total.
        count = 0;
        for (int i = 1; i < positions.size(); i++) {
            if (positions.get(i).isChecked) {
                count++;
            }
        }

        // The chips are rebuilt from scratch, and `textViews` is cleared with them, which keeps
        // the index match with `positions`.
        flowLayout.removeAllViews();
        textViews.clear();

        for (int i = 0; i < positions.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_layout, flowLayout, false);

            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                textView.setText(positions.get(i).en);
            } else {
                textView.setText(positions.get(i).ar);
            }

            if (positions.get(i).isChecked) {
                textView.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            } else {
                textView.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            }

            int finalI = i;

            textView.setOnClickListener(view -> {
                // The "All" chip checks only itself and restyles every chip through `textViews`.
                if (finalI == 0) {
                    for (int j = 0; j < positions.size(); j++) {
                        positions.get(j).isChecked = false;
                        // count tracks how many real positions are checked; it is zeroed
                        // whenever "All" becomes the only selection.
                        count = 0;
                        if (j == 0) {
                            positions.get(j).isChecked = true;
                            textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                            textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        } else {
                            textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                            textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                        }
                    }
                } else {
                    // Tapping a real position toggles it and always unchecks and restyles the
                    // "All" chip. If the user unchecks every real position, none stays checked,
                    // and apply then stores an empty list.
                    positions.get(finalI).isChecked = !positions.get(finalI).isChecked;
                    positions.get(0).isChecked = false;
                    textViews.get(0).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                    textViews.get(0).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    if (positions.get(finalI).isChecked) {
                        count = count + 1;
                        // When every real position is checked, the choice folds back into "All".
                        // For example, with ["All", P1, P2, P3] the size is 4, so the third
                        // checked position makes count 3 and resets the chips.
                        if (count == positions.size() - 1) {
                            for (int j = 0; j < positions.size(); j++) {
                                positions.get(j).isChecked = false;
                                count = 0;
                                if (j == 0) {
                                    positions.get(j).isChecked = true;
                                    textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                                    textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                                } else {
                                    textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                                    textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                                }
                            }
                        } else {
                            // Only the tapped chip is restyled here; `view` and `textView` are the
                            // same chip.
                            view.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        }
                    } else {
                        count = count - 1;
                        view.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    }

                }
            });
            textViews.add(textView);
            flowLayout.addView(textView);
        }
    }

    private void showAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        // Yes resets the current mode's filters through onResetFilter, which also dismisses this
        // dialog. No only closes the confirmation.
        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            onResetFilter();
            dialogInterface.cancel();
            this.dismiss();

        });
        builder.setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.cancel());

        builder.show();
    }
}
