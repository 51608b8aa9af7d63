/*
 * Runs a tabbed discovery screen that lists pickup games, tryouts (an upcoming strip plus a paged
 * club history), players with a top-three card, academies, fields and, when the launching intent
 * enables it, workouts read from a bundled JSON asset. Nothing loads until the first location
 * callback, which calls getData to select the tab named by the intent's "check" extra. Selecting a
 * tab runs setAdapter, which shows that tab's views and requests its first page over Retrofit.
 * Each request is built from sort and filter state held in static fields of Grintafy, which the
 * dialogs write and onDestroy resets. Games, tryouts, players and academies share one pageNo
 * counter, fields page by a row offset and the history by its own counter; paged lists hold
 * inserted ad rows and a trailing loader row that scroll listeners use to fetch the next page.
 * Local broadcasts from other screens trigger reloads, row updates and confirmation popups.
 */
package com.rennotec.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennotec.R;
import com.rennotec.adapter.AcademyListAdapter;
import com.rennotec.adapter.DiscoverHomeAdsAdapter;
import com.rennotec.adapter.DiscoverListGameAdapter;
import com.rennotec.adapter.DiscoverListPlayerAdapter;
import com.rennotec.adapter.FieldListAdapter;
import com.rennotec.adapter.GamesMapAdapter;
import com.rennotec.adapter.TryoutHistoryAdapter;
import com.rennotec.adapter.WorkoutCategoryAdapter;
import com.rennotec.databinding.ActivityDiscoverGamesBinding;
import com.rennotec.dialogfragment.AcademyFilterDialog;
import com.rennotec.dialogfragment.AcademySortDialog;
import com.rennotec.dialogfragment.DiscoverFilterDialog;
import com.rennotec.dialogfragment.DiscoverSortDialog;
import com.rennotec.dialogfragment.DiscoverSortTryOutDialog;
import com.rennotec.dialogfragment.DiscoverTryOutFilterDialog;
import com.rennotec.dialogfragment.FieldSortDialog;
import com.rennotec.dialogfragment.FilterBookFieldDialog;
import com.rennotec.dialogfragment.FilterPlayerFragment;
import com.rennotec.dialogfragment.PlayerSortDialogFragment;
import com.rennotec.dialogfragment.PromoCodeDialog;
import com.rennotec.fragment.AcademyMapFragment;
import com.rennotec.fragment.BookingFragment;
import com.rennotec.fragment.DiscoverGamesMapFragment;
import com.rennotec.fragment.DiscoverPlayerMapFragment;
import com.rennotec.fragment.DiscoverTryOutsMapFragment;
import com.rennotec.fragment.EliteFragment;
import com.rennotec.fragment.FieldsMapAgainFragment;
import com.rennotec.interfaces.OnRecyclerViewItemClick;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.AcademyListData;
import com.rennotec.pojo.DiscoverAcademyPojo;
import com.rennotec.pojo.DiscoverFieldPojo;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.DiscoverGamesPojo;
import com.rennotec.pojo.DiscoverPlayer;
import com.rennotec.pojo.DiscoverPlayerData;
import com.rennotec.pojo.FieldListData;
import com.rennotec.pojo.FilterAcademyData;
import com.rennotec.pojo.FilterDatapojo;
import com.rennotec.pojo.FilterPlayerData;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData;
import com.rennotec.pojo.discoverTryouts.DiscoverTryoutsDto;
import com.rennotec.pojo.discoverTryouts.DiscoverTryoutsResponse;
import com.rennotec.pojo.tryoutshistory.TryoutsHistoryClubDto;
import com.rennotec.pojo.tryoutshistory.TryoutsHistoryResponse;
import com.rennotec.pojo.workouts.WorkoutCategoryData;
import com.rennotec.pojo.workouts.WorkoutData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.locationfetcher.LocationBaseActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;
import com.hendraanggrian.appcompat.countrypicker.Country;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the list adapters' item-click listener, the promo dialog's callback and the tryout
 * history adapter's callback; those callbacks are implemented at the end of the class and mostly
 * stop playback, show a placeholder or open another screen.
 */
public class DiscoverActivity extends LocationBaseActivity implements View.OnClickListener,
        OnRecyclerViewItemClick, PromoCodeDialog.Callback, TryoutHistoryAdapter.Callback {
    /**
     * Request code passed to PlacePickerActivity; onActivityResult reads the picked address and
     * coordinates only for this code together with RESULT_OK.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    private ActivityDiscoverGamesBinding binding;
    /**
     * Adapter of the fields list over fieldsList. It is typed as the base adapter class, so
     * checkEgyptUser, setData and the fields empty case refresh it only through
     * notifyDataSetChanged.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.Adapter adapterAcademy;
    /**
     * layoutManagerPlayers and layoutManagerTryOutHistory are created in setRecyclerView with
     * vertical scrolling turned off, so those two lists scroll inside their NestedScrollView
     * parents and page through the parents' scroll listeners instead of their own.
     */
    private LinearLayoutManager layoutManager, layoutManagerPlayers, layoutManagerTryOutHistory, layoutManagerAcademy, layoutManagerGames;
    /**
     * Each flag is true only while its list ends with a loader row and the server may have another
     * page. The scroll listeners clear the flag before they request, so further scroll callbacks
     * cannot start a second request for the same page; the data setter sets it again when yet
     * another page remains.
     */
    private boolean moreData, moreDataGames, moreDataPlayers, moreDataTryOutsHistory, moreDataAcademy;
    /**
     * Tags set on the tabs and compared with check. getData matches the intent's "check" extra
     * against these strings, and onJoinGame passes TAB_TRYOUTS or TAB_GAMES back in that extra, so
     * the values must stay in step with the callers.
     */
    public final String TAB_WORKOUT = "workout", TAB_GAMES = "1", TAB_TRYOUTS = "tryOut", TAB_PLAYERS = "3", TAB_ACADEMIES = "academy", TAB_FIELDS = "2";
    /**
     * Holds the single feed ad that checkForAddsInTryoutsCase shows in the tryouts ad pager; it is
     * cleared before each new ad goes in, so the pager never shows more than one.
     */
    private ArrayList<DiscoverAdvertisementData> ads = new ArrayList<>();
    /**
     * Tag of the selected tab. setAdapter, the map, sort and filter clicks and
     * onGliveCheckboxClick switch on it; getData overwrites it from the intent before any content
     * is requested.
     */
    private String check = "1";
    /**
     * While count is false the games, fields, players, academy and tryout requests show the
     * loading dialog. The games, players, academy and fields data setters set it true, so later
     * pages load without the dialog; tab switches, chip changes, glive toggles and the players
     * broadcast set it false again. countHistory does the same for the tryout history and is never
     * set back to false in this class.
     */
    private boolean count, countHistory;
    /**
     * Top players from the last page-1 player response; the gold, silver and bronze click handlers
     * read the ids at indexes 0, 1 and 2 of this list.
     */
    private List<DiscoverPlayerData> topPlayers = new ArrayList<>();
    private List<FieldListData> fieldsList = new ArrayList<>();
    private List<AcademyListData> academyList = new ArrayList<>();
    private Register_Pojo pojo;
    private UserData userData;
    private RecyclerView.Adapter adapterGames, adapterPlayers;
    private GamesMapAdapter adapterTryOuts;
    private TryoutHistoryAdapter tryoutHistoryAdapter;
    /**
     * Rows shown by the games and upcoming tryouts adapters. The games list mixes game rows,
     * inserted ad rows whose type is NEW_ADVERTISEMENT and, while more pages exist, one trailing
     * row with is_loader set.
     */
    public List<DiscoverGamesData> discoverGamesData = new ArrayList<>(), discoverTryOutsData = new ArrayList<>();
    /**
     * Player rows built the same way as the games list: data rows, inserted ad rows and a trailing
     * loader row while another page may follow.
     */
    public List<DiscoverPlayerData> discoverPlayerData = new ArrayList<>();
    /**
     * Tryout history rows; a trailing row with its loader flag set stands for the next page and is
     * removed before that page is added.
     */
    public List<TryoutsHistoryClubDto> historyClubData = new ArrayList<>();
    /**
     * Each list records the distinct feed ads already put into its screen's list; the player,
     * field and academy lists are emptied when their first page loads.
     */
    private List<AdvertisementResponse> gameAdvertisements = new ArrayList<>(), tryOutAdvertisements = new ArrayList<>(),
            playerAdvertisements = new ArrayList<>(), fieldAdvertisements = new ArrayList<>(),
            academyAdvertisements = new ArrayList<>();
    /**
     * skip is the row offset of the next fields request and grows by 10 per response. pageNo is
     * one counter shared by the games, tryouts, players and academy requests, so each tab sets it
     * to 1 before its first request, and the games, players and academy setters add 1 after each
     * page. pageNoHistory pages the tryout history alone.
     */
    public int skip = 0, pageNo = 1, pageNoHistory = 1;
    /**
     * gameType marks the chosen chip: 0 for tvNearBy, 1 for tvOthers and 3 for tvAll. A value of 3
     * leaves the screen parameter out of the games request; tryOutType works the same way for the
     * tryouts request and starts at 3.
     */
    public int gameType = 0, tryOutType = 3;
    /**
     * lat and lng are sent by the games, tryouts, fields and academy requests and are replaced by
     * the first device fix and by the place picker. latPlayer and lngPlayer are sent only by the
     * players request and come from the saved preferences, not from either of those.
     */
    public String lat = "", lng = "", latPlayer = "", lngPlayer = "";
    /**
     * checkLocation turns true after the first location callback, so later fixes no longer reset
     * the coordinates or reload the tab.
     */
    private boolean checkLocation, isWorkoutEnabled = false;
    /**
     * One ExoPlayer shared by the list adapters and the ad pager; stopPlayer halts it when no ad
     * row is on screen or another screen takes over, and onDestroy releases it.
     */
    private SimpleExoPlayer player;
    /**
     * Non-null from the moment a promo dialog is shown until its onDismiss callback, so a later
     * games response cannot open a second dialog on top of it.
     */
    private PromoCodeDialog promoCodeDialog;
    private ArrayList<String> selectedAgeGroup = new ArrayList<>();
    private String cityId = "All";
    private String selectedCityName = "";
    /**
     * Set by showNearByForAchievement when the intent has an is_cash extra; the first games load
     * then applies a preset filter and clears this flag, so the preset is applied once per screen.
     */
    private Boolean isFromAchievement = false;

    /**
     * Builds a confirmation dialog from a title resource and a message and shows it one second
     * later. In dark mode the check icon is swapped. For the booking-status title a button appears
     * that closes the dialog and adds BookingFragment over the content with a back-stack entry,
     * and a second sentence is appended to the message, e.g. msg "Done" becomes "Done. " followed
     * by the booking_msg_again text.
     */
    private void showPop(int title, String msg) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_booking_confirm);
        Button btnBookings = dialog.findViewById(R.id.btnBookings);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle),
                tvDescriptionDialog = dialog.findViewById(R.id.tvDescriptionDialog);
        ImageView ivCheck = dialog.findViewById(R.id.ivCheck);
        tvTitle.setText(title);
        tvDescriptionDialog.setText(msg);
        if (GeneralClass.isDarkMode(tvTitle.getContext())) {
            ivCheck.setImageResource(R.drawable.check_box);
        }
        if (title == R.string.booking_status) {
            btnBookings.setVisibility(View.VISIBLE);
            btnBookings.setOnClickListener(view -> {
                dialog.dismiss();
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right)
                        .add(android.R.id.content, new BookingFragment())
                        .addToBackStack(null)
                        .commit();
            });
            tvDescriptionDialog.setText(String.format("%s. %s", msg, getString(R.string.booking_msg_again)));
        }
        // The isShown test runs when the delay ends, so a screen that went to the background
        // during that second shows no dialog.
        new Handler().postDelayed(() -> {
            if (getWindow().getDecorView().getRootView().isShown()) dialog.show();
        }, 1000);
    }


    /**
     * Handles a location fix. Only the first fix does work: it shows the geocoded address, stores
     * the fix as lat and lng, saves them under newLat and newLng, and calls getData, which selects
     * the tab and starts its first request. The players coordinates are read from the saved lat
     * and lng preferences, falling back to the built-in default pair when the stored value is
     * empty.
     */
    @Override
    public void onCurrentLocationFetch(Location location) {
        super.onCurrentLocationFetch(location);
        if (!checkLocation) {
            // getCityName runs a Geocoder lookup on this thread and returns an empty string when
            // it finds nothing or fails, so the label can be blank.
            binding.tvLocation.setText(getCityName(new LatLng(location.getLatitude(), location.getLongitude())));

            if (lat.isEmpty()) {
                lat = "21.4858";
                lng = "39.1925";
            }

            // The players request keeps using the stored preferences; this fix does not reach
            // latPlayer or lngPlayer.
            latPlayer = Prefs.with(this).getString("lat", "21.4858");
            lngPlayer = Prefs.with(this).getString("lng", "39.1925");

            if (latPlayer.isEmpty()) {
                latPlayer = "21.4858";
                lngPlayer = "39.1925";
            }


            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
            Prefs.with(this).save("newLat", lat);
            Prefs.with(this).save("newLng", lng);
            // getData is called only from here, so no tab content loads until the device reports a
            // location.
            getData();
        }
        checkLocation = true;
    }

    /**
     * Sets up the screen in a fixed order: binding, the stored user response, the local receivers,
     * the saved coordinates, the shared ExoPlayer, the location request, then toolbar, layout,
     * clicks and the recycler views. The player must exist before setRecyclerView, which hands it
     * to the adapters, and isWorkoutEnabled must be read before setTablayout, which adds the
     * workout tab only when it is true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discover_games);
        pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        // HIDE_TAB true only hides the tab strip; the tabs are still added and getData still
        // selects one, so the screen shows the tab named by the intent alone.
        if (getIntent().hasExtra("HIDE_TAB") && getIntent().getBooleanExtra("HIDE_TAB", false)) {
            binding.tabLayout.setVisibility(View.GONE);
        }
        // Each receiver registered here is unregistered in onDestroy. The receiver fields are
        // instance initializers, so they already hold objects when onCreate runs even though they
        // are declared further down the class.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("discover"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverAcademy,
                new IntentFilter("academy_filter_broadcast"));
        LocalBroadcastManager.getInstance(this).registerReceiver(updateItem,
                new IntentFilter("updateItem"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverGames,
                new IntentFilter("discoverGames"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverTryOuts,
                new IntentFilter("try_out_filter_broadcast"));
        LocalBroadcastManager.getInstance(this).registerReceiver(updateGameStatus,
                new IntentFilter("updateGameStatus"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastPlayers,
                new IntentFilter("discoverPlayers"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverPopup,
                new IntentFilter("showDialog"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverGlive,
                new IntentFilter("glive_filter_broadcast"));
        // The saved coordinates, or the built-in default pair, stand in until
        // onCurrentLocationFetch replaces them with the device fix.
        lat = Prefs.with(this).getString("lat", "21.4858");
        lng = Prefs.with(this).getString("lng", "39.1925");

        // The player uses an adaptive track selector and the default load control; it is one
        // instance for the whole screen, shared by every adapter that plays media.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(this,
                videoTrackSelectionFactory), new DefaultLoadControl());
        // getDeviceCurrentLocation comes from LocationBaseActivity; its result returns through
        // onCurrentLocationFetch, which starts the first data request.
        getDeviceCurrentLocation();
        showNearByForAchievement();
        setToolbar();
        setLayout();
        clickEvents();
        setRecyclerView();
        setBorderColor();
        isWorkoutEnabled = getIntent().getBooleanExtra("isWorkoutEnabled", false);
        if (isWorkoutEnabled)
            setWorkoutData();
        setTryOutData();

        // The view-all arrow depends on direction and theme: LTR layouts take the plain pair, RTL
        // layouts the arabic pair, and dark mode takes the first drawable of each pair.
        if (GeneralClass.isLTRMode(this)) {
            if (GeneralClass.isDarkMode(this))
                binding.tvUpcomingViewAll.setImageResource(R.drawable.ic_next_discover);
            else
                binding.tvUpcomingViewAll.setImageResource(R.drawable.ic_next_discover_white);
        } else {
            if (GeneralClass.isDarkMode(this))
                binding.tvUpcomingViewAll.setImageResource(R.drawable.ic_next_discover_arabic);
            else
                binding.tvUpcomingViewAll.setImageResource(R.drawable.ic_next_discover_white_arabic);
        }
        //Tablayout implementation
        setTablayout();
    }

    /**
     * Adds the tabs in a fixed order: workout first when enabled, then games, tryouts and players,
     * then academies and fields when DiscoverSingleton allows them. The listener maps a selected
     * tab back to check through its tag, not its position, so optional tabs can shift positions
     * without breaking the switch. The first tab added is selected at once, before the listener
     * exists, so that selection loads nothing and getData has to handle it.
     */
    private void setTablayout() {
        if (isWorkoutEnabled)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.get_ready).setTag(TAB_WORKOUT));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.games).setTag(TAB_GAMES));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tryouts).setTag(TAB_TRYOUTS));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tab_players).setTag(TAB_PLAYERS));
        if (DiscoverSingleton.getInstance().isAcademyEnabled) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.academy).setTag(TAB_ACADEMIES));
        }
        if (DiscoverSingleton.getInstance().showFields)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.fields).setTag(TAB_FIELDS));

        // Position 0 is the tab the TabLayout selected when the first tab was added, so its font
        // is set by hand here.
        changeTabsFont(0);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The font, check and setAdapter come before the switch, so the request for the
                // new tab starts before the header and filter-dot views are adjusted.
                changeTabsFont(tab.getPosition());
                check = tab.getTag().toString();
                setAdapter();
                // The filter dot on each tab mirrors that tab's applied-filter flag in Grintafy:
                // field, academy, games, tryouts or players. The players tab hides the discover
                // title and location header and shows the players title instead.
                switch (check) {
                    case TAB_WORKOUT:
                        onWorkoutTabSelected(true);
                        break;
                    case TAB_FIELDS:
                        onWorkoutTabSelected(false);
                        binding.tvTitlePlayers.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvLocation.setVisibility(View.VISIBLE);
                        if (Grintafy.filterIsAppliedField) binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                        else binding.tabs.viewFilter.setVisibility(View.GONE);
                        break;
                    case TAB_ACADEMIES:
                        onWorkoutTabSelected(false);
                        binding.tvTitlePlayers.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvLocation.setVisibility(View.VISIBLE);
                        if (Grintafy.isFilterAppliedAcademy) binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                        else binding.tabs.viewFilter.setVisibility(View.GONE);
                        break;
                    case TAB_GAMES:
                        onWorkoutTabSelected(false);
                        binding.tvLocation.setVisibility(View.VISIBLE);
                        binding.tvTitlePlayers.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        if (Grintafy.filterIsAppliedFieldGames) binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                        else binding.tabs.viewFilter.setVisibility(View.GONE);
                        break;
                    case TAB_TRYOUTS:
                        onWorkoutTabSelected(false);
                        binding.tvTitlePlayers.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvLocation.setVisibility(View.VISIBLE);
                        if (Grintafy.filterIsAppliedTryouts) binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                        else binding.tabs.viewFilter.setVisibility(View.GONE);
                        break;
                    case TAB_PLAYERS:
                        onWorkoutTabSelected(false);
                        binding.tvTitlePlayers.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.GONE);
                        binding.tvLocation.setVisibility(View.GONE);
                        if (Grintafy.filterIsAppliedPlayers) binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                        else binding.tabs.viewFilter.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Walks the TabLayout's first child, which holds the tab views, and sets the typeface of every
     * TextView inside each tab: the tab at pos gets circular-bold and every other tab
     * circular-medium, both created from assets on each call. A pos outside the tab range leaves
     * every tab medium.
     */
    private void changeTabsFont(int pos) {
        ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    if(j == pos)
                        if(GeneralClass.isLTRMode(this))
                            ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/circular-bold.otf"));
                    else ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/circular-bold.otf"));
                    else ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/circular-medium.otf"));
                }
            }
        }
    }

    /**
     * Records only that an is_cash extra is present; its boolean value is read later in setAdapter
     * to choose between the cash and online payment type of the preset filter.
     */
    private void showNearByForAchievement() {
        if (getIntent() != null && getIntent().hasExtra("is_cash")) {
            isFromAchievement = true;
        }
    }

    /**
     * Swaps the tab-bar and top-three icons for their dark variants in dark mode. Within dark mode
     * only, an intent with an fdl extra then overrides the map, filter and sort icons and tints
     * the view-all arrow with color_fdl; in light mode the layout's own icons stay as inflated.
     */
    private void setLayout() {
        if (GeneralClass.isDarkMode(this)) {
            binding.tabs.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_map_dark, 0);
            binding.tabs.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            binding.tabs.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);
            binding.topThree.ivLogoSilver.setImageResource(R.drawable.ic_profile_logo_dark);
            binding.topThree.ivLogoBronze.setImageResource(R.drawable.ic_profile_logo_dark);
            binding.topThree.ivLogoGold.setImageResource(R.drawable.ic_profile_logo_dark);
            if (getIntent() != null && getIntent().hasExtra("fdl")) {
                binding.tabs.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_map_fdl, 0);
                binding.tabs.ivFilter.setImageResource(R.drawable.ic_filter);
                binding.tabs.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sortby, 0);
                binding.tvUpcomingViewAll.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_fdl)));
            }
        }
    }

    /**
     * Parses the workout JSON asset from GeneralClass.getAssetJsonData into WorkoutData and lists
     * all its categories. The second-to-last category is marked featured and becomes the cover
     * card, so the asset needs at least two categories. The exercise label is singular for 0 or 1
     * workouts and plural above, e.g. a category with 3 workouts shows "3 " followed by the
     * exercises string.
     */
    private void setWorkoutData() {
        ArrayList<WorkoutCategoryData> workoutCategoryData = new ArrayList<>();
        String jsonFileString = GeneralClass.getAssetJsonData(getApplicationContext());
        Type listUserType = new TypeToken<WorkoutData>() {
        }.getType();
        WorkoutData workoutData = new Gson().fromJson(jsonFileString, listUserType);
        workoutCategoryData.clear();
        workoutCategoryData.addAll(workoutData.getCategories());
        WorkoutCategoryData workoutTodayData = workoutData.getCategories().get(workoutData.getCategories().size() - 2);
        workoutCategoryData.get(workoutCategoryData.size() - 2).setFeatured(true);
        Glide.with(DiscoverActivity.this)
                .load(workoutTodayData.getCoverImage())
                .apply(new RequestOptions().placeholder(R.drawable.image_background))
                .into(binding.ivTodayWorkout);
        userData = Prefs.with(DiscoverActivity.this).getObject("userData",
                UserData.class);
        if (workoutTodayData.getWorkouts().size() > 1)
            binding.tvNoOfExercises.setText(workoutTodayData.getWorkouts().size() + " "
                    + getString(R.string.exercises));
        else
            binding.tvNoOfExercises.setText(workoutTodayData.getWorkouts().size() + " "
                    + getString(R.string.exercise));
        WorkoutCategoryAdapter workoutCategoryAdapter =
                new WorkoutCategoryAdapter(workoutCategoryData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DiscoverActivity.this
                , LinearLayoutManager.VERTICAL, false);
        binding.rvWorkouts.setLayoutManager(linearLayoutManager);
        binding.rvWorkouts.setAdapter(workoutCategoryAdapter);
        // Tapping the featured card opens WorkoutDetailsActivity with the same category object
        // that the cover image shows.
        binding.tvFeatured.setOnClickListener(view -> {
            Intent intent = new Intent(this, WorkoutDetailsActivity.class);
            intent.putExtra("workoutCategoryData", workoutTodayData);
            startActivity(intent);
        });
    }

    /**
     * Switches between the workout layout and the layout shared by the other tabs. The workout
     * side hides the tab toolbar, both headers' location label and the extras block; the other
     * side only restores lytMain and lytOthers, so each tab's branch in the tab listener and
     * setAdapter sets the headers and extras. The no-data label is hidden either way, since the
     * next load decides it again.
     */
    private void onWorkoutTabSelected(boolean isWorkout) {
        binding.tvNoData.setVisibility(View.GONE);
        if (isWorkout) {
            binding.tabs.lytMain.setVisibility(View.GONE);
            binding.lytOthers.setVisibility(View.GONE);
            binding.lytWorkouts.setVisibility(View.VISIBLE);
            binding.tvTitlePlayers.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);
            binding.tvTitlePlayers.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);
            binding.llExtras.setVisibility(View.GONE);
        } else {
            binding.tabs.lytMain.setVisibility(View.VISIBLE);
            binding.lytOthers.setVisibility(View.VISIBLE);
            binding.lytWorkouts.setVisibility(View.GONE);
        }
    }

    private void setTryOutData() {
    }

    /**
     * Returns the distance in metres, from Location.distanceBetween, between the saved lat and lng
     * preferences (or the default pair) and the given coordinates. Both arguments must parse as
     * doubles; onActivityResult passes the place picker's strings and compares the result with 30
     * metres.
     */
    private float calculateDistance(String lat, String lng) {
        float[] results = new float[1];
        Location.distanceBetween(Double.parseDouble(Prefs.with(DiscoverActivity.this).getString("lat", "21.4858")),
                Double.parseDouble(Prefs.with(DiscoverActivity.this).getString("lng", "39.1925")), Double.parseDouble(lat),
                Double.parseDouble(lng), results);
        return results[0];
    }

    /**
     * Colors the circle behind each top-three logo, each taken from the same green-circle drawable
     * resource and given its own medal color.
     */
    private void setBorderColor() {
        GradientDrawable bronzeCircle = (GradientDrawable) ContextCompat.getDrawable(this,
                R.drawable.drawable_green_circle);
        GradientDrawable goldCircle = (GradientDrawable) ContextCompat.getDrawable(this,
                R.drawable.drawable_green_circle);
        GradientDrawable silverCircle = (GradientDrawable) ContextCompat.getDrawable(this,
                R.drawable.drawable_green_circle);
        bronzeCircle.setColor(Color.parseColor("#AD9474"));
        binding.topThree.ivLogoBronze.setBackground(bronzeCircle);
        goldCircle.setColor(Color.parseColor("#D2B001"));
        binding.topThree.ivLogoGold.setBackground(goldCircle);
        silverCircle.setColor(Color.parseColor("#919191"));
        binding.topThree.ivLogoSilver.setBackground(silverCircle);
    }

    /**
     * Reverse-geocodes one result in the default locale and returns its first address line. No
     * result, or any exception thrown by the lookup, gives an empty string instead.
     */
    private String getCityName(LatLng latLng) {
        String cityName = "";
        try {
            Geocoder gcd = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses.size() > 0) {
                cityName = addresses.get(0).getAddressLine(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * Creates each list's adapter over the activity's own lists, so the data setters only change
     * those lists and call notify. The players and history managers refuse vertical scrolling
     * because those lists sit inside NestedScrollView parents, nested and rlTryOut, whose scroll
     * listeners do the paging. The fields, games and academy lists scroll themselves and page
     * through RecyclerView scroll listeners. An fdl extra switches the tryout, history and academy
     * adapters into their fdl mode.
     */
    private void setRecyclerView() {
        adapter = new FieldListAdapter(this, fieldsList, "discover", binding.textNoDataTitle, player, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManagerGames = new LinearLayoutManager(this);
        layoutManagerPlayers = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManagerTryOutHistory = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManagerAcademy = new LinearLayoutManager(this);
        binding.rvFields.setLayoutManager(layoutManager);
        binding.rvFields.setAdapter(adapter);
        recyclerViewSrollPaging();

        binding.rvGames.setLayoutManager(layoutManagerGames);
        adapterGames = new DiscoverListGameAdapter(this, discoverGamesData, player, this);
        binding.rvGames.setAdapter(adapterGames);
        recyclerViewSrollPagingGames();

        // The upcoming tryouts strip gets no paging listener here, since each tryouts response
        // replaces its rows in setUpcomingTryoutsData.
        adapterTryOuts = new GamesMapAdapter(this, discoverTryOutsData, 4, false);
        adapterTryOuts.setDiscoverTryout(true);
        if (getIntent() != null && getIntent().hasExtra("fdl")) adapterTryOuts.setFdlTryouts(true);
        binding.rvTryOuts.setAdapter(adapterTryOuts);

        tryoutHistoryAdapter = new TryoutHistoryAdapter(this, historyClubData, this);
        binding.rvHistory.setLayoutManager(layoutManagerTryOutHistory);
        binding.rvHistory.setAdapter(tryoutHistoryAdapter);
        if (getIntent() != null && getIntent().hasExtra("fdl")) tryoutHistoryAdapter.setFdlTryouts(true);

        recyclerViewSrollPagingTryoutsHistory();

        binding.rvPlayers.setLayoutManager(layoutManagerPlayers);
        adapterPlayers = new DiscoverListPlayerAdapter(this, discoverPlayerData, binding.tvNoData, false, player, this);
        binding.rvPlayers.setAdapter(adapterPlayers);
        recyclerViewSrollPagingPlayer();

        adapterAcademy = new AcademyListAdapter(this, academyList, "discover", false, player, this);
        if (getIntent() != null && getIntent().hasExtra("fdl")) ((AcademyListAdapter) adapterAcademy).setFdlAcademy(true);
        binding.rvAcademy.setLayoutManager(layoutManagerAcademy);
        binding.rvAcademy.setAdapter(adapterAcademy);
        recyclerViewSrollPagingAcademy();
    }

    /**
     * Loads the next history page when rlTryOut cannot scroll further down and the last fully
     * visible history row is the trailing loader at index historyClubData.size() - 1. The flag is
     * cleared before the request and set again by setTryoutHistoryData when another page remains.
     * Offline, a snackbar shows and the flag stays false, so that page is not asked for again
     * until the history reloads from its first page.
     */
    private void recyclerViewSrollPagingTryoutsHistory() {
        binding.rlTryOut.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (moreDataTryOutsHistory && !v.canScrollVertically(1)) {
                if (layoutManagerTryOutHistory.findLastCompletelyVisibleItemPosition() == historyClubData.size() - 1) {
                    moreDataTryOutsHistory = false;
                    if (CheckNetworkConnection.isOnline(DiscoverActivity.this))
                        apiGetTryOutsHistory();
                    else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            }
        });
    }

    /**
     * Player paging driven by the nested scroll view: at the bottom, when the last fully visible
     * player row is the loader, the flag is cleared and the next page requested. Because the
     * recycler cannot scroll itself, its own scroll events do not fire, so the playback check
     * below also lives in this listener.
     */
    private void recyclerViewSrollPagingPlayer() {
        binding.nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (moreDataPlayers && !v.canScrollVertically(1)) {
                if (layoutManagerPlayers.findLastCompletelyVisibleItemPosition() == discoverPlayerData.size() - 1) {
                    moreDataPlayers = false;
                    if (CheckNetworkConnection.isOnline(DiscoverActivity.this))
                        apiGetPlayers();
                    else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            }

            // The shared player is stopped when both the first and last fully visible rows are
            // non-ad rows; -1 means no row is fully visible, and then nothing is stopped.
            int lastPos = layoutManagerPlayers.findLastCompletelyVisibleItemPosition(),
                    firstVisiblePos = layoutManagerPlayers.findFirstCompletelyVisibleItemPosition();
            if (lastPos > -1 && discoverPlayerData.get(lastPos).advertisement == null &&
                    firstVisiblePos > -1 && discoverPlayerData.get(firstVisiblePos).advertisement == null)
                stopPlayer();
        });
    }

    /**
     * Stops playback whenever the screen leaves the foreground; the player is released only in
     * onDestroy, so it can play again after the screen resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }

    /**
     * Stops the shared player only while it is ready or buffering, so idle or ended players are
     * left alone and the many callers can call it on every scroll or click.
     */
    private void stopPlayer() {
        if (player != null && (player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_BUFFERING))
            player.stop();
    }

    /**
     * Selects the tab whose tag equals the intent's "check" extra; the launching intent must carry
     * that extra with one of the tab tags, and a tag matching no tab loads nothing. If the
     * matching tab is already selected, select() would not fire onTabSelected, so setAdapter is
     * called directly. An enableGlive extra ticks the glive box first, so the first games or
     * fields request already sends glive=true; the box's listener sees no press and starts no
     * extra request.
     */
    private void getData() {
        check = getIntent().getExtras().getString("check");
        if (getIntent().hasExtra("enableGlive"))
            binding.tabs.cbGlive.setChecked(true);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            if (binding.tabLayout.getTabAt(i).getTag().equals(check)) {
                if (binding.tabLayout.getTabAt(i).isSelected()) setAdapter();
                binding.tabLayout.getTabAt(i).select();
                break;
            }
        }
        // The players header is set here as well, because the direct setAdapter path above skips
        // the tab listener branch that would otherwise set it.
        if (check.equals(TAB_PLAYERS)) {
            binding.tvTitlePlayers.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title, loads the stored user data that later language checks read, and mirrors the
     * back arrow and top-three corner images for RTL layouts. The back arrow goes through
     * onBackPressed, so it pops a map or other fragment shown on top before it leaves the screen.
     */
    private void setToolbar() {
        binding.tvTitle.setText(R.string.discoverr);
        userData = Prefs.with(this).getObject("userData",
                UserData.class);
        if (GeneralClass.isLTRMode(this)) {
            binding.topThree.ivRight.setImageResource(R.drawable.left_top);
            binding.ivBack.setImageResource(R.drawable.ic_back);
            binding.topThree.ivLeft.setImageResource(R.drawable.right_top);
        } else {
            binding.topThree.ivLeft.setImageResource(R.drawable.left_top);
            binding.ivBack.setImageResource(R.drawable.ic_back_a);
            binding.topThree.ivRight.setImageResource(R.drawable.right_top);
        }
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Routes every static click to onClick, which dispatches by view id. The glive checkbox reacts
     * only when buttonView.isPressed(), i.e. a user tap; setChecked calls from getData and
     * broadcastReceiverGlive are not presses, so they start no request through this listener.
     */
    private void clickEvents() {
        binding.tvUpcomingViewAll.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.tabs.rlFilter.setOnClickListener(this);
        binding.tabs.tvSort.setOnClickListener(this);
        binding.tabs.tvMap.setOnClickListener(this);
        binding.topThree.rlGold.setOnClickListener(this);
        binding.topThree.rlSilver.setOnClickListener(this);
        binding.topThree.rlBronze.setOnClickListener(this);
        binding.ivTop.setOnClickListener(this);
        binding.ivEllite.setOnClickListener(this);
        binding.tvNearBy.setOnClickListener(this);
        binding.tvOthers.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);
        binding.tabs.cbGlive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                onGliveCheckboxClick();
            }
        });
    }

    /**
     * Shows the views of the tab named by check, hides the others and requests that tab's first
     * page: games, tryouts, players and academies reset pageNo to 1, fields reset skip to 0, and
     * tryouts also reload the history from page 1. count is cleared first so that request shows
     * the loading dialog. Offline, a snackbar replaces the request and the lists keep their old
     * rows. The glive row is shown for games and fields when the gliveKey preference is set, games
     * also needing DiscoverSingleton's upcoming-glive flag, and is hidden for tryouts, players and
     * academies.
     */
    private void setAdapter() {
        count = false;
        switch (check) {
            case TAB_WORKOUT:
                onWorkoutTabSelected(true);
                setHorizontalScrollViewWidth();
                break;
            case TAB_GAMES:
                if (Prefs.with(this).getBoolean("gliveKey", false) && DiscoverSingleton.getInstance().isUpcomingGliveGames) {
                    binding.tabs.rlGlive.setVisibility(View.VISIBLE);
                    binding.tabs.viewGlive.setVisibility(View.VISIBLE);
                }
                binding.rlGames.setVisibility(View.VISIBLE);
                binding.rvAcademy.setVisibility(View.GONE);
                binding.rvFields.setVisibility(View.GONE);
                binding.llExtras.setVisibility(View.GONE);
                binding.nested.setVisibility(View.GONE);
                binding.rlTryOut.setVisibility(View.GONE);
                if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                    // A screen opened with an is_cash extra loads its first games through a preset
                    // filter: price 0 to 1000, distance 0 to 200, age 8 to 60, match type All,
                    // paying by cash when is_cash is true and online otherwise, with the filter
                    // dot lit. isFromAchievement is cleared first, so later visits to this tab
                    // load normally through the else branch.
                    if (isFromAchievement) {
                        isFromAchievement = false;
                        Grintafy.filterIsAppliedFieldGames = true;
                        FilterDatapojo filterDatapojo = new FilterDatapojo();
                        filterDatapojo.minPrice = 0;
                        filterDatapojo.maxPrice = 1000;
                        filterDatapojo.minDistance = 0;
                        filterDatapojo.maxDistance = 200;
                        filterDatapojo.minAge = 8;
                        filterDatapojo.maxAge = 60;
                        filterDatapojo.matchType = "All";
                        if (getIntent().getBooleanExtra("is_cash", false))
                            filterDatapojo.paymentType = getString(R.string.cash);
                        else
                            filterDatapojo.paymentType = getString(R.string.online);
                        Grintafy.filterModelGames = filterDatapojo;
                        binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                        // gameType is forced away from the chip about to be selected so that
                        // changeView sees a change, since it acts only when the chip's type is not
                        // already selected, and issues the request from page 1.
                        if (getIntent().hasExtra("FROM_PROMO")) {
                            // Worked case from onJoinGame, where FROM_PROMO is present and is_cash
                            // is false: the preset filter pays online, gameType becomes 0,
                            // onClick(tvAll) reaches changeView, which sees 0 differ from 3,
                            // selects the All chip, sets gameType to 3 and requests page 1 without
                            // the screen parameter.
                            gameType = 0;
                            onClick(binding.tvAll);
                        } else {
                            gameType = 3;
                            onClick(binding.tvNearBy);
                        }
                    } else {
                        pageNo = 1;
                        apiGetGames();
                    }
                } else {
                    GeneralClass.showSnack(binding.getRoot(),
                            getResources().getString(R.string.network_error));
                }
                setHorizontalScrollViewWidth();
                break;
            case TAB_FIELDS:
                if (Prefs.with(this).getBoolean("gliveKey", false)) {
                    binding.tabs.rlGlive.setVisibility(View.VISIBLE);
                    binding.tabs.viewGlive.setVisibility(View.VISIBLE);
                }
                binding.rvFields.setVisibility(View.VISIBLE);
                binding.rvAcademy.setVisibility(View.GONE);
                binding.rlGames.setVisibility(View.GONE);
                binding.rlTryOut.setVisibility(View.GONE);
                binding.nested.setVisibility(View.GONE);
                binding.llExtras.setVisibility(View.GONE);
                if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                    skip = 0;
                    apiGetFields();
                } else {
                    GeneralClass.showSnack(binding.getRoot(),
                            getResources().getString(R.string.network_error));
                }
                setHorizontalScrollViewWidth();
                break;
            case TAB_TRYOUTS:
                binding.tabs.rlGlive.setVisibility(View.GONE);
                binding.tabs.viewGlive.setVisibility(View.GONE);
                binding.rlTryOut.setVisibility(View.VISIBLE);
                binding.rvAcademy.setVisibility(View.GONE);
                binding.rlGames.setVisibility(View.GONE);
                binding.rvFields.setVisibility(View.GONE);
                binding.llExtras.setVisibility(View.GONE);
                binding.nested.setVisibility(View.GONE);
                if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                    pageNo = 1;
                    apiGetTryOuts();
                    apiGetTryOutsHistoryFromStart();
                } else {
                    GeneralClass.showSnack(binding.getRoot(),
                            getResources().getString(R.string.network_error));
                }
                setHorizontalScrollViewWidth();
                break;
            case TAB_PLAYERS:
                binding.tabs.rlGlive.setVisibility(View.GONE);
                binding.tabs.viewGlive.setVisibility(View.GONE);
                binding.nested.setVisibility(View.VISIBLE);
                binding.rvAcademy.setVisibility(View.GONE);
                binding.rlGames.setVisibility(View.GONE);
                binding.rlTryOut.setVisibility(View.GONE);
                binding.rvFields.setVisibility(View.GONE);
                binding.llExtras.setVisibility(View.VISIBLE);
                if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                    pageNo = 1;
                    apiGetPlayers();
                } else {
                    GeneralClass.showSnack(binding.getRoot(),
                            getResources().getString(R.string.network_error));
                }
                setHorizontalScrollViewWidth();
                break;
            case TAB_ACADEMIES:
                binding.tabs.rlGlive.setVisibility(View.GONE);
                binding.tabs.viewGlive.setVisibility(View.GONE);
                binding.rvAcademy.setVisibility(View.VISIBLE);
                binding.rvFields.setVisibility(View.GONE);
                binding.rlGames.setVisibility(View.GONE);
                binding.rlTryOut.setVisibility(View.GONE);
                binding.nested.setVisibility(View.GONE);
                binding.llExtras.setVisibility(View.GONE);
                if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                    pageNo = 1;
                    apiGetAcademy();
                } else {
                    GeneralClass.showSnack(binding.getRoot(),
                            getResources().getString(R.string.network_error));
                }
                setHorizontalScrollViewWidth();
                break;
        }
    }

    /**
     * Requests one page of players around latPlayer and lngPlayer. The sort type is sent only when
     * a player sort is applied; with the player filter applied every range is sent, and the city
     * and both positions are sent unless their value is "All". Page 1 refreshes the top-three
     * card, then the rows either show the empty state, end paging or go to setDataPlayer with the
     * game count and ad. Every outcome dismisses the loading dialog.
     */
    private void apiGetPlayers() {
        stopPlayer();
        if (!count)
            LoadingBox.showLoadingDialog(DiscoverActivity.this);
        String userId = Prefs.with(DiscoverActivity.this).getString("AcessToken", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("lat", latPlayer);
        params.put("lng", lngPlayer);
        if (Grintafy.isAppliedPlayer)
            params.put("type", String.valueOf(Grintafy.checkPlayer));
        if (Grintafy.filterIsAppliedPlayers) {
            if (!Grintafy.playerData.city.equals("All"))
                params.put("city", Grintafy.playerData.city);
            if (!Grintafy.playerData.secondary.equals("All"))
                params.put("secondaryPosition", Grintafy.playerData.secondary);
            if (!Grintafy.playerData.primary.equals("All"))
                params.put("primaryPosition", Grintafy.playerData.primary);
            params.put("minNoOfGame", String.valueOf(Grintafy.playerData.minNumberGames));
            params.put("maxNoOfGame", String.valueOf(Grintafy.playerData.maxNumberGames));
            params.put("minAge", String.valueOf(Grintafy.playerData.minAge));
            params.put("maxAge", String.valueOf(Grintafy.playerData.maxAge));
            params.put("minGoal", String.valueOf(Grintafy.playerData.minNumberGoals));
            params.put("maxGoal", String.valueOf(Grintafy.playerData.maxNumberGoals));
            params.put("minAssist", String.valueOf(Grintafy.playerData.minNumberAssists));
            params.put("maxAssist", String.valueOf(Grintafy.playerData.maxNumberAssists));
            params.put("minRating", String.valueOf(Grintafy.playerData.minRating));
            params.put("maxRating", String.valueOf(Grintafy.playerData.maxRating));
            params.put("minNoOfRating", String.valueOf(Grintafy.playerData.minNumberRating));
            params.put("maxNoOfRating", String.valueOf(Grintafy.playerData.maxNumberRating));
        }
        // The stored access token and app-check token are the first two arguments of every request
        // in this class, read from preferences with empty-string defaults.
        RestClient.getClient().apiDiscoverPlayerV3(userId, Prefs.with(DiscoverActivity.this).getString("appCheckToken", ""), params).enqueue(new Callback<DiscoverPlayer>() {
            @Override
            public void onResponse(Call<DiscoverPlayer> call, Response<DiscoverPlayer> response) {
                if (response.isSuccessful() && !isFinishing()) {
                    // The top-three card is refreshed only with page 1. Its data is applied 500 ms
                    // later, unless the screen is destroyed by then; the card is hidden entirely
                    // when the list is empty.
                    if (pageNo == 1) {
                        if (response.body().data.topPlayers.isEmpty())
                            binding.topThree.cvTop.setVisibility(View.GONE);
                        else {
                            binding.topThree.cvTop.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(() -> { if (!isDestroyed()) setTopData(response.body().data.topPlayers); }, 500);
                        }
                    }
                    if (response.body() != null && response.body().data.playerData.isEmpty()) {
                        if (pageNo == 1) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            discoverPlayerData.clear();
                            playerAdvertisements.clear();
                            adapterPlayers.notifyDataSetChanged();
                            int resource = GeneralClass.isDarkMode(DiscoverActivity.this) ? R.drawable.ic_players_discover :
                                    R.drawable.ic_players_discover_white;
                            setPlaceHolder(false, getString(R.string.no_players_around_you), resource);
                        } else {
                            // A later page came back empty: the trailing loader row is dropped and
                            // paging stops. The isEmpty test keeps remove from running on an empty
                            // list.
                            if (!discoverPlayerData.isEmpty())
                                discoverPlayerData.remove(discoverPlayerData.size() - 1);
                            adapterPlayers.notifyDataSetChanged();
                            moreDataPlayers = false;
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                        setDataPlayer(response.body().data.playerData, response.body().data.gameCount, response.body().data.ad);
                    }
                } else {
                    GeneralClass.validateResponse(DiscoverActivity.this, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverPlayer> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Fills the six stat labels of one top-three slot. Each stat string is parsed as a float,
     * multiplied by 20 and rounded with English digits, e.g. speed "4.26" shows "85 PAC". A player
     * with CB, RB or LB as primary or secondary position shows defense in the dribbling slot; a
     * goalkeeper shows goalkeeping there instead; a player who is both shows goalkeeping in the
     * shooting slot and defense in the dribbling slot. The secondary position may be null; the
     * primary may not.
     */
    private void setStats(DiscoverPlayerData discoverPlayerData, TextView pac, TextView sho, TextView dri,
                          TextView pas, TextView stm, TextView grt) {
        pac.setText(String.format(Locale.ENGLISH, "%.0f",
                Float.parseFloat(discoverPlayerData.speed) * 20) + " PAC");
        sho.setText(String.format(Locale.ENGLISH, "%.0f",
                Float.parseFloat(discoverPlayerData.shooting) * 20) + " SHO");
        dri.setText(String.format(Locale.ENGLISH, "%.0f",
                Float.parseFloat(discoverPlayerData.dribbling) * 20) + " DRI");
        pas.setText(String.format(Locale.ENGLISH, "%.0f",
                Float.parseFloat(discoverPlayerData.passing) * 20) + " PAS");
        stm.setText(String.format(Locale.ENGLISH, "%.0f",
                Float.parseFloat(discoverPlayerData.stamina) * 20) + " STM");
        grt.setText(String.format(Locale.ENGLISH, "%.0f",
                Float.parseFloat(discoverPlayerData.attitude) * 20) + " GRT");


        // && binds tighter than ||, so the secondary position's codes are read only after its null
        // test passes.
        boolean isLeftRightBack = false, isGk = false;
        if (discoverPlayerData.position.primary.codeEn.equals("CB") ||
                discoverPlayerData.position.primary.codeEn.equals("RB") ||
                discoverPlayerData.position.primary.codeEn.equals("LB") ||
                discoverPlayerData.position.secondary != null && (discoverPlayerData.position.secondary.codeEn.equals("CB") ||
                discoverPlayerData.position.secondary.codeEn.equals("RB") ||
                discoverPlayerData.position.secondary.codeEn.equals("LB"))) isLeftRightBack = true;
        if (discoverPlayerData.position.primary.codeEn.equals("GK") ||
                discoverPlayerData.position.secondary != null && discoverPlayerData.position.secondary.codeEn.equals("GK")) isGk = true;
        if (isLeftRightBack && isGk) {
            sho.setText(String.format(Locale.ENGLISH, "%.0f",
                    Float.parseFloat(discoverPlayerData.goalKeeping) * 20) + " GKR");
            dri.setText(String.format(Locale.ENGLISH, "%.0f",
                    Float.parseFloat(discoverPlayerData.defense) * 20) + " DEF");
        } else if (isGk) {
            dri.setText(String.format(Locale.ENGLISH, "%.0f",
                    Float.parseFloat(discoverPlayerData.goalKeeping) * 20) + " GKR");
        } else if (isLeftRightBack) {
            dri.setText(String.format(Locale.ENGLISH, "%.0f",
                    Float.parseFloat(discoverPlayerData.defense) * 20) + " DEF");
        }
    }

    /**
     * Fills the gold, silver and bronze slots from indexes 0, 1 and 2 and keeps the list for the
     * slot click handlers. A missing thumbnail loads an empty URL with the placeholder set. Silver
     * and bronze become INVISIBLE when absent, keeping their space in the row, and each shown slot
     * plays the scale animation. Position codes are English for EN and ES users and Arabic
     * otherwise; the flag comes from the first country whose iso2 equals the nationality code, and
     * no match leaves the old flag text.
     */
    private void setTopData(List<DiscoverPlayerData> topList) {
        topPlayers = topList;
        List<Country> countryList = GeneralClass.setCountryList();
        if (topList.size() > 0) {
            String img = "";
            if (topList.get(0).profilePicURL.thumbnail != null)
                img = topList.get(0).profilePicURL.thumbnail;
            Glide.with(this).load(img).apply(
                    new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(binding.topThree.ivGoldImage);
            setStats(topList.get(0), binding.topThree.tvPAC, binding.topThree.tvSHO, binding.topThree.tvDRI,
                    binding.topThree.tvPAS, binding.topThree.tvSTM, binding.topThree.tvGRT);
            setRating(topList.get(0), binding.topThree.tvAvgRating, binding.topThree.ivAvgRating);
            binding.topThree.tvNameOne.setText(topList.get(0).fullName);
            setAgeCityName(topList.get(0), binding.topThree.tvUname);
            Animation animSlideUp = AnimationUtils.loadAnimation(this, R.anim.scale);
            binding.topThree.rlGold.setVisibility(View.VISIBLE);
            binding.topThree.ivLogoGold.setVisibility(View.VISIBLE);
            binding.topThree.rlGold.startAnimation(animSlideUp);
            // userData was loaded in setToolbar during onCreate; its languageID picks the English
            // or Arabic position code.
            if (userData.languageID.equalsIgnoreCase("EN")
                    || userData.languageID.equalsIgnoreCase("ES"))
                binding.topThree.tvPosition.setText(topList.get(0).position.primary.codeEn);
            else
                binding.topThree.tvPosition.setText(topList.get(0).position.primary.codeAr);
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).iso2.equals(topList.get(0).nationalityCountryCode)) {
                    binding.topThree.tvFlag.setText(countryList.get(i).getFlagSymbols());
                    break;
                }
            }
        }
        if (topList.size() > 1) {
            String img = "";

            if (topList.get(1).profilePicURL.thumbnail != null)
                img = topList.get(1).profilePicURL.thumbnail;
            setStats(topList.get(1), binding.topThree.tvPACSilver, binding.topThree.tvSHOSilver,
                    binding.topThree.tvDRISilver, binding.topThree.tvPASSilver, binding.topThree.tvSTMSilver,
                    binding.topThree.tvGRTSilver);
            setRating(topList.get(1), binding.topThree.tvAvgRatingSilver, binding.topThree.ivAvgRatingSilver);
            Glide.with(this).load(img).apply(
                    new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(binding.topThree.ivSliverImage);
            setAgeCityName(topList.get(1), binding.topThree.tvUnameSilver);
            binding.topThree.tvNameTwo.setText(topList.get(1).fullName);
            if (userData.languageID.equalsIgnoreCase("EN")
                    || userData.languageID.equalsIgnoreCase("ES"))
                binding.topThree.tvPositionSilver.setText(topList.get(1).position.primary.codeEn);
            else
                binding.topThree.tvPositionSilver.setText(topList.get(1).position.primary.codeAr);
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).iso2.equals(topList.get(1).nationalityCountryCode)) {
                    binding.topThree.tvFlagSilver.setText(countryList.get(i).getFlagSymbols());
                    break;
                }
            }
            Animation animSlideUp = AnimationUtils.loadAnimation(this, R.anim.scale);
            binding.topThree.rlSilver.setVisibility(View.VISIBLE);
            binding.topThree.rlSilver.startAnimation(animSlideUp);
        } else {
            binding.topThree.rlSilver.setVisibility(View.INVISIBLE);
        }
        if (topList.size() > 2) {
            String img = "";
            if (topList.get(2).profilePicURL.thumbnail != null)
                img = topList.get(2).profilePicURL.thumbnail;
            setStats(topList.get(2), binding.topThree.tvPACBronze, binding.topThree.tvSHOBronze,
                    binding.topThree.tvDRIBronze, binding.topThree.tvPASBronze, binding.topThree.tvSTMBronze,
                    binding.topThree.tvGRTBronze);
            setRating(topList.get(2), binding.topThree.tvAvgRatingBronze, binding.topThree.ivAvgRatingBronze);
            Glide.with(this).load(img).apply(
                    new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(binding.topThree.ivBronzeImage);
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).iso2.equals(topList.get(2).nationalityCountryCode)) {
                    binding.topThree.tvFlagBronze.setText(countryList.get(i).getFlagSymbols());
                    break;
                }
            }
            binding.topThree.tvNameThree.setText(topList.get(2).fullName);
            setAgeCityName(topList.get(2), binding.topThree.tvUnameBronze);
            Animation animSlideUp = AnimationUtils.loadAnimation(this, R.anim.scale);
            binding.topThree.rlBronze.setVisibility(View.VISIBLE);
            binding.topThree.rlBronze.startAnimation(animSlideUp);
            if (userData.languageID.equalsIgnoreCase("EN")
                    || userData.languageID.equalsIgnoreCase("ES"))
                binding.topThree.tvPositionBronze.setText(topList.get(2).position.primary.codeEn);
            else
                binding.topThree.tvPositionBronze.setText(topList.get(2).position.primary.codeAr);
        } else {
            binding.topThree.rlBronze.setVisibility(View.INVISIBLE);
        }

    }

    private void setAgeCityName(DiscoverPlayerData discoverPlayerData, TextView uname) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(GeneralClass.parseDate(discoverPlayerData.dob));
        if (discoverPlayerData.city != null) {
            if (userData.languageID.equalsIgnoreCase("EN")
                    || userData.languageID.equalsIgnoreCase("ES"))
                uname.setText("@" + discoverPlayerData.userName + " \u00b7 "
                        + "\u202a" + GeneralClass.getAge(cal) + "\u202c " + getString(R.string.age_yrs) + "\u202c" +
                        " \u00b7 " + discoverPlayerData.city.en);
            else
                uname.setText("@" + discoverPlayerData.userName + " \u00b7 "
                        + "\u202a" + GeneralClass.getAge(cal) + "\u202c " + getString(R.string.age_yrs) + "\u202c" +
                        " \u00b7 " + "\u202a" + discoverPlayerData.city.ar);
        } else {
            uname.setText("@" + discoverPlayerData.userName + " \u00b7 "
                    + "\u202a" + GeneralClass.getAge(cal) + "\u202c " + getString(R.string.age_yrs));

        }
    }

    /**
     * Plain mean of the stored and live ratings, e.g. 4 and 3 give 3.5, which setRating shows as
     * 70.
     */
    private float calculateAvg(DiscoverPlayerData discoverPlayerData) {
        return (discoverPlayerData.avgRating + discoverPlayerData.liveAvgRating) / 2;
    }

    /**
     * Shows a rating multiplied by 20 and rounded. Without the gliveKey preference, or when the
     * live rating is 0, the stored average is shown with the small star, e.g. 4.5 shows 90.
     * Otherwise the mean from calculateAvg is shown with the 12px star in its dark or light form.
     */
    private void setRating(DiscoverPlayerData discoverPlayerData, TextView tvAvgRating,
                           ImageView ivAvgRating) {
        if (!Prefs.with(this).getBoolean("gliveKey", false)) {
            tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f",
                    discoverPlayerData.avgRating * 20));
            ivAvgRating.setImageResource(R.drawable.ic_star_small);
        } else if (discoverPlayerData.liveAvgRating == 0) {
            tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f",
                    discoverPlayerData.avgRating * 20));
            ivAvgRating.setImageResource(R.drawable.ic_star_small);
        } else {
            if (GeneralClass.isDarkMode(this))
                ivAvgRating.setImageResource(R.drawable.ic_star_small_12px_dark);
            else ivAvgRating.setImageResource(R.drawable.ic_star_small_12px);
            tvAvgRating.setText(String.format(Locale.ENGLISH, "%.0f",
                    calculateAvg(discoverPlayerData) * 20));
        }
    }

    /**
     * Requests one page of games around lat and lng. It sends the timezone offset, the glive box
     * state, the screen only when gameType is not 3, the sort type when a games sort is applied,
     * and with the games filter applied its price, age and distance ranges, match type, premium
     * flag, a game date unless it is 0, and a payment type unless the filter says All. Responses
     * arriving while the activity is finishing are ignored. A promo in the response opens
     * PromoCodeDialog unless one is already open.
     */
    private void apiGetGames() {
        stopPlayer();
        if (!count)
            LoadingBox.showLoadingDialog(DiscoverActivity.this);
        HashMap<String, String> params = new HashMap<>();
        if (getIntent().hasExtra("noPromo"))
            params.put("noPromo", "true");
        params.put("pageNo", String.valueOf(pageNo));
        params.put("offset", GeneralClass.getCurrentTimezoneOffset());
        if (gameType != 3)
            params.put("screen", String.valueOf(gameType));
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("glive", String.valueOf(binding.tabs.cbGlive.isChecked()));
        if (Grintafy.filterIsAppliedFieldGames) {
            params.put("minPrice", String.valueOf(Grintafy.filterModelGames.minPrice));
            params.put("maxPrice", String.valueOf(Grintafy.filterModelGames.maxPrice));
            params.put("minAge", String.valueOf(Grintafy.filterModelGames.minAge));
            params.put("maxAge", String.valueOf(Grintafy.filterModelGames.maxAge));
            params.put("minDistance", String.valueOf(Grintafy.filterModelGames.minDistance));
            params.put("maxDistance", String.valueOf(Grintafy.filterModelGames.maxDistance));
            params.put("matchType", Grintafy.filterModelGames.matchType);
            params.put("premium", String.valueOf(Grintafy.filterModelGames.pinned));
            if (Grintafy.filterModelGames.dateGame != 0)
                params.put("gameDate", String.valueOf(Grintafy.filterModelGames.dateGame));
            // The filter keeps its localized label, so it is mapped back to the server value by
            // comparing with the same string resources: free_s gives free, cash gives cash, and
            // any other label gives the third value below.
            if (!Grintafy.filterModelGames.paymentType.equals(getString(R.string.all))) {
                String paymentType;
                if (Grintafy.filterModelGames.paymentType.equals(getString(R.string.free_s))) {
                    paymentType = "free";
                } else if (Grintafy.filterModelGames.paymentType.equals(getString(R.string.cash))) {
                    paymentType = "cash";
                } else {
                    paymentType = "stcPay";
                }
                params.put("paymentType", paymentType);
            }
        }

        if (Grintafy.isAppliedGames)
            params.put("type", String.valueOf(Grintafy.checkGame));
        String userId = Prefs.with(DiscoverActivity.this).getString("AcessToken", "");
        RestClient.getClient().apiGetDiscoverGames(userId, Prefs.with(DiscoverActivity.this).getString("appCheckToken", ""), params).enqueue(new Callback<DiscoverGamesPojo>() {
            @Override
            public void onResponse(Call<DiscoverGamesPojo> call, Response<DiscoverGamesPojo> response) {
                if (!isFinishing()) {
                    if (response.isSuccessful()) {
                        if (response.body().data.promo != null && promoCodeDialog == null) {
                            promoCodeDialog = new PromoCodeDialog(DiscoverActivity.this,
                                    R.style.CustomDialog, DiscoverActivity.this, response.body().data.promo);
                            promoCodeDialog.show();
                        }
                        // An empty page 1 clears the list and still passes the ad to
                        // appendAddsInGamesList, where a feed ad becomes the only row and any
                        // other ad type opens as a popup; with no ad the create-game placeholder
                        // shows. An empty later page drops the loader row and stops paging.
                        if (response.body().data.games.isEmpty()) {
                            if (pageNo == 1) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                discoverGamesData.clear();
                                adapterGames.notifyDataSetChanged();
                                if (response.body().data.ad != null) {
                                    appendAddsInGamesList(discoverGamesData, response.body().data.ad);
                                } else {
                                    int resource = GeneralClass.isDarkMode(DiscoverActivity.this) ? R.drawable.ic_games_discover :
                                            R.drawable.ic_games_discover_white;
                                    setPlaceHolder(true, "", resource);
                                }
                            } else {
                                if (!discoverGamesData.isEmpty())
                                    discoverGamesData.remove(discoverGamesData.size() - 1);
                                adapterGames.notifyDataSetChanged();
                                moreDataGames = false;
                            }
                        } else {
                            binding.tvNoData.setVisibility(View.GONE);
                            setDiscoverGamesData(response.body().data.games, response.body().data.ad);
                        }
                    } else {
                        GeneralClass.validateResponse(DiscoverActivity.this, response.errorBody(), binding.getRoot());
                    }
                    LoadingBox.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<DiscoverGamesPojo> call, Throwable t) {
                if (!isFinishing()) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralClass.showSomeWWerror(binding.getRoot());
                }
            }
        });
    }

    /**
     * Requests the upcoming tryouts strip around lat and lng with tryOut and horizontal set to
     * true and the timezone offset. An intent with noPromo also sends noPromo and a fixed payment
     * type; an fdl extra adds fdl; the screen goes in only when tryOutType is not 3; an applied
     * tryouts sort and filter add their fields as in the games request, without a payment type.
     * The response replaces the strip and may fill the ad pager.
     */
    private void apiGetTryOuts() {

        stopPlayer();
        // Failures to show the loading dialog are caught and printed, so the request still goes
        // out.
        if (!count) {
            try {
                LoadingBox.showLoadingDialog(DiscoverActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("tryOut", "true");
        params.put("horizontal", "true");
        params.put("offset", GeneralClass.getCurrentTimezoneOffset());
        if (getIntent().hasExtra("noPromo")) {
            params.put("noPromo", "true");
            params.put("paymentType", "stcPay");
        }
        if (getIntent() != null && getIntent().hasExtra("fdl")) params.put("fdl", "true");
        if (tryOutType != 3)
            params.put("screen", String.valueOf(tryOutType));
        params.put("lat", lat);
        params.put("lng", lng);
        if (Grintafy.filterIsAppliedTryouts) {
            params.put("minPrice", String.valueOf(Grintafy.filterModelTryOuts.minPrice));
            params.put("maxPrice", String.valueOf(Grintafy.filterModelTryOuts.maxPrice));
            params.put("minAge", String.valueOf(Grintafy.filterModelTryOuts.minAge));
            params.put("maxAge", String.valueOf(Grintafy.filterModelTryOuts.maxAge));
            params.put("minDistance", String.valueOf(Grintafy.filterModelTryOuts.minDistance));
            params.put("maxDistance", String.valueOf(Grintafy.filterModelTryOuts.maxDistance));
            params.put("matchType", Grintafy.filterModelTryOuts.matchType);
            params.put("premium", String.valueOf(Grintafy.filterModelTryOuts.pinned));
            if (Grintafy.filterModelTryOuts.dateGame != 0)
                params.put("gameDate", String.valueOf(Grintafy.filterModelTryOuts.dateGame));
        }

        if (Grintafy.isAppliedTryOuts)
            params.put("type", String.valueOf(Grintafy.checkTryOut));
        String userId = Prefs.with(DiscoverActivity.this).getString("AcessToken", "");
        RestClient.getClient().apiGetDiscoverTryouts(userId, Prefs.with(DiscoverActivity.this)
                .getString("appCheckToken", ""), params).enqueue(new Callback<DiscoverTryoutsResponse>() {
            @Override
            public void onResponse(Call<DiscoverTryoutsResponse> call, Response<DiscoverTryoutsResponse> response) {
                if (response.isSuccessful()) {
                    setUpcomingTryoutsData(response.body().getData());
                    checkForAddsInTryoutsCase(response.body().getData().getAd());
                } else {
                    GeneralClass.validateResponse(DiscoverActivity.this, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverTryoutsResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Shows a feed ad in the pager above the tryouts; a null ad or any other ad type leaves the
     * pager as it was. The pager height is set to 60% of the screen width, e.g. 1080 px gives 648
     * px. Moving to another pager page stops the shared player.
     */
    private void checkForAddsInTryoutsCase(DiscoverAdvertisementData addData) {
        if (addData != null) {
            if (addData.getAdType().equals("feed")) {
                ads.clear();
                ads.add(addData);
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int height = (int) (screenWidth * 0.6);
                ViewGroup.LayoutParams layoutParams = binding.vpAds.getLayoutParams();
                layoutParams.height = height;
                DiscoverHomeAdsAdapter homeAdsAdapter = new DiscoverHomeAdsAdapter(ads, player, this, false);
                binding.vpAds.setAdapter(homeAdsAdapter);
                binding.lytAds.setVisibility(View.VISIBLE);
                binding.vpAds.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        stopPlayer();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    /**
     * The tryout history anew from its first page, as the tab, its sort and the glive toggle load
     * it: setTryoutHistoryData then replaces the rows instead of appending a later page to them.
     */
    private void apiGetTryOutsHistoryFromStart() {
        pageNoHistory = 1;
        moreDataTryOutsHistory = false;
        apiGetTryOutsHistory();
    }

    /**
     * Requests history page pageNoHistory; the fdl argument is true with an fdl intent extra and
     * null otherwise. A successful response goes to setTryoutHistoryData, which advances
     * pageNoHistory and rebuilds the loader row.
     */
    private void apiGetTryOutsHistory() {

        stopPlayer();
        if (!countHistory) {
            try {
                LoadingBox.showLoadingDialog(DiscoverActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Boolean isFDL = null;
        if (getIntent() != null && getIntent().hasExtra("fdl")) isFDL = true;
        String userId = Prefs.with(DiscoverActivity.this).getString("AcessToken", "");
        RestClient.getClient().tryoutHistory(userId, Prefs.with(DiscoverActivity.this)
                .getString("appCheckToken", ""), pageNoHistory, isFDL).enqueue(new Callback<TryoutsHistoryResponse>() {
            @Override
            public void onResponse(Call<TryoutsHistoryResponse> call, Response<TryoutsHistoryResponse> response) {
                if (response.isSuccessful()) {
                    setTryoutHistoryData(response.body());
                } else {
                    GeneralClass.validateResponse(DiscoverActivity.this, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TryoutsHistoryResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Shows the history section, then page 1 replaces the rows while a later page first removes
     * the trailing loader. A new loader follows while the real rows number fewer than the server's
     * count, e.g. count 25: 10 rows after page 1 and 20 after page 2 keep a loader, 25 after page
     * 3 do not. Any exception here is caught and printed, leaving the rows as they stood at that
     * point.
     */
    private void setTryoutHistoryData(TryoutsHistoryResponse data) {
        binding.rlHistory.setVisibility(View.VISIBLE);
        try {
            countHistory = true;
            if (pageNoHistory == 1)
                this.historyClubData.clear();
            else
                historyClubData.remove(historyClubData.size() - 1);
            this.historyClubData.addAll(data.getData().getData());
            if (historyClubData.size() < data.getData().getCount()) {
                TryoutsHistoryClubDto tryoutsHistoryClubDto = new TryoutsHistoryClubDto();
                tryoutsHistoryClubDto.set_loader(true);
                this.historyClubData.add(tryoutsHistoryClubDto);
                moreDataTryOutsHistory = true;
            } else
                moreDataTryOutsHistory = false;
            pageNoHistory++;
            tryoutHistoryAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An empty response shows the no-data block and hides the strip without clearing its rows;
     * otherwise the rows are replaced whole, since this strip is not paged.
     */
    private void setUpcomingTryoutsData(DiscoverTryoutsDto data) {
        if (data.getGames().isEmpty()) {
            binding.llUpcomingNoData.setVisibility(View.VISIBLE);
            binding.rlUpcoming.setVisibility(View.GONE);
            binding.rvTryOuts.setVisibility(View.GONE);
        } else {
            discoverTryOutsData.clear();
            appendAddsInTryOutsList(data.getGames(), data.getAd());
            binding.rlUpcoming.setVisibility(View.VISIBLE);
            binding.llUpcomingNoData.setVisibility(View.GONE);
            binding.rvTryOuts.setVisibility(View.VISIBLE);
            binding.rvTryOuts.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Page 1 clears the list; later pages first remove the loader row left by the previous page.
     * The new rows and any ad are then added, and a fresh loader follows only when the page held
     * exactly 10 games, e.g. 10 games means another page is tried, 7 means the end. pageNo rises
     * only after appendAddsInGamesList, which reads it to place the ad.
     */
    private void setDiscoverGamesData(List<DiscoverGamesData> discoverGamesData, AdvertisementResponse addData) {
        try {
            count = true;
            if (pageNo == 1)
                this.discoverGamesData.clear();
            else
                this.discoverGamesData.remove(this.discoverGamesData.size() - 1);
            appendAddsInGamesList(discoverGamesData, addData);
            if (discoverGamesData.size() == 10) {
                DiscoverGamesData discoverGamesData1 = new DiscoverGamesData();
                discoverGamesData1.is_loader = true;
                this.discoverGamesData.add(discoverGamesData1);
                moreDataGames = true;
            } else
                moreDataGames = false;
            pageNo++;
            adapterGames.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a page of games and places a feed ad inside that page at index pageNo * 10 - (10 -
     * position) - 1, e.g. page 2 with ad position 3 gives 20 - 7 - 1 = 12. When that index is at
     * or past the end, the ad is appended instead, since add at an index beyond the size throws.
     * Any other ad type is shown as a popup, and no ad just adds the rows.
     */
    private void appendAddsInGamesList(List<DiscoverGamesData> discoverGamesData, AdvertisementResponse addData) {
        if (addData != null) {
            if (addData.getAdType().equals("feed")) {
                if (!gameAdvertisements.contains(addData))
                    gameAdvertisements.add(addData);

                DiscoverGamesData extraData = new DiscoverGamesData();
                int currentPosition = ((pageNo * 10) - (10 - addData.getPosition())) - 1;
                this.discoverGamesData.addAll(discoverGamesData);
                extraData._id = addData.getAdId();
                extraData.type = "NEW_ADVERTISEMENT";
                extraData.advertisement = addData;
                if (this.discoverGamesData.size() - 1 < currentPosition) {
                    this.discoverGamesData.add(extraData);
                } else {
                    this.discoverGamesData.add(currentPosition, extraData);
                }
            } else {
                this.discoverGamesData.addAll(discoverGamesData);
                showAddPopup(addData);
            }
        } else {
            this.discoverGamesData.addAll(discoverGamesData);
        }
    }

    /**
     * Adds the tryout rows; tryout ads are shown in the pager by checkForAddsInTryoutsCase rather
     * than as list rows.
     */
    private void appendAddsInTryOutsList(List<DiscoverGamesData> discoverGamesData, AdvertisementResponse addData) {
        this.discoverTryOutsData.addAll(discoverGamesData);
    }

    private ArrayList<DiscoverGamesData> addGamesAdds(List<DiscoverGamesData> discoverGamesDataList, AdvertisementResponse addData) {
        ArrayList<DiscoverGamesData> newList = new ArrayList<>(discoverGamesDataList);
        if (discoverGamesDataList.size() <= 5) {
            int startRange = 0, endRange = discoverGamesDataList.size() - 1;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            DiscoverGamesData data = new DiscoverGamesData();
            data._id = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        } else {
            int startRange = 1, endRange = discoverGamesDataList.size() - 2;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            DiscoverGamesData data = new DiscoverGamesData();
            data._id = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        }
        return newList;
    }

    private ArrayList<DiscoverGamesData> addTryOutsAdds(List<DiscoverGamesData> discoverGamesDataList, AdvertisementResponse addData) {
        ArrayList<DiscoverGamesData> newList = new ArrayList<>(discoverGamesDataList);
        if (discoverGamesDataList.size() <= 5) {
            int startRange = 0, endRange = discoverGamesDataList.size() - 1;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            DiscoverGamesData data = new DiscoverGamesData();
            data._id = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        } else {
            int startRange = 1, endRange = discoverGamesDataList.size() - 2;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            DiscoverGamesData data = new DiscoverGamesData();
            data._id = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        }
        return newList;
    }

    /**
     * Opens a non-feed ad as a popup half a second later; a failure to show it is printed and
     * otherwise ignored.
     */
    private void showAddPopup(AdvertisementResponse addData) {
        new Handler().postDelayed(() -> {
            try {
                GeneralClass.showNewAddPopUp(DiscoverActivity.this, addData, getSupportFragmentManager());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 500);
    }

    /**
     * Same paging scheme as the games list: page 1 clears the rows and recorded ads, later pages
     * drop the loader, then the rows and ad are added and a loader follows only after a full page
     * of 10. The response's game count is stored on the first row, whatever kind of row sits
     * there, for the adapter to read.
     */
    private void setDataPlayer(List<DiscoverPlayerData> disoverPlayerList, int gamePlayed, AdvertisementResponse addData) {
        count = true;
        if (pageNo == 1) {
            discoverPlayerData.clear();
            playerAdvertisements.clear();
        } else if (!discoverPlayerData.isEmpty())
            discoverPlayerData.remove(this.discoverPlayerData.size() - 1);
        appendAddsInPlayerList(disoverPlayerList, addData);
        if (!discoverPlayerData.isEmpty())
            discoverPlayerData.get(0).gameCount = gamePlayed;
        if (disoverPlayerList.size() == 10) {
            DiscoverPlayerData discoverPlayerData1 = new DiscoverPlayerData();
            discoverPlayerData1.is_loader = true;
            this.discoverPlayerData.add(discoverPlayerData1);
            moreDataPlayers = true;
        } else
            moreDataPlayers = false;
        pageNo++;
        adapterPlayers.notifyDataSetChanged();
    }

    /**
     * Same scheme for academies: page 1 clears rows and recorded ads, a later page drops the
     * loader, and paging stops as soon as a page has fewer than 10 rows. The field is written
     * through this because the count parameter hides it.
     */
    private void setAcademyData(List<AcademyListData> academyListData, Integer count,
                                AdvertisementResponse advertisement) {
        this.count = true;

        if (pageNo == 1 ) {
            this.academyList.clear();
            academyAdvertisements.clear();
        } else {
            if (!this.academyList.isEmpty())
                this.academyList.remove(this.academyList.size() - 1);
        }
        appendAddsInAcademyList(academyListData, advertisement);
        if (academyListData.size() == 10) {
            AcademyListData academyLoader = new AcademyListData();
            academyLoader.is_loader = true;
            this.academyList.add(academyLoader);
            moreDataAcademy = true;
        } else
            moreDataAcademy = false;

        pageNo++;
        adapterAcademy.notifyDataSetChanged();
    }

    /**
     * Same placement rule as appendAddsInGamesList, e.g. page 1 with ad position 5 gives 10 - 5 -
     * 1 = 4, so the ad sits after the fourth player.
     */
    private void appendAddsInPlayerList(List<DiscoverPlayerData> discoverPlayerData, AdvertisementResponse addData) {
        if (addData != null) {
            if (addData.getAdType().equals("feed")) {
                if (!playerAdvertisements.contains(addData))
                    playerAdvertisements.add(addData);
                DiscoverPlayerData extraData = new DiscoverPlayerData();
                int currentPosition = ((pageNo * 10) - (10 - addData.getPosition())) - 1;
                this.discoverPlayerData.addAll(discoverPlayerData);
                extraData._id = addData.getAdId();
                extraData.type = "NEW_ADVERTISEMENT";
                extraData.advertisement = addData;
                if (this.discoverPlayerData.size() - 1 < currentPosition) {
                    this.discoverPlayerData.add(extraData);
                } else {
                    this.discoverPlayerData.add(currentPosition, extraData);
                }
            } else {
                this.discoverPlayerData.addAll(discoverPlayerData);
                showAddPopup(addData);
            }
        } else
            this.discoverPlayerData.addAll(discoverPlayerData);
    }

    private ArrayList<DiscoverPlayerData> addPlayerAdds(List<DiscoverPlayerData> discoverPlayerDataList, AdvertisementResponse addData) {
        ArrayList<DiscoverPlayerData> newList = new ArrayList<>(discoverPlayerDataList);
        int position;
        if (discoverPlayerDataList.size() < addData.getPosition())
            position = discoverPlayerDataList.size();
        else
            position = (pageNo > 1 ? (pageNo * 10) + addData.getPosition() : addData.getPosition()) - 1;
        DiscoverPlayerData data = new DiscoverPlayerData();
        data._id = addData.getAdId();
        data.type = "NEW_ADVERTISEMENT";
        data.advertisement = addData;
        newList.add(position, data);
        return newList;
    }

    /**
     * Requests 10 fields starting at skip around lat and lng, with the glive state and, when
     * applied, the sort type and the fields filter: price and distance ranges, amenity and
     * ground-type ids as JSON arrays such as ["a1","b2"], and sizes written as NxN, e.g. minSize 5
     * becomes "5x5". The Egypt check runs first on this thread. An empty page at skip 0 clears the
     * list and shows the placeholder; an empty later page still goes to setData, which removes the
     * loader and stops paging.
     */
    private void apiGetFields() {
        checkEgyptUser(lat, lng);
        stopPlayer();
        String userId = Prefs.with(DiscoverActivity.this).getString("AcessToken", "");
        if (!count)
            LoadingBox.showLoadingDialog(DiscoverActivity.this);
        HashMap<String, String> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("skip", String.valueOf(skip));
        params.put("glive", String.valueOf(binding.tabs.cbGlive.isChecked()));
        params.put("limit", String.valueOf(10));
        if (Grintafy.isApplied) {
            params.put("type", String.valueOf(Grintafy.check));
        }
        if (Grintafy.filterIsAppliedField) {
            params.put("minPrice", String.valueOf(Grintafy.filterModel.minPrice));
            params.put("maxPrice", String.valueOf(Grintafy.filterModel.maxPrice));
            params.put("minDistance", String.valueOf(Grintafy.filterModel.minDistance));
            params.put("maxDistance", String.valueOf(Grintafy.filterModel.maxDistance));
            if (Grintafy.filterModel.amanities.size() != 0) {
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < Grintafy.filterModel.amanities.size(); i++) {
                    strings.add(Grintafy.filterModel.amanities.get(i)._id);
                }
                params.put("amenities", new Gson().toJson(strings));
            }
            if (Grintafy.filterModel.types.size() != 0) {
                List<String> types = new ArrayList<>();
                for (int i = 0; i < Grintafy.filterModel.types.size(); i++) {
                    types.add(Grintafy.filterModel.types.get(i)._id);
                }
                params.put("groundType", new Gson().toJson(types));
            }
            params.put("minSize", Grintafy.filterModel.minSize + "x" + Grintafy.filterModel.minSize);
            params.put("maxSize", Grintafy.filterModel.maxSize + "x" + Grintafy.filterModel.maxSize);
        }
        RestClient.getClient().discoverFieldsList(userId, Prefs.with(DiscoverActivity.this).getString("appCheckToken", ""), params).enqueue(new Callback<DiscoverFieldPojo>() {
            @Override
            public void onResponse(Call<DiscoverFieldPojo> call, Response<DiscoverFieldPojo> response) {
                if (response.isSuccessful()) {
                    if (response.body().data.fields.isEmpty()) {
                        if (skip == 0) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            fieldsList.clear();
                            adapter.notifyDataSetChanged();
                            int resource = GeneralClass.isDarkMode(
                                    DiscoverActivity.this) ? R.drawable.ic_field_discover :
                                    R.drawable.ic_field_discover_white;
                            setPlaceHolder(false, getString(R.string.no_fields_found_nearby), resource);
                        } else {
                            setData(response.body().data.fields, response.body().data.count, response.body().data.ad);
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                        setData(response.body().data.fields, response.body().data.count, response.body().data.ad);
                    }
                } else {
                    GeneralClass.validateResponse(DiscoverActivity.this, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverFieldPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Reverse-geocodes the coordinates and sets DiscoverSingleton.isEgyptUser to whether the first
     * result's country code is EG, then refreshes the fields adapter. A finishing activity,
     * invalid coordinate strings, no result or an empty country code leave the flag as it was; an
     * IOException is printed. onBackPressed sets the flag back to false.
     */
    private void checkEgyptUser(String lat, String lng) {
        if (!isFinishing() && GeneralClass.isValidString(lat) && GeneralClass.isValidString(lng)) {
            Geocoder geocoder = new Geocoder(DiscoverActivity.this, Locale.getDefault());
            try {
                List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(lat),
                        Double.parseDouble(lng), 1);
                if (addresses != null && addresses.size() > 0) {
                    if (GeneralClass.isValidString(addresses.get(0).getCountryCode())) {
                        DiscoverSingleton.getInstance().isEgyptUser = addresses.get(0).getCountryCode().equals("EG");
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests one academy page around lat and lng. The sort type defaults to 2 when no academy
     * sort is applied. With the academy filter applied it sends price and distance ranges, the
     * city id and the chosen age-group ids except 0 as a list string such as "[1, 3]"; when only
     * id 0 was chosen no age group goes out. An empty page 1 shows the academy placeholder, and
     * setAcademyData still runs to clear the list.
     */
    private void apiGetAcademy() {
        stopPlayer();
        String userId = Prefs.with(DiscoverActivity.this).getString("AcessToken", "");
        if (!count)
            LoadingBox.showLoadingDialog(DiscoverActivity.this);

        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("lat", lat);
        params.put("lng", lng);
        if (getIntent() != null && getIntent().hasExtra("fdl")) params.put("fdl", "true");
        if (Grintafy.isAppliedAcademy)
            params.put("type", String.valueOf(Grintafy.checkAcademy));
        else
            params.put("type", "2");
        if (Grintafy.isFilterAppliedAcademy) {
            params.put("minPrice", String.valueOf(Grintafy.filterAcademyData.minPrice));
            params.put("maxPrice", String.valueOf(Grintafy.filterAcademyData.maxPrice));
            params.put("minDistance", String.valueOf(Grintafy.filterAcademyData.minDistance));
            params.put("maxDistance", String.valueOf(Grintafy.filterAcademyData.maxDistance));
            params.put("cityId", Grintafy.filterAcademyData.city);

            if (Grintafy.filterAcademyData.ageGroup.size() > 0){
                ArrayList<Integer> ageIds = new ArrayList<>();
                for (int i=0; i<Grintafy.filterAcademyData.ageGroup.size(); i++){
                    if (Grintafy.filterAcademyData.ageGroup.get(i).getId() != 0){
                        ageIds.add(Grintafy.filterAcademyData.ageGroup.get(i).getId());
                    }
                }
                if (ageIds.size()>0) {
                    params.put("ageGroup", ageIds.toString());
                }
            }
        }
        RestClient.getClient().getAcademyList(userId, Prefs.with(DiscoverActivity.this).getString("appCheckToken", ""), params).enqueue(new Callback<DiscoverAcademyPojo>() {
            @Override
            public void onResponse(Call<DiscoverAcademyPojo> call, Response<DiscoverAcademyPojo> response) {
                if (response.isSuccessful()) {
                    if (pageNo == 1) {
                        if (response.body().data.academy.isEmpty()) {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            int resource = GeneralClass.isDarkMode(
                                    DiscoverActivity.this) ? R.drawable.ic_academy_dark : R.drawable.ic_academy_light;
                            setPlaceHolder(false, getString(R.string.no_active_academies_around), resource);
                        } else {
                            binding.tvNoData.setVisibility(View.GONE);
                        }
                    }
                    setAcademyData(response.body().data.academy, response.body().count, response.body().data.ad);
                } else {
                    GeneralClass.validateResponse(DiscoverActivity.this, response.errorBody(), binding.getRoot());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverAcademyPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(binding.getRoot());
            }
        });
    }

    /**
     * Two empty states: the games one shows a layout with a create-game button and hides the text
     * title; the other shows textNoDataTitle with the given title and an icon above it. The create
     * button opens PickUpGamesActivity with check "1" only when GeneralClass.checkIsGuest returns
     * true.
     */
    private void setPlaceHolder(boolean isGames, String title, int resource) {
        if (isGames) {
            binding.lytNoDataGames.setVisibility(View.VISIBLE);
            binding.tvNoGames.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resource, 0, 0);
            binding.textNoDataTitle.setVisibility(View.GONE);
            binding.tvCreateGame.setOnClickListener(v -> {
                if (GeneralClass.checkIsGuest(this)) {
                    startActivity(new Intent(this, PickUpGamesActivity.class)
                            .putExtra("check", "1"));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            });
        } else {
            binding.lytNoDataGames.setVisibility(View.GONE);
            binding.textNoDataTitle.setVisibility(View.VISIBLE);
            binding.textNoDataTitle.setText(title);
            binding.textNoDataTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resource, 0, 0);
        }
    }

    /**
     * Fields paging: when moreData is set and the last fully visible row is the loader at the end,
     * the flag is cleared and the next 10 fields are requested. The shared player then stops if
     * neither the first nor the last fully visible row is an ad.
     */
    private void recyclerViewSrollPaging() {
        binding.rvFields.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == fieldsList.size() - 1) {
                        moreData = false;
                        if (CheckNetworkConnection.isOnline(DiscoverActivity.this))
                            apiGetFields();
                        else
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                }

                int lastPos = layoutManager.findLastCompletelyVisibleItemPosition(),
                        firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (lastPos > -1 && fieldsList.get(lastPos).advertisement == null &&
                        firstVisiblePos > -1 && fieldsList.get(firstVisiblePos).advertisement == null) {
                    stopPlayer();
                }
            }
        });
    }

    /**
     * Games paging and playback follow the fields listener: the loader row at the end triggers the
     * next page once, and playback stops when no ad row is fully visible at either edge.
     */
    private void recyclerViewSrollPagingGames() {
        binding.rvGames.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreDataGames) {
                    if (layoutManagerGames.findLastCompletelyVisibleItemPosition() == discoverGamesData.size() - 1) {
                        moreDataGames = false;
                        if (CheckNetworkConnection.isOnline(DiscoverActivity.this))
                            apiGetGames();
                        else
                            GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                    }
                }

                int lastPos = layoutManagerGames.findLastCompletelyVisibleItemPosition(),
                        firstVisiblePos = layoutManagerGames.findFirstCompletelyVisibleItemPosition();
                if (lastPos > -1 && discoverGamesData.get(lastPos).advertisement == null &&
                        firstVisiblePos > -1 && discoverGamesData.get(firstVisiblePos).advertisement == null) {
                    stopPlayer();
                }
            }
        });
    }

    private void recyclerViewSrollPagingAcademy() {
        binding.rvAcademy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same scheme as the games list: the next page is asked for once the loader row,
                // the last one while moreDataAcademy is set, is fully visible. The flag is cleared
                // first so that further scroll callbacks do not ask for that page again.
                if (moreDataAcademy && layoutManagerAcademy.findLastCompletelyVisibleItemPosition() == academyList.size() - 1) {
                    moreDataAcademy = false;
                    if (CheckNetworkConnection.isOnline(DiscoverActivity.this))
                        apiGetAcademy();
                    else
                        GeneralClass.showSnack(binding.getRoot(), R.string.network_error);
                }
            }
        });
    }

    /**
     * Fields version of the paging scheme with a row offset: skip 0 clears rows and recorded ads,
     * a later skip drops the loader. A loader follows when the page held 10 rows and skip, read
     * before it grows, is below the server count, e.g. count 25 gives loaders after skips 0 and 10
     * but none after 20, where 5 rows arrive. skip then grows by 10.
     */
    private void setData(List<FieldListData> fieldsListData, Integer count, AdvertisementResponse advertisement) {
        this.count = true;
        if (skip == 0) {
            this.fieldsList.clear();
            fieldAdvertisements.clear();
        } else {
            this.fieldsList.remove(fieldsList.size() - 1);
        }
        appendAddsInFieldsList(fieldsListData, advertisement);
        if (fieldsListData.size() == 10 && skip < count) {
            FieldListData fieldListData1 = new FieldListData();
            fieldListData1.is_loader = true;
            this.fieldsList.add(fieldListData1);
            moreData = true;
        } else
            moreData = false;
        skip = skip + 10;
        adapter.notifyDataSetChanged();
    }

    /**
     * Feed ad position for fields comes from the offset: index skip + position - 1, e.g. skip 10
     * and position 4 give 13. The ad id goes into fieldId, and an index at or past the end appends
     * the ad instead. Other ad types open as a popup.
     */
    private void appendAddsInFieldsList(List<FieldListData> fieldsList, AdvertisementResponse advertisement) {
        if (advertisement != null) {
            if (advertisement.getAdType().equals("feed")) {
                if (!fieldAdvertisements.contains(advertisement))
                    fieldAdvertisements.add(advertisement);
                FieldListData extraData = new FieldListData();
                int currentPosition = (skip + 10 - (10 - advertisement.getPosition())) - 1;
                this.fieldsList.addAll(fieldsList);
                extraData.fieldId = advertisement.getAdId();
                extraData.type = "NEW_ADVERTISEMENT";
                extraData.advertisement = advertisement;
                if (this.fieldsList.size() - 1 < currentPosition) {
                    this.fieldsList.add(extraData);
                } else {
                    this.fieldsList.add(currentPosition, extraData);
                }
            } else {
                this.fieldsList.addAll(fieldsList);
                showAddPopup(advertisement);
            }
        } else {
            this.fieldsList.addAll(fieldsList);
        }
    }

    /**
     * Same placement as the games list, based on pageNo, e.g. page 3 with ad position 2 gives 30 -
     * 8 - 1 = 21.
     */
    private void appendAddsInAcademyList(List<AcademyListData> academyListData, AdvertisementResponse advertisement) {
        if (advertisement != null) {
            if (advertisement.getAdType().equals("feed")) {
                if (!academyAdvertisements.contains(advertisement))
                    academyAdvertisements.add(advertisement);
                AcademyListData extraData = new AcademyListData();
                int currentPosition = ((pageNo * 10) - (10 - advertisement.getPosition())) - 1;
                this.academyList.addAll(academyListData);
                extraData._id = advertisement.getAdId();
                extraData.type = "NEW_ADVERTISEMENT";
                extraData.advertisement = advertisement;
                if (this.academyList.size() - 1 < currentPosition) {
                    this.academyList.add(extraData);
                } else {
                    this.academyList.add(currentPosition, extraData);
                }
            } else {
                this.academyList.addAll(academyListData);
                showAddPopup(advertisement);
            }
        } else {
            this.academyList.addAll(academyListData);
        }
    }

    private ArrayList<FieldListData> addFieldAdds(List<FieldListData> fieldsListData, AdvertisementResponse addData) {
        ArrayList<FieldListData> newList = new ArrayList<>(fieldsListData);
        if (fieldsListData.size() <= 5) {
            int startRange = 0, endRange = fieldsListData.size() - 1;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            FieldListData data = new FieldListData();
            data.fieldId = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        } else {
            int startRange = 1, endRange = fieldsListData.size() - 2;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            FieldListData data = new FieldListData();
            data.fieldId = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        }
        return newList;
    }

    private ArrayList<AcademyListData> addAcademyAdds(List<AcademyListData> academyListData, AdvertisementResponse addData) {
        ArrayList<AcademyListData> newList = new ArrayList<>(academyListData);
        if (academyListData.size() <= 5) {
            int startRange = 0, endRange = academyListData.size() - 1;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            AcademyListData data = new AcademyListData();
            data._id = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        } else {
            int startRange = 1, endRange = academyListData.size() - 2;
            int randomPosition = new Random().nextInt(endRange - startRange + 1) + startRange;
            AcademyListData data = new AcademyListData();
            data._id = addData.getAdId();
            data.type = "NEW_ADVERTISEMENT";
            data.advertisement = addData;
            newList.add(randomPosition, data);
        }
        return newList;
    }

    /**
     * Dispatches every click registered in clickEvents by view id; most branches stop playback
     * first or open another screen or dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLocation:
                showPlacePicker();
                break;
            case R.id.tvMap:
                stopPlayer();
                // Maps the selected tab to a map screen: academies 0, tryouts 1, games 2, fields
                // 3. The players and workout tabs keep -1 and fall to the default case, which
                // opens the player map.
                int screen = -1;
                switch (check) {
                    case TAB_ACADEMIES:
                        screen = 0;
                        break;
                    case TAB_TRYOUTS:
                        screen = 1;
                        break;
                    case TAB_FIELDS:
                        screen = 3;
                        break;
                    case TAB_GAMES:
                        screen = 2;
                        break;
                }

                switch (screen) {
                    case 0:
                        AcademyMapFragment mapFragment = new AcademyMapFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("check", "1");
                        mapFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in,
                                        R.anim.slide_out
                                        , R.anim.slide_left_in, R.anim.slide_out_right)
                                .add(R.id.containerLayout, mapFragment).addToBackStack(null).commit();
                        break;
                    case 1:
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in,
                                        R.anim.slide_out
                                        , R.anim.slide_left_in, R.anim.slide_out_right)
                                .add(R.id.containerLayout, new DiscoverTryOutsMapFragment())
                                .addToBackStack(null).commit();
                        break;
                    case 3:
                        // The fields and games maps receive the glive state, so they open with the
                        // same toggle as the list.
                        FieldsMapAgainFragment fieldsMapAgainFragment = new FieldsMapAgainFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("check", "1");
                        bundle1.putBoolean("enableGlive", binding.tabs.cbGlive.isChecked());
                        fieldsMapAgainFragment.setArguments(bundle1);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in,
                                        R.anim.slide_out
                                        , R.anim.slide_left_in, R.anim.slide_out_right)
                                .add(R.id.containerLayout, fieldsMapAgainFragment)
                                .addToBackStack(null).commit();
                        break;
                    case 2:
                        // A failing games-map transaction is caught and printed, and the list
                        // screen stays as it was.
                        try {
                            DiscoverGamesMapFragment discoverGamesMapFragment = new DiscoverGamesMapFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putBoolean("enableGlive", binding.tabs.cbGlive.isChecked());
                            discoverGamesMapFragment.setArguments(bundle2);
                            getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in,
                                            R.anim.slide_out, R.anim.slide_left_in, R.anim.slide_out_right)
                                    .add(R.id.containerLayout, discoverGamesMapFragment)
                                    .addToBackStack(null).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    default:
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in,
                                        R.anim.slide_out
                                        , R.anim.slide_left_in, R.anim.slide_out_right)
                                .add(R.id.containerLayout, new DiscoverPlayerMapFragment())
                                .addToBackStack(null).commit();
                        break;
                }
                break;
            case R.id.tvOthers:
                changeView(binding.tvOthers);
                break;
            case R.id.tvNearBy:
                changeView(binding.tvNearBy);
                break;
            case R.id.tvAll:
                changeView(binding.tvAll);
                break;
            case R.id.tvSort:
                stopPlayer();
                // Each sort dialog writes its choice into Grintafy; its dismiss listener reloads
                // from the first page only when that tab's sort flag is set, and the tryouts
                // reload also restarts the history. The player sort listener reloads nothing here;
                // player reloads arrive through broadcastPlayers.
                switch (check) {
                    case TAB_GAMES:
                        DiscoverSortDialog gamesSortDialog = new DiscoverSortDialog();
                        gamesSortDialog.show(getSupportFragmentManager(), "");
                        gamesSortDialog.setOnDismissListener(dialogInterface -> {
                            if (Grintafy.isAppliedGames) {
                                pageNo = 1;
                                apiGetGames();
                            }
                        });
                        break;
                    case TAB_FIELDS:
                        FieldSortDialog fieldSortDialog = new FieldSortDialog();
                        fieldSortDialog.show(getSupportFragmentManager(), "");
                        fieldSortDialog.setOnDismissListener(dialog -> {
                            if (Grintafy.isApplied) {
                                skip = 0;
                                apiGetFields();
                            }
                        });
                        break;
                    case TAB_TRYOUTS:
                        DiscoverSortTryOutDialog tryOutSortDialog = new DiscoverSortTryOutDialog();
                        tryOutSortDialog.show(getSupportFragmentManager(), "");
                        tryOutSortDialog.setOnDismissListener(dialog -> {
                            if (Grintafy.isAppliedTryOuts) {
                                pageNo = 1;
                                apiGetTryOuts();
                                apiGetTryOutsHistoryFromStart();
                            }
                        });
                        break;
                    case TAB_PLAYERS:
                        PlayerSortDialogFragment playerSortDialogFragment = new PlayerSortDialogFragment();
                        playerSortDialogFragment.show(getSupportFragmentManager(), "");
                        playerSortDialogFragment.setOnDismissListener(dialogInterface -> {
                        });
                        break;
                    case TAB_ACADEMIES:
                        AcademySortDialog academySortDialog = new AcademySortDialog();
                        academySortDialog.show(getSupportFragmentManager(), "");
                        academySortDialog.setOnDismissListener(dialogInterface -> {
                            if (Grintafy.isAppliedAcademy) {
                                pageNo = 1;
                                apiGetAcademy();
                            }
                        });
                        break;
                }
                break;

            // EliteFragment replaces the whole content view with a back-stack entry, so
            // onBackPressed returns to this screen.
            case R.id.ivEllite:
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right,
                                R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(android.R.id.content, new EliteFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.ivTop:
                startActivity(new Intent(DiscoverActivity.this, PickUpGamesActivity.class)
                        .putExtra("check", "topRanking"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            // The silver and bronze handlers read indexes 1 and 2 of topPlayers; setTopData shows
            // those slots only when the list was that long.
            case R.id.rlSilver:
                startActivity(new Intent(DiscoverActivity.this, ScoreCardActivity.class)
                        .putExtra("id", topPlayers.get(1)._id)
                        .putExtra("check", "3"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.rlBronze:
                startActivity(new Intent(DiscoverActivity.this, ScoreCardActivity.class)
                        .putExtra("id", topPlayers.get(2)._id)
                        .putExtra("check", "3"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.rlFilter:
                stopPlayer();
                // Opens the filter dialog of the selected tab; the workout tab has no case here,
                // so the click does nothing there.
                switch (check) {
                    case TAB_GAMES:
                        showDiscoverFilterDialog();
                        break;
                    case TAB_FIELDS:
                        showFilterDialog();
                        break;
                    case TAB_TRYOUTS:
                        showTryOutFilterDialog();
                        break;
                    case TAB_PLAYERS:
                        showPlayerFilterDialog();
                        break;
                    case TAB_ACADEMIES:
                        showAcademyFilterDialog();
                        break;
                }
                break;
            case R.id.rlGold:
                startActivity(new Intent(DiscoverActivity.this, ScoreCardActivity.class)
                        .putExtra("id", topPlayers.get(0)._id)
                        .putExtra("check", "3"));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                break;
            case R.id.tvUpcomingViewAll:
                // Opens the full upcoming-tryouts list with the current coordinates and an fdl
                // boolean that is true when this screen's intent carried an fdl extra.
                boolean fromFdl = getIntent() != null && getIntent().hasExtra("fdl");
                startActivity(new Intent(this, UpcomingTryoutsActivity.class)
                        .putExtra("fdl", fromFdl)
                        .putExtra("lat", lat)
                        .putExtra("lng", lng));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * Reloads the tab the glive toggle affects from its first page with the loading dialog: games,
     * tryouts together with their history, or fields. Other tabs ignore it. Offline, a snackbar
     * shows instead and nothing reloads.
     */
    private void onGliveCheckboxClick() {
        if (check.equals(TAB_GAMES)) {
            if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                count = false;
                pageNo = 1;
                apiGetGames();
            } else
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        } else if (check.equals(TAB_TRYOUTS)) {
            if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                count = false;
                pageNo = 1;
                apiGetTryOuts();
                apiGetTryOutsHistoryFromStart();
            } else
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        } else if (check.equals(TAB_FIELDS)) {
            if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                count = false;
                skip = 0;
                apiGetFields();
            } else
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        }
    }

    /**
     * Selects one of the three game chips and reloads games from page 1, but only when the tapped
     * chip differs from the current gameType, e.g. tapping tvNearBy while gameType is 0 does
     * nothing. The chosen chip gets the bold font, white text and selected shape, the other two
     * the book font, grey text and unselected shape. tryOutType is not changed here.
     */
    private void changeView(TextView tv) {
        Typeface typeface = ResourcesCompat.getFont(DiscoverActivity.this, R.font.circular_bold);
        Typeface bookTypeface = ResourcesCompat.getFont(DiscoverActivity.this, R.font.circular_book);
        if (tv == binding.tvNearBy && gameType != 0) {
            binding.tvNearBy.setBackgroundResource(R.drawable.drawable_shape_new_green_selected);
            binding.tvNearBy.setTypeface(typeface);
            binding.tvNearBy.setTextColor(getResources().getColor(R.color.white));
            binding.tvOthers.setTypeface(bookTypeface);
            binding.tvOthers.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
            binding.tvOthers.setTextColor(getResources().getColor(R.color.grey_8c));
            binding.tvAll.setTypeface(bookTypeface);
            binding.tvAll.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
            binding.tvAll.setTextColor(getResources().getColor(R.color.grey_8c));
            gameType = 0;
            count = false;
            if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                pageNo = 1;
                apiGetGames();
            } else
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        } else if (tv == binding.tvOthers && gameType != 1) {
            binding.tvOthers.setBackgroundResource(R.drawable.drawable_shape_new_green_selected);
            binding.tvOthers.setTypeface(typeface);
            binding.tvOthers.setTextColor(getResources().getColor(R.color.white));
            binding.tvNearBy.setTypeface(bookTypeface);
            binding.tvNearBy.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
            binding.tvNearBy.setTextColor(getResources().getColor(R.color.grey_8c));
            binding.tvAll.setTypeface(bookTypeface);
            binding.tvAll.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
            binding.tvAll.setTextColor(getResources().getColor(R.color.grey_8c));
            gameType = 1;
            count = false;
            if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                pageNo = 1;
                apiGetGames();
            } else
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        } else if (tv == binding.tvAll && gameType != 3) {
            binding.tvAll.setBackgroundResource(R.drawable.drawable_shape_new_green_selected);
            binding.tvAll.setTypeface(typeface);
            binding.tvAll.setTextColor(getResources().getColor(R.color.white));
            binding.tvNearBy.setTypeface(bookTypeface);
            binding.tvNearBy.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
            binding.tvNearBy.setTextColor(getResources().getColor(R.color.grey_8c));
            binding.tvOthers.setTypeface(bookTypeface);
            binding.tvOthers.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
            binding.tvOthers.setTextColor(getResources().getColor(R.color.grey_8c));
            gameType = 3;
            count = false;
            if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                pageNo = 1;
                apiGetGames();
            } else
                GeneralClass.showSnack(binding.getRoot(), getResources().getString(R.string.network_error));
        }
    }

    /**
     * Shows the player filter; its dismiss listener is empty, and the player list reloads when
     * broadcastPlayers receives its broadcast.
     */
    private void showPlayerFilterDialog() {
        FilterPlayerFragment filterPlayerFragment =
                new FilterPlayerFragment();
        filterPlayerFragment.show(getSupportFragmentManager(), "");
        filterPlayerFragment.setOnDismissListener(dialogInterface -> {
        });
    }

    /**
     * After the games filter closes, an applied filter lights the dot and reloads page 1; a
     * cleared filter only hides the dot and keeps the current rows.
     */
    private void showDiscoverFilterDialog() {
        DiscoverFilterDialog dialog =
                new DiscoverFilterDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDismissListener(dialogInterface -> {
            if (Grintafy.filterIsAppliedFieldGames) {
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                pageNo = 1;
                apiGetGames();
            } else
                binding.tabs.viewFilter.setVisibility(View.GONE);
        });
    }

    /**
     * Same for tryouts: an applied filter reloads the upcoming strip from page 1 but not the
     * history.
     */
    private void showTryOutFilterDialog() {
        DiscoverTryOutFilterDialog dialog =
                new DiscoverTryOutFilterDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDismissListener(dialogInterface -> {
            if (Grintafy.filterIsAppliedTryouts) {
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                pageNo = 1;
                apiGetTryOuts();
            } else
                binding.tabs.viewFilter.setVisibility(View.GONE);
        });
    }

    /**
     * Same for fields: an applied filter reloads from offset 0.
     */
    private void showFilterDialog() {
        FilterBookFieldDialog filterDialog = new FilterBookFieldDialog();
        filterDialog.show(getSupportFragmentManager(), "");
        filterDialog.setOnDismissListener(dialogInterface -> {
            if (Grintafy.filterIsAppliedField) {
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                skip = 0;
                apiGetFields();
            } else
                binding.tabs.viewFilter.setVisibility(View.GONE);
        });
    }

    /**
     * Same for academies; an exception inside the dismiss listener is caught and printed.
     */
    private void showAcademyFilterDialog() {
        AcademyFilterDialog dialog = new AcademyFilterDialog();
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnDismissListener(dialogInterface -> {
            try {
                if (Grintafy.isFilterAppliedAcademy) {
                    binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                    pageNo = 1;
                    apiGetAcademy();
                } else
                    binding.tabs.viewFilter.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Resets the Egypt flag, then pops a fragment shown over this screen, such as a map, booking
     * or elite screen, before the activity itself is left.
     */
    @Override
    public void onBackPressed() {
        DiscoverSingleton.getInstance().isEgyptUser = false;
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else {
            super.onBackPressed();
        }
    }

    /**
     * Wraps the base context with the stored user's language through LocaleHelper and then with
     * ViewPump, before any view is inflated. It reads the userData preference, so that object must
     * be stored before this screen opens.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        UserData userData = Prefs.with(this).getObject("userData",
                UserData.class);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, userData.languageID)));
    }

    /**
     * On a "discover" broadcast, reloads fields from offset 0 and syncs the filter dot with the
     * fields filter flag, whatever tab is selected.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            skip = 0;
            apiGetFields();
            if (Grintafy.filterIsAppliedField)
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
            else
                binding.tabs.viewFilter.setVisibility(View.GONE);
        }
    };

    /**
     * On "academy_filter_broadcast", copies the academy filter's city id, city name and age-group
     * labels into local fields, or resets them to All and the show-all label, syncs the filter
     * dot, then reloads academies from page 1.
     */
    private BroadcastReceiver broadcastReceiverAcademy = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Grintafy.isFilterAppliedAcademy) {
                cityId = Grintafy.filterAcademyData.city;
                if (Grintafy.filterAcademyData.ageGroup.size() > 0){
                    selectedAgeGroup.clear();
                    for (int i=0; i<Grintafy.filterAcademyData.ageGroup.size(); i++){
                        selectedAgeGroup.add(Grintafy.filterAcademyData.ageGroup.get(i).getCategory());
                    }
                }

                selectedCityName = Grintafy.filterAcademyData.cityName;
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
            } else {
                selectedCityName = getString(R.string.match_type_all);
                selectedAgeGroup.clear();
                selectedAgeGroup.add(getString(R.string.show_all));
                cityId = "All";
                binding.tabs.viewFilter.setVisibility(View.GONE);
            }

            pageNo = 1;
            apiGetAcademy();
        }
    };


    /**
     * On "glive_filter_broadcast" carrying isGlive plus forGames or forFields, sets the box to the
     * given value and reloads through onGliveCheckboxClick, which acts on the selected tab only.
     * The explicit call is needed because setChecked here is not a press, and the checkbox
     * listener ignores it.
     */
    private BroadcastReceiver broadcastReceiverGlive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                if (intent.hasExtra("forGames") && intent.hasExtra("isGlive")) {
                    binding.tabs.cbGlive.setChecked(intent.getBooleanExtra("isGlive", false));
                    onGliveCheckboxClick();
                }
                if (intent.hasExtra("forFields") && intent.hasExtra("isGlive")) {
                    binding.tabs.cbGlive.setChecked(intent.getBooleanExtra("isGlive", false));
                    onGliveCheckboxClick();
                }
            }
        }
    };

    /**
     * On "discoverGames", reloads games from page 1 and syncs the dot with the games filter flag.
     */
    private BroadcastReceiver broadcastReceiverGames = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            apiGetGames();
            if (Grintafy.filterIsAppliedFieldGames)
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
            else
                binding.tabs.viewFilter.setVisibility(View.GONE);
        }
    };

    /**
     * On "try_out_filter_broadcast", reloads the upcoming tryouts from page 1, without the
     * history, and syncs the dot with the tryouts filter flag.
     */
    private BroadcastReceiver broadcastReceiverTryOuts = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            apiGetTryOuts();
            if (Grintafy.filterIsAppliedTryouts)
                binding.tabs.viewFilter.setVisibility(View.VISIBLE);
            else
                binding.tabs.viewFilter.setVisibility(View.GONE);
        }
    };

    /**
     * Copies a new keyType, default 0, onto each game row whose _id equals the gameId extra, then
     * onto the matching upcoming tryout. The tryout lookup uses contains and indexOf with a probe
     * carrying only the _id, so it finds a row only if DiscoverGamesData.equals treats that probe
     * as equal. The games loop calls equals on the extra, so the broadcast must carry gameId
     * whenever the games list has rows.
     */
    private BroadcastReceiver updateGameStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!discoverGamesData.isEmpty()) {
                for (int i = 0; i < discoverGamesData.size(); i++) {
                    if (intent.getStringExtra("gameId").equals(discoverGamesData.get(i)._id)) {
                        discoverGamesData.get(i).keyType = intent.getIntExtra("keyType", 0);
                    }
                }
                adapterGames.notifyDataSetChanged();
            }

            String gameId = intent.getStringExtra("gameId");
            if (GeneralClass.isValidString(gameId)) {
                DiscoverGamesData data = new DiscoverGamesData();
                data._id = gameId;
                if (discoverTryOutsData.contains(data)) {
                    int index = discoverTryOutsData.indexOf(data);
                    discoverTryOutsData.get(index).keyType = intent.getIntExtra("keyType", 0);
                    adapterTryOuts.notifyItemChanged(index);
                }
            }
        }
    };

    /**
     * On "discoverPlayers", scrolls the list back to the top, syncs the dot with the players
     * filter and reloads players from page 1 with the loading dialog; exceptions are caught and
     * printed.
     */
    private BroadcastReceiver broadcastPlayers = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                count = false;
                if (!discoverPlayerData.isEmpty())
                    binding.rvPlayers.scrollToPosition(0);
                pageNo = 1;
                if (Grintafy.filterIsAppliedPlayers)
                    binding.tabs.viewFilter.setVisibility(View.VISIBLE);
                else
                    binding.tabs.viewFilter.setVisibility(View.GONE);
                apiGetPlayers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * On "updateItem", sets the follow state of the player row at the position extra, default 0,
     * to action != 0 and refreshes that row; a position outside the list throws, which is caught
     * and printed.
     */
    private BroadcastReceiver updateItem = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                discoverPlayerData.get(intent.getIntExtra("position", 0))
                        .isFollowing = intent.getIntExtra("action", 0) != 0;
                binding.rvPlayers.getAdapter().notifyItemChanged(intent.getIntExtra("position", 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Frees the ExoPlayer; it cannot be used after this, which is why only onDestroy calls it.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    /**
     * The picked place returns to onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE.
     */
    private void showPlacePicker() {
        startActivityForResult(new Intent(this, PlacePickerActivity.class),
                PLACE_AUTOCOMPLETE_REQUEST_CODE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * On "showDialog", picks the confirmation popup from the extras, tested in order: pickupgame
     * 12 or 22, where club accounts get tryout wording; then sendRequest, with tryout or game
     * wording; then, unless the payment-success extra is true, an academy registration message
     * (the message extra or a default) or the booking status with the msg extra. A payment-success
     * broadcast without the earlier extras shows nothing.
     */
    private BroadcastReceiver broadcastReceiverPopup = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("pickupgame", 0) == 12) {
                // pojo is the stored user response read in onCreate; its clubAccount flag chooses
                // the tryout wording.
                if (pojo.data.clubAccount) {
                    showPop(R.string.pickup_tryout_created, getString(R.string.you_can_manage));
                } else
                    showPop(R.string.pickupgame_success, getString(R.string.you_can_manage));
            } else if (intent.getIntExtra("pickupgame", 0) == 22) {
                if (pojo.data.clubAccount) {
                    showPop(R.string.edit_tryout, getString(R.string.you_can_manage_tryout));
                } else
                    showPop(R.string.edit_pickup, getString(R.string.you_can_manage));
            } else if (intent.getBooleanExtra("sendRequest", false)) {
                if (intent.getBooleanExtra("isTryout", false))
                    showPop(R.string.tryout_request_success, getString(R.string.tryout_request_message));
                else
                    showPop(R.string.game_request_success, getString(R.string.game_request_message));
            } else if (!intent.getBooleanExtra("stcPaymentSuccessful", false)) {
                if (intent.getBooleanExtra("academyRegister", false)) {
                    String defaultMsgResId = getString(R.string.message_register_success);
                    String msgResId = intent.hasExtra("message") ? intent.getStringExtra("message")
                            : defaultMsgResId;
                    showPop(R.string.thank_you_for_registration, msgResId);
                } else
                    showPop(R.string.booking_status, intent.getStringExtra("msg"));
            }
        }
    };

    /**
     * For the place picker, stores the picked address and coordinates, selects a chip by distance
     * from the saved preference location and reloads the selected tab through setAdapter. Beyond
     * 30 metres the Others chip is chosen and gameType and tryOutType become 1, otherwise Near by
     * and 0, e.g. a point 2 km away selects Others. Request code 33 reloads games from page 1 when
     * online; other codes and non-OK results do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                binding.tvLocation.setText(data.getStringExtra("address"));

                lat = data.getStringExtra("lat");

                lng = data.getStringExtra("lng");

                Typeface typeface = ResourcesCompat.getFont(DiscoverActivity.this, R.font.circular_bold);
                Typeface bookTypeface = ResourcesCompat.getFont(DiscoverActivity.this, R.font.circular_book);

                if (calculateDistance(lat, lng) > 30.0F) {
                    binding.tvOthers.setBackgroundResource(R.drawable.drawable_shape_new_green_selected);
                    binding.tvOthers.setTypeface(typeface);
                    binding.tvOthers.setTextColor(getResources().getColor(R.color.white));
                    binding.tvNearBy.setTypeface(bookTypeface);
                    binding.tvNearBy.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
                    binding.tvNearBy.setTextColor(getResources().getColor(R.color.grey_8c));
                    binding.tvAll.setTypeface(bookTypeface);
                    binding.tvAll.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
                    binding.tvAll.setTextColor(getResources().getColor(R.color.grey_8c));
                    gameType = 1;
                    tryOutType = 1;
                } else {
                    binding.tvNearBy.setBackgroundResource(R.drawable.drawable_shape_new_green_selected);
                    binding.tvNearBy.setTypeface(typeface);
                    binding.tvNearBy.setTextColor(getResources().getColor(R.color.white));
                    binding.tvOthers.setTypeface(bookTypeface);
                    binding.tvOthers.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
                    binding.tvOthers.setTextColor(getResources().getColor(R.color.grey_8c));
                    binding.tvAll.setTypeface(bookTypeface);
                    binding.tvAll.setBackgroundResource(R.drawable.drawable_shape_new_green_unselected);
                    binding.tvAll.setTextColor(getResources().getColor(R.color.grey_8c));
                    gameType = 0;
                    tryOutType = 0;
                }
                setAdapter();
            } else if (requestCode == 33) {
                if (CheckNetworkConnection.isOnline(DiscoverActivity.this)) {
                    pageNo = 1;
                    apiGetGames();
                } else
                    GeneralClass.showSnack(binding.getRoot(), R.string.check_internet_conn);
            }
        }
    }

    /**
     * Called through OnRecyclerViewItemClick; only stops the shared player.
     */
    @Override
    public void onItemClick() {
        stopPlayer();
    }

    /**
     * Shows the no-fields placeholder when an adapter reports that its list became empty.
     */
    @Override
    public void onListEmpty() {
        int resource = GeneralClass.isDarkMode(DiscoverActivity.this) ? R.drawable.ic_field_discover :
                R.drawable.ic_field_discover_white;
        setPlaceHolder(false, getString(R.string.no_fields_found_nearby), resource);
    }

    /**
     * Clearing the reference lets a later games response open a new promo dialog.
     */
    @Override
    public void onDismiss(String id, String code) {
        promoCodeDialog = null;
    }

    /**
     * Finishes this screen and starts a new one on the tryouts or games tab for the promo. The
     * extras drive the new instance: noPromo adds noPromo to its requests, is_cash present but
     * false sets isFromAchievement with an online payment filter, and FROM_PROMO makes setAdapter
     * pick the All chip; PROMO_ID is passed along with them.
     */
    @Override
    public void onJoinGame(String id, String code, Boolean isTryout) {
        finish();
        String check = isTryout ? TAB_TRYOUTS : TAB_GAMES;
        startActivity(new Intent(this, DiscoverActivity.class)
                .putExtra("check", check)
                .putExtra("noPromo", true)
                .putExtra("is_cash", false)
                .putExtra("PROMO_ID", id)
                .putExtra("FROM_PROMO", true));
    }

    /**
     * Resets the Grintafy sort and filter settings this screen uses to their defaults and replaces
     * the filter models with new objects, so the next discovery screen starts without them. Then
     * unregisters each receiver registered in onCreate and releases the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Grintafy.isApplied = false;
        Grintafy.isAppliedGames = false;
        Grintafy.isAppliedTryOuts = false;
        Grintafy.isAppliedPlayer = false;
        Grintafy.isAppliedAcademy = false;
        Grintafy.check = 0;
        Grintafy.checkAcademy = 0;
        Grintafy.checkGame = 2;
        Grintafy.checkTryOut = 2;
        Grintafy.checkPlayer = 0;
        Grintafy.filterIsAppliedField = false;
        Grintafy.isFilterAppliedAcademy = false;
        Grintafy.filterIsAppliedFieldGames = false;
        Grintafy.filterIsAppliedTryouts = false;
        Grintafy.filterIsAppliedPlayers = false;
        Grintafy.filterModel = new FilterDatapojo();
        Grintafy.filterModelGames = new FilterDatapojo();
        Grintafy.filterModelTryOuts = new FilterDatapojo();
        Grintafy.playerData = new FilterPlayerData();
        Grintafy.filterAcademyData = new FilterAcademyData();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverAcademy);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverGames);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverTryOuts);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateGameStatus);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastPlayers);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateItem);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverPopup);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverGlive);
        releasePlayer();
    }

    /**
     * History adapter callback: lists the games the club has played in LikedFieldActivity, passing
     * the club id and name.
     */
    @Override
    public void openTryoutsByClub(String id, String name) {
        startActivity(new Intent(this, LikedFieldActivity.class)
                .putExtra("check", "gameListType")
                .putExtra("clubId", id)
                .putExtra("clubName", name)
                .putExtra("type", "played"));
    }

    /**
     * History adapter callback: opens the club's profile in ScoreCardActivity with check "3", the
     * same screen the top-three slots open for players.
     */
    @Override
    public void openClubProfile(String id) {
        startActivity(new Intent(this, ScoreCardActivity.class)
                .putExtra("id", id)
                .putExtra("check", "3"));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void setHorizontalScrollViewWidth() {
    }
}
