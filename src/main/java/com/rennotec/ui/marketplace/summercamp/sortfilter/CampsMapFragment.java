/*
 * Shows camps fetched from a server request both as clustered markers on a Google map and as a
 * horizontal, snapping card list, and keeps the two in step. onViewCreated starts the asynchronous
 * map setup, registers two local broadcast receivers, builds the list and then calls
 * apiSummerCamps, which assembles query parameters from the host activity's intent, the current
 * lat/lng and the sort and filter state held in static fields of Grintafy. A successful response
 * refills campList in place and calls addMarkers, whose renderer labels each marker by the sort
 * mode stored in check. The sort and filter dialogs, the place picker result and both broadcasts
 * all lead back to apiSummerCamps, and the fragment forwards its lifecycle callbacks to the
 * MapView.
 */
package com.rennotec.ui.marketplace.summercamp.sortfilter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.rennotec.R;
import com.rennotec.databinding.FragmentAcademyMapBinding;
import com.rennotec.dialogfragment.DiscoverSortTryOutDialog;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.summercamps.CampsItem;
import com.rennotec.pojo.summercamps.SummerCampResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.ui.marketplace.summercamp.SummerCampAdapter;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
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
import retrofit2.Response;

public class CampsMapFragment extends Fragment implements View.OnClickListener, SummerCampAdapter.Callback {

    /**
     * Inflated in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    private FragmentAcademyMapBinding mapBinding;
    /**
     * Null until the getMapAsync callback in setMapView runs; addMarkers returns without drawing
     * while it is still null.
     */
    private GoogleMap mGoogleMap;
    /**
     * Markers currently painted with the highlighted layout, kept so that the next marker tap can
     * repaint them with the grey layout before highlighting the new one.
     */
    private ArrayList<Marker> alMarkers = new ArrayList<>();
    private SummerCampAdapter adapter;
    /**
     * Passed to the adapter in setRecyclerView; responses clear and refill this same instance and
     * then call notifyDataSetChanged rather than assigning a new list.
     */
    private ArrayList<CampsItem> campList = new ArrayList<>();
    /**
     * Kept as strings because they go into the request map unchanged; init loads them from
     * preferences and onActivityResult replaces them with the picked place.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Passed to startActivityForResult; onActivityResult checks only the result code, not this
     * value.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    /**
     * Marker label mode: 0 and 1 show currency and price, 2 distance, 3 start date, matching
     * getSortValue; -1, the starting value, falls to the default branch and shows a plain
     * drawable. Copied from Grintafy.checkTryOut when the map is ready and after a sort is
     * applied.
     */
    private int check = -1;
    /**
     * Read in init; its languageID decides whether price labels use nameEn or nameAr.
     */
    private UserData userData;
    /**
     * Taken from the SHOW_SORT_FILTER extra in init and handed to the adapter, so init must run
     * before setRecyclerView.
     */
    private boolean isPast = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_academy_map, container, false);
        return mapBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: init fills lat, lng and isPast before the list and request use them, and
        // setRecyclerView creates the adapter that the response callback notifies.
        setMapView(savedInstanceState);
        init();
        clickEvent();
        setToolbar();
        setLayout();
        setRecyclerView();
        // When offline only a snackbar is shown; the list stays empty until a dialog, the place
        // picker or a broadcast triggers another request.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiSummerCamps();
        } else {
            GeneralClass.showSnack(getView(), getString(R.string.network_error));
        }
    }

    private void setLayout() {
        // Runs after init, so in dark mode the tvMap drawable set here replaces the relative
        // drawable init set, since absolute compound drawables overwrite relative ones.
        if (GeneralClass.isDarkMode(getContext())) {
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_dark, 0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Receivers are registered in init on every onViewCreated, so unregistering here pairs
        // each registration with one view lifetime and keeps later broadcasts from reaching a
        // destroyed binding.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastRefreshCamps);
    }


    private void setToolbar() {
        mapBinding.tvTitle.setText(R.string.discoverr);
        // Chooses the back arrow that points the right way for left-to-right or right-to-left
        // layouts.
        if (GeneralClass.isLTRMode(getContext())) {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back);
        }else{
            mapBinding.ivBack.setImageResource(R.drawable.ic_back_a);
        }



        // The whole toolbar acts as the back button, not only the arrow image.
        mapBinding.toolbar.setOnClickListener(view -> getActivity().onBackPressed());
    }


    /**
     * Maps Grintafy.checkTryOut to the server's sort key, for example 2 gives "distance"; any
     * value outside 0 to 3 returns an empty string.
     */
    private String getSortValue() {
        String value = "";
        switch (Grintafy.checkTryOut) {
            case 0:
                value = "priceLTH";
                break;
            case 1:
                value = "priceHTL";
                break;
            case 2:
                value = "distance";
                break;
            case 3:
                value = "date";
                break;

        }
        return value;
    }

    private void apiSummerCamps() {
        // The token is null when none is stored; it is passed to the call unchanged.
        String acessToken = Prefs.with(getActivity()).getString("AcessToken", null);
        LoadingBox.showLoadingDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        // type and clubId come from the host activity's intent and go into the map as they are,
        // including null when an extra is absent.
        map.put("type", getActivity().getIntent().getStringExtra("type"));
        map.put("clubId", getActivity().getIntent().getStringExtra("clubId"));
        map.put("lat", lat);
        // The server expects the key "long" for longitude.
        map.put("long", lng);
        // The sort key is sent only while a sort has been applied, so the server's default order
        // applies otherwise.
        if(Grintafy.isAppliedTryOuts){
            map.put("sort",getSortValue());
        }
        if (Grintafy.isFilterAppliedCamps) {
            map.put("minPrice", String.valueOf(Grintafy.filterModelCamps.minPrice));
            map.put("maxPrice", String.valueOf(Grintafy.filterModelCamps.maxPrice));
            map.put("minDistance", String.valueOf(Grintafy.filterModelCamps.minDistance));
            map.put("maxDistance", String.valueOf(Grintafy.filterModelCamps.maxDistance));
            // Age groups are sent as one JSON array string produced by Gson rather than as
            // repeated parameters.
            map.put("ageGroups", new Gson().toJson(Grintafy.filterModelCamps.ageGroups).toString());
            map.put("gender", String.valueOf(Grintafy.filterModelCamps.gender));
        }
        Call<SummerCampResponse> campResponseCall = RestClient.getClient().getSideList(acessToken, Prefs.with(getContext()).getString("appCheckToken", ""), map);

        campResponseCall.enqueue(new retrofit2.Callback<SummerCampResponse>() {
            @Override
            public void onResponse(Call<SummerCampResponse> call, Response<SummerCampResponse> response) {
                // The activity check covers a response that arrives after the fragment has been
                // detached.
                if (response.isSuccessful() && getActivity() != null) {
                    // An empty result clears the list, the map and the highlighted markers so
                    // nothing from the previous query stays visible.
                    if (response.body().getData().getCount() == 0) {
                        Toast.makeText(getActivity(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
                        campList.clear();
                        adapter.notifyDataSetChanged();
                        if (mGoogleMap != null) {
                            mGoogleMap.clear();
                        }
                        alMarkers.clear();
                    } else {
                        campList.clear();
                        campList.addAll(response.body().getData().getCamps());
                        adapter.notifyDataSetChanged();
                        if(!campList.isEmpty()) {
                            // Jumps back to the first card so the list does not keep a position
                            // from the previous result.
                            mapBinding.rvFieldMap.scrollToPosition(0);
                        }
                        // Markers are drawn only if the map is already ready; addMarkers returns
                        // early otherwise.
                        addMarkers();
                    }
                } else {
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), mapBinding.getRoot());
                }
                // The loading dialog is dismissed on both the success and the error branch.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<SummerCampResponse> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(mapBinding.getRoot());
            }
        });
    }

    private void init() {
        // Hides the generic title and location and shows the club name passed by the host activity
        // instead.
        mapBinding.tvTitle.setVisibility(View.GONE);
        mapBinding.tvLocation.setVisibility(View.GONE);
        mapBinding.tvTitleCamp.setVisibility(View.VISIBLE);
        mapBinding.tvTitleCamp.setText(getActivity().getIntent().getStringExtra("clubName"));
        userData = Prefs.with(getContext()).getObject("userData", UserData.class);
        // camps_filter_broadcast triggers a refresh of the filter indicator and a new request;
        // updateCampActions triggers a new request only when online.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                broadcastReceiver, new IntentFilter("camps_filter_broadcast")
        );
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                broadcastRefreshCamps, new IntentFilter("updateCampActions")
        );
        lat = Prefs.with(getActivity()).getString("newLat", "");
        lng = Prefs.with(getActivity()).getString("newLng", "");
        // Only lat is tested: when it is empty both lat and lng are set to fixed fallback
        // coordinates.
        if (lat.isEmpty()) {
            lat = "21.4858";
            lng = "39.1925";
        }
        // getCityName runs a Geocoder lookup on the calling thread before the label is set.
        mapBinding.tvLocation.setText(getCityName(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));
        // viewFilter is the marker showing that a camp filter is active.
        if (Grintafy.isFilterAppliedCamps) {
            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
        } else {
            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
        }
        // This screen is the map, so the switch button offers the list; tapping it goes back (see
        // onClick).
        mapBinding.llTopBar.tvMap.setText(R.string.list);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                R.drawable.ic_switch_list, 0);
        isPast = getActivity().getIntent().getBooleanExtra("SHOW_SORT_FILTER", false);

    }

    /**
     * Returns the first address line of at most one geocoded result, or an empty string when
     * nothing is found or an IOException occurs.
     */
    private String getCityName(LatLng myCoordinates) {
        String myCity = "";
        try {
            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(myCoordinates.latitude, myCoordinates.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                myCity = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return myCity;
    }

    private void setRecyclerView() {
        // Horizontal cards under the map; with the snap helper each fling settles on a single
        // camp.
        mapBinding.rvFieldMap.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SummerCampAdapter(getActivity(), campList, 1, isPast, this);
        mapBinding.rvFieldMap.setAdapter(adapter);
        // Extends the default snapping so that whenever a card is chosen the map pans to that
        // camp.
        SnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (pos != RecyclerView.NO_POSITION) {
                    try {
                        // getLongLat stores longitude at index 0 and latitude at index 1, so
                        // [46.7, 24.7] becomes LatLng(24.7, 46.7), shown at zoom 14.
                        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom
                                (new com.google.android.gms.maps.model.LatLng(campList.get(pos).
                                        getLocation().getLongLat().get(1), campList.get(pos).
                                        getLocation().getLongLat().get(0)), 14.0f));

                    } catch (Exception e) {
                        // Any exception here, such as mGoogleMap still being null, is printed and
                        // the snap still goes ahead.
                        e.printStackTrace();
                    }
                }
                // The position is returned unchanged, so the snap itself behaves like
                // LinearSnapHelper.
                return pos;
            }
        };
        snapHelper.attachToRecyclerView(mapBinding.rvFieldMap);
    }

    private void clickEvent() {
        // All five views share onClick, which switches on the view id.
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.tvLocation.setOnClickListener(this);
        mapBinding.llTopBar.rlFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlFilter:
                CampsFilterDialogFragment filterFragment = new CampsFilterDialogFragment();
                filterFragment.show(getParentFragmentManager(), "");
                // On dismiss the indicator follows the filter flag, a new request is made only if
                // a filter is applied, and the broadcast is sent either way.
                filterFragment.setOnDismissListener(dialog -> {
                    if (Grintafy.isFilterAppliedCamps) {
                        mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
                        alMarkers.clear();
                        apiSummerCamps();
                    } else {
                        mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
                    }
                    // This fragment's own broadcastReceiver listens for this action too, so it
                    // also updates the indicator and calls apiSummerCamps.
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("camps_filter_broadcast"));
                });
                break;
            case R.id.tvMap:
                // Going back returns to the screen that opened the map, which the tvMap label
                // presents as the list.
                getActivity().onBackPressed();
                break;
            case R.id.tvLocation:
                showPlacePicker();
                break;
            case R.id.tvSort:
                DiscoverSortTryOutDialog tryOutDialog = new DiscoverSortTryOutDialog();
                tryOutDialog.show(getParentFragmentManager(), "");
                tryOutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Dismissing without applying a sort leaves check and the results
                        // unchanged.
                        if (Grintafy.isAppliedTryOuts) {
                            // check is updated before the request so that addMarkers, called from
                            // the response, labels markers by the new sort.
                            check = Grintafy.checkTryOut;
                            apiSummerCamps();
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("camps_filter_broadcast"));
                        }
                    }
                });
                break;
            case R.id.ivChangeView:
                // Toggles between normal and satellite; the custom style is reapplied when
                // returning to normal.
                if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else {
                    mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mGoogleMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                    getContext(), R.raw.map_theme));
                }
                break;
        }
    }

    private void showPlacePicker() {
        Intent intent = new Intent(getContext(), PlacePickerActivity.class);
        // The chosen place comes back through onActivityResult.
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void setMapView(Bundle savedInstanceState) {

        /*-----------------MAP VIEW---------------------*/
        mapBinding.mapView.onCreate(savedInstanceState);
        // Resumed at once so the map renders now; onResume later forwards the call again.
        mapBinding.mapView.onResume();

        try {
            // Exceptions from initialisation are printed and setup goes on to getMapAsync.
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback runs later, so mGoogleMap stays null until then and any earlier addMarkers
        // call draws nothing.
        mapBinding.mapView.getMapAsync(mMap -> {
            mGoogleMap = mMap;

            mGoogleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getContext(), R.raw.map_theme));

            // The Maps SDK throws a SecurityException here unless location permission has already
            // been granted.
            mGoogleMap.setMyLocationEnabled(true);


            // Restores the label mode from the shared sort state so markers drawn later match the
            // chosen sort.
            if (Grintafy.isAppliedTryOuts) {
                check = Grintafy.checkTryOut;
            }

        });
    }

    /**
     * Redraws an existing marker from the given layout using the camp at position in campList.
     * Loader rows are skipped. Labels use nameEn for EN and ES and nameAr for every other
     * language.
     */
    private void seticonUponMap(View view, int icon, Marker marker, int position) {
        // The label is written into tvMarker and the whole layout becomes the icon bitmap.
        TextView tvText = view.findViewById(R.id.tvMarker);
        if (!campList.get(position).is_loader()) {
            switch (check) {


                case 0:
                case 1:


                    if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                        tvText.setText(campList.get(position).getCurrencyId().nameEn + " " +
                                campList.get(position).getPrice());
                    } else {
                        tvText.setText(campList.get(position).getCurrencyId().nameAr + " " +
                                campList.get(position).getPrice());

                    }
                    // For modes 0 to 3 the icon comes from the layout passed in, so a grey or
                    // green layout decides the colour.
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));

                    break;
                case 2:
                    // Distance is formatted by GeneralClass.setDistance and followed by the
                    // localised km text.
                    tvText.setText(GeneralClass.setDistance(campList.get(position).getDistance().floatValue()) +
                            " " + getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;
                case 3:
                    // Shows the camp's start date in "dd MMM" form.
                    tvText.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(campList.get(position).getDate().getStart()), "dd MMM", getActivity()));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                    break;
                default:
                    // Only here is the icon argument used, for example with check at -1 a tapped
                    // marker gets ic_marker_green.
                    marker.setIcon(BitmapDescriptorFactory.fromResource(icon));
                    break;
            }
        }

    }

    //Method for making view as Bitmap
    private Bitmap createDrawableFromView(View view) {

        // Uses the screen size as the bounds for measuring and laying out the marker layout.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Views inflated with a null parent carry no layout params, so wrap_content params are set
        // before measuring.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        view.layout(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap takes the view's measured size, not the screen size used for layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Rebuilds all markers from campList. It does nothing until the map is ready. The cluster
     * manager is registered for camera idle and marker clicks so clusters regroup on zoom and
     * receive taps.
     */
    private void addMarkers() {
        if (mGoogleMap == null) {
            return;
        }
        // Clears old markers and the highlight list before drawing the current campList.
        mGoogleMap.clear();
        alMarkers.clear();
        //Cluster Manager set on map
        ClusterManager<MyItem> clusterManager = new ClusterManager<>(getActivity(), mGoogleMap);
        mGoogleMap.setOnCameraIdleListener(clusterManager);
        mGoogleMap.setOnMarkerClickListener(clusterManager);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < campList.size(); i++) {
            // Loader rows carry no location and are skipped.
            if (!campList.get(i).is_loader()) {
                // MyItem records the camp's index i so that a marker tap can scroll the card list
                // and select the matching campList entry.
                MyItem clientMarker = new MyItem(campList.get(i).getLocation().getLongLat().get(1), campList.get(i).getLocation().getLongLat().get(0),
                        check, "", i, campList.get(i));
                clusterManager.addItem(clientMarker);
                builder.include(new LatLng(campList.get(i).getLocation().getLongLat().get(1), campList.get(i).getLocation().getLongLat().get(0)));
            }
            builder.build();

            // Once the map has loaded it waits 500 ms and then centres on the first entry of
            // campList at zoom 14.
            mGoogleMap.setOnMapLoadedCallback(() -> new Handler().postDelayed(() -> {

                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom
                        (new com.google.android.gms.maps.model.LatLng(campList.get(0).getLocation().getLongLat().get(1), campList.get(0).
                                getLocation().getLongLat().get(0)), 14.0f));
            }, 500));
        }


        // The renderer builds each marker icon from check and is also used in the click listener
        // to map markers back to items.
        OwnIconRendered renderer = new OwnIconRendered(getActivity(), mGoogleMap, clusterManager);
        clusterManager.setRenderer(renderer);

        clusterManager.setOnClusterItemClickListener(item -> {

            // Clears the selection on every camp so only the tapped one ends up selected.
            for (int j = 0; j < campList.size(); j++) {
                campList.get(j).setSelected(false);
            }

            // Repaints each previously highlighted marker with the grey layout, finding its camp
            // through the renderer; failures are printed and that marker is skipped.
            for (int i = 0; i < alMarkers.size(); i++) {
                try {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.item_custom_marker, null);
                    seticonUponMap(view, R.drawable.ic_marker_grey, alMarkers.get(i), renderer.getClusterItem(alMarkers.get(i)).getPositionInt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            alMarkers.clear();

            LayoutInflater linf = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The green layout is used only for the tapped marker.
            View inflatedLayout = linf.inflate(R.layout.item_custom_marker_green, null);
            Marker marker = renderer.getMarker(item);

            // Scrolls the cards to the tapped camp, which in turn lets the snap helper pan the
            // map.
            mapBinding.rvFieldMap.smoothScrollToPosition(item.getPositionInt());
            campList.get(item.getPositionInt()).setSelected(true);

            // The dark or light green drawable is used only when check falls to the default case.
            if (GeneralClass.isDarkMode(getContext())) {
                seticonUponMap(inflatedLayout, R.drawable.ic_marker_green_dark, marker, item.getPositionInt());
            } else {
                seticonUponMap(inflatedLayout, R.drawable.ic_marker_green, marker, item.getPositionInt());
            }

            // Records the tapped marker so the next tap can return it to grey.
            if (alMarkers.contains(marker) && !alMarkers.isEmpty()) {
            } else {
                alMarkers.add(marker);
            }

            // Shows the card list if it was hidden, then rebinds it so the selected flag is
            // displayed.
            if (mapBinding.rvFieldMap.getVisibility() == View.GONE) {
                mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
            }
            mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();

            // Returning true consumes the tap, so the map's default marker-click handling does not
            // run.
            return true;
        });

    }

    /**
     * Chooses the icon for each unclustered marker before it is first drawn, using the same label
     * rules as seticonUponMap but reading the CampsItem held by the item.
     */
    private class OwnIconRendered extends DefaultClusterRenderer<MyItem> {
        OwnIconRendered(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(@NonNull MyItem item, @NonNull MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            // If the fragment is detached, the options keep whatever icon the default renderer
            // set.
            if (getActivity() != null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_custom_marker, null);
                TextView tvText = view.findViewById(R.id.tvMarker);
                switch (check) {
                    case 0:
                    case 1:
                        if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                            tvText.setText(item.getCampsItem().getCurrencyId().nameEn + " " +
                                    item.getCampsItem().getPrice());
                        } else {
                            tvText.setText(item.getCampsItem().getCurrencyId().nameAr + " " +
                                    item.getCampsItem().getPrice());

                        }
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));

                        break;
                    case 2:
                        tvText.setText(GeneralClass.setDistance(item.getCampsItem().getDistance().floatValue()) +
                                " " + getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    case 3:
                        tvText.setText(GeneralClass.getFormatFromDate(GeneralClass.parseDate(item.getCampsItem().getDate().getStart()), "dd MMM", getActivity()));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(view)));
                        break;
                    default:
                        // With no sort chosen every unclustered marker starts with the grey
                        // drawable.
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey));
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to the MapView, which needs it to keep drawing.
        mapBinding.mapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the MapView together with the fragment.
        mapBinding.mapView.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses mapBinding, which stays set after onDestroyView because nothing clears it.
        mapBinding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the MapView free its caches when the system reports low memory.
        mapBinding.mapView.onLowMemory();
    }

    @Override
    public void onItemClick(String campId) {
        // Called by the adapter when a card is tapped; opens the camp's detail screen by its id.
        startActivity(new Intent(getContext(), CampDetailActivity.class).putExtra("campId", campId));
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as the place picker's: its address, lat and lng replace the
        // current location and a new request is made.
        if (resultCode == Activity.RESULT_OK) {
            mapBinding.tvLocation.setText(data.getStringExtra("address"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            apiSummerCamps();
        }
    }

    /**
     * Reloads camps when another screen broadcasts updateCampActions, but only while online.
     */
    private BroadcastReceiver broadcastRefreshCamps = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CheckNetworkConnection.isOnline(requireContext())) {
                apiSummerCamps();
            }
        }
    };

    /**
     * Reacts to camps_filter_broadcast, sent from this fragment's dialogs or elsewhere, by syncing
     * the filter indicator and reloading without a network check.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Grintafy.isFilterAppliedCamps) {
                mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
            } else {
                mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
            }
            apiSummerCamps();
        }
    };
}
