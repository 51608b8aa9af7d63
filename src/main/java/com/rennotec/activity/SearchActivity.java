/*
 * Runs a search screen with two modes: a paged grid of results loaded before any query, and a
 * six-tab pager filled from one keyed search request. onCreate registers a local broadcast
 * receiver, starts either a keyed search (from the "searchQuery" extra) or the first grid page,
 * then builds the grid, listeners, tabs and pager. pageNo and moreDataPlayers are shared by the
 * scroll listener, apiSearchNew and setDataPlayer to fetch grid pages one at a time. A keyed
 * search hides the grid and shows the tabs; clearing the search text reverses this and empties
 * every tab.
 */
package com.rennotec.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.arasthel.spannedgridlayoutmanager.SpanSize;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.adapter.CommonPagerAdapter;
import com.rennotec.adapter.NewSearchAdapter;
import com.rennotec.databinding.ActivitySearchBinding;
import com.rennotec.fragment.AllSearchFragment;
import com.rennotec.fragment.CampsSearchFragment;
import com.rennotec.fragment.FieldSearchFragment;
import com.rennotec.fragment.GameSearchFragment;
import com.rennotec.fragment.PeopleSearchFragment;
import com.rennotec.fragment.PostFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.AllDatum;
import com.rennotec.pojo.Feed;
import com.rennotec.pojo.FieldData;
import com.rennotec.pojo.GameData;
import com.rennotec.pojo.Player;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.pojo.instalikesearch.SearchData;
import com.rennotec.pojo.instalikesearch.SearchMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import org.jetbrains.annotations.NotNull;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivitySearchBinding binding;
    private FieldSearchFragment fieldFragment;
    private GameSearchFragment gameFragment;
    private CampsSearchFragment campsFragment;
    private PeopleSearchFragment peopleFragment;
    private PostFragment postFragment;
    private AllSearchFragment allSearchFragment;
    /**
     * Next grid page to request; setDataPlayer increments it after each successful page and
     * onActivityResult resets it to 1.
     */
    private int pageNo = 1;
    /**
     * True while the grid may have more pages; the scroll listener loads the next page only while
     * it is set.
     */
    boolean moreDataPlayers;
    /**
     * Backing list handed to the grid adapter; setDataPlayer changes it and then notifies the
     * adapter.
     */
    private ArrayList<SearchData> searchData = new ArrayList<>();

    /**
     * Shows the request-success dialog with the given text as its description, one second after
     * the call.
     */
    private void showPop(String res) {
        final Dialog mDialog = new Dialog(SearchActivity.this, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_booking_confirm);
        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
        TextView tvDescriptionDialog = mDialog.findViewById(R.id.tvDescriptionDialog);
        tvTitle.setText(R.string.game_request_success);
        tvDescriptionDialog.setText(res);
        ImageView ivCheck = mDialog.findViewById(R.id.ivCheck);
        // In dark mode the check icon is swapped for a different drawable.
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.check_box);
        }
        new Handler().postDelayed(() -> {
            // Exceptions thrown by show() after the delay are caught and printed instead of
            // crashing the app.
            try {
                mDialog.show();
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // The receiver shows the success popup on each "showDialog" broadcast; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("showDialog"));


        // The grid is the starting mode; apiSearchByKey hides it and shows the tabs when a search
        // succeeds.
        binding.rvSearch.setVisibility(View.VISIBLE);
        if (CheckNetworkConnection.isOnline(SearchActivity.this)) {
            // If the extra is present but fails isValidString, neither request is made and the
            // grid stays empty.
            if (getIntent().hasExtra("searchQuery")) {
                String query = getIntent().getStringExtra("searchQuery");
                if (GeneralClass.isValidString(query)) {
                    binding.etSearch.setText(query);
                    // Both requests are enqueued, and Retrofit delivers their callbacks on the
                    // main thread after onCreate returns, by which time the adapter and fragments
                    // created below exist.
                    apiSearchByKey(true);
                }
            } else {
                apiSearchNew(true);
            }
        } else {
            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
        }
        setSearchRecyclerView();
        clickEvents();
        setTabLayout();
        setViewPager();
    }

    private void setSearchRecyclerView() {

        // Keeps the list empty before the adapter is attached; the first page arrives later
        // through setDataPlayer.
        searchData.clear();
        SpannedGridLayoutManager layoutManager = new SpannedGridLayoutManager(
                SpannedGridLayoutManager.Orientation.VERTICAL, 3);

        // In every block of 12 items, positions 1 and 9 take a 2x2 cell
        layoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(position -> {
            // Example: position 13 gives 13 % 12 = 1 and position 21 gives 9, so both get a 2x2
            // cell; position 14 gives 2 and gets 1x1.
            switch (position % 12) {
                case 1:
                case 9:
                    return new SpanSize(2, 2);
                default:
                    return new SpanSize(1, 1);
            }
        }));

        // Caching is sound because the span size depends only on the position.
        layoutManager.getSpanSizeLookup().setUsesCache(true);
        binding.rvSearch.setHasFixedSize(true);
        layoutManager.setItemOrderIsStable(true);
        binding.rvSearch.setLayoutManager(layoutManager);

        NewSearchAdapter searchAdapter = new NewSearchAdapter(this, searchData);
        binding.rvSearch.setAdapter(searchAdapter);


        binding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot scroll further down, which
                // marks the bottom.
                if (!recyclerView.canScrollVertically(1) && moreDataPlayers) {
                    // The flag is cleared before the request so that repeated onScrolled calls at
                    // the bottom start only one load. setDataPlayer sets it again, and so does a
                    // failed page; offline it stays on, so a later scroll retries the page.
                    if (CheckNetworkConnection.isOnline(SearchActivity.this)) {
                        moreDataPlayers = false;
                        apiSearchNew(false);
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                }
            }
        });
    }

    private void clickEvents() {
        binding.tvCancel.setOnClickListener(this);
        binding.ivCross.setOnClickListener(this);

        // Only onTextChanged does work here; the other two callbacks are empty.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs when the field becomes empty, whether the user deletes the text or ivCross
                // clears it; typing non-empty text does nothing until a search is submitted.
                if (s.toString().isEmpty()) {

                    // Fresh empty lists are passed so each fragment shows no results, and every
                    // tab label is reset to a count of 0.
                    ArrayList<GameData> emptyGameList = new ArrayList<>();
                    ArrayList<FieldData> emptyFieldList = new ArrayList<>();
                    ArrayList<AllDatum> emptyCampList = new ArrayList<>();
                    ArrayList<Player> emptyPlayerList = new ArrayList<>();
                    ArrayList<AllDatum> emptyAllFieldList = new ArrayList<>();
                    ArrayList<Feed> emptyFeedList = new ArrayList<>();

                    binding.tabLayout.setVisibility(View.GONE);
                    binding.vpSearch.setVisibility(View.GONE);

                    binding.rvSearch.setVisibility(View.VISIBLE);

                    // Tab indices 0 to 5 here must match the order of tabs in setTabLayout and of
                    // fragments in setViewPager.
                    allSearchFragment.getFieldList(emptyAllFieldList, 0, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(0).setText(getString(R.string.all) + "(" + 0 + ")");

                    fieldFragment.getFieldList(emptyFieldList, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(1).setText(getString(R.string.text_tab_fields) + "(" + 0 + ")");

                    gameFragment.getGameList(emptyGameList, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(2).setText(getString(R.string.text_tab_games) + "(" + 0 + ")");

                    campsFragment.getCampsList(emptyCampList, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(3).setText(getString(R.string.text_tab_camps) + "(" + 0 + ")");

                    peopleFragment.getPeopleList(emptyPlayerList, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(4).setText(getString(R.string.players_tab) + "(" + 0 + ")");

                    postFragment.getPeopleList(emptyFeedList, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(5).setText(getString(R.string.posts) + "(" + 0 + ")");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Adds the six category tabs in the same order as the pages in setViewPager, then makes the
     * first tab's label bold.
     */
    private void setTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.text_tab_fields));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.text_tab_games));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.text_tab_camps));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.players_tab));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.posts));

        changeTabsFont(0);
    }

    /**
     * Page 1 replaces the grid contents; later pages are appended. count is the total the server
     * reports.
     */
    private void setDataPlayer(List<SearchData> playersData, Integer count) {
        if (pageNo == 1) {
            searchData.clear();
        }
        searchData.addAll(playersData);

        // Example: with count 50, a first page of 20 leaves 20 != 50, so paging stays on; once the
        // list holds 50 items it turns off.
        if (searchData.size() != count) {
            moreDataPlayers = true;
        } else {
            moreDataPlayers = false;
        }
        // Incremented only on success, so a failed page is requested again with the same number.
        pageNo++;
        binding.rvSearch.getAdapter().notifyDataSetChanged();
    }


    /**
     * Creates the six fragments that the search requests and the text watcher fill, and links the
     * tabs and pager both ways.
     */
    private void setViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fieldFragment = new FieldSearchFragment();
        gameFragment = new GameSearchFragment();
        campsFragment = new CampsSearchFragment();
        peopleFragment = new PeopleSearchFragment();
        allSearchFragment = new AllSearchFragment();
        postFragment = new PostFragment();

        fragmentList.add(allSearchFragment);
        fragmentList.add(fieldFragment);
        fragmentList.add(gameFragment);
        fragmentList.add(campsFragment);
        fragmentList.add(peopleFragment);
        fragmentList.add(postFragment);

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Masking with IME_MASK_ACTION keeps only the action bits, so only the keyboard's
            // search action submits.
            if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEARCH) {

                // Empty text is ignored; a submitted search runs without the loading dialog and
                // closes the keyboard even when offline.
                if (!binding.etSearch.getText().toString().isEmpty()) {
                    binding.ivCross.setVisibility(View.VISIBLE);
                    if (CheckNetworkConnection.isOnline(SearchActivity.this)) {
                        apiSearchByKey(false);
                    } else {
                        GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                    }
                    GeneralClass.hideKeyboard(SearchActivity.this);
                }
            }
            // Returning true consumes every editor action, including ones that are not a search.
            return true;
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap bolds that tab and moves the pager to the matching page.
                changeTabsFont(tab.getPosition());
                binding.vpSearch.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Swiping the pager selects the matching tab, which in turn triggers the listener above.
        binding.vpSearch.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vpSearch.setAdapter(adapter);
        // With six pages, a limit of 6 keeps every page alive, so all fragments stay attached
        // while results are pushed into them.
        binding.vpSearch.setOffscreenPageLimit(6);
    }

    /**
     * Bolds the tab label at pos and sets the medium font on every other tab label; example: pos 2
     * bolds the third tab.
     */
    private void changeTabsFont(int pos) {
        // Child 0 of the TabLayout is the container that holds one view per tab; each tab view's
        // TextView children are its labels.
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    if (j == pos) {
                        Typeface font;

                        // Both branches load the same bold font.
                        if (GeneralClass.isLTRMode(SearchActivity.this)) {
                            font = Typeface.createFromAsset(getAssets(), "fonts/circular-bold.otf");
                            ((TextView) tabViewChild).setTypeface(font);
                        } else {
                            font = Typeface.createFromAsset(getAssets(), "fonts/circular-bold.otf");
                            ((TextView) tabViewChild).setTypeface(font);
                        }
                    } else {
                        ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/circular-medium.otf"));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // tvCancel hides the keyboard and leaves the screen; ivCross clears the text, which makes
        // the text watcher switch back to the grid.
        switch (v.getId()) {
            case R.id.tvCancel:
                GeneralClass.hideKeyboard(SearchActivity.this);
                onBackPressed();

                break;
            case R.id.ivCross:
                binding.etSearch.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Sends the stored access and app-check tokens (empty string if unset), the trimmed query and
     * the timezone offset, then fills all six tabs from a single response.
     */
    private void apiSearchByKey(boolean showLoader) {
        if (showLoader) LoadingBox.showLoadingDialog(SearchActivity.this);
        RestClient.getClient().apiSearch(Prefs.with(SearchActivity.this).getString("AcessToken", ""),
                Prefs.with(SearchActivity.this).getString("appCheckToken", ""), binding.etSearch.getText().toString().trim(),
                GeneralClass.getCurrentTimezoneOffset()).enqueue(new Callback<SearchPojo>() {
            @Override
            public void onResponse(@NotNull Call<SearchPojo> call, @NotNull Response<SearchPojo> response) {
                if (response.isSuccessful()) {
                    // Switches to tab mode only on success; on an error response the current mode
                    // is kept.
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.vpSearch.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.GONE);

                    // Logs the same "SearchClicked" event to two analytics services.
                    AppsFlyerLib.getInstance().logEvent(SearchActivity.this, "SearchClicked", null);
                    GeneralClass.sendEventFaceBook(SearchActivity.this, "SearchClicked", null);


                    // Tab 0 shows totalCount; tabs 1 to 5 each take their own count field from the
                    // response.
                    allSearchFragment.getFieldList(response.body().data.allData, response.body().data.totalCount, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(0).setText(getString(R.string.all) + "(" + response.body().data.totalCount + ")");

                    fieldFragment.getFieldList(response.body().data.field, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(1).setText(getString(R.string.text_tab_fields) + "(" + response.body().data.count + ")");

                    gameFragment.getGameList(response.body().data.game, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(2).setText(getString(R.string.text_tab_games) + "(" + response.body().data.gameCount + ")");

                    campsFragment.getCampsList(response.body().data.camps, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(3).setText(getString(R.string.text_tab_camps) + "(" + response.body().data.campLength + ")");

                    peopleFragment.getPeopleList(response.body().data.player, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(4).setText(getString(R.string.players_tab) + "(" + response.body().data.playerLength + ")");

                    postFragment.getPeopleList(response.body().data.feed, binding.etSearch.getText().toString().trim());
                    binding.tabLayout.getTabAt(5).setText(getString(R.string.posts) + "(" + response.body().data.feedLength + ")");

                } else {
                    // The error body is passed on for the user-facing message; the fragments keep
                    // their previous lists.
                    GeneralClass.validateResponse(getApplicationContext(), response.errorBody(), binding.getRoot());
                }
                // The loader is dismissed only when this call showed it, on both the response and
                // failure paths.
                if (showLoader) {
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(@NotNull Call<SearchPojo> call, @NotNull Throwable t) {
                if (showLoader) {
                    LoadingBox.dismissLoadingDialog();
                }
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }

    /**
     * Requests grid page pageNo as a string and hands a successful page to setDataPlayer.
     */
    private void apiSearchNew(boolean showLoader) {
        if (showLoader) LoadingBox.showLoadingDialog(SearchActivity.this);
        RestClient.getClient().apiSearchNew(Prefs.with(SearchActivity.this).getString("AcessToken", ""),
                Prefs.with(SearchActivity.this).getString("appCheckToken", ""), String.valueOf(pageNo)).enqueue(new Callback<SearchMain>() {
            @Override
            public void onResponse(@NotNull Call<SearchMain> call, @NotNull Response<SearchMain> response) {
                if (response.isSuccessful()) {
                    setDataPlayer(response.body().getData().getData(), response.body().getData().getCount());
                } else {
                    // The scroll listener cleared the flag before this request; setting it again
                    // on a later page lets the next scroll retry. A failed first page leaves it
                    // unset, so scrolling does not retry.
                    if (pageNo > 1) moreDataPlayers = true;
                    GeneralClass.validateResponse(getApplicationContext(), response.errorBody(), binding.getRoot());
                }
                if (showLoader) {
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(@NotNull Call<SearchMain> call, @NotNull Throwable t) {
                // Same retry rule as an error response: only pages after the first turn paging
                // back on.
                if (pageNo > 1) moreDataPlayers = true;
                if (showLoader) {
                    LoadingBox.dismissLoadingDialog();
                }
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results cause a reload.
        if (resultCode == RESULT_OK) {
            // Request code 34 reruns the keyed search with the loader; any other code reloads the
            // grid from page 1 without it.
            if (requestCode == 34) {
                if (CheckNetworkConnection.isOnline(SearchActivity.this)) {
                    apiSearchByKey(true);
                } else {
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
                }
            } else {
                if (CheckNetworkConnection.isOnline(SearchActivity.this)) {
                    // Resetting to 1 makes setDataPlayer clear the grid before adding the reloaded
                    // page; offline, nothing is reloaded.
                    pageNo = 1;
                    apiSearchNew(false);
                }
            }

        }

    }

    /**
     * Shows the success popup with the game-request message for each broadcast it receives.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPop(getString(R.string.game_request_message));
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate; the language ID from the stored user data sets the locale, and the
        // result is wrapped by ViewPump.
        UserData userData = Prefs.with(SearchActivity.this).getObject("userData", UserData.class);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, userData.languageID)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }
}
