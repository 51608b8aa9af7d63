/*
 * Runs a full-screen filter dialog for the feed. All state lives in the shared
 * FeedFilterSingleton: cached lookup lists (cities, countries, positions, categories, age groups),
 * per-item selected flags, and the committed selections. onViewCreated builds every section from
 * those lists, fetches any list that is still empty with Retrofit, and restores each item's
 * selected flag from the committed selection lists. Apply copies the flags back into the committed
 * lists and sets isApplyClicked. Reset clears the filters through the singleton, and the close
 * icon sets isApplyClicked false. Each of these ends by dismissing, which also notifies an
 * optional caller listener.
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
import com.rennotec.databinding.FragmentFilterFeedsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.CategoryData;
import com.rennotec.pojo.CategoryResponseData;
import com.rennotec.pojo.CityList;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.DataListAmanity;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PrimaryDatum;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.FeedFilterSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.RangeSeekBarFilter;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedsFilterDialog extends DialogFragment implements RangeSeekBarFilter.OnRangeSeekBarChangeListener, View.OnClickListener {
    private FragmentFilterFeedsBinding binding;
    private FeedFilterSingleton singleton;
    public boolean isNearBy;
    /**
     * Counts the non-All position chips checked during this session. It goes up on check, down on
     * uncheck and back to 0 when All is chosen. When it equals positions.size() - 1, every real
     * position is checked, so the click handler collapses the selection to All.
     */
    private int count = 0;
    /**
     * Holds the chips built by addTextViewToFlowLayout, in the same order as singleton.positions.
     * Click handlers address both lists by the same index j, so the two must be rebuilt together.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Working copies of the location choice, updated as spinners and the near-by box change. They
     * reach the singleton only in onFilterApplied; "All" means no location filter.
     */
    public String selectedCityId, selectedCountryId;
    private UserData userData;
    private String cityName, countryName;
    private PostCategoriesAdapter adapter;
    /**
     * Optional callback fired on every dismissal (apply, reset or close); the caller can tell
     * which from singleton.isApplyClicked.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Set this before the dialog is dismissed; a listener set afterwards is not called for that
     * dismissal.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * The base class runs first so the fragment's own dismissal bookkeeping finishes before the
     * caller's callback. A null listener is allowed and simply skipped.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_feeds, container, false);
        return binding.getRoot();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a bare Dialog instead of an AlertDialog so the inflated layout from onCreateView
        // fills the window. The title is removed, the animation style is applied to the window,
        // and the window background is replaced with the overlay colour.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent_overlayy)));
        return dialog;
    }

    /**
     * The setup order matters. init must run first, because every later step reads singleton and
     * userData. setCategories must run before apiGetCategories, because that call's response
     * refreshes the RecyclerView adapter that setCategories creates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded() && getActivity() != null) {
            init();
            setClickEvents();
            setToolbar();
            retainFilters();
            setAgeGroupRv();
            setCategories();
            // When offline, no list is fetched and cached lists are not shown in their spinners or
            // flow layout either. Only the snackbar appears.
            if (CheckNetworkConnection.isOnline(getActivity())) {
                // Each cached list is reused if non-empty, so the network is hit only the first
                // time a list is needed while the singleton lives.
                if (singleton.cities.isEmpty()) {
                    apiGetAllCities();
                } else {
                    setCitySpinner();
                }

                if (singleton.countries.isEmpty()){
                    getCountries();
                }else {
                    setCountrySpinner();
                }

                if (singleton.positions.isEmpty()){
                    getPositions();
                }else {
                    addTextViewToFlowLayout(binding.flowlayout);
                }
                // Categories need no else branch, because setCategories has already bound the
                // cached list to the adapter.
                if (singleton.categories.isEmpty()) {
                    apiGetCategories();
                }
            } else {
                GeneralClass.showSnack(getView(), R.string.check_internet_conn);
            }

            // binding.cbNearBy.setChecked runs after its listener is attached, but that listener
            // ignores non-pressed changes. onCheckBoxClick is therefore called explicitly to apply
            // the restored near-by state to the layout and the location ids.
            isNearBy = singleton.isNearBy;
            binding.cbNearBy.setChecked(isNearBy);
            onCheckBoxClick();
            setWhatToWatch();
        }
    }

    /**
     * Shows which media filter is active, using two singleton booleans for three states. Video is
     * tested first, so if both flags were true the video chip would win; both false means All.
     * Each chip's listener writes the flags so that at most one is true, then restyles all three
     * chips.
     */
    private void setWhatToWatch() {
        if (singleton.isOnlyVideoSelected) {
            binding.tvAllVideoFeed.setBackgroundResource(R.drawable.drawable_feed_category_selected);
            binding.tvAllVideoFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            binding.tvAllFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
            binding.tvAllFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            binding.tvAllImageFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
            binding.tvAllImageFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        } else if (singleton.isOnlyImagesSelected) {
            binding.tvAllImageFeed.setBackgroundResource(R.drawable.drawable_feed_category_selected);
            binding.tvAllImageFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            binding.tvAllFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
            binding.tvAllFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            binding.tvAllVideoFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
            binding.tvAllVideoFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        } else {
            binding.tvAllFeed.setBackgroundResource(R.drawable.drawable_feed_category_selected);
            binding.tvAllFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            binding.tvAllVideoFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
            binding.tvAllVideoFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
        }

        // These listeners write the singleton immediately, unlike locations, categories, positions
        // and age groups, which are committed only on Apply. Closing the dialog therefore keeps a
        // media-type change.
        binding.tvAllFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleton.isOnlyVideoSelected = false;
                singleton.isOnlyImagesSelected = false;
                binding.tvAllFeed.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                binding.tvAllFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                binding.tvAllVideoFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                binding.tvAllVideoFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                binding.tvAllImageFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                binding.tvAllImageFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            }
        });
        binding.tvAllVideoFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleton.isOnlyVideoSelected = true;
                singleton.isOnlyImagesSelected = false;
                binding.tvAllVideoFeed.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                binding.tvAllVideoFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                binding.tvAllFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                binding.tvAllFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                binding.tvAllImageFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                binding.tvAllImageFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            }
        });
        binding.tvAllImageFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleton.isOnlyImagesSelected = true;
                singleton.isOnlyVideoSelected = false;
                binding.tvAllImageFeed.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                binding.tvAllImageFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                binding.tvAllFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                binding.tvAllFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                binding.tvAllVideoFeed.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                binding.tvAllVideoFeed.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));


            }
        });
    }

    /**
     * Fetches categories with the stored access and app-check tokens while showing the loading
     * box. The response replaces the shared list and prepends a local All entry.
     */
    private void apiGetCategories() {
        LoadingBox.showLoadingDialog(getActivity());
        RestClient.getClient().apiGetCategories(
                Prefs.with(getActivity()).getString("AcessToken", ""),
                Prefs.with(getContext()).getString("appCheckToken", "")
        ).enqueue(new Callback<CategoryResponseData>() {
            @Override
            public void onResponse(@NonNull Call<CategoryResponseData> call, @NonNull Response<CategoryResponseData> response) {
                if (isAdded() && response.isSuccessful() && response.body() != null) {
                    // The list is cleared and refilled in place, because the adapter built in
                    // setCategories holds this same list object.
                    singleton.categories.clear();
                    singleton.categories.addAll(response.body().data);
                    CategoryData allData = new CategoryData();
                    allData.setAr(getString(R.string.all));
                    allData.setEn(getString(R.string.all));
                    // The All entry is inserted at index 0 after the server data is added. This
                    // keeps index 0 reserved for All, which setCategories, the click handler and
                    // onFilterApplied (whose loop starts at 1) all depend on.
                    singleton.categories.add(0, allData);
                    singleton.categories.get(0).setSelected(true);
                    binding.rvCategories.getAdapter().notifyDataSetChanged();
                } else {
                    // An unsuccessful response and a detached fragment both land here, since the
                    // isAdded check shares the same condition.
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<CategoryResponseData> call, @NonNull Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Restores category flags, then binds a two-column grid. When committed selections exist,
     * every flag is cleared and only the matching items are re-marked. Otherwise only index 0
     * (All) is marked.
     */
    private void setCategories() {
        if (!singleton.selectedCategories.isEmpty()) {
            for (int i = 0; i < singleton.categories.size(); i++) {
                singleton.categories.get(i).setSelected(false);
            }
            for (int i = 0; i < singleton.selectedCategories.size(); i++) {
                // contains and indexOf use CategoryData.equals. The entries in selectedCategories
                // are the same objects taken from this list in onFilterApplied, so they are found
                // at least by identity as long as the list has not been refetched.
                if (singleton.categories.contains(singleton.selectedCategories.get(i))) {
                    int position = singleton.categories.indexOf(singleton.selectedCategories.get(i));
                    singleton.categories.get(position).setSelected(true);
                }
            }
        } else {
            for (int i = 0; i < singleton.categories.size(); i++) {
                singleton.categories.get(i).setSelected(i == 0);
            }
        }

        binding.rvCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tapping All (position 0) selects only All. Tapping any other item first unselects All if
        // it was on, then toggles the tapped item. Only changed rows are redrawn, except when the
        // adapter's isAllSelected check passes, which resets to All with a full refresh.
        adapter = new PostCategoriesAdapter(singleton.categories, position -> {
            if (position == 0) {
                setAllCategorySelected();
            } else {
                if (singleton.categories.get(0).isSelected()) {
                    singleton.categories.get(0).setSelected(false);
                    binding.rvCategories.getAdapter().notifyItemChanged(0);
                }
                singleton.categories.get(position).setSelected(!singleton.categories.get(position).isSelected());
                binding.rvCategories.getAdapter().notifyItemChanged(position);
                if (adapter.isAllSelected()) {
                    setAllCategorySelected();
                }
            }
        }, true, false);
        binding.rvCategories.setAdapter(adapter);
    }

    /**
     * Selects only the All entry, so onFilterApplied, which skips index 0, commits an empty
     * category list. An empty list is how setCategories later restores All.
     */
    private void setAllCategorySelected() {
        for (int i = 0; i < singleton.categories.size(); i++) {
            singleton.categories.get(i).setSelected(i == 0);
        }
        binding.rvCategories.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads the country list with only the app-check token and then fills the country spinner. The
     * loading box is shown before the connectivity check and dismissed in both response and
     * failure callbacks.
     */
    private void getCountries() {
        LoadingBox.showLoadingDialog(getContext());
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().countryList(Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<CountryPojo>() {
                        @Override
                        public void onResponse(@NonNull retrofit2.Call<CountryPojo> call, @NonNull retrofit2.Response<CountryPojo> response) {
                            // getActivity() is checked because the callback may arrive after the
                            // dialog has been dismissed. setCountrySpinner needs a context for its
                            // adapter and strings.
                            if (response.isSuccessful() && getActivity() != null) {
                                singleton.countries.clear();
                                singleton.countries.addAll(response.body().data);
                                setCountrySpinner();
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                            LoadingBox.dismissLoadingDialog();
                        }


                        @Override
                        public void onFailure(@NonNull retrofit2.Call<CountryPojo> call, @NonNull Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            GeneralClass.showSnack(getView(), getResources().getString(R.string.network_error));
        }

    }


    /**
     * Loads positions with the access and app-check tokens. On success the shared list is rebuilt
     * with a local All entry at index 0, and the chips are drawn.
     */
    private void getPositions() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().positionList(Prefs.with(getActivity()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<PositionPojo>() {
                        @Override
                        public void onResponse(@NonNull retrofit2.Call<PositionPojo> call, @NonNull retrofit2.Response<PositionPojo> response) {
                            if (response.isSuccessful() && getActivity() != null) {
                                singleton.positions.clear();
                                singleton.positions.addAll(response.body().data);
                                // The All entry gets isChecked true here, but
                                // addTextViewToFlowLayout recomputes every flag from
                                // selectedPositions right after. The value that counts is the one
                                // it assigns.
                                PrimaryDatum allItem = new PrimaryDatum();
                                allItem.isChecked = true;
                                allItem.en = getString(R.string.all);
                                allItem.ar = getString(R.string.all);
                                singleton.positions.add(0, allItem);

                                addTextViewToFlowLayout(binding.flowlayout);
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                            LoadingBox.dismissLoadingDialog();
                        }

                        @Override
                        public void onFailure(@NonNull retrofit2.Call<PositionPojo> call, @NonNull Throwable t) {
                            LoadingBox.dismissLoadingDialog();
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            // no network
            GeneralClass.showSnack(getView(), getResources().getString(R.string.check_internet_conn));
        }
    }

    /**
     * Rebuilds the position chips from singleton.positions. Flags are restored from
     * selectedPositions the same way as categories, with an empty selection meaning only All. Each
     * chip is then inflated, labelled in the user's language, styled by its flag, and given a
     * click handler.
     */
    private void addTextViewToFlowLayout(FlowLayout layout) {
        if (!singleton.selectedPositions.isEmpty()) {
            for (int i = 0; i < singleton.positions.size(); i++) {
                singleton.positions.get(i).isChecked = false;
            }
            for (int i = 0; i < singleton.selectedPositions.size(); i++) {
                // Matching relies on PrimaryDatum.equals. Entries in selectedPositions come from
                // this same list in onFilterApplied, so identical objects always match.
                if (singleton.positions.contains(singleton.selectedPositions.get(i))) {
                    int position = singleton.positions.indexOf(singleton.selectedPositions.get(i));
                    singleton.positions.get(position).isChecked = true;
                }
            }
        } else {
            for (int i = 0; i < singleton.positions.size(); i++) {
                singleton.positions.get(i).isChecked = i == 0;
            }
        }

        // Both the views and textViews are cleared before rebuilding, so a second call, for
        // example after a refetch, does not leave stale chips whose indexes no longer match
        // positions.
        layout.removeAllViews();
        textViews.clear();

        for (int i = 0; i < singleton.positions.size(); i++) {
            // The loop index is copied into an effectively final local so the click lambda can
            // capture it.
            int finalI = i;
            TextView defaultTextView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_flow_layout, layout, false);
            // English and Spanish users see the en label; every other language ID gets the ar
            // label. The same rule is used for both spinners.
            if(userData.languageID.equalsIgnoreCase("EN")||userData.languageID.equalsIgnoreCase("ES")){
                defaultTextView.setText(singleton.positions.get(finalI).en);
            }else {
                defaultTextView.setText(singleton.positions.get(finalI).ar);
            }
            if (singleton.positions.get(finalI).isChecked) {
                defaultTextView.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                defaultTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
            } else {
                defaultTextView.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                defaultTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            }
            defaultTextView.setOnClickListener(v -> {
                // Tapping All unchecks and unstyles every other chip, checks and highlights chip
                // 0, and resets count to 0.
                if (finalI == 0) {
                    for (int j = 0; j < singleton.positions.size(); j++) {
                        singleton.positions.get(j).isChecked = false;
                        count = 0;
                        if (j == 0) {
                            singleton.positions.get(j).isChecked = true;
                            textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                            textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        } else {
                            textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                            textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                        }
                    }
                } else {
                    // Any real chip unchecks All. The tapped chip's flag is toggled first, and the
                    // new value decides whether count goes down or up.
                    singleton.positions.get(finalI).isChecked = !singleton.positions.get(finalI).isChecked;
                    singleton.positions.get(0).isChecked = false;

                    textViews.get(0).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                    textViews.get(0).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));

                    if (!singleton.positions.get(finalI).isChecked) {
                        count--;
                        v.setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                        defaultTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                    } else {
                        count++;
                        // Example: All plus three positions gives size 4. The third check makes
                        // count 3, which equals 4 - 1. Instead of highlighting the third chip, the
                        // whole selection collapses to All and count resets to 0.
                        if (count == singleton.positions.size() - 1) {
                            for (int j = 0; j < singleton.positions.size(); j++) {
                                singleton.positions.get(j).isChecked = false;
                                count = 0;
                                if (j == 0) {
                                    singleton.positions.get(j).isChecked = true;
                                    textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_selected);
                                    textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                                } else {
                                    textViews.get(j).setBackgroundResource(R.drawable.drawable_feed_category_unselected);
                                    textViews.get(j).setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
                                }
                            }
                        } else {
                            v.setBackgroundResource(R.drawable.drawable_feed_category_selected);
                            defaultTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_black));
                        }
                    }
                }
            });
            textViews.add(defaultTextView);
            layout.addView(defaultTextView);
        }
    }

    /**
     * Loads all cities with the access and app-check tokens and fills the city spinner on success.
     * No loading box is shown or dismissed here.
     */
    private void apiGetAllCities() {
        if (CheckNetworkConnection.isOnline(getContext())) {
            RestClient.getClient().apiGetAllCities(Prefs.with(getContext()).getString("AcessToken", ""),
                    Prefs.with(getContext()).getString("appCheckToken", ""))
                    .enqueue(new Callback<CityList>() {
                        @Override
                        public void onResponse(@NonNull retrofit2.Call<CityList> call, @NonNull retrofit2.Response<CityList> response) {
                            if (response.isSuccessful() && getActivity() != null) {
                                singleton.cities.clear();
                                singleton.cities.addAll(response.body().data);
                                setCitySpinner();
                            } else {
                                GeneralClass.validateResponse(getContext(), response.errorBody(), getView());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull retrofit2.Call<CityList> call, @NonNull Throwable t) {
                            GeneralClass.showSomeWWerror(getView());
                        }
                    });
        } else {
            // no internet
            GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.check_internet_conn));
        }

    }

    /**
     * Fills the city spinner with localized names behind an All entry, attaches the selection
     * listener, and then selects the committed city. Spinner position p maps to singleton.cities
     * index p - 1.
     */
    private void setCitySpinner() {
        selectedCityId = singleton.selectedCityId;
        List<String> cityNames = new ArrayList<>();
        for (int i = 0; i < singleton.cities.size(); i++) {
            if(userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")){
                cityNames.add(singleton.cities.get(i).en);
            }else {
                cityNames.add(singleton.cities.get(i).ar);
            }
        }
        // The All label is prepended after the names are built, which shifts every city one place.
        // This offset is why both the listener and the restore code subtract or add 1.
        cityNames.add(0, getString(R.string.match_type_all));
        ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.item_spinner, cityNames);
        //Setting the ArrayAdapter data on the Spinner
        aa.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCity.setAdapter(aa);
        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // parent.getChildAt(0) is the view showing the current choice; it is recoloured white
            // on every selection. It is cast to TextView, so the item_spinner layout must be a
            // TextView.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0) {
                    selectedCityId = "All";
                    cityName = getString(R.string.match_type_all);
                } else {
                    // Example: cities [A, B, C] and a tap on position 2 gives index 1, so B's id
                    // becomes selectedCityId.
                    selectedCityId = singleton.cities.get(position - 1)._id;
                    cityName = cityNames.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A committed id other than "All" is searched in the city list. Example: B at index 1
        // selects position 2. Null, empty or "All" selects position 0.
        if (GeneralClass.isValidString(selectedCityId) && !selectedCityId.equals("All")) {
            int index = 0;
            for (int i = 0; i < singleton.cities.size(); i++) {
                if (singleton.cities.get(i)._id.equals(selectedCityId)) {
                    index = i;
                    break;
                }
            }
            // setSelection fires onItemSelected, which rewrites selectedCityId and cityName from
            // the chosen position.
            binding.spinnerCity.setSelection(index + 1);
        } else {
            binding.spinnerCity.setSelection(0);
        }
    }

    /**
     * Mirrors setCitySpinner for countries, with the same All entry at position 0 and the same
     * offset of 1, and also gates the city spinner on the country choice.
     */
    private void setCountrySpinner() {
        selectedCountryId = singleton.selectedCountryId;
        List<String> countryList = new ArrayList<>();
        for (int i = 0; i < singleton.countries.size(); i++) {
            if(userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")){
                countryList.add(singleton.countries.get(i).en);
            }else {
                countryList.add(singleton.countries.get(i).ar);
            }
        }
        countryList.add(0, getString(R.string.match_type_all));
        ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.item_spinner, countryList);
        //Setting the ArrayAdapter data on the Spinner
        aa.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerCountry.setAdapter(aa);
        binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_white));
                if (position == 0) {
                    selectedCountryId = "All";
                    countryName = getString(R.string.match_type_all);
                    // Choosing All countries forces the city spinner to All and disables it, so a
                    // city cannot be picked without a country. Any real country re-enables it.
                    binding.spinnerCity.setSelection(0);
                    binding.spinnerCity.setEnabled(false);
                } else {
                    binding.spinnerCity.setEnabled(true);
                    selectedCountryId = singleton.countries.get(position - 1)._id;
                    countryName = countryList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (GeneralClass.isValidString(selectedCountryId) && !selectedCountryId.equals("All")) {
            int index = 0;
            for (int i = 0; i < singleton.countries.size(); i++) {
                if (singleton.countries.get(i)._id.equals(selectedCountryId)) {
                    index = i;
                    break;
                }
            }
            binding.spinnerCountry.setSelection(index + 1);
        } else {
            binding.spinnerCountry.setSelection(0);
        }
    }

    /**
     * Builds the horizontal age-group list. Defaults come from the singleton the first time, and
     * flags are restored from selectedAgeGroups. Unlike categories and positions there is no All
     * entry, so an empty selection means nothing is marked.
     */
    private void setAgeGroupRv() {
        if (singleton.ageGroups.isEmpty()) {
            singleton.ageGroups.addAll(singleton.getAgeGroups(getActivity()));
        }
        if (!singleton.selectedAgeGroups.isEmpty()) {
            for (int i = 0; i < singleton.ageGroups.size(); i++) {
                singleton.ageGroups.get(i).isSelected = false;
            }
            for (int i = 0; i < singleton.selectedAgeGroups.size(); i++) {
                if (singleton.ageGroups.contains(singleton.selectedAgeGroups.get(i))) {
                    int position = singleton.ageGroups.indexOf(singleton.selectedAgeGroups.get(i));
                    singleton.ageGroups.get(position).isSelected = true;
                }
            }
        } else {
            for (int i = 0; i < singleton.ageGroups.size(); i++) {
                singleton.ageGroups.get(i).isSelected = false;
            }
        }
        binding.rvAgeGroups.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each tap toggles one age group's flag and redraws only that row. Nothing is committed
        // until Apply.
        binding.rvAgeGroups.setAdapter(new FeedAgeGroupAdapter(getActivity(), singleton.ageGroups, (position, data) -> {
            singleton.ageGroups.get(position).isSelected = !singleton.ageGroups.get(position).isSelected;
            binding.rvAgeGroups.getAdapter().notifyItemChanged(position);

        }));
    }

    /**
     * Wires the near-by checkbox and the Apply and Reset buttons.
     */
    private void setClickEvents() {
        binding.cbNearBy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out programmatic setChecked calls, so only a user tap changes
            // isNearBy. The restore in onViewCreated does not run the handler twice.
            if (buttonView.isPressed()) {
                isNearBy = isChecked;
                onCheckBoxClick();
            }
        });
        binding.tvApply.setOnClickListener(v -> onFilterApplied());
        binding.tvReset.setOnClickListener(v -> showAlert());
    }

    /**
     * Marks the result as applied so the caller's dismiss listener treats a reset like an apply,
     * then clears the singleton's filters.
     */
    private void onResetFilter() {
        singleton.isApplyClicked = true;
        singleton.resetFilters();
        dismiss();
    }

    /**
     * Near-by hides both location rows and forces both ids to "All". Turning it off shows them
     * again and re-reads the ids from the spinners.
     */
    private void onCheckBoxClick() {
        if (isNearBy) {
            binding.lytCity.setVisibility(View.GONE);
            binding.lytCountry.setVisibility(View.GONE);
            selectedCountryId = "All";
            selectedCityId = "All";
        } else {
            binding.lytCity.setVisibility(View.VISIBLE);
            binding.lytCountry.setVisibility(View.VISIBLE);
            int cityPos = binding.spinnerCity.getSelectedItemPosition();
            // The range 1..size excludes the All position 0 and the -1 a spinner reports before an
            // adapter is set. In those cases the existing id is kept.
            if (cityPos > 0 && cityPos <= singleton.cities.size()) {
                selectedCityId = singleton.cities.get(cityPos - 1)._id;
            }
            int countryPos = binding.spinnerCountry.getSelectedItemPosition();
            if (countryPos > 0 && countryPos <= singleton.countries.size()) {
                selectedCountryId = singleton.countries.get(countryPos - 1)._id;
            }
        }
    }

    /**
     * Commits the working state to the singleton and dismisses. The near-by flag and location ids
     * are copied directly, and the selected flags are collected into fresh lists.
     */
    private void onFilterApplied() {
        singleton.isFilterHasValue = true;
        singleton.isApplyClicked = true;
        singleton.isNearBy = isNearBy;
        singleton.selectedCountryId = selectedCountryId;
        singleton.selectedCityId = selectedCityId;
        singleton.selectedCategories.clear();
        // Categories and positions start at index 1 to skip the local All entry. Choosing All
        // therefore commits an empty list, which is how the restore code recognises All.
        for (int i = 1; i < singleton.categories.size(); i++) {
            if (singleton.categories.get(i).isSelected()) {
                singleton.selectedCategories.add(singleton.categories.get(i));
            }
        }

        singleton.selectedPositions.clear();
        for (int i = 1; i < singleton.positions.size(); i++) {
            if (singleton.positions.get(i).isChecked) {
                singleton.selectedPositions.add(singleton.positions.get(i));
            }
        }

        singleton.selectedAgeGroups.clear();
        // Age groups start at 0, because their list has no All entry.
        for (int i = 0; i < singleton.ageGroups.size(); i++) {
            if (singleton.ageGroups.get(i).isSelected) {
                singleton.selectedAgeGroups.add(singleton.ageGroups.get(i));
            }
        }
        dismiss();
    }

    /**
     * Loads the shared singleton and the stored user profile. isApplyClicked is reset so that a
     * dismissal without Apply or Reset is reported as not applied.
     */
    private void init() {
        singleton = FeedFilterSingleton.getInstance();
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        singleton.isApplyClicked = false;
    }

    /**
     * The cross icon dismisses without committing. Changes to working fields and item flags are
     * not copied into the selected lists, although the flags stay on the shared list objects.
     */
    private void setToolbar() {
        binding.toolBarFab.setNavigationIcon(R.drawable.ic_cross);
        binding.toolBarFab.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleton.isApplyClicked = false;
                dismiss();
            }
        });
    }

    private void retainFilters() {

    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBarFilter bar, Number minValue, Number maxValue) {
        bar.getId();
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
            case R.id.tvReset:
                showAlert();
                break;
            case R.id.tvApply:

                break;

        }
    }


    /**
     * Asks for confirmation before resetting. Only Yes runs onResetFilter; No just closes the
     * alert and leaves the filter dialog open.
     */
    private void showAlert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
        dialog.setMessage(getString(R.string.want_to_reset));
        dialog.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            onResetFilter();
            dialogInterface.cancel();
            dismiss();
        });
        dialog.setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.cancel());
        dialog.show();
    }

    private List<DataListAmanity> getList(List<DataListAmanity> positionList) {
        List<DataListAmanity> list = new ArrayList<>();
        for (int i = 0; i < positionList.size(); i++) {
            if (positionList.get(i).isChecked)
                list.add(positionList.get(i));
        }
        return list;
    }

}
