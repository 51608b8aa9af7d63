/*
 * Shows sports fields on a Google map with clustered, labelled markers and a horizontal, snapping
 * list of cards below it. apiGetFields builds its query from the stored coordinates and the filter
 * and sort state held in static fields of Grintafy. The response replaces fieldList, which the
 * adapter, the snap helper and the marker code all index by position. The map arrives
 * asynchronously, so addMarkers does nothing until mGoogleMap is set, and the map-ready callback
 * then draws markers for any data already loaded. Reloads come from the "discover" local
 * broadcast, the filter and sort dialogs closing, the glive checkbox and the place picker result.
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
import android.location.Location;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.rennotec.R;
import com.rennotec.adapter.FieldMapAgainAdapter;
import com.rennotec.databinding.FragmentFieldsMapBinding;
import com.rennotec.dialogfragment.DiscoverFilterDialog;
import com.rennotec.dialogfragment.DiscoverSortDialog;
import com.rennotec.dialogfragment.FieldSortDialog;
import com.rennotec.dialogfragment.FilterBookFieldDialog;
import com.rennotec.network.RestClient;
import com.rennotec.placepickercustom.PlacePickerActivity;
import com.rennotec.pojo.DiscoverFieldPojo;
import com.rennotec.pojo.FieldListData;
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

public class FieldsMapAgainFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when opening the place picker.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 19;
    private FragmentFieldsMapBinding mapBinding;
    private GoogleMap mGoogleMap;
    /**
     * Markers currently painted as selected, so the next marker click can repaint them with the
     * normal icon; it is emptied whenever markers are rebuilt.
     */
    private ArrayList<Marker> alMarkers = new ArrayList<>();
    private Location location;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list shared by the adapter, the snap helper and the cluster items; an entry with
     * is_loader set is a paging placeholder and gets no marker.
     */
    private ArrayList<FieldListData> fieldList = new ArrayList<>();
    /**
     * moreData enables scroll paging; count becomes true after the first setData call and then
     * suppresses the loading dialog in apiGetFields.
     */
    private boolean moreData, count;
    private LinearLayoutManager layoutManager;
    /**
     * Paging offset used by setData; refresh paths reset it to 0 before reloading.
     */
    public int skip = 0;
    /**
     * Search centre sent as the lat and lng request parameters, kept as strings exactly as stored
     * in prefs or returned by the place picker.
     */
    private String lat = "", lng = "";
    /**
     * Sort key that picks the marker label; -1 falls to the default case, which shows a plain grey
     * marker.
     */
    private int check = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because every later step reaches views through it, and
        // its root becomes the fragment's view.
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fields_map, container, false);
        return mapBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is started first because getMapAsync is asynchronous, and data may arrive before
        // or after the map is ready.
        setMapView(savedInstanceState);
        init();
        clickEvent();
        setToolbar();
        setLayout();
        // The adapter is created here, before the request below, because the response callback
        // calls adapter.notifyDataSetChanged.
        setFieldRecyclerView();
        // The first load only runs when a connection is available; otherwise a snackbar is shown
        // and the list stays empty.
        if (CheckNetworkConnection.isOnline(getContext())) {
            apiGetFields();
        } else {
            GeneralClass.showSnack(getView(), getString(R.string.network_error));
        }
    }

    private void setLayout() {
        // In dark mode the top bar icons are swapped for their dark variants; light mode keeps the
        // layout's icons.
        if (GeneralClass.isDarkMode(getContext())) {
            mapBinding.llTopBar.tvMap.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_dark, 0);
            mapBinding.llTopBar.ivFilter.setImageResource(R.drawable.ic_switch_filter_dark);
            mapBinding.llTopBar.tvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_sort_dark, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so the receiver does not outlive the view whose
        // bindings it touches.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
    }

    private void setToolbar() {

        mapBinding.tvTitle.setText(R.string.discoverr);
        // The back arrow is mirrored by choosing a separate drawable for right-to-left layouts.
        if (GeneralClass.isLTRMode(getContext())) {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            mapBinding.ivBack.setImageResource(R.drawable.ic_back_a);
        }

        mapBinding.toolbar.setOnClickListener(view -> getActivity().onBackPressed());
    }

    private void apiGetFields() {
        // The access token is read from prefs and is null when none has been stored.
        String acessToken = Prefs.with(getActivity()).getString("AcessToken", null);
        // The blocking loading dialog is only shown until setData has set count, so later
        // refreshes can run silently.
        if (!count) {
            LoadingBox.showLoadingDialog(getActivity());
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("lat", lat);
        param.put("lng", lng);
        // Offset and page size are fixed here, so each call asks for up to 5000 fields from the
        // start, and the result replaces the whole list.
        param.put("skip", "0");
        param.put("limit", "5000");
        // When a sort has been applied in the shared Grintafy state, its numeric key is sent as
        // "type".
        if (Grintafy.isApplied) {
            param.put("type", String.valueOf(Grintafy.check));
        }
        // Filter values are sent only while a field filter is applied; lists of ids are serialised
        // with Gson into a JSON array string, for example ["a1","b2"].
        if (Grintafy.filterIsAppliedField) {
            param.put("minPrice", String.valueOf(Grintafy.filterModel.minPrice));
            param.put("maxPrice", String.valueOf(Grintafy.filterModel.maxPrice));
            param.put("minDistance", String.valueOf(Grintafy.filterModel.minDistance));
            param.put("maxDistance", String.valueOf(Grintafy.filterModel.maxDistance));
            if (!Grintafy.filterModel.amanities.isEmpty()) {
                List<String> amanities = new ArrayList<>();
                for (int i = 0; i < Grintafy.filterModel.amanities.size(); i++) {
                    amanities.add(Grintafy.filterModel.amanities.get(i)._id);
                }
                param.put("amenities", new Gson().toJson(amanities));
            }
            if (Grintafy.filterModel.types.size() != 0) {
                List<String> gruadTypes = new ArrayList<>();
                for (int i = 0; i < Grintafy.filterModel.types.size(); i++) {
                    gruadTypes.add(Grintafy.filterModel.types.get(i)._id);
                }
                param.put("groundType", new Gson().toJson(gruadTypes));
            }

            // Each size bound is sent as a square, so a minSize of 5 becomes "5x5".
            param.put("minSize", Grintafy.filterModel.minSize + "x" + Grintafy.filterModel.minSize);
            param.put("maxSize", Grintafy.filterModel.maxSize + "x" + Grintafy.filterModel.maxSize);
        }

        // The glive flag goes out as "true" or "false", taken from the checkbox state at the
        // moment of the call.
        param.put("glive", String.valueOf(mapBinding.llTopBar.cbGlive.isChecked()));

        // Both the access token and the stored app check token (empty string if absent) are passed
        // with the query map.
        RestClient.getClient().discoverFieldsList(acessToken, Prefs.with(getActivity()).getString("appCheckToken",""), param).enqueue(new Callback<DiscoverFieldPojo>() {
            @Override
            public void onResponse(Call<DiscoverFieldPojo> call, Response<DiscoverFieldPojo> response) {
                // The getActivity check skips list and map updates once the fragment has been
                // detached.
                if (response.isSuccessful() && getActivity() != null) {
                    // An empty result clears the list, the map and the selection so that no stale
                    // markers stay visible.
                    if (response.body().data.fields.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
                        fieldList.clear();
                        adapter.notifyDataSetChanged();
                        if (mGoogleMap != null) {
                            mGoogleMap.clear();
                        }
                        alMarkers.clear();
                    } else {
                        // A non-empty result replaces the list, refreshes the cards and rebuilds
                        // the markers, which do nothing until the map is ready.
                        fieldList.clear();
                        fieldList.addAll(response.body().data.fields);
                        adapter.notifyDataSetChanged();
                        addMarkers();
                    }
                } else {
                    // Unsuccessful responses are handed to the shared error handler together with
                    // their error body.
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), mapBinding.getRoot());
                }
                // The dialog is dismissed on every response path, whether or not it was shown.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<DiscoverFieldPojo> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(mapBinding.getRoot());
            }
        });
    }

    /**
     * Merges one page of results: at skip 0 the list is replaced; otherwise the trailing loader
     * placeholder is dropped before appending. A full page of 10 with skip below the total count
     * appends a new placeholder and enables paging. For example, with count 25, the page at skip 0
     * adds a placeholder and moves skip to 10, and a 5-item page at skip 20 adds none.
     */
    private void setData(List<FieldListData> list, Integer count) {
        this.count = true;
        if (skip == 0) {
            fieldList.clear();
        } else {
            fieldList.remove(fieldList.size() - 1);
        }
        fieldList.addAll(list);
        if (list.size() == 10 && skip < count) {
            FieldListData model = new FieldListData();
            model.is_loader = true;
            fieldList.add(model);
            moreData = true;
        } else {
            moreData = false;
        }
        skip = skip + 10;
        adapter.notifyDataSetChanged();
        addMarkers();
    }

    /**
     * Loads more when the user scrolls so that the last entry, normally the loader placeholder, is
     * completely visible while moreData is set.
     */
    private void recyclerViewSrollPaging() {
        mapBinding.rvFieldMap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (moreData && layoutManager.findLastCompletelyVisibleItemPosition() == fieldList.size() - 1) {
                    if (CheckNetworkConnection.isOnline(getContext())) {
                        apiGetFields();
                    } else {
                        GeneralClass.showSnack(getView(), R.string.network_error);
                    }
                }
            }
        });
    }

    private void init() {
        // Because this fragment both listens for and sends "discover", the broadcasts it sends
        // after its dialogs close also reach its own receiver, which resets skip and reloads.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, new IntentFilter("discover"));

        lat = Prefs.with(getActivity()).getString("newLat", "");
        lng = Prefs.with(getActivity()).getString("newLng", "");
        // With no stored coordinates, a fixed fallback point is used so that the geocoder and the
        // request always have a centre.
        if (lat.isEmpty()) {
            lat = "21.4858";
            lng = "39.1925";
        }
        // The location label is resolved synchronously through the geocoder and is blank if lookup
        // fails.
        mapBinding.tvLocation.setText(getCityName(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))));
        // The filter indicator dot reflects the shared filter state when the view opens.
        if (Grintafy.filterIsAppliedField) {
            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
        } else {
            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
        }

        // This screen is the map view, so the toggle is labelled "list", and tapping it goes back.
        mapBinding.llTopBar.tvMap.setText(R.string.list);
        mapBinding.llTopBar.tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_switch_list, 0);

        // The glive controls are hidden by the layout and are only shown when the stored gliveKey
        // flag is true.
        if (Prefs.with(getActivity()).getBoolean("gliveKey", false)) {
            mapBinding.llTopBar.rlGlive.setVisibility(View.VISIBLE);
            mapBinding.llTopBar.viewGlive.setVisibility(View.VISIBLE);
        }
        // The "enableGlive" argument pre-checks the box; the listener is attached later in
        // clickEvent, so this does not trigger a reload.
        if (getArguments() != null && getArguments().containsKey("enableGlive") && getArguments().getBoolean("enableGlive"))
            mapBinding.llTopBar.cbGlive.setChecked(true);
    }

    /**
     * Returns the first address line of the first geocoder match, or an empty string when there is
     * no match or the lookup throws IOException.
     */
    private String getCityName(LatLng latLng) {
        List<Address> addresses;
        String city = "";
        try {
            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return city;
    }

    /**
     * The card list is horizontal so that it can sit under the map and snap one card at a time.
     */
    private void setFieldRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mapBinding.rvFieldMap.setLayoutManager(layoutManager);
        adapter = new FieldMapAgainAdapter(getActivity(), fieldList);
        mapBinding.rvFieldMap.setAdapter(adapter);

        // On each snap the camera moves to the target card's field at zoom 14, with element 1 of
        // location used as the latitude and element 0 as the longitude.
        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (pos != RecyclerView.NO_POSITION) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(fieldList.get(pos).location.get(1).floatValue(), fieldList.get(pos).location.get(0).floatValue()), 14));
                }
                return pos;
            }
        };
        snapHelper.attachToRecyclerView(mapBinding.rvFieldMap);

        // The paging listener is attached only after the layout manager exists, since it reads the
        // last visible position from it.
        recyclerViewSrollPaging();
    }

    private void clickEvent() {
        mapBinding.llTopBar.tvMap.setOnClickListener(this);
        mapBinding.tvLocation.setOnClickListener(this);
        mapBinding.llTopBar.rlFilter.setOnClickListener(this);
        mapBinding.llTopBar.tvSort.setOnClickListener(this);
        mapBinding.ivChangeView.setOnClickListener(this);
        mapBinding.llTopBar.cbGlive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits the reaction to real user taps, so a setChecked call from code does
            // not reload or broadcast.
            if (buttonView.isPressed()) {
                skip = 0;
                alMarkers.clear();
                apiGetFields();
                // Other screens are told about the glive change through a local broadcast that
                // marks it as coming from the fields view.
                Intent intent = new Intent("glive_filter_broadcast");
                intent.putExtra("forFields", true);
                intent.putExtra("isGlive", isChecked);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The map toggle returns to the previous screen rather than swapping views here.
            case R.id.tvMap:
                getActivity().onBackPressed();
                break;
            case R.id.rlFilter:
                // A "check" argument of "2" opens the discover filter dialog, which gets no
                // dismiss listener here; other callers get the book-field filter dialog and reload
                // when it closes.
                if (getArguments().getString("check", "").equals("2")) {
                    new DiscoverFilterDialog().show(getActivity().getSupportFragmentManager(), "");
                } else {
                    FilterBookFieldDialog filterBookFieldDialog = new FilterBookFieldDialog();
                    filterBookFieldDialog.show(getActivity().getSupportFragmentManager(), "");
                    // After the filter dialog closes, an applied filter resets paging and reloads;
                    // "discover" is broadcast in either case so that other listeners update.
                    filterBookFieldDialog.setOnDismissListener(dialog -> {
                        if (Grintafy.filterIsAppliedField) {
                            mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
                            skip = 0;
                            alMarkers.clear();
                            apiGetFields();
                        } else {
                            mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
                        }
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discover"));
                    });
                }
                break;
            case R.id.tvSort:
                if (getArguments().getString("check", "").equals("2")) {
                    new DiscoverSortDialog().show(getActivity().getSupportFragmentManager(), "");
                } else {
                    FieldSortDialog fieldSortDialog = new FieldSortDialog();
                    fieldSortDialog.show(getActivity().getSupportFragmentManager(), "");
                    // A sort is applied only when the shared state says so; copying Grintafy.check
                    // into check makes the rebuilt markers show the new label.
                    fieldSortDialog.setOnDismissListener(dialog -> {
                        if (Grintafy.isApplied) {
                            check = Grintafy.check;
                            skip = 0;
                            apiGetFields();
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("discover"));
                        }
                    });
                }
                break;
            case R.id.tvLocation:
                showPlacePicker();
                break;
            case R.id.ivChangeView:
                try {
                    // Toggles between satellite and normal views, reapplying the custom style when
                    // returning to normal; any exception from the map, such as one thrown before
                    // it is ready, is only logged.
                    if (mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    } else {
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Any "discover" broadcast resets paging, reloads and resyncs the filter indicator with the
     * shared filter state.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            skip = 0;
            apiGetFields();

            if (Grintafy.filterIsAppliedField) {
                mapBinding.llTopBar.viewFilter.setVisibility(View.VISIBLE);
            } else {
                mapBinding.llTopBar.viewFilter.setVisibility(View.GONE);
            }
        }
    };


    private void showPlacePicker() {
        Intent intent = new Intent(getContext(), PlacePickerActivity.class);
        // The result comes back through onActivityResult.
        startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        // Replaces the default activity transition with the slide animations.
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * A MapView inside a fragment needs the fragment's lifecycle forwarded to it; it is created
     * and resumed here, and the overrides below forward the later lifecycle events.
     */
    private void setMapView(Bundle savedInstanceState) {
        mapBinding.mapView.onCreate(savedInstanceState);
        mapBinding.mapView.onResume();
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the map is ready, it is stored, styled and given the my-location layer, which needs
        // location permission already granted. The current sort key is then picked up and markers
        // are drawn for any fields that were loaded before the map arrived.
        mapBinding.mapView.getMapAsync(mMap -> {
            mGoogleMap = mMap;
            mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.map_theme));
            mGoogleMap.setMyLocationEnabled(true);

            if (Grintafy.isApplied) {
                check = Grintafy.check;
            }
            addMarkers();
        });
    }

    /**
     * Sets each cluster item's icon before its marker is drawn, labelling a custom marker view
     * according to check.
     */
    private class OwnIconRendered extends DefaultClusterRenderer<MyItem> {
        OwnIconRendered(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(@NonNull MyItem item, @NonNull MarkerOptions markerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions);
            // With the fragment detached, the options keep the renderer's default icon.
            if (getActivity() != null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View marker = inflater.inflate(R.layout.item_custom_marker, null);
                TextView tvMarker = (TextView) marker.findViewById(R.id.tvMarker);
                // For example, check 0 with a price of 150 renders the currency string followed by
                // " 150", check 4 renders the formatted distance followed by the km unit, and any
                // value outside 0–6 uses the grey drawable.
                switch (check) {
                    case 0:
                    case 1:
                        // SET ICON BASED ON PRICE....
                        tvMarker.setText(getString(R.string.currency) + " " + item.getFieldListData().price);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(marker)));

                        break;
                    case 2:
                    case 3:
                        // SET ICON BASED ON RATING...
                        tvMarker.setText(item.getFieldListData().avgRating + "");
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(marker)));

                        break;
                    case 4:
                        // SET ICON BASED ON DISTANCE...
                        tvMarker.setText((GeneralClass.setDistance(item.getFieldListData().distance)) + " "+getString(R.string.km_string));
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(marker)));

                        break;
                    case 5:
                    case 6:
                        // SET ICON BASED ON SIZE...
                        tvMarker.setText(item.getFieldListData().size);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(marker)));
                        break;
                    default:
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey));
                        break;
                }
            }
        }


    }

    /**
     * Repaints an existing marker with the same labelling as the renderer, using the given layout
     * view; default_icon is only used when check is outside 0–6. Placeholder entries are left
     * untouched.
     */
    private void seticonUponMap(View inflate, int default_icon, Marker marker, int position) {
        TextView tvMarker = (TextView) inflate.findViewById(R.id.tvMarker);
        if (!fieldList.get(position).is_loader){
            switch (check) {
                case 0:
                case 1:
                    // SET ICON BASED ON PRICE....
                    tvMarker.setText(getString(R.string.currency) + " " + fieldList.get(position).price);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(inflate)));

                    break;
                case 2:
                case 3:
                    // SET ICON BASED ON RATING...
                    tvMarker.setText(fieldList.get(position).avgRating + "");
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(inflate)));

                    break;
                case 4:
                    // SET ICON BASED ON DISTANCE...
                    tvMarker.setText(GeneralClass.setDistance(fieldList.get(position).distance) + " "+getString(R.string.km_string));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(inflate)));

                    break;
                case 5:
                case 6:
                    // SET ICON BASED ON SIZE...
                    tvMarker.setText(fieldList.get(position).size);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(inflate)));
                    break;
                default:
                    marker.setIcon(BitmapDescriptorFactory.fromResource(default_icon));
                    break;
            }
        }
    }

    /**
     * Renders the given view into a bitmap.
     *
     * @return the rendered bitmap
     */
    private Bitmap createDrawableFromView(View inflate) {
        // The view is measured and laid out against the full display size, then drawn into an
        // ARGB_8888 bitmap of its measured size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        inflate.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        inflate.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        inflate.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(inflate.getMeasuredWidth(), inflate.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        inflate.draw(canvas);
        return bitmap;
    }

    private void addMarkers() {
        // The map arrives asynchronously; if a response comes first, the map-ready callback draws
        // its markers.
        if (mGoogleMap == null) {
            return;
        }
        // The map and the selection list are cleared because markers are rebuilt from scratch on
        // each call.
        mGoogleMap.clear();
        alMarkers.clear();

        ClusterManager<MyItem> mClusterManager;
        // A new ClusterManager is made on each call and wired as the camera idle and marker click
        // listener, so clusters recompute on camera moves and clicks reach cluster items.
        mClusterManager = new ClusterManager<MyItem>(getActivity(), mGoogleMap);
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < fieldList.size(); i++) {
            if (!fieldList.get(i).is_loader) {
                // Each item stores its list index i, which click handling later uses to find the
                // matching card and data.
                mClusterManager.addItem(new MyItem(fieldList.get(i).location.get(1).floatValue(), fieldList.get(i).location.get(0).floatValue(), check, "", i, fieldList.get(i), null));
                builder.include(new LatLng(fieldList.get(i).location.get(1).floatValue(), fieldList.get(i).location.get(0).floatValue()));
            }
            // The bounds are rebuilt on each pass, and each new map-loaded callback replaces the
            // previous one, so the camera fits all fields added so far, with 14 pixels of padding,
            // once the map has loaded.
            LatLngBounds bounds = builder.build();

            mGoogleMap.setOnMapLoadedCallback(() -> mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 14)));
        }

        // The renderer is kept in a local variable so the click listener can map markers back to
        // items and items back to markers.
        OwnIconRendered ownIconRendered = new OwnIconRendered(getActivity(), mGoogleMap, mClusterManager);
        mClusterManager.setRenderer(ownIconRendered);
        mClusterManager
                .setOnClusterItemClickListener(item -> {

                    // Clears every selected flag, then repaints each marker recorded as selected
                    // with the normal layout and grey default. A marker that the renderer no
                    // longer maps to an item throws, and the exception is only logged.
                    for (int i = 0; i < fieldList.size(); i++) {
                        fieldList.get(i).isSelected = false;
                    }
                    // reset previously selected markers to the default icon
                    for (int i = 0; i < alMarkers.size(); i++) {
                        try {
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View marker = inflater.inflate(R.layout.item_custom_marker, null);
                            seticonUponMap(marker, R.drawable.ic_marker_grey, alMarkers.get(i), ownIconRendered.getClusterItem(alMarkers.get(i)).getPositionInt());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    alMarkers.clear();

                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View marker = inflater.inflate(R.layout.item_custom_marker_green, null);
                    // The clicked item's marker gets the green layout, its card is scrolled into
                    // view and flagged as selected, and it is recorded for the next reset.
                    Marker selectedMarker = ownIconRendered.getMarker(item);
                    mapBinding.rvFieldMap.smoothScrollToPosition(item.getPositionInt());
                    if (!fieldList.isEmpty()) {
                        fieldList.get(item.getPositionInt()).isSelected = true;
                    }
                    if (GeneralClass.isDarkMode(getContext())) {
                        // The green default icon has a dark mode variant, which is only used when
                        // check falls outside 0–6.
                        seticonUponMap(marker, R.drawable.ic_marker_green_dark, selectedMarker, item.getPositionInt());
                    } else {
                        seticonUponMap(marker, R.drawable.ic_marker_green, selectedMarker, item.getPositionInt());
                    }
                    if (!alMarkers.contains(selectedMarker)) {
                        alMarkers.add(selectedMarker);
                    }
                    // The card list may have been hidden, so a marker click makes it visible
                    // again.
                    if (mapBinding.rvFieldMap.getVisibility() == View.GONE) {
                        mapBinding.rvFieldMap.setVisibility(View.VISIBLE);
                    }
                    mapBinding.rvFieldMap.getAdapter().notifyDataSetChanged();

                    // Returning true consumes the click, so the map's default marker behaviour
                    // does not run.
                    return true;
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView lifecycle forwarding; without these calls the map would not resume, pause or
        // release its resources.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Reads the address, lat and lng string extras; lat and lng replace the search centre,
            // and the list reloads straight away.
            mapBinding.tvLocation.setText(data.getStringExtra("address"));
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            apiGetFields();
        }
    }
}
