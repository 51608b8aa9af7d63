/*
 * Shows discoverable games on a Google map, with a horizontal card list and a 14-day date strip.
 * onViewCreated wires the map, views, listeners and date strip, then loads games through
 * apiGetGames. That call builds its query from the saved location, the shared Grintafy filter and
 * sort state, the picked date and the glive checkbox, then replaces discoverGamesData and redraws
 * the markers through addMarkers. Cards and markers share index positions in discoverGamesData, so
 * snapping a card moves the camera to its game, and tapping a marker highlights it and scrolls to
 * its card. Location, date, filter, sort, glive and the "discoverGames" broadcast each reset
 * paging and reload.
 */
package com.rennotec.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.rennotec.R;
import com.rennotec.adapter.GamesMapAdapter;
import com.rennotec.adapter.WeekCalendarAdapter;
import com.rennotec.databinding.FragmentFieldsMapBinding;
import com.rennotec.dialogfragment.DiscoverFilterDialog;
import com.rennotec.dialogfragment.DiscoverSortDialog;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.CustomCalendar;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.DiscoverGamesPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MyItem;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverGamesMapFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when opening PlacePickerActivity.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;


    private FragmentFieldsMapBinding mapBinding;
    /**
     * When false, apiGetGames shows the loading dialog. Only setDiscoverGamesData sets it to true,
     * and tapping a calendar date sets it back to false.
     */
    private boolean count;
    /**
     * Gates scroll paging in recyclerViewSrollPaging. It becomes true only when
     * setDiscoverGamesData receives a full page of 10 games.
     */
    private boolean moreData;
    private GoogleMap mGoogleMap;
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Markers currently drawn with the highlighted (green) icon. The cluster click listener resets
     * them to the normal icon before it highlights the next one. Every reload clears the list
     * because the markers are rebuilt.
     */
    private ArrayList<Marker> alMarkers = new ArrayList<>();
    /**
     * This same list instance is handed to GamesMapAdapter, so it is changed in place with clear
     * and addAll and never reassigned. MyItem positions index into it, and it may end with an
     * is_loader placeholder entry.
     */
    public List<DiscoverGamesData> discoverGamesData = new ArrayList<>();
    /**
     * Reset to 1 before each fresh load and incremented by setDiscoverGamesData. The request
     * itself always sends pageNo "0".
     */
    public int pageNo = 1;
    /**
     * Coordinates kept as strings and sent unchanged as query parameters. Empty means no location
     * was saved in prefs.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Marker label mode, copied from Grintafy.checkGame once a sort is applied. Values 0 to 4 draw
     * labelled bitmap markers (price, distance or date). Any other value, including the default
     * -1, uses plain drawable icons.
     */
    private int check = -1;
    private List<CustomCalendar> customCalendars = new ArrayList<>();
    /**
     * Zero means no date filter. Otherwise it holds the millis string of the tapped calendar day,
     * parsed to a long and sent as gameDate.
     */
    private long dateGame = 0L;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding. Every later view access goes through mapBinding, so this
        // must run before any other setup.
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fields_map, container, false);
        return mapBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listens for "discoverGames" so other screens (and the sort dialog below) can trigger a
        // reload. onDestroyView unregisters it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiverGames, new IntentFilter("discoverGames"));
        // The map comes first so getMapAsync starts early. mGoogleMap stays null until its
        // callback runs, and addMarkers returns without drawing until then.
        setMapView(savedInstanceState);
        init();
        setToolbar();
        clickEvent();
        setLayout();
        setFieldRecyclerView();
        setRecycler();
        // The first load happens only when online. Otherwise a snackbar is shown and the screen
        // stays empty until another action reloads.
        if (CheckNetworkConnection.isOnline(getContext())) apiGetGames();
        else GeneralClass.showSnack(getView(), getString(R.string.network_error));
    }

    private void setLayout() {
        // In dark mode, swaps the top bar icons for their dark variants. Light mode keeps the
        // layout defaults.
        if (GeneralClass.isDarkMode(getContext())) {
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_dark, 0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);
        }
    }

    private void init() {
        // Reads the saved coordinates from prefs. An empty lat skips reverse geocoding, which
        // leaves the location text as the layout sets it.
        lat = Prefs.with(getActivity()).getString("newLat", "");
        lng = Prefs.with(getActivity()).getString("newLng", "");
        if (!lat.isEmpty())
            mapBinding.tvLocation.setText(getCityName(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));
        if (Grintafy.filterIsAppliedFieldGames) mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
        else mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
        mapBinding.llTopBar.tvMap.setText(R.string.list_set_text);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_switch_list, 0);
        // The glive row is shown only when both the pref flag and the singleton flag are true.
        if (Prefs.with(getActivity()).getBoolean("gliveKey", false) && DiscoverSingleton.getInstance().isUpcomingGliveGames) {
            mapBinding.llTopBar.rlGlive.setVisibility(View.VISIBLE);
            mapBinding.llTopBar.viewGlive.setVisibility(View.VISIBLE);
        }
        // Callers can pre-check the glive box by passing enableGlive=true in the arguments. A
        // missing key leaves it unchecked.
        if (getArguments() != null && getArguments().containsKey("enableGlive") && getArguments().getBoolean("enableGlive"))
            mapBinding.llTopBar.cbGlive.setChecked(true);
    }

    /**
     * Reverse-geocodes one result and returns its first address line. It returns an empty string
     * when there is no result or when Geocoder throws IOException.
     */
    private String getCityName(LatLng myCoor) {
        String myCity = "";
        try {
            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
            List<Address> listAddresses = geocoder.getFromLocation(myCoor.latitude, myCoor.longitude, 1);
            if (listAddresses != null && !listAddresses.isEmpty())
                myCity = listAddresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myCity;
    }

    private void setRecycler() {
        // Picks the locale for day and month names from the user's languageID. EN maps to English,
        // AR to Arabic, and any other value to Spanish (Spain).
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        Locale locale;
        if (userData.languageID.equalsIgnoreCase("EN"))
            locale = Locale.ENGLISH;
        else if (userData.languageID.equalsIgnoreCase("AR"))
            locale = new Locale("ar");
        else
            locale = new Locale("es", "ES");
        // Cleared first so a repeat call does not append a second set of 14 days.
        customCalendars.clear();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches the index order of getShortMonths. The label
        // is set and then hidden right away.
        mapBinding.tvMonthName.setText(new DateFormatSymbols(locale).getShortMonths()[calendar.get(Calendar.MONTH)]);
        mapBinding.tvMonthName.setVisibility(View.GONE);
        // Builds 14 consecutive days starting today. Each entry holds the weekday name, the day of
        // month, an unselected flag and the millis of that day at the current time of day. For
        // example, starting on Monday the 3rd gives Mon/3, Tue/4, and so on through Sun/16.
        for (int i = 0; i < 14; i++) {
            String day;
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, which matches the weekday arrays of
            // DateFormatSymbols, where index 0 is unused. EN and ES get short names; other
            // languages get full names.
            if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES"))
                day = new DateFormatSymbols(locale).getShortWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)];
            else
                day = new DateFormatSymbols(locale).getWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)];
            customCalendars.add(new CustomCalendar(day, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), false, String.valueOf(calendar.getTimeInMillis())));
            calendar.add(Calendar.DATE, 1);
        }

        mapBinding.rvCalender.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // When a day is tapped, its millis become the date filter. count is reset so the loading
        // dialog shows, paging and highlights are reset, and the list reloads. Offline, only a
        // snackbar appears.
        mapBinding.rvCalender.setAdapter(new WeekCalendarAdapter(getActivity(), customCalendars, date -> {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                dateGame = Long.parseLong(date);
                count = false;
                pageNo = 1;
                alMarkers.clear();
                apiGetGames();
            } else
                GeneralClass.showSnack(getView(), R.string.network_error);
        }));
    }

    private void setFieldRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mapBinding.rvFieldMap.setLayoutManager(layoutManager);
        // Shares discoverGamesData by reference, so notifyDataSetChanged after any in-place change
        // of the list refreshes the cards.
        adapter = new GamesMapAdapter(getActivity(), discoverGamesData, 1, true);
        // The snap helper centres one card at a time and moves the camera to that card's game.
        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Returns -1 when the helper finds no snap target, and in that case the camera is
                // left alone.
                int centerView = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (centerView != -1) {
                    try {
                        // location is stored as [lng, lat], so index 1 gives latitude and index 0
                        // gives longitude. Both are converted to float. Exceptions are caught,
                        // including a null map before getMapAsync has completed.
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(discoverGamesData.get(centerView).location.get(1).floatValue(), discoverGamesData.get(centerView).location.get(0).floatValue()), 14));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return centerView;
            }
        };
        snapHelper.attachToRecyclerView(mapBinding.rvFieldMap);
        mapBinding.rvFieldMap.setAdapter(adapter);
        // Paging is attached only after the adapter and layout manager exist, because the listener
        // reads layoutManager.
        recyclerViewSrollPaging();
    }

    private void clickEvent() {
        mapBinding.tvLocation.setOnClickListener(this);
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.llTopBar.rlFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
        // isPressed filters out programmatic setChecked calls, such as the one in init, so only a
        // user tap reloads and broadcasts the new glive state with forGames=true.
        mapBinding.llTopBar.cbGlive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                pageNo = 1;
                alMarkers.clear();
                apiGetGames();
                Intent intent = new Intent("glive_filter_broadcast");
                intent.putExtra("forGames", true);
                intent.putExtra("isGlive", isChecked);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
        });
    }

    private void recyclerViewSrollPaging() {
        mapBinding.rvFieldMap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last fully visible card is the last list entry, which is the
                // loader placeholder when moreData is true. For example, with 10 games plus a
                // loader (11 entries), reaching position 10 requests more.
                if (moreData && (layoutManager.findLastCompletelyVisibleItemPosition() == (discoverGamesData.size() - 1))) {
                    if (CheckNetworkConnection.isOnline(getContext())) apiGetGames();
                    else GeneralClass.showSnack(getView(), R.string.network_error);
                }
            }
        });
    }

    private void apiGetGames() {
        // Only shows the loading dialog while count is false. Both response callbacks dismiss it.
        if (!count) LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "0");
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        // Filter values are read from the shared Grintafy.filterModelGames and sent only while the
        // games filter is flagged as applied.
        if (Grintafy.filterIsAppliedFieldGames) {
            map.put("minPrice", String.valueOf(Grintafy.filterModelGames.minPrice));
            map.put("maxPrice", String.valueOf(Grintafy.filterModelGames.maxPrice));
            map.put("minAge", String.valueOf(Grintafy.filterModelGames.minAge));
            map.put("maxAge", String.valueOf(Grintafy.filterModelGames.maxAge));
            map.put("minDistance", String.valueOf(Grintafy.filterModelGames.minDistance));
            map.put("maxDistance", String.valueOf(Grintafy.filterModelGames.maxDistance));
            map.put("matchType", Grintafy.filterModelGames.matchType);
            map.put("premium", String.valueOf(Grintafy.filterModelGames.pinned));
            // The payment label is localized, so it is compared with string resources. all omits
            // the parameter, free_s sends "free", cash sends "cash", and any other label sends
            // "stcPay".
            if (!Grintafy.filterModelGames.paymentType.equals(getString(R.string.all))) {
                map.put("paymentType", Grintafy.filterModelGames.paymentType.equals(getString(R.string.free_s)) ? "free" : Grintafy.filterModelGames.paymentType.equals(getString(R.string.cash)) ? "cash" : "stcPay");
            }
        }
        // The sort type is sent only after a sort is applied. gameDate is sent only when a
        // calendar day was picked, and glive is always sent.
        if (Grintafy.isAppliedGames) map.put("type", String.valueOf(Grintafy.checkGame));
        if (dateGame != 0L) map.put("gameDate", String.valueOf(dateGame));
        map.put("glive", String.valueOf(mapBinding.llTopBar.cbGlive.isChecked()));

        String accessToken = Prefs.with(getActivity()).getString("AcessToken", "");
        String XCGMTRid = Prefs.with(getContext()).getString("appCheckToken", "");
        RestClient.getClient().apiGetDiscoverGames(accessToken, XCGMTRid, map).enqueue(new Callback<DiscoverGamesPojo>() {
            @Override
            public void onResponse(Call<DiscoverGamesPojo> call, Response<DiscoverGamesPojo> response) {
                // isAdded stops view and adapter updates after the fragment has detached. The
                // dialog is still dismissed below either way.
                if (isAdded()) {
                    if (response.isSuccessful() && getActivity() != null) {
                        // An empty result clears the cards, all markers and the highlight list, so
                        // no stale markers stay on the map.
                        if (response.body().data.games.isEmpty()) {
                            Toast.makeText(getActivity(), R.string.no_games_available, Toast.LENGTH_SHORT).show();
                            discoverGamesData.clear();
                            adapter.notifyDataSetChanged();
                            if (mGoogleMap != null) mGoogleMap.clear();
                            alMarkers.clear();
                        } else {
                            // Replaces the whole list instead of appending, then rebuilds every
                            // marker from it.
                            discoverGamesData.clear();
                            discoverGamesData.addAll(response.body().data.games);
                            adapter.notifyDataSetChanged();
                            addMarkers();
                        }
                    } else
                        GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverGamesPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    /**
     * Merges one page of games. Page 1 replaces the list. A later page first drops the trailing
     * loader placeholder, then appends. For example, page 1 with 10 games gives 10 entries plus a
     * loader, moreData true and pageNo 2. Page 2 with 4 games drops the loader and appends, giving
     * 14 entries, moreData false and pageNo 3.
     */
    private void setDiscoverGamesData(List<DiscoverGamesData> games) {
        count = true;
        if (pageNo == 1) discoverGamesData.clear();
        else discoverGamesData.remove(discoverGamesData.size() - 1);
        discoverGamesData.addAll(games);
        // Exactly 10 results is taken as a full page, which means more may exist, so a loader
        // placeholder is appended for the adapter and the scroll listener.
        if (games.size() == 10) {
            DiscoverGamesData gamesData = new DiscoverGamesData();
            gamesData.is_loader = true;
            discoverGamesData.add(gamesData);
            moreData = true;
        } else moreData = false;
        pageNo++;
        adapter.notifyDataSetChanged();
        addMarkers();
    }

    private void addMarkers() {
        // The map may not be ready yet, because getMapAsync completes asynchronously.
        if (mGoogleMap == null) return;
        mGoogleMap.clear();
        alMarkers.clear();
        // A fresh ClusterManager is created on each redraw. Registering it as both the camera-idle
        // and the marker-click listener lets it re-cluster when the camera settles and lets it
        // route marker taps to the cluster item click listener.
        ClusterManager<MyItem> clusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
        mGoogleMap.setOnCameraIdleListener(clusterManager);
        mGoogleMap.setOnMarkerClickListener(clusterManager);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0; i < discoverGamesData.size(); i++) {
            // Loader placeholders have no location and are skipped. Each MyItem stores the current
            // check value and its index i in discoverGamesData, which getPositionInt returns
            // later.
            if (!discoverGamesData.get(i).is_loader) {
                clusterManager.addItem(new MyItem(discoverGamesData.get(i).location.get(1).floatValue(), discoverGamesData.get(i).location.get(0).floatValue(), check, "", i, null, discoverGamesData.get(i)));
                bounds.include(new LatLng(discoverGamesData.get(i).location.get(1).floatValue(), discoverGamesData.get(i).location.get(0).floatValue()));
            }

            bounds.build();
            // After the map has loaded, it waits 500 ms and then zooms to level 14 on the first
            // game in the list.
            mGoogleMap.setOnMapLoadedCallback(() -> {
                new Handler().postDelayed(() -> mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(discoverGamesData.get(0).location.get(1).floatValue(), discoverGamesData.get(0).location.get(0).floatValue()), 14)), 500);
            });

            // The custom renderer draws each item's icon from the check value stored in that item.
            OwnIconRendered ownIconRendered = new OwnIconRendered(getActivity(), mGoogleMap, clusterManager);
            clusterManager.setRenderer(ownIconRendered);
            // Highlights the tapped game: clears every isSelected flag, restores earlier
            // highlighted markers, then draws the tapped marker green and scrolls its card into
            // view.
            clusterManager.setOnClusterItemClickListener(item -> {

                try {
                    for (int k = 0; k < discoverGamesData.size(); k++) {
                        discoverGamesData.get(k).isSelected = false;
                    }

                    // reset the previously selected markers to the normal icon
                    for (int a = 0; a < alMarkers.size(); a++) {
                        try {
                            // Finds each earlier highlighted marker's list position through the
                            // renderer and redraws it with the normal marker layout. Pinned games
                            // use the plus marker and the rest use the grey one.
                            int pos = ownIconRendered.getClusterItem(alMarkers.get(a)).getPositionInt();
                            View markerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_marker, null);
                            seticonUponMap(markerView, discoverGamesData.get(pos).pinned ? R.drawable.ic_grintafy_plus_marker : R.drawable.ic_marker_grey, alMarkers.get(a), pos);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Emptied so that only the marker highlighted next is tracked for resetting on
                    // the following tap.
                    alMarkers.clear();

                    View markerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_marker_green, null);
                    Marker marker = ownIconRendered.getMarker(item);
                    mapBinding.rvFieldMap.smoothScrollToPosition(item.getPositionInt());
                    discoverGamesData.get(item.getPositionInt()).isSelected = true;
                    // Pinned games keep the plus icon even when selected. Otherwise, the green
                    // icon is used, with its dark variant in dark mode. With check from 0 to 4,
                    // the labelled bitmap from the green layout is used instead.
                    seticonUponMap(markerView, discoverGamesData.get(item.getPositionInt()).pinned ? R.drawable.ic_grintafy_plus_marker : GeneralClass.isDarkMode(getContext()) ? R.drawable.ic_marker_green_dark : R.drawable.ic_marker_green, marker, item.getPositionInt());

                    if (!alMarkers.contains(marker)) {
                        alMarkers.add(marker);
                    }

                    // The card list may have been hidden, so it is shown again to reveal the
                    // scrolled-to card.
                    if (mapBinding.rvFieldMap.getVisibility() == View.GONE) {
                        mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
                    }

                    mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true marks the click as handled by this listener.
                return true;
            });

        }
    }

    /**
     * Renders single cluster items with labelled or plain icons chosen by the check value captured
     * in each MyItem.
     */
    class OwnIconRendered extends DefaultClusterRenderer<MyItem> {

        OwnIconRendered(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(@NonNull MyItem item, MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            try {
                View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_custom_marker, null);
                TextView tvMarker = view.findViewById(R.id.tvMarker);
                // 0 and 1 label the marker with currency and price, 2 with the distance in km, and
                // 3 and 4 with the game date as "dd MMM" parsed from a millis string. Any other
                // value uses a plain drawable, with the plus icon for pinned games and grey
                // otherwise.
                switch (item.getCheck()) {
                    case 0:
                    case 1:
                        tvMarker.setText(getString(R.string.currency) + " " + item.getDiscoverGamesData().price);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 2:
                        tvMarker.setText(GeneralClass.setDistance(item.getDiscoverGamesData().distance.floatValue()) + " " + getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 3:
                    case 4:
                        tvMarker.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(item.getDiscoverGamesData().date)), "dd MMM", getActivity()));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    default:
                        if (item.getDiscoverGamesData().pinned)
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_grintafy_plus_marker));
                        else
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a marker layout offscreen into an ARGB_8888 bitmap. The raw screen pixel counts,
     * passed as measure specs, carry no mode bits and so act as UNSPECIFIED. The view therefore
     * measures at its wrap_content size, and the bitmap uses that measured size.
     */
    private Bitmap createDrawableFromView(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Redraws an existing marker using the current check value, like the renderer does. The
     * drawable argument is used only in the default, unlabelled case, and loader entries are left
     * unchanged.
     */
    private void seticonUponMap(View view, int drawable, Marker marker, int position) {
        TextView tvMarker = view.findViewById(R.id.tvMarker);
        if (!discoverGamesData.get(position).is_loader) {
            switch (check) {
                case 0:
                case 1:
                    tvMarker.setText(getString(R.string.currency) + " " + discoverGamesData.get(position).price);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;

                case 2:
                    tvMarker.setText(GeneralClass.setDistance(discoverGamesData.get(position).distance.floatValue()) + " " + getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;

                case 3:
                case 4:
                    tvMarker.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(discoverGamesData.get(position).date)), "dd MMM", getActivity()));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;

                default:
                    marker.setIcon(BitmapDescriptorFactory.fromResource(drawable));
                    break;

            }
        }
    }

    private void setMapView(Bundle savedInstanceState) {
        // MapView needs its host's lifecycle forwarded by hand. onCreate and onResume run here,
        // and onResume, onPause and onDestroy below keep it in step.
        mapBinding.mapView.onCreate(savedInstanceState);
        mapBinding.mapView.onResume();
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapBinding.mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            if (getContext() != null) {
                // Applies the raw JSON map style only while the fragment is still attached to a
                // context.
                mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));
            }
            try {
                // Enabling the my-location layer throws without location permission. The exception
                // is caught so the map still works.
                mGoogleMap.setMyLocationEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Restores the sort-based label mode so markers drawn later show the applied sort's
            // labels.
            if (Grintafy.isAppliedGames) check = Grintafy.checkGame;
        });
    }

    private void setToolbar() {
        mapBinding.tvTitle.setText(R.string.discoverr);
        if (GeneralClass.isLTRMode(getContext()))
            mapBinding.ivBack.setImageResource(R.drawable.ic_back);
        else
            mapBinding.ivBack.setImageResource(R.drawable.ic_back_a);
        mapBinding.ivBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super so the map resumes with the fragment.
        mapBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause.
        mapBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so there is no delivery to a fragment
        // whose view is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverGames);
        mapBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivChangeView:
                try {
                    // Toggles between map type 1 (normal) and 2 (satellite). The custom style is
                    // applied again on the switch back to normal.
                    if (mGoogleMap.getMapType() == 1) {
                        mGoogleMap.setMapType(2);
                    } else {
                        mGoogleMap.setMapType(1);
                        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rlFilter:
                DiscoverFilterDialog filterDialog = new DiscoverFilterDialog();
                filterDialog.show(getActivity().getSupportFragmentManager(), "");
                // Reloads only if the dialog left the filter applied. A cleared filter just hides
                // the indicator without reloading.
                filterDialog.setOnDismissListener(dialog -> {
                    if (Grintafy.filterIsAppliedFieldGames) {
                        pageNo = 1;
                        apiGetGames();
                        mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);

                    } else
                        mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);


                });
                break;
            case R.id.tvLocation:
                showPlacePicker();
                break;
            case R.id.tvMap:
                // The list/map toggle just goes back, leaving this map screen.
                getActivity().onBackPressed();
                break;
            case R.id.tvSort:
                DiscoverSortDialog sortDialog = new DiscoverSortDialog();
                sortDialog.show(getActivity().getSupportFragmentManager(), "");
                // After an applied sort, the label mode is updated, the list reloads, and
                // "discoverGames" is broadcast. This fragment's own receiver is registered for
                // that action too.
                sortDialog.setOnDismissListener(dialogInterface -> {
                    if (Grintafy.isAppliedGames) {
                        check = Grintafy.checkGame;
                        pageNo = 1;
                        alMarkers.clear();
                        apiGetGames();
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discoverGames"));
                    }
                });
                break;

        }
    }

    private void showPlacePicker() {
        startActivityForResult(new Intent(getActivity(), PlacePickerActivity.class), PLACE_AUTOCOMPLETE_REQUEST_CODE);
        // Applies the slide animation to the activity transition for the picker.
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, reads the picked address and coordinates from the "address", "lat" and
        // "lng" extras, then reloads around them. Any other result keeps the current location.
        if (resultCode == Activity.RESULT_OK) {
            mapBinding.tvLocation.setText(data.getStringExtra("address"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            apiGetGames();
        }
    }

    /**
     * Reloads from page 1 and syncs the filter indicator with Grintafy.filterIsAppliedFieldGames
     * on every "discoverGames" broadcast.
     */
    private BroadcastReceiver broadcastReceiverGames = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            apiGetGames();
            if (Grintafy.filterIsAppliedFieldGames)
                mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
            else
                mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
        }
    };

}
