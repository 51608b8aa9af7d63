/*
 * Shows academies near a location on a clustered Google Map, with a horizontal card list that
 * snaps one academy at a time. apiGetAcademy builds the query from lat/lng and the shared Grintafy
 * filter and sort state, then replaces academyList; addMarkers rebuilds the cluster markers from
 * that same list, so list rows and markers share indexes. The filter dialog, sort dialog, place
 * picker and an "academy_filter_broadcast" receiver all change the query state and reload. Map
 * clicks highlight a marker and scroll the list to it, and list snaps move the camera to the
 * snapped academy. setFieldRecyclerView must run before any response arrives, because the response
 * callback notifies the adapter.
 */
package com.rennotec.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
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
import androidx.core.content.ContextCompat;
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
import com.rennotec.adapter.AcademyListAdapter;
import com.rennotec.databinding.FragmentAcademyMapBinding;
import com.rennotec.dialogfragment.AcademyFilterDialog;
import com.rennotec.dialogfragment.AcademySortDialog;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.AcademyListData;
import com.rennotec.pojo.DiscoverAcademyPojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.Grintafy;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.MyItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This fragment shows academies on a clustered map, together with a horizontal snapping card list.
 * The list, the markers and the camera are all driven from academyList and the shared filter and
 * sort state.
 */
public class AcademyMapFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every other member reaches the views and the MapView through it.
     */
    private FragmentAcademyMapBinding mapBinding;
    private GoogleMap mGoogleMap;
    /**
     * Holds the markers currently drawn in the highlighted style, so the next marker click can
     * repaint them grey. After a click it holds only the newly selected marker.
     */
    private ArrayList<Marker> alMarkers = new ArrayList<>();

    /**
     * Passed to startActivityForResult when the place picker opens.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    /**
     * The one list behind the adapter, the markers and the camera. The adapter gets this same
     * instance, so it is changed in place and then notified; reassigning it would leave the
     * adapter on the old list.
     */
    private ArrayList<AcademyListData> academyList = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    /**
     * Paging offset. Every new filter, sort or broadcast sets it back to 0; setData adds 10 per
     * page.
     */
    public int skip = 0;
    /**
     * Set by setData when another page may exist; the scroll listener only loads while it is true.
     */
    private boolean moreData;
    /**
     * Becomes true after the first setData call; from then on apiGetAcademy loads without the
     * blocking dialog.
     */
    private boolean count;
    private LinearLayoutManager layoutManager;
    /**
     * Kept as strings because they go straight into the request map. They come from preferences,
     * the fallback in init, or the place picker.
     */
    private String lat = "", lng = "";
    /**
     * Sort type copied from Grintafy.checkAcademy; it picks the marker label. At -1 or any unknown
     * value, markers use a plain icon.
     */
    private int check = -1;
    private Location location;
    /**
     * Category names from the filter, or just the "show all" string when the filter is cleared.
     */
    private ArrayList<String> selectedAgeGroup = new ArrayList<>();
    /**
     * Sent as "cityId" only while a filter is applied; "All" is the value after a filter reset.
     */
    private String cityId = "All";
    private String selectedCityName = "";


    /**
     * Inflates through data binding without attaching to the container; the fragment manager
     * attaches the returned root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_academy_map, container, false);
        return mapBinding.getRoot();
    }

    /**
     * Order matters. setMapView starts the async map load early. init registers the receiver and
     * sets lat/lng before any request. setFieldRecyclerView creates the adapter that the response
     * callback notifies. Only then is the first load started.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setMapView(savedInstanceState);
        init();
        clickEvent();
        setToolbar();
        setLayout();
        setFieldRecyclerView();
        // When offline, no request is sent and the list and map stay empty until a later filter,
        // sort or place change reloads.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetAcademy();
        } else {
            GeneralClass.showSnack(getView(), getString(R.string.network_error));
        }
    }

    /**
     * Only acts in dark mode, where it swaps in the dark icon set. If the launching intent carries
     * "fdl", the regular icons are put back even in dark mode.
     */
    private void setLayout() {
        if (GeneralClass.isDarkMode(getContext())) {
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_dark, 0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);

            if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("fdl")) {
                mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_list, 0);
                mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_filter);
                mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sortby, 0);
            }
        }
    }

    /**
     * Runs for every "academy_filter_broadcast". This fragment sends that broadcast itself when
     * the filter or sort dialog closes, so the receiver also runs after those. It copies the
     * shared filter into the local fields, resets paging and reloads.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (Grintafy.isFilterAppliedAcademy) {
                cityId = Grintafy.filterAcademyData.city;
                // If the filter is applied with no age groups, the earlier selectedAgeGroup
                // contents are kept as they are.
                if (Grintafy.filterAcademyData.ageGroup.size() > 0) {
                    selectedAgeGroup.clear();
                    for (int i = 0; i < Grintafy.filterAcademyData.ageGroup.size(); i++) {
                        selectedAgeGroup.add(Grintafy.filterAcademyData.ageGroup.get(i).getCategory());
                    }
                }
                selectedCityName = Grintafy.filterAcademyData.cityName;
                mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
            } else {
                selectedCityName = getString(R.string.match_type_all);
                selectedAgeGroup.clear();
                selectedAgeGroup.add(getString(R.string.show_all));
                cityId = "All";
                mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
            }
            skip = 0;
            apiGetAcademy();

        }
    };

    /**
     * Pairs with the registration in init; each view registers once and unregisters here, so a
     * recreated view does not leave a second receiver behind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * The back arrow is mirrored for right-to-left layouts. A tap anywhere on the toolbar acts as
     * the back button.
     */
    private void setToolbar() {
        mapBinding.tvTitle.setText(R.string.discoverr);
        if (GeneralClass.isLTRMode(getContext())) {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back_a);
        }
        mapBinding.toolbar.setOnClickListener(view -> getActivity().onBackPressed());
    }

    /**
     * Builds the request from the coordinates, the "fdl" intent flag and the shared sort and
     * filter state. On success it replaces academyList with the result and redraws the markers. It
     * never appends, so each call shows one complete result set.
     */
    private void apiGetAcademy() {
        // Yields null when no token is stored; the value is passed on unchanged.
        String token = Prefs.with(getActivity()).getString("AcessToken", null);
        // The dialog appears only until setData has run once; the response and failure paths both
        // dismiss it.
        if (!count)
            LoadingBox.showLoadingDialog(getActivity());

        HashMap<String, String> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);

        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().hasExtra("fdl")) {
            map.put("fdl", "true");
        }
        // The sort type is sent only after a sort has been applied; otherwise the server order is
        // used.
        if (Grintafy.isAppliedAcademy) {
            map.put("type", String.valueOf(Grintafy.checkAcademy));
        }
        if (Grintafy.isFilterAppliedAcademy) {
            map.put("minPrice", String.valueOf(Grintafy.filterAcademyData.minPrice));
            map.put("maxPrice", String.valueOf(Grintafy.filterAcademyData.maxPrice));
            map.put("minDistance", String.valueOf(Grintafy.filterAcademyData.minDistance));
            map.put("maxDistance", String.valueOf(Grintafy.filterAcademyData.maxDistance));
            // Uses the local cityId, which the receiver and the filter dismiss handler set from
            // the shared filter.
            map.put("cityId", cityId);

            // Age group ids of 0 are left out. For example, ids 0, 3 and 5 are sent as "[3, 5]" by
            // ArrayList.toString. If nothing remains, the parameter is omitted.
            ArrayList<Integer> selectedID = new ArrayList<>();
            if (Grintafy.filterAcademyData.ageGroup.size() > 0) {
                for (int i = 0; i < Grintafy.filterAcademyData.ageGroup.size(); i++) {
                    if (Grintafy.filterAcademyData.ageGroup.get(i).getId() != 0) {
                        selectedID.add(Grintafy.filterAcademyData.ageGroup.get(i).getId());
                    }
                }
            }
            if (selectedID.size() > 0) {
                map.put("ageGroup", selectedID.toString());
            }
        }

        // Sends an empty app check token when none is stored.
        RestClient.getClient().getAcademyList(token,Prefs.with(getContext()).getString("appCheckToken",""), map).enqueue(new Callback<DiscoverAcademyPojo>() {
            @Override
            public void onResponse(Call<DiscoverAcademyPojo> call, Response<DiscoverAcademyPojo> response) {
                // The body is used only when the call succeeded and the fragment still has an
                // activity.
                if (response.isSuccessful() && getActivity() != null) {
                    // With no results, the list, the map overlays and the highlight list are all
                    // cleared, so academies from an earlier query do not stay visible.
                    if (response.body().data.academy.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
                        academyList.clear();
                        adapter.notifyDataSetChanged();
                        if (mGoogleMap != null) {
                            mGoogleMap.clear();
                        }
                        alMarkers.clear();
                    } else {
                        academyList.clear();
                        academyList.addAll(response.body().data.academy);
                        adapter.notifyDataSetChanged();
                        // Rebuilds every marker from the new list; it does nothing if the map is
                        // not ready yet.
                        addMarkers();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), mapBinding.getRoot());
                }
                // Dismissed after both the success and the error branch.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverAcademyPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(mapBinding.getRoot());
            }

        });
    }

    /**
     * Merges one page into academyList with a trailing loader row. Example with totalCount 25: at
     * skip 0, ten items give 10 rows plus a loader, moreData is true and skip becomes 10. At skip
     * 10 the loader is removed, ten rows are added plus a new loader, and skip becomes 20. At skip
     * 20 five rows arrive, so there is no loader, moreData is false and skip becomes 30.
     */
    private void setData(List<AcademyListData> list, Integer totalCount) {
        count = true;
        if (skip == 0) {
            academyList.clear();
        } else {
            // drop the loader row appended by the previous page
            academyList.remove(academyList.size() - 1);
        }
        this.academyList.addAll(list);

        // A short page means the last page. A full page is treated as possibly having more only
        // while skip is below totalCount.
        if (list.size() == 10 && skip < totalCount) {
            AcademyListData model = new AcademyListData();
            model.is_loader = true;
            this.academyList.add(model);
            moreData = true;
        } else {
            moreData = false;
        }
        skip += 10;
        adapter.notifyDataSetChanged();
        // Markers are rebuilt after every page; addMarkers skips the loader row.
        addMarkers();
    }

    /**
     * Loads the next page when the last row, which is the loader row while moreData is true, is
     * fully visible. The check runs on every scroll callback, so it can fire again while that row
     * stays visible.
     */
    private void recyclerViewSrollPaging() {
        mapBinding.rvFieldMap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == academyList.size() - 1) {
                        if (CheckNetworkConnection.isOnline(getContext())) {
                            apiGetAcademy();
                        } else {
                            GeneralClass.showSnack(getView(), R.string.network_error);
                        }
                    }
                }
            }
        });
    }

    private void init() {
        // The action string must match the one sent from the dialog dismiss handlers in onClick.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, new IntentFilter("academy_filter_broadcast"));
        lat = Prefs.with(getActivity()).getString("newLat", "");
        lng = Prefs.with(getActivity()).getString("newLng", "");
        // Only lat is checked; when no location is saved, fixed fallback coordinates are used for
        // both values.
        if (lat.isEmpty()) {
            lat = "21.4858";
            lng = "39.1925";
        }
        // The location label is resolved from the coordinates at startup, off the UI thread as the
        // geocoder may go to the network. It is set only while this view is still the fragment's and
        // no place has been picked meanwhile, and stays empty if the geocoder finds nothing or fails.
        LatLng startLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // The context and root view are captured here on the UI thread, so the worker thread never
        // calls fragment getters that would fail after the fragment detaches.
        Context context = requireContext();
        View root = mapBinding.getRoot();
        new Thread(() -> {
            String cityName = getCityName(context, startLatLng);
            root.post(() -> {
                if (getView() == root && mapBinding.tvLocation.length() == 0) mapBinding.tvLocation.setText(cityName);
            });
        }).start();

        // The indicator dot reflects the filter state left by an earlier screen, because Grintafy
        // holds it statically.
        if (Grintafy.isFilterAppliedAcademy) {
            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
        } else {
            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
        }
        // This screen is the map, so the toggle offers "list"; tapping it goes back (see the tvMap
        // case in onClick).
        mapBinding.llTopBar.tvMap.setText(R.string.list);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_switch_list, 0);
    }

    /**
     * Returns the first address line of the first geocoder match, which can be a full address
     * rather than only a city. It returns an empty string when nothing matches or an IOException
     * occurs.
     */
    private String getCityName(Context context, LatLng latLng) {
        String cityName = "";
        try {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(latLng.latitude,
                    latLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                cityName = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * A horizontal list with a snap helper, so one academy card settles in view at a time. Each
     * snap also drives the map camera.
     */
    private void setFieldRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mapBinding.rvFieldMap.setLayoutManager(layoutManager);

        // academyList is passed by reference, so later clear and addAll calls reach the adapter
        // once it is notified.
        adapter = new AcademyListAdapter(getActivity(), academyList, null, true, null, null);
        mapBinding.rvFieldMap.setAdapter(adapter);

        // moves the map camera to the academy the list snaps to
        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // The position the snap will settle on, or NO_POSITION when there is nothing to
                // snap to.
                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                if (pos != RecyclerView.NO_POSITION) {
                    try {
                        // Locations are stored longitude first, so index 1 is latitude. For
                        // example, [39.19, 21.48] becomes LatLng(21.48, 39.19). The catch also
                        // covers a snap that happens before the map is ready, while mGoogleMap is
                        // still null.
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(academyList.get(pos).location.get(1), academyList.get(pos).location.get(0)), 14.0f));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pos;
            }
        };

        snapHelper.attachToRecyclerView(mapBinding.rvFieldMap);

        // With "fdl" in the launching intent, the adapter is switched into its fdl mode.
        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("fdl")) {
            ((AcademyListAdapter) adapter).setFdlAcademy(true);
        }
        recyclerViewSrollPaging();
    }

    private void clickEvent() {
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.tvLocation.setOnClickListener(this);
        mapBinding.llTopBar.rlFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
    }

    /**
     * Routes the five listeners set in clickEvent by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivChangeView:
                // This toggles between normal and satellite. The custom style is applied again on
                // the way back to normal. Before the map is ready there is nothing to toggle.
                if (mGoogleMap == null) break;
                if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mGoogleMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                    getContext(), R.raw.map_theme));
                }
                break;

            // The dismiss listener is set right after show. It runs when the dialog closes, by
            // which time the dialog has updated Grintafy's filter state.
            case R.id.rlFilter:
                AcademyFilterDialog filterDialog = new AcademyFilterDialog();
                filterDialog.show(getActivity().getSupportFragmentManager(), "");
                filterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (Grintafy.isFilterAppliedAcademy) {
                            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
                            // Paging and highlighted markers are reset before reloading with the
                            // new city.
                            skip = 0;
                            alMarkers.clear();
                            cityId = Grintafy.filterAcademyData.city;
                            apiGetAcademy();
                        } else {
                            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
                        }
                        // Sent whether or not a filter is applied, so this fragment's receiver and
                        // any other registered screen pick up the change, including a reset.
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("academy_filter_broadcast"));
                    }
                });
                break;
            // Nothing happens on dismiss unless a sort is applied. check is updated before the
            // reload, so the rebuilt markers use the new label type.
            case R.id.tvSort:
                AcademySortDialog sortDialog = new AcademySortDialog();
                sortDialog.show(getActivity().getSupportFragmentManager(), "");
                sortDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (Grintafy.isAppliedAcademy) {
                            check = Grintafy.checkAcademy;
                            skip = 0;
                            apiGetAcademy();
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("academy_filter_broadcast"));
                        }
                    }
                });
                break;
            case R.id.tvMap:
                getActivity().onBackPressed();
                break;
            case R.id.tvLocation:
                showPlacePicker();
                break;
        }
    }

    /**
     * The picker's result comes back through onActivityResult; the slide animation replaces the
     * default activity transition.
     */
    private void showPlacePicker() {
        Intent intent = new Intent(getContext(), PlacePickerActivity.class);
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * MapView needs the host's lifecycle calls forwarded. onCreate and onResume are sent here, and
     * the rest come from the fragment callbacks further down.
     */
    private void setMapView(Bundle savedInstanceState) {
        mapBinding.mapView.onCreate(savedInstanceState);
        mapBinding.mapView.onResume();
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Until this callback runs, mGoogleMap is null and addMarkers returns without drawing
        // anything.
        mapBinding.mapView.getMapAsync(mMap -> {
            mGoogleMap = mMap;
            mGoogleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getContext(), R.raw.map_theme));
            // The my-location layer needs fine or coarse location granted; without either the
            // maps library throws a SecurityException, so the map then goes without that layer.
            if (hasLocationPermission()) {
                mGoogleMap.setMyLocationEnabled(true);
            }
            // Takes the shared sort type so the first markers carry the right label.
            if (Grintafy.isAppliedAcademy) {
                check = Grintafy.checkAcademy;
            }
        });
    }

    /** Whether fine or coarse location is granted, as the my-location layer needs. */
    private boolean hasLocationPermission() {
        Context context = getContext();
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The label depends on the sort type in check. Price, distance or size is written into
     * the inflated view, which is then turned into the icon. Any other value, including the
     * initial -1, uses the plain img resource.
     */
    private void seticonUponMap(View view, int img, Marker marker, int position) {
        // Loader rows have no academy data, so they are skipped. The label text comes from
        // academyList at the given position, which must be the marker's row index.
        TextView tvMarker = view.findViewById(R.id.tvMarker);
        if (!academyList.get(position).is_loader) {
            // 0 and 1 label the price, 2 to 4 label the distance, and 5 and 6 label the size. For
            // labelled types the marker colour comes from the inflated layout the caller passes,
            // grey or green. img is used only in the default case.
            switch (check) {
                case 0:
                case 1:
                    tvMarker.setText(getString(R.string.currency) + " " + academyList.get(position).price);
                    marker.setIcon(BitmapDescriptorFactory
                            .fromBitmap(createDrawableFromView(view)));
                    break;
                case 2:
                case 3:
                    tvMarker.setText(GeneralClass.setDistance(academyList.get(position).distance) + " " + getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory
                            .fromBitmap(createDrawableFromView(view)));
                    break;
                case 4:
                    tvMarker.setText(GeneralClass.setDistance(academyList.get(position).distance) + " " + getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory
                            .fromBitmap(createDrawableFromView(view)));

                    break;
                case 5:
                case 6:
                    tvMarker.setText(academyList.get(position).size);
                    marker.setIcon(BitmapDescriptorFactory
                            .fromBitmap(createDrawableFromView(view)));

                    break;
                default:
                    marker.setIcon(BitmapDescriptorFactory
                            .fromResource(img));

                    break;
            }
        }
    }

    /**
     * Renders a detached view into a bitmap for use as a marker icon. Raw pixel counts passed as
     * measure specs have mode UNSPECIFIED, so the view measures to its wrap-content size. The
     * bitmap is then cut to that measured size.
     */
    private Bitmap createDrawableFromView(View view) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // ARGB_8888 keeps the transparent parts of the marker layout transparent on the map.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    // renders each academy marker with a label chosen by the current sort type
    private class OwnIconRendered extends DefaultClusterRenderer<MyItem> {

        /**
         * Built once per addMarkers call and tied to that call's ClusterManager; markers and items
         * are looked up through it when a marker is clicked.
         */
        public OwnIconRendered(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(@NonNull MyItem item, @NonNull MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            if (getActivity() != null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_custom_marker, null);
                TextView tvMarker = view.findViewById(R.id.tvMarker);
                // check is read when the marker is rendered, not when the item was created.
                // Markers rendered after a sort change show the new label type.
                switch (check) {
                    case 0:
                    case 1:
                        tvMarker.setText(getString(R.string.currency) + " " + item.getAcademyListData().price);

                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;

                    case 2:
                    case 3:
                        tvMarker.setText(GeneralClass.setDistance(item.getAcademyListData().distance) + " " + getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));

                        break;
                    case 4:
                        tvMarker.setText(GeneralClass.setDistance(item.getAcademyListData().distance) + " " + getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;

                    case 5:
                    case 6:
                        tvMarker.setText(item.getAcademyListData().size);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    // With no sort applied, each marker is the plain grey pin.
                    default:
                        markerOptions.icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.ic_marker_grey));

                        break;
                }
            }
        }
    }


    /**
     * Rebuilds every marker from academyList. A new ClusterManager is created on each call and
     * installed as the camera idle and marker click listener, replacing the previous one, so only
     * the newest set of clusters reacts.
     */
    private void addMarkers() {
        if (mGoogleMap == null) return;
        // Removes all earlier markers; the highlight list is cleared too, since its markers are
        // gone.
        mGoogleMap.clear();
        alMarkers.clear();
        ClusterManager<MyItem> mClusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < academyList.size(); i++) {
            if (!academyList.get(i).is_loader) {
                // The list index i is stored in the item, so a clicked marker can find its row. It
                // stays valid only until academyList changes, and addMarkers runs after every
                // change.
                mClusterManager.addItem(new MyItem(academyList.get(i).location.get(1), academyList.get(i).location.get(0), check, "", i, academyList.get(i)));
                builder.include(new LatLng(academyList.get(i).location.get(1), academyList.get(i).location.get(0)));
            }

            builder.build();
            // Each call replaces the earlier map-loaded callback, so only one is kept.
            mGoogleMap.setOnMapLoadedCallback(() -> {
                // The camera goes to the first academy only after the map has loaded plus 500 ms.
                // This relies on academyList being non-empty, which holds because addMarkers is
                // only called after data was added.
                new Handler().postDelayed(() ->
                                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(academyList.get(0).location.get(1), academyList.get(0).location.get(0)), 14.0f))
                        , 500);
            });
        }

        // The renderer is set after the items are added; the click handler below uses it to map
        // between markers and items.
        OwnIconRendered ownIconRendered = new OwnIconRendered(getActivity(), mGoogleMap, mClusterManager);
        mClusterManager.setRenderer(ownIconRendered);

        // A click highlights the tapped academy in green, returns the earlier highlights to grey,
        // marks the row as selected and scrolls the list to it.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem cameraItem) {
                // Only one row may be selected, so every flag is cleared first.
                for (int i = 0; i < academyList.size(); i++) {
                    academyList.get(i).isSelected = false;
                }
                // reset previously highlighted markers to the grey style
                for (int i = 0; i < alMarkers.size(); i++) {
                    try {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.item_custom_marker, null);
                        seticonUponMap(view, R.drawable.ic_marker_grey, alMarkers.get(i), ownIconRendered.getClusterItem(alMarkers.get(i)).getPositionInt());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                alMarkers.clear();
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_custom_marker_green, null);
                // The marker the renderer drew for the tapped item; it becomes the only entry in
                // alMarkers.
                Marker marker = ownIconRendered.getMarker(cameraItem);
                mapBinding.rvFieldMap.smoothScrollToPosition(cameraItem.getPositionInt());
                academyList.get(cameraItem.getPositionInt()).isSelected = true;
                // The green resource is used only when no label applies; otherwise the green
                // layout gives the colour.
                if (GeneralClass.isDarkMode(getContext())) {
                    seticonUponMap(view, R.drawable.ic_marker_green_dark, marker, cameraItem.getPositionInt());
                } else {
                    seticonUponMap(view, R.drawable.ic_marker_green, marker, cameraItem.getPositionInt());
                }


                if (!alMarkers.contains(marker)) {
                    alMarkers.add(marker);
                }

                // Shows the list again in case it was hidden, so the scrolled-to card is visible.
                if (mapBinding.rvFieldMap.getVisibility() == View.GONE) {
                    mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
                }
                // Redraws the rows so the new isSelected flags show.
                mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();
                // Returns true to consume the click, so the map's default marker behaviour does
                // not run.
                return true;
            }
        });

    }

    /**
     * The MapView gets each lifecycle event from the fragment; without this forwarding the map
     * would not resume, pause or release its resources.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapBinding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapBinding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapBinding.mapView.onLowMemory();
    }

    /**
     * Any RESULT_OK sets the picked address, replaces the coordinates and reloads. Because the
     * label is no longer empty, the background geocoder in init will not overwrite it later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            mapBinding.tvLocation.setText(data.getStringExtra("address"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            apiGetAcademy();
        }
    }
}
