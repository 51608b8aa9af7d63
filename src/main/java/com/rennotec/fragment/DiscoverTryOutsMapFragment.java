/*
 * Shows tryout listings on a Google map, with a horizontal card list and a two-week date strip,
 * fetched from the discover-games endpoint. onViewCreated starts loading the map in the
 * background, reads the saved coordinates, wires up the views and sends the first request. Each
 * successful response replaces discoverTryoutsData, refreshes the card adapter and rebuilds the
 * clustered markers. Filter, sort, date-strip, place-picker and broadcast events all lead back to
 * apiGetTryOuts, which reads the static Grintafy filter state plus the fields lat, lng, dateGame
 * and check. Snapping a card moves the camera to that item; tapping a marker turns it green,
 * scrolls the cards to it and marks the item selected.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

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
import com.rennotec.dialogfragment.DiscoverSortTryOutDialog;
import com.rennotec.dialogfragment.DiscoverTryOutFilterDialog;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.CustomCalendar;
import com.rennotec.pojo.DiscoverGamesData;
import com.rennotec.pojo.DiscoverGamesPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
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

/**
 * The embedded MapView gets no lifecycle calls of its own, so this fragment passes them on from
 * onViewCreated, onResume, onPause and onDestroyView.
 */
public class DiscoverTryOutsMapFragment extends Fragment implements View.OnClickListener {

    private FragmentFieldsMapBinding mapBinding;
    private GoogleMap mGoogleMap;
    /**
     * Markers currently shown as highlighted; a marker tap greys these back out before
     * highlighting the new one, and every reload clears the list.
     */
    private ArrayList<Marker> alMarkers = new ArrayList<>();
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    public List<DiscoverGamesData> discoverTryoutsData = new ArrayList<>();
    /**
     * Set back to 1 on each reload; setDiscoverTryoutsData reads it to choose between replacing
     * and appending, then increments it.
     */
    public int pageNo = 1;
    /**
     * moreData is true only when the last page held exactly 10 items, and it gates the
     * scroll-paging trigger; while count is false, each request shows a loading dialog.
     */
    private boolean moreData, count;
    /**
     * Kept as strings and sent as-is; an empty string means no location has been chosen yet.
     */
    private String lat = "", lng = "";
    /**
     * Sort choice copied from Grintafy.checkTryOut; it selects the marker label (0 or 1 price, 2
     * distance, 3 or 4 date), and -1 or any other value falls through to the default branch.
     */
    private int check = -1;
    private List<CustomCalendar> customCalendars = new ArrayList<>();
    /**
     * Epoch millis of the day tapped in the date strip; 0 means no date filter, so gameDate is
     * left out of the request.
     */
    private long dateGame = 0l;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fields_map, container, false);
        return mapBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView. The receiver reloads results whenever
        // a filter or sort change is broadcast.
        LocalBroadcastManager.getInstance(requireContext()).
                registerReceiver(broadcastReceiverTryouts,
                        new IntentFilter("try_out_filter_broadcast"));
        // setMapView runs first so the map starts loading early, but mGoogleMap may still be null
        // when the first response arrives, which is why addMarkers and the empty-result branch
        // check for null. setFieldRecyclerView must run before apiGetTryOuts because the response
        // callback notifies the adapter it creates.
        setMapView(savedInstanceState);
        init();
        setToolbar();
        clickEvent();
        setLayout();
        setFieldRecyclerView();
        setRecycler();
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetTryOuts();
        } else {
            GeneralClass.showSnack(getView(), getString(R.string.network_error));
        }

    }

    /**
     * In dark mode the dark icon set is used, except when the host activity's intent carries the
     * "fdl" extra, which switches back to the regular icons.
     */
    private void setLayout() {
        if (GeneralClass.isDarkMode(getContext())) {
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_dark, 0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);
            if (getActivity().getIntent() != null) {
                if (getActivity().getIntent().hasExtra("fdl")) {
                    mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_list, 0);
                    mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_filter);
                    mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sortby, 0);
                }
            }
        }
    }

    /**
     * Restores the last chosen coordinates from the preferences keys newLat and newLng and
     * reverse-geocodes them into the location label. Only lat is checked for emptiness, so a
     * stored lat is assumed to come with a parsable lng.
     */
    private void init() {
        lat = Prefs.with(getActivity()).getString("newLat", "");
        lng = Prefs.with(getActivity()).getString("newLng", "");
        if (!lat.isEmpty()) {
            mapBinding.tvLocation.setText(getCityName(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));
        }
        // The filter indicator dot mirrors the shared flag, so it stays in step with filters set
        // on other screens.
        if (Grintafy.filterIsAppliedTryouts) {
            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
        } else {
            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
        }
        // The top-bar toggle is labelled for switching to the list, since this screen is the map
        // view.
        mapBinding.llTopBar.tvMap.setText(R.string.list_set_text);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds
                (0, 0, R.drawable.ic_switch_list, 0);

    }

    /**
     * Returns the first address line of the closest geocoder match, or an empty string when
     * nothing is found or the lookup throws IOException.
     */
    private String getCityName(LatLng latLng) {
        String addressLine = "";
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address returnedAddress = addresses.get(0);
                addressLine = returnedAddress.getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addressLine;
    }

    /**
     * Builds 14 consecutive days starting today. The locale is English for EN, Arabic for AR and
     * Spanish (Spain) for any other language id.
     */
    private void setRecycler() {
        UserData userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        Locale loc;
        if (userData.languageID.equalsIgnoreCase("EN")) {
            loc = Locale.ENGLISH;
        } else if (userData.languageID.equalsIgnoreCase("AR")) {
            loc = new Locale("ar");
        } else {
            loc = new Locale("es", "ES");
        }
        customCalendars.clear();
        Calendar calender = Calendar.getInstance();
        // DateFormatSymbols arrays are indexed by the Calendar constants, so January (MONTH 0)
        // gives getShortMonths()[0], for example "Jan" in English.
        String month_name = new DateFormatSymbols(loc).getShortMonths()[calender.get(Calendar.MONTH)];
        mapBinding.tvMonthName.setText(month_name);
        mapBinding.tvMonthName.setVisibility(View.GONE);
        for (int i = 0; i < 14; i++) {
            String week = "";
            // Only EN and ES get short weekday names, for example
            // getShortWeekdays()[Calendar.SUNDAY] gives "Sun"; every other language, Arabic
            // included, gets the full name.
            if (!userData.languageID.equalsIgnoreCase("EN") &&
                    !userData.languageID.equalsIgnoreCase("ES")) {
                week = new DateFormatSymbols(loc).getWeekdays()[calender.get(Calendar.DAY_OF_WEEK)];
            } else {
                week = new DateFormatSymbols(loc).getShortWeekdays()[calender.get(Calendar.DAY_OF_WEEK)];
            }
            // Each day stores its weekday label, its day of month, an unselected flag and its
            // timestamp in millis as a string. Because the calendar starts at the current time,
            // each timestamp is today's current time of day moved forward by whole days.
            customCalendars.add(new CustomCalendar(week,
                    String.valueOf(calender.get(Calendar.DAY_OF_MONTH)),
                    false, String.valueOf(calender.getTimeInMillis())));
            calender.add(Calendar.DAY_OF_MONTH, 1);
        }

        mapBinding.rvCalender.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A tapped day parses its stored timestamp into dateGame, turns the loading dialog back
        // on, resets paging and highlights, then reloads; offline, only a snackbar is shown.
        mapBinding.rvCalender.setAdapter(new WeekCalendarAdapter(getActivity(), customCalendars, dateGame -> {
            if (CheckNetworkConnection.isOnline(getActivity())) {
                this.dateGame = Long.parseLong(dateGame);
                count = false;
                pageNo = 1;
                alMarkers.clear();
                apiGetTryOuts();


            } else {
                GeneralClass.showSnack(getView(), R.string.network_error);
            }
        }));

    }

    /**
     * Sets up the horizontal card list beneath the map, backed by the same discoverTryoutsData
     * list that addMarkers reads, so list positions and marker indices match.
     */
    private void setFieldRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mapBinding.rvFieldMap.setLayoutManager(layoutManager);
        adapter = new GamesMapAdapter(getActivity(), discoverTryoutsData, 1, true);
        // Snapping to a card also moves the map: the item's location list holds longitude at index
        // 0 and latitude at index 1, and the camera animates there at zoom 14. A result of -1
        // means no snap target, so the camera stays put.
        SnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                int pos = super.findTargetSnapPosition(lm, velocityX, velocityY);
                if (pos != -1) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                            discoverTryoutsData.get(pos).location.get(1).floatValue(),
                            discoverTryoutsData.get(pos).location.get(0).floatValue()
                    ), 14));
                }
                return pos;
            }
        };
        snapHelper.attachToRecyclerView(mapBinding.rvFieldMap);
        // The fdl flag from the host intent is passed to the adapter here and also added to the
        // request in apiGetTryOuts.
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().hasExtra("fdl")) {
                ((GamesMapAdapter) adapter).setFdlTryouts(true);
            }
        }
        mapBinding.rvFieldMap.setAdapter(adapter);
        recyclerViewSrollPaging();
    }

    private void clickEvent() {
        mapBinding.tvLocation.setOnClickListener(this);
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.llTopBar.rlFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
    }

    /**
     * Loads the next batch when paging is enabled and the last fully visible card is the last
     * entry in the list, which is the loader placeholder whenever moreData is true.
     */
    private void recyclerViewSrollPaging() {
        mapBinding.rvFieldMap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition()
                        == discoverTryoutsData.size() - 1) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiGetTryOuts();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });
    }

    /**
     * Builds the query from the current location, timezone offset, optional fdl flag, shared
     * filter and sort state, and the chosen date, then sends it asynchronously. Every caller goes
     * through here, so any new query parameter belongs in this map.
     */
    private void apiGetTryOuts() {
        if (!count) {
            LoadingBox.showLoadingDialog(getActivity());
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "0");
        map.put("tryOut", "true");
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        if (getActivity() != null) {
            if (getActivity().getIntent() != null) {
                if (getActivity().getIntent().hasExtra("fdl")) {
                    map.put("fdl", "true");
                }
            }
        }
        // Filter bounds are sent only while the shared filter flag is set; the pinned setting is
        // sent under the key "premium".
        if (Grintafy.filterIsAppliedTryouts) {
            map.put("minPrice", String.valueOf(Grintafy.filterModelTryOuts.minPrice));
            map.put("maxPrice", String.valueOf(Grintafy.filterModelTryOuts.maxPrice));
            map.put("minAge", String.valueOf(Grintafy.filterModelTryOuts.minAge));
            map.put("maxAge", String.valueOf(Grintafy.filterModelTryOuts.maxAge));
            map.put("minDistance", String.valueOf(Grintafy.filterModelTryOuts.minDistance));
            map.put("maxDistance", String.valueOf(Grintafy.filterModelTryOuts.maxDistance));
            map.put("matchType", Grintafy.filterModelTryOuts.matchType);
            map.put("premium", String.valueOf(Grintafy.filterModelTryOuts.pinned));
        }
        // The sort choice is sent as "type" only after a sort has been applied.
        if (Grintafy.isAppliedTryOuts) {
            map.put("type", String.valueOf(Grintafy.checkTryOut));
        }
        if (dateGame != 0l) {
            map.put("gameDate", String.valueOf(dateGame));
        }

        // Read under the preference key spelled "AcessToken"; an empty string is sent if none is
        // stored.
        String token = Prefs.with(getActivity()).getString("AcessToken", "");

        Call<DiscoverGamesPojo> call =
                RestClient.getClient().apiGetDiscoverGames(token, Prefs.with(getContext()).getString("appCheckToken", ""), map);
        call.enqueue(new Callback<DiscoverGamesPojo>() {
            @Override
            public void onResponse(Call<DiscoverGamesPojo> call, Response<DiscoverGamesPojo> response) {
                // Results are handled only while the fragment is still attached to an activity. An
                // empty list clears the cards, the map and the highlights, and shows a toast.
                // Otherwise the list is replaced, not appended, and the markers are rebuilt.
                if (response.isSuccessful() && getActivity() != null) {
                    if (response.body().data.games.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.no_tryouts_available, Toast.LENGTH_SHORT).show();
                        discoverTryoutsData.clear();
                        adapter.notifyDataSetChanged();
                        if (mGoogleMap != null) {
                            mGoogleMap.clear();
                        }
                        alMarkers.clear();
                    } else {
                        discoverTryoutsData.clear();
                        discoverTryoutsData.addAll(response.body().data.games);
                        adapter.notifyDataSetChanged();
                        addMarkers();
                    }
                } else
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                // Dismissed on both the success and the error path, including when no dialog was
                // shown because count was true.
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
     * Merges one page into the list: page 1 replaces it, and later pages first remove the trailing
     * loader placeholder. For example, page 1 with 10 items gives 11 entries (10 plus a loader)
     * and moreData true. Page 2 with 4 items removes the loader, leaving 14 entries, sets moreData
     * false and moves pageNo to 3.
     */
    private void setDiscoverTryoutsData(List<DiscoverGamesData> discoverTryoutsDataList) {
        count = true;
        if (pageNo == 1)
            discoverTryoutsData.clear();
        else
            discoverTryoutsData.remove(discoverTryoutsData.size() - 1);

        discoverTryoutsData.addAll(discoverTryoutsDataList);
        if (discoverTryoutsDataList.size() == 10) {
            DiscoverGamesData discoverFieldData = new DiscoverGamesData();
            discoverFieldData.is_loader = true;
            discoverTryoutsData.add(discoverFieldData);
            moreData = true;
        } else {
            moreData = false;
        }
        pageNo++;
        adapter.notifyDataSetChanged();
        addMarkers();
    }

    /**
     * Rebuilds every marker from scratch with a new ClusterManager, which is registered as the
     * camera-idle and marker-click listener so that clusters regroup on zoom and item taps reach
     * it. Loader entries are skipped. Each item stores its list index so that a tap can be mapped
     * back to a card.
     */
    private void addMarkers() {
        if (mGoogleMap == null) return;
        mGoogleMap.clear();
        alMarkers.clear();
        final ClusterManager<MyItem> clusterManager =
                new ClusterManager<MyItem>(getActivity(), mGoogleMap);
        mGoogleMap.setOnCameraIdleListener(clusterManager);
        mGoogleMap.setOnMarkerClickListener(clusterManager);
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < discoverTryoutsData.size(); i++) {
            if (!discoverTryoutsData.get(i).is_loader) {
                clusterManager.addItem(new MyItem(
                        discoverTryoutsData.get(i).location.get(1).floatValue(),
                        discoverTryoutsData.get(i).location.get(0).floatValue(), check, "", i, null, discoverTryoutsData.get(i)));
                builder.include(new LatLng(discoverTryoutsData.get(i).location.get(1).floatValue(),
                        discoverTryoutsData.get(i).location.get(0).floatValue()));
            }
            // The bounds, renderer and click listener are recreated on each loop pass, and each
            // replaces the previous one, so the state from the last pass is what remains. Once the
            // map has loaded, the camera fits the bounds with 14 pixels of padding.
            final LatLngBounds bounds = builder.build();
            mGoogleMap.setOnMapLoadedCallback(() -> mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14)));

            final OwnIconRendered renderer = new OwnIconRendered(getActivity(), mGoogleMap, clusterManager);
            clusterManager.setRenderer(renderer);

            // Clears the selected flag on all items, greys out the previously highlighted markers,
            // then highlights the tapped one. Returning true consumes the tap, so the map's
            // default info window and camera move do not happen.
            clusterManager.setOnClusterItemClickListener(item -> {
                try {
                    for (int i1 = 0; i1 < discoverTryoutsData.size(); i1++) {
                        discoverTryoutsData.get(i1).isSelected = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                try {
                    // Turn the previously highlighted markers back to grey
                    for (int j = 0; j < alMarkers.size(); j++) {
                        try {
                            View customMarker = ((LayoutInflater)
                                    getActivity().getSystemService("layout_inflater")).inflate(R.layout.item_custom_marker, null);
                            // Grey markers are redrawn at the list position taken from the
                            // renderer's cluster item, so the label matches that item's data.
                            seticonUponMap(customMarker, R.drawable.ic_marker_grey, alMarkers.get(j), renderer.getClusterItem(alMarkers.get(j)).getPositionInt());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    alMarkers.clear();

                    View customMarker1 = ((LayoutInflater)
                            getActivity().getSystemService("layout_inflater")).inflate(R.layout.item_custom_marker_green, null);
                    // The marker is looked up through the renderer because the cluster manager,
                    // not this fragment, creates the Marker objects.
                    Marker clickedMarker = renderer.getMarker(item);
                    mapBinding.rvFieldMap.smoothScrollToPosition(item.getPositionInt());
                    discoverTryoutsData.get(item.getPositionInt()).isSelected = true;

                    if (GeneralClass.isDarkMode(getContext())) {
                        seticonUponMap(customMarker1, R.drawable.ic_marker_green_dark, clickedMarker, item.getPositionInt());
                    } else {
                        seticonUponMap(customMarker1, R.drawable.ic_marker_green, clickedMarker, item.getPositionInt());
                    }
                    // Checked before adding so that the same marker is not tracked twice when it
                    // is tapped repeatedly.
                    if (!alMarkers.contains(clickedMarker)) {
                        alMarkers.add(clickedMarker);
                    }

                    // The card list is revealed on the first marker tap if it is hidden, then the
                    // whole adapter is refreshed to redraw the selection.
                    if (mapBinding.rvFieldMap.getVisibility() == View.GONE) {
                        mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
                    }
                    mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            });
        }
    }

    /**
     * Converts an unattached marker view into a bitmap. Passing plain pixel counts to measure
     * leaves the mode bits at zero (UNSPECIFIED), so the view measures to its wrap-content size,
     * and the bitmap is created at that measured size.
     */
    private Bitmap createDrawableFromView(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Redraws an existing marker's icon with a label chosen by check. In cases 0 to 4 the icon is
     * the rendered view, so its color comes from the inflated layout (grey or green) and greenRed
     * is not used. Only the default case uses the greenRed drawable. Loader placeholders are left
     * untouched.
     */
    private void seticonUponMap(View customMarker, int greenRed, Marker marker, int pos) {
        TextView tvMarker = customMarker.findViewById(R.id.tvMarker);

        if (!discoverTryoutsData.get(pos).is_loader) {
            switch (check) {
                case 0:
                case 1:
                    tvMarker.setText(getString(R.string.currency) + " " + discoverTryoutsData.get(pos).price);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(customMarker)));
                    break;
                case 2:
                    tvMarker.setText(GeneralClass.setDistance(discoverTryoutsData.get(pos).distance.floatValue()) + " " + getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(customMarker)));
                    break;
                case 3:
                case 4:
                    // The item's date string is parsed as epoch millis and shown as day and short
                    // month, for example "05 Mar".
                    tvMarker.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(discoverTryoutsData.get(pos).date)), "dd MMM", getActivity()));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(customMarker)));
                    break;
                default:
                    tvMarker.setText(GeneralClass.setDistance(discoverTryoutsData.get(pos).distance.floatValue()) + " " + getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory.fromResource(greenRed));
                    break;
            }

        }
    }

    /**
     * onCreate and onResume are passed to the MapView straight away so it starts rendering with
     * the view. MapsInitializer prepares BitmapDescriptorFactory and CameraUpdateFactory for use
     * before the map callback arrives.
     */
    private void setMapView(Bundle savedInstanceState) {
        mapBinding.mapView.onCreate(savedInstanceState);
        mapBinding.mapView.onResume();
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapBinding.mapView.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));

            // check is set from the shared sort state only when a sort was applied before the map
            // finished loading. The my-location layer is turned on only then, and only if fine or
            // coarse location permission is granted.
            if (Grintafy.isAppliedTryOuts) {
                check = Grintafy.checkTryOut;
                if (!(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    mGoogleMap.setMyLocationEnabled(true);
                }
            }
        });
    }

    /**
     * Gives each unclustered item its first icon from the check value copied into the item when
     * addMarkers created it; values outside 0 to 4 get the plain grey marker.
     */
    class OwnIconRendered extends DefaultClusterRenderer<MyItem> {

        OwnIconRendered(Context context, GoogleMap map,
                        ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            try {
                View customMarker = ((LayoutInflater)
                        getActivity().getSystemService("layout_inflater")).inflate(R.layout.item_custom_marker, null);
                TextView tvMarker = customMarker.findViewById(R.id.tvMarker);

                switch (item.getCheck()) {
                    case 0:
                    case 1:
                        tvMarker.setText(getString(R.string.currency) + " " + item.getDiscoverGamesData().price);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(customMarker)));
                        break;
                    case 2:
                        tvMarker.setText(GeneralClass.setDistance(item.getDiscoverGamesData().distance.floatValue()) + " " + getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(customMarker)));
                        break;
                    case 3:
                    case 4:
                        tvMarker.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(item.getDiscoverGamesData().date)), "dd MMM", getActivity()));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(customMarker)));
                        break;
                    default:
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The back arrow image is mirrored for right-to-left layouts; pressing it triggers the
     * activity's back navigation.
     */
    private void setToolbar() {
        mapBinding.tvTitle.setText(R.string.discoverr);
        if (GeneralClass.isLTRMode(getContext())) {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back_a);
        }

        mapBinding.ivBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Reloads from page 1 whenever the filter or sort broadcast arrives. The sort handler in
     * onClick also sends this broadcast, so a sort change here triggers one request directly and
     * another through this receiver.
     */
    private BroadcastReceiver broadcastReceiverTryouts = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            apiGetTryOuts();
            if (Grintafy.filterIsAppliedTryouts) {
                mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
            } else {
                mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        mapBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own onPause, the reverse of the order used in
        // onResume.
        mapBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in onViewCreated before the map is destroyed, so no
        // broadcast can reach a view that has been torn down.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverTryouts);
        mapBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLocation:
                showPlacePicker();
                break;
            // The list/map toggle leaves through back navigation, since this fragment is the map
            // half of the pair.
            case R.id.tvMap:
                getActivity().onBackPressed();
                break;
            case R.id.rlFilter:
                DiscoverTryOutFilterDialog discoverFieldFilterDialog = new DiscoverTryOutFilterDialog();
                discoverFieldFilterDialog.show(getActivity().getSupportFragmentManager(), "");
                // Closing the filter dialog reloads only when a filter is still applied; if
                // filters were cleared, only the indicator is hidden and the current results stay.
                discoverFieldFilterDialog.setOnDismissListener(dialog -> {
                    if (Grintafy.filterIsAppliedTryouts) {
                        pageNo = 1;
                        apiGetTryOuts();
                        mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
                    } else
                        mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
                });
                break;
            case R.id.tvSort:
                DiscoverSortTryOutDialog discoverSortTryOutDialog = new DiscoverSortTryOutDialog();
                discoverSortTryOutDialog.show(getActivity().getSupportFragmentManager(), "");
                // After a sort is applied, check is updated so that newly built markers use the
                // new label type, highlights are dropped and results are reloaded.
                discoverSortTryOutDialog.setOnDismissListener(dialog -> {
                    if (Grintafy.isAppliedTryOuts) {
                        check = Grintafy.checkTryOut;
                        pageNo = 1;
                        alMarkers.clear();
                        apiGetTryOuts();
                        LocalBroadcastManager.getInstance(requireContext()).
                                sendBroadcast(new Intent("try_out_filter_broadcast"));
                    }
                });
                break;
            // Toggles between normal and satellite; the custom style is reapplied when returning
            // to the normal map.
            case R.id.ivChangeView:
                if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));
                }
                break;
        }
    }

    /**
     * Opens the place picker for a result under request code 19, with a slide transition.
     */
    private void showPlacePicker() {
        startActivityForResult(new Intent(getActivity(), PlacePickerActivity.class), PLACE_AUTOCOMPLETE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled without checking requestCode. The picked address, lat and lng
        // extras replace the current ones for this screen only; they are not written back to
        // Prefs, and pageNo is not reset.
        if (resultCode == Activity.RESULT_OK) {
            mapBinding.tvLocation.setText(data.getStringExtra("address"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            apiGetTryOuts();
        }
    }
}
