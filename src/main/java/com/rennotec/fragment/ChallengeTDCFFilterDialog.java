/*
 * Full-screen dialog where the user picks feed filters and saves them into the shared
 * FeedFilterSingleton. Every filter has categories; the challenge variant also has age groups, a
 * city and positions. onViewCreated runs init first to load the singleton and the "isWeekFilter"
 * argument. It then builds the category grid from the "categories" argument; for challenge feeds
 * it also builds age groups from "ages" and starts two network calls, whose callbacks later fill
 * the city spinner and the position chips. The category, city and position lists each carry a
 * leading "All" entry at index 0 that excludes the other choices. Apply copies the choices into
 * the singleton and reset clears them after a confirmation; both dismiss, and any dismiss listener
 * set by the caller is called after the fragment's own handling.
 */
package com.rennotec.fragment;

import android.annotation.SuppressLint;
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
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for onClick's reset branch; the buttons in the layout get
 * lambdas in setClickEvents and setToolbar.
 */
public class ChallengeTDCFFilterDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Created in onCreateView, so every method that touches views must run from onViewCreated
     * onward.
     */
    private FragmentFilterChallengeFeedsBinding binding;
    /**
     * Rebuilt by getCategories with a synthetic "All" item at index 0; that item is never stored
     * in the singleton.
     */
    private ArrayList<CategoryData> categories = new ArrayList<>();
    /**
     * Unlike the other lists, age groups have no "All" entry, so every selected item is saved as
     * is.
     */
    private List<AgeGroupData> ageGroups = new ArrayList<>();
    private PostCategoriesAdapter adapter;
    private UserData userData;
    /**
     * Read in init from the "isWeekFilter" argument; decides which singleton fields are read and
     * written and hides the challenge-only sections.
     */
    private boolean isWeeksFilter;
    private FeedFilterSingleton singleton;
    /**
     * Filled by the city-list response; spinner position p > 0 maps to cities.get(p - 1) because
     * the spinner adds "All" at 0.
     */
    public List<Datum> cities = new ArrayList<>();
    /**
     * Index 0 is the locally added "All" entry; indices match the views in textViews.
     */
    public List<PrimaryDatum> positions = new ArrayList<>();
    /**
     * Stays null until setCitySpinner runs, then holds "All" or a city _id; onFilterApplied only
     * writes it when non-null.
     */
    public String selectedCityId;
    public String cityName;
    /**
     * Number of non-"All" position chips checked by taps in this dialog: incremented on check,
     * decremented on uncheck, reset to 0 when "All" is chosen. Used to detect that every real
     * position is checked.
     */
    private int count = 0;
    /**
     * Parallel to positions: textViews.get(i) is the chip for positions.get(i), which lets the
     * click handlers restyle other chips.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override

    public void onDismiss(final DialogInterface dialog) {
        // The fragment's own dismiss handling runs before the caller's listener is notified.
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the Dialog from onCreateDialog hosts this view as the
        // fragment's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_challenge_feeds, container, false);
        return binding.getRoot();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with the animation style and no title, its window background set to the
        // overlay color.
        Dialog dialog=new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),R.color.transparent_overlayy)));
        return dialog;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guard so setup never runs without an attached activity, since the adapters and getString
        // need one.
        if (isAdded() && getActivity() != null) {
            init();
            setClickEvents();
            setToolbar();
            // getCategories must run before setCategoriesAdapter, which restores selections into
            // that list and hands it to the adapter.
            getCategories();
            setCategoriesAdapter();
            // The city and position calls are asynchronous; their views are only filled when the
            // responses arrive.
            if (!isWeeksFilter) {
                setAgeGroupRv();
                apiGetAllCities();
                getPositions();
            }else {
                // The week filter only supports categories, so the age, city and position sections
                // are hidden.
                binding.rvAgeGroups.setVisibility(View.GONE);
                binding.tvAgeGroup.setVisibility(View.GONE);
                binding.tvCity.setVisibility(View.GONE);
                binding.lytSpinner.setVisibility(View.GONE);
                binding.tvPosition.setVisibility(View.GONE);
                binding.flowlayout.setVisibility(View.GONE);
            }
        }
    }

    private void getCategories() {
        categories.clear();
        // The argument is cast to ArrayList<CategoryData>. With no arguments or no "categories"
        // key, the list holds only the "All" entry.
        if (getArguments() != null && getArguments().containsKey("categories")) {
            categories.addAll((ArrayList<CategoryData>) getArguments().getSerializable("categories"));
        }

        // The "All" entry carries only localized names and starts selected. For example, three
        // passed categories give a list of four: All, A, B, C.
        CategoryData categoryData = new CategoryData();
        categoryData.setAr(getString(R.string.all));
        categoryData.setEn(getString(R.string.all));
        categories.add(0, categoryData);
        categories.get(0).setSelected(true);
    }

    private void setCategoriesAdapter() {

        // Restores saved choices: if the singleton list is non-empty, clear every flag, then mark
        // each saved item found via contains/indexOf, which use CategoryData's equals. An empty
        // saved list means "All". Example: saved [B] on [All, A, B, C] selects only index 2.
        if (isWeeksFilter) {
            if (!singleton.selectedWeekCategories.isEmpty()) {
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(false);
                }
                for (int i = 0; i < singleton.selectedWeekCategories.size(); i++) {
                    if (categories.contains(singleton.selectedWeekCategories.get(i))) {
                        int index = categories.indexOf(singleton.selectedWeekCategories.get(i));
                        categories.get(index).setSelected(true);
                    }
                }
            } else {
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(i == 0 ? true : false);
                }
            }
        } else {
            if (!singleton.selectedChallengeCategories.isEmpty()) {
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(false);
                }
                for (int i = 0; i < singleton.selectedChallengeCategories.size(); i++) {
                    if (categories.contains(singleton.selectedChallengeCategories.get(i))) {
                        int index = categories.indexOf(singleton.selectedChallengeCategories.get(i));
                        categories.get(index).setSelected(true);
                    }
                }
            } else {
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(i == 0 ? true : false);
                }
            }
        }

        // Two-column grid.
        binding.rvCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tapping index 0 selects only "All". Tapping another item deselects "All", toggles that
        // item and refreshes just the changed rows; if the adapter's isAllSelected then reports
        // true, the grid collapses back to "All".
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
        adapter.hideAllIcon(true);
        binding.rvCategories.setAdapter(adapter);
    }

    /**
     * Only resets the flags: index 0 selected, all others cleared, then the whole grid is redrawn.
     */
    private void setAllCategorySelected() {
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setSelected(i == 0 ? true : false);
        }
        // The singleton is left untouched here. onFilterApplied saves an empty list for "All",
        // and setCategoriesAdapter treats it that way.
        binding.rvCategories.getAdapter().notifyDataSetChanged();
    }

    /**
     * The "ages" argument is mapped to AgeGroupData by singleton.getChallengeAgeGroups. An empty
     * list hides the section but still builds an empty list. Without arguments, ageGroups keeps
     * its earlier contents.
     */
    private void setAgeGroupRv() {
        if (getArguments() != null) {
            ArrayList<Integer> ages = getArguments().getIntegerArrayList("ages");
            if (ages.isEmpty()){
                binding.rvAgeGroups.setVisibility(View.GONE);
                binding.tvAgeGroup.setVisibility(View.GONE);
            }
            ageGroups.clear();
            ageGroups.addAll(singleton.getChallengeAgeGroups(ages));
        }

        // Same restore scheme as categories, except an empty saved list leaves every age group
        // unselected, since there is no "All" entry.
        if (!singleton.selectedChallengeAgeGroups.isEmpty()) {
            for (int i = 0; i < ageGroups.size(); i++) {
                ageGroups.get(i).isSelected = false;
            }
            for (int i = 0; i < singleton.selectedChallengeAgeGroups.size(); i++) {
                if (ageGroups.contains(singleton.selectedChallengeAgeGroups.get(i))) {
                    int index = ageGroups.indexOf(singleton.selectedChallengeAgeGroups.get(i));
                    ageGroups.get(index).isSelected = true;
                }
            }
        } else {
            for (int i = 0; i < ageGroups.size(); i++) {
                ageGroups.get(i).isSelected = false;
            }
        }

        binding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A tap simply toggles that age group; selections here do not interact with each other.
        binding.rvAgeGroups.setAdapter(new FeedAgeGroupAdapter(getActivity(), ageGroups, (position, ageGroupData) -> {
            ageGroups.get(position).isSelected = !ageGroups.get(position).isSelected;
            binding.rvAgeGroups.getAdapter().notifyItemChanged(position);
        }));
    }


    private void setClickEvents() {
        // Apply commits straight away; reset first asks for confirmation in showAlert.
        binding.tvApply.setOnClickListener(v -> onFilterApplied());
        binding.tvReset.setOnClickListener(v -> showAlert());
    }

    /**
     * Clears the applied flag and the saved choices of only the active variant, then closes the
     * dialog.
     */
    private void onResetFilter() {
        if (isWeeksFilter) {
            singleton.isWeekFilterApplied = false;
            singleton.resetWeekFilters();
        }
        else {
            singleton.isChallengeFilterApplied = false;
            singleton.resetChallengeFilters();
        }
        dismiss();
    }

    /**
     * Category and position loops start at 1 to skip the "All" entry, so choosing "All" saves an
     * empty list, which the restore code reads back as "All". Example: [All, A, B] with A selected
     * saves [A]. The week variant writes only categories.
     */
    private void onFilterApplied() {
        if (isWeeksFilter) {
            singleton.isWeekFilterApplied = true;
            singleton.selectedWeekCategories.clear();
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).isSelected())
                    singleton.selectedWeekCategories.add(categories.get(i));
            }
        } else {
            singleton.isChallengeFilterApplied = true;
            // Stores whatever the city spinner last set: "All", a city id, or the value copied
            // from the singleton in setCitySpinner. If the city list never loaded, the stored
            // value is kept.
            if (selectedCityId != null)
                singleton.selectedCityIdForChallengeFeed = selectedCityId;
            singleton.selectedChallengeCategories.clear();
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).isSelected())
                    singleton.selectedChallengeCategories.add(categories.get(i));
            }
            // Age groups are copied from index 0 because this list has no "All" entry.
            singleton.selectedChallengeAgeGroups.clear();
            for (int i = 0; i < ageGroups.size(); i++) {
                if (ageGroups.get(i).isSelected)
                    singleton.selectedChallengeAgeGroups.add(ageGroups.get(i));
            }
            singleton.selectedChallengePositions.clear();
            // If the position list never loaded, positions is empty and the saved positions end up
            // empty.
            for (int i = 1; i < positions.size(); i++) {
                if (positions.get(i).isChecked)
                    singleton.selectedChallengePositions.add(positions.get(i));
            }
        }
        dismiss();
    }


    /**
     * Must run first: singleton, userData and isWeeksFilter are read by every later setup step.
     * isDialogClosed is reset here and only the toolbar's cross sets it to true; apply and reset
     * leave it false.
     */
    private void init() {
        singleton = FeedFilterSingleton.getInstance();
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        singleton.isDialogClosed = false;

        if (getArguments() != null) {
            isWeeksFilter = getArguments().getBoolean("isWeekFilter", false);
        }
    }

    /**
     * The cross closes without saving, marking the singleton's isDialogClosed first.
     */
    private void setToolbar() {
        binding.toolBarFab.setNavigationIcon(R.drawable.ic_cross);
        binding.toolBarFab.setNavigationOnClickListener(v -> {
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


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the reset id is handled, opening the confirmation; other ids are ignored.
        switch (view.getId()) {
            case R.id.tvReset:
                showAlert();
                break;
        }
    }


    /**
     * The request passes the stored app check token and a fixed id string. Callbacks check isAdded
     * because the fragment may be detached when the reply arrives. When offline only a snackbar is
     * shown; selectedCityId stays null, so apply keeps the stored city.
     */
    private void apiGetAllCities() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().cityList(Prefs.with(getContext()).getString("appCheckToken",""),"5a096264c1cdc21f628eee48").enqueue(new Callback<CountryPojo>() {
                @Override
                public void onResponse(Call<CountryPojo> call, Response<CountryPojo> response) {
                    if (isAdded()) {
                        if (response.isSuccessful() && getActivity() != null) {
                            cities.clear();
                            // The body is read without a null check once the response is
                            // successful; the list is replaced, not appended.
                            cities.addAll(response.body().data);
                            setCitySpinner();
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CountryPojo> call, Throwable t) {
                    if (isAdded())
                        GeneralClass.showSomeWWerror(getView());
                }
            });
        } else
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
    }

    /**
     * selectedCityId is first seeded from the singleton, so applying without touching the spinner
     * writes the same city back. Names use the en field when languageID is EN or ES (any case),
     * otherwise ar.
     */
    private void setCitySpinner() {
        selectedCityId = singleton.selectedCityIdForChallengeFeed;
        List<String> cityName = new ArrayList<String>();
        int index = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (userData.languageID.equalsIgnoreCase("EN")|| userData.languageID.equalsIgnoreCase("ES"))
                cityName.add(cities.get(i).en);
            else
                cityName.add(cities.get(i).ar);
        }

        cityName.add(0, getString(R.string.match_type_all));
        ArrayAdapter dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner, cityName);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCity.setAdapter(dataAdapter);

        // Position 0 stores "All"; any other position p stores cities.get(p - 1)._id, e.g. p = 3
        // picks cities.get(2). The selected view's text is recolored each time.
        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                ((TextView) arg0.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0)
                    selectedCityId = "All";
                else
                    selectedCityId = cities.get(position - 1)._id;
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Looks up the stored id and selects index + 1. An id missing from the list leaves index
        // at -1, so setSelection(0) falls back to "All"; a null, invalid or "All" value also
        // selects 0.
        if (GeneralClass.isValidString(selectedCityId)
                && !selectedCityId.equals("All")) {

            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i)._id.equals(selectedCityId)) {
                    index = i;
                    break;
                }
            }
            // position 0 of the spinner is the "all" entry
            binding.spinnerCity.setSelection(index + 1);
        } else binding.spinnerCity.setSelection(0);
    }

    /**
     * Sends the stored access and app check tokens. On success the list is replaced, a checked
     * "All" entry is prepended, and the chips are built.
     */
    private void getPositions() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().positionList(Prefs.with(getActivity()).getString("AcessToken", ""),Prefs.with(getContext()).getString("appCheckToken","")).enqueue(new Callback<PositionPojo>() {
                @Override
                public void onResponse(Call<PositionPojo> call, Response<PositionPojo> response) {
                    if (isAdded()) {
                        if (response.isSuccessful() && getActivity() != null) {
                            positions.clear();
                            positions.addAll(response.body().data);
                            PrimaryDatum positionAll = new PrimaryDatum();
                            positionAll.isChecked = true;
                            positionAll.en = getString(R.string.all);
                            positionAll.ar = getString(R.string.all);
                            positions.add(0, positionAll);
                            addTextViewToFlowLayout(binding.flowlayout);
                        } else {
                            GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                        }
                    }
                }

                @Override
                public void onFailure(Call<PositionPojo> call, Throwable t) {
                    if (isAdded())
                        GeneralClass.showSomeWWerror(getView());
                }
            });
        } else
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
    }

    private void addTextViewToFlowLayout(FlowLayout flowLayout) {
        // Same restore scheme as categories, via PrimaryDatum's equals; an empty saved list checks
        // only "All".
        if (!singleton.selectedChallengePositions.isEmpty()) {
            for (int i = 0; i < positions.size(); i++) {
                positions.get(i).isChecked = false;
            }
            for (int i = 0; i < singleton.selectedChallengePositions.size(); i++) {
                if (positions.contains(singleton.selectedChallengePositions.get(i))) {
                    int index = positions.indexOf(singleton.selectedChallengePositions.get(i));
                    positions.get(index).isChecked = true;
                }
            }
        } else {
            for (int i = 0; i < positions.size(); i++) {
                positions.get(i).isChecked = i == 0 ? true : false;
            }
        }
        // Clearing both the layout and textViews keeps chip indices aligned with positions if the
        // list is rebuilt.
        flowLayout.removeAllViews();
        textViews.clear();

        for (int i = 0; i < positions.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_layout, flowLayout, false);
            // Same language rule as the city spinner: en for EN or ES, ar otherwise.
            if (userData.languageID. equalsIgnoreCase("EN")|| userData.languageID.equalsIgnoreCase("ES"))
                textView.setText(positions.get(i).en);
            else
                textView.setText(positions.get(i).ar);
            if (positions.get(i).isChecked) {
                textView.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            } else {
                textView.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            }

            // The loop index is copied into a final local so the click lambda can capture it.
            final int finalI = i;
            textView.setOnClickListener(v -> {
                // Tapping "All" unchecks every position, checks index 0, resets count and restyles
                // every chip.
                if (finalI == 0) {
                    for (int x = 0; x < positions.size(); x++) {
                        positions.get(x).isChecked = false;
                        count = 0;
                        if (x == 0) {
                            positions.get(x).isChecked = true;
                            textViews.get(x).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                            textViews.get(x).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        } else {
                            textViews.get(x).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                            textViews.get(x).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                        }
                    }
                } else {
                    // Any other chip toggles its own state and always unchecks the "All" chip.
                    // Unchecking decrements count and restyles this chip.
                    positions.get(finalI).isChecked = !positions.get(finalI).isChecked;
                    positions.get(0).isChecked = false;
                    textViews.get(0).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                    textViews.get(0).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    if (!positions.get(finalI).isChecked) {
                        count--;
                        v.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    } else {
                        // Example: with four real positions (size 5), the fourth check makes count
                        // 4 == 5 - 1, so everything resets to "All" with count back at 0.
                        ++count;
                        // every single position checked: fall back to the "all" entry
                        if (count == (positions.size() - 1)) {
                            for (int x = 0; x < positions.size(); x++) {
                                positions.get(x).isChecked = false;
                                count = 0;
                                if (x == 0) {
                                    positions.get(x).isChecked = true;
                                    textViews.get(x).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                                    textViews.get(x).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                                } else {
                                    textViews.get(x).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                                    textViews.get(x).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                                }
                            }
                        } else {
                            // v and the captured textView are the same chip, so either can be
                            // styled.
                            v.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        }
                    }
                }
            });
            // Added in the same order as positions, so textViews.get(x) always matches
            // positions.get(x).
            textViews.add(textView);
            flowLayout.addView(textView);
        }
    }

    /**
     * Confirmation before reset. "Yes" runs onResetFilter, which already dismisses this fragment,
     * then closes the alert. "No" just closes the alert and leaves the current choices untouched.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.want_to_reset));
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            onResetFilter();
            dialog.cancel();
            dismiss();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.cancel();
        });
        builder.show();
    }

    public interface OnActionListener {
        void onActionSubmit();
    }
}
